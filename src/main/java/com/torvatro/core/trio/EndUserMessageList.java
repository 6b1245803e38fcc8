// Trio struct "endUserMessageList" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class EndUserMessageList extends TrioObject implements ITrioObjectList
{
	public static String STRUCT_NAME = "endUserMessageList";
	public static int STRUCT_NUM = 7266;
	// The single token ties 1186 to endUserMessage, the key that get_elements reads.
	public static boolean initialized = TrioObjectRegistry.register("endUserMessageList", STRUCT_NUM, EndUserMessageList.class, "p1186endUserMessage");
	public EndUserMessageList() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_EndUserMessageList(this); }
	public EndUserMessageList(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_EndUserMessageList(EndUserMessageList __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Returns a fresh instance bound to 7266 with no fields set. Key 1186 is absent until elements
	// are stored.
	public static EndUserMessageList create() { EndUserMessageList me = new EndUserMessageList(); return me; }
	public static Object __hx_createEmpty() { return new EndUserMessageList(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new EndUserMessageList(); }
	// Fulfils ITrioObjectList by reading mFields under 1186, the number registered for
	// endUserMessage. Nothing in this class writes that key.
	public Object get_elements() { return this.mFields.get(1186); }
}
