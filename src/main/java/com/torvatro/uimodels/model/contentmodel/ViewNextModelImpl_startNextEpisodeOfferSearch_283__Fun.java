/*
 * Starts an offer search for the next candidate episode. It takes the first entry of the model's
 * mContents, reads its content id from field 22, and sends a search by that id. The search is
 * limited to the UI's streaming device type and three VOD transport types, and carries the current
 * offer's ids when present.
 */
package com.torvatro.uimodels.model.contentmodel;

import com.torvatro.core.trio.EpisodeGuide1Content;
import com.torvatro.core.trio.Id;
import com.torvatro.core.trio.OfferTransportType;
import com.torvatro.core.trio.StreamingDeviceType;
import com.torvatro.shim.net.ShimUtil;
import com.torvatro.uimodels.utils.CommonRequestBuilder;

import haxe.lang.Function;
import haxe.root.Array;

public class ViewNextModelImpl_startNextEpisodeOfferSearch_283__Fun extends Function
{
	public ViewNextModelImpl_startNextEpisodeOfferSearch_283__Fun(ViewNextModelImpl model)
	{
		super(0, 0);
		this.model = model;
	}
	
	
	@Override
	public Object __hx_invoke0_o()
	{
		// shift removes the entry, so each call consumes one candidate. mContents must be
		// non-empty here, because the result is dereferenced on the next line.
		EpisodeGuide1Content nextEpisodeGuideContent = (EpisodeGuide1Content) this.model.mContents.shift();
		nextEpisodeGuideContent.mDescriptor.auditGetValue(22, nextEpisodeGuideContent.mHasCalled.exists(22), nextEpisodeGuideContent.mFields.exists(22));
		Id contentId = (Id) nextEpisodeGuideContent.mFields.get(22);
		// Fields 36 and 441 of the current offer are optional and pass through as null when
		// absent, unlike field 22, which goes through the audited read.
		Object offerIdValue = this.model.mCurrentEpisodeOffer.mFields.get(36);
		Id offerId = offerIdValue == null ? null : (Id) offerIdValue;
		Object offerSourceIdValue = this.model.mCurrentEpisodeOffer.mFields.get(441);
		Id offerSourceId = offerSourceIdValue == null ? null : (Id) offerSourceIdValue;
		Array streamingDevices = new Array<>(new StreamingDeviceType[]{ShimUtil.getStreamingDeviceTypeForUi()});
		this.model.sendRequest(CommonRequestBuilder.createOfferSearchByContentId(contentId, offerId, offerSourceId, this.model.mBodyId, streamingDevices, new Array<>(new OfferTransportType[]{OfferTransportType.VOD
														, OfferTransportType.IP_VOD
														, OfferTransportType.APPLICABLE_VOD}), null, null, null, null));
		return null;
	}
	
	
	public ViewNextModelImpl model;
}
