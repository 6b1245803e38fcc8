// Trio struct "mindLocale" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class MindLocale extends TrioObject
{
	public static String STRUCT_NAME = "mindLocale";
	public static int STRUCT_NUM = 7448;
	// The descriptor mentions country, language, partnerId and variant, but this class declares no
	// getter or setter for any of them.
	public static boolean initialized = TrioObjectRegistry.register("mindLocale", STRUCT_NUM, MindLocale.class, "S418country S417language K36partnerId S419variant");
	public MindLocale() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_MindLocale(this); }
	public MindLocale(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_MindLocale(MindLocale __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Unlike the other create factories here, this one sets no field, so create() equals new
	// MindLocale(): a fully constructed instance with nothing stored.
	public static MindLocale create() { MindLocale me = new MindLocale(); return me; }
	public static Object __hx_createEmpty() { return new MindLocale(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new MindLocale(); }
}
