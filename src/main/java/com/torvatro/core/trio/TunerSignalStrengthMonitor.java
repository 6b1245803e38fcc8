// Trio struct "tunerSignalStrengthMonitor" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class TunerSignalStrengthMonitor extends TrioObject
{
	public static String STRUCT_NAME = "tunerSignalStrengthMonitor";
	public static int STRUCT_NUM = 7875;
	// The single field, 6088, is the same number TunerSignalStrength lists first and
	// TunerState.create sets, so these structs use one key for it.
	public static boolean initialized = TrioObjectRegistry.register("tunerSignalStrengthMonitor", STRUCT_NUM, TunerSignalStrengthMonitor.class, "G6088tunerIdentifier");
	public TunerSignalStrengthMonitor() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_TunerSignalStrengthMonitor(this); }
	// Does nothing beyond super; an object built this way never had its struct number passed to
	// TrioObject by this class.
	public TunerSignalStrengthMonitor(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_TunerSignalStrengthMonitor(TunerSignalStrengthMonitor __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new TunerSignalStrengthMonitor(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new TunerSignalStrengthMonitor(); }
}
