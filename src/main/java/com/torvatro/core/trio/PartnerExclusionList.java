// Trio struct "partnerExclusionList" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class PartnerExclusionList extends TrioObject implements ITrioObjectList
{
	public static String STRUCT_NAME = "partnerExclusionList";
	// Must be initialized before initialized calls register.
	public static int STRUCT_NUM = 7586;
	// Lists one field, 6122, named partnerExclusion. It is the field get_elements reads.
	public static boolean initialized = TrioObjectRegistry.register("partnerExclusionList", STRUCT_NUM, PartnerExclusionList.class, "p6122partnerExclusion");
	// Full construction through the static helper.
	public PartnerExclusionList() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_PartnerExclusionList(this); }
	public PartnerExclusionList(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_PartnerExclusionList(PartnerExclusionList __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Skips the static helper.
	public static Object __hx_createEmpty() { return new PartnerExclusionList(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new PartnerExclusionList(); }
	// Returns the raw mFields value at 6122, the descriptor's single field, typed only as Object;
	// any element typing is left to the caller.
	public Object get_elements() { return this.mFields.get(6122); }
}
