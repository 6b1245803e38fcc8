// Trio struct "onDemandVideoProfileInstructions" of the wire protocol.
package com.torvatro.core.trio;

/**
 * Only construction and registration are defined.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class OnDemandVideoProfileInstructions extends TrioObject
{
	public static String STRUCT_NAME = "onDemandVideoProfileInstructions";
	public static int STRUCT_NUM = 7566;
	// The descriptor passed to register is empty. Registration runs once, on class initialization,
	// using STRUCT_NUM 7566 set just above.
	public static boolean initialized = TrioObjectRegistry.register("onDemandVideoProfileInstructions", STRUCT_NUM, OnDemandVideoProfileInstructions.class, "");
	public OnDemandVideoProfileInstructions() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_OnDemandVideoProfileInstructions(this); }
	// Bypasses TrioObject's initializer. It is the constructor __hx_createEmpty calls.
	public OnDemandVideoProfileInstructions(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_OnDemandVideoProfileInstructions(OnDemandVideoProfileInstructions __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new OnDemandVideoProfileInstructions(haxe.lang.EmptyObject.EMPTY); }
	// Does not read arr.
	public static Object __hx_create(haxe.root.Array arr) { return new OnDemandVideoProfileInstructions(); }
}
