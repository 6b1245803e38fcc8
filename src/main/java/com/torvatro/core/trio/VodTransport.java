// Trio struct "vodTransport" of the wire protocol.
package com.torvatro.core.trio;

/**
 * A Transport subtype. No create factory or getter is declared here for the six fields its
 * descriptor lists, asset through providerId.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class VodTransport extends Transport
{
	public static String STRUCT_NAME = "vodTransport";
	public static int STRUCT_NUM = 7960;
	// register runs during class initialization and reads STRUCT_NUM, set one line above.
	public static boolean initialized = TrioObjectRegistry.register("vodTransport", STRUCT_NUM, VodTransport.class, "T350asset F1355field1355 P468field468 S228nptString K49partnerContentId S40providerId");
	// Parent setup is skipped via EMPTY, and __hx_ctor supplies STRUCT_NUM to TrioObject.
	public VodTransport() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_VodTransport(this); }
	public VodTransport(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_VodTransport(VodTransport __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new VodTransport(haxe.lang.EmptyObject.EMPTY); }
	// arr is unused, and the full constructor runs.
	public static Object __hx_create(haxe.root.Array arr) { return new VodTransport(); }
}
