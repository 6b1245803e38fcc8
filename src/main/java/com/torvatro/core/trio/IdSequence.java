// Trio struct "idSequence" of the wire protocol.
package com.torvatro.core.trio;

/**
 * Declares the struct "idSequence", number 7352, registered with the fields linearContent,
 * objectIdAndType, value and value2. create stores the two boolean fields under the numbers listed
 * for them in the descriptor.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class IdSequence extends TrioObject
{
	public static String STRUCT_NAME = "idSequence";
	public static int STRUCT_NUM = 7352;
	public static boolean initialized = TrioObjectRegistry.register("idSequence", STRUCT_NUM, IdSequence.class, "p1302linearContent _644objectIdAndType %6001value %6002value2");
	public IdSequence() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_IdSequence(this); }
	public IdSequence(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_IdSequence(IdSequence __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Each boolean is boxed and stored under key 6001 or 6002, matching value and value2 in the
	// descriptor. For example, create(true, false) stores TRUE under 6001 and FALSE under 6002.
	public static IdSequence create(boolean value, boolean value2) { IdSequence me = new IdSequence(); me.mFields.set(6001, (Object) value); me.mFields.set(6002, (Object) value2); return me; }
	public static Object __hx_createEmpty() { return new IdSequence(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new IdSequence(); }
}
