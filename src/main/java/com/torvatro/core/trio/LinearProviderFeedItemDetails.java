// Trio struct "linearProviderFeedItemDetails" of the wire protocol.
package com.torvatro.core.trio;

/**
 * Declares struct 7403 as a FeedItemDetails subclass whose descriptor lists adult 289, caption
 * 6139, isAdult 6140 and userId 20; no typed accessors are defined.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class LinearProviderFeedItemDetails extends FeedItemDetails
{
	public static String STRUCT_NAME = "linearProviderFeedItemDetails";
	public static int STRUCT_NUM = 7403;
	public static boolean initialized = TrioObjectRegistry.register("linearProviderFeedItemDetails", STRUCT_NUM, LinearProviderFeedItemDetails.class, "A289adult S6139caption A6140isAdult S20userId");
	public LinearProviderFeedItemDetails() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_LinearProviderFeedItemDetails(this); }
	public LinearProviderFeedItemDetails(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	// Passes 7403 straight to TrioObject's constructor helper; no FeedItemDetails-level helper is
	// called here.
	public static void __hx_ctor_com_torvatro_core_trio_LinearProviderFeedItemDetails(LinearProviderFeedItemDetails __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new LinearProviderFeedItemDetails(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new LinearProviderFeedItemDetails(); }
}
