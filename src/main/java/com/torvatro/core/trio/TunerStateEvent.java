// Trio struct "tunerStateEvent" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class TunerStateEvent extends TrioObject
{
	public static String STRUCT_NAME = "tunerStateEvent";
	public static int STRUCT_NUM = 7877;
	// The one field, number 5, names the type RecordingBodyState after its colon, as
	// TuningResolverMessage does for its enum field.
	public static boolean initialized = TrioObjectRegistry.register("tunerStateEvent", STRUCT_NUM, TunerStateEvent.class, "c5state:RecordingBodyState");
	public TunerStateEvent() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_TunerStateEvent(this); }
	public TunerStateEvent(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_TunerStateEvent(TunerStateEvent __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Equivalent to new TunerStateEvent(). No field is set, so field 5 starts empty.
	public static TunerStateEvent create() { TunerStateEvent me = new TunerStateEvent(); return me; }
	public static Object __hx_createEmpty() { return new TunerStateEvent(haxe.lang.EmptyObject.EMPTY); }
	// arr is unused; the object gets struct number 7877 through the normal constructor.
	public static Object __hx_create(haxe.root.Array arr) { return new TunerStateEvent(); }
}
