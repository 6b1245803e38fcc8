// Trio struct "onePassCreateEvent" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class OnePassCreateEvent extends TrioObject
{
	public static String STRUCT_NAME = "onePassCreateEvent";
	// Must stay above initialized, because register reads it during static initialization and
	// would see 0 if it came later.
	public static int STRUCT_NUM = 7569;
	// The numbers in this descriptor, 16, 6014, 6001, 6002 and 6039, are the same keys that create
	// uses in mFields.
	public static boolean initialized = TrioObjectRegistry.register("onePassCreateEvent", STRUCT_NUM, OnePassCreateEvent.class, ".16bodyId 86014source 46001value #6002value2 '6039value3");
	public OnePassCreateEvent() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_OnePassCreateEvent(this); }
	public OnePassCreateEvent(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_OnePassCreateEvent(OnePassCreateEvent __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Stores each argument in mFields under its field number, for example bodyId at 16 and value3
	// at 6039. The int value is boxed to an Integer by the Object cast. Arguments are stored as
	// given, with no null checks, and value3 is the project's own Long type, not java.lang.Long.
	public static OnePassCreateEvent create(Id bodyId, SeasonPassSource source, int value, Object value2, com.torvatro.core.ds.Long value3) { OnePassCreateEvent me = new OnePassCreateEvent(); me.mFields.set(16, (Object) bodyId); me.mFields.set(6014, (Object) source); me.mFields.set(6001, (Object) value); me.mFields.set(6002, (Object) value2); me.mFields.set(6039, (Object) value3); return me; }
	// Builds a bare instance through the EmptyObject constructor, so the static helper does not
	// run.
	public static Object __hx_createEmpty() { return new OnePassCreateEvent(haxe.lang.EmptyObject.EMPTY); }
	// Ignores arr and returns a fully constructed instance with no fields set.
	public static Object __hx_create(haxe.root.Array arr) { return new OnePassCreateEvent(); }
}
