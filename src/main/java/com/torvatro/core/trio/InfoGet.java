// Trio struct "infoGet" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class InfoGet extends TrioObject
{
	public static String STRUCT_NAME = "infoGet";
	public static int STRUCT_NUM = 7366;
	// Empty descriptor, so the struct registers no fields. The call sits after STRUCT_NUM so that
	// 7366, not 0, reaches the registry.
	public static boolean initialized = TrioObjectRegistry.register("infoGet", STRUCT_NUM, InfoGet.class, "");
	// The superclass call must come first, as Java requires. The helper then passes 7366 on to
	// TrioObject's helper.
	public InfoGet() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_InfoGet(this); }
	public InfoGet(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_InfoGet(InfoGet __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Returns a shell that has not been through the helper, typed as Object.
	public static Object __hx_createEmpty() { return new InfoGet(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new InfoGet(); }
}
