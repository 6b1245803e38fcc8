// Trio struct "outOfHomeStreamingProxyInfoGet" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class OutOfHomeStreamingProxyInfoGet extends TrioObject
{
	public static String STRUCT_NAME = "outOfHomeStreamingProxyInfoGet";
	// Must stay ahead of initialized so that register reads 7574 rather than 0.
	public static int STRUCT_NUM = 7574;
	// Declares a single field, 16, named bodyId. That is the same number OnePassCreateEvent and
	// OnePassDeleteEvent use for bodyId.
	public static boolean initialized = TrioObjectRegistry.register("outOfHomeStreamingProxyInfoGet", STRUCT_NUM, OutOfHomeStreamingProxyInfoGet.class, "K16bodyId");
	// Runs the static helper, so TrioObject receives this struct's number.
	public OutOfHomeStreamingProxyInfoGet() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_OutOfHomeStreamingProxyInfoGet(this); }
	public OutOfHomeStreamingProxyInfoGet(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_OutOfHomeStreamingProxyInfoGet(OutOfHomeStreamingProxyInfoGet __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Uses the EmptyObject constructor, so the static helper is not called.
	public static Object __hx_createEmpty() { return new OutOfHomeStreamingProxyInfoGet(haxe.lang.EmptyObject.EMPTY); }
	// Ignores arr and returns a fully constructed instance.
	public static Object __hx_create(haxe.root.Array arr) { return new OutOfHomeStreamingProxyInfoGet(); }
}
