// Trio struct "stbConfiguration" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class StbConfiguration extends TrioObject
{
	public static String STRUCT_NAME = "stbConfiguration";
	public static int STRUCT_NUM = 7798;
	// Declares one field, number 800, which create does not set.
	public static boolean initialized = TrioObjectRegistry.register("stbConfiguration", STRUCT_NUM, StbConfiguration.class, "S800field800");
	public StbConfiguration() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_StbConfiguration(this); }
	public StbConfiguration(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	// Tags the instance with STRUCT_NUM 7798 through TrioObject's helper.
	public static void __hx_ctor_com_torvatro_core_trio_StbConfiguration(StbConfiguration __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Does the same as the no-arg constructor: it builds a tagged instance and sets no fields, not
	// even field 800.
	public static StbConfiguration create() { StbConfiguration me = new StbConfiguration(); return me; }
	public static Object __hx_createEmpty() { return new StbConfiguration(haxe.lang.EmptyObject.EMPTY); }
	// Equivalent to create apart from the Object return type and the ignored arr.
	public static Object __hx_create(haxe.root.Array arr) { return new StbConfiguration(); }
}
