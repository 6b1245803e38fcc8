// Trio struct "localeValuePair" of the wire protocol.
package com.torvatro.core.trio;

/**
 * Registers localeValuePair under 7415 with no declared fields. Instances come from the
 * constructor or from the two static factories.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class LocaleValuePair extends TrioObject
{
	public static String STRUCT_NAME = "localeValuePair";
	public static int STRUCT_NUM = 7415;
	// The empty string gives the registry no field entries, unlike a descriptor such as "S13adId"
	// in LocalizableString.
	public static boolean initialized = TrioObjectRegistry.register("localeValuePair", STRUCT_NUM, LocaleValuePair.class, "");
	public LocaleValuePair() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_LocaleValuePair(this); }
	public LocaleValuePair(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_LocaleValuePair(LocaleValuePair __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new LocaleValuePair(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new LocaleValuePair(); }
}
