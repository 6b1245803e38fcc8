// Trio struct "mixPresentationHint" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class MixPresentationHint extends TrioObject
{
	public static String STRUCT_NAME = "mixPresentationHint";
	public static int STRUCT_NUM = 7462;
	// Struct 7462 is registered with an empty descriptor. Because STRUCT_NUM is declared above it,
	// 7462 is already set when registration runs.
	public static boolean initialized = TrioObjectRegistry.register("mixPresentationHint", STRUCT_NUM, MixPresentationHint.class, "");
	// The full constructor calls super with EMPTY first, and only then calls the helper that
	// passes 7462 to TrioObject.
	public MixPresentationHint() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_MixPresentationHint(this); }
	public MixPresentationHint(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_MixPresentationHint(MixPresentationHint __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Returns the instance as Object through the constructor that skips the helper. Callers must
	// cast the result.
	public static Object __hx_createEmpty() { return new MixPresentationHint(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new MixPresentationHint(); }
}
