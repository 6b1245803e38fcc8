// Trio struct "conditionalAccessModuleInfo" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class ConditionalAccessModuleInfo extends TrioObject
{
	public static String STRUCT_NAME = "conditionalAccessModuleInfo";
	// Declared before initialized, because register reads 7179 during static initialization in
	// textual order.
	public static int STRUCT_NUM = 7179;
	public static boolean initialized = TrioObjectRegistry.register("conditionalAccessModuleInfo", STRUCT_NUM, ConditionalAccessModuleInfo.class, "");
	public ConditionalAccessModuleInfo() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_ConditionalAccessModuleInfo(this); }
	// Leaves out the TrioObject setup with STRUCT_NUM; __hx_createEmpty is its only caller here.
	public ConditionalAccessModuleInfo(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_ConditionalAccessModuleInfo(ConditionalAccessModuleInfo __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new ConditionalAccessModuleInfo(haxe.lang.EmptyObject.EMPTY); }
	// Discards arr and returns a fully constructed instance.
	public static Object __hx_create(haxe.root.Array arr) { return new ConditionalAccessModuleInfo(); }
}
