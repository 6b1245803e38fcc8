// Trio struct "phoneHomeStatusEventRegister" of the wire protocol.
package com.torvatro.core.trio;

/**
 * Binds the struct name "phoneHomeStatusEventRegister" to number 7615 in TrioObjectRegistry when
 * the JVM initializes this class. It builds instances tagged with that same number.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class PhoneHomeStatusEventRegister extends TrioObject
{
	public static String STRUCT_NAME = "phoneHomeStatusEventRegister";
	// Non-final statics are assigned in textual order, so this line must stay above initialized.
	// Moved below it, register would be called with 0 instead of 7615.
	public static int STRUCT_NUM = 7615;
	public static boolean initialized = TrioObjectRegistry.register("phoneHomeStatusEventRegister", STRUCT_NUM, PhoneHomeStatusEventRegister.class, "");
	public PhoneHomeStatusEventRegister() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_PhoneHomeStatusEventRegister(this); }
	public PhoneHomeStatusEventRegister(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_PhoneHomeStatusEventRegister(PhoneHomeStatusEventRegister __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new PhoneHomeStatusEventRegister(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new PhoneHomeStatusEventRegister(); }
}
