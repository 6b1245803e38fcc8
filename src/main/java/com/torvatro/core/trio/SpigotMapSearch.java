// Trio struct "spigotMapSearch" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class SpigotMapSearch extends TrioObject
{
	public static String STRUCT_NAME = "spigotMapSearch";
	// STRUCT_NUM is 2723 here; register reads this field's value when initialized is computed, and
	// since an int is passed by value, reassigning the field later does not change what was
	// registered.
	public static int STRUCT_NUM = 2723;
	// Empty descriptor: no fields are declared, and the class has no factory.
	public static boolean initialized = TrioObjectRegistry.register("spigotMapSearch", STRUCT_NUM, SpigotMapSearch.class, "");
	// Standard two-step construction: sentinel super call, then init with STRUCT_NUM.
	public SpigotMapSearch() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_SpigotMapSearch(this); }
	public SpigotMapSearch(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_SpigotMapSearch(SpigotMapSearch __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new SpigotMapSearch(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new SpigotMapSearch(); }
}
