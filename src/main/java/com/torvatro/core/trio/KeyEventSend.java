// Trio struct "keyEventSend" of the wire protocol.
package com.torvatro.core.trio;

/**
 * Declares struct 7389, whose descriptor lists field 6001 value and field 6095 event; the class
 * itself has no typed accessors and neither reads nor writes either field.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class KeyEventSend extends TrioObject
{
	public static String STRUCT_NAME = "keyEventSend";
	public static int STRUCT_NUM = 7389;
	public static boolean initialized = TrioObjectRegistry.register("keyEventSend", STRUCT_NUM, KeyEventSend.class, "?6001value ?6095event");
	public KeyEventSend() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_KeyEventSend(this); }
	public KeyEventSend(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_KeyEventSend(KeyEventSend __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new KeyEventSend(haxe.lang.EmptyObject.EMPTY); }
	// Ignores arr and returns an instance made by the no-argument constructor, so neither value
	// nor event is set.
	public static Object __hx_create(haxe.root.Array arr) { return new KeyEventSend(); }
}
