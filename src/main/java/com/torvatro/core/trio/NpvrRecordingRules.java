// Trio struct "npvrRecordingRules" of the wire protocol.
package com.torvatro.core.trio;

/**
 * Registers struct 7546, whose descriptor ties capabilities (1632) to the
 * NpvrRecordingCapabilities name and individualCopy (1628) to CopyModelType. The class declares no
 * accessors, only registration and the Haxe construction hooks.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class NpvrRecordingRules extends TrioObject
{
	public static String STRUCT_NAME = "npvrRecordingRules";
	public static int STRUCT_NUM = 7546;
	public static boolean initialized = TrioObjectRegistry.register("npvrRecordingRules", STRUCT_NUM, NpvrRecordingRules.class, "c1632capabilities:NpvrRecordingCapabilities P1631field1631 G1628individualCopy:CopyModelType");
	public NpvrRecordingRules() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_NpvrRecordingRules(this); }
	public NpvrRecordingRules(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_NpvrRecordingRules(NpvrRecordingRules __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Returns an instance built through the EmptyObject constructor, which never passes STRUCT_NUM
	// to TrioObject's helper.
	public static Object __hx_createEmpty() { return new NpvrRecordingRules(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new NpvrRecordingRules(); }
}
