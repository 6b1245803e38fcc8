// Trio struct "episodeGuide1InfoGet" of the wire protocol.
package com.torvatro.core.trio;

/**
 * The factory mirrors EpisodeGuide1ContentSearch.create and writes the same keys, 16 and 471.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class EpisodeGuide1InfoGet extends TrioObject
{
	public static String STRUCT_NAME = "episodeGuide1InfoGet";
	public static int STRUCT_NUM = 7271;
	// Shares bodyId, hasCollectionId, streamingDeviceType and viewType with
	// EpisodeGuide1ContentSearch under the same numbers, and adds teamId under 363.
	public static boolean initialized = TrioObjectRegistry.register("episodeGuide1InfoGet", STRUCT_NUM, EpisodeGuide1InfoGet.class, ".16bodyId L219hasCollectionId c267streamingDeviceType K363teamId +471viewType:EpisodeGuideViewType");
	public EpisodeGuide1InfoGet() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_EpisodeGuide1InfoGet(this); }
	public EpisodeGuide1InfoGet(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_EpisodeGuide1InfoGet(EpisodeGuide1InfoGet __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// bodyId and viewType go to keys 16 and 471 after the no-argument constructor has applied
	// STRUCT_NUM. Neither argument is checked for null.
	public static EpisodeGuide1InfoGet create(Id bodyId, EpisodeGuideViewType viewType) { EpisodeGuide1InfoGet me = new EpisodeGuide1InfoGet(); me.mFields.set(16, (Object) bodyId); me.mFields.set(471, (Object) viewType); return me; }
	public static Object __hx_createEmpty() { return new EpisodeGuide1InfoGet(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new EpisodeGuide1InfoGet(); }
}
