// Trio struct "recordingEvent" of the wire protocol.
package com.torvatro.core.trio;

/**
 * Declares fourteen descriptor fields. This class exposes only a presence test for contentId and
 * has no create factory.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class RecordingEvent extends TrioObject
{
	public static String STRUCT_NAME = "recordingEvent";
	public static int STRUCT_NUM = 7671;
	// The suffixes after the colons give flags the type RecordingEventFlag, state
	// RecordingBodyState and typeOfSub SubscriptionType.
	public static boolean initialized = TrioObjectRegistry.register("recordingEvent", STRUCT_NUM, RecordingEvent.class, "G133cancellationReason T116channel G220collectionType [1841conflictList K22contentId G221deletionReason S142episodeTitle F1844eventStartTime c1843flags:RecordingEventFlag L219hasCollectionId K64householdId G5state:RecordingBodyState S143title G200typeOfSub:SubscriptionType");
	public RecordingEvent() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_RecordingEvent(this); }
	public RecordingEvent(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_RecordingEvent(RecordingEvent __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new RecordingEvent(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new RecordingEvent(); }
	// Tests key 22, the same key Recording uses for contentId. It returns true only when that slot
	// is non-null.
	public final boolean hasContentId() { return this.mFields.get(22) != null; }
}
