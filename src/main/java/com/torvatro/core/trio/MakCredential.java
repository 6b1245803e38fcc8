// Trio struct "makCredential" of the wire protocol.
package com.torvatro.core.trio;

/**
 * Registers makCredential as struct 7421 with one field, key, numbered 9105; no accessor or
 * factory sets that field here.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class MakCredential extends TrioObject
{
	public static String STRUCT_NAME = "makCredential";
	public static int STRUCT_NUM = 7421;
	// Field 9105 is the only entry, so its value would sit under key 9105 of mFields.
	public static boolean initialized = TrioObjectRegistry.register("makCredential", STRUCT_NUM, MakCredential.class, "S9105key");
	public MakCredential() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_MakCredential(this); }
	public MakCredential(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	// Runs only from the no-argument constructor, after super has run with the EmptyObject marker.
	public static void __hx_ctor_com_torvatro_core_trio_MakCredential(MakCredential __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new MakCredential(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new MakCredential(); }
}
