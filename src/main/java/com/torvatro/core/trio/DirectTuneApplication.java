// Trio struct "directTuneApplication" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class DirectTuneApplication extends TrioObject
{
	public static String STRUCT_NAME = "directTuneApplication";
	public static int STRUCT_NUM = 7231;
	// One field, dtAppData, numbered 937; this class defines no setter or create method for it, so
	// nothing here writes it.
	public static boolean initialized = TrioObjectRegistry.register("directTuneApplication", STRUCT_NUM, DirectTuneApplication.class, "T937dtAppData");
	public DirectTuneApplication() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_DirectTuneApplication(this); }
	public DirectTuneApplication(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	// Passes 7231 to TrioObject's helper; within this class only the no-argument constructor calls
	// this.
	public static void __hx_ctor_com_torvatro_core_trio_DirectTuneApplication(DirectTuneApplication __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Returns an instance that skipped the helper, so it lacks the 7231 this class would assign.
	public static Object __hx_createEmpty() { return new DirectTuneApplication(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new DirectTuneApplication(); }
}
