// Trio struct "collectionSearch" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class CollectionSearch extends TrioObject implements INoteFields, ISearchFieldsCore
{
	public static String STRUCT_NAME = "collectionSearch";
	public static int STRUCT_NUM = 7177;
	// Registers many search fields, but only keys 425 and 567 get accessors in this class; the
	// code character and the key number of each entry must match the shared field interfaces it
	// implements.
	public static boolean initialized = TrioObjectRegistry.register("collectionSearch", STRUCT_NUM, CollectionSearch.class, "g22contentId G411detail:LevelOfDetail K266field266 A386field386 A571field571 A603filterLegacy h219hasCollectionId K64householdId p401imageRuleset A259includeOptOutProtected P657limit o425note %385objectId K36partnerId p567responseTemplate p662responseTemplates A384skyOnly o661sortOrder c267streamingDeviceType o501tivoUserId A1064valValue K16bodyId A9119broadbandOnly K9120likeThisCollectionId A9121includeAdult K9122contentSupplierPartnerId G659format _644objectIdAndType");
	public CollectionSearch() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_CollectionSearch(this); }
	public CollectionSearch(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_CollectionSearch(CollectionSearch __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Takes no arguments, so the search starts with no field stored by create.
	public static CollectionSearch create() { CollectionSearch me = new CollectionSearch(); return me; }
	public static Object __hx_createEmpty() { return new CollectionSearch(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new CollectionSearch(); }
	// Returns note as an untyped Object, without a cast.
	public final Object get_note() { return this.mFields.get(425); }
	// The generic cast is unchecked, so an array holding another element type is not caught here;
	// a ClassCastException surfaces only when an element is used as a ResponseTemplate.
	public final haxe.root.Array<ResponseTemplate> get_responseTemplate() { return (haxe.root.Array<ResponseTemplate>) this.mFields.get(567); }
	// Replaces key 567 with v and returns v, so the call can be chained inside an assignment.
	public final haxe.root.Array<ResponseTemplate> set_responseTemplate(haxe.root.Array<ResponseTemplate> v) { this.mFields.set(567, (Object) v); return v; }
}
