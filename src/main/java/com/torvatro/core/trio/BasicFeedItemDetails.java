// Trio struct "basicFeedItemDetails" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class BasicFeedItemDetails extends TrioObject
{
	public static String STRUCT_NAME = "basicFeedItemDetails";
	public static int STRUCT_NUM = 7044;
	// One token, userId, carrying 20. Registration runs on first class initialization and reads
	// STRUCT_NUM, which must stay above this line.
	public static boolean initialized = TrioObjectRegistry.register("basicFeedItemDetails", STRUCT_NUM, BasicFeedItemDetails.class, "S20userId");
	public BasicFeedItemDetails() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_BasicFeedItemDetails(this); }
	// Leaves out the static constructor, so nothing applies STRUCT_NUM; __hx_createEmpty returns
	// objects built this way.
	public BasicFeedItemDetails(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_BasicFeedItemDetails(BasicFeedItemDetails __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new BasicFeedItemDetails(haxe.lang.EmptyObject.EMPTY); }
	// arr is ignored.
	public static Object __hx_create(haxe.root.Array arr) { return new BasicFeedItemDetails(); }
}
