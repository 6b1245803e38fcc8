// Trio struct "hlsStreamEncryptionInfo" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class HlsStreamEncryptionInfo extends TrioObject
{
	public static String STRUCT_NAME = "hlsStreamEncryptionInfo";
	// Must precede initialized, or register would read 0 instead of 7333.
	public static int STRUCT_NUM = 7333;
	// Registration happens as a side effect of loading the class, with an empty descriptor string
	// and no factory method.
	public static boolean initialized = TrioObjectRegistry.register("hlsStreamEncryptionInfo", STRUCT_NUM, HlsStreamEncryptionInfo.class, "");
	// Passes STRUCT_NUM to TrioObject's setup through the static helper.
	public HlsStreamEncryptionInfo() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_HlsStreamEncryptionInfo(this); }
	// Bare form without that setup, reached only through __hx_createEmpty.
	public HlsStreamEncryptionInfo(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_HlsStreamEncryptionInfo(HlsStreamEncryptionInfo __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new HlsStreamEncryptionInfo(haxe.lang.EmptyObject.EMPTY); }
	// Ignores arr and returns the fully constructed form.
	public static Object __hx_create(haxe.root.Array arr) { return new HlsStreamEncryptionInfo(); }
}
