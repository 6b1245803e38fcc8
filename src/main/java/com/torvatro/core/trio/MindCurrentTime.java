// Trio struct "mindCurrentTime" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class MindCurrentTime extends TrioObject
{
	public static String STRUCT_NAME = "mindCurrentTime";
	public static int STRUCT_NUM = 7446;
	// The descriptor mentions 76016, the key get_currentTime reads; this class declares no factory
	// that stores it.
	public static boolean initialized = TrioObjectRegistry.register("mindCurrentTime", STRUCT_NUM, MindCurrentTime.class, "F76016currentTime");
	public MindCurrentTime() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_MindCurrentTime(this); }
	public MindCurrentTime(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_MindCurrentTime(MindCurrentTime __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new MindCurrentTime(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new MindCurrentTime(); }
	// Casts the value under 76016 to haxe.root.Date. A stored value of another type throws
	// ClassCastException, while null passes the cast; final stops subclasses from overriding this
	// getter.
	public final haxe.root.Date get_currentTime() { return (haxe.root.Date) this.mFields.get(76016); }
}
