// Trio struct "myWanIpAddressGet" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class MyWanIpAddressGet extends TrioObject
{
	public static String STRUCT_NAME = "myWanIpAddressGet";
	public static int STRUCT_NUM = 7481;
	public static boolean initialized = TrioObjectRegistry.register("myWanIpAddressGet", STRUCT_NUM, MyWanIpAddressGet.class, "");
	// Builds a fully set-up instance: the EmptyObject super call first, as Java requires, then the
	// helper that passes 7481 to TrioObject.
	public MyWanIpAddressGet() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_MyWanIpAddressGet(this); }
	// Skips the helper, so TrioObject's helper never receives STRUCT_NUM for objects made here;
	// __hx_createEmpty builds through this constructor.
	public MyWanIpAddressGet(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_MyWanIpAddressGet(MyWanIpAddressGet __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new MyWanIpAddressGet(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new MyWanIpAddressGet(); }
}
