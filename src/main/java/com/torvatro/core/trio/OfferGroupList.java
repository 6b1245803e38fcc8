// Trio struct "offerGroupList" of the wire protocol.
package com.torvatro.core.trio;

/**
 * A list struct: its only descriptor entry, offerGroup at 1642, holds the elements, and
 * get_elements exposes them for ITrioObjectList.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class OfferGroupList extends TrioObject implements ITrioObjectList
{
	public static String STRUCT_NAME = "offerGroupList";
	public static int STRUCT_NUM = 7551;
	// Runs once when the class is initialized, reading STRUCT_NUM, which the line above has
	// already set.
	public static boolean initialized = TrioObjectRegistry.register("offerGroupList", STRUCT_NUM, OfferGroupList.class, "p1642offerGroup");
	public OfferGroupList() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_OfferGroupList(this); }
	public OfferGroupList(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_OfferGroupList(OfferGroupList __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new OfferGroupList(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new OfferGroupList(); }
	// Returns whatever is stored under 1642 as a plain Object, without a cast. This class has no
	// create helper, so nothing here fills that key.
	public Object get_elements() { return this.mFields.get(1642); }
}
