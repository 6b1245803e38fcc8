// Trio struct "tivoStreamClientConfigInstructionsGet" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class TivoStreamClientConfigInstructionsGet extends TrioObject
{
	public static String STRUCT_NAME = "tivoStreamClientConfigInstructionsGet";
	// 7852 must be assigned before initialized runs, which the declaration order guarantees.
	public static int STRUCT_NUM = 7852;
	// Registers with an empty descriptor, so no fields or create helper accompany this request
	// struct.
	public static boolean initialized = TrioObjectRegistry.register("tivoStreamClientConfigInstructionsGet", STRUCT_NUM, TivoStreamClientConfigInstructionsGet.class, "");
	public TivoStreamClientConfigInstructionsGet() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_TivoStreamClientConfigInstructionsGet(this); }
	// Bypass constructor used by __hx_createEmpty; no STRUCT_NUM is passed.
	public TivoStreamClientConfigInstructionsGet(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	// Gives TrioObject 7852; this is the step that EMPTY-only construction omits.
	public static void __hx_ctor_com_torvatro_core_trio_TivoStreamClientConfigInstructionsGet(TivoStreamClientConfigInstructionsGet __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new TivoStreamClientConfigInstructionsGet(haxe.lang.EmptyObject.EMPTY); }
	// The array argument is not read.
	public static Object __hx_create(haxe.root.Array arr) { return new TivoStreamClientConfigInstructionsGet(); }
}
