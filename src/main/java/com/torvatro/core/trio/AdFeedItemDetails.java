// Trio struct "adFeedItemDetails" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class AdFeedItemDetails extends FeedItemDetails
{
	public static String STRUCT_NAME = "adFeedItemDetails";
	public static int STRUCT_NUM = 7001;
	// Registration happens at class initialization and relies on STRUCT_NUM being set above. The
	// last argument is this struct's space-separated field string, one entry per field from
	// caption to userId.
	public static boolean initialized = TrioObjectRegistry.register("adFeedItemDetails", STRUCT_NUM, AdFeedItemDetails.class, "S6139caption S134description A6140isAdult K460promotionalId S472shortDescription ?732trailerUrl S20userId");
	public AdFeedItemDetails() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_AdFeedItemDetails(this); }
	public AdFeedItemDetails(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	// Although the class extends FeedItemDetails, setup calls TrioObject's helper directly with
	// this class's own number.
	public static void __hx_ctor_com_torvatro_core_trio_AdFeedItemDetails(AdFeedItemDetails __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Returns an object whose setup was skipped, while __hx_create below ignores its array and
	// builds a fully set-up one.
	public static Object __hx_createEmpty() { return new AdFeedItemDetails(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new AdFeedItemDetails(); }
}
