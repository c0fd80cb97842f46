package com.torvovia.sic1022;

import org.appcelerator.kroll.util.KrollAssetHelper;

/**
 * The app's asset crypt, made by Titanium's build. The app ships no encrypted assets, so it holds none.
 */
public final class AssetCryptImpl implements KrollAssetHelper.AssetCrypt
{
}
