// Trio struct "tunerTask" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class TunerTask extends TrioObject
{
	public static String STRUCT_NAME = "tunerTask";
	public static int STRUCT_NUM = 7878;
	// Two fields, 116 and 125. No create factory is defined here, so instances come only from the
	// constructors or the two __hx_ helpers.
	public static boolean initialized = TrioObjectRegistry.register("tunerTask", STRUCT_NUM, TunerTask.class, "T116channel ?125recording");
	public TunerTask() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_TunerTask(this); }
	public TunerTask(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	// Runs after super returns and passes 7878.
	public static void __hx_ctor_com_torvatro_core_trio_TunerTask(TunerTask __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Skips that helper, so STRUCT_NUM is not passed on for this object.
	public static Object __hx_createEmpty() { return new TunerTask(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new TunerTask(); }
}
