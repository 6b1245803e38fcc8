// Trio struct "tunerLocksAcquireResponse" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class TunerLocksAcquireResponse extends TrioObject
{
	public static String STRUCT_NAME = "tunerLocksAcquireResponse";
	public static int STRUCT_NUM = 7873;
	// Holds whatever register returns. The call is made once, when the JVM initializes this class,
	// so registration depends on the class being touched first.
	public static boolean initialized = TrioObjectRegistry.register("tunerLocksAcquireResponse", STRUCT_NUM, TunerLocksAcquireResponse.class, "");
	public TunerLocksAcquireResponse() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_TunerLocksAcquireResponse(this); }
	public TunerLocksAcquireResponse(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	// The helper is static and takes the instance explicitly, so the public constructor can finish
	// TrioObject setup after super has returned; it passes 7873.
	public static void __hx_ctor_com_torvatro_core_trio_TunerLocksAcquireResponse(TunerLocksAcquireResponse __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new TunerLocksAcquireResponse(haxe.lang.EmptyObject.EMPTY); }
	// Returns a fully set-up instance whatever arr holds, null included, since arr is never read.
	public static Object __hx_create(haxe.root.Array arr) { return new TunerLocksAcquireResponse(); }
}
