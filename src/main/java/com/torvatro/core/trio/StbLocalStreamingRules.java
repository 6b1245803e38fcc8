// Trio struct "stbLocalStreamingRules" of the wire protocol.
package com.torvatro.core.trio;

/**
 * Struct 7799 with an empty registration string, unlike StbLocalStreamingRulesInternal, which
 * declares two fields.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class StbLocalStreamingRules extends TrioObject
{
	public static String STRUCT_NAME = "stbLocalStreamingRules";
	public static int STRUCT_NUM = 7799;
	// Executed when the class is first initialized. It passes STRUCT_NUM, which is assigned one
	// statement earlier.
	public static boolean initialized = TrioObjectRegistry.register("stbLocalStreamingRules", STRUCT_NUM, StbLocalStreamingRules.class, "");
	public StbLocalStreamingRules() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_StbLocalStreamingRules(this); }
	// Bare constructor with no STRUCT_NUM tagging. __hx_createEmpty uses it.
	public StbLocalStreamingRules(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_StbLocalStreamingRules(StbLocalStreamingRules __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new StbLocalStreamingRules(haxe.lang.EmptyObject.EMPTY); }
	// Ignores arr and returns a tagged instance with nothing set from the argument.
	public static Object __hx_create(haxe.root.Array arr) { return new StbLocalStreamingRules(); }
}
