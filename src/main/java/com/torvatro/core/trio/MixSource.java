// Trio struct "mixSource" of the wire protocol.
package com.torvatro.core.trio;

/**
 * Struct 7465 extends IdSetSource. Its descriptor lists field 1473 and mixId at 458.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class MixSource extends IdSetSource
{
	public static String STRUCT_NAME = "mixSource";
	public static int STRUCT_NUM = 7465;
	// Registered during class initialization, after STRUCT_NUM is set to 7465, because static
	// fields run in textual order.
	public static boolean initialized = TrioObjectRegistry.register("mixSource", STRUCT_NUM, MixSource.class, "P1473field1473 /458mixId");
	public MixSource() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_MixSource(this); }
	public MixSource(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_MixSource(MixSource __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Stores mixId under 458, matching "/458mixId". Field 1473 is left unset.
	public static MixSource create(Id mixId) { MixSource me = new MixSource(); me.mFields.set(458, (Object) mixId); return me; }
	public static Object __hx_createEmpty() { return new MixSource(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new MixSource(); }
}
