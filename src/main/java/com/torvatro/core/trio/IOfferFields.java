// Trio field group IOfferFields of the wire protocol: the accessors its structs share.
package com.torvatro.core.trio;

/**
 * Declares the accessors shared by offer-carrying structs, letting callers read availability,
 * channel, transport and format fields through one type. Presence checks pair with get_ for some
 * fields, and OrDefault forms take a fallback of their return type.
 */
public interface IOfferFields extends ITrioObject
{
	public haxe.root.Date getAvailableEndTimeOrDefault(haxe.root.Date def);
	public haxe.root.Date get_availableEndTime();
	public boolean hasAvailableEndTime();
	/**
	 * This and several other OrDefault methods take and return Object rather than boolean. Callers
	 * pass a boxed fallback and cast the result.
	 */
	public Object getCcOrDefault(Object def);
	public Channel getChannelOrDefault(Channel def);
	public Channel get_channel();
	public boolean hasChannel();
	public Object get_entitlement();
	public boolean hasEntitlement();
	public Object getHasAudioDescriptionOrDefault(Object def);
	public Object getHasSignLanguageOrDefault(Object def);
	public Object getHdtvOrDefault(Object def);
	public Object getIsAdultOrDefault(Object def);
	/**
	 * Unlike the Object-typed flags above, this one and getIsStartoverOrDefault use primitive
	 * boolean, so no cast is needed.
	 */
	public boolean getIsCatchupOrDefault(boolean def);
	public boolean getIsStartoverOrDefault(boolean def);
	public Object getIsThreeDOrDefault(Object def);
	public Id getOfferIdOrDefault(Id def);
	public Object get_partnerOfferId();
	public boolean hasPartnerOfferId();
	public Object getRepeatOrDefault(Object def);
	public ScreenFormat get_screenFormat();
	public boolean hasScreenFormat();
	public haxe.root.Date get_startTime();
	public boolean hasStartTime();
	public Object get_transport();
	public OfferTransportType getTransportTypeOrDefault(OfferTransportType def);
	public OfferTransportType get_transportType();
	public boolean hasTransportType();
	public VideoResolution getVideoResolutionOrDefault(VideoResolution def);
	public boolean hasVideoResolution();
}
