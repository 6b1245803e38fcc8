// Trio struct "endUserMessage" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class EndUserMessage extends TrioObject
{
	public static String STRUCT_NAME = "endUserMessage";
	public static int STRUCT_NUM = 7264;
	// Token numbers match the mFields keys that create uses: 6018 for date, 6001 for value, 6002
	// for value2. The EndUserMessageType suffix marks aType, and 1179 messageId also appears in
	// EndUserMessageRemove.
	public static boolean initialized = TrioObjectRegistry.register("endUserMessage", STRUCT_NUM, EndUserMessage.class, "G804aType:EndUserMessageType *6018date K1179messageId #6001value %6002value2");
	public EndUserMessage() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_EndUserMessage(this); }
	public EndUserMessage(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_EndUserMessage(EndUserMessage __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Builds through the no-argument constructor, so the result is bound to 7264, then sets three
	// fields under 6018, 6001 and 6002. The boolean value2 is autoboxed. aType and messageId are
	// left unset.
	public static EndUserMessage create(haxe.root.Date date, Object value, boolean value2) { EndUserMessage me = new EndUserMessage(); me.mFields.set(6018, (Object) date); me.mFields.set(6001, (Object) value); me.mFields.set(6002, (Object) value2); return me; }
	public static Object __hx_createEmpty() { return new EndUserMessage(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new EndUserMessage(); }
}
