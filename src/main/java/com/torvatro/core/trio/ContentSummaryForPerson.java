// Trio struct "contentSummaryForPerson" of the wire protocol.
package com.torvatro.core.trio;

/**
 * Keeps its fields in the inherited mFields map, keyed by field number. Each getter returns the
 * raw stored Object for one key with no conversion, so callers cast it themselves.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class ContentSummaryForPerson extends TrioObject
{
	public static String STRUCT_NAME = "contentSummaryForPerson";
	public static int STRUCT_NUM = 7203;
	// Runs once, when the JVM initializes the class. STRUCT_NUM must stay declared above this
	// line: static initializers run in textual order, so otherwise it would still read 0 here. The
	// number after each entry's first character is the mFields key; "S143title" matches get_title
	// reading 143.
	public static boolean initialized = TrioObjectRegistry.register("contentSummaryForPerson", STRUCT_NUM, ContentSummaryForPerson.class, "G220collectionType K22contentId p241credit [299episodeNum L219hasCollectionId p247image P255movieYear F307originalAirdate P318seasonNumber S316subtitle S143title");
	// Tags the instance with STRUCT_NUM through the static __hx_ctor helper, while the EmptyObject
	// constructor below skips that step.
	public ContentSummaryForPerson() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_ContentSummaryForPerson(this); }
	public ContentSummaryForPerson(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_ContentSummaryForPerson(ContentSummaryForPerson __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new ContentSummaryForPerson(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new ContentSummaryForPerson(); }
	public final Object get_title() { return this.mFields.get(143); }
	public final Object get_subtitle() { return this.mFields.get(316); }
	public final Object get_seasonNumber() { return this.mFields.get(318); }
	public final Object get_episodeNum() { return this.mFields.get(299); }
	public final Object get_originalAirdate() { return this.mFields.get(307); }
	public final Object get_movieYear() { return this.mFields.get(255); }
	public final Object get_credit() { return this.mFields.get(241); }
}
