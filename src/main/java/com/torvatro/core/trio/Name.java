// Trio struct "name" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class Name extends TrioObject implements INameFields
{
	public static String STRUCT_NAME = "name";
	public static int STRUCT_NUM = 7482;
	// Descriptor keys match the accessors below: first 6151, fullName 332, last 6152, middle 6153.
	public static boolean initialized = TrioObjectRegistry.register("name", STRUCT_NUM, Name.class, "S6151first S332fullName ?6152last ?6153middle");
	public Name() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_Name(this); }
	public Name(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_Name(Name __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new Name(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new Name(); }
	// Converts the entry under 6151 with haxe.lang.Runtime.toString; hasFirst tests the same key
	// for null, which is the way to tell whether a first name is present.
	public final String get_first() { return haxe.lang.Runtime.toString(this.mFields.get(6151)); }
	public final boolean hasFirst() { return this.mFields.get(6151) != null; }
	public final String get_fullName() { return haxe.lang.Runtime.toString(this.mFields.get(332)); }
	public final boolean hasFullName() { return this.mFields.get(332) != null; }
	// Unlike first and fullName, last and middle come back as raw Objects with no string
	// conversion, so callers convert them; each getter's has method tests its own key.
	public final Object get_last() { return this.mFields.get(6152); }
	public final boolean hasLast() { return this.mFields.get(6152) != null; }
	public final Object get_middle() { return this.mFields.get(6153); }
	public final boolean hasMiddle() { return this.mFields.get(6153) != null; }
}
