// Trio struct "npvrConfigInstructionsGet" of the wire protocol.
package com.torvatro.core.trio;

/**
 * Java side of struct 7543: static initialization registers it with TrioObjectRegistry, and the
 * constructors and factories let the Haxe runtime build instances with or without TrioObject's
 * STRUCT_NUM setup.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class NpvrConfigInstructionsGet extends TrioObject
{
	public static String STRUCT_NAME = "npvrConfigInstructionsGet";
	public static int STRUCT_NUM = 7543;
	public static boolean initialized = TrioObjectRegistry.register("npvrConfigInstructionsGet", STRUCT_NUM, NpvrConfigInstructionsGet.class, "");
	public NpvrConfigInstructionsGet() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_NpvrConfigInstructionsGet(this); }
	public NpvrConfigInstructionsGet(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_NpvrConfigInstructionsGet(NpvrConfigInstructionsGet __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new NpvrConfigInstructionsGet(haxe.lang.EmptyObject.EMPTY); }
	// Ignores arr; the returned object comes from the no-argument constructor, so it has already
	// passed 7543 to the TrioObject helper.
	public static Object __hx_create(haxe.root.Array arr) { return new NpvrConfigInstructionsGet(); }
}
