// Trio struct "stbLocalStreamingRulesInternal" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class StbLocalStreamingRulesInternal extends TrioObject
{
	public static String STRUCT_NAME = "stbLocalStreamingRulesInternal";
	public static int STRUCT_NUM = 7800;
	// Declares two fields, numbers 2052 and 2051. The entries are ordered by name, not by number,
	// so 2052 comes first.
	public static boolean initialized = TrioObjectRegistry.register("stbLocalStreamingRulesInternal", STRUCT_NUM, StbLocalStreamingRulesInternal.class, "T2052streamingRestrictions T2051tscRestriction");
	public StbLocalStreamingRulesInternal() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_StbLocalStreamingRulesInternal(this); }
	// Bare path: no tagging.
	public StbLocalStreamingRulesInternal(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	// Tags the instance with 7800. This class sets neither of the registered fields itself.
	public static void __hx_ctor_com_torvatro_core_trio_StbLocalStreamingRulesInternal(StbLocalStreamingRulesInternal __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new StbLocalStreamingRulesInternal(haxe.lang.EmptyObject.EMPTY); }
	// Ignores arr, so neither field is filled from it.
	public static Object __hx_create(haxe.root.Array arr) { return new StbLocalStreamingRulesInternal(); }
}
