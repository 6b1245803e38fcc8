// Trio struct "bodyConfig" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class BodyConfig extends TrioObject
{
	public static String STRUCT_NAME = "bodyConfig";
	// STRUCT_NUM stays above initialized so that register sees 7056 rather than the int default,
	// 0.
	public static int STRUCT_NUM = 7056;
	// The description string names BodyState after a colon, and BodyStateUtils holds that enum's
	// number and name table. The entry containing 64 and householdId is the one that create fills.
	public static boolean initialized = TrioObjectRegistry.register("bodyConfig", STRUCT_NUM, BodyConfig.class, "S98appSoftwareVersion T71bcf S103deviceTimezone F74field74 [79field79 A75hasScheduler /64householdId [93identifiers T836imageFetchingInfo ?81liveCacheDuration P82maxMindVersion [88networkInterface T80newMindLocale A89observesDst o101ops F91pgdEndTime F92pgdStartTime S69previousName K85previousPartnerId P96secondsFromGmt G5state:BodyState ?95storedRecordingSettings C105userDiskSize C106userDiskUsed");
	public BodyConfig() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_BodyConfig(this); }
	// This constructor skips the STRUCT_NUM tagging and serves __hx_createEmpty.
	public BodyConfig(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_BodyConfig(BodyConfig __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// create stores householdId in mFields under key 64, the number written before householdId in
	// the description string above. If that entry is renumbered, this key must change with it. All
	// other fields are left unset.
	public static BodyConfig create(Id householdId) { BodyConfig me = new BodyConfig(); me.mFields.set(64, (Object) householdId); return me; }
	public static Object __hx_createEmpty() { return new BodyConfig(haxe.lang.EmptyObject.EMPTY); }
	// arr is ignored; the instance comes from the no-argument constructor, so householdId is not
	// set.
	public static Object __hx_create(haxe.root.Array arr) { return new BodyConfig(); }
}
