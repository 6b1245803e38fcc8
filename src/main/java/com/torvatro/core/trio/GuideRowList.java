// Trio struct "guideRowList" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class GuideRowList extends TrioObject implements ITrioObjectList
{
	public static String STRUCT_NAME = "guideRowList";
	// Must precede initialized so register reads 7313; a later position would pass the default 0.
	public static int STRUCT_NUM = 7313;
	// Its one descriptor entry uses key 6106, which matches what get_elements reads.
	public static boolean initialized = TrioObjectRegistry.register("guideRowList", STRUCT_NUM, GuideRowList.class, "p6106guideRow");
	// Runs TrioObject's setup with STRUCT_NUM.
	public GuideRowList() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_GuideRowList(this); }
	// Leaves out the STRUCT_NUM setup; reached through __hx_createEmpty.
	public GuideRowList(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_GuideRowList(GuideRowList __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new GuideRowList(haxe.lang.EmptyObject.EMPTY); }
	// Builds through the full constructor, ignoring arr.
	public static Object __hx_create(haxe.root.Array arr) { return new GuideRowList(); }
	// Returns whatever is stored under 6106, uncast and uncopied, so callers cast it themselves.
	public Object get_elements() { return this.mFields.get(6106); }
}
