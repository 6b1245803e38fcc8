// Trio struct "whatsOn" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class WhatsOn extends TrioObject
{
	public static String STRUCT_NAME = "whatsOn";
	public static int STRUCT_NUM = 7977;
	// Each descriptor entry ends in a number followed by a field name. In the sibling classes,
	// that number is the mFields key the accessors read. WhatsOn declares no accessors of its own.
	public static boolean initialized = TrioObjectRegistry.register("whatsOn", STRUCT_NUM, WhatsOn.class, "T948channelIdentifier K135offerId T2412rating K199recordingId");
	public WhatsOn() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_WhatsOn(this); }
	// Leaves the struct number unset. Only __hx_createEmpty uses this constructor.
	public WhatsOn(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_WhatsOn(WhatsOn __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new WhatsOn(haxe.lang.EmptyObject.EMPTY); }
	// Ignores arr and returns a fully set-up instance, the same as new WhatsOn().
	public static Object __hx_create(haxe.root.Array arr) { return new WhatsOn(); }
}
