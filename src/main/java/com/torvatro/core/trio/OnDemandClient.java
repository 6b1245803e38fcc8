// Trio struct "onDemandClient" of the wire protocol.
package com.torvatro.core.trio;

/**
 * Defines no fields, create helper or accessors.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class OnDemandClient extends TrioObject
{
	public static String STRUCT_NAME = "onDemandClient";
	public static int STRUCT_NUM = 7561;
	// Registered with an empty descriptor, under the same literal name that STRUCT_NAME holds.
	public static boolean initialized = TrioObjectRegistry.register("onDemandClient", STRUCT_NUM, OnDemandClient.class, "");
	public OnDemandClient() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_OnDemandClient(this); }
	public OnDemandClient(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	// Stamps the new object with 7561 through TrioObject's initializer.
	public static void __hx_ctor_com_torvatro_core_trio_OnDemandClient(OnDemandClient __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new OnDemandClient(haxe.lang.EmptyObject.EMPTY); }
	// Does not read arr.
	public static Object __hx_create(haxe.root.Array arr) { return new OnDemandClient(); }
}
