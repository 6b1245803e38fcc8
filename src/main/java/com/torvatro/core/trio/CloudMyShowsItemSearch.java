// Trio struct "cloudMyShowsItemSearch" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class CloudMyShowsItemSearch extends TrioObject
{
	public static String STRUCT_NAME = "cloudMyShowsItemSearch";
	// Precedes initialized so register gets 7148 rather than the default 0. Static initializers
	// run in textual order.
	public static int STRUCT_NUM = 7148;
	// The descriptor lists nine fields, including count 562, offset 9154, containerId 6028,
	// parentId 9153, sortOrder 661 and 644 _644objectIdAndType. The class offers no create or
	// getters, so all of them start unset.
	public static boolean initialized = TrioObjectRegistry.register("cloudMyShowsItemSearch", STRUCT_NUM, CloudMyShowsItemSearch.class, "G267streamingDeviceType P562count A563flattenGroups o661sortOrder K6028containerId K9153parentId P9154offset G659format _644objectIdAndType");
	public CloudMyShowsItemSearch() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_CloudMyShowsItemSearch(this); }
	// Bypasses TrioObject setup with STRUCT_NUM. __hx_createEmpty returns this form.
	public CloudMyShowsItemSearch(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_CloudMyShowsItemSearch(CloudMyShowsItemSearch __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new CloudMyShowsItemSearch(haxe.lang.EmptyObject.EMPTY); }
	// Ignores arr. The result equals new CloudMyShowsItemSearch().
	public static Object __hx_create(haxe.root.Array arr) { return new CloudMyShowsItemSearch(); }
}
