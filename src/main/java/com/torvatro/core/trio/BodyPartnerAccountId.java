// Trio struct "bodyPartnerAccountId" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class BodyPartnerAccountId extends TrioObject
{
	public static String STRUCT_NAME = "bodyPartnerAccountId";
	// STRUCT_NUM must precede initialized; in this order register receives 7070.
	public static int STRUCT_NUM = 7070;
	// Registers once, when the class is first initialized. The name literal duplicates
	// STRUCT_NAME, so rename both together.
	public static boolean initialized = TrioObjectRegistry.register("bodyPartnerAccountId", STRUCT_NUM, BodyPartnerAccountId.class, "");
	public BodyPartnerAccountId() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_BodyPartnerAccountId(this); }
	// Leaves the struct number unset; only __hx_createEmpty uses it.
	public BodyPartnerAccountId(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_BodyPartnerAccountId(BodyPartnerAccountId __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new BodyPartnerAccountId(haxe.lang.EmptyObject.EMPTY); }
	// Ignores arr and delegates to the no-argument constructor.
	public static Object __hx_create(haxe.root.Array arr) { return new BodyPartnerAccountId(); }
}
