/*
 * Treats a dynamic object as a version record: _new passes the value through unchanged, and older
 * compares two such records by their majorVersion and version fields, which are read through the
 * Haxe runtime.
 */
package com.torvatro.uimodels.stream.setup.schema._Version;

public final class Version_Impl_
{
	public static Object _new (Object v)
	{
		Object this1 = null;
		this1 = v;
		return this1;
	}
	
	
	public static boolean older (Object this1, Object v2)
	{
		// Because && binds tighter than ||, this is true in three cases. First, both records have
		// majorVersion and this one's is smaller. Second, this record has neither field while v2
		// has majorVersion. Third, this record lacks majorVersion and its version is below v2's.
		// Example: majorVersion 2 against 3 gives true.
		return ! haxe.lang.Runtime.eq(haxe.lang.Runtime.getField(this1, "majorVersion", true), null) && ! haxe.lang.Runtime.eq(haxe.lang.Runtime.getField(v2, "majorVersion", true), null) && haxe.lang.Runtime.compare(haxe.lang.Runtime.getField(this1, "majorVersion", true), haxe.lang.Runtime.getField(v2, "majorVersion", true)) < 0 || haxe.lang.Runtime.eq(haxe.lang.Runtime.getField(this1, "majorVersion", true), null) && haxe.lang.Runtime.eq(haxe.lang.Runtime.getField(this1, "version", true), null) && ! haxe.lang.Runtime.eq(haxe.lang.Runtime.getField(v2, "majorVersion", true), null) || haxe.lang.Runtime.eq(haxe.lang.Runtime.getField(this1, "majorVersion", true), null) && ! haxe.lang.Runtime.eq(haxe.lang.Runtime.getField(this1, "version", true), null) && ! haxe.lang.Runtime.eq(haxe.lang.Runtime.getField(v2, "version", true), null) && haxe.lang.Runtime.compare(haxe.lang.Runtime.getField(this1, "version", true), haxe.lang.Runtime.getField(v2, "version", true)) < 0;
	}
}
