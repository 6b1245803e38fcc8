// Trio struct "linearViewableContentSearch" of the wire protocol.
package com.torvatro.core.trio;

/**
 * Registers the linearViewableContentSearch type with five fields and offers create, which fills
 * only householdId. The other four fields, hasCollectionId, teamId, format and objectIdAndType,
 * are left for the caller to set afterwards.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class LinearViewableContentSearch extends TrioObject
{
	public static String STRUCT_NAME = "linearViewableContentSearch";
	public static int STRUCT_NUM = 4954;
	// The number 64 in the entry K64householdId is the key that create writes to.
	public static boolean initialized = TrioObjectRegistry.register("linearViewableContentSearch", STRUCT_NUM, LinearViewableContentSearch.class, "L219hasCollectionId K64householdId K363teamId G659format _644objectIdAndType");
	public LinearViewableContentSearch() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_LinearViewableContentSearch(this); }
	public LinearViewableContentSearch(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_LinearViewableContentSearch(LinearViewableContentSearch __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Stores the Id reference exactly as given at key 64, with no check.
	public static LinearViewableContentSearch create(Id householdId) { LinearViewableContentSearch me = new LinearViewableContentSearch(); me.mFields.set(64, (Object) householdId); return me; }
	public static Object __hx_createEmpty() { return new LinearViewableContentSearch(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new LinearViewableContentSearch(); }
}
