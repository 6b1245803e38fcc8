// Trio struct "contentGroup" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class ContentGroup extends TrioObject
{
	public static String STRUCT_NAME = "contentGroup";
	public static int STRUCT_NUM = 7184;
	// Storing the register result in a static field makes registration run as soon as the class is
	// initialized; STRUCT_NUM is already 7184 at that point.
	public static boolean initialized = TrioObjectRegistry.register("contentGroup", STRUCT_NUM, ContentGroup.class, "P657limit T958offer");
	public ContentGroup() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_ContentGroup(this); }
	public ContentGroup(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	// Holds the constructor body that the no-argument constructor calls and the EmptyObject
	// constructor skips.
	public static void __hx_ctor_com_torvatro_core_trio_ContentGroup(ContentGroup __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new ContentGroup(haxe.lang.EmptyObject.EMPTY); }
	// The array argument is not read.
	public static Object __hx_create(haxe.root.Array arr) { return new ContentGroup(); }
}
