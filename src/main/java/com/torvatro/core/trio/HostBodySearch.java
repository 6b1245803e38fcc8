// Trio struct "hostBodySearch" of the wire protocol.
package com.torvatro.core.trio;

/**
 * Declares the struct "hostBodySearch", number 7348, registered with the fields limit,
 * responseTemplates and slsRemoteName. create gives a fresh request with none of those fields set.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class HostBodySearch extends TrioObject
{
	public static String STRUCT_NAME = "hostBodySearch";
	public static int STRUCT_NUM = 7348;
	public static boolean initialized = TrioObjectRegistry.register("hostBodySearch", STRUCT_NUM, HostBodySearch.class, "P657limit p662responseTemplates p500slsRemoteName");
	public HostBodySearch() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_HostBodySearch(this); }
	public HostBodySearch(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_HostBodySearch(HostBodySearch __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Behaves the same as new HostBodySearch(): no field is stored in mFields, so each value must
	// be set on the returned object before it is used.
	public static HostBodySearch create() { HostBodySearch me = new HostBodySearch(); return me; }
	public static Object __hx_createEmpty() { return new HostBodySearch(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new HostBodySearch(); }
}
