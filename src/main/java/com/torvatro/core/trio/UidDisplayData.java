// Trio struct "uidDisplayData" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class UidDisplayData extends TrioObject
{
	public static String STRUCT_NAME = "uidDisplayData";
	public static int STRUCT_NUM = 7919;
	// The descriptor is empty, so no field numbers are registered for this struct.
	public static boolean initialized = TrioObjectRegistry.register("uidDisplayData", STRUCT_NUM, UidDisplayData.class, "");
	// Calls the EmptyObject super constructor, then runs the helper, which passes STRUCT_NUM 7919
	// to TrioObject's setup.
	public UidDisplayData() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_UidDisplayData(this); }
	public UidDisplayData(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_UidDisplayData(UidDisplayData __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Makes a bare instance without that setup, through the EmptyObject constructor.
	public static Object __hx_createEmpty() { return new UidDisplayData(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new UidDisplayData(); }
}
