// Trio struct "onDemandAvailabilitySearch" of the wire protocol.
package com.torvatro.core.trio;

/**
 * Only construction and registration are defined; none of the four fields below has an accessor
 * here.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class OnDemandAvailabilitySearch extends TrioObject
{
	public static String STRUCT_NAME = "onDemandAvailabilitySearch";
	public static int STRUCT_NUM = 7559;
	// Registers bodyId 16, contentId 22, namespace 282 typed TrioNamespace, and
	// cacheLifetimeInSeconds 9137.
	public static boolean initialized = TrioObjectRegistry.register("onDemandAvailabilitySearch", STRUCT_NUM, OnDemandAvailabilitySearch.class, "K16bodyId K22contentId G282namespace:TrioNamespace P9137cacheLifetimeInSeconds");
	public OnDemandAvailabilitySearch() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_OnDemandAvailabilitySearch(this); }
	public OnDemandAvailabilitySearch(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	// Passes 7559 to TrioObject's initializer. The EmptyObject constructor never reaches this
	// call.
	public static void __hx_ctor_com_torvatro_core_trio_OnDemandAvailabilitySearch(OnDemandAvailabilitySearch __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new OnDemandAvailabilitySearch(haxe.lang.EmptyObject.EMPTY); }
	// The array argument is not read.
	public static Object __hx_create(haxe.root.Array arr) { return new OnDemandAvailabilitySearch(); }
}
