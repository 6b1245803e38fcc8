// Trio struct "personNoteContainer" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class PersonNoteContainer extends TrioObject
{
	public static String STRUCT_NAME = "personNoteContainer";
	// The value 7605 goes to the registry and to TrioObject, and it must be set before the line
	// below reads it.
	public static int STRUCT_NUM = 7605;
	public static boolean initialized = TrioObjectRegistry.register("personNoteContainer", STRUCT_NUM, PersonNoteContainer.class, "");
	// Full constructor: EMPTY goes to the superclass, then the static body applies STRUCT_NUM.
	public PersonNoteContainer() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_PersonNoteContainer(this); }
	// Shell constructor. It does not call the static body, so __hx_createEmpty yields an instance
	// without its struct number applied.
	public PersonNoteContainer(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_PersonNoteContainer(PersonNoteContainer __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new PersonNoteContainer(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new PersonNoteContainer(); }
}
