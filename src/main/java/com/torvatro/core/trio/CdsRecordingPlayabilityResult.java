// Trio struct "cdsRecordingPlayabilityResult" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class CdsRecordingPlayabilityResult extends TrioObject
{
	// STRUCT_NAME is public and not final, and the register call below uses a literal rather than
	// this field, so reassigning the field does not change what was registered.
	public static String STRUCT_NAME = "cdsRecordingPlayabilityResult";
	public static int STRUCT_NUM = 7105;
	public static boolean initialized = TrioObjectRegistry.register("cdsRecordingPlayabilityResult", STRUCT_NUM, CdsRecordingPlayabilityResult.class, "");
	// Full construction runs the parent constructor first, then passes STRUCT_NUM 7105 to
	// TrioObject's helper.
	public CdsRecordingPlayabilityResult() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_CdsRecordingPlayabilityResult(this); }
	public CdsRecordingPlayabilityResult(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_CdsRecordingPlayabilityResult(CdsRecordingPlayabilityResult __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Builds through the EmptyObject overload, which skips that helper.
	public static Object __hx_createEmpty() { return new CdsRecordingPlayabilityResult(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new CdsRecordingPlayabilityResult(); }
}
