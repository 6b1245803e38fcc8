// Trio struct "textToSpeechReset" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class TextToSpeechReset extends TrioObject
{
	public static String STRUCT_NAME = "textToSpeechReset";
	// Set to 4616, which is the number handed to both register and the TrioObject helper below.
	public static int STRUCT_NUM = 4616;
	// Empty descriptor; STRUCT_NUM is declared above, so register sees 4616 rather than 0.
	public static boolean initialized = TrioObjectRegistry.register("textToSpeechReset", STRUCT_NUM, TextToSpeechReset.class, "");
	public TextToSpeechReset() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_TextToSpeechReset(this); }
	public TextToSpeechReset(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	// Passes 4616 to TrioObject's helper; the no-argument constructor calls this after super.
	public static void __hx_ctor_com_torvatro_core_trio_TextToSpeechReset(TextToSpeechReset __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new TextToSpeechReset(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new TextToSpeechReset(); }
}
