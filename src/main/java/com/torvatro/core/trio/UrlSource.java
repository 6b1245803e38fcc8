// Trio struct "urlSource" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class UrlSource extends TrioObject
{
	public static String STRUCT_NAME = "urlSource";
	public static int STRUCT_NUM = 7927;
	// Registers the struct under 7927 with no fields listed.
	public static boolean initialized = TrioObjectRegistry.register("urlSource", STRUCT_NUM, UrlSource.class, "");
	// Full constructor; in this class, the helper is the only place where STRUCT_NUM reaches
	// TrioObject.
	public UrlSource() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_UrlSource(this); }
	// Empty variant with no setup, reached through __hx_createEmpty.
	public UrlSource(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_UrlSource(UrlSource __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new UrlSource(haxe.lang.EmptyObject.EMPTY); }
	// Ignores arr and returns new UrlSource().
	public static Object __hx_create(haxe.root.Array arr) { return new UrlSource(); }
}
