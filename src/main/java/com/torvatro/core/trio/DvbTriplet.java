// Trio struct "dvbTriplet" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class DvbTriplet extends TrioObject
{
	public static String STRUCT_NAME = "dvbTriplet";
	public static int STRUCT_NUM = 7257;
	// Runs once, at class initialization. STRUCT_NUM, declared above, already holds 7257 by then.
	public static boolean initialized = TrioObjectRegistry.register("dvbTriplet", STRUCT_NUM, DvbTriplet.class, "");
	public DvbTriplet() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_DvbTriplet(this); }
	public DvbTriplet(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_DvbTriplet(DvbTriplet __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new DvbTriplet(haxe.lang.EmptyObject.EMPTY); }
	// The arr argument is unused. The no-argument constructor binds the result to 7257.
	public static Object __hx_create(haxe.root.Array arr) { return new DvbTriplet(); }
}
