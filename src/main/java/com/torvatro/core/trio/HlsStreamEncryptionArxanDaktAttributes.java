// Trio struct "hlsStreamEncryptionArxanDaktAttributes" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class HlsStreamEncryptionArxanDaktAttributes extends TrioObject
{
	public static String STRUCT_NAME = "hlsStreamEncryptionArxanDaktAttributes";
	// Kept above initialized: Java initializes statics in textual order, and register needs 7331
	// here rather than 0.
	public static int STRUCT_NUM = 7331;
	// Registers on class load, passing the literal struct name and an empty descriptor string. No
	// factory method is declared, so instances come only from the constructors below.
	public static boolean initialized = TrioObjectRegistry.register("hlsStreamEncryptionArxanDaktAttributes", STRUCT_NUM, HlsStreamEncryptionArxanDaktAttributes.class, "");
	// Full constructor: the static helper passes STRUCT_NUM into TrioObject's setup.
	public HlsStreamEncryptionArxanDaktAttributes() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_HlsStreamEncryptionArxanDaktAttributes(this); }
	// Bare constructor that leaves out the per-struct setup; used by __hx_createEmpty.
	public HlsStreamEncryptionArxanDaktAttributes(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_HlsStreamEncryptionArxanDaktAttributes(HlsStreamEncryptionArxanDaktAttributes __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new HlsStreamEncryptionArxanDaktAttributes(haxe.lang.EmptyObject.EMPTY); }
	// Ignores arr and builds through the full constructor.
	public static Object __hx_create(haxe.root.Array arr) { return new HlsStreamEncryptionArxanDaktAttributes(); }
}
