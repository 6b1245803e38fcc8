// Trio struct "partnerIdPromotionalItemFilter" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class PartnerIdPromotionalItemFilter extends TrioObject
{
	public static String STRUCT_NAME = "partnerIdPromotionalItemFilter";
	public static int STRUCT_NUM = 7590;
	// Static initialization registers the class under its wire name and STRUCT_NUM. The descriptor
	// pairs partnerId with 36, the key that create writes.
	public static boolean initialized = TrioObjectRegistry.register("partnerIdPromotionalItemFilter", STRUCT_NUM, PartnerIdPromotionalItemFilter.class, "/36partnerId");
	public PartnerIdPromotionalItemFilter() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_PartnerIdPromotionalItemFilter(this); }
	public PartnerIdPromotionalItemFilter(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	// Shared constructor body. The public no-argument constructor reaches it, and so does
	// __hx_create through that constructor. It forwards this instance with STRUCT_NUM 7590 to
	// TrioObject's constructor.
	public static void __hx_ctor_com_torvatro_core_trio_PartnerIdPromotionalItemFilter(PartnerIdPromotionalItemFilter __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Builds a full instance and stores partnerId under key 36 before returning it, so callers get
	// an object with the filter id already in mFields.
	public static PartnerIdPromotionalItemFilter create(Id partnerId) { PartnerIdPromotionalItemFilter me = new PartnerIdPromotionalItemFilter(); me.mFields.set(36, (Object) partnerId); return me; }
	public static Object __hx_createEmpty() { return new PartnerIdPromotionalItemFilter(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new PartnerIdPromotionalItemFilter(); }
}
