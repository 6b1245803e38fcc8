// Trio struct "appGlobalDataSearch" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class AppGlobalDataSearch extends TrioObject
{
	public static String STRUCT_NAME = "appGlobalDataSearch";
	public static int STRUCT_NUM = 7017;
	// The descriptor entry 16 matches the key under which create stores bodyId.
	public static boolean initialized = TrioObjectRegistry.register("appGlobalDataSearch", STRUCT_NUM, AppGlobalDataSearch.class, ".16bodyId");
	public AppGlobalDataSearch() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_AppGlobalDataSearch(this); }
	public AppGlobalDataSearch(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	// Forwards 7017 to TrioObject's helper.
	public static void __hx_ctor_com_torvatro_core_trio_AppGlobalDataSearch(AppGlobalDataSearch __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Constructs through new, so the object is tagged with 7017 before bodyId is stored under key
	// 16; the argument is not checked.
	public static AppGlobalDataSearch create(Id bodyId) { AppGlobalDataSearch me = new AppGlobalDataSearch(); me.mFields.set(16, (Object) bodyId); return me; }
	// Unlike create, builds an object that is neither tagged nor filled.
	public static Object __hx_createEmpty() { return new AppGlobalDataSearch(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new AppGlobalDataSearch(); }
}
