// Trio struct "whatsOnNoteContainer" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class WhatsOnNoteContainer extends TrioObject
{
	public static String STRUCT_NAME = "whatsOnNoteContainer";
	public static int STRUCT_NUM = 7979;
	// The descriptor is empty, and the class declares no accessors.
	public static boolean initialized = TrioObjectRegistry.register("whatsOnNoteContainer", STRUCT_NUM, WhatsOnNoteContainer.class, "");
	public WhatsOnNoteContainer() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_WhatsOnNoteContainer(this); }
	// Does not pass STRUCT_NUM to TrioObject. Use it only where the caller sets up the object
	// itself, as __hx_createEmpty does.
	public WhatsOnNoteContainer(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_WhatsOnNoteContainer(WhatsOnNoteContainer __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new WhatsOnNoteContainer(haxe.lang.EmptyObject.EMPTY); }
	// arr is unused, and every call yields a new, fully constructed instance.
	public static Object __hx_create(haxe.root.Array arr) { return new WhatsOnNoteContainer(); }
}
