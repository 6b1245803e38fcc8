// Trio struct "seasonPassSubscribe" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class SeasonPassSubscribe extends TrioObject
{
	public static String STRUCT_NAME = "seasonPassSubscribe";
	public static int STRUCT_NUM = 7736;
	// Eleven field tokens are registered, including requestId and seasonPassSource. Only field684
	// carries a type suffix, ShowStatus, after a colon.
	public static boolean initialized = TrioObjectRegistry.register("seasonPassSubscribe", STRUCT_NUM, SeasonPassSubscribe.class, "P676field676 P679field679 A680field680 A681field681 G684field684:ShowStatus A682forceHd P683invokeDynamicFunction G677keepBehaviorType /6064requestId 8271seasonPassSource K141subscriptionId");
	public SeasonPassSubscribe() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_SeasonPassSubscribe(this); }
	public SeasonPassSubscribe(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_SeasonPassSubscribe(SeasonPassSubscribe __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// The method stores requestId under 6064, then seasonPassSource under 271. For example,
	// create(id, SeasonPassSource.create(id)) leaves id under 6064 both in the new object and in
	// the nested source.
	public static SeasonPassSubscribe create(Id requestId, SeasonPassSource seasonPassSource) { SeasonPassSubscribe me = new SeasonPassSubscribe(); me.mFields.set(6064, (Object) requestId); me.mFields.set(271, (Object) seasonPassSource); return me; }
	public static Object __hx_createEmpty() { return new SeasonPassSubscribe(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new SeasonPassSubscribe(); }
}
