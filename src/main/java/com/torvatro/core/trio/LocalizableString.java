// Trio struct "localizableString" of the wire protocol.
package com.torvatro.core.trio;

/**
 * Registers localizableString as struct 7416 with a single adId field, but provides no accessor or
 * factory for it.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class LocalizableString extends TrioObject
{
	public static String STRUCT_NAME = "localizableString";
	public static int STRUCT_NUM = 7416;
	// The 13 in S13adId is adId's field number, the mFields key for that field, just as other
	// classes' create methods write to the numbers in their descriptors.
	public static boolean initialized = TrioObjectRegistry.register("localizableString", STRUCT_NUM, LocalizableString.class, "S13adId");
	public LocalizableString() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_LocalizableString(this); }
	public LocalizableString(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_LocalizableString(LocalizableString __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new LocalizableString(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new LocalizableString(); }
}
