// Stand-in for the Titanium SDK's KrollProxyListener.
package org.appcelerator.kroll;

public interface KrollProxyListener
{
}
