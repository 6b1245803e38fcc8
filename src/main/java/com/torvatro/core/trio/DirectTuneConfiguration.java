// Trio struct "directTuneConfiguration" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class DirectTuneConfiguration extends TrioObject
{
	public static String STRUCT_NAME = "directTuneConfiguration";
	public static int STRUCT_NUM = 7235;
	// Three fields: appUrls at 961, application at 1074 and association at 1127; no setters exist
	// here, so nothing in this class writes them.
	public static boolean initialized = TrioObjectRegistry.register("directTuneConfiguration", STRUCT_NUM, DirectTuneConfiguration.class, "o961appUrls T1074application T1127association");
	public DirectTuneConfiguration() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_DirectTuneConfiguration(this); }
	public DirectTuneConfiguration(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	// Assigns 7235 through TrioObject's helper; the EmptyObject constructor and __hx_createEmpty
	// skip this step.
	public static void __hx_ctor_com_torvatro_core_trio_DirectTuneConfiguration(DirectTuneConfiguration __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new DirectTuneConfiguration(haxe.lang.EmptyObject.EMPTY); }
	// The array is not read; this builds through the full constructor.
	public static Object __hx_create(haxe.root.Array arr) { return new DirectTuneConfiguration(); }
}
