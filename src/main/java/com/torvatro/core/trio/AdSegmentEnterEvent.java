// Trio struct "adSegmentEnterEvent" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class AdSegmentEnterEvent extends LiveEvent
{
	public static String STRUCT_NAME = "adSegmentEnterEvent";
	public static int STRUCT_NUM = 7003;
	// The field string names id, value and value2, and the numbers 6000, 6001 and 6002 that create
	// uses as mFields keys appear in it right before those names.
	public static boolean initialized = TrioObjectRegistry.register("adSegmentEnterEvent", STRUCT_NUM, AdSegmentEnterEvent.class, "/6000id 46001value '6002value2");
	public AdSegmentEnterEvent() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_AdSegmentEnterEvent(this); }
	public AdSegmentEnterEvent(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	// Although the class extends LiveEvent, setup calls TrioObject's helper directly with this
	// class's number.
	public static void __hx_ctor_com_torvatro_core_trio_AdSegmentEnterEvent(AdSegmentEnterEvent __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Builds a fully set-up event and then fills mFields under keys 6000, 6001 and 6002. The int
	// value is boxed by the Object cast, and id and value2 are stored as given.
	public static AdSegmentEnterEvent create(Id id, int value, com.torvatro.core.ds.Long value2) { AdSegmentEnterEvent me = new AdSegmentEnterEvent(); me.mFields.set(6000, (Object) id); me.mFields.set(6001, (Object) value); me.mFields.set(6002, (Object) value2); return me; }
	public static Object __hx_createEmpty() { return new AdSegmentEnterEvent(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new AdSegmentEnterEvent(); }
}
