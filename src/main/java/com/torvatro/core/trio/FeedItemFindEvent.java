// Trio struct "feedItemFindEvent" of the wire protocol.
package com.torvatro.core.trio;

/**
 * Struct 7293, registered at class load with an empty descriptor string and no factory. Instances
 * come from the constructors, and only the no-argument path stamps the struct number.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class FeedItemFindEvent extends TrioObject
{
	public static String STRUCT_NAME = "feedItemFindEvent";
	// This number is what the no-argument constructor passes to TrioObject's init, and it is the
	// key the class is registered under.
	public static int STRUCT_NUM = 7293;
	public static boolean initialized = TrioObjectRegistry.register("feedItemFindEvent", STRUCT_NUM, FeedItemFindEvent.class, "");
	public FeedItemFindEvent() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_FeedItemFindEvent(this); }
	public FeedItemFindEvent(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_FeedItemFindEvent(FeedItemFindEvent __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Builds an instance without running the init function, so no struct number is applied by this
	// path.
	public static Object __hx_createEmpty() { return new FeedItemFindEvent(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new FeedItemFindEvent(); }
}
