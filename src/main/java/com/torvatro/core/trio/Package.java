// Trio struct "package" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class Package extends TrioObject
{
	public static String STRUCT_NAME = "package";
	// Read by register in the next line, so moving it below would register 0.
	public static int STRUCT_NUM = 7575;
	// The only descriptor in these files with a type name after a colon: field 1045, resolution,
	// names VideoResolution.
	public static boolean initialized = TrioObjectRegistry.register("package", STRUCT_NUM, Package.class, "G1045resolution:VideoResolution");
	// Passes STRUCT_NUM to TrioObject through the static helper.
	public Package() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_Package(this); }
	public Package(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_Package(Package __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Returns an instance built without the static helper.
	public static Object __hx_createEmpty() { return new Package(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new Package(); }
}
