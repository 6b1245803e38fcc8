// Trio struct "textToSpeechPrepare" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class TextToSpeechPrepare extends TrioObject
{
	// The wire name; register below receives the same text as a literal.
	public static String STRUCT_NAME = "textToSpeechPrepare";
	public static int STRUCT_NUM = 7845;
	// Registers 7845 with an empty descriptor during class initialization.
	public static boolean initialized = TrioObjectRegistry.register("textToSpeechPrepare", STRUCT_NUM, TextToSpeechPrepare.class, "");
	public TextToSpeechPrepare() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_TextToSpeechPrepare(this); }
	// Skips the TrioObject helper, so STRUCT_NUM is not handed on; __hx_createEmpty uses this.
	public TextToSpeechPrepare(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_TextToSpeechPrepare(TextToSpeechPrepare __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new TextToSpeechPrepare(haxe.lang.EmptyObject.EMPTY); }
	// arr is never read, so every call yields a fresh, fully constructed instance.
	public static Object __hx_create(haxe.root.Array arr) { return new TextToSpeechPrepare(); }
}
