// Trio struct "uiNavigateAction" of the wire protocol.
package com.torvatro.core.trio;

/**
 * Extends UiAction rather than TrioObject, yet its constructor helper still calls TrioObject's
 * helper directly with its own STRUCT_NUM.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class UiNavigateAction extends UiAction
{
	public static String STRUCT_NAME = "uiNavigateAction";
	public static int STRUCT_NUM = 7913;
	// Of the three fields, uri carries 2330 and url carries 1369; create fills only uri.
	public static boolean initialized = TrioObjectRegistry.register("uiNavigateAction", STRUCT_NUM, UiNavigateAction.class, "?762dict 72330uri S1369url");
	public UiNavigateAction() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_UiNavigateAction(this); }
	public UiNavigateAction(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_UiNavigateAction(UiNavigateAction __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Stores the argument under 2330, the uri key, and not under the url key 1369, so for example
	// create(s) leaves url unset.
	public static UiNavigateAction create(String uri) { UiNavigateAction me = new UiNavigateAction(); me.mFields.set(2330, (Object) uri); return me; }
	public static Object __hx_createEmpty() { return new UiNavigateAction(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new UiNavigateAction(); }
}
