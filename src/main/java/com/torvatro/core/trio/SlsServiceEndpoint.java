// Trio struct "slsServiceEndpoint" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class SlsServiceEndpoint extends TrioObject
{
	public static String STRUCT_NAME = "slsServiceEndpoint";
	public static int STRUCT_NUM = 7770;
	// Three fields: slsPortEndpoint 1994, slsRemoteName 500 and serviceName 9250; serviceName
	// shares key 9250 with the two search structs that also carry it.
	public static boolean initialized = TrioObjectRegistry.register("slsServiceEndpoint", STRUCT_NUM, SlsServiceEndpoint.class, "T1994slsPortEndpoint p500slsRemoteName S9250serviceName");
	public SlsServiceEndpoint() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_SlsServiceEndpoint(this); }
	public SlsServiceEndpoint(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	// Shared init step for this type: hands the instance and STRUCT_NUM to TrioObject's static
	// constructor routine; only the no-arg constructor calls it.
	public static void __hx_ctor_com_torvatro_core_trio_SlsServiceEndpoint(SlsServiceEndpoint __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new SlsServiceEndpoint(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new SlsServiceEndpoint(); }
}
