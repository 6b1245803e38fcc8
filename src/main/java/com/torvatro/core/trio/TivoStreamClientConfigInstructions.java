// Trio struct "tivoStreamClientConfigInstructions" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class TivoStreamClientConfigInstructions extends TrioObject
{
	public static String STRUCT_NAME = "tivoStreamClientConfigInstructions";
	// Declared before initialized so that register receives 7851, not 0.
	public static int STRUCT_NUM = 7851;
	// Empty descriptor; initialized stores the boolean that register returns.
	public static boolean initialized = TrioObjectRegistry.register("tivoStreamClientConfigInstructions", STRUCT_NUM, TivoStreamClientConfigInstructions.class, "");
	public TivoStreamClientConfigInstructions() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_TivoStreamClientConfigInstructions(this); }
	// Leaves out the helper call, so the object gets no struct number from this constructor.
	public TivoStreamClientConfigInstructions(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	// Hands 7851 to TrioObject's helper, which runs after super has received EMPTY.
	public static void __hx_ctor_com_torvatro_core_trio_TivoStreamClientConfigInstructions(TivoStreamClientConfigInstructions __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new TivoStreamClientConfigInstructions(haxe.lang.EmptyObject.EMPTY); }
	// Ignores arr and returns a fully constructed instance.
	public static Object __hx_create(haxe.root.Array arr) { return new TivoStreamClientConfigInstructions(); }
}
