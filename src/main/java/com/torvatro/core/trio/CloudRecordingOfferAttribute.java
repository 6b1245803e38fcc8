// Trio struct "cloudRecordingOfferAttribute" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class CloudRecordingOfferAttribute extends TrioObject
{
	public static String STRUCT_NAME = "cloudRecordingOfferAttribute";
	// Must come before initialized so register reads 7157 rather than 0.
	public static int STRUCT_NUM = 7157;
	// A single field: 48, videoResolution. create writes under that same key.
	public static boolean initialized = TrioObjectRegistry.register("cloudRecordingOfferAttribute", STRUCT_NUM, CloudRecordingOfferAttribute.class, "+48videoResolution");
	public CloudRecordingOfferAttribute() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_CloudRecordingOfferAttribute(this); }
	// Omits the TrioObject setup with STRUCT_NUM. Returned by __hx_createEmpty.
	public CloudRecordingOfferAttribute(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_CloudRecordingOfferAttribute(CloudRecordingOfferAttribute __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Builds the object through the full constructor, then stores the given VideoResolution under
	// key 48, its only declared field. A null argument is stored as given.
	public static CloudRecordingOfferAttribute create(VideoResolution videoResolution) { CloudRecordingOfferAttribute me = new CloudRecordingOfferAttribute(); me.mFields.set(48, (Object) videoResolution); return me; }
	public static Object __hx_createEmpty() { return new CloudRecordingOfferAttribute(haxe.lang.EmptyObject.EMPTY); }
	// Ignores arr and yields an instance with field 48 unset.
	public static Object __hx_create(haxe.root.Array arr) { return new CloudRecordingOfferAttribute(); }
}
