// Trio struct "uiDestinationInstance" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class UiDestinationInstance extends TrioObject
{
	public static String STRUCT_NAME = "uiDestinationInstance";
	public static int STRUCT_NUM = 7902;
	// Of the fields in this descriptor, 6168 is the one hasSprintfUri checks; renumbering it here
	// without changing that method would make the check read another field.
	public static boolean initialized = TrioObjectRegistry.register("uiDestinationInstance", STRUCT_NUM, UiDestinationInstance.class, "p2324asParams K962destination p2329qsParams ?6168sprintfUri S2330uri S1369url G2325usingUriParameterMethod:UiDestinationType");
	public UiDestinationInstance() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_UiDestinationInstance(this); }
	public UiDestinationInstance(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	// Only the no-argument constructor calls this; it stamps 7902 through the TrioObject
	// constructor.
	public static void __hx_ctor_com_torvatro_core_trio_UiDestinationInstance(UiDestinationInstance __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new UiDestinationInstance(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new UiDestinationInstance(); }
	// True only when key 6168 maps to a non-null value, so an unset field and a field stored as
	// null both give false; final, so subclasses cannot override the check.
	public final boolean hasSprintfUri() { return this.mFields.get(6168) != null; }
}
