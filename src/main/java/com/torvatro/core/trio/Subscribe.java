// Trio struct "subscribe" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class Subscribe extends TrioObject
{
	public static String STRUCT_NAME = "subscribe";
	public static int STRUCT_NUM = 7811;
	// The descriptor holds collectionId and seasonPassSource entries whose numbers, 165 and 271,
	// are the keys create writes; registration happens when the class is first initialized, after
	// STRUCT_NUM is set.
	public static boolean initialized = TrioObjectRegistry.register("subscribe", STRUCT_NUM, Subscribe.class, "A613addAll A289adult A695adultFlag A609autoExtend 0165collectionId A2083field2083 P678field678 A680field680 A681field681 A685field685 P691field691 A682forceHd G689hdPreference P683invokeDynamicFunction G677keepBehaviorType P224paddingEnd K460promotionalId K199recordingId G692recordingQualityLevel 8271seasonPassSource G693showStatus P230startPadding K141subscriptionId A1883the S143title K16bodyId");
	public Subscribe() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_Subscribe(this); }
	// Does not run the static helper that passes STRUCT_NUM, unlike the no-argument constructor
	// above it.
	public Subscribe(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_Subscribe(Subscribe __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Stores collectionId under 165 and seasonPassSource under 271 on a fully constructed
	// instance; the other fields named in the descriptor are not set here, and no argument is
	// checked for null.
	public static Subscribe create(Id collectionId, IdSetSource seasonPassSource) { Subscribe me = new Subscribe(); me.mFields.set(165, (Object) collectionId); me.mFields.set(271, (Object) seasonPassSource); return me; }
	public static Object __hx_createEmpty() { return new Subscribe(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new Subscribe(); }
}
