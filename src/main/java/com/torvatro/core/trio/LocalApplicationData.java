// Trio struct "localApplicationData" of the wire protocol.
package com.torvatro.core.trio;

/**
 * Registers localApplicationData with three fields and offers create, which fills all three from
 * its arguments in one call.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class LocalApplicationData extends TrioObject
{
	public static String STRUCT_NAME = "localApplicationData";
	public static int STRUCT_NUM = 7410;
	// The number after each entry's leading character matches a key that create writes: 6003 for
	// appName, 6034 for nameVal and 6033 for requestDict.
	public static boolean initialized = TrioObjectRegistry.register("localApplicationData", STRUCT_NUM, LocalApplicationData.class, "76003appName 76034nameVal #6033requestDict");
	public LocalApplicationData() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_LocalApplicationData(this); }
	public LocalApplicationData(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_LocalApplicationData(LocalApplicationData __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Argument order differs from key order: requestDict, the second argument, goes to 6033, and
	// nameVal, the third, goes to 6034. Values are stored as given, without checks.
	public static LocalApplicationData create(String appName, Dict requestDict, String nameVal) { LocalApplicationData me = new LocalApplicationData(); me.mFields.set(6003, (Object) appName); me.mFields.set(6033, (Object) requestDict); me.mFields.set(6034, (Object) nameVal); return me; }
	public static Object __hx_createEmpty() { return new LocalApplicationData(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new LocalApplicationData(); }
}
