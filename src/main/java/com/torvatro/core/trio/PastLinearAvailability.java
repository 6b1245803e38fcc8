// Trio struct "pastLinearAvailability" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class PastLinearAvailability extends TrioObject
{
	public static String STRUCT_NAME = "pastLinearAvailability";
	// Holds 7600 and must stay declared above initialized, because static fields are initialized
	// in textual order.
	public static int STRUCT_NUM = 7600;
	public static boolean initialized = TrioObjectRegistry.register("pastLinearAvailability", STRUCT_NUM, PastLinearAvailability.class, "");
	// Passes EMPTY to the superclass to skip its default setup, then applies STRUCT_NUM through
	// the static body below.
	public PastLinearAvailability() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_PastLinearAvailability(this); }
	public PastLinearAvailability(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	// Gives the struct number to TrioObject for an instance. It is reached from the no-argument
	// constructor and, through that constructor, from __hx_create.
	public static void __hx_ctor_com_torvatro_core_trio_PastLinearAvailability(PastLinearAvailability __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Returns a shell whose struct number has not been passed to TrioObject.
	public static Object __hx_createEmpty() { return new PastLinearAvailability(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new PastLinearAvailability(); }
}
