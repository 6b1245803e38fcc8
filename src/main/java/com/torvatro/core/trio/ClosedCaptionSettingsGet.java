// Trio struct "closedCaptionSettingsGet" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class ClosedCaptionSettingsGet extends TrioObject
{
	public static String STRUCT_NAME = "closedCaptionSettingsGet";
	// This struct uses 2344 rather than a number near its neighbours. It must stay above
	// initialized so register sees it and not 0.
	public static int STRUCT_NUM = 2344;
	// Registers an empty descriptor, so a get request of this type carries no fields. Runs once at
	// class initialization.
	public static boolean initialized = TrioObjectRegistry.register("closedCaptionSettingsGet", STRUCT_NUM, ClosedCaptionSettingsGet.class, "");
	public ClosedCaptionSettingsGet() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_ClosedCaptionSettingsGet(this); }
	// Leaves the struct number out of TrioObject setup. Returned by __hx_createEmpty.
	public ClosedCaptionSettingsGet(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_ClosedCaptionSettingsGet(ClosedCaptionSettingsGet __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new ClosedCaptionSettingsGet(haxe.lang.EmptyObject.EMPTY); }
	// Ignores arr and builds a fully constructed, field-less instance.
	public static Object __hx_create(haxe.root.Array arr) { return new ClosedCaptionSettingsGet(); }
}
