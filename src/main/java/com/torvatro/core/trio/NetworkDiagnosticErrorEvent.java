// Trio struct "networkDiagnosticErrorEvent" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class NetworkDiagnosticErrorEvent extends TrioObject
{
	public static String STRUCT_NAME = "networkDiagnosticErrorEvent";
	// 7493 sits between networkConfigCommit's 7492 and networkDiagnosticEventStore's 7494,
	// following the alphabetical order of the struct names shown here.
	public static int STRUCT_NUM = 7493;
	public static boolean initialized = TrioObjectRegistry.register("networkDiagnosticErrorEvent", STRUCT_NUM, NetworkDiagnosticErrorEvent.class, "");
	public NetworkDiagnosticErrorEvent() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_NetworkDiagnosticErrorEvent(this); }
	public NetworkDiagnosticErrorEvent(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	// Runs after the superclass constructor, handing 7493 to TrioObject's helper.
	public static void __hx_ctor_com_torvatro_core_trio_NetworkDiagnosticErrorEvent(NetworkDiagnosticErrorEvent __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// No helper call, so this object skips the STRUCT_NUM setup that the no-argument constructor
	// performs.
	public static Object __hx_createEmpty() { return new NetworkDiagnosticErrorEvent(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new NetworkDiagnosticErrorEvent(); }
}
