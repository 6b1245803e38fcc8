// Trio struct "feedItemFind" of the wire protocol.
package com.torvatro.core.trio;

/**
 * Request struct 3484 for finding feed items. create fills the container id, streaming device
 * type, value, display type and feed id, and registration at class load lets the registry resolve
 * 3484 to this class.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class FeedItemFind extends TrioObject
{
	public static String STRUCT_NAME = "feedItemFind";
	public static int STRUCT_NUM = 3484;
	public static boolean initialized = TrioObjectRegistry.register("feedItemFind", STRUCT_NUM, FeedItemFind.class, "/6028containerId +6029feedDisplayType 7367feedId +267streamingDeviceType 46001value K16bodyId P562count S6025feedName S9149remoteMindId");
	public FeedItemFind() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_FeedItemFind(this); }
	public FeedItemFind(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_FeedItemFind(FeedItemFind __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Sets five of the nine descriptor fields, with value boxed as an int at 6001. bodyId (16),
	// count (562), feedName (6025) and remoteMindId (9149) stay unset here and have to be written
	// into mFields by other code if a request needs them.
	public static FeedItemFind create(Id containerId, StreamingDeviceType streamingDeviceType, int value, FeedDisplayType feedDisplayType, String feedId) { FeedItemFind me = new FeedItemFind(); me.mFields.set(6028, (Object) containerId); me.mFields.set(267, (Object) streamingDeviceType); me.mFields.set(6001, (Object) value); me.mFields.set(6029, (Object) feedDisplayType); me.mFields.set(367, (Object) feedId); return me; }
	public static Object __hx_createEmpty() { return new FeedItemFind(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new FeedItemFind(); }
}
