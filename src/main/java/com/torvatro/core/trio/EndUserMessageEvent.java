// Trio struct "endUserMessageEvent" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class EndUserMessageEvent extends TrioObject
{
	public static String STRUCT_NAME = "endUserMessageEvent";
	public static int STRUCT_NUM = 7265;
	// The two tokens, 6001 value and 6002 value2, are the keys create fills. EndUserMessage uses
	// the same numbers for its value and value2.
	public static boolean initialized = TrioObjectRegistry.register("endUserMessageEvent", STRUCT_NUM, EndUserMessageEvent.class, "%6001value %6002value2");
	public EndUserMessageEvent() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_EndUserMessageEvent(this); }
	public EndUserMessageEvent(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_EndUserMessageEvent(EndUserMessageEvent __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Both booleans are autoboxed and stored under 6001 and 6002 after the no-argument constructor
	// has bound the instance to 7265.
	public static EndUserMessageEvent create(boolean value, boolean value2) { EndUserMessageEvent me = new EndUserMessageEvent(); me.mFields.set(6001, (Object) value); me.mFields.set(6002, (Object) value2); return me; }
	public static Object __hx_createEmpty() { return new EndUserMessageEvent(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new EndUserMessageEvent(); }
}
