// Trio struct "fingerprintingUidDataRegister" of the wire protocol.
package com.torvatro.core.trio;

/**
 * Struct 7303, registered when the class loads with an empty descriptor string. Only constructors
 * and the two static creators are provided here.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class FingerprintingUidDataRegister extends TrioObject
{
	public static String STRUCT_NAME = "fingerprintingUidDataRegister";
	public static int STRUCT_NUM = 7303;
	// This line only runs once the class is loaded; until then the registry cannot resolve 7303 to
	// this class.
	public static boolean initialized = TrioObjectRegistry.register("fingerprintingUidDataRegister", STRUCT_NUM, FingerprintingUidDataRegister.class, "");
	public FingerprintingUidDataRegister() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_FingerprintingUidDataRegister(this); }
	public FingerprintingUidDataRegister(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	// A static init that takes the instance as a parameter; the no-argument constructor passes
	// this and 7303 goes on to TrioObject.
	public static void __hx_ctor_com_torvatro_core_trio_FingerprintingUidDataRegister(FingerprintingUidDataRegister __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new FingerprintingUidDataRegister(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new FingerprintingUidDataRegister(); }
}
