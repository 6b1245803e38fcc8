// Trio struct "errorCause" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class ErrorCause extends TrioObject
{
	public static String STRUCT_NAME = "errorCause";
	// Read by both register and the constructor helper. Because it is not final, reassigning it
	// would change the number later instances get but not the registration already done.
	public static int STRUCT_NUM = 7273;
	public static boolean initialized = TrioObjectRegistry.register("errorCause", STRUCT_NUM, ErrorCause.class, "");
	public ErrorCause() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_ErrorCause(this); }
	public ErrorCause(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	// Only the no-argument constructor calls this; the EmptyObject constructor does not.
	public static void __hx_ctor_com_torvatro_core_trio_ErrorCause(ErrorCause __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new ErrorCause(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new ErrorCause(); }
}
