// Trio struct "uiAppliedExclusion" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class UiAppliedExclusion extends TrioObject
{
	public static String STRUCT_NAME = "uiAppliedExclusion";
	public static int STRUCT_NUM = 7895;
	// Registers 7895 with an empty descriptor; uiAppliedExclusion is also the name that appears in
	// UiAppliedExclusionList's descriptor string.
	public static boolean initialized = TrioObjectRegistry.register("uiAppliedExclusion", STRUCT_NUM, UiAppliedExclusion.class, "");
	public UiAppliedExclusion() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_UiAppliedExclusion(this); }
	// Leaves the instance without a struct number; reached only through __hx_createEmpty.
	public UiAppliedExclusion(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_UiAppliedExclusion(UiAppliedExclusion __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new UiAppliedExclusion(haxe.lang.EmptyObject.EMPTY); }
	// arr is ignored; the result is a fully constructed instance stamped with 7895.
	public static Object __hx_create(haxe.root.Array arr) { return new UiAppliedExclusion(); }
}
