// Trio struct "networkedResourceState" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class NetworkedResourceState extends TrioObject
{
	public static String STRUCT_NAME = "networkedResourceState";
	public static int STRUCT_NUM = 7523;
	// Unlike the plain structs, the registration carries a non-empty descriptor for this class,
	// which has one boolean field.
	public static boolean initialized = TrioObjectRegistry.register("networkedResourceState", STRUCT_NUM, NetworkedResourceState.class, "%1595tStateReady");
	public NetworkedResourceState() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_NetworkedResourceState(this); }
	public NetworkedResourceState(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_NetworkedResourceState(NetworkedResourceState __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Builds a fully tagged instance via the no-arg constructor, then stores the boolean, boxed to
	// Boolean, under key 1595; for example create(true) followed by get_tStateReady() yields true.
	public static NetworkedResourceState create(boolean tStateReady) { NetworkedResourceState me = new NetworkedResourceState(); me.mFields.set(1595, (Object) tStateReady); return me; }
	// Converts the stored value with Runtime.toBool instead of a cast; final, so subclasses cannot
	// override this read.
	public final boolean get_tStateReady() { return haxe.lang.Runtime.toBool(this.mFields.get(1595)); }
	public static Object __hx_createEmpty() { return new NetworkedResourceState(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new NetworkedResourceState(); }
}
