// Trio struct "localUiSupportInfo" of the wire protocol.
package com.torvatro.core.trio;

/**
 * Registers localUiSupportInfo as struct 7413 with no declared fields. It supplies the full and
 * EmptyObject construction paths that each struct class shown here uses.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class LocalUiSupportInfo extends TrioObject
{
	public static String STRUCT_NAME = "localUiSupportInfo";
	public static int STRUCT_NUM = 7413;
	public static boolean initialized = TrioObjectRegistry.register("localUiSupportInfo", STRUCT_NUM, LocalUiSupportInfo.class, "");
	public LocalUiSupportInfo() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_LocalUiSupportInfo(this); }
	public LocalUiSupportInfo(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	// Called only from the no-argument constructor, this helper hands 7413 to TrioObject's setup.
	public static void __hx_ctor_com_torvatro_core_trio_LocalUiSupportInfo(LocalUiSupportInfo __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new LocalUiSupportInfo(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new LocalUiSupportInfo(); }
}
