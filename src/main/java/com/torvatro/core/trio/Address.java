// Trio struct "address" of the wire protocol.
package com.torvatro.core.trio;

/**
 * Lets __hx_create take a raw haxe.root.Array without a compiler warning.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class Address extends TrioObject
{
	public static String STRUCT_NAME = "address";
	public static int STRUCT_NUM = 7007;
	// Static fields initialize in text order, so STRUCT_NUM already holds 7007 when register reads
	// it; placed above it, register would receive 0.
	public static boolean initialized = TrioObjectRegistry.register("address", STRUCT_NUM, Address.class, "S3field3");
	public Address() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_Address(this); }
	public Address(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_Address(Address __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Uses the EmptyObject constructor, which skips the helper that tags the object with
	// STRUCT_NUM.
	public static Object __hx_createEmpty() { return new Address(haxe.lang.EmptyObject.EMPTY); }
	// Ignores arr and returns a fully constructed instance.
	public static Object __hx_create(haxe.root.Array arr) { return new Address(); }
}
