// Trio struct "idGroupExpandedSequence" of the wire protocol.
package com.torvatro.core.trio;

/**
 * Declares the struct "idGroupExpandedSequence", number 7350, whose single registered field is
 * allGroups. Values are reached only through the inherited mFields store.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class IdGroupExpandedSequence extends TrioObject
{
	public static String STRUCT_NAME = "idGroupExpandedSequence";
	public static int STRUCT_NUM = 7350;
	public static boolean initialized = TrioObjectRegistry.register("idGroupExpandedSequence", STRUCT_NUM, IdGroupExpandedSequence.class, "p1301allGroups");
	public IdGroupExpandedSequence() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_IdGroupExpandedSequence(this); }
	public IdGroupExpandedSequence(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_IdGroupExpandedSequence(IdGroupExpandedSequence __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// The returned instance has not been set up with STRUCT_NUM, unlike one built by new
	// IdGroupExpandedSequence().
	public static Object __hx_createEmpty() { return new IdGroupExpandedSequence(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new IdGroupExpandedSequence(); }
}
