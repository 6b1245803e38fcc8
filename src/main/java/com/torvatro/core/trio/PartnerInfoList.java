// Trio struct "partnerInfoList" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class PartnerInfoList extends TrioObject implements ITrioObjectList
{
	public static String STRUCT_NAME = "partnerInfoList";
	public static int STRUCT_NUM = 7592;
	// Registers the list struct. Its descriptor pairs partnerInfo with key 37, the key
	// get_elements reads.
	public static boolean initialized = TrioObjectRegistry.register("partnerInfoList", STRUCT_NUM, PartnerInfoList.class, "p37partnerInfo");
	public PartnerInfoList() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_PartnerInfoList(this); }
	public PartnerInfoList(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_PartnerInfoList(PartnerInfoList __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new PartnerInfoList(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new PartnerInfoList(); }
	// Returns the value at key 37, the list's partnerInfo entries, as a plain Object. The element
	// type is not checked here, so the caller casts it.
	public Object get_elements() { return this.mFields.get(37); }
}
