// Trio struct "multiRoomBody" of the wire protocol.
package com.torvatro.core.trio;

/**
 * Struct 7471 implements INetworkedBodyFields. Its getters read keys 491, 247 and 498, which match
 * descriptor entries.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class MultiRoomBody extends TrioObject implements INetworkedBodyFields
{
	public static String STRUCT_NAME = "multiRoomBody";
	public static int STRUCT_NUM = 7471;
	public static boolean initialized = TrioObjectRegistry.register("multiRoomBody", STRUCT_NUM, MultiRoomBody.class, "S491formattedTsn T497hasState p247image T498productName ?494shared");
	public MultiRoomBody() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_MultiRoomBody(this); }
	public MultiRoomBody(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_MultiRoomBody(MultiRoomBody __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Converts the value at 491 with haxe.lang.Runtime.toString instead of a cast, so any stored
	// type comes back as a String.
	public final String get_formattedTsn() { return haxe.lang.Runtime.toString(this.mFields.get(491)); }
	// The generic cast checks only the raw Array type, so an element of the wrong type fails
	// later, when it is used.
	public final haxe.root.Array<Image> get_image() { return (haxe.root.Array<Image>) this.mFields.get(247); }
	// Reads key 498, which matches "T498productName", and converts it the same way
	// get_formattedTsn converts 491.
	public final String get_productName() { return haxe.lang.Runtime.toString(this.mFields.get(498)); }
	public static Object __hx_createEmpty() { return new MultiRoomBody(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new MultiRoomBody(); }
}
