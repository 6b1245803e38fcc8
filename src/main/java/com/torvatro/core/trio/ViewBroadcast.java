// Trio struct "viewBroadcast" of the wire protocol.
package com.torvatro.core.trio;

/**
 * Message type viewBroadcast, number 7945, a subclass of ViewWhat, so it can be passed where the
 * view events' create methods take a ViewWhat.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class ViewBroadcast extends ViewWhat
{
	public static String STRUCT_NAME = "viewBroadcast";
	public static int STRUCT_NUM = 7945;
	// Initializing this class first initializes ViewWhat, so viewWhat is registered before
	// viewBroadcast.
	public static boolean initialized = TrioObjectRegistry.register("viewBroadcast", STRUCT_NUM, ViewBroadcast.class, "#185channelNumber +6090channelSourceType 02376minisodesCollectionId");
	public ViewBroadcast() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_ViewBroadcast(this); }
	public ViewBroadcast(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	// Calls TrioObject's initializer directly with 7945, not ViewWhat's static helper.
	public static void __hx_ctor_com_torvatro_core_trio_ViewBroadcast(ViewBroadcast __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Sets every spec field: channelNumber at 185, channelSourceType at 6090 and
	// minisodesCollectionId at 2376.
	public static ViewBroadcast create(ChannelNumber channelNumber, ChannelSourceType channelSourceType, Id minisodesCollectionId) { ViewBroadcast me = new ViewBroadcast(); me.mFields.set(185, (Object) channelNumber); me.mFields.set(6090, (Object) channelSourceType); me.mFields.set(2376, (Object) minisodesCollectionId); return me; }
	public static Object __hx_createEmpty() { return new ViewBroadcast(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new ViewBroadcast(); }
}
