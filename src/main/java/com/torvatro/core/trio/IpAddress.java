// Trio struct "ipAddress" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class IpAddress extends TrioObject
{
	public static String STRUCT_NAME = "ipAddress";
	public static int STRUCT_NUM = 7370;
	// Two fields, firstIp and ipAddress; only ipAddress can be set through a factory.
	public static boolean initialized = TrioObjectRegistry.register("ipAddress", STRUCT_NUM, IpAddress.class, "S904firstIp 7667ipAddress");
	public IpAddress() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_IpAddress(this); }
	public IpAddress(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_IpAddress(IpAddress __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Stores the string under key 667. InHomeLocationGet uses the same key for an IpAddress struct
	// and IpAddressList for its elements, so what sits at 667 depends on the enclosing struct.
	public static IpAddress create(String ipAddress) { IpAddress me = new IpAddress(); me.mFields.set(667, (Object) ipAddress); return me; }
	public static Object __hx_createEmpty() { return new IpAddress(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new IpAddress(); }
}
