// Trio struct "unifiedItemFilters" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class UnifiedItemFilters extends TrioObject
{
	public static String STRUCT_NAME = "unifiedItemFilters";
	public static int STRUCT_NUM = 7920;
	// Lists four filter fields, none of which is set by create or read by an accessor in this
	// class.
	public static boolean initialized = TrioObjectRegistry.register("unifiedItemFilters", STRUCT_NUM, UnifiedItemFilters.class, "S107mdoSphere A384skyOnly c267streamingDeviceType K478videoProviderPartnerId");
	// Full setup: the helper tags the object with 7920.
	public UnifiedItemFilters() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_UnifiedItemFilters(this); }
	public UnifiedItemFilters(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_UnifiedItemFilters(UnifiedItemFilters __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Equivalent to new UnifiedItemFilters(): it returns a full instance with none of the four
	// fields set.
	public static UnifiedItemFilters create() { UnifiedItemFilters me = new UnifiedItemFilters(); return me; }
	public static Object __hx_createEmpty() { return new UnifiedItemFilters(haxe.lang.EmptyObject.EMPTY); }
	// Same as create(), with arr ignored.
	public static Object __hx_create(haxe.root.Array arr) { return new UnifiedItemFilters(); }
}
