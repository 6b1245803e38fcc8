// Trio struct "download" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class Download extends TrioObject
{
	public static String STRUCT_NAME = "download";
	public static int STRUCT_NUM = 7255;
	// Registration of 7255 runs once, the first time the class is initialized, for example on
	// first construction.
	public static boolean initialized = TrioObjectRegistry.register("download", STRUCT_NUM, Download.class, "");
	public Download() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_Download(this); }
	public Download(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_Download(Download __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new Download(haxe.lang.EmptyObject.EMPTY); }
	// The arr argument is ignored. The no-argument constructor binds the result to 7255.
	public static Object __hx_create(haxe.root.Array arr) { return new Download(); }
}
