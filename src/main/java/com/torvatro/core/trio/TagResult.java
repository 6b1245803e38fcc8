// Trio struct "tagResult" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class TagResult extends TrioObject
{
	public static String STRUCT_NAME = "tagResult";
	public static int STRUCT_NUM = 7835;
	// The descriptor has one entry, "T708tag". initialized keeps the boolean that register
	// returns.
	public static boolean initialized = TrioObjectRegistry.register("tagResult", STRUCT_NUM, TagResult.class, "T708tag");
	public TagResult() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_TagResult(this); }
	// Passes only EMPTY to the superclass. __hx_createEmpty relies on this to get an instance
	// without running the TrioObject constructor helper.
	public TagResult(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_TagResult(TagResult __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new TagResult(haxe.lang.EmptyObject.EMPTY); }
	// The array argument is never read, so the result is the same as new TagResult().
	public static Object __hx_create(haxe.root.Array arr) { return new TagResult(); }
}
