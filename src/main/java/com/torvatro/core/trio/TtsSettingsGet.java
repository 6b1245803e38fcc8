// Trio struct "ttsSettingsGet" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class TtsSettingsGet extends TrioObject
{
	public static String STRUCT_NAME = "ttsSettingsGet";
	public static int STRUCT_NUM = 4757;
	// Runs when the JVM initializes this class; STRUCT_NUM is declared above, so register already
	// sees 4757 here, whereas a line placed before it would pass the int default of 0. The empty
	// string declares no fields.
	public static boolean initialized = TrioObjectRegistry.register("ttsSettingsGet", STRUCT_NUM, TtsSettingsGet.class, "");
	public TtsSettingsGet() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_TtsSettingsGet(this); }
	// Does only the super call and skips the static __hx_ctor helper, so TrioObject never receives
	// STRUCT_NUM through this overload.
	public TtsSettingsGet(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_TtsSettingsGet(TtsSettingsGet __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new TtsSettingsGet(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new TtsSettingsGet(); }
}
