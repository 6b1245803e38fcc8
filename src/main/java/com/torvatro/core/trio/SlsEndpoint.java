// Trio struct "slsEndpoint" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class SlsEndpoint extends TrioObject
{
	public static String STRUCT_NAME = "slsEndpoint";
	public static int STRUCT_NUM = 7769;
	// Declares serverPort at key 1296 and slsHost at 1996; there is no factory, and neither
	// constructor here writes a field.
	public static boolean initialized = TrioObjectRegistry.register("slsEndpoint", STRUCT_NUM, SlsEndpoint.class, "P1296serverPort S1996slsHost");
	public SlsEndpoint() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_SlsEndpoint(this); }
	public SlsEndpoint(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_SlsEndpoint(SlsEndpoint __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Returns an instance built with the sentinel constructor, that is, without the STRUCT_NUM
	// init that the no-arg constructor runs.
	public static Object __hx_createEmpty() { return new SlsEndpoint(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new SlsEndpoint(); }
}
