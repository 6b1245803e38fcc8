// Trio struct "tag" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class Tag extends TrioObject
{
	// Wire name of the struct; the same literal is written again in the register call below rather
	// than read from this field.
	public static String STRUCT_NAME = "tag";
	public static int STRUCT_NUM = 7833;
	// Runs once, when the class is initialized. STRUCT_NUM is declared above and so already holds
	// 7833 when it is read here. The descriptor holds a single entry, "S178name".
	public static boolean initialized = TrioObjectRegistry.register("tag", STRUCT_NUM, Tag.class, "S178name");
	public Tag() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_Tag(this); }
	public Tag(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_Tag(Tag __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new Tag(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new Tag(); }
}
