// Trio struct "myShowsItemSearch" of the wire protocol.
package com.torvatro.core.trio;

/**
 * The suppression covers the raw Array parameter of __hx_create and the cast in
 * get_responseTemplate, which erasure keeps from being checked at run time: an Array holding other
 * element types passes the cast and fails only when an element is used as a ResponseTemplate.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class MyShowsItemSearch extends TrioObject implements ISearchFieldsCore
{
	public static String STRUCT_NAME = "myShowsItemSearch";
	public static int STRUCT_NUM = 7479;
	public static boolean initialized = TrioObjectRegistry.register("myShowsItemSearch", STRUCT_NUM, MyShowsItemSearch.class, ".16bodyId A361enabled A1032field1032 T487filter K490idB p567responseTemplate o661sortOrder G267streamingDeviceType L219collectionId A563flattenGroups A9150recentOnly ?9151recentFilter A9152promotional G659format _644objectIdAndType");
	public MyShowsItemSearch() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_MyShowsItemSearch(this); }
	public MyShowsItemSearch(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_MyShowsItemSearch(MyShowsItemSearch __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Sets only bodyId, under key 16 as in the descriptor; the other fourteen descriptor fields
	// stay unset, and of them only responseTemplate has a setter in this class.
	public static MyShowsItemSearch create(Id bodyId) { MyShowsItemSearch me = new MyShowsItemSearch(); me.mFields.set(16, (Object) bodyId); return me; }
	public static Object __hx_createEmpty() { return new MyShowsItemSearch(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new MyShowsItemSearch(); }
	public final haxe.root.Array<ResponseTemplate> get_responseTemplate() { return (haxe.root.Array<ResponseTemplate>) this.mFields.get(567); }
	// Stores v under 567 and returns it, so the call can be used as an expression.
	public final haxe.root.Array<ResponseTemplate> set_responseTemplate(haxe.root.Array<ResponseTemplate> v) { this.mFields.set(567, (Object) v); return v; }
}
