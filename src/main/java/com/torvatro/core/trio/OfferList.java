// Trio struct "offerList" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class OfferList extends TrioObject implements ITrioObjectList
{
	public static String STRUCT_NAME = "offerList";
	public static int STRUCT_NUM = 7552;
	// Besides the element field 1262, the descriptor has firstFlag at 10 and secondFlag at 11.
	// get_elements does not expose these two.
	public static boolean initialized = TrioObjectRegistry.register("offerList", STRUCT_NUM, OfferList.class, "A10firstFlag p1262offer A11secondFlag");
	public OfferList() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_OfferList(this); }
	public OfferList(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_OfferList(OfferList __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Unlike the create helpers that take arguments, this one sets no field, so it is equivalent
	// to the no-argument constructor.
	public static OfferList create() { OfferList me = new OfferList(); return me; }
	public static Object __hx_createEmpty() { return new OfferList(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new OfferList(); }
	// Reads key 1262, the "offer" entry, and returns it uncast as Object.
	public Object get_elements() { return this.mFields.get(1262); }
}
