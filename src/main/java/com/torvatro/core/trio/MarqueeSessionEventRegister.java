// Trio struct "marqueeSessionEventRegister" of the wire protocol.
package com.torvatro.core.trio;

/**
 * Registers marqueeSessionEventRegister under 7422 with no declared fields. Its create factory
 * adds nothing beyond what the no-argument constructor does.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class MarqueeSessionEventRegister extends TrioObject
{
	public static String STRUCT_NAME = "marqueeSessionEventRegister";
	public static int STRUCT_NUM = 7422;
	// Uses STRUCT_NUM, assigned on the line above, so the registry receives 7422; if this line
	// came first, it would pass 0.
	public static boolean initialized = TrioObjectRegistry.register("marqueeSessionEventRegister", STRUCT_NUM, MarqueeSessionEventRegister.class, "");
	public MarqueeSessionEventRegister() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_MarqueeSessionEventRegister(this); }
	public MarqueeSessionEventRegister(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_MarqueeSessionEventRegister(MarqueeSessionEventRegister __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Performs full construction, including TrioObject setup, and returns the instance with no
	// fields stored.
	public static MarqueeSessionEventRegister create() { MarqueeSessionEventRegister me = new MarqueeSessionEventRegister(); return me; }
	public static Object __hx_createEmpty() { return new MarqueeSessionEventRegister(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new MarqueeSessionEventRegister(); }
}
