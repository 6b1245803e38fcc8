// Trio struct "instructionsUpdateEvent" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class InstructionsUpdateEvent extends TrioObject
{
	public static String STRUCT_NAME = "instructionsUpdateEvent";
	public static int STRUCT_NUM = 7368;
	// One field, settingsInstructions, which holds a SettingsInstructions struct according to the
	// parameter type of create.
	public static boolean initialized = TrioObjectRegistry.register("instructionsUpdateEvent", STRUCT_NUM, InstructionsUpdateEvent.class, "86031settingsInstructions");
	public InstructionsUpdateEvent() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_InstructionsUpdateEvent(this); }
	public InstructionsUpdateEvent(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_InstructionsUpdateEvent(InstructionsUpdateEvent __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Runs the full constructor, then puts the argument under key 6031, the digits just before
	// settingsInstructions in the descriptor. No null check is made here, so the argument goes to
	// mFields.set as given.
	public static InstructionsUpdateEvent create(SettingsInstructions settingsInstructions) { InstructionsUpdateEvent me = new InstructionsUpdateEvent(); me.mFields.set(6031, (Object) settingsInstructions); return me; }
	public static Object __hx_createEmpty() { return new InstructionsUpdateEvent(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new InstructionsUpdateEvent(); }
}
