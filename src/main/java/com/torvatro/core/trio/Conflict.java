// Trio struct "conflict" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class Conflict extends TrioObject
{
	public static String STRUCT_NAME = "conflict";
	public static int STRUCT_NUM = 7180;
	// Registers seven fields, and none of them has an accessor in this class; deleteReason's entry
	// carries a :CancellationReason suffix.
	public static boolean initialized = TrioObjectRegistry.register("conflict", STRUCT_NUM, Conflict.class, "G843deleteReason:CancellationReason A1081field1081 [1078losingOffers [1079losingRecordings [1080losingSubscriptions [1082winningOffers [1083winningSubscriptions");
	public Conflict() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_Conflict(this); }
	public Conflict(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	// Passes STRUCT_NUM 7180 to TrioObject's static constructor.
	public static void __hx_ctor_com_torvatro_core_trio_Conflict(Conflict __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new Conflict(haxe.lang.EmptyObject.EMPTY); }
	// arr is not read.
	public static Object __hx_create(haxe.root.Array arr) { return new Conflict(); }
}
