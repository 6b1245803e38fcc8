// Trio struct "echoCredential" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class EchoCredential extends TrioObject
{
	public static String STRUCT_NAME = "echoCredential";
	public static int STRUCT_NUM = 7261;
	// Registers 7261 once, at first initialization of the class. STRUCT_NUM is set before this
	// line runs.
	public static boolean initialized = TrioObjectRegistry.register("echoCredential", STRUCT_NUM, EchoCredential.class, "");
	public EchoCredential() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_EchoCredential(this); }
	public EchoCredential(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_EchoCredential(EchoCredential __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new EchoCredential(haxe.lang.EmptyObject.EMPTY); }
	// The arr argument is ignored. The no-argument constructor binds the result to 7261.
	public static Object __hx_create(haxe.root.Array arr) { return new EchoCredential(); }
}
