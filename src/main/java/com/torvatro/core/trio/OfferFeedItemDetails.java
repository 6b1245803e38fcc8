// Trio struct "offerFeedItemDetails" of the wire protocol.
package com.torvatro.core.trio;

/**
 * Extends FeedItemDetails, yet its initializer passes its own number, 7549, straight to
 * TrioObject's initializer.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class OfferFeedItemDetails extends FeedItemDetails
{
	public static String STRUCT_NAME = "offerFeedItemDetails";
	public static int STRUCT_NUM = 7549;
	// The descriptor lists sixteen entries, each a field number followed by a name, some also with
	// a type after a colon. This class defines no create helper or accessors for any of them.
	public static boolean initialized = TrioObjectRegistry.register("offerFeedItemDetails", STRUCT_NUM, OfferFeedItemDetails.class, "P25anchorIndex S6139caption p238category o290channelLogoIds G220collectionType S134description A288episodeNumber S142episodeTitle A6140isAdult A508isNew [291listLength P255movieYear P292season G293starRating S143title S20userId");
	public OfferFeedItemDetails() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_OfferFeedItemDetails(this); }
	// Leaves out the initializer call. It exists for __hx_createEmpty.
	public OfferFeedItemDetails(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_OfferFeedItemDetails(OfferFeedItemDetails __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new OfferFeedItemDetails(haxe.lang.EmptyObject.EMPTY); }
	// The array argument is not read. The result matches new OfferFeedItemDetails().
	public static Object __hx_create(haxe.root.Array arr) { return new OfferFeedItemDetails(); }
}
