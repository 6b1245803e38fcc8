// Trio struct "brandingUiBundle" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class BrandingUiBundle extends TrioObject
{
	// Must equal the literal in the register call below. The two are separate strings, so changing
	// one does not change the other.
	public static String STRUCT_NAME = "brandingUiBundle";
	public static int STRUCT_NUM = 7078;
	public static boolean initialized = TrioObjectRegistry.register("brandingUiBundle", STRUCT_NUM, BrandingUiBundle.class, "");
	public BrandingUiBundle() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_BrandingUiBundle(this); }
	public BrandingUiBundle(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_BrandingUiBundle(BrandingUiBundle __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Returns an instance whose base never received STRUCT_NUM, unlike __hx_create, which runs the
	// full constructor.
	public static Object __hx_createEmpty() { return new BrandingUiBundle(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new BrandingUiBundle(); }
}
