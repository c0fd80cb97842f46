// Stand-in for the com.williamrijksen.onesignal Titanium module's main class: the native module can't load here.
package com.williamrijksen.onesignal;

import org.appcelerator.titanium.TiApplication;

public class ComWilliamrijksenOnesignalModule
{
	public static void onAppCreate(TiApplication app)
	{
	}
}
