// Trio struct "criticRating" of the wire protocol.
package com.torvatro.core.trio;

/**
 * Registers two fields without accessors: count at 562 and value at 6001. 6001 is the same number
 * that "value" uses in Currency and DeepLinkViewEvent.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class CriticRating extends TrioObject
{
	public static String STRUCT_NAME = "criticRating";
	public static int STRUCT_NUM = 7207;
	public static boolean initialized = TrioObjectRegistry.register("criticRating", STRUCT_NUM, CriticRating.class, "P562count P6001value");
	public CriticRating() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_CriticRating(this); }
	// Leaves the instance without the STRUCT_NUM tag that the no-argument constructor applies
	// through the static __hx_ctor method.
	public CriticRating(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_CriticRating(CriticRating __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new CriticRating(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new CriticRating(); }
}
