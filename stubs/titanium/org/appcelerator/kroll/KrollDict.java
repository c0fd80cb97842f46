// Stand-in for the Titanium SDK's KrollDict: the arguments that JavaScript passes, as a map.
package org.appcelerator.kroll;

import java.util.HashMap;
import java.util.Map;

public class KrollDict extends HashMap<String, Object>
{
	public KrollDict(Map<? extends String, ? extends Object> map)
	{
		super(map);
	}

	public String getString(String key)
	{
		Object value = get(key);
		return value == null ? null : value.toString();
	}

	/** JavaScript numbers arrive as Integer or Double; numeric strings are parsed. */
	public int getInt(String key)
	{
		Object value = get(key);
		return value instanceof Number ? ((Number) value).intValue() : Integer.parseInt(value.toString());
	}
}
