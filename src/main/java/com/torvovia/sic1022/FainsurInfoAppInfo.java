/*
 * Supplies the app's ITiAppInfo; the constructor keeps nothing of the TiApplication it is given.
 */
package com.torvovia.sic1022;

import org.appcelerator.titanium.ITiAppInfo;
import org.appcelerator.titanium.TiApplication;

/**
 * The app's build-time info, made by Titanium's build; nothing here reads any of it.
 */
public final class FainsurInfoAppInfo implements ITiAppInfo
{
	public FainsurInfoAppInfo(TiApplication app)
	{
	}
}
