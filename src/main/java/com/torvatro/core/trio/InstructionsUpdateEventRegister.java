// Trio struct "instructionsUpdateEventRegister" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class InstructionsUpdateEventRegister extends TrioObject
{
	public static String STRUCT_NAME = "instructionsUpdateEventRegister";
	// Numbered 2044, well outside the 7356–7380 range that the other structs here use.
	// Registration and the constructor helper both take this value.
	public static int STRUCT_NUM = 2044;
	// One field, callInstructionsRequestType. This class offers no factory or accessor for it.
	public static boolean initialized = TrioObjectRegistry.register("instructionsUpdateEventRegister", STRUCT_NUM, InstructionsUpdateEventRegister.class, "G1327callInstructionsRequestType");
	public InstructionsUpdateEventRegister() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_InstructionsUpdateEventRegister(this); }
	public InstructionsUpdateEventRegister(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	// Passes 2044 to TrioObject's helper; only the no-argument constructor calls this.
	public static void __hx_ctor_com_torvatro_core_trio_InstructionsUpdateEventRegister(InstructionsUpdateEventRegister __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new InstructionsUpdateEventRegister(haxe.lang.EmptyObject.EMPTY); }
	// arr is not read; the object comes from the full constructor.
	public static Object __hx_create(haxe.root.Array arr) { return new InstructionsUpdateEventRegister(); }
}
