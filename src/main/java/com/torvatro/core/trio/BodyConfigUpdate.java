// Trio struct "bodyConfigUpdate" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class BodyConfigUpdate extends TrioObject
{
	public static String STRUCT_NAME = "bodyConfigUpdate";
	// STRUCT_NUM is set before initialized is computed, so register receives 7058.
	public static int STRUCT_NUM = 7058;
	// The bodyConfig entry carries 808, the same number BodyConfigList uses for its elements,
	// followed by an updateTemplate entry.
	public static boolean initialized = TrioObjectRegistry.register("bodyConfigUpdate", STRUCT_NUM, BodyConfigUpdate.class, "[808bodyConfig p809updateTemplate");
	public BodyConfigUpdate() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_BodyConfigUpdate(this); }
	// Skips STRUCT_NUM tagging; used by __hx_createEmpty.
	public BodyConfigUpdate(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_BodyConfigUpdate(BodyConfigUpdate __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// create returns an instance with neither bodyConfig nor updateTemplate set.
	public static BodyConfigUpdate create() { BodyConfigUpdate me = new BodyConfigUpdate(); return me; }
	public static Object __hx_createEmpty() { return new BodyConfigUpdate(haxe.lang.EmptyObject.EMPTY); }
	// Ignores arr and returns a tagged instance.
	public static Object __hx_create(haxe.root.Array arr) { return new BodyConfigUpdate(); }
}
