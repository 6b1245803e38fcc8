// Trio struct "feedItemDetails" of the wire protocol.
package com.torvatro.core.trio;

/**
 * Base struct 7289 for feed item details, holding caption at 6139 and isAdult at 6140. Its getters
 * fall back to a caller-supplied default when a field is absent. Subclasses such as
 * FeedFeedItemDetails inherit both getters unchanged.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class FeedItemDetails extends TrioObject implements IFeedItemDetailsFields
{
	public static String STRUCT_NAME = "feedItemDetails";
	public static int STRUCT_NUM = 7289;
	public static boolean initialized = TrioObjectRegistry.register("feedItemDetails", STRUCT_NUM, FeedItemDetails.class, "S6139caption A6140isAdult");
	public FeedItemDetails() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_FeedItemDetails(this); }
	public FeedItemDetails(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_FeedItemDetails(FeedItemDetails __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new FeedItemDetails(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new FeedItemDetails(); }
	// Returns def when mFields has nothing at 6139; otherwise it returns the stored value
	// converted by Runtime.toString. For example, on a fresh instance getCaptionOrDefault("none")
	// returns "none".
	public final String getCaptionOrDefault(String def) { Object v = this.mFields.get(6139); return v != null ? haxe.lang.Runtime.toString(v) : def; }
	// Uses the same absent-or-convert pattern at 6140 with Runtime.toBool. It is final like its
	// sibling, so no subclass can change how the field is read.
	public final boolean getIsAdultOrDefault(boolean def) { Object v = this.mFields.get(6140); return v != null ? haxe.lang.Runtime.toBool(v) : def; }
}
