// Trio struct "fingerprintingDisplayEvent" of the wire protocol.
package com.torvatro.core.trio;

/**
 * Struct 7302, registered at class load with an empty descriptor string. The class defines no
 * fields of its own and no factory.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class FingerprintingDisplayEvent extends TrioObject
{
	public static String STRUCT_NAME = "fingerprintingDisplayEvent";
	public static int STRUCT_NUM = 7302;
	public static boolean initialized = TrioObjectRegistry.register("fingerprintingDisplayEvent", STRUCT_NUM, FingerprintingDisplayEvent.class, "");
	// The EmptyObject super call makes a bare object; the following init call is what applies
	// 7302.
	public FingerprintingDisplayEvent() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_FingerprintingDisplayEvent(this); }
	public FingerprintingDisplayEvent(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_FingerprintingDisplayEvent(FingerprintingDisplayEvent __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new FingerprintingDisplayEvent(haxe.lang.EmptyObject.EMPTY); }
	// Ignores arr and calls the no-argument constructor, so the result is stamped with 7302.
	public static Object __hx_create(haxe.root.Array arr) { return new FingerprintingDisplayEvent(); }
}
