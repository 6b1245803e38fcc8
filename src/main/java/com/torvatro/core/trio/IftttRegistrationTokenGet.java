// Trio struct "iftttRegistrationTokenGet" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class IftttRegistrationTokenGet extends TrioObject
{
	// Only a copy of the name: the register call below passes its own literal, so changing this
	// field alone leaves the registered name unchanged.
	public static String STRUCT_NAME = "iftttRegistrationTokenGet";
	public static int STRUCT_NUM = 7356;
	// Calls TrioObjectRegistry.register when the class is initialized, with an empty descriptor
	// and no fields. It must stay below STRUCT_NUM, because non-final static fields initialize in
	// textual order and would otherwise pass 0.
	public static boolean initialized = TrioObjectRegistry.register("iftttRegistrationTokenGet", STRUCT_NUM, IftttRegistrationTokenGet.class, "");
	// Builds the shell through the superclass with EMPTY, then runs the static helper, which hands
	// STRUCT_NUM, 7357, to TrioObject's own helper.
	public IftttRegistrationTokenGet() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_IftttRegistrationTokenGet(this); }
	// Skips that helper, so TrioObject's helper never receives the struct number on this path.
	// __hx_createEmpty is the caller that relies on this.
	public IftttRegistrationTokenGet(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_IftttRegistrationTokenGet(IftttRegistrationTokenGet __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new IftttRegistrationTokenGet(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new IftttRegistrationTokenGet(); }
}
