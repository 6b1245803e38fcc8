// Trio struct "naturalLanguageFeedItemFind" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class NaturalLanguageFeedItemFind extends TrioObject
{
	public static String STRUCT_NAME = "naturalLanguageFeedItemFind";
	public static int STRUCT_NUM = 7483;
	// Of the eight descriptor fields, create fills the five under 16, 267, 6046, 9480 and 9481;
	// hostBodyId, limit and searchContext get no create argument.
	public static boolean initialized = TrioObjectRegistry.register("naturalLanguageFeedItemFind", STRUCT_NUM, NaturalLanguageFeedItemFind.class, "K16bodyId P9481dvrTimeOffset /1222hostBodyId 4657limit 86046mindLocale 71521searchContext +267streamingDeviceType S9480transcription");
	public NaturalLanguageFeedItemFind() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_NaturalLanguageFeedItemFind(this); }
	public NaturalLanguageFeedItemFind(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_NaturalLanguageFeedItemFind(NaturalLanguageFeedItemFind __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// dvrTimeOffset is boxed to Integer, so a call with 30 stores Integer 30 under 9481; the
	// object comes from the no-argument constructor, so the helper has already passed 7483 to
	// TrioObject before any field is set.
	public static NaturalLanguageFeedItemFind create(Id bodyId, StreamingDeviceType streamingDeviceType, MindLocale mindLocale, String transcription, int dvrTimeOffset) { NaturalLanguageFeedItemFind me = new NaturalLanguageFeedItemFind(); me.mFields.set(16, (Object) bodyId); me.mFields.set(267, (Object) streamingDeviceType); me.mFields.set(6046, (Object) mindLocale); me.mFields.set(9480, (Object) transcription); me.mFields.set(9481, (Object) dvrTimeOffset); return me; }
	public static Object __hx_createEmpty() { return new NaturalLanguageFeedItemFind(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new NaturalLanguageFeedItemFind(); }
}
