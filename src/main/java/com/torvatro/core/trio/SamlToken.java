// Trio struct "samlToken" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class SamlToken extends TrioObject
{
	public static String STRUCT_NAME = "samlToken";
	public static int STRUCT_NUM = 7721;
	// Empty descriptor and number 7721, registered when the class initializes.
	public static boolean initialized = TrioObjectRegistry.register("samlToken", STRUCT_NUM, SamlToken.class, "");
	// Full construction: super call with EmptyObject, then the helper passing 7721 to TrioObject.
	public SamlToken() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_SamlToken(this); }
	public SamlToken(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_SamlToken(SamlToken __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Built without the helper, and typed as Object.
	public static Object __hx_createEmpty() { return new SamlToken(haxe.lang.EmptyObject.EMPTY); }
	// Ignores the array and returns a fully constructed token object.
	public static Object __hx_create(haxe.root.Array arr) { return new SamlToken(); }
}
