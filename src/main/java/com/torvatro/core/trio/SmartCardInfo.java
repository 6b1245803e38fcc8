// Trio struct "smartCardInfo" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class SmartCardInfo extends TrioObject
{
	public static String STRUCT_NAME = "smartCardInfo";
	public static int STRUCT_NUM = 7773;
	// Registered with an empty descriptor string, so unlike sibling structs it names no numbered
	// fields; registration still runs at class initialization with STRUCT_NUM 7773.
	public static boolean initialized = TrioObjectRegistry.register("smartCardInfo", STRUCT_NUM, SmartCardInfo.class, "");
	public SmartCardInfo() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_SmartCardInfo(this); }
	public SmartCardInfo(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_SmartCardInfo(SmartCardInfo __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Differs from __hx_create only in skipping the TrioObject init with STRUCT_NUM.
	public static Object __hx_createEmpty() { return new SmartCardInfo(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new SmartCardInfo(); }
}
