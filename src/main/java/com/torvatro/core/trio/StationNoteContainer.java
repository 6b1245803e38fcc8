// Trio struct "stationNoteContainer" of the wire protocol.
package com.torvatro.core.trio;

/**
 * Struct 7796 with an empty registration string and no factory or accessor beyond the Haxe
 * creation hooks.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class StationNoteContainer extends TrioObject
{
	public static String STRUCT_NAME = "stationNoteContainer";
	public static int STRUCT_NUM = 7796;
	// Runs at class initialization. STRUCT_NUM is already set at that point because Java
	// initializes statics in declaration order.
	public static boolean initialized = TrioObjectRegistry.register("stationNoteContainer", STRUCT_NUM, StationNoteContainer.class, "");
	public StationNoteContainer() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_StationNoteContainer(this); }
	public StationNoteContainer(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_StationNoteContainer(StationNoteContainer __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Returns an instance built without the tagging helper, typed as Object.
	public static Object __hx_createEmpty() { return new StationNoteContainer(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new StationNoteContainer(); }
}
