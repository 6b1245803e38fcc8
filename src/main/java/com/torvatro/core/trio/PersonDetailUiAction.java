// Trio struct "personDetailUiAction" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class PersonDetailUiAction extends UiAction
{
	public static String STRUCT_NAME = "personDetailUiAction";
	public static int STRUCT_NUM = 7602;
	// The descriptor names only personId at key 337, the same key Person's descriptor uses. The
	// class has no accessor for it.
	public static boolean initialized = TrioObjectRegistry.register("personDetailUiAction", STRUCT_NUM, PersonDetailUiAction.class, "K337personId");
	public PersonDetailUiAction() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_PersonDetailUiAction(this); }
	public PersonDetailUiAction(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	// Forwards this instance and 7602 straight to TrioObject's constructor body.
	public static void __hx_ctor_com_torvatro_core_trio_PersonDetailUiAction(PersonDetailUiAction __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new PersonDetailUiAction(haxe.lang.EmptyObject.EMPTY); }
	// Ignores arr and returns a full instance.
	public static Object __hx_create(haxe.root.Array arr) { return new PersonDetailUiAction(); }
}
