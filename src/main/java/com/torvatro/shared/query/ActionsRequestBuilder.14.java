package com.torvatro.shared.query;

import com.torvatro.core.dependencyvalues.RuntimeValues;
import com.torvatro.core.ds.DateUtilities;
import com.torvatro.core.trio.CollectionSearch;
import com.torvatro.core.trio.ContentSearch;
import com.torvatro.core.trio.Id;
import com.torvatro.core.trio.ImageRuleset;
import com.torvatro.core.trio.OfferSearch;
import com.torvatro.core.trio.OfferTransportType;
import com.torvatro.core.trio.ResponseTemplate;
import com.torvatro.core.trio.StreamingDeviceType;
import com.torvatro.shared.util.RuntimeValueEnum;
import com.torvatro.shim.net.ShimUtil;
import haxe.lang.HxObject;
import haxe.root.Array;
import haxe.root.Date;

/**
 * Static builders for search requests. Each method creates a fresh request object, fills it and
 * returns it without sending it.
 */
public class ActionsRequestBuilder extends HxObject
{
	public static OfferSearch createVodOfferSearch ( Id contentId, Object includePackageOffer )
	{
		// includePackageOffer is a boxed, nullable flag; null means false. Only a true value adds
		// the package template at the end of field 662.
		boolean includePackageOffer_ = haxe.lang.Runtime.eq(includePackageOffer, ((java.lang.Object) (null) )) ? false : haxe.lang.Runtime.toBool(includePackageOffer);
		OfferSearch os = com.torvatro.core.trio.OfferSearch.create();
		
		os.mDescriptor.auditSetValue(411, com.torvatro.core.trio.LevelOfDetail.HIGH);
		os.mFields.set(411, com.torvatro.core.trio.LevelOfDetail.HIGH);
		
		os.mDescriptor.auditSetValue(64, contentId);
		os.mFields.set(64, contentId);
		
		haxe.root.Date now = com.torvatro.core.ds.DateUtilities.getNowTime();
		
		os.mDescriptor.auditSetValue(562, now);
		os.mFields.set(562, now);
		
		// The clock is read a second time, so fields 562 and 557 can differ by the time between
		// the two calls. Reuse now if they must be equal.
		Date nowAgain = DateUtilities.getNowTime();
		os.mDescriptor.auditSetValue(557, nowAgain);
		os.mFields.set(557, nowAgain);

		
		// Every push into a list field is preceded by auditGetValue on the same field. Every
		// scalar write is an auditSetValue followed by mFields.set. Keep each pair together when
		// adding or removing entries so the descriptor audit matches what is stored in mFields.
		os.mDescriptor.auditGetValue(501, os.mHasCalled.exists(501), os.mFields.exists(501));
		((Array) os.mFields.get(501)).push("previewOfferForOfferId");
		os.mDescriptor.auditGetValue(501, os.mHasCalled.exists(501), os.mFields.exists(501));
		((Array) os.mFields.get(501)).push("assetForAssetId");
		
		os.mDescriptor.auditGetValue(501, os.mHasCalled.exists(501), os.mFields.exists(501));
		((Array) os.mFields.get(501)).push("packageForPackageId");
		os.mDescriptor.auditGetValue(501, os.mHasCalled.exists(501), os.mFields.exists(501));
		((Array) os.mFields.get(501)).push("assetForPreviewAssetId");

		// Templates are appended to field 662 in the order written here. The optional package
		// template is always last.
		ResponseTemplate offreTemplate = createResponseTemplateForOfferList();
		
		os.mDescriptor.auditGetValue(662, os.mHasCalled.exists(662), os.mFields.exists(662));
		((Array) os.mFields.get(662)).push(offreTemplate);
		
		ResponseTemplate offerTemplate = createResponseTemplateForVodOffer();
		os.mDescriptor.auditGetValue(662, os.mHasCalled.exists(662), os.mFields.exists(662));
		((Array) os.mFields.get(662)).push(offerTemplate);
		ResponseTemplate assetTemplate = createVodAssetResponseTemplate();
		os.mDescriptor.auditGetValue(662, os.mHasCalled.exists(662), os.mFields.exists(662));
		((Array) os.mFields.get(662)).push(assetTemplate);
		ResponseTemplate creditsTemplate = ResponseTemplateFactory.responseTemplateForCredits_VodBrowse();
		os.mDescriptor.auditGetValue(662, os.mHasCalled.exists(662), os.mFields.exists(662));
		((Array) os.mFields.get(662)).push(creditsTemplate);
		ResponseTemplate transportTemplate = ResponseTemplateFactory.responseTemplateForVodTransport();
		os.mDescriptor.auditGetValue(662, os.mHasCalled.exists(662), os.mFields.exists(662));
		((Array) os.mFields.get(662)).push(transportTemplate);
		ResponseTemplate transportIpTvTemplate = ResponseTemplateFactory.responseTemplateForIptvVodTransport();
		os.mDescriptor.auditGetValue(662, os.mHasCalled.exists(662), os.mFields.exists(662));
		((Array) os.mFields.get(662)).push(transportIpTvTemplate);
		ResponseTemplate transportIpTemplate = ResponseTemplateFactory.responseTemplateForIpVodTransport();
		os.mDescriptor.auditGetValue(662, os.mHasCalled.exists(662), os.mFields.exists(662));
		((Array) os.mFields.get(662)).push(transportIpTemplate);
		ResponseTemplate ratingTemplate = ResponseTemplateFactory.responseTemplateForInternalRating();
		os.mDescriptor.auditGetValue(662, os.mHasCalled.exists(662), os.mFields.exists(662));
		((Array) os.mFields.get(662)).push(ratingTemplate);
		ResponseTemplate categoryTemplate = ResponseTemplateFactory.responseTemplateForCategories();
		os.mDescriptor.auditGetValue(662, os.mHasCalled.exists(662), os.mFields.exists(662));
		((Array) os.mFields.get(662)).push(categoryTemplate);
		ResponseTemplate brwsChannelTemplate = ResponseTemplateFactory.respTmplForBrwsChannelMinimal();
		os.mDescriptor.auditGetValue(662, os.mHasCalled.exists(662), os.mFields.exists(662));
		((Array) os.mFields.get(662)).push(brwsChannelTemplate);
		
		//if we want the package offer
		if (includePackageOffer_)
		{
			// Added only when includePackageOffer is true, after every template that is always
			// present.
			ResponseTemplate packageOfferTemplate = ResponseTemplateFactory.responseTemplateForPackage();
			os.mDescriptor.auditGetValue(662, os.mHasCalled.exists(662), os.mFields.exists(662));
			((Array) os.mFields.get(662)).push(packageOfferTemplate);
		}
		return os;
	}


	public static OfferSearch createVodOfferSearchByCollectionId ( Id seriesId, Id contentId, Object includePackageOffer )
	{
		// The nullable flag is resolved before delegating, with the same null-to-false default as
		// createVodOfferSearch.
		OfferSearch os = createVodOfferSearch(contentId, haxe.lang.Runtime.eq(includePackageOffer, ((java.lang.Object) (null) )) ? false : haxe.lang.Runtime.toBool(includePackageOffer));
		os.mDescriptor.auditGetValue(219, os.mHasCalled.exists(219), os.mFields.exists(219));
		((Array) os.mFields.get(219)).push(seriesId);
		// In this builder APPLICABLE_VOD is pushed before the optional IP_VOD, so with the flag on
		// field 551 reads [APPLICABLE_VOD, IP_VOD]. Any caller-supplied list is ignored here.
		os.mDescriptor.auditGetValue(551, os.mHasCalled.exists(551), os.mFields.exists(551));
		((Array) os.mFields.get(551)).push(com.torvatro.core.trio.OfferTransportType.APPLICABLE_VOD);
		// The flag is read at call time, so whether IP_VOD is included depends on the runtime
		// value when the search is built.
		if (RuntimeValues.getBool(RuntimeValueEnum.IP_VOD_TRANSPORT_ENCODING_ENABLED, null, null)) {
			// Add IP_VOD to transport types when enabled
			os.mDescriptor.auditGetValue(551, os.mHasCalled.exists(551), os.mFields.exists(551));
			((Array) os.mFields.get(551)).push(com.torvatro.core.trio.OfferTransportType.IP_VOD);
		}
		// Field 657 is set to 50 for collection-id and content-id searches. The offer-id and
		// partner-offer-id builders leave it unset.
		Integer maxRequest = 50;
		
		os.mDescriptor.auditSetValue(657, maxRequest);
		os.mFields.set(657, maxRequest);
		
		return os;
	}
	
	public static OfferSearch createVodOfferSearchByContentId ( Id contentId, Id seriesId, Id assetId, Id packageOfferId, Object includePackageOffer, Array<OfferTransportType> transportTypes)
	{
		// The second argument of this call lands in field 64 of the base search, and contentId is
		// pushed into field 22 below. Keep that mapping if the parameter order changes.
		OfferSearch os = createVodOfferSearch(seriesId, haxe.lang.Runtime.eq(includePackageOffer, ((java.lang.Object) (null) )) ? false : haxe.lang.Runtime.toBool(includePackageOffer));
		os.mDescriptor.auditGetValue(22, os.mHasCalled.exists(22), os.mFields.exists(22));
		((Array) os.mFields.get(22)).push(contentId);

		// Fields 36 and 441 are written only as a pair. If just one of assetId and packageOfferId
		// is non-null, neither is set.
		if (packageOfferId != null && assetId != null)
		{
			os.mDescriptor.auditSetValue(36, assetId);
			os.mFields.set(36, assetId);
			os.mDescriptor.auditSetValue(441, packageOfferId);
			os.mFields.set(441, packageOfferId);
		}

		// With the IP VOD flag on, the host's streaming device type is pushed into field 267. With
		// it off, field 267 is not touched.
		if (RuntimeValues.getBool(RuntimeValueEnum.IP_VOD_TRANSPORT_ENCODING_ENABLED, null, null)) {
			StreamingDeviceType streamingDeviceTypeForHost = ShimUtil.getStreamingDeviceTypeForHost();
			os.mDescriptor.auditGetValue(267, os.mHasCalled.exists(267), os.mFields.exists(267));
			((Array) os.mFields.get(267)).push(streamingDeviceTypeForHost);
		}

		// Use the given transport types, otherwise the default ones
		boolean hasTypes = (transportTypes != null) && (transportTypes.length > 0);
		// A non-empty caller list replaces field 551 wholesale, so neither IP_VOD nor
		// APPLICABLE_VOD is added to it. A null or empty list falls through to the defaults: with
		// the IP VOD flag on, the result is [IP_VOD, APPLICABLE_VOD]; with it off,
		// [APPLICABLE_VOD].
		if (hasTypes) {
			os.mDescriptor.auditSetValue(551, transportTypes);
			os.mFields.set(551, transportTypes);
		} else {
			if (RuntimeValues.getBool(RuntimeValueEnum.IP_VOD_TRANSPORT_ENCODING_ENABLED, null, null)) {
				// Add IP_VOD to transport types!
				os.mDescriptor.auditGetValue(551, os.mHasCalled.exists(551), os.mFields.exists(551));
				((Array) os.mFields.get(551)).push(com.torvatro.core.trio.OfferTransportType.IP_VOD);
			}
			os.mDescriptor.auditGetValue(551, os.mHasCalled.exists(551), os.mFields.exists(551));
			((Array) os.mFields.get(551)).push(com.torvatro.core.trio.OfferTransportType.APPLICABLE_VOD);
		}
		Integer maxRequest = 50;
		os.mDescriptor.auditSetValue(657, maxRequest);
		os.mFields.set(657, maxRequest);

		return os;
	}

	public static OfferSearch createVodOfferSearchByOfferId (Id offerId, Id seriesId, Object includePackageOffer)
	{
		// Only the offer id is added on top of the base search. No transport types, device type or
		// field 657 are set here.
		OfferSearch os = createVodOfferSearch(seriesId, haxe.lang.Runtime.eq(includePackageOffer, ((java.lang.Object) (null) )) ? false : haxe.lang.Runtime.toBool(includePackageOffer));
		os.mDescriptor.auditGetValue(135, os.mHasCalled.exists(135), os.mFields.exists(135));
		((Array) os.mFields.get(135)).push(offerId);
		return os;
	}

	/**
	 * partnerOfferId is pushed into field 354 as a plain string, not an Id.
	 */
	public static OfferSearch createVodOfferSearchByPartnerOfferId(String partnerOfferId, Id seriesId, Object includePackageOffer, Array<OfferTransportType> transportTypes)
	{
		OfferSearch os = createVodOfferSearch(seriesId, haxe.lang.Runtime.eq(includePackageOffer, ((java.lang.Object) (null) )) ? false : haxe.lang.Runtime.toBool(includePackageOffer));
		os.mDescriptor.auditGetValue(354, os.mHasCalled.exists(354), os.mFields.exists(354));
		((Array) os.mFields.get(354)).push(partnerOfferId);

		// The flag is read again at 184 for the transport defaults. Each read decides its own
		// step.
		if (RuntimeValues.getBool(RuntimeValueEnum.IP_VOD_TRANSPORT_ENCODING_ENABLED, null, null)) {
			StreamingDeviceType streamingDeviceTypeForHost = ShimUtil.getStreamingDeviceTypeForHost();
			os.mDescriptor.auditGetValue(267, os.mHasCalled.exists(267), os.mFields.exists(267));
			((Array) os.mFields.get(267)).push(streamingDeviceTypeForHost);
		}

		// Use the given transport types, otherwise the default ones
		boolean hasTypes = (transportTypes != null) && (transportTypes.length > 0);
		// Same rule as the content-id builder. A non-empty list is stored as given, while null or
		// empty gets [IP_VOD, APPLICABLE_VOD] with the flag on, or [APPLICABLE_VOD] with it off.
		if (hasTypes) {
			os.mDescriptor.auditSetValue(551, transportTypes);
			os.mFields.set(551, transportTypes);
		} else {
			if (RuntimeValues.getBool(RuntimeValueEnum.IP_VOD_TRANSPORT_ENCODING_ENABLED, null, null)) {
				// Add IP_VOD to transport types!
				os.mDescriptor.auditGetValue(551, os.mHasCalled.exists(551), os.mFields.exists(551));
				((Array) os.mFields.get(551)).push(com.torvatro.core.trio.OfferTransportType.IP_VOD);
			}
			os.mDescriptor.auditGetValue(551, os.mHasCalled.exists(551), os.mFields.exists(551));
			((Array) os.mFields.get(551)).push(com.torvatro.core.trio.OfferTransportType.APPLICABLE_VOD);
		}

		return os;
	}

	/**
	 * Builds a collection search keyed by queryId in field 64, with seriesId pushed into field 219
	 * and nine response templates appended to field 662 in order.
	 */
	public static CollectionSearch createVodSeriesDetailRequest ( Id seriesId, Id queryId )
	{
		CollectionSearch req = CollectionSearch.create();
		req.mDescriptor.auditSetValue(64, queryId);
		req.mFields.set(64, queryId);
		req.mDescriptor.auditSetValue(1064, false);
		req.mFields.set(1064, false);
		req.mDescriptor.auditSetValue(411, com.torvatro.core.trio.LevelOfDetail.HIGH);
		req.mFields.set(411, com.torvatro.core.trio.LevelOfDetail.HIGH);
		req.mDescriptor.auditGetValue(219, req.mHasCalled.exists(219), req.mFields.exists(219));
		((Array) req.mFields.get(219)).push(seriesId);
		req.mDescriptor.auditSetValue(603, (true));
		req.mFields.set(603, (true));
		req.mDescriptor.auditGetValue(501, req.mHasCalled.exists(501), req.mFields.exists(501));
		((Array) req.mFields.get(501)).push("broadbandOfferGroupForCollectionId");
		req.mDescriptor.auditGetValue(501, req.mHasCalled.exists(501), req.mFields.exists(501));
		((Array) req.mFields.get(501)).push("showCardForCollectionId");
		ResponseTemplate responseTemplate = createResponseTemplateForCollectionList();
		req.mDescriptor.auditGetValue(662, req.mHasCalled.exists(662), req.mFields.exists(662));
		((Array) req.mFields.get(662)).push(responseTemplate);
		ResponseTemplate collTemplate = createResponseTemplateForCollection(true);
		req.mDescriptor.auditGetValue(662, req.mHasCalled.exists(662), req.mFields.exists(662));
		((Array) req.mFields.get(662)).push(collTemplate);
		ResponseTemplate channelTemplate = createResponseTemplateForChannel();
		req.mDescriptor.auditGetValue(662, req.mHasCalled.exists(662), req.mFields.exists(662));
		((Array) req.mFields.get(662)).push(channelTemplate);
		ResponseTemplate creditTemplate = createResponseTemplateForCredit();
		req.mDescriptor.auditGetValue(662, req.mHasCalled.exists(662), req.mFields.exists(662));
		((Array) req.mFields.get(662)).push(creditTemplate);
		ResponseTemplate showCardTemplate = createResponseTemplateForShowCard();
		req.mDescriptor.auditGetValue(662, req.mHasCalled.exists(662), req.mFields.exists(662));
		((Array) req.mFields.get(662)).push(showCardTemplate);
		ResponseTemplate imageTemplate = createResponseTemplateForImageUrl();
		req.mDescriptor.auditGetValue(662, req.mHasCalled.exists(662), req.mFields.exists(662));
		((Array) req.mFields.get(662)).push(imageTemplate);
		ResponseTemplate categoryIdTemplate = createResponseTemplateForCategoryId();
		req.mDescriptor.auditGetValue(662, req.mHasCalled.exists(662), req.mFields.exists(662));
		((Array) req.mFields.get(662)).push(categoryIdTemplate);
		ResponseTemplate offerGroupTemplate = createResponseTemplateForOfferGroups();
		req.mDescriptor.auditGetValue(662, req.mHasCalled.exists(662), req.mFields.exists(662));
		((Array) req.mFields.get(662)).push(offerGroupTemplate);

		// This template is built inline rather than by a factory. Field 1932 takes a single value
		// and field 1924 a list of values, pushed in the order shown.
		ResponseTemplate seasonTemplate = com.torvatro.core.trio.ResponseTemplate.create();
		
		seasonTemplate.mDescriptor.auditSetValue(1932, 423);
		seasonTemplate.mFields.set(1932, 423);
		
		seasonTemplate.mDescriptor.auditGetValue(1924, seasonTemplate.mHasCalled.exists(1924), seasonTemplate.mFields.exists(1924));
		((Array) seasonTemplate.mFields.get(1924)).push(26);
		seasonTemplate.mDescriptor.auditGetValue(1924, seasonTemplate.mHasCalled.exists(1924), seasonTemplate.mFields.exists(1924));
		((Array) seasonTemplate.mFields.get(1924)).push(120);
		seasonTemplate.mDescriptor.auditGetValue(1924, seasonTemplate.mHasCalled.exists(1924), seasonTemplate.mFields.exists(1924));
		((Array) seasonTemplate.mFields.get(1924)).push(27);
		seasonTemplate.mDescriptor.auditGetValue(1924, seasonTemplate.mHasCalled.exists(1924), seasonTemplate.mFields.exists(1924));
		((Array) seasonTemplate.mFields.get(1924)).push(42);
		seasonTemplate.mDescriptor.auditGetValue(1924, seasonTemplate.mHasCalled.exists(1924), seasonTemplate.mFields.exists(1924));
		((Array) seasonTemplate.mFields.get(1924)).push(142);
		seasonTemplate.mDescriptor.auditGetValue(1924, seasonTemplate.mHasCalled.exists(1924), seasonTemplate.mFields.exists(1924));
		((Array) seasonTemplate.mFields.get(1924)).push(156);
		seasonTemplate.mDescriptor.auditGetValue(1924, seasonTemplate.mHasCalled.exists(1924), seasonTemplate.mFields.exists(1924));
		((Array) seasonTemplate.mFields.get(1924)).push(157);

		// The season template goes after the eight factory-built templates.
		req.mDescriptor.auditGetValue(662, req.mHasCalled.exists(662), req.mFields.exists(662));
		((Array) req.mFields.get(662)).push(seasonTemplate);

		// With the IP VOD flag on, field 384 is set to true and the host device type is added to
		// field 267. With it off, both are left as created.
		if (RuntimeValues.getBool(RuntimeValueEnum.IP_VOD_TRANSPORT_ENCODING_ENABLED, null, null)) {
			req.mDescriptor.auditSetValue(384, (true));
			req.mFields.set(384, (true));
			StreamingDeviceType streamingDeviceTypeForHost = ShimUtil.getStreamingDeviceTypeForHost();
			req.mDescriptor.auditGetValue(267, req.mHasCalled.exists(267), req.mFields.exists(267));
			((Array) req.mFields.get(267)).push(streamingDeviceTypeForHost);
		}

		return req;
	}
	
	/**
	 * Builds the screen detail ContentSearch: screenId in field 64, field 657 at 50, and a movie
	 * poster image ruleset in field 401.
	 */
	public static ContentSearch prepareScreenDetailQuery( Id screenId, Object hd)
	{
		// hd is nullable and defaults to true when null, unlike includePackageOffer, which
		// defaults to false.
		boolean hd_ = haxe.lang.Runtime.eq(hd, ((java.lang.Object) (null) )) ? true : haxe.lang.Runtime.toBool(hd);
		ContentSearch cs = com.torvatro.core.trio.ContentSearch.create();
			
		cs.mDescriptor.auditSetValue(411, com.torvatro.core.trio.LevelOfDetail.HIGH);
		cs.mFields.set(411, com.torvatro.core.trio.LevelOfDetail.HIGH);
		
		cs.mDescriptor.auditSetValue(64, screenId);
		cs.mFields.set(64, screenId);
		
		cs.mDescriptor.auditSetValue(657, 50);
		cs.mFields.set(657, 50);
		
		cs.mDescriptor.auditSetValue(1099, (false));
		cs.mFields.set(1099, (false));
		
		cs.mDescriptor.auditSetValue(603, (true));
		cs.mFields.set(603, (true));
		
		// broadbandOfferGroupForContentId is requested only for hd. The other three names in field
		// 501 are always added, after it.
		if ((hd_)) 
		{
			cs.mDescriptor.auditGetValue(501, cs.mHasCalled.exists(501), cs.mFields.exists(501));
			((Array) cs.mFields.get(501)).push("broadbandOfferGroupForContentId");
		}

		cs.mDescriptor.auditGetValue(501, cs.mHasCalled.exists(501), cs.mFields.exists(501));
		((Array) cs.mFields.get(501)).push("broadcastOfferGroupForContentId");
		
		cs.mDescriptor.auditGetValue(501, cs.mHasCalled.exists(501), cs.mFields.exists(501));
		((Array) cs.mFields.get(501)).push("previewOfferForOfferId");
		cs.mDescriptor.auditGetValue(501, cs.mHasCalled.exists(501), cs.mFields.exists(501));
		((Array) cs.mFields.get(501)).push("assetForAssetId");
		
		
		//content - screen detail response
		ResponseTemplate contentTemplate = createResponseTemplateForContent();
		
		cs.mDescriptor.auditGetValue(662, cs.mHasCalled.exists(662), cs.mFields.exists(662));
		((Array) cs.mFields.get(662)).push(contentTemplate);
		
		//content list
		ResponseTemplate contentListTemplate = createResponseTemplateForContentList();
		cs.mDescriptor.auditGetValue(662, cs.mHasCalled.exists(662), cs.mFields.exists(662));
		((Array) cs.mFields.get(662)).push(contentListTemplate);
		
		//offer group list
		ResponseTemplate offerGroupTemplate = createResponseTemplateForOfferGroups();
		cs.mDescriptor.auditGetValue(662, cs.mHasCalled.exists(662), cs.mFields.exists(662));
		((Array) cs.mFields.get(662)).push(offerGroupTemplate);
		
		//offer response 
		ResponseTemplate offerTemplate = createResponseTemplateForOffer();
		cs.mDescriptor.auditGetValue(662, cs.mHasCalled.exists(662), cs.mFields.exists(662));
		((Array) cs.mFields.get(662)).push(offerTemplate);
			
		//channel list
		ResponseTemplate channelTemplate = createResponseTemplateForChannel();
		cs.mDescriptor.auditGetValue(662, cs.mHasCalled.exists(662), cs.mFields.exists(662));
		((Array) cs.mFields.get(662)).push(channelTemplate);
		
		//credit list
		ResponseTemplate creditTemplate = createResponseTemplateForCredit();
		cs.mDescriptor.auditGetValue(662, cs.mHasCalled.exists(662), cs.mFields.exists(662));
		((Array) cs.mFields.get(662)).push(creditTemplate);
		
		//category id list
		ResponseTemplate categoryIdTemplate = createResponseTemplateForCategoryId();
		cs.mDescriptor.auditGetValue(662, cs.mHasCalled.exists(662), cs.mFields.exists(662));
		((Array) cs.mFields.get(662)).push(categoryIdTemplate);
			
		//drm list
		ResponseTemplate drmTemplate = createResponseTemplateForDrm();
		cs.mDescriptor.auditGetValue(662, cs.mHasCalled.exists(662), cs.mFields.exists(662));
		((Array) cs.mFields.get(662)).push(drmTemplate);
		
		//image list
		ResponseTemplate imageTemplate = createResponseTemplateForImageUrl();
		cs.mDescriptor.auditGetValue(662, cs.mHasCalled.exists(662), cs.mFields.exists(662));
		((Array) cs.mFields.get(662)).push(imageTemplate);
	
		//stream list
		ResponseTemplate streamTemplate = createPartnerStreamTransportResponseTemplate();
		cs.mDescriptor.auditGetValue(662, cs.mHasCalled.exists(662), cs.mFields.exists(662));
		((Array) cs.mFields.get(662)).push(streamTemplate);
		
		
		ResponseTemplate assetTemplate = createAssetResponseTemplate();
		cs.mDescriptor.auditGetValue(662, cs.mHasCalled.exists(662), cs.mFields.exists(662));
		((Array) cs.mFields.get(662)).push(assetTemplate);
		
		ResponseTemplate keyValueTemplate = createKeyValuePairResponseTemplate();
		cs.mDescriptor.auditGetValue(662, cs.mHasCalled.exists(662), cs.mFields.exists(662));
		((Array) cs.mFields.get(662)).push(keyValueTemplate);
		
		ResponseTemplate ratingsTemplate = ResponseTemplateFactory.responseTemplateForInternalRating();
		cs.mDescriptor.auditGetValue(662, cs.mHasCalled.exists(662), cs.mFields.exists(662));
		((Array) cs.mFields.get(662)).push(ratingsTemplate);
		
		//request a moviePosterRuleSet
		ImageRuleset moviePosterRuleSet =  ImageRuleSetBuilder.buildMoviePosterImageRuleset( 150, null, null );
		
		cs.mDescriptor.auditGetValue(401, cs.mHasCalled.exists(401), cs.mFields.exists(401));
		((Array) cs.mFields.get(401)).push(moviePosterRuleSet);

		// The three VOD transport templates are appended after all other templates, and only when
		// TUPELO_VOD_SUPPORTED is on. They are checked independently of the IP VOD flag used in
		// the offer builders.
		if (RuntimeValues.getBool(RuntimeValueEnum.TUPELO_VOD_SUPPORTED, null, null)) {
			ResponseTemplate vodTrpRt = ResponseTemplateFactory.responseTemplateForVodTransport();
			cs.mDescriptor.auditGetValue(662, cs.mHasCalled.exists(662), cs.mFields.exists(662));
			((Array) cs.mFields.get(662)).push(vodTrpRt);
	
			ResponseTemplate iptvVodTrpRt = ResponseTemplateFactory.responseTemplateForIptvVodTransport();
			cs.mDescriptor.auditGetValue(662, cs.mHasCalled.exists(662), cs.mFields.exists(662));
			((Array) cs.mFields.get(662)).push(iptvVodTrpRt);
	
			ResponseTemplate ipVodTrpRt = ResponseTemplateFactory.responseTemplateForIpVodTransport();
			cs.mDescriptor.auditGetValue(662, cs.mHasCalled.exists(662), cs.mFields.exists(662));
			((Array) cs.mFields.get(662)).push(ipVodTrpRt);
		}
	
		return cs;
	}	
}
