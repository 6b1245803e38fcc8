/*
 * Builds and sends the episode-guide content search for the season of the model's current offer.
 * The season id comes from the offer's field 219, and the offer's field 36 and optional field 441
 * are copied into fields 2400 and 2399 of the search. The UI's streaming device type is appended
 * to list 267 and field 361 is set true. A response template with fixed settings is then attached
 * through list 662 before sendRequest is called.
 */
package com.torvatro.uimodels.model.contentmodel;

import com.torvatro.core.trio.Id;
import com.torvatro.core.trio.Offer;
import com.torvatro.core.trio.ResponseTemplate;
import com.torvatro.core.trio.StreamingDeviceType;
import com.torvatro.core.trio.WalledGardenEpisodeGuideContentSearch;
import com.torvatro.shared.util.MindVersionCheck;
import com.torvatro.shim.net.ShimUtil;

import haxe.lang.Function;
import haxe.root.Array;

public class ViewNextModelImpl_start_135__Fun extends Function
{
	public ViewNextModelImpl_start_135__Fun(ViewNextModelImpl model)
	{
		super(0, 0);
		this.model = model;
	}
	
	
	@Override
	public Object __hx_invoke0_o()
	{
		Offer currentEpisodeOffer = this.model.mCurrentEpisodeOffer;
		// Fields 219 and 36 are read through auditGetValue and cast directly, so the current offer
		// is expected to carry both.
		currentEpisodeOffer.mDescriptor.auditGetValue(219, currentEpisodeOffer.mHasCalled.exists(219), currentEpisodeOffer.mFields.exists(219));
		Id seasonContentId = (Id) currentEpisodeOffer.mFields.get(219);
		WalledGardenEpisodeGuideContentSearch search = WalledGardenEpisodeGuideContentSearch.create(this.model.mBodyId, seasonContentId);
		Offer offer = this.model.mCurrentEpisodeOffer;
		offer.mDescriptor.auditGetValue(36, offer.mHasCalled.exists(36), offer.mFields.exists(36));
		Id offerId = (Id) offer.mFields.get(36);
		search.mDescriptor.auditSetValue(2400, offerId);
		search.mFields.set(2400, offerId);
		Object offerSourceIdValue = this.model.mCurrentEpisodeOffer.mFields.get(441);
		Id offerSourceId = offerSourceIdValue == null ? null : (Id) offerSourceIdValue;
		search.mDescriptor.auditSetValue(2399, offerSourceId);
		search.mFields.set(2399, offerSourceId);
		StreamingDeviceType streamingDeviceType = ShimUtil.getStreamingDeviceTypeForUi();
		search.mDescriptor.auditGetValue(267, search.mHasCalled.exists(267), search.mFields.exists(267));
		((Array) search.mFields.get(267)).push(streamingDeviceType);
		Boolean excludeGuardianBlocked = true;
		search.mDescriptor.auditSetValue(361, excludeGuardianBlocked);
		search.mFields.set(361, excludeGuardianBlocked);
		// The mix id is added only when the model has one and the mind version accepts field 232;
		// otherwise the search is sent without it.
		if (this.model.mMixId != null && search.checkFieldVersion(232, MindVersionCheck.getVersion(null, null)))
		{
			Id mixId = this.model.mMixId;
			search.mDescriptor.auditSetValue(232, mixId);
			search.mFields.set(232, mixId);
		}
		ResponseTemplate responseTemplate = ResponseTemplate.create();
		// Fields 1932 and 1924 of the response template get the same fixed values on every call.
		Integer sparse = 3370;
		responseTemplate.mDescriptor.auditSetValue(1932, sparse);
		responseTemplate.mFields.set(1932, sparse);
		Array preferedLanguagesMap = new Array<>(new Object[]{Integer.valueOf(12), Integer.valueOf(10), Integer.valueOf(1)});
		responseTemplate.mDescriptor.auditSetValue(1924, preferedLanguagesMap);
		responseTemplate.mFields.set(1924, preferedLanguagesMap);
		search.mDescriptor.auditGetValue(662, search.mHasCalled.exists(662), search.mFields.exists(662));
		((Array) search.mFields.get(662)).push(responseTemplate);
		this.model.sendRequest(search);
		return null;
	}
	
	
	public ViewNextModelImpl model;
}
