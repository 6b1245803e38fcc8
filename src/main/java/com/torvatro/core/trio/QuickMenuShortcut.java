// Trio struct "quickMenuShortcut" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class QuickMenuShortcut extends TrioObject
{
	public static String STRUCT_NAME = "quickMenuShortcut";
	public static int STRUCT_NUM = 7646;
	// Lists seven named entries, including id with 6000 and title with 143. Only two of them are
	// filled by create.
	public static boolean initialized = TrioObjectRegistry.register("quickMenuShortcut", STRUCT_NUM, QuickMenuShortcut.class, "T1806containsTitle 71805field1805 A1808field1808 /6000id G1812quickMenuShortcutKey S143title T1813watchTvAction");
	public QuickMenuShortcut() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_QuickMenuShortcut(this); }
	public QuickMenuShortcut(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_QuickMenuShortcut(QuickMenuShortcut __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Stores id under 6000 and field1805 under 1805, matching the descriptor. containsTitle,
	// title, quickMenuShortcutKey and the other entries are left for callers to set.
	public static QuickMenuShortcut create(Id id, String field1805) { QuickMenuShortcut me = new QuickMenuShortcut(); me.mFields.set(6000, (Object) id); me.mFields.set(1805, (Object) field1805); return me; }
	public static Object __hx_createEmpty() { return new QuickMenuShortcut(haxe.lang.EmptyObject.EMPTY); }
	// The array argument plays no part; the no-arg constructor does all the work.
	public static Object __hx_create(haxe.root.Array arr) { return new QuickMenuShortcut(); }
}
