// Trio struct "contentSearch" of the wire protocol.
package com.torvatro.core.trio;

/**
 * The suppressions cover the raw haxe.root.Array parameter of __hx_create and the unchecked
 * generic cast in get_imageRuleset.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class ContentSearch extends TrioObject implements IImageRulesetFields
{
	public static String STRUCT_NAME = "contentSearch";
	public static int STRUCT_NUM = 7198;
	// Registers when the class is initialized; 401 imageRuleset in this descriptor is the field
	// that both accessors below read and write.
	public static boolean initialized = TrioObjectRegistry.register("contentSearch", STRUCT_NUM, ContentSearch.class, "A737autoIncludeConflicting A1099broadbandOnly g22contentId K441contentSupplierPartnerId G411detail:LevelOfDetail A386field386 [660field660 A603filterLegacy h219hasCollectionId K64householdId p401imageRuleset A259includeOptOutProtected A382isSeriesObjectId P657limit F560nowDate %385objectId K36partnerId p662responseTemplates P292season A384skyOnly o661sortOrder c267streamingDeviceType o501tivoUserId P1085year K16bodyId");
	public ContentSearch() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_ContentSearch(this); }
	public ContentSearch(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	// Called only from the no-argument constructor; it passes STRUCT_NUM to TrioObject's helper.
	public static void __hx_ctor_com_torvatro_core_trio_ContentSearch(ContentSearch __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Sets no fields, so every search parameter starts unset.
	public static ContentSearch create() { ContentSearch me = new ContentSearch(); return me; }
	public static Object __hx_createEmpty() { return new ContentSearch(haxe.lang.EmptyObject.EMPTY); }
	// arr is not read.
	public static Object __hx_create(haxe.root.Array arr) { return new ContentSearch(); }
	// Casts the stored object to Array<ImageRuleset>; because of erasure, Java does not check the
	// element type here.
	public final haxe.root.Array<ImageRuleset> get_imageRuleset() { return (haxe.root.Array<ImageRuleset>) this.mFields.get(401); }
	// Stores v under 401 and returns the value it was given.
	public final haxe.root.Array<ImageRuleset> set_imageRuleset(haxe.root.Array<ImageRuleset> v) { this.mFields.set(401, (Object) v); return v; }
}
