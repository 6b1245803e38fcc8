// Trio struct "recordingSearch" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class RecordingSearch extends TrioObject implements ISearchFieldsCore
{
	public static String STRUCT_NAME = "recordingSearch";
	// 472 lies outside the 76xx range the other structs here use. It is passed both to register
	// and to TrioObject's setup.
	public static int STRUCT_NUM = 472;
	// Among the many fields, responseTemplate at 567 and responseTemplates at 662 are separate
	// entries, and only 567 has accessors in this class.
	public static boolean initialized = TrioObjectRegistry.register("recordingSearch", STRUCT_NUM, RecordingSearch.class, "g22contentId G411detail:LevelOfDetail F563flattenGroups h219hasCollectionId K64householdId p401imageRuleset P657limit K199recordingId p567responseTemplate p662responseTemplates o661sortOrder c5state:RecordingBodyState K141subscriptionId o501tivoUserId P376zero K16bodyId g9116recordingIds G659format _644objectIdAndType");
	public RecordingSearch() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_RecordingSearch(this); }
	public RecordingSearch(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_RecordingSearch(RecordingSearch __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Equivalent to the no-argument constructor; no search criteria are set.
	public static RecordingSearch create() { RecordingSearch me = new RecordingSearch(); return me; }
	public static Object __hx_createEmpty() { return new RecordingSearch(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new RecordingSearch(); }
	// Casts the value at key 567 to Array<ResponseTemplate> without checking element types. An
	// element of another type fails only when it is read and used as a ResponseTemplate.
	public final haxe.root.Array<ResponseTemplate> get_responseTemplate() { return (haxe.root.Array<ResponseTemplate>) this.mFields.get(567); }
	// Stores v at key 567 and returns it, so the assignment can be used as an expression.
	public final haxe.root.Array<ResponseTemplate> set_responseTemplate(haxe.root.Array<ResponseTemplate> v) { this.mFields.set(567, (Object) v); return v; }
}
