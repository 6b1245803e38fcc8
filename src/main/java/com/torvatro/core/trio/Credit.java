// Trio struct "credit" of the wire protocol.
package com.torvatro.core.trio;

/**
 * Only first, fullName, last and middle get accessors. Each is paired with a has method that is
 * true exactly when mFields yields a non-null value for that field's number.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class Credit extends TrioObject implements INameFields
{
	public static String STRUCT_NAME = "credit";
	public static int STRUCT_NUM = 7205;
	public static boolean initialized = TrioObjectRegistry.register("credit", STRUCT_NUM, Credit.class, "S6151first S331firstName S332fullName ?6152last S333lastName ?6153middle S334middleName G338role K337personId");
	public Credit() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_Credit(this); }
	public Credit(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_Credit(Credit __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new Credit(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new Credit(); }
	// Passes the value at 6151 through Runtime.toString, null included, so check hasFirst to tell
	// an absent field from a present one.
	public final String get_first() { return haxe.lang.Runtime.toString(this.mFields.get(6151)); }
	public final boolean hasFirst() { return this.mFields.get(6151) != null; }
	public final String get_fullName() { return haxe.lang.Runtime.toString(this.mFields.get(332)); }
	public final boolean hasFullName() { return this.mFields.get(332) != null; }
	// Returns the stored value unconverted, unlike the two String getters. Its registration entry
	// begins with "?" rather than "S", as middle's does.
	public final Object get_last() { return this.mFields.get(6152); }
	public final boolean hasLast() { return this.mFields.get(6152) != null; }
	public final Object get_middle() { return this.mFields.get(6153); }
	public final boolean hasMiddle() { return this.mFields.get(6153) != null; }
}
