// Trio struct "cloudRecording" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class CloudRecording extends TrioObject implements ICloudRecordingFields
{
	public static String STRUCT_NAME = "cloudRecording";
	// Must be set before initialized runs register. Otherwise register would read 0.
	public static int STRUCT_NUM = 7151;
	// The descriptor's numbers are the mFields keys used below: 16 bodyId, 116 channel, 36
	// partnerId, 229 startTime, 6001 value. Two entries name a state: 6011 cloudRecordingState and
	// 5 state, typed CloudRecordingState.
	public static boolean initialized = TrioObjectRegistry.register("cloudRecording", STRUCT_NUM, CloudRecording.class, "K36partnerId .16bodyId T116channel /6010cloudRecordingId +6011cloudRecordingState G220collectionType /22contentId P223duration L219hasCollectionId K64householdId T225llr S228nptString T218offerAttribute P224paddingEnd K217recId K226seriesId P230startPadding *229startTime G5state:CloudRecordingState 46001value");
	public CloudRecording() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_CloudRecording(this); }
	// Skips the TrioObject setup with STRUCT_NUM. Used only by __hx_createEmpty.
	public CloudRecording(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_CloudRecording(CloudRecording __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Stores six fields under their descriptor numbers. The int value is boxed to an Integer under
	// 6001. Fields such as channel, partnerId and recId stay unset, so their getters return
	// whatever mFields holds for a missing key.
	public static CloudRecording create(Id bodyId, Id cloudRecordingId, Id contentId, int value, haxe.root.Date startTime, CloudRecordingState cloudRecordingState) { CloudRecording me = new CloudRecording(); me.mFields.set(16, (Object) bodyId); me.mFields.set(6010, (Object) cloudRecordingId); me.mFields.set(22, (Object) contentId); me.mFields.set(6001, (Object) value); me.mFields.set(229, (Object) startTime); me.mFields.set(6011, (Object) cloudRecordingState); return me; }
	public static Object __hx_createEmpty() { return new CloudRecording(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new CloudRecording(); }
	// Casts the value under key 116. A stored object that is not a Channel throws
	// ClassCastException here.
	public final Channel get_channel() { return (Channel) this.mFields.get(116); }
	// Tests the same key as get_channel, so true means get_channel will return a non-null value.
	public final boolean hasChannel() { return this.mFields.get(116) != null; }
	// Reads key 36, partnerId from the descriptor, with the same cast rule as get_channel.
	public final Id get_partnerId() { return (Id) this.mFields.get(36); }
}
