// Trio struct "criticRatingList" of the wire protocol.
package com.torvatro.core.trio;

/**
 * A list wrapper whose elements sit under a single field, criticRating at 287, which get_elements
 * exposes.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class CriticRatingList extends TrioObject implements ITrioObjectList
{
	public static String STRUCT_NAME = "criticRatingList";
	public static int STRUCT_NUM = 7208;
	public static boolean initialized = TrioObjectRegistry.register("criticRatingList", STRUCT_NUM, CriticRatingList.class, "p287criticRating");
	public CriticRatingList() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_CriticRatingList(this); }
	public CriticRatingList(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_CriticRatingList(CriticRatingList __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new CriticRatingList(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new CriticRatingList(); }
	// Returns the Object stored under 287 as is; callers cast it to the list type they expect.
	// Unlike most getters in these structs it is not final, so a subclass may override it.
	public Object get_elements() { return this.mFields.get(287); }
}
