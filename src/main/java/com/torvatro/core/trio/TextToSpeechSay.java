// Trio struct "textToSpeechSay" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class TextToSpeechSay extends TrioObject
{
	public static String STRUCT_NAME = "textToSpeechSay";
	// Registers 7846 and an empty descriptor once, at class initialization.
	public static int STRUCT_NUM = 7846;
	public static boolean initialized = TrioObjectRegistry.register("textToSpeechSay", STRUCT_NUM, TextToSpeechSay.class, "");
	// Runs super with EMPTY, then the helper that gives TrioObject 7846; both steps are needed for
	// a full instance.
	public TextToSpeechSay() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_TextToSpeechSay(this); }
	public TextToSpeechSay(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_TextToSpeechSay(TextToSpeechSay __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new TextToSpeechSay(haxe.lang.EmptyObject.EMPTY); }
	// Ignores its array argument.
	public static Object __hx_create(haxe.root.Array arr) { return new TextToSpeechSay(); }
}
