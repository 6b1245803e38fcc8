// Trio struct "irRemoteCode" of the wire protocol.
package com.torvatro.core.trio;

/**
 * Declares struct 7386, registered with an empty field descriptor, and adds no accessors.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class IrRemoteCode extends TrioObject
{
	public static String STRUCT_NAME = "irRemoteCode";
	public static int STRUCT_NUM = 7386;
	// The name literal repeats STRUCT_NAME instead of referring to it, so a rename must change
	// both.
	public static boolean initialized = TrioObjectRegistry.register("irRemoteCode", STRUCT_NUM, IrRemoteCode.class, "");
	public IrRemoteCode() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_IrRemoteCode(this); }
	public IrRemoteCode(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_IrRemoteCode(IrRemoteCode __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new IrRemoteCode(haxe.lang.EmptyObject.EMPTY); }
	// Ignores arr, so every instance made here goes through the no-argument constructor.
	public static Object __hx_create(haxe.root.Array arr) { return new IrRemoteCode(); }
}
