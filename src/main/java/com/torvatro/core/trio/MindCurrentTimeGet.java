// Trio struct "mindCurrentTimeGet" of the wire protocol.
package com.torvatro.core.trio;

/**
 * Registers as 7447, one above MindCurrentTime, and defines no fields or factory.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class MindCurrentTimeGet extends TrioObject
{
	public static String STRUCT_NAME = "mindCurrentTimeGet";
	public static int STRUCT_NUM = 7447;
	// Same ordering rule as the other structs: this line reads STRUCT_NUM after its initializer
	// has run.
	public static boolean initialized = TrioObjectRegistry.register("mindCurrentTimeGet", STRUCT_NUM, MindCurrentTimeGet.class, "");
	public MindCurrentTimeGet() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_MindCurrentTimeGet(this); }
	// Marker constructor; it leaves out the STRUCT_NUM helper that the no-argument constructor and
	// __hx_create go through.
	public MindCurrentTimeGet(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_MindCurrentTimeGet(MindCurrentTimeGet __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new MindCurrentTimeGet(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new MindCurrentTimeGet(); }
}
