// Stand-in for the Titanium SDK's ITiAppInfo: the app's build-time info.
package org.appcelerator.titanium;

public interface ITiAppInfo
{
}
