// Trio struct "naturalLanguageFeedItemFind" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class NaturalLanguageFeedItemFind extends TrioObject
{
	public static String STRUCT_NAME = "naturalLanguageFeedItemFind";
	public static int STRUCT_NUM = 7483;
	public static boolean initialized = TrioObjectRegistry.register("naturalLanguageFeedItemFind", 7483, NaturalLanguageFeedItemFind.class, "4657limit 86046mindLocale /1222recordingFolderItemId 71521searchContext +267streamingDeviceType");
	public NaturalLanguageFeedItemFind() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_NaturalLanguageFeedItemFind(this); }
	public NaturalLanguageFeedItemFind(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_NaturalLanguageFeedItemFind(NaturalLanguageFeedItemFind __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, 7483); }
	public static NaturalLanguageFeedItemFind create(Id recordingFolderItemId, StreamingDeviceType streamingDeviceType, MindLocale mindLocale, String searchContext, int limit) { NaturalLanguageFeedItemFind me = new NaturalLanguageFeedItemFind(); me.mFields.set(1222, (Object) recordingFolderItemId); me.mFields.set(267, (Object) streamingDeviceType); me.mFields.set(6046, (Object) mindLocale); me.mFields.set(1521, (Object) searchContext); me.mFields.set(657, (Object) limit); return me; }
	public static Object __hx_createEmpty() { return new NaturalLanguageFeedItemFind(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new NaturalLanguageFeedItemFind(); }
}
