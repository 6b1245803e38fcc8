// Trio struct "dlnaObject" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class DlnaObject extends TrioObject
{
	public static String STRUCT_NAME = "dlnaObject";
	public static int STRUCT_NUM = 7249;
	// Each descriptor token pairs a number with a field name, such as 343 with callId or 347 with
	// resources. Other structs here store field values in mFields under those same numbers, as
	// their create methods show.
	public static boolean initialized = TrioObjectRegistry.register("dlnaObject", STRUCT_NUM, DlnaObject.class, "T343callId G345dlnaObjectClass [347resources");
	public DlnaObject() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_DlnaObject(this); }
	public DlnaObject(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	// Passes 7249 to TrioObject's helper. Only the no-argument constructor reaches this.
	public static void __hx_ctor_com_torvatro_core_trio_DlnaObject(DlnaObject __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new DlnaObject(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new DlnaObject(); }
}
