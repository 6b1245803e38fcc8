// Trio struct "contentDetailUiAction" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class ContentDetailUiAction extends UiAction
{
	public static String STRUCT_NAME = "contentDetailUiAction";
	public static int STRUCT_NUM = 7182;
	// Runs once, when the class is initialized, and reads STRUCT_NUM, which is declared just
	// above; STRUCT_NUM is not final, so moving this line above it would pass 0 to register.
	public static boolean initialized = TrioObjectRegistry.register("contentDetailUiAction", STRUCT_NUM, ContentDetailUiAction.class, "[1086asrTranscript /22contentId L219hasCollectionId g199recordingId [1087simpleCues");
	// Passes EMPTY to UiAction so the parent does no setup of its own, then runs the constructor
	// body below, which gives STRUCT_NUM to TrioObject's helper.
	public ContentDetailUiAction() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_ContentDetailUiAction(this); }
	// Never calls that helper; __hx_createEmpty builds instances this way.
	public ContentDetailUiAction(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_ContentDetailUiAction(ContentDetailUiAction __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Stores contentId in mFields under 22, the number the descriptor above pairs with contentId.
	public static ContentDetailUiAction create(Id contentId) { ContentDetailUiAction me = new ContentDetailUiAction(); me.mFields.set(22, (Object) contentId); return me; }
	public static Object __hx_createEmpty() { return new ContentDetailUiAction(haxe.lang.EmptyObject.EMPTY); }
	// arr is not read.
	public static Object __hx_create(haxe.root.Array arr) { return new ContentDetailUiAction(); }
}
