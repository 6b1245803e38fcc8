// Trio struct "npvrConfiguration" of the wire protocol.
package com.torvatro.core.trio;

/**
 * Registers struct 7544 with a descriptor of four fields and gives typed read access to one of
 * them, partnerId. That field is stored in mFields under key 36, the number written beside its
 * name in the descriptor.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class NpvrConfiguration extends TrioObject
{
	public static String STRUCT_NAME = "npvrConfiguration";
	public static int STRUCT_NUM = 7544;
	public static boolean initialized = TrioObjectRegistry.register("npvrConfiguration", STRUCT_NUM, NpvrConfiguration.class, "K36partnerId A1335drmServerUrl S1340field1340 G1334hasDrmType:DrmType");
	public NpvrConfiguration() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_NpvrConfiguration(this); }
	public NpvrConfiguration(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_NpvrConfiguration(NpvrConfiguration __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new NpvrConfiguration(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new NpvrConfiguration(); }
	// A plain cast of whatever mFields holds at key 36, so a null entry comes back as null; no
	// setter or has-check is declared for it here.
	public final Id get_partnerId() { return (Id) this.mFields.get(36); }
}
