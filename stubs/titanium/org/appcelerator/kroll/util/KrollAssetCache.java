// Stand-in for the Titanium SDK's KrollAssetCache.
package org.appcelerator.kroll.util;

import android.content.Context;

public class KrollAssetCache
{
	private static Context context;

	public static void init(Context context)
	{
		KrollAssetCache.context = context;
	}
}
