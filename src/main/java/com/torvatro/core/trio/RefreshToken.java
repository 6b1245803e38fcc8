// Trio struct "refreshToken" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class RefreshToken extends TrioObject
{
	public static String STRUCT_NAME = "refreshToken";
	public static int STRUCT_NUM = 7700;
	public static boolean initialized = TrioObjectRegistry.register("refreshToken", STRUCT_NUM, RefreshToken.class, "");
	// Full construction: the EmptyObject super call is followed by the helper, which hands
	// STRUCT_NUM, 7700, to TrioObject's initializer.
	public RefreshToken() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_RefreshToken(this); }
	public RefreshToken(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_RefreshToken(RefreshToken __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Returns Object rather than RefreshToken, so callers must cast; the instance is built without
	// the struct-number step.
	public static Object __hx_createEmpty() { return new RefreshToken(haxe.lang.EmptyObject.EMPTY); }
	// Ignores its array argument and builds through the full constructor, unlike __hx_createEmpty.
	public static Object __hx_create(haxe.root.Array arr) { return new RefreshToken(); }
}
