// Trio struct "messageList" of the wire protocol.
package com.torvatro.core.trio;

/**
 * Besides registering as 7440, this struct implements ITrioObjectList and exposes its stored
 * elements.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class MessageList extends TrioObject implements ITrioObjectList
{
	public static String STRUCT_NAME = "messageList";
	public static int STRUCT_NUM = 7440;
	// The descriptor carries 6115, the same key get_elements reads, so keep the two in step.
	public static boolean initialized = TrioObjectRegistry.register("messageList", STRUCT_NUM, MessageList.class, "p6115message");
	public MessageList() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_MessageList(this); }
	public MessageList(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_MessageList(MessageList __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new MessageList(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new MessageList(); }
	// Returns the raw value stored under 6115 without a cast, so callers must handle its type.
	public Object get_elements() { return this.mFields.get(6115); }
}
