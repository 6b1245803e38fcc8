// Trio struct "rssSource" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class RssSource extends TrioObject
{
	public static String STRUCT_NAME = "rssSource";
	public static int STRUCT_NUM = 7720;
	// Registration needs STRUCT_NUM, 7720, already assigned, which source order guarantees; the
	// empty descriptor declares no fields.
	public static boolean initialized = TrioObjectRegistry.register("rssSource", STRUCT_NUM, RssSource.class, "");
	public RssSource() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_RssSource(this); }
	// Does not call the helper, so STRUCT_NUM is not handed to TrioObject.
	public RssSource(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_RssSource(RssSource __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new RssSource(haxe.lang.EmptyObject.EMPTY); }
	// arr is never read; the full constructor runs.
	public static Object __hx_create(haxe.root.Array arr) { return new RssSource(); }
}
