// Trio struct "cachePolicy" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class CachePolicy extends TrioObject
{
	public static String STRUCT_NAME = "cachePolicy";
	public static int STRUCT_NUM = 7085;
	// The last argument is a field descriptor. It lists a policyType field typed by the
	// CachePolicyType enum, whose wire names are kept in CachePolicyTypeUtils.
	public static boolean initialized = TrioObjectRegistry.register("cachePolicy", STRUCT_NUM, CachePolicy.class, "C914field914 G913policyType:CachePolicyType");
	// Default construction tags the instance with 7085 through the helper; this class sets no
	// field on it.
	public CachePolicy() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_CachePolicy(this); }
	public CachePolicy(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_CachePolicy(CachePolicy __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new CachePolicy(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new CachePolicy(); }
}
