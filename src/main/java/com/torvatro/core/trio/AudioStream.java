// Trio struct "audioStream" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class AudioStream extends TrioObject
{
	public static String STRUCT_NAME = "audioStream";
	public static int STRUCT_NUM = 7032;
	// Each space-separated token pairs a number with a field name, and some add a colon and a type
	// such as AudioStreamFormat. Registration runs on first class initialization and needs
	// STRUCT_NUM already set on the line above.
	public static boolean initialized = TrioObjectRegistry.register("audioStream", STRUCT_NUM, AudioStream.class, "S134description G785firstTail:AudioStreamFormat G793fourthTail:StreamServiceMode G417language A792secondTail K790tail");
	public AudioStream() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_AudioStream(this); }
	public AudioStream(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_AudioStream(AudioStream __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Returns a new instance with no fields set. It adds nothing over calling the no-arg
	// constructor directly.
	public static AudioStream create() { AudioStream me = new AudioStream(); return me; }
	public static Object __hx_createEmpty() { return new AudioStream(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new AudioStream(); }
}
