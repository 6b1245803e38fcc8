// Trio struct "tsidListNodeGroup" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class TsidListNodeGroup extends TrioObject
{
	public static String STRUCT_NAME = "tsidListNodeGroup";
	public static int STRUCT_NUM = 7864;
	// Registering runs when the class is initialised; the empty signature gives the descriptor no
	// fields, so auditGetValue and auditSetValue report any field number read or written on this
	// struct.
	public static boolean initialized = TrioObjectRegistry.register("tsidListNodeGroup", STRUCT_NUM, TsidListNodeGroup.class, "");
	public TsidListNodeGroup() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_TsidListNodeGroup(this); }
	public TsidListNodeGroup(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	// Hands STRUCT_NUM, 7864, to the TrioObject setup, which the public no-argument constructor
	// runs after the empty super call.
	public static void __hx_ctor_com_torvatro_core_trio_TsidListNodeGroup(TsidListNodeGroup __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new TsidListNodeGroup(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new TsidListNodeGroup(); }
}
