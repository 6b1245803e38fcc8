// Trio struct "uiCacheUpdateMessage" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class UiCacheUpdateMessage extends TrioObject
{
	public static String STRUCT_NAME = "uiCacheUpdateMessage";
	public static int STRUCT_NUM = 7899;
	// Registers 7899 with an empty descriptor; uiCacheUpdateMessage is also the name inside
	// UiCacheUpdateMessageList's descriptor.
	public static boolean initialized = TrioObjectRegistry.register("uiCacheUpdateMessage", STRUCT_NUM, UiCacheUpdateMessage.class, "");
	public UiCacheUpdateMessage() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_UiCacheUpdateMessage(this); }
	public UiCacheUpdateMessage(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	// Runs the TrioObject constructor with 7899; the no-argument constructor calls it after super
	// has returned.
	public static void __hx_ctor_com_torvatro_core_trio_UiCacheUpdateMessage(UiCacheUpdateMessage __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Returns an object whose TrioObject constructor never ran.
	public static Object __hx_createEmpty() { return new UiCacheUpdateMessage(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new UiCacheUpdateMessage(); }
}
