// Trio struct "episodeGuide1ContentList" of the wire protocol.
package com.torvatro.core.trio;

/**
 * Satisfies ITrioObjectList by exposing its element collection through get_elements. The class
 * holds nothing beyond the inherited mFields map.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class EpisodeGuide1ContentList extends TrioObject implements ITrioObjectList
{
	public static String STRUCT_NAME = "episodeGuide1ContentList";
	public static int STRUCT_NUM = 7269;
	// The key 1191 that get_elements reads is the number this descriptor pairs with
	// episodeGuide1Content.
	public static boolean initialized = TrioObjectRegistry.register("episodeGuide1ContentList", STRUCT_NUM, EpisodeGuide1ContentList.class, "p1191episodeGuide1Content A10firstFlag A11secondFlag");
	public EpisodeGuide1ContentList() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_EpisodeGuide1ContentList(this); }
	public EpisodeGuide1ContentList(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_EpisodeGuide1ContentList(EpisodeGuide1ContentList __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Same as calling the no-argument constructor. No fields are set, so get_elements returns
	// whatever mFields.get yields for an absent key.
	public static EpisodeGuide1ContentList create() { EpisodeGuide1ContentList me = new EpisodeGuide1ContentList(); return me; }
	public static Object __hx_createEmpty() { return new EpisodeGuide1ContentList(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new EpisodeGuide1ContentList(); }
	// Returns the raw mFields entry typed as Object, with no conversion, unlike the typed getters
	// in FeatureStatus.
	public Object get_elements() { return this.mFields.get(1191); }
}
