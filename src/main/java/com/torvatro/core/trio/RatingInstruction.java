// Trio struct "ratingInstruction" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class RatingInstruction extends TrioObject
{
	public static String STRUCT_NAME = "ratingInstruction";
	public static int STRUCT_NUM = 7653;
	// Four entries: advisoryList 1823, ratingTypes 1824, ratingValueList 1825 and types 521.
	public static boolean initialized = TrioObjectRegistry.register("ratingInstruction", STRUCT_NUM, RatingInstruction.class, "81823advisoryList T1824ratingTypes 81825ratingValueList 8521types");
	public RatingInstruction() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_RatingInstruction(this); }
	public RatingInstruction(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_RatingInstruction(RatingInstruction __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// advisoryList goes to 1823, types (a RatingTypeList) to 521, and ratingValueList to 1825. The
	// 1824 ratingTypes entry is not given an argument. The arguments are stored in a different
	// order from the parameter list, but each key is independent.
	public static RatingInstruction create(RatingAdvisoryList advisoryList, RatingTypeList types, RatingValueList ratingValueList) { RatingInstruction me = new RatingInstruction(); me.mFields.set(1823, (Object) advisoryList); me.mFields.set(521, (Object) types); me.mFields.set(1825, (Object) ratingValueList); return me; }
	public static Object __hx_createEmpty() { return new RatingInstruction(haxe.lang.EmptyObject.EMPTY); }
	// Returns an instance with no fields, unlike create.
	public static Object __hx_create(haxe.root.Array arr) { return new RatingInstruction(); }
}
