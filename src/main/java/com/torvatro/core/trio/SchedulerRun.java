// Trio struct "schedulerRun" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class SchedulerRun extends TrioObject
{
	public static String STRUCT_NAME = "schedulerRun";
	public static int STRUCT_NUM = 7724;
	public static boolean initialized = TrioObjectRegistry.register("schedulerRun", STRUCT_NUM, SchedulerRun.class, "");
	// The public constructor does two steps: the empty-object super call, then the __hx_ctor
	// helper, which hands STRUCT_NUM (7724) to TrioObject's constructor helper.
	public SchedulerRun() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_SchedulerRun(this); }
	// This constructor skips the __hx_ctor step, so TrioObject's helper never receives STRUCT_NUM
	// here. __hx_createEmpty builds its instances this way.
	public SchedulerRun(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_SchedulerRun(SchedulerRun __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new SchedulerRun(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new SchedulerRun(); }
}
