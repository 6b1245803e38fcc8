// Trio struct "message" of the wire protocol.
package com.torvatro.core.trio;

/**
 * Struct 7439 with no accessors; MessageList, at 7440, follows it.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class Message extends TrioObject
{
	public static String STRUCT_NAME = "message";
	public static int STRUCT_NUM = 7439;
	// Registration reads STRUCT_NUM only after it has been assigned.
	public static boolean initialized = TrioObjectRegistry.register("message", STRUCT_NUM, Message.class, "");
	public Message() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_Message(this); }
	// No helper call here, unlike the no-argument constructor; __hx_createEmpty uses this
	// difference.
	public Message(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_Message(Message __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new Message(haxe.lang.EmptyObject.EMPTY); }
	// Returns a fully constructed Message whatever arr contains.
	public static Object __hx_create(haxe.root.Array arr) { return new Message(); }
}
