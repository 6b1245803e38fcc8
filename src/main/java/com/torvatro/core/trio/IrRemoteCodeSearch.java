// Trio struct "irRemoteCodeSearch" of the wire protocol.
package com.torvatro.core.trio;

/**
 * Declares struct 7388 with an empty descriptor; it only registers itself and constructs
 * instances.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class IrRemoteCodeSearch extends TrioObject
{
	public static String STRUCT_NAME = "irRemoteCodeSearch";
	public static int STRUCT_NUM = 7388;
	// The register result is kept in a static so that the call runs during class initialization,
	// which happens before the first instance is created or a static method is called.
	public static boolean initialized = TrioObjectRegistry.register("irRemoteCodeSearch", STRUCT_NUM, IrRemoteCodeSearch.class, "");
	public IrRemoteCodeSearch() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_IrRemoteCodeSearch(this); }
	public IrRemoteCodeSearch(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_IrRemoteCodeSearch(IrRemoteCodeSearch __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new IrRemoteCodeSearch(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new IrRemoteCodeSearch(); }
}
