// Trio struct "networkedResourceStateEvent" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class NetworkedResourceStateEvent extends TrioObject
{
	public static String STRUCT_NAME = "networkedResourceStateEvent";
	public static int STRUCT_NUM = 7524;
	// Registered with a non-empty descriptor; this struct carries two fields, a string and a
	// nested NetworkedResourceState.
	public static boolean initialized = TrioObjectRegistry.register("networkedResourceStateEvent", STRUCT_NUM, NetworkedResourceStateEvent.class, "86047networkedResourceState 76001value");
	public NetworkedResourceStateEvent() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_NetworkedResourceStateEvent(this); }
	public NetworkedResourceStateEvent(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_NetworkedResourceStateEvent(NetworkedResourceStateEvent __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Constructs through the no-arg constructor so the struct number is set, then stores value
	// under key 6001 and the state under key 6047; either argument is stored as given.
	public static NetworkedResourceStateEvent create(String value, NetworkedResourceState networkedResourceState) { NetworkedResourceStateEvent me = new NetworkedResourceStateEvent(); me.mFields.set(6001, (Object) value); me.mFields.set(6047, (Object) networkedResourceState); return me; }
	// Casts the value under key 6047; a stored object of another type raises ClassCastException,
	// while null passes the cast and is returned. No getter is defined for key 6001.
	public final NetworkedResourceState get_networkedResourceState() { return (NetworkedResourceState) this.mFields.get(6047); }
	public static Object __hx_createEmpty() { return new NetworkedResourceStateEvent(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new NetworkedResourceStateEvent(); }
}
