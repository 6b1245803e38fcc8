// Trio struct "endUserMessageRemove" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class EndUserMessageRemove extends TrioObject
{
	public static String STRUCT_NAME = "endUserMessageRemove";
	public static int STRUCT_NUM = 1680;
	// The one token, 1179 messageId, reuses the number EndUserMessage registers for its messageId.
	// Registration of 1680 runs at class initialization.
	public static boolean initialized = TrioObjectRegistry.register("endUserMessageRemove", STRUCT_NUM, EndUserMessageRemove.class, "K1179messageId");
	public EndUserMessageRemove() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_EndUserMessageRemove(this); }
	public EndUserMessageRemove(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	// Binds 1680 through TrioObject's helper. The EmptyObject constructor skips this step.
	public static void __hx_ctor_com_torvatro_core_trio_EndUserMessageRemove(EndUserMessageRemove __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new EndUserMessageRemove(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new EndUserMessageRemove(); }
}
