// Trio struct "partnerInfo" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class PartnerInfo extends TrioObject
{
	public static String STRUCT_NAME = "partnerInfo";
	public static int STRUCT_NUM = 7591;
	// Of the fields the descriptor lists, only displayName (key 6166) has an accessor in this
	// class.
	public static boolean initialized = TrioObjectRegistry.register("partnerInfo", STRUCT_NUM, PartnerInfo.class, "S725currentSortFieldPath ?6166displayName p247image p1725msoDataB A1724msoFlag K36partnerId A58sortKeyB");
	public PartnerInfo() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_PartnerInfo(this); }
	public PartnerInfo(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_PartnerInfo(PartnerInfo __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Returns a shell built with the EmptyObject constructor, which skips the static constructor
	// body and so does not pass STRUCT_NUM to TrioObject.
	public static Object __hx_createEmpty() { return new PartnerInfo(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new PartnerInfo(); }
	// Returns the raw value stored at key 6166 with no type conversion, so the caller casts it. No
	// hasDisplayName check is defined beside it.
	public final Object get_displayName() { return this.mFields.get(6166); }
}
