// Stand-in for the Titanium SDK's Log: hands on to android.util.Log.
package org.appcelerator.kroll.common;

public class Log
{
	public static int d(String tag, String msg)
	{
		return android.util.Log.d(tag, msg);
	}
}
