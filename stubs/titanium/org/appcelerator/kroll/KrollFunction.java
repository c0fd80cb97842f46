// Stand-in for the Titanium SDK's KrollFunction: a JavaScript function handed to native code.
package org.appcelerator.kroll;

import java.util.HashMap;

public interface KrollFunction
{
	/**
	 * Returns void here; Titanium's call returns the function's result as an Object.
	 */
	void call(KrollObject krollObject, HashMap args);
}
