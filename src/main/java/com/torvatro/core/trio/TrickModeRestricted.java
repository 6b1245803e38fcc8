// Trio struct "trickModeRestricted" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class TrickModeRestricted extends TrioObject
{
	public static String STRUCT_NAME = "trickModeRestricted";
	public static int STRUCT_NUM = 7862;
	// There is one field, number 2272, named mode. The type after the colon sends reading and
	// writing through TrickplayModeUtils, so the wire name "fastForward" becomes
	// TrickplayMode.FAST_FORWARD and back.
	public static boolean initialized = TrioObjectRegistry.register("trickModeRestricted", STRUCT_NUM, TrickModeRestricted.class, "G2272mode:TrickplayMode");
	public TrickModeRestricted() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_TrickModeRestricted(this); }
	// Pre-fills nothing and leaves mDescriptor to TrioObject's class lookup. __hx_createEmpty
	// builds its instances this way.
	public TrickModeRestricted(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_TrickModeRestricted(TrickModeRestricted __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new TrickModeRestricted(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new TrickModeRestricted(); }
}
