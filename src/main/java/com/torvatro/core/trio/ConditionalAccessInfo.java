// Trio struct "conditionalAccessInfo" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class ConditionalAccessInfo extends TrioObject
{
	public static String STRUCT_NAME = "conditionalAccessInfo";
	public static int STRUCT_NUM = 7178;
	// Runs register at class initialization, after STRUCT_NUM above has been assigned.
	public static boolean initialized = TrioObjectRegistry.register("conditionalAccessInfo", STRUCT_NUM, ConditionalAccessInfo.class, "");
	public ConditionalAccessInfo() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_ConditionalAccessInfo(this); }
	// Skips the TrioObject setup; only __hx_createEmpty calls it here.
	public ConditionalAccessInfo(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_ConditionalAccessInfo(ConditionalAccessInfo __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new ConditionalAccessInfo(haxe.lang.EmptyObject.EMPTY); }
	// arr is ignored; the no-argument constructor runs in full.
	public static Object __hx_create(haxe.root.Array arr) { return new ConditionalAccessInfo(); }
}
