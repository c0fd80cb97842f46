// Stand-in for the Titanium SDK's V8 runtime: keeps the modules it is given; it runs no JavaScript.
package org.appcelerator.kroll.runtime.v8;

import java.util.HashMap;
import java.util.Map;

public class V8Runtime
{
	private static final Map<String, Class<?>> externalCommonJsModules = new HashMap<>();
	private final Map<String, Class<?>> externalModules = new HashMap<>();

	public void addExternalModule(String libName, Class<?> moduleClass)
	{
		externalModules.put(libName, moduleClass);
	}

	public static void addExternalCommonJsModule(String id, Class<?> sourceProvider)
	{
		externalCommonJsModules.put(id, sourceProvider);
	}
}
