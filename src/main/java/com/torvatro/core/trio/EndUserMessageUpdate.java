// Trio struct "endUserMessageUpdate" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class EndUserMessageUpdate extends TrioObject
{
	public static String STRUCT_NAME = "endUserMessageUpdate";
	// Kept above initialized because Java initializes static fields top to bottom, and register
	// reads this value.
	public static int STRUCT_NUM = 7267;
	// Registration happens as a side effect of class initialization. The struct name here is a
	// literal, separate from STRUCT_NAME.
	public static boolean initialized = TrioObjectRegistry.register("endUserMessageUpdate", STRUCT_NUM, EndUserMessageUpdate.class, "");
	public EndUserMessageUpdate() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_EndUserMessageUpdate(this); }
	public EndUserMessageUpdate(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_EndUserMessageUpdate(EndUserMessageUpdate __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new EndUserMessageUpdate(haxe.lang.EmptyObject.EMPTY); }
	// Ignores arr and returns a fully constructed instance through the no-argument constructor, so
	// STRUCT_NUM is applied.
	public static Object __hx_create(haxe.root.Array arr) { return new EndUserMessageUpdate(); }
}
