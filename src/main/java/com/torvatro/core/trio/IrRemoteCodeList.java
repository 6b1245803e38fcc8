// Trio struct "irRemoteCodeList" of the wire protocol.
package com.torvatro.core.trio;

/**
 * Declares struct 7387, an ITrioObjectList whose elements live in field 6111; that field is named
 * by the p6111irRemoteCode token and read back by get_elements.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class IrRemoteCodeList extends TrioObject implements ITrioObjectList
{
	public static String STRUCT_NAME = "irRemoteCodeList";
	public static int STRUCT_NUM = 7387;
	public static boolean initialized = TrioObjectRegistry.register("irRemoteCodeList", STRUCT_NUM, IrRemoteCodeList.class, "p6111irRemoteCode");
	public IrRemoteCodeList() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_IrRemoteCodeList(this); }
	public IrRemoteCodeList(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_IrRemoteCodeList(IrRemoteCodeList __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new IrRemoteCodeList(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new IrRemoteCodeList(); }
	// Reads mFields directly; if the descriptor's field number changed without this one, the
	// method would read a different key from the one the descriptor declares.
	public Object get_elements() { return this.mFields.get(6111); }
}
