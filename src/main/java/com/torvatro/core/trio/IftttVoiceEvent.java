// Trio struct "iftttVoiceEvent" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class IftttVoiceEvent extends TrioObject
{
	public static String STRUCT_NAME = "iftttVoiceEvent";
	public static int STRUCT_NUM = 7357;
	public static boolean initialized = TrioObjectRegistry.register("iftttVoiceEvent", STRUCT_NUM, IftttVoiceEvent.class, "");
	public IftttVoiceEvent() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_IftttVoiceEvent(this); }
	public IftttVoiceEvent(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_IftttVoiceEvent(IftttVoiceEvent __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new IftttVoiceEvent(haxe.lang.EmptyObject.EMPTY); }
	// The arr argument is never read, so the result matches new IftttVoiceEvent() whatever the
	// array holds.
	public static Object __hx_create(haxe.root.Array arr) { return new IftttVoiceEvent(); }
}
