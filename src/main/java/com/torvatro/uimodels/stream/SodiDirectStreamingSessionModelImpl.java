/*
 * Sets up an IP streaming session from whatever TrioObject it is given. An Offer makes it IP_VOD
 * and stores the offer and the asset from its first transport. A Channel makes it IP_LINEAR, reads
 * the channel's field 188 and, when a device is known, looks up the station. Any other object
 * leaves the type, offer, asset and station unset. The preview flag is stored in every case.
 */
package com.torvatro.uimodels.stream;

/**
 * IP session whose requests go straight to a SODI streaming server. It is seeded with the offer
 * (IP VOD, played from the first transport's asset) or the channel (IP linear, on the channel's
 * station) to stream.
 */
public class SodiDirectStreamingSessionModelImpl extends com.torvatro.uimodels.stream.IpStreamingSessionModel
{
	/**
	 * Allocation-only; it runs neither the base IP set-up nor the type selection.
	 */
	public SodiDirectStreamingSessionModelImpl(haxe.lang.EmptyObject empty)
	{
		super(haxe.lang.EmptyObject.EMPTY);
	}
	
	
	public SodiDirectStreamingSessionModelImpl(com.torvatro.core.trio.TrioObject data, boolean preview)
	{
		super(haxe.lang.EmptyObject.EMPTY);
		com.torvatro.uimodels.stream.SodiDirectStreamingSessionModelImpl.__hx_ctor_com_torvatro_uimodels_stream_SodiDirectStreamingSessionModelImpl(this, data, preview);
	}
	
	
	public static void __hx_ctor_com_torvatro_uimodels_stream_SodiDirectStreamingSessionModelImpl(com.torvatro.uimodels.stream.SodiDirectStreamingSessionModelImpl __hx_this, com.torvatro.core.trio.TrioObject data, boolean preview)
	{
		// The base IP set-up runs first, so the Channel branch sees whatever mDevice that set-up
		// left behind.
		com.torvatro.uimodels.stream.IpStreamingSessionModel.__hx_ctor_com_torvatro_uimodels_stream_IpStreamingSessionModel(__hx_this);
		__hx_this.mIsPreview = preview;
		if (( data instanceof com.torvatro.core.trio.Offer ))
		{
			com.torvatro.core.trio.Offer offer = ((com.torvatro.core.trio.Offer) (data) );
			__hx_this.mStreamingType = com.torvatro.uimodels.stream.StreamingType.IP_VOD;
			__hx_this.mOffer = offer;
			__hx_this.mAsset = com.torvatro.shared.util.MdoUtil.getAssetFromFirstTransport(offer);
		}
		else if (( data instanceof com.torvatro.core.trio.Channel ))
		{
			com.torvatro.core.trio.Channel channel = ((com.torvatro.core.trio.Channel) (data) );
			__hx_this.mStreamingType = com.torvatro.uimodels.stream.StreamingType.IP_LINEAR;
			// field 188 of the channel is its station id
			channel.mDescriptor.auditGetValue(188, channel.mHasCalled.exists(188), channel.mFields.exists(188));
			com.torvatro.core.trio.Id stationId = ((com.torvatro.core.trio.Id) (channel.mFields.get(188)) );
			// A channel without field 188, or a session with no device, leaves mStation unset.
			if (( ( __hx_this.mDevice != null ) && ( stationId != null ) ))
			{
				__hx_this.mStation = __hx_this.mDevice.getStation(stationId);
			}
			
		}
		
	}
	
	
	public static java.lang.Object __hx_createEmpty()
	{
		return new com.torvatro.uimodels.stream.SodiDirectStreamingSessionModelImpl(haxe.lang.EmptyObject.EMPTY);
	}
	
	
	public static java.lang.Object __hx_create(haxe.root.Array arr)
	{
		// Index 0 is the TrioObject; index 1 is the preview flag, converted with Runtime.toBool.
		return new com.torvatro.uimodels.stream.SodiDirectStreamingSessionModelImpl(((com.torvatro.core.trio.TrioObject) (arr.__get(0)) ), haxe.lang.Runtime.toBool(arr.__get(1)));
	}
	
	
}
