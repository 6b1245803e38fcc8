// Trio struct "quickMenuShortcutList" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class QuickMenuShortcutList extends TrioObject implements ITrioObjectList
{
	public static String STRUCT_NAME = "quickMenuShortcutList";
	public static int STRUCT_NUM = 7649;
	// The single descriptor entry ties number 1818 to quickMenuShortcut; get_elements below reads
	// that same key.
	public static boolean initialized = TrioObjectRegistry.register("quickMenuShortcutList", STRUCT_NUM, QuickMenuShortcutList.class, "p1818quickMenuShortcut");
	public QuickMenuShortcutList() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_QuickMenuShortcutList(this); }
	public QuickMenuShortcutList(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_QuickMenuShortcutList(QuickMenuShortcutList __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Sets no fields, so the 1818 slot starts empty until a caller stores the shortcuts there.
	public static QuickMenuShortcutList create() { QuickMenuShortcutList me = new QuickMenuShortcutList(); return me; }
	public static Object __hx_createEmpty() { return new QuickMenuShortcutList(haxe.lang.EmptyObject.EMPTY); }
	// Ignores arr and returns a fully constructed, empty list.
	public static Object __hx_create(haxe.root.Array arr) { return new QuickMenuShortcutList(); }
	// Returns the raw value under 1818 as an Object; callers must cast it to the element
	// collection they expect.
	public Object get_elements() { return this.mFields.get(1818); }
}
