// Trio struct "noReRecord" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class NoReRecord extends TrioObject
{
	public static String STRUCT_NAME = "noReRecord";
	public static int STRUCT_NUM = 7528;
	// Registration of the literal name and 7528 happens once, as a side effect of class
	// initialization.
	public static boolean initialized = TrioObjectRegistry.register("noReRecord", STRUCT_NUM, NoReRecord.class, "");
	// Two steps: the base with the EMPTY marker, then the helper sets STRUCT_NUM on the instance.
	public NoReRecord() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_NoReRecord(this); }
	public NoReRecord(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_NoReRecord(NoReRecord __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// A bare shell from the EmptyObject constructor, lacking the struct number.
	public static Object __hx_createEmpty() { return new NoReRecord(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new NoReRecord(); }
}
