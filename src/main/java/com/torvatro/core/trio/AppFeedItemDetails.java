// Trio struct "appFeedItemDetails" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class AppFeedItemDetails extends TrioObject
{
	public static String STRUCT_NAME = "appFeedItemDetails";
	public static int STRUCT_NUM = 7014;
	// One descriptor entry, 20, is registered; this class has no getter for it, so it is reached
	// through the inherited mFields.
	public static boolean initialized = TrioObjectRegistry.register("appFeedItemDetails", STRUCT_NUM, AppFeedItemDetails.class, "S20userId");
	// Runs super with EMPTY, then tags the object with 7014.
	public AppFeedItemDetails() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_AppFeedItemDetails(this); }
	public AppFeedItemDetails(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_AppFeedItemDetails(AppFeedItemDetails __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// The untagged counterpart of __hx_create; both are static factories that return Object.
	public static Object __hx_createEmpty() { return new AppFeedItemDetails(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new AppFeedItemDetails(); }
}
