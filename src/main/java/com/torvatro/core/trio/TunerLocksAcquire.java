// Trio struct "tunerLocksAcquire" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class TunerLocksAcquire extends TrioObject
{
	public static String STRUCT_NAME = "tunerLocksAcquire";
	public static int STRUCT_NUM = 7872;
	// Evaluated during static initialization after STRUCT_NUM, so register sees 7872. The empty
	// string declares no fields for this struct.
	public static boolean initialized = TrioObjectRegistry.register("tunerLocksAcquire", STRUCT_NUM, TunerLocksAcquire.class, "");
	public TunerLocksAcquire() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_TunerLocksAcquire(this); }
	// Used by __hx_createEmpty; it bypasses the static helper, so the TrioObject setup with
	// STRUCT_NUM is not done.
	public TunerLocksAcquire(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_TunerLocksAcquire(TunerLocksAcquire __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new TunerLocksAcquire(haxe.lang.EmptyObject.EMPTY); }
	// arr is ignored; the object goes through the full no-argument constructor.
	public static Object __hx_create(haxe.root.Array arr) { return new TunerLocksAcquire(); }
}
