// Trio struct "uiDestination" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class UiDestination extends TrioObject
{
	public static String STRUCT_NAME = "uiDestination";
	public static int STRUCT_NUM = 7901;
	// Registers 7901 with an empty descriptor when the class is first initialized; uiDestination
	// is also the element name in UiDestinationList's descriptor.
	public static boolean initialized = TrioObjectRegistry.register("uiDestination", STRUCT_NUM, UiDestination.class, "");
	public UiDestination() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_UiDestination(this); }
	// Empty-marker construction: no TrioObject constructor runs and no struct number is stamped.
	public UiDestination(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_UiDestination(UiDestination __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new UiDestination(haxe.lang.EmptyObject.EMPTY); }
	// Equivalent to new UiDestination(): arr is unused.
	public static Object __hx_create(haxe.root.Array arr) { return new UiDestination(); }
}
