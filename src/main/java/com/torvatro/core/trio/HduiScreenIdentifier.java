// Trio struct "hduiScreenIdentifier" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class HduiScreenIdentifier extends TrioObject
{
	public static String STRUCT_NAME = "hduiScreenIdentifier";
	// Declared before initialized, so register reads 7322 and not the default 0.
	public static int STRUCT_NUM = 7322;
	// Registration is a side effect of class loading. The descriptor is empty, and no factory
	// method is declared.
	public static boolean initialized = TrioObjectRegistry.register("hduiScreenIdentifier", STRUCT_NUM, HduiScreenIdentifier.class, "");
	// Full constructor: the static helper forwards STRUCT_NUM to TrioObject.
	public HduiScreenIdentifier() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_HduiScreenIdentifier(this); }
	// Bare constructor that leaves out the per-struct setup; used by __hx_createEmpty.
	public HduiScreenIdentifier(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_HduiScreenIdentifier(HduiScreenIdentifier __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new HduiScreenIdentifier(haxe.lang.EmptyObject.EMPTY); }
	// Ignores arr and builds a fully constructed instance.
	public static Object __hx_create(haxe.root.Array arr) { return new HduiScreenIdentifier(); }
}
