// Trio struct "whatsOnList" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class WhatsOnList extends TrioObject implements ITrioObjectList
{
	public static String STRUCT_NAME = "whatsOnList";
	public static int STRUCT_NUM = 7978;
	// Its single entry carries 2416, which is the mFields key that get_elements reads.
	public static boolean initialized = TrioObjectRegistry.register("whatsOnList", STRUCT_NUM, WhatsOnList.class, "p2416whatsOn");
	public WhatsOnList() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_WhatsOnList(this); }
	public WhatsOnList(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_WhatsOnList(WhatsOnList __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Sets no field, so the element list stays absent until key 2416 is written.
	public static WhatsOnList create() { WhatsOnList me = new WhatsOnList(); return me; }
	public static Object __hx_createEmpty() { return new WhatsOnList(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new WhatsOnList(); }
	// Returns the stored list untyped, as ITrioObjectList callers receive it; they must cast it
	// themselves. Before key 2416 is set, this reads whatever mFields gives for an unset key.
	public Object get_elements() { return this.mFields.get(2416); }
}
