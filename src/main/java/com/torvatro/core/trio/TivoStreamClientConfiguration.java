// Trio struct "tivoStreamClientConfiguration" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class TivoStreamClientConfiguration extends TrioObject
{
	public static String STRUCT_NAME = "tivoStreamClientConfiguration";
	// Read by register below, so it must keep its place above initialized.
	public static int STRUCT_NUM = 7853;
	// Registers 7853 with an empty descriptor during class initialization.
	public static boolean initialized = TrioObjectRegistry.register("tivoStreamClientConfiguration", STRUCT_NUM, TivoStreamClientConfiguration.class, "");
	public TivoStreamClientConfiguration() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_TivoStreamClientConfiguration(this); }
	// Skips the TrioObject helper; used only with EMPTY.
	public TivoStreamClientConfiguration(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	// Passes 7853 on; the full constructor calls this after super.
	public static void __hx_ctor_com_torvatro_core_trio_TivoStreamClientConfiguration(TivoStreamClientConfiguration __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new TivoStreamClientConfiguration(haxe.lang.EmptyObject.EMPTY); }
	// arr is unused, and each call yields a new full instance.
	public static Object __hx_create(haxe.root.Array arr) { return new TivoStreamClientConfiguration(); }
}
