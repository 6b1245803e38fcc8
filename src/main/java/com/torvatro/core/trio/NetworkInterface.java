// Trio struct "networkInterface" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class NetworkInterface extends TrioObject
{
	public static String STRUCT_NAME = "networkInterface";
	public static int STRUCT_NUM = 7499;
	// Three descriptor entries; two end in a colon and a type name, InterfaceState and
	// InterfaceType, the same form MyShowsItem uses for attributes with MyShowsItemAttribute, and
	// this class defines no create method or accessors for them.
	public static boolean initialized = TrioObjectRegistry.register("networkInterface", STRUCT_NUM, NetworkInterface.class, "S1553field1553 G1547isInterfaceDisconnected:InterfaceState G1504typeMissing:InterfaceType");
	public NetworkInterface() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_NetworkInterface(this); }
	public NetworkInterface(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	// Passes 7499 to TrioObject's helper.
	public static void __hx_ctor_com_torvatro_core_trio_NetworkInterface(NetworkInterface __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Returns an instance built without that helper call.
	public static Object __hx_createEmpty() { return new NetworkInterface(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new NetworkInterface(); }
}
