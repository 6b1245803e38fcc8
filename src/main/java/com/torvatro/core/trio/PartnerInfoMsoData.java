// Trio struct "partnerInfoMsoData" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class PartnerInfoMsoData extends TrioObject
{
	public static String STRUCT_NAME = "partnerInfoMsoData";
	// Struct id 7593. The full constructor forwards it to TrioObject and the registration line
	// reads it, so it must stay declared above that line.
	public static int STRUCT_NUM = 7593;
	// The descriptor lists two fields, keys 1742 and 691, but the class defines no getters for
	// either of them.
	public static boolean initialized = TrioObjectRegistry.register("partnerInfoMsoData", STRUCT_NUM, PartnerInfoMsoData.class, "A1742field1742 P691field691");
	public PartnerInfoMsoData() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_PartnerInfoMsoData(this); }
	public PartnerInfoMsoData(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_PartnerInfoMsoData(PartnerInfoMsoData __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new PartnerInfoMsoData(haxe.lang.EmptyObject.EMPTY); }
	// Ignores arr and returns a fully constructed instance.
	public static Object __hx_create(haxe.root.Array arr) { return new PartnerInfoMsoData(); }
}
