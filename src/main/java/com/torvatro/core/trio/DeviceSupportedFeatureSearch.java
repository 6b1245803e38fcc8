// Trio struct "deviceSupportedFeatureSearch" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class DeviceSupportedFeatureSearch extends TrioObject
{
	public static String STRUCT_NAME = "deviceSupportedFeatureSearch";
	public static int STRUCT_NUM = 7228;
	// The bodyId entry carries 16, the same key set_bodyId writes, so renumbering one requires the
	// other.
	public static boolean initialized = TrioObjectRegistry.register("deviceSupportedFeatureSearch", STRUCT_NUM, DeviceSupportedFeatureSearch.class, "K16bodyId");
	// Runs the helper after super, so the struct number is set before set_bodyId can be called on
	// the result.
	public DeviceSupportedFeatureSearch() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_DeviceSupportedFeatureSearch(this); }
	public DeviceSupportedFeatureSearch(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_DeviceSupportedFeatureSearch(DeviceSupportedFeatureSearch __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new DeviceSupportedFeatureSearch(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new DeviceSupportedFeatureSearch(); }
	// Stores v at key 16 in mFields and returns v itself, so the call can be used as an
	// expression; being final, it cannot be replaced by a subclass.
	public final Id set_bodyId(Id v) { this.mFields.set(16, (Object) v); return v; }
}
