// Trio struct "directTuneAppParameter" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class DirectTuneAppParameter extends TrioObject
{
	public static String STRUCT_NAME = "directTuneAppParameter";
	public static int STRUCT_NUM = 7230;
	// Static initialization registers 7230 the first time the class is initialized; STRUCT_NUM
	// above must already be set, which the textual order ensures.
	public static boolean initialized = TrioObjectRegistry.register("directTuneAppParameter", STRUCT_NUM, DirectTuneAppParameter.class, "");
	// super gets only the EmptyObject marker; the struct number comes from the helper call that
	// follows it.
	public DirectTuneAppParameter() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_DirectTuneAppParameter(this); }
	public DirectTuneAppParameter(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_DirectTuneAppParameter(DirectTuneAppParameter __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new DirectTuneAppParameter(haxe.lang.EmptyObject.EMPTY); }
	// arr is unused; the instance goes through the full constructor.
	public static Object __hx_create(haxe.root.Array arr) { return new DirectTuneAppParameter(); }
}
