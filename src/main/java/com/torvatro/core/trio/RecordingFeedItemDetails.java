// Trio struct "recordingFeedItemDetails" of the wire protocol.
package com.torvatro.core.trio;

/**
 * Feed item details under FeedItemDetails, with fifteen descriptor fields and no accessors or
 * create factory. Several keys match Recording's, for example 143 title, 255 movieYear, 238
 * category and 293 starRating.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class RecordingFeedItemDetails extends FeedItemDetails
{
	public static String STRUCT_NAME = "recordingFeedItemDetails";
	public static int STRUCT_NUM = 7673;
	public static boolean initialized = TrioObjectRegistry.register("recordingFeedItemDetails", STRUCT_NUM, RecordingFeedItemDetails.class, "P25anchorIndex S6139caption p238category G220collectionType S134description A288episodeNumber S142episodeTitle A6140isAdult A508isNew P294lengthWatched [291listLength P255movieYear P292season G293starRating S143title");
	public RecordingFeedItemDetails() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_RecordingFeedItemDetails(this); }
	public RecordingFeedItemDetails(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	// The constructor goes straight to the TrioObject constructor with STRUCT_NUM and does not run
	// a FeedItemDetails constructor step.
	public static void __hx_ctor_com_torvatro_core_trio_RecordingFeedItemDetails(RecordingFeedItemDetails __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new RecordingFeedItemDetails(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new RecordingFeedItemDetails(); }
}
