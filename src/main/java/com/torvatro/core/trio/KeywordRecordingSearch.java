// Trio struct "keywordRecordingSearch" of the wire protocol.
package com.torvatro.core.trio;

/**
 * Declares struct 7392 for a keyword recording search with seven descriptor fields, of which
 * create sets only bodyId and keyword.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class KeywordRecordingSearch extends TrioObject
{
	public static String STRUCT_NAME = "keywordRecordingSearch";
	public static int STRUCT_NUM = 7392;
	public static boolean initialized = TrioObjectRegistry.register("keywordRecordingSearch", STRUCT_NUM, KeywordRecordingSearch.class, "K64householdId P657limit P376zero K16bodyId S9126keyword P319offset P562count");
	public KeywordRecordingSearch() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_KeywordRecordingSearch(this); }
	public KeywordRecordingSearch(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_KeywordRecordingSearch(KeywordRecordingSearch __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Stores bodyId under 16 and keyword under 9126, matching the K16bodyId and S9126keyword
	// tokens; householdId 64, limit 657, zero 376, offset 319 and count 562 stay unset. Example:
	// create(id, "news") yields an instance whose mFields holds just those two keys beyond
	// anything the constructor adds.
	public static KeywordRecordingSearch create(Id bodyId, String keyword) { KeywordRecordingSearch me = new KeywordRecordingSearch(); me.mFields.set(16, (Object) bodyId); me.mFields.set(9126, (Object) keyword); return me; }
	public static Object __hx_createEmpty() { return new KeywordRecordingSearch(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new KeywordRecordingSearch(); }
}
