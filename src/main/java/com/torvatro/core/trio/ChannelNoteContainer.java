// Trio struct "channelNoteContainer" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class ChannelNoteContainer extends TrioObject
{
	public static String STRUCT_NAME = "channelNoteContainer";
	public static int STRUCT_NUM = 7128;
	public static boolean initialized = TrioObjectRegistry.register("channelNoteContainer", STRUCT_NUM, ChannelNoteContainer.class, "");
	// Two-step construction: super(EMPTY) builds the object, then the static __hx_ctor passes 7128
	// to TrioObject's initializer; leaving out the second call would leave that step unrun.
	public ChannelNoteContainer() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_ChannelNoteContainer(this); }
	public ChannelNoteContainer(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_ChannelNoteContainer(ChannelNoteContainer __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new ChannelNoteContainer(haxe.lang.EmptyObject.EMPTY); }
	// Ignores arr and returns a fully constructed instance, unlike __hx_createEmpty, which uses
	// the EmptyObject constructor and skips __hx_ctor.
	public static Object __hx_create(haxe.root.Array arr) { return new ChannelNoteContainer(); }
}
