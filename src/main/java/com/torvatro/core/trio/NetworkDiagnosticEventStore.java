// Trio struct "networkDiagnosticEventStore" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class NetworkDiagnosticEventStore extends TrioObject
{
	public static String STRUCT_NAME = "networkDiagnosticEventStore";
	public static int STRUCT_NUM = 7494;
	// Because initialized is assigned from register, declaring it above STRUCT_NUM would make
	// register receive 0, the default int, instead of 7494.
	public static boolean initialized = TrioObjectRegistry.register("networkDiagnosticEventStore", STRUCT_NUM, NetworkDiagnosticEventStore.class, "");
	// The EmptyObject super call comes first, as Java requires, and only then does the helper pass
	// 7494 to TrioObject.
	public NetworkDiagnosticEventStore() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_NetworkDiagnosticEventStore(this); }
	public NetworkDiagnosticEventStore(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_NetworkDiagnosticEventStore(NetworkDiagnosticEventStore __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new NetworkDiagnosticEventStore(haxe.lang.EmptyObject.EMPTY); }
	// Equivalent to the no-argument constructor, whatever the array holds.
	public static Object __hx_create(haxe.root.Array arr) { return new NetworkDiagnosticEventStore(); }
}
