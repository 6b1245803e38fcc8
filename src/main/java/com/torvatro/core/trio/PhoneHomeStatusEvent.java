// Trio struct "phoneHomeStatusEvent" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class PhoneHomeStatusEvent extends TrioObject
{
	public static String STRUCT_NAME = "phoneHomeStatusEvent";
	public static int STRUCT_NUM = 7614;
	// The descriptor lists key 1173 and partnerServicesBodyId at 665; no accessors are defined for
	// either.
	public static boolean initialized = TrioObjectRegistry.register("phoneHomeStatusEvent", STRUCT_NUM, PhoneHomeStatusEvent.class, "?1173field1173 S665partnerServicesBodyId");
	public PhoneHomeStatusEvent() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_PhoneHomeStatusEvent(this); }
	public PhoneHomeStatusEvent(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	// Forwards the instance and 7614 to TrioObject's constructor body; it is called from the
	// public no-argument constructor.
	public static void __hx_ctor_com_torvatro_core_trio_PhoneHomeStatusEvent(PhoneHomeStatusEvent __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new PhoneHomeStatusEvent(haxe.lang.EmptyObject.EMPTY); }
	// Ignores arr and returns a full instance.
	public static Object __hx_create(haxe.root.Array arr) { return new PhoneHomeStatusEvent(); }
}
