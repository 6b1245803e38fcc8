// Trio struct "deviceLanIpAddressSearch" of the wire protocol.
package com.torvatro.core.trio;

/**
 * Silences javac's rawtypes and unchecked warnings, such as the one the raw haxe.root.Array
 * parameter of __hx_create would raise.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class DeviceLanIpAddressSearch extends TrioObject
{
	public static String STRUCT_NAME = "deviceLanIpAddressSearch";
	public static int STRUCT_NUM = 7223;
	public static boolean initialized = TrioObjectRegistry.register("deviceLanIpAddressSearch", STRUCT_NUM, DeviceLanIpAddressSearch.class, "");
	// Two steps in this order: super with the EmptyObject marker, then the static helper that
	// passes 7223 to TrioObject's constructor helper.
	public DeviceLanIpAddressSearch() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_DeviceLanIpAddressSearch(this); }
	public DeviceLanIpAddressSearch(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_DeviceLanIpAddressSearch(DeviceLanIpAddressSearch __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new DeviceLanIpAddressSearch(haxe.lang.EmptyObject.EMPTY); }
	// arr is never read; the result equals a plain no-argument construction, helper call included.
	public static Object __hx_create(haxe.root.Array arr) { return new DeviceLanIpAddressSearch(); }
}
