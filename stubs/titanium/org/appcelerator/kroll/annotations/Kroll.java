// Stand-in for the Titanium SDK's Kroll annotations that mark what JavaScript can call.
package org.appcelerator.kroll.annotations;

public @interface Kroll
{
	@interface module { String name(); String id(); }
	@interface onAppCreate {}
	@interface method {}
	@interface getProperty {}
	@interface setProperty {}
}
