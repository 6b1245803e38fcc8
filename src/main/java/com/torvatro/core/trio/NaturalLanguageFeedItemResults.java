// Trio struct "naturalLanguageFeedItemResults" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class NaturalLanguageFeedItemResults extends TrioObject
{
	// Matches the literal given to register; nothing links the two, so a rename has to edit both.
	public static String STRUCT_NAME = "naturalLanguageFeedItemResults";
	public static int STRUCT_NUM = 7484;
	// Registers seven fields, from feedItemFindCallId to voiceAction, yet this class defines no
	// create method or accessors for them.
	public static boolean initialized = TrioObjectRegistry.register("naturalLanguageFeedItemResults", STRUCT_NUM, NaturalLanguageFeedItemResults.class, "S366feedItemFindCallId p1230feedItems p487filter ?1523refinement S1521searchContext S750smartResponse G719voiceAction");
	public NaturalLanguageFeedItemResults() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_NaturalLanguageFeedItemResults(this); }
	public NaturalLanguageFeedItemResults(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	// Passes 7484 to TrioObject's helper; instances from __hx_createEmpty never go through it.
	public static void __hx_ctor_com_torvatro_core_trio_NaturalLanguageFeedItemResults(NaturalLanguageFeedItemResults __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new NaturalLanguageFeedItemResults(haxe.lang.EmptyObject.EMPTY); }
	// Returns the same fully constructed object as the no-argument constructor, whatever the array
	// holds.
	public static Object __hx_create(haxe.root.Array arr) { return new NaturalLanguageFeedItemResults(); }
}
