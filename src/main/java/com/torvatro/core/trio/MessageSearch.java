// Trio struct "messageSearch" of the wire protocol.
package com.torvatro.core.trio;

/**
 * Struct 7443, declared like MessageRemove with no fields, getters or factory.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class MessageSearch extends TrioObject
{
	public static String STRUCT_NAME = "messageSearch";
	public static int STRUCT_NUM = 7443;
	// Depends on STRUCT_NUM sitting above it: a static int reads 0 until its initializer runs.
	public static boolean initialized = TrioObjectRegistry.register("messageSearch", STRUCT_NUM, MessageSearch.class, "");
	public MessageSearch() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_MessageSearch(this); }
	public MessageSearch(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_MessageSearch(MessageSearch __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Bypasses the helper, unlike the no-argument constructor that __hx_create calls.
	public static Object __hx_createEmpty() { return new MessageSearch(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new MessageSearch(); }
}
