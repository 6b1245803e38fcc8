// Trio struct "uiNavigateEvent" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class UiNavigateEvent extends TrioObject
{
	public static String STRUCT_NAME = "uiNavigateEvent";
	public static int STRUCT_NUM = 7914;
	// Single-field descriptor whose uri entry carries 2330, the key create uses.
	public static boolean initialized = TrioObjectRegistry.register("uiNavigateEvent", STRUCT_NUM, UiNavigateEvent.class, "72330uri");
	public UiNavigateEvent() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_UiNavigateEvent(this); }
	public UiNavigateEvent(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_UiNavigateEvent(UiNavigateEvent __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Full construction followed by one write: the uri string goes to key 2330, the same key
	// UiNavigateAction.create uses for its uri.
	public static UiNavigateEvent create(String uri) { UiNavigateEvent me = new UiNavigateEvent(); me.mFields.set(2330, (Object) uri); return me; }
	// Bare instance built through the EmptyObject constructor, so the STRUCT_NUM setup in the
	// helper is skipped.
	public static Object __hx_createEmpty() { return new UiNavigateEvent(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new UiNavigateEvent(); }
}
