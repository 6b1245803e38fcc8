// Trio struct "nextEpisodeContentGet" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class NextEpisodeContentGet extends TrioObject
{
	public static String STRUCT_NAME = "nextEpisodeContentGet";
	// Shared by the registration below and the helper, so the registered number and each
	// instance's struct number are both 7525.
	public static int STRUCT_NUM = 7525;
	public static boolean initialized = TrioObjectRegistry.register("nextEpisodeContentGet", STRUCT_NUM, NextEpisodeContentGet.class, "");
	public NextEpisodeContentGet() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_NextEpisodeContentGet(this); }
	// Skips the helper and leaves the struct number unset; __hx_createEmpty hands out instances
	// built this way.
	public NextEpisodeContentGet(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_NextEpisodeContentGet(NextEpisodeContentGet __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new NextEpisodeContentGet(haxe.lang.EmptyObject.EMPTY); }
	// The array argument is unused; the result is a fully constructed instance, as from the no-arg
	// constructor.
	public static Object __hx_create(haxe.root.Array arr) { return new NextEpisodeContentGet(); }
}
