// Trio struct "hlsStreamEventRegister" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class HlsStreamEventRegister extends TrioObject
{
	public static String STRUCT_NAME = "hlsStreamEventRegister";
	// Declared before initialized, because static order decides that register sees 7335 and not 0.
	public static int STRUCT_NUM = 7335;
	// Registers as a side effect of class loading, passing an empty descriptor string. The class
	// declares no create factory.
	public static boolean initialized = TrioObjectRegistry.register("hlsStreamEventRegister", STRUCT_NUM, HlsStreamEventRegister.class, "");
	// Runs TrioObject's setup with STRUCT_NUM through the static helper.
	public HlsStreamEventRegister() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_HlsStreamEventRegister(this); }
	// Bare constructor that leaves out the STRUCT_NUM setup; it backs __hx_createEmpty.
	public HlsStreamEventRegister(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_HlsStreamEventRegister(HlsStreamEventRegister __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new HlsStreamEventRegister(haxe.lang.EmptyObject.EMPTY); }
	// Returns a fully constructed instance; arr is never read.
	public static Object __hx_create(haxe.root.Array arr) { return new HlsStreamEventRegister(); }
}
