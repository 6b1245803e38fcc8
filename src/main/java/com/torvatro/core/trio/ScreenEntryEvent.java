// Trio struct "screenEntryEvent" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class ScreenEntryEvent extends TrioObject
{
	public static String STRUCT_NAME = "screenEntryEvent";
	public static int STRUCT_NUM = 7726;
	// The struct is registered under 7726 the first time this class is initialized, for example on
	// first construction or on first access to a static member.
	public static boolean initialized = TrioObjectRegistry.register("screenEntryEvent", STRUCT_NUM, ScreenEntryEvent.class, "");
	public ScreenEntryEvent() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_ScreenEntryEvent(this); }
	public ScreenEntryEvent(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	// This is a static helper rather than a constructor body, so the no-arg constructor can call
	// it on this. It forwards STRUCT_NUM, not a literal, so changing 7726 above changes what
	// TrioObject receives.
	public static void __hx_ctor_com_torvatro_core_trio_ScreenEntryEvent(ScreenEntryEvent __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new ScreenEntryEvent(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new ScreenEntryEvent(); }
}
