// Trio struct "personList" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class PersonList extends TrioObject implements ITrioObjectList
{
	public static String STRUCT_NAME = "personList";
	public static int STRUCT_NUM = 7604;
	// The descriptor pairs person with 1752, the key get_elements reads.
	public static boolean initialized = TrioObjectRegistry.register("personList", STRUCT_NUM, PersonList.class, "p1752person");
	public PersonList() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_PersonList(this); }
	public PersonList(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_PersonList(PersonList __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Returns a shell built without running the static constructor body.
	public static Object __hx_createEmpty() { return new PersonList(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new PersonList(); }
	// Returns the value at key 1752 as a plain Object, not typed as a list of Person, so the
	// caller casts it.
	public Object get_elements() { return this.mFields.get(1752); }
}
