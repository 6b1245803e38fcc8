// Trio struct "linearClient" of the wire protocol.
package com.torvatro.core.trio;

/**
 * Declares struct 7401 with an empty field descriptor and the usual two construction paths.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class LinearClient extends TrioObject
{
	public static String STRUCT_NAME = "linearClient";
	public static int STRUCT_NUM = 7401;
	// The class is registered only once the JVM initializes it, and nothing here forces that to
	// happen earlier.
	public static boolean initialized = TrioObjectRegistry.register("linearClient", STRUCT_NUM, LinearClient.class, "");
	public LinearClient() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_LinearClient(this); }
	public LinearClient(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_LinearClient(LinearClient __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new LinearClient(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new LinearClient(); }
}
