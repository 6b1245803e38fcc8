// Trio struct "ipVodConfigInstructionsGet" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class IpVodConfigInstructionsGet extends TrioObject
{
	public static String STRUCT_NAME = "ipVodConfigInstructionsGet";
	public static int STRUCT_NUM = 7378;
	// Registers 7378 with no fields at class initialization, passing the literal name rather than
	// STRUCT_NAME.
	public static boolean initialized = TrioObjectRegistry.register("ipVodConfigInstructionsGet", STRUCT_NUM, IpVodConfigInstructionsGet.class, "");
	// Superclass with EMPTY first, then the helper that forwards STRUCT_NUM.
	public IpVodConfigInstructionsGet() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_IpVodConfigInstructionsGet(this); }
	public IpVodConfigInstructionsGet(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_IpVodConfigInstructionsGet(IpVodConfigInstructionsGet __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Returns an instance that skipped the helper, typed as Object.
	public static Object __hx_createEmpty() { return new IpVodConfigInstructionsGet(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new IpVodConfigInstructionsGet(); }
}
