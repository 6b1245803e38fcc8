// Trio struct "hlsStreamEncryptionArxanDaktAttributesWithKey" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class HlsStreamEncryptionArxanDaktAttributesWithKey extends TrioObject
{
	public static String STRUCT_NAME = "hlsStreamEncryptionArxanDaktAttributesWithKey";
	// Declared before initialized, so the registry receives 7332 and not the default 0.
	public static int STRUCT_NUM = 7332;
	// Runs once, when the class loads. This struct registers under its own number, 7332, so it
	// stays separate from the variant without the key suffix. The descriptor is an empty string,
	// and no create factory exists.
	public static boolean initialized = TrioObjectRegistry.register("hlsStreamEncryptionArxanDaktAttributesWithKey", STRUCT_NUM, HlsStreamEncryptionArxanDaktAttributesWithKey.class, "");
	// The full path: STRUCT_NUM goes to TrioObject through the static helper.
	public HlsStreamEncryptionArxanDaktAttributesWithKey() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_HlsStreamEncryptionArxanDaktAttributesWithKey(this); }
	// Skips the per-struct setup; this is the constructor __hx_createEmpty calls.
	public HlsStreamEncryptionArxanDaktAttributesWithKey(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_HlsStreamEncryptionArxanDaktAttributesWithKey(HlsStreamEncryptionArxanDaktAttributesWithKey __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new HlsStreamEncryptionArxanDaktAttributesWithKey(haxe.lang.EmptyObject.EMPTY); }
	// Returns a fully set-up instance and leaves arr unread.
	public static Object __hx_create(haxe.root.Array arr) { return new HlsStreamEncryptionArxanDaktAttributesWithKey(); }
}
