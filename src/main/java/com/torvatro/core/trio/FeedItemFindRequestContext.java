// Trio struct "feedItemFindRequestContext" of the wire protocol.
package com.torvatro.core.trio;

/**
 * Struct 7294, registered when the class loads, with an empty descriptor string. The class holds
 * no getters or factory; its constructors and static creators are all it contributes.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class FeedItemFindRequestContext extends TrioObject
{
	public static String STRUCT_NAME = "feedItemFindRequestContext";
	public static int STRUCT_NUM = 7294;
	// The registry call runs as a static initializer, so the class must be loaded before 7294 can
	// be resolved to it. The boolean it returns is kept in initialized.
	public static boolean initialized = TrioObjectRegistry.register("feedItemFindRequestContext", STRUCT_NUM, FeedItemFindRequestContext.class, "");
	public FeedItemFindRequestContext() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_FeedItemFindRequestContext(this); }
	public FeedItemFindRequestContext(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_FeedItemFindRequestContext(FeedItemFindRequestContext __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Uses the EmptyObject constructor, which skips the call that stamps 7294.
	public static Object __hx_createEmpty() { return new FeedItemFindRequestContext(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new FeedItemFindRequestContext(); }
}
