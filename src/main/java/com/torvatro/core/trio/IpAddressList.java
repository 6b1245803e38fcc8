// Trio struct "ipAddressList" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class IpAddressList extends TrioObject implements ITrioObjectList
{
	public static String STRUCT_NAME = "ipAddressList";
	public static int STRUCT_NUM = 7371;
	// Uses the same field names and numbers as IpAddress, firstIp 904 and ipAddress 667, but with
	// different leading letters.
	public static boolean initialized = TrioObjectRegistry.register("ipAddressList", STRUCT_NUM, IpAddressList.class, "o904firstIp p667ipAddress");
	public IpAddressList() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_IpAddressList(this); }
	public IpAddressList(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_IpAddressList(IpAddressList __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new IpAddressList(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new IpAddressList(); }
	// Meets ITrioObjectList by returning key 667, the ipAddress field, as a plain Object. No cast
	// happens here, so a value of an unexpected type is not caught at this point.
	public Object get_elements() { return this.mFields.get(667); }
}
