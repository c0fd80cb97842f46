// Stand-in for the Titanium SDK's KrollRuntime: holds the runtime; it runs no JavaScript.
package org.appcelerator.kroll;

import android.content.Context;
import org.appcelerator.kroll.runtime.v8.V8Runtime;

public class KrollRuntime
{
	private static V8Runtime instance;

	public static void init(Context context, V8Runtime runtime)
	{
		// Only stores the runtime; Titanium's init also starts the runtime's thread.
		instance = runtime;
	}
}
