// Trio struct "videoProfile" of the wire protocol.
package com.torvatro.core.trio;

/**
 * Message type videoProfile, number 7937, with five fields in its spec and no create helper to
 * fill them.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class VideoProfile extends TrioObject
{
	public static String STRUCT_NAME = "videoProfile";
	public static int STRUCT_NUM = 7937;
	// Three spec entries carry a type name after a colon, e.g. transportType at field 551 with
	// OfferTransportType; the others, such as drmType at 24, have none.
	public static boolean initialized = TrioObjectRegistry.register("videoProfile", STRUCT_NUM, VideoProfile.class, "c26anchorSubstituted:EncodingType c24drmType c44transportEncodingType c551transportType:OfferTransportType c48videoResolution");
	public VideoProfile() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_VideoProfile(this); }
	public VideoProfile(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	// Reads STRUCT_NUM when called; the field is public and not final, so a reassignment before
	// construction would change the number passed to TrioObject.
	public static void __hx_ctor_com_torvatro_core_trio_VideoProfile(VideoProfile __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new VideoProfile(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new VideoProfile(); }
}
