// Trio struct "fingerprintingCloseEvent" of the wire protocol.
package com.torvatro.core.trio;

/**
 * Struct 7301, registered by name and number when the class loads, with an empty descriptor
 * string. The class has no factory, so instances come from its constructors or the runtime's
 * static creators.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class FingerprintingCloseEvent extends TrioObject
{
	public static String STRUCT_NAME = "fingerprintingCloseEvent";
	public static int STRUCT_NUM = 7301;
	// Runs the registry call as a static initializer and keeps its boolean result.
	public static boolean initialized = TrioObjectRegistry.register("fingerprintingCloseEvent", STRUCT_NUM, FingerprintingCloseEvent.class, "");
	public FingerprintingCloseEvent() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_FingerprintingCloseEvent(this); }
	public FingerprintingCloseEvent(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_FingerprintingCloseEvent(FingerprintingCloseEvent __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Skips the init function, so this instance carries no struct number from this path.
	public static Object __hx_createEmpty() { return new FingerprintingCloseEvent(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new FingerprintingCloseEvent(); }
}
