// Trio struct "outOfHomeStreamingProxyInfo" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class OutOfHomeStreamingProxyInfo extends TrioObject
{
	public static String STRUCT_NAME = "outOfHomeStreamingProxyInfo";
	// Kept above initialized so that register receives 7573 during class initialization.
	public static int STRUCT_NUM = 7573;
	// The descriptor lists five field numbers: 1094 and 1668 through 1671. No method in this class
	// writes any of them.
	public static boolean initialized = TrioObjectRegistry.register("outOfHomeStreamingProxyInfo", STRUCT_NUM, OutOfHomeStreamingProxyInfo.class, "S1094field1094 S1668field1668 P1669field1669 S1670field1670 P1671field1671");
	// Full construction path: the static helper below passes STRUCT_NUM to TrioObject's helper.
	public OutOfHomeStreamingProxyInfo() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_OutOfHomeStreamingProxyInfo(this); }
	public OutOfHomeStreamingProxyInfo(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_OutOfHomeStreamingProxyInfo(OutOfHomeStreamingProxyInfo __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Skips the static helper, unlike the no-argument constructor.
	public static Object __hx_createEmpty() { return new OutOfHomeStreamingProxyInfo(haxe.lang.EmptyObject.EMPTY); }
	// Does not read arr; each call yields a new, fully constructed instance.
	public static Object __hx_create(haxe.root.Array arr) { return new OutOfHomeStreamingProxyInfo(); }
}
