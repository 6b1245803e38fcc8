// Trio struct "textToSpeechSessionData" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class TextToSpeechSessionData extends TrioObject
{
	public static String STRUCT_NAME = "textToSpeechSessionData";
	// Must stay above initialized; as a non-final static it would still be 0 if register ran
	// first.
	public static int STRUCT_NUM = 7847;
	// Registers with an empty descriptor string.
	public static boolean initialized = TrioObjectRegistry.register("textToSpeechSessionData", STRUCT_NUM, TextToSpeechSessionData.class, "");
	public TextToSpeechSessionData() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_TextToSpeechSessionData(this); }
	// Builds an object without running the STRUCT_NUM helper; only __hx_createEmpty calls it here.
	public TextToSpeechSessionData(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_TextToSpeechSessionData(TextToSpeechSessionData __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new TextToSpeechSessionData(haxe.lang.EmptyObject.EMPTY); }
	// arr is not read; the no-argument constructor does all the setup.
	public static Object __hx_create(haxe.root.Array arr) { return new TextToSpeechSessionData(); }
}
