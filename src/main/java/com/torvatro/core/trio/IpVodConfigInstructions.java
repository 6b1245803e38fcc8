// Trio struct "ipVodConfigInstructions" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class IpVodConfigInstructions extends TrioObject
{
	public static String STRUCT_NAME = "ipVodConfigInstructions";
	public static int STRUCT_NUM = 7377;
	// No fields in the descriptor. The call must stay after STRUCT_NUM so that 7377 is already
	// assigned.
	public static boolean initialized = TrioObjectRegistry.register("ipVodConfigInstructions", STRUCT_NUM, IpVodConfigInstructions.class, "");
	public IpVodConfigInstructions() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_IpVodConfigInstructions(this); }
	public IpVodConfigInstructions(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	// Sends 7377 to TrioObject's helper on behalf of the no-argument constructor.
	public static void __hx_ctor_com_torvatro_core_trio_IpVodConfigInstructions(IpVodConfigInstructions __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new IpVodConfigInstructions(haxe.lang.EmptyObject.EMPTY); }
	// The array argument is not used.
	public static Object __hx_create(haxe.root.Array arr) { return new IpVodConfigInstructions(); }
}
