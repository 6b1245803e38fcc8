// Trio struct "cableCardInfoGet" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class CableCardInfoGet extends TrioObject
{
	public static String STRUCT_NAME = "cableCardInfoGet";
	public static int STRUCT_NUM = 7084;
	// Reads STRUCT_NUM, so that field must stay declared above this one or the registry sees 0.
	public static boolean initialized = TrioObjectRegistry.register("cableCardInfoGet", STRUCT_NUM, CableCardInfoGet.class, "");
	// After super(EMPTY), calls the helper that forwards this instance and 7084 to TrioObject's
	// helper. Both steps run, in this order, on every default construction.
	public CableCardInfoGet() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_CableCardInfoGet(this); }
	public CableCardInfoGet(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_CableCardInfoGet(CableCardInfoGet __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new CableCardInfoGet(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new CableCardInfoGet(); }
}
