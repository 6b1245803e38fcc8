// Trio struct "singleExplicitSubscribe" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class SingleExplicitSubscribe extends TrioObject
{
	public static String STRUCT_NAME = "singleExplicitSubscribe";
	public static int STRUCT_NUM = 7763;
	// Declares nine entries, among them requestId 6064 and source 6014, with the rest under lower
	// numbers such as promotionalId 460.
	public static boolean initialized = TrioObjectRegistry.register("singleExplicitSubscribe", STRUCT_NUM, SingleExplicitSubscribe.class, "P676field676 P679field679 A680field680 A681field681 G677keepBehaviorType K460promotionalId /6064requestId 86014source K141subscriptionId");
	public SingleExplicitSubscribe() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_SingleExplicitSubscribe(this); }
	public SingleExplicitSubscribe(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_SingleExplicitSubscribe(SingleExplicitSubscribe __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Sets only requestId under 6064 and source, a SingleOfferSource, under 6014. The other seven
	// entries, for example subscriptionId 141 and keepBehaviorType 677, stay unset until written
	// by number.
	public static SingleExplicitSubscribe create(Id requestId, SingleOfferSource source) { SingleExplicitSubscribe me = new SingleExplicitSubscribe(); me.mFields.set(6064, (Object) requestId); me.mFields.set(6014, (Object) source); return me; }
	public static Object __hx_createEmpty() { return new SingleExplicitSubscribe(haxe.lang.EmptyObject.EMPTY); }
	// The arr argument is ignored, and the no-arg constructor tags the instance with 7763.
	public static Object __hx_create(haxe.root.Array arr) { return new SingleExplicitSubscribe(); }
}
