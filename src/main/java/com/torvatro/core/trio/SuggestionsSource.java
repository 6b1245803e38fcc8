// Trio struct "suggestionsSource" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class SuggestionsSource extends TrioObject
{
	public static String STRUCT_NAME = "suggestionsSource";
	public static int STRUCT_NUM = 7824;
	// Registers the class under its name and 7824 at class initialization, once STRUCT_NUM has
	// been assigned.
	public static boolean initialized = TrioObjectRegistry.register("suggestionsSource", STRUCT_NUM, SuggestionsSource.class, "");
	public SuggestionsSource() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_SuggestionsSource(this); }
	// Does not call the STRUCT_NUM helper; __hx_createEmpty uses this form.
	public SuggestionsSource(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_SuggestionsSource(SuggestionsSource __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new SuggestionsSource(haxe.lang.EmptyObject.EMPTY); }
	// arr is unused, and the result matches new SuggestionsSource().
	public static Object __hx_create(haxe.root.Array arr) { return new SuggestionsSource(); }
}
