// Trio struct "ndvrUpdateNotification" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class NdvrUpdateNotification extends BodyNotification
{
	public static String STRUCT_NAME = "ndvrUpdateNotification";
	public static int STRUCT_NUM = 7485;
	// register receives NdvrUpdateNotification.class, this subclass, not BodyNotification.
	public static boolean initialized = TrioObjectRegistry.register("ndvrUpdateNotification", STRUCT_NUM, NdvrUpdateNotification.class, "");
	public NdvrUpdateNotification() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_NdvrUpdateNotification(this); }
	public NdvrUpdateNotification(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	// Passes 7485 straight to TrioObject's helper, with no BodyNotification helper called in
	// between.
	public static void __hx_ctor_com_torvatro_core_trio_NdvrUpdateNotification(NdvrUpdateNotification __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new NdvrUpdateNotification(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new NdvrUpdateNotification(); }
}
