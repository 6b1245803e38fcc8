// Trio struct "tuningResolverEvent" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class TuningResolverEvent extends TrioObject
{
	public static String STRUCT_NAME = "tuningResolverEvent";
	public static int STRUCT_NUM = 7883;
	// Registered with an empty field list under 7883. The class has no create factory or
	// accessors.
	public static boolean initialized = TrioObjectRegistry.register("tuningResolverEvent", STRUCT_NUM, TuningResolverEvent.class, "");
	// super runs first with EmptyObject.EMPTY. The helper then passes STRUCT_NUM, which the other
	// constructor never does.
	public TuningResolverEvent() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_TuningResolverEvent(this); }
	public TuningResolverEvent(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_TuningResolverEvent(TuningResolverEvent __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new TuningResolverEvent(haxe.lang.EmptyObject.EMPTY); }
	// arr is never read; the result is a fully constructed event.
	public static Object __hx_create(haxe.root.Array arr) { return new TuningResolverEvent(); }
}
