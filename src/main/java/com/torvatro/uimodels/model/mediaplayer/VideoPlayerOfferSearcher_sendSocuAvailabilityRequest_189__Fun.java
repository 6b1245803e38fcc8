/*
 * Starts a Socu on-demand availability search for the offer captured when this function was built,
 * but only when that offer carries every value the search needs. In nested order it checks the
 * offer's Id under key 22, a Channel under 116, the channel's Id under 188 and a Date under 229.
 * Keys 116, 188 and 229 are marked in mHasCalled before each is checked. When all are present it
 * builds the search with the device's body Id and stores the query in the searcher's
 * mSocuOfferQuery. It then wires response and error handlers, starts the query and notifies the
 * listener.
 */
package com.torvatro.uimodels.model.mediaplayer;

import com.torvatro.core.querypatterns.QueryPatterns;
import com.torvatro.core.trio.Channel;
import com.torvatro.core.trio.Id;
import com.torvatro.core.trio.Offer;
import com.torvatro.core.trio.SocuOnDemandAvailabilitySearch;
import com.torvatro.core.trio.mindrpc.QueryProperties;
import com.torvatro.uimodels.model.DeviceInternal;
import com.torvatro.uimodels.utils.CommonRequestBuilder;

import haxe.lang.Closure;
import haxe.lang.DynamicObject;
import haxe.lang.Function;
import haxe.root.Date;

public class VideoPlayerOfferSearcher_sendSocuAvailabilityRequest_189__Fun extends Function
{
	public VideoPlayerOfferSearcher_sendSocuAvailabilityRequest_189__Fun(DeviceInternal device, Offer currentOffer, VideoPlayerOfferSearcher searcher)
	{
		super(0, 0);
		this.device = device;
		this.currentOffer = currentOffer;
		this._g = searcher;
	}
	
	
	public DeviceInternal device;
	public Offer currentOffer;
	public VideoPlayerOfferSearcher _g;
	@Override
	public java.lang.Object __hx_invoke0_o()
	{
		java.lang.Object offerIdField = this.currentOffer.mFields.get(22);
		Id offerId = offerIdField == null ? null : ((Id) (offerIdField) );
		// Each check runs only if the one before it passed. For example, an offer with an Id and a
		// Channel but no channel Id never looks at key 229 and sends nothing.
		boolean offerIdFound = offerId != null;
		boolean channelFound = false;
		boolean channelIdFound = false;
		boolean firstViewableFound = false;
		if (offerIdFound)
		{
			this.currentOffer.mHasCalled.set(116, java.lang.Boolean.valueOf(true));
			if (this.currentOffer.mFields.get(116) != null)
			{
				channelFound = true;
			}
			
			if (channelFound)
			{
				this.currentOffer.mDescriptor.auditGetValue(116, this.currentOffer.mHasCalled.exists(116), this.currentOffer.mFields.exists(116));
				Channel channel = ((Channel) (this.currentOffer.mFields.get(116)) );
				channel.mHasCalled.set(188, java.lang.Boolean.valueOf(true));
				if (channel.mFields.get(188) != null)
				{
					channelIdFound = true;
				}
				
				if (channelIdFound)
				{
					this.currentOffer.mHasCalled.set(229, java.lang.Boolean.valueOf(true));
					if (this.currentOffer.mFields.get(229) != null)
					{
						firstViewableFound = true;
					}
					
				}
				
			}
			
		}
		
		if (offerIdFound && channelFound && channelIdFound && firstViewableFound)
		{
			// Each value is read again here, with the descriptor given its key and its called and
			// present flags first.
			Id bodyId = new Id(haxe.lang.Runtime.toString(this.device.getBodyId()));
			this.currentOffer.mDescriptor.auditGetValue(116, this.currentOffer.mHasCalled.exists(116), this.currentOffer.mFields.exists(116));
			Channel channel = ((Channel) (this.currentOffer.mFields.get(116)) );
			channel.mDescriptor.auditGetValue(188, channel.mHasCalled.exists(188), channel.mFields.exists(188));
			Id channelId = ((Id) (channel.mFields.get(188)) );
			this.currentOffer.mDescriptor.auditGetValue(229, this.currentOffer.mHasCalled.exists(229), this.currentOffer.mFields.exists(229));
			SocuOnDemandAvailabilitySearch availabilitySearch = CommonRequestBuilder.createSocuOnDemandSearch(offerId, channelId, ((Date) (this.currentOffer.mFields.get(229)) ), bodyId);
			this._g.mSocuOfferQuery = QueryPatterns.get_factory().createQuestionAnswer(availabilitySearch, VideoPlayerOfferSearcher.TAG, null, QueryProperties.STANDARD_REMOTE_FIVE_MINUTE_CACHEABLE_QUERY);
			// The response handler ignores the reply's contents and passes the offer captured here
			// to handleSocuAvailabilityResponse.
			this._g.mSocuOfferQuery.get_responseSignal().add(new VideoPlayerOfferSearcher_sendSocuAvailabilityRequest_207__Fun(this.currentOffer, this._g), new DynamicObject(new String[]{"className", "fileName", "methodName"}, new java.lang.Object[]{"com.torvatro.uimodels.model.mediaplayer.VideoPlayerOfferSearcher", "VideoPlayerOfferSearcher.hx", "sendSocuAvailabilityRequest"}, new String[]{"lineNumber"}, new double[]{207.0}));
			this._g.mSocuOfferQuery.get_errorSignal().add(new Closure(this._g, "handleSocuAvailabilityError"), new DynamicObject(new String[]{"className", "fileName", "methodName"}, new java.lang.Object[]{"com.torvatro.uimodels.model.mediaplayer.VideoPlayerOfferSearcher", "VideoPlayerOfferSearcher.hx", "sendSocuAvailabilityRequest"}, new String[]{"lineNumber"}, new double[]{208.0}));
			this._g.mSocuOfferQuery.start(null, null);
			// The listener is called without a null check, so mVideoPlayerOfferChangeListener must
			// be set when this runs; the destroy function sets it to null.
			this._g.mVideoPlayerOfferChangeListener.onSocuOfferQueryStarted();
		}
		
		return null;
	}
	
	
}
