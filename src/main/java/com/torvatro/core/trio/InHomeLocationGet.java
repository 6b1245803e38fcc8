// Trio struct "inHomeLocationGet" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class InHomeLocationGet extends TrioObject
{
	public static String STRUCT_NAME = "inHomeLocationGet";
	public static int STRUCT_NUM = 7363;
	// The single field ipAddress holds an IpAddress struct rather than a string, as the parameter
	// type of create shows.
	public static boolean initialized = TrioObjectRegistry.register("inHomeLocationGet", STRUCT_NUM, InHomeLocationGet.class, "T667ipAddress");
	public InHomeLocationGet() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_InHomeLocationGet(this); }
	public InHomeLocationGet(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_InHomeLocationGet(InHomeLocationGet __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Stores the IpAddress under key 667. IpAddress.create uses the same key for its string, and
	// IpAddressList reads it as its elements, so 667 stands for ipAddress in all three
	// descriptors.
	public static InHomeLocationGet create(IpAddress ipAddress) { InHomeLocationGet me = new InHomeLocationGet(); me.mFields.set(667, (Object) ipAddress); return me; }
	public static Object __hx_createEmpty() { return new InHomeLocationGet(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new InHomeLocationGet(); }
}
