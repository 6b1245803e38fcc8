// Trio struct "tunerState" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class TunerState extends TrioObject
{
	public static String STRUCT_NAME = "tunerState";
	public static int STRUCT_NUM = 7876;
	// Three fields are declared: 1262, 199 and 6088. create sets only 6088.
	public static boolean initialized = TrioObjectRegistry.register("tunerState", STRUCT_NUM, TunerState.class, "T1262offer K199recordingId +6088tunerIdentifier");
	public TunerState() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_TunerState(this); }
	public TunerState(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_TunerState(TunerState __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Stores the TunerIdentifier constant itself under 6088, not its wire number from
	// TunerIdentifierUtils. For FOREGROUND, the stored value is the constant, while its number
	// there is 0.
	public static TunerState create(TunerIdentifier tunerIdentifier) { TunerState me = new TunerState(); me.mFields.set(6088, (Object) tunerIdentifier); return me; }
	public static Object __hx_createEmpty() { return new TunerState(haxe.lang.EmptyObject.EMPTY); }
	// Ignores arr and returns a TunerState with no identifier set, unlike create.
	public static Object __hx_create(haxe.root.Array arr) { return new TunerState(); }
}
