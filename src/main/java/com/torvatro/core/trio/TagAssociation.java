// Trio struct "tagAssociation" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class TagAssociation extends TrioObject
{
	public static String STRUCT_NAME = "tagAssociation";
	// Not final, so it is set in textual order and must stay above initialized; if it moved below,
	// register would read 0 instead of 7834.
	public static int STRUCT_NUM = 7834;
	// Registers with an empty descriptor string, unlike Tag, whose descriptor lists one entry.
	public static boolean initialized = TrioObjectRegistry.register("tagAssociation", STRUCT_NUM, TagAssociation.class, "");
	public TagAssociation() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_TagAssociation(this); }
	public TagAssociation(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_TagAssociation(TagAssociation __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Builds an instance through the EmptyObject constructor, which skips the helper that passes
	// STRUCT_NUM to TrioObject.
	public static Object __hx_createEmpty() { return new TagAssociation(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new TagAssociation(); }
}
