// Trio struct "ipLinearConfigInstructions" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class IpLinearConfigInstructions extends TrioObject
{
	public static String STRUCT_NAME = "ipLinearConfigInstructions";
	public static int STRUCT_NUM = 7372;
	// Empty descriptor: the struct is registered under 7372 with no fields. The literal name is
	// passed directly rather than through STRUCT_NAME.
	public static boolean initialized = TrioObjectRegistry.register("ipLinearConfigInstructions", STRUCT_NUM, IpLinearConfigInstructions.class, "");
	// Runs the superclass with EMPTY first, then the helper that sends 7372 to TrioObject's
	// helper.
	public IpLinearConfigInstructions() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_IpLinearConfigInstructions(this); }
	public IpLinearConfigInstructions(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_IpLinearConfigInstructions(IpLinearConfigInstructions __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new IpLinearConfigInstructions(haxe.lang.EmptyObject.EMPTY); }
	// Discards arr and returns a fully constructed instance.
	public static Object __hx_create(haxe.root.Array arr) { return new IpLinearConfigInstructions(); }
}
