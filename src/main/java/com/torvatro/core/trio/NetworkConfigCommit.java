// Trio struct "networkConfigCommit" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class NetworkConfigCommit extends TrioObject
{
	// A separate string from the literal passed to register, so renaming the struct means editing
	// both.
	public static String STRUCT_NAME = "networkConfigCommit";
	public static int STRUCT_NUM = 7492;
	// Called during class initialization, after STRUCT_NUM is set because it is declared above.
	public static boolean initialized = TrioObjectRegistry.register("networkConfigCommit", STRUCT_NUM, NetworkConfigCommit.class, "");
	public NetworkConfigCommit() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_NetworkConfigCommit(this); }
	public NetworkConfigCommit(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_NetworkConfigCommit(NetworkConfigCommit __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Returns an instance whose TrioObject helper has not been run with 7492, unlike the one
	// __hx_create returns.
	public static Object __hx_createEmpty() { return new NetworkConfigCommit(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new NetworkConfigCommit(); }
}
