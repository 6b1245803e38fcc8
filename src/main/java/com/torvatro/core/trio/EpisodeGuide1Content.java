// Trio struct "episodeGuide1Content" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class EpisodeGuide1Content extends TrioObject
{
	public static String STRUCT_NAME = "episodeGuide1Content";
	public static int STRUCT_NUM = 7268;
	// The descriptor pairs numbers with names, for example 22 with contentId and 1188 with
	// airDate. Key 22, which create writes, is the one listed for contentId.
	public static boolean initialized = TrioObjectRegistry.register("episodeGuide1Content", STRUCT_NUM, EpisodeGuide1Content.class, "F1188airDate /22contentId P288episodeNumber A507highDefinition A508isNew p1189myShowsItems p317onDemandAvailability A640playedPercent G1102playedStatus P318seasonNumber S316subtitle S143title 76001value");
	public EpisodeGuide1Content() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_EpisodeGuide1Content(this); }
	// Leaves the object without the TrioObject helper call. In this class only __hx_createEmpty
	// uses it.
	public EpisodeGuide1Content(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_EpisodeGuide1Content(EpisodeGuide1Content __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Builds through the no-argument constructor so STRUCT_NUM is applied, then stores contentId
	// under key 22 and value under key 6001. No null check is made on either argument, and every
	// other field stays unset.
	public static EpisodeGuide1Content create(Id contentId, String value) { EpisodeGuide1Content me = new EpisodeGuide1Content(); me.mFields.set(22, (Object) contentId); me.mFields.set(6001, (Object) value); return me; }
	public static Object __hx_createEmpty() { return new EpisodeGuide1Content(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new EpisodeGuide1Content(); }
}
