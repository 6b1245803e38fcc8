// Trio struct "tunerSignalStrength" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class TunerSignalStrength extends TrioObject
{
	public static String STRUCT_NAME = "tunerSignalStrength";
	public static int STRUCT_NUM = 7874;
	// Field 6088 also appears in TunerSignalStrengthMonitor and TunerState, where
	// TunerState.create fills it with a TunerIdentifier constant; the second field here is 6173.
	// This class defines no factory or accessor for either field.
	public static boolean initialized = TrioObjectRegistry.register("tunerSignalStrength", STRUCT_NUM, TunerSignalStrength.class, "G6088tunerIdentifier P6173signalStrength");
	public TunerSignalStrength() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_TunerSignalStrength(this); }
	public TunerSignalStrength(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	// Passes 7874 to the TrioObject initializer; only the no-argument constructor calls this.
	public static void __hx_ctor_com_torvatro_core_trio_TunerSignalStrength(TunerSignalStrength __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new TunerSignalStrength(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new TunerSignalStrength(); }
}
