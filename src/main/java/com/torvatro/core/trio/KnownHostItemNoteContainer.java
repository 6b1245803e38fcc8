// Trio struct "knownHostItemNoteContainer" of the wire protocol.
package com.torvatro.core.trio;

/**
 * Declares struct 7395 with a single descriptor field, 1363 multiRoomBody, and no accessor or
 * factory for it.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class KnownHostItemNoteContainer extends TrioObject
{
	public static String STRUCT_NAME = "knownHostItemNoteContainer";
	public static int STRUCT_NUM = 7395;
	public static boolean initialized = TrioObjectRegistry.register("knownHostItemNoteContainer", STRUCT_NUM, KnownHostItemNoteContainer.class, "?1363multiRoomBody");
	public KnownHostItemNoteContainer() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_KnownHostItemNoteContainer(this); }
	// Used by __hx_createEmpty; unlike the no-argument constructor above, this path does not make
	// the STRUCT_NUM helper call.
	public KnownHostItemNoteContainer(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_KnownHostItemNoteContainer(KnownHostItemNoteContainer __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new KnownHostItemNoteContainer(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new KnownHostItemNoteContainer(); }
}
