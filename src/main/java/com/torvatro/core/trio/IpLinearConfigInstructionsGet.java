// Trio struct "ipLinearConfigInstructionsGet" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class IpLinearConfigInstructionsGet extends TrioObject
{
	public static String STRUCT_NAME = "ipLinearConfigInstructionsGet";
	public static int STRUCT_NUM = 7373;
	// Registers 7373 with no fields when the class is first initialized. The boolean result is
	// only stored in this field.
	public static boolean initialized = TrioObjectRegistry.register("ipLinearConfigInstructionsGet", STRUCT_NUM, IpLinearConfigInstructionsGet.class, "");
	public IpLinearConfigInstructionsGet() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_IpLinearConfigInstructionsGet(this); }
	public IpLinearConfigInstructionsGet(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	// Forwards the instance and STRUCT_NUM to TrioObject's helper. The EMPTY constructor and
	// __hx_createEmpty bypass this method.
	public static void __hx_ctor_com_torvatro_core_trio_IpLinearConfigInstructionsGet(IpLinearConfigInstructionsGet __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new IpLinearConfigInstructionsGet(haxe.lang.EmptyObject.EMPTY); }
	// arr plays no part; the result is the same as new IpLinearConfigInstructionsGet().
	public static Object __hx_create(haxe.root.Array arr) { return new IpLinearConfigInstructionsGet(); }
}
