// Trio struct "iftttRegistrationToken" of the wire protocol.
package com.torvatro.core.trio;

/**
 * Declares the struct "iftttRegistrationToken", number 7355, registered with an empty descriptor
 * string. It provides only the constructors and the __hx_createEmpty and __hx_create factories.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class IftttRegistrationToken extends TrioObject
{
	public static String STRUCT_NAME = "iftttRegistrationToken";
	public static int STRUCT_NUM = 7355;
	// The boolean result of register is kept but never read in this class. Its purpose is to force
	// the registration call to run at class initialization.
	public static boolean initialized = TrioObjectRegistry.register("iftttRegistrationToken", STRUCT_NUM, IftttRegistrationToken.class, "");
	public IftttRegistrationToken() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_IftttRegistrationToken(this); }
	public IftttRegistrationToken(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_IftttRegistrationToken(IftttRegistrationToken __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new IftttRegistrationToken(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new IftttRegistrationToken(); }
}
