// Trio struct "quickMenuShortcutKeyAssignmentPair" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class QuickMenuShortcutKeyAssignmentPair extends TrioObject
{
	// Must match the name string given to register.
	public static String STRUCT_NAME = "quickMenuShortcutKeyAssignmentPair";
	public static int STRUCT_NUM = 7648;
	// Runs once, when the class is first initialized. STRUCT_NUM (7648) is already assigned
	// because it appears above.
	public static boolean initialized = TrioObjectRegistry.register("quickMenuShortcutKeyAssignmentPair", STRUCT_NUM, QuickMenuShortcutKeyAssignmentPair.class, "");
	// The helper is the only path by which STRUCT_NUM reaches TrioObject's initializer.
	public QuickMenuShortcutKeyAssignmentPair() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_QuickMenuShortcutKeyAssignmentPair(this); }
	// Builds the object without that step.
	public QuickMenuShortcutKeyAssignmentPair(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_QuickMenuShortcutKeyAssignmentPair(QuickMenuShortcutKeyAssignmentPair __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Yields an object whose TrioObject initializer has not received 7648.
	public static Object __hx_createEmpty() { return new QuickMenuShortcutKeyAssignmentPair(haxe.lang.EmptyObject.EMPTY); }
	// arr is unused; the result is the same as calling new directly.
	public static Object __hx_create(haxe.root.Array arr) { return new QuickMenuShortcutKeyAssignmentPair(); }
}
