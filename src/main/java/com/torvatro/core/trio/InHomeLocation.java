// Trio struct "inHomeLocation" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class InHomeLocation extends TrioObject
{
	public static String STRUCT_NAME = "inHomeLocation";
	public static int STRUCT_NUM = 7362;
	// Three fields: inBlacklist, inHome and inRegion. This class has no factory or accessor that
	// sets or reads them.
	public static boolean initialized = TrioObjectRegistry.register("inHomeLocation", STRUCT_NUM, InHomeLocation.class, "A1315inBlacklist A1316inHome A1317inRegion");
	public InHomeLocation() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_InHomeLocation(this); }
	public InHomeLocation(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	// Passes STRUCT_NUM, 7362, to TrioObject's helper. Within this class, only the no-argument
	// constructor calls it.
	public static void __hx_ctor_com_torvatro_core_trio_InHomeLocation(InHomeLocation __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new InHomeLocation(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new InHomeLocation(); }
}
