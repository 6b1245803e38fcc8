// Trio struct "uiNavigate" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class UiNavigate extends TrioObject
{
	public static String STRUCT_NAME = "uiNavigate";
	public static int STRUCT_NUM = 1448;
	// The descriptor lists three fields, and the url entry carries 1369, the key that create
	// writes.
	public static boolean initialized = TrioObjectRegistry.register("uiNavigate", STRUCT_NUM, UiNavigate.class, "?762dict 71369url T2344viewedOnDemand");
	// Full construction: the helper passes STRUCT_NUM 1448 to TrioObject's setup.
	public UiNavigate() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_UiNavigate(this); }
	public UiNavigate(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_UiNavigate(UiNavigate __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Builds a full instance and sets only url, under key 1369; the other two descriptor fields
	// stay unset.
	public static UiNavigate create(String url) { UiNavigate me = new UiNavigate(); me.mFields.set(1369, (Object) url); return me; }
	public static Object __hx_createEmpty() { return new UiNavigate(haxe.lang.EmptyObject.EMPTY); }
	// Ignores arr and returns a fully constructed instance with no fields set.
	public static Object __hx_create(haxe.root.Array arr) { return new UiNavigate(); }
}
