// Trio struct "quickMenuShortcutKeyAssign" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class QuickMenuShortcutKeyAssign extends TrioObject
{
	// Name used both for this constant and in the register call below.
	public static String STRUCT_NAME = "quickMenuShortcutKeyAssign";
	public static int STRUCT_NUM = 7647;
	// STRUCT_NUM is declared first, so register sees 7647. The empty descriptor string is
	// registered as is.
	public static boolean initialized = TrioObjectRegistry.register("quickMenuShortcutKeyAssign", STRUCT_NUM, QuickMenuShortcutKeyAssign.class, "");
	// Order matters: the superclass must be built before the helper passes STRUCT_NUM on to
	// TrioObject.
	public QuickMenuShortcutKeyAssign() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_QuickMenuShortcutKeyAssign(this); }
	// Leaves the struct number unapplied; __hx_createEmpty relies on this.
	public QuickMenuShortcutKeyAssign(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_QuickMenuShortcutKeyAssign(QuickMenuShortcutKeyAssign __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new QuickMenuShortcutKeyAssign(haxe.lang.EmptyObject.EMPTY); }
	// Unlike __hx_createEmpty, this returns a fully initialized instance.
	public static Object __hx_create(haxe.root.Array arr) { return new QuickMenuShortcutKeyAssign(); }
}
