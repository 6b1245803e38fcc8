// Trio struct "tunerList" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class TunerList extends TrioObject implements ITrioObjectList
{
	public static String STRUCT_NAME = "tunerList";
	public static int STRUCT_NUM = 7871;
	// The only declared field is number 131, the key get_elements reads.
	public static boolean initialized = TrioObjectRegistry.register("tunerList", STRUCT_NUM, TunerList.class, "p131tuner");
	public TunerList() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_TunerList(this); }
	public TunerList(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_TunerList(TunerList __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Sets no fields, so a new list starts with nothing stored under key 131.
	public static TunerList create() { TunerList me = new TunerList(); return me; }
	public static Object __hx_createEmpty() { return new TunerList(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new TunerList(); }
	// Returns whatever mFields holds under key 131 with no cast, so callers receive a plain Object
	// and must cast it themselves.
	public Object get_elements() { return this.mFields.get(131); }
}
