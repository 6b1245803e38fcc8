// Trio struct "episodeGuide1ContentSearch" of the wire protocol.
package com.torvatro.core.trio;

/**
 * create fills only bodyId and viewType. The other fields named in the descriptor start unset.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class EpisodeGuide1ContentSearch extends TrioObject
{
	public static String STRUCT_NAME = "episodeGuide1ContentSearch";
	public static int STRUCT_NUM = 3372;
	// viewType and recordingsView are both tagged EpisodeGuideViewType here. seasonNumber carries
	// 318, the same number EpisodeGuide1Content and EpisodeGuide1Info give it.
	public static boolean initialized = TrioObjectRegistry.register("episodeGuide1ContentSearch", STRUCT_NUM, EpisodeGuide1ContentSearch.class, ".16bodyId P562count A361enabled G244episodeGuideType L219hasCollectionId A362isFirstPage P319offset G364recordingsView:EpisodeGuideViewType P318seasonNumber o661sortOrder c267streamingDeviceType +471viewType:EpisodeGuideViewType");
	public EpisodeGuide1ContentSearch() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_EpisodeGuide1ContentSearch(this); }
	public EpisodeGuide1ContentSearch(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_EpisodeGuide1ContentSearch(EpisodeGuide1ContentSearch __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Stores bodyId under key 16 and viewType under key 471, the numbers the descriptor gives
	// those names. The enum constant itself is what goes into mFields.
	public static EpisodeGuide1ContentSearch create(Id bodyId, EpisodeGuideViewType viewType) { EpisodeGuide1ContentSearch me = new EpisodeGuide1ContentSearch(); me.mFields.set(16, (Object) bodyId); me.mFields.set(471, (Object) viewType); return me; }
	public static Object __hx_createEmpty() { return new EpisodeGuide1ContentSearch(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new EpisodeGuide1ContentSearch(); }
}
