// Trio struct "walledGardenEpisodeGuideContentSearch" of the wire protocol.
package com.torvatro.core.trio;

/**
 * A search struct with fourteen descriptor fields. create sets only bodyId and seasonContentId,
 * leaving the other twelve, such as limit and includeValidOffers, unset.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class WalledGardenEpisodeGuideContentSearch extends TrioObject
{
	public static String STRUCT_NAME = "walledGardenEpisodeGuideContentSearch";
	public static int STRUCT_NUM = 7970;
	// Registered when the class initializes, after STRUCT_NUM is assigned. The descriptor gives
	// limit under 657 and seasonContentId under 6093.
	public static boolean initialized = TrioObjectRegistry.register("walledGardenEpisodeGuideContentSearch", STRUCT_NUM, WalledGardenEpisodeGuideContentSearch.class, ".16bodyId A361enabled K232field232 K2400field2400 K2399offerSourceId p662responseTemplates /6093seasonContentId c267streamingDeviceType K36partnerId L219collectionId G244episodeGuideType K458mixId P657limit A9118includeValidOffers");
	// EMPTY skips the parent's setup, and __hx_ctor passes STRUCT_NUM to TrioObject.
	public WalledGardenEpisodeGuideContentSearch() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_WalledGardenEpisodeGuideContentSearch(this); }
	public WalledGardenEpisodeGuideContentSearch(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_WalledGardenEpisodeGuideContentSearch(WalledGardenEpisodeGuideContentSearch __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// For example, create(b, s) stores b at 16 and s at 6093, the numbers the descriptor pairs
	// with bodyId and seasonContentId. Neither argument is checked.
	public static WalledGardenEpisodeGuideContentSearch create(Id bodyId, Id seasonContentId) { WalledGardenEpisodeGuideContentSearch me = new WalledGardenEpisodeGuideContentSearch(); me.mFields.set(16, (Object) bodyId); me.mFields.set(6093, (Object) seasonContentId); return me; }
	public static Object __hx_createEmpty() { return new WalledGardenEpisodeGuideContentSearch(haxe.lang.EmptyObject.EMPTY); }
	// arr is unused, and the full constructor runs.
	public static Object __hx_create(haxe.root.Array arr) { return new WalledGardenEpisodeGuideContentSearch(); }
}
