// Trio struct "msoTutorialChannelInfo" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class MsoTutorialChannelInfo extends TrioObject
{
	public static String STRUCT_NAME = "msoTutorialChannelInfo";
	public static int STRUCT_NUM = 7469;
	// Struct 7469 is registered with an empty descriptor. This runs once, at the first use of the
	// class.
	public static boolean initialized = TrioObjectRegistry.register("msoTutorialChannelInfo", STRUCT_NUM, MsoTutorialChannelInfo.class, "");
	// Calls super with EMPTY, then passes 7469 to TrioObject's helper. Reversing these two steps
	// is not possible, because super must come first.
	public MsoTutorialChannelInfo() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_MsoTutorialChannelInfo(this); }
	public MsoTutorialChannelInfo(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_MsoTutorialChannelInfo(MsoTutorialChannelInfo __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new MsoTutorialChannelInfo(haxe.lang.EmptyObject.EMPTY); }
	// The arr argument is ignored, and the result matches what new MsoTutorialChannelInfo() gives.
	public static Object __hx_create(haxe.root.Array arr) { return new MsoTutorialChannelInfo(); }
}
