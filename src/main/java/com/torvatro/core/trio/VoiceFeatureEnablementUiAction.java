// Trio struct "voiceFeatureEnablementUiAction" of the wire protocol.
package com.torvatro.core.trio;

/**
 * A UiAction subtype that declares nothing beyond its struct name and number.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class VoiceFeatureEnablementUiAction extends UiAction
{
	public static String STRUCT_NAME = "voiceFeatureEnablementUiAction";
	// Non-final, so it must keep its place above initialized for register to see 7964 rather than
	// 0.
	public static int STRUCT_NUM = 7964;
	// Registration is tied to class initialization, so this action is unregistered until the class
	// loads.
	public static boolean initialized = TrioObjectRegistry.register("voiceFeatureEnablementUiAction", STRUCT_NUM, VoiceFeatureEnablementUiAction.class, "");
	// Parent setup is skipped by EMPTY, and __hx_ctor then passes STRUCT_NUM on.
	public VoiceFeatureEnablementUiAction() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_VoiceFeatureEnablementUiAction(this); }
	public VoiceFeatureEnablementUiAction(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_VoiceFeatureEnablementUiAction(VoiceFeatureEnablementUiAction __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new VoiceFeatureEnablementUiAction(haxe.lang.EmptyObject.EMPTY); }
	// arr is ignored, and the full constructor runs.
	public static Object __hx_create(haxe.root.Array arr) { return new VoiceFeatureEnablementUiAction(); }
}
