// Trio struct "messageRemove" of the wire protocol.
package com.torvatro.core.trio;

/**
 * Struct 7442; it keeps no state of its own beyond what TrioObject holds.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class MessageRemove extends TrioObject
{
	public static String STRUCT_NAME = "messageRemove";
	public static int STRUCT_NUM = 7442;
	// Registered during static initialization, after STRUCT_NUM is assigned.
	public static boolean initialized = TrioObjectRegistry.register("messageRemove", STRUCT_NUM, MessageRemove.class, "");
	public MessageRemove() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_MessageRemove(this); }
	// Leaves out the helper call, so objects from __hx_createEmpty do not get STRUCT_NUM from it.
	public MessageRemove(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_MessageRemove(MessageRemove __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new MessageRemove(haxe.lang.EmptyObject.EMPTY); }
	// arr has no effect on the result.
	public static Object __hx_create(haxe.root.Array arr) { return new MessageRemove(); }
}
