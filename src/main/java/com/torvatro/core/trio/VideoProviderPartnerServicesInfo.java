// Trio struct "videoProviderPartnerServicesInfo" of the wire protocol.
package com.torvatro.core.trio;

/**
 * Message type videoProviderPartnerServicesInfo, number 7944, with three fields in its spec and no
 * create helper.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class VideoProviderPartnerServicesInfo extends TrioObject
{
	public static String STRUCT_NAME = "videoProviderPartnerServicesInfo";
	public static int STRUCT_NUM = 7944;
	// The spec names customerId as field 590, partnerServicesBodyId as 665 and
	// videoProviderPartnerId as 478; 478 is also the number videoProviderPartnerId has in
	// VodOfferSearch's spec.
	public static boolean initialized = TrioObjectRegistry.register("videoProviderPartnerServicesInfo", STRUCT_NUM, VideoProviderPartnerServicesInfo.class, "S590customerId S665partnerServicesBodyId K478videoProviderPartnerId");
	public VideoProviderPartnerServicesInfo() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_VideoProviderPartnerServicesInfo(this); }
	public VideoProviderPartnerServicesInfo(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	// Passes STRUCT_NUM, 7944, to TrioObject.
	public static void __hx_ctor_com_torvatro_core_trio_VideoProviderPartnerServicesInfo(VideoProviderPartnerServicesInfo __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new VideoProviderPartnerServicesInfo(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new VideoProviderPartnerServicesInfo(); }
}
