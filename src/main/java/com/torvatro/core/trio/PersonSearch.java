// Trio struct "personSearch" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class PersonSearch extends TrioObject
{
	public static String STRUCT_NAME = "personSearch";
	public static int STRUCT_NUM = 7606;
	// The descriptor lists the search inputs, such as name (178), personId (337), imageType and
	// languagePreference (9123). create fills in none of them.
	public static boolean initialized = TrioObjectRegistry.register("personSearch", STRUCT_NUM, PersonSearch.class, "G411detail:LevelOfDetail K64householdId p401imageRuleset G269imageType:FallbackImageObjectType S178name g337personId p662responseTemplates o501tivoUserId S9123languagePreference");
	public PersonSearch() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_PersonSearch(this); }
	public PersonSearch(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_PersonSearch(PersonSearch __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Equivalent to new PersonSearch(): no fields are set, so each search criterion must be stored
	// in mFields afterwards.
	public static PersonSearch create() { PersonSearch me = new PersonSearch(); return me; }
	public static Object __hx_createEmpty() { return new PersonSearch(haxe.lang.EmptyObject.EMPTY); }
	// Ignores arr and builds a full instance, as create does.
	public static Object __hx_create(haxe.root.Array arr) { return new PersonSearch(); }
}
