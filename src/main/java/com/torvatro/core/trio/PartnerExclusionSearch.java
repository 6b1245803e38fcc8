// Trio struct "partnerExclusionSearch" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class PartnerExclusionSearch extends TrioObject
{
	// The register call below passes this name as a separate literal, so the two stay equal only
	// if both are edited together.
	public static String STRUCT_NAME = "partnerExclusionSearch";
	// Struct id. The full constructor forwards it to TrioObject, and the registration line reads
	// it, so it must stay declared above that line.
	public static int STRUCT_NUM = 7588;
	public static boolean initialized = TrioObjectRegistry.register("partnerExclusionSearch", STRUCT_NUM, PartnerExclusionSearch.class, "0165collectionId A361enabled");
	// Passes EmptyObject.EMPTY to the superclass, then runs the static constructor body, which
	// gives STRUCT_NUM to TrioObject's constructor.
	public PartnerExclusionSearch() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_PartnerExclusionSearch(this); }
	public PartnerExclusionSearch(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_PartnerExclusionSearch(PartnerExclusionSearch __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Stores collectionId under key 165, the number the descriptor string pairs with collectionId;
	// no other field is set.
	public static PartnerExclusionSearch create(Id collectionId) { PartnerExclusionSearch me = new PartnerExclusionSearch(); me.mFields.set(165, (Object) collectionId); return me; }
	public static Object __hx_createEmpty() { return new PartnerExclusionSearch(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new PartnerExclusionSearch(); }
}
