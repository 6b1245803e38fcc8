// Trio struct "networkInformation" of the wire protocol.
package com.torvatro.core.trio;

/**
 * Suppresses the raw-type warning for the haxe.root.Array parameter of __hx_create.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class NetworkInformation extends TrioObject
{
	public static String STRUCT_NAME = "networkInformation";
	public static int STRUCT_NUM = 7497;
	// register runs during class initialization with 7497, already assigned because STRUCT_NUM is
	// declared first.
	public static boolean initialized = TrioObjectRegistry.register("networkInformation", STRUCT_NUM, NetworkInformation.class, "");
	// The full constructor: superclass setup with EmptyObject, then the helper passing 7497 to
	// TrioObject.
	public NetworkInformation() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_NetworkInformation(this); }
	public NetworkInformation(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_NetworkInformation(NetworkInformation __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Skips the helper call that the no-argument constructor makes.
	public static Object __hx_createEmpty() { return new NetworkInformation(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new NetworkInformation(); }
}
