// Trio struct "watchLiveShow" of the wire protocol.
package com.torvatro.core.trio;

/**
 * A large record of about thirty-five descriptor fields, covering title, station, flags and
 * ratings. Getters exist only for action at 369, changeListener at 6171 and channelId at 6172, and
 * there is no create factory.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class WatchLiveShow extends TrioObject
{
	public static String STRUCT_NAME = "watchLiveShow";
	public static int STRUCT_NUM = 7972;
	// Runs when the class initializes and reads STRUCT_NUM from just above.
	public static boolean initialized = TrioObjectRegistry.register("watchLiveShow", STRUCT_NUM, WatchLiveShow.class, "?369action A289adult P25anchorIndex ?522audioDescription p238category ?6171changeListener ?6172channelId ?387closedCaption G220collectionType K22contentId p241credit S134description A299episodeNum A245episodic A2401field2401 L219hasCollectionId p250internalRating A303isEpisode A508isNew A1266isPpv P255movieYear A526offerExpires K135offerId F307originalAirdate ?542repeat P292season ?523signLanguage G293starRating F229startTime K188stationId S316subtitle ?527threeD S143title A2402tms G48videoResolution");
	// EMPTY skips the parent, and __hx_ctor supplies STRUCT_NUM to TrioObject.
	public WatchLiveShow() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_WatchLiveShow(this); }
	public WatchLiveShow(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_WatchLiveShow(WatchLiveShow __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new WatchLiveShow(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new WatchLiveShow(); }
	// Returns the raw Object stored under 369 without a cast or default. Being final, it cannot be
	// overridden.
	public final Object get_action() { return this.mFields.get(369); }
	public final Object get_changeListener() { return this.mFields.get(6171); }
	// Reads 6172, not the stationId field at 188, so the two must not be confused.
	public final Object get_channelId() { return this.mFields.get(6172); }
}
