// Trio struct "myShowsItemList" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class MyShowsItemList extends TrioObject implements ITrioObjectList
{
	public static String STRUCT_NAME = "myShowsItemList";
	public static int STRUCT_NUM = 7478;
	// The descriptor's single entry puts myShowsItem under 6116, the key get_elements reads.
	public static boolean initialized = TrioObjectRegistry.register("myShowsItemList", STRUCT_NUM, MyShowsItemList.class, "p6116myShowsItem");
	// Runs the helper that passes 7478 to TrioObject; the EmptyObject constructor below skips it.
	public MyShowsItemList() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_MyShowsItemList(this); }
	public MyShowsItemList(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_MyShowsItemList(MyShowsItemList __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new MyShowsItemList(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new MyShowsItemList(); }
	// Returns the entry under 6116 as a plain Object with no cast, so callers cast it to the type
	// they expect.
	public Object get_elements() { return this.mFields.get(6116); }
}
