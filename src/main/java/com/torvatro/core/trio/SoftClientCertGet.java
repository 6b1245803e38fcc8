// Trio struct "softClientCertGet" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class SoftClientCertGet extends TrioObject
{
	public static String STRUCT_NAME = "softClientCertGet";
	public static int STRUCT_NUM = 7780;
	// Single field id at key 6000; create is the one method here that fills it.
	public static boolean initialized = TrioObjectRegistry.register("softClientCertGet", STRUCT_NUM, SoftClientCertGet.class, "/6000id");
	public SoftClientCertGet() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_SoftClientCertGet(this); }
	public SoftClientCertGet(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_SoftClientCertGet(SoftClientCertGet __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Uses the no-arg constructor so STRUCT_NUM is applied before the field is written, then
	// stores id under 6000, matching the descriptor; id is not checked for null.
	public static SoftClientCertGet create(Id id) { SoftClientCertGet me = new SoftClientCertGet(); me.mFields.set(6000, (Object) id); return me; }
	public static Object __hx_createEmpty() { return new SoftClientCertGet(haxe.lang.EmptyObject.EMPTY); }
	// arr is unused; equivalent to new SoftClientCertGet().
	public static Object __hx_create(haxe.root.Array arr) { return new SoftClientCertGet(); }
}
