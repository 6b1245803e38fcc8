// Trio struct "networkInformationGet" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class NetworkInformationGet extends TrioObject
{
	// STRUCT_NAME is public and non-final, so reassigning it changes the field only; the name
	// given to register is a separate literal.
	public static String STRUCT_NAME = "networkInformationGet";
	public static int STRUCT_NUM = 7498;
	public static boolean initialized = TrioObjectRegistry.register("networkInformationGet", STRUCT_NUM, NetworkInformationGet.class, "");
	public NetworkInformationGet() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_NetworkInformationGet(this); }
	public NetworkInformationGet(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	// Passes 7498 on to TrioObject's helper; the instance must already be past its superclass
	// constructor.
	public static void __hx_ctor_com_torvatro_core_trio_NetworkInformationGet(NetworkInformationGet __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new NetworkInformationGet(haxe.lang.EmptyObject.EMPTY); }
	// Always yields a fully constructed object, the same as new NetworkInformationGet().
	public static Object __hx_create(haxe.root.Array arr) { return new NetworkInformationGet(); }
}
