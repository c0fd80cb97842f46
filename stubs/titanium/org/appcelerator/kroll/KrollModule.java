// Stand-in for the Titanium SDK's KrollModule: a native module and the list of module infos.
package org.appcelerator.kroll;

import java.util.ArrayList;
import java.util.List;

public class KrollModule
{
	protected static final List<KrollModuleInfo> customModuleInfos = new ArrayList<>();
	private final KrollObject krollObject = new KrollObject();

	public static void addCustomModuleInfo(KrollModuleInfo info)
	{
		customModuleInfos.add(info);
	}

	public KrollObject getKrollObject()
	{
		return krollObject;
	}
}
