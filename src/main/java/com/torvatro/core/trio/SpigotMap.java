// Trio struct "spigotMap" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class SpigotMap extends TrioObject
{
	public static String STRUCT_NAME = "spigotMap";
	public static int STRUCT_NUM = 7785;
	// iTrioObject at key 6072 and spigotMapType at 6073; create fills both.
	public static boolean initialized = TrioObjectRegistry.register("spigotMap", STRUCT_NUM, SpigotMap.class, "86072iTrioObject +6073spigotMapType");
	public SpigotMap() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_SpigotMap(this); }
	public SpigotMap(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_SpigotMap(SpigotMap __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Calls the no-arg constructor first so STRUCT_NUM is applied, then stores the nested object
	// under 6072 and the SpigotMapType enum constant itself under 6073, not its wire number from
	// SpigotMapTypeUtils.
	public static SpigotMap create(ITrioObject iTrioObject, SpigotMapType spigotMapType) { SpigotMap me = new SpigotMap(); me.mFields.set(6072, (Object) iTrioObject); me.mFields.set(6073, (Object) spigotMapType); return me; }
	public static Object __hx_createEmpty() { return new SpigotMap(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new SpigotMap(); }
}
