// Trio struct "dlnaResource" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class DlnaResource extends TrioObject
{
	public static String STRUCT_NAME = "dlnaResource";
	public static int STRUCT_NUM = 7250;
	// Three tokens pair numbers with names: 25 with anchorIndex, 300 with imageHeight and 314 with
	// imageWidth. The call runs once, at class initialization, with STRUCT_NUM already set to
	// 7250.
	public static boolean initialized = TrioObjectRegistry.register("dlnaResource", STRUCT_NUM, DlnaResource.class, "P25anchorIndex P300imageHeight P314imageWidth");
	public DlnaResource() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_DlnaResource(this); }
	public DlnaResource(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	// Binds 7250 via TrioObject's helper. The EmptyObject constructor skips this call.
	public static void __hx_ctor_com_torvatro_core_trio_DlnaResource(DlnaResource __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new DlnaResource(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new DlnaResource(); }
}
