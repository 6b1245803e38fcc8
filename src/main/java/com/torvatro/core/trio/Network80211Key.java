// Trio struct "network80211Key" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class Network80211Key extends TrioObject
{
	public static String STRUCT_NAME = "network80211Key";
	public static int STRUCT_NUM = 7489;
	// The name literal is separate from STRUCT_NAME; only their equal text keeps network80211Key
	// consistent between the two.
	public static boolean initialized = TrioObjectRegistry.register("network80211Key", STRUCT_NUM, Network80211Key.class, "");
	public Network80211Key() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_Network80211Key(this); }
	public Network80211Key(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	// Passes 7489 to TrioObject's helper; runs only through the no-argument constructor and
	// __hx_create.
	public static void __hx_ctor_com_torvatro_core_trio_Network80211Key(Network80211Key __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// The instance it returns has not had STRUCT_NUM passed to TrioObject.
	public static Object __hx_createEmpty() { return new Network80211Key(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new Network80211Key(); }
}
