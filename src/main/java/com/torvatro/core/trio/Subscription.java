// Trio struct "subscription" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class Subscription extends TrioObject
{
	public static String STRUCT_NAME = "subscription";
	public static int STRUCT_NUM = 7816;
	// Registers with a descriptor whose bodyId entry carries 16, the key create writes.
	public static boolean initialized = TrioObjectRegistry.register("subscription", STRUCT_NUM, Subscription.class, "A289adult A695adultFlag A609autoExtend .16bodyId ?2087conflictsCount A686field686 P691field691 A682forceHd A507highDefinition G677keepBehaviorType F104lastRecordingDate P224paddingEnd T271seasonPassSource P230startPadding K141subscriptionId S143title ?2088willRecordCount P683keepAtMost G693showStatus G689hdPreference G692quality:RecordingQualityLevel");
	public Subscription() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_Subscription(this); }
	// The EmptyObject form used by __hx_createEmpty; it never calls the helper below.
	public Subscription(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	// Passes STRUCT_NUM, 7816, to TrioObject's setup; in this class only the no-argument
	// constructor calls it.
	public static void __hx_ctor_com_torvatro_core_trio_Subscription(Subscription __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Returns a fully constructed instance with bodyId stored under key 16; every other field
	// named in the descriptor is left for callers to set, and no null check is made.
	public static Subscription create(Id bodyId) { Subscription me = new Subscription(); me.mFields.set(16, (Object) bodyId); return me; }
	public static Object __hx_createEmpty() { return new Subscription(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new Subscription(); }
}
