package com.torvatro.shared.query;

import com.torvatro.core.ds.DateUtilities;
import com.torvatro.core.trio.Id;
import com.torvatro.core.trio.ImageRuleset;
import com.torvatro.core.trio.ImageType;
import com.torvatro.core.trio.LevelOfDetail;
import com.torvatro.core.trio.OfferSearch;
import com.torvatro.core.trio.ResponseTemplate;
import com.torvatro.core.trio.TransferredRecordingSearch;
import com.torvatro.core.trio.UpcomingGamesOfferSearch;
import haxe.lang.HxObject;
import haxe.root.Array;
import haxe.root.Date;

/**
 * Static builders only; every call creates a new request object and new response templates, so
 * returned requests never share mutable lists with each other.
 */
public class ActionsRequestBuilder extends HxObject {

	// Every field access is reported to the object's descriptor (auditGetValue / auditSetValue)
	// before the raw field map is read or written.
	public static UpcomingGamesOfferSearch createTeamUpcomingGamesRequest(Id offerSearchId, Id queryId) {
		// Both parameters are Id, so the compiler cannot catch swapped arguments. queryId goes
		// into field 64 and offerSearchId into field 363, which is the reverse of the signature
		// order.
		UpcomingGamesOfferSearch upcomingGamesSearch = UpcomingGamesOfferSearch.create();
		upcomingGamesSearch.mDescriptor.auditSetValue(64, queryId);
		upcomingGamesSearch.mFields.set(64, queryId);
		upcomingGamesSearch.mDescriptor.auditSetValue(363, offerSearchId);
		upcomingGamesSearch.mFields.set(363, offerSearchId);

		ResponseTemplate offerTemplate = ResponseTemplate.create();
		Integer offerKind = 426;
		offerTemplate.mDescriptor.auditSetValue(1932, offerKind);
		offerTemplate.mFields.set(1932, offerKind);
		// List fields are changed in place through get then push. Only auditGetValue is reported
		// here, never auditSetValue, because the field itself is not replaced.
		offerTemplate.mDescriptor.auditGetValue(1924, offerTemplate.mHasCalled.exists(1924), offerTemplate.mFields.exists(1924));
		((Array) offerTemplate.mFields.get(1924)).push(5);
		// Templates are appended in push order: offer, then program, then channel. Reordering
		// these blocks changes their order in field 662.
		upcomingGamesSearch.mDescriptor.auditGetValue(662, upcomingGamesSearch.mHasCalled.exists(662), upcomingGamesSearch.mFields.exists(662));
		((Array) upcomingGamesSearch.mFields.get(662)).push(offerTemplate);

		ResponseTemplate programTemplate = ResponseTemplate.create();
		Integer programKind = 423;
		programTemplate.mDescriptor.auditSetValue(1932, programKind);
		programTemplate.mFields.set(1932, programKind);
		programTemplate.mDescriptor.auditGetValue(1924, programTemplate.mHasCalled.exists(1924), programTemplate.mFields.exists(1924));
		((Array) programTemplate.mFields.get(1924)).push(37);
		// Each push is preceded by its own auditGetValue, so every value added produces one audit
		// report. Batching the pushes under a single audit would change what the descriptor
		// records.
		programTemplate.mDescriptor.auditGetValue(1924, programTemplate.mHasCalled.exists(1924), programTemplate.mFields.exists(1924));
		((Array) programTemplate.mFields.get(1924)).push(42);
		programTemplate.mDescriptor.auditGetValue(1924, programTemplate.mHasCalled.exists(1924), programTemplate.mFields.exists(1924));
		((Array) programTemplate.mFields.get(1924)).push(142);
		programTemplate.mDescriptor.auditGetValue(1924, programTemplate.mHasCalled.exists(1924), programTemplate.mFields.exists(1924));
		((Array) programTemplate.mFields.get(1924)).push(12);
		programTemplate.mDescriptor.auditGetValue(1924, programTemplate.mHasCalled.exists(1924), programTemplate.mFields.exists(1924));
		((Array) programTemplate.mFields.get(1924)).push(15);
		programTemplate.mDescriptor.auditGetValue(1924, programTemplate.mHasCalled.exists(1924), programTemplate.mFields.exists(1924));
		((Array) programTemplate.mFields.get(1924)).push(56);
		programTemplate.mDescriptor.auditGetValue(1924, programTemplate.mHasCalled.exists(1924), programTemplate.mFields.exists(1924));
		((Array) programTemplate.mFields.get(1924)).push(48);
		programTemplate.mDescriptor.auditGetValue(1924, programTemplate.mHasCalled.exists(1924), programTemplate.mFields.exists(1924));
		((Array) programTemplate.mFields.get(1924)).push(63);
		programTemplate.mDescriptor.auditGetValue(1924, programTemplate.mHasCalled.exists(1924), programTemplate.mFields.exists(1924));
		((Array) programTemplate.mFields.get(1924)).push(59);
		programTemplate.mDescriptor.auditGetValue(1924, programTemplate.mHasCalled.exists(1924), programTemplate.mFields.exists(1924));
		((Array) programTemplate.mFields.get(1924)).push(61);
		programTemplate.mDescriptor.auditGetValue(1924, programTemplate.mHasCalled.exists(1924), programTemplate.mFields.exists(1924));
		((Array) programTemplate.mFields.get(1924)).push(27);
		programTemplate.mDescriptor.auditGetValue(1924, programTemplate.mHasCalled.exists(1924), programTemplate.mFields.exists(1924));
		((Array) programTemplate.mFields.get(1924)).push(30);
		programTemplate.mDescriptor.auditGetValue(1924, programTemplate.mHasCalled.exists(1924), programTemplate.mFields.exists(1924));
		((Array) programTemplate.mFields.get(1924)).push(120);
		programTemplate.mDescriptor.auditGetValue(1924, programTemplate.mHasCalled.exists(1924), programTemplate.mFields.exists(1924));
		((Array) programTemplate.mFields.get(1924)).push(39);
		programTemplate.mDescriptor.auditGetValue(1924, programTemplate.mHasCalled.exists(1924), programTemplate.mFields.exists(1924));
		((Array) programTemplate.mFields.get(1924)).push(50);
		programTemplate.mDescriptor.auditGetValue(1924, programTemplate.mHasCalled.exists(1924), programTemplate.mFields.exists(1924));
		((Array) programTemplate.mFields.get(1924)).push(34);
		programTemplate.mDescriptor.auditGetValue(1924, programTemplate.mHasCalled.exists(1924), programTemplate.mFields.exists(1924));
		((Array) programTemplate.mFields.get(1924)).push(11);
		programTemplate.mDescriptor.auditGetValue(1924, programTemplate.mHasCalled.exists(1924), programTemplate.mFields.exists(1924));
		((Array) programTemplate.mFields.get(1924)).push(53);
		programTemplate.mDescriptor.auditGetValue(1924, programTemplate.mHasCalled.exists(1924), programTemplate.mFields.exists(1924));
		((Array) programTemplate.mFields.get(1924)).push(25);
		programTemplate.mDescriptor.auditGetValue(1924, programTemplate.mHasCalled.exists(1924), programTemplate.mFields.exists(1924));
		((Array) programTemplate.mFields.get(1924)).push(26);
		programTemplate.mDescriptor.auditGetValue(1924, programTemplate.mHasCalled.exists(1924), programTemplate.mFields.exists(1924));
		((Array) programTemplate.mFields.get(1924)).push(13);
		programTemplate.mDescriptor.auditGetValue(1924, programTemplate.mHasCalled.exists(1924), programTemplate.mFields.exists(1924));
		((Array) programTemplate.mFields.get(1924)).push(156);
		programTemplate.mDescriptor.auditGetValue(1924, programTemplate.mHasCalled.exists(1924), programTemplate.mFields.exists(1924));
		((Array) programTemplate.mFields.get(1924)).push(157);
		upcomingGamesSearch.mDescriptor.auditGetValue(662, upcomingGamesSearch.mHasCalled.exists(662), upcomingGamesSearch.mFields.exists(662));
		((Array) upcomingGamesSearch.mFields.get(662)).push(programTemplate);

		// This is the only non-template entry this builder adds to list field 501.
		upcomingGamesSearch.mDescriptor.auditGetValue(501, upcomingGamesSearch.mHasCalled.exists(501), upcomingGamesSearch.mFields.exists(501));
		((Array) upcomingGamesSearch.mFields.get(501)).push("recordingForOfferId");

		// The 1932 value 463 is also used for brandOfferTemplate in createUpcomingOffersRequest,
		// but the two 1924 lists differ. The templates are not interchangeable.
		ResponseTemplate channelTemplate = ResponseTemplate.create();
		Integer channelKind = 463;
		channelTemplate.mDescriptor.auditSetValue(1932, channelKind);
		channelTemplate.mFields.set(1932, channelKind);
		channelTemplate.mDescriptor.auditGetValue(1924, channelTemplate.mHasCalled.exists(1924), channelTemplate.mFields.exists(1924));
		((Array) channelTemplate.mFields.get(1924)).push(64);
		channelTemplate.mDescriptor.auditGetValue(1924, channelTemplate.mHasCalled.exists(1924), channelTemplate.mFields.exists(1924));
		((Array) channelTemplate.mFields.get(1924)).push(17);
		channelTemplate.mDescriptor.auditGetValue(1924, channelTemplate.mHasCalled.exists(1924), channelTemplate.mFields.exists(1924));
		((Array) channelTemplate.mFields.get(1924)).push(89);
		channelTemplate.mDescriptor.auditGetValue(1924, channelTemplate.mHasCalled.exists(1924), channelTemplate.mFields.exists(1924));
		((Array) channelTemplate.mFields.get(1924)).push(95);
		channelTemplate.mDescriptor.auditGetValue(1924, channelTemplate.mHasCalled.exists(1924), channelTemplate.mFields.exists(1924));
		((Array) channelTemplate.mFields.get(1924)).push(85);
		channelTemplate.mDescriptor.auditGetValue(1924, channelTemplate.mHasCalled.exists(1924), channelTemplate.mFields.exists(1924));
		((Array) channelTemplate.mFields.get(1924)).push(27);
		channelTemplate.mDescriptor.auditGetValue(1924, channelTemplate.mHasCalled.exists(1924), channelTemplate.mFields.exists(1924));
		((Array) channelTemplate.mFields.get(1924)).push(40);
		channelTemplate.mDescriptor.auditGetValue(1924, channelTemplate.mHasCalled.exists(1924), channelTemplate.mFields.exists(1924));
		((Array) channelTemplate.mFields.get(1924)).push(35);
		channelTemplate.mDescriptor.auditGetValue(1924, channelTemplate.mHasCalled.exists(1924), channelTemplate.mFields.exists(1924));
		((Array) channelTemplate.mFields.get(1924)).push(11);
		channelTemplate.mDescriptor.auditGetValue(1924, channelTemplate.mHasCalled.exists(1924), channelTemplate.mFields.exists(1924));
		((Array) channelTemplate.mFields.get(1924)).push(39);
		channelTemplate.mDescriptor.auditGetValue(1924, channelTemplate.mHasCalled.exists(1924), channelTemplate.mFields.exists(1924));
		((Array) channelTemplate.mFields.get(1924)).push(186);
		upcomingGamesSearch.mDescriptor.auditGetValue(662, upcomingGamesSearch.mHasCalled.exists(662), upcomingGamesSearch.mFields.exists(662));
		((Array) upcomingGamesSearch.mFields.get(662)).push(channelTemplate);

		return upcomingGamesSearch;
		
	}


	public static TransferredRecordingSearch createTransferredRecordingSearchRequest(Id queryId, String offerSearchText) {
		// queryId is passed to create here rather than stored by an explicit set call as in the
		// other builders.
		TransferredRecordingSearch search = TransferredRecordingSearch.create(queryId);
		
		search.mDescriptor.auditSetValue(1885, offerSearchText);
		search.mFields.set(1885, offerSearchText);
		
		// The recording-list template is appended before the transferred-recording template. Field
		// 662 keeps that order.
		ResponseTemplate recordingResponseTemplate = ResponseTemplateFactory.responseTemplateForRecordingList(); 
		search.mDescriptor.auditGetValue(662, search.mHasCalled.exists(662), search.mFields.exists(662));
		((Array) search.mFields.get(662)).push(recordingResponseTemplate);
		
		ResponseTemplate transferredRecordingResponseTemplate = ResponseTemplateFactory.responseTemplateForTransferredRecordingSearch();
		search.mDescriptor.auditGetValue(662, search.mHasCalled.exists(662), search.mFields.exists(662));
		((Array) search.mFields.get(662)).push(transferredRecordingResponseTemplate);
		
		return search;

	}


	/**
	 * Both parameters are Id; offerId goes into list field 219 and userId into field 64. Swapped
	 * arguments still compile.
	 */
	public static OfferSearch createUpcomingOffersRequest(Id offerId, Id userId) {
		OfferSearch offerSearch = OfferSearch.create();
		offerSearch.mDescriptor.auditSetValue(64, userId);
		offerSearch.mFields.set(64, userId);
		
		offerSearch.mDescriptor.auditGetValue(219, offerSearch.mHasCalled.exists(219), offerSearch.mFields.exists(219));
		((Array) offerSearch.mFields.get(219)).push(offerId);
		Boolean enabled = true;
		offerSearch.mDescriptor.auditSetValue(1652, enabled);
		offerSearch.mFields.set(1652, enabled);
		// The time is taken when the request is built. A request kept and sent later still carries
		// this earlier time.
		Date nowTime = DateUtilities.getNowTime();
		offerSearch.mDescriptor.auditSetValue(563, nowTime);
		offerSearch.mFields.set(563, nowTime);
		
		// Pushed in this order, the list reads startTime, seasonNumber, episodeNum.
		// createUpcomingOffersRequestForContent pushes only startTime.
		offerSearch.mDescriptor.auditGetValue(661, offerSearch.mHasCalled.exists(661), offerSearch.mFields.exists(661));
		((Array) offerSearch.mFields.get(661)).push("startTime");
		offerSearch.mDescriptor.auditGetValue(661, offerSearch.mHasCalled.exists(661), offerSearch.mFields.exists(661));
		((Array) offerSearch.mFields.get(661)).push("seasonNumber");
		offerSearch.mDescriptor.auditGetValue(661, offerSearch.mHasCalled.exists(661), offerSearch.mFields.exists(661));
		((Array) offerSearch.mFields.get(661)).push("episodeNum");
		
		// The same value 8 is set on field 657 in createUpcomingOffersRequestForContent.
		Integer limit = 8;
		offerSearch.mDescriptor.auditSetValue(657, limit);
		offerSearch.mFields.set(657, limit);
		
		// Called with 0, an empty ImageType list and two nulls. The result is appended as one
		// entry of list field 401.
		ImageRuleset multiImageTypeRuleset = ImageRuleSetBuilder.buildMultiImageTypeRuleset(0, new Array<ImageType>(new ImageType[]{}), null, null);
		offerSearch.mDescriptor.auditGetValue(401, offerSearch.mHasCalled.exists(401), offerSearch.mFields.exists(401));
		((Array) offerSearch.mFields.get(401)).push(multiImageTypeRuleset);
		
		offerSearch.mDescriptor.auditGetValue(501, offerSearch.mHasCalled.exists(501), offerSearch.mFields.exists(501));
		((Array) offerSearch.mFields.get(501)).push("recordingForOfferId");
		
		ResponseTemplate offerTemplate = ResponseTemplate.create();
		Integer offerKind = 426;
		offerTemplate.mDescriptor.auditSetValue(1932, offerKind);
		offerTemplate.mFields.set(1932, offerKind);
		offerTemplate.mDescriptor.auditGetValue(1924, offerTemplate.mHasCalled.exists(1924), offerTemplate.mFields.exists(1924));
		((Array) offerTemplate.mFields.get(1924)).push(5);
		offerSearch.mDescriptor.auditGetValue(662, offerSearch.mHasCalled.exists(662), offerSearch.mFields.exists(662));
		((Array) offerSearch.mFields.get(662)).push(offerTemplate);
		
		// Unlike the team builder, this replaces field 1924 with a whole new array through
		// auditSetValue and set, rather than pushing into the existing list.
		ResponseTemplate programTemplate = ResponseTemplate.create();
		Integer programKind = 423;
		programTemplate.mDescriptor.auditSetValue(1932, programKind);
		programTemplate.mFields.set(1932, programKind);
		// The contents differ from the team builder's program list: this one adds 24, 40, 41 and
		// 58 and omits 34. Editing one list does not update the other.
		Array programFields = new Array<>(new Object[]{142, 11, 12, 13, 15, 24, 25, 26, 27, 30, 120, 37, 39, 40, 41, 42, 48, 50, 53, 56, 58, 59, 61, 63, 156, 157});
		programTemplate.mDescriptor.auditSetValue(1924, programFields);
		programTemplate.mFields.set(1924, programFields);
		offerSearch.mDescriptor.auditGetValue(662, offerSearch.mHasCalled.exists(662), offerSearch.mFields.exists(662));
		((Array) offerSearch.mFields.get(662)).push(programTemplate);
		
		// Shares the 1932 value 463 with the channel template of createTeamUpcomingGamesRequest.
		// The 1924 list here has sixteen entries against eleven there.
		ResponseTemplate brandOfferTemplate = ResponseTemplate.create();
		Integer brandOfferKind = 463;
		brandOfferTemplate.mDescriptor.auditSetValue(1932, brandOfferKind);
		brandOfferTemplate.mFields.set(1932, brandOfferKind);
		brandOfferTemplate.mDescriptor.auditGetValue(1924, brandOfferTemplate.mHasCalled.exists(1924), brandOfferTemplate.mFields.exists(1924));
		((Array) brandOfferTemplate.mFields.get(1924)).push(64);
		brandOfferTemplate.mDescriptor.auditGetValue(1924, brandOfferTemplate.mHasCalled.exists(1924), brandOfferTemplate.mFields.exists(1924));
		((Array) brandOfferTemplate.mFields.get(1924)).push(89);
		brandOfferTemplate.mDescriptor.auditGetValue(1924, brandOfferTemplate.mHasCalled.exists(1924), brandOfferTemplate.mFields.exists(1924));
		((Array) brandOfferTemplate.mFields.get(1924)).push(95);
		brandOfferTemplate.mDescriptor.auditGetValue(1924, brandOfferTemplate.mHasCalled.exists(1924), brandOfferTemplate.mFields.exists(1924));
		((Array) brandOfferTemplate.mFields.get(1924)).push(85);
		brandOfferTemplate.mDescriptor.auditGetValue(1924, brandOfferTemplate.mHasCalled.exists(1924), brandOfferTemplate.mFields.exists(1924));
		((Array) brandOfferTemplate.mFields.get(1924)).push(27);
		brandOfferTemplate.mDescriptor.auditGetValue(1924, brandOfferTemplate.mHasCalled.exists(1924), brandOfferTemplate.mFields.exists(1924));
		((Array) brandOfferTemplate.mFields.get(1924)).push(40);
		brandOfferTemplate.mDescriptor.auditGetValue(1924, brandOfferTemplate.mHasCalled.exists(1924), brandOfferTemplate.mFields.exists(1924));
		((Array) brandOfferTemplate.mFields.get(1924)).push(35);
		brandOfferTemplate.mDescriptor.auditGetValue(1924, brandOfferTemplate.mHasCalled.exists(1924), brandOfferTemplate.mFields.exists(1924));
		((Array) brandOfferTemplate.mFields.get(1924)).push(11);
		brandOfferTemplate.mDescriptor.auditGetValue(1924, brandOfferTemplate.mHasCalled.exists(1924), brandOfferTemplate.mFields.exists(1924));
		((Array) brandOfferTemplate.mFields.get(1924)).push(17);
		brandOfferTemplate.mDescriptor.auditGetValue(1924, brandOfferTemplate.mHasCalled.exists(1924), brandOfferTemplate.mFields.exists(1924));
		((Array) brandOfferTemplate.mFields.get(1924)).push(83);
		brandOfferTemplate.mDescriptor.auditGetValue(1924, brandOfferTemplate.mHasCalled.exists(1924), brandOfferTemplate.mFields.exists(1924));
		((Array) brandOfferTemplate.mFields.get(1924)).push(52);
		brandOfferTemplate.mDescriptor.auditGetValue(1924, brandOfferTemplate.mHasCalled.exists(1924), brandOfferTemplate.mFields.exists(1924));
		((Array) brandOfferTemplate.mFields.get(1924)).push(22);
		brandOfferTemplate.mDescriptor.auditGetValue(1924, brandOfferTemplate.mHasCalled.exists(1924), brandOfferTemplate.mFields.exists(1924));
		((Array) brandOfferTemplate.mFields.get(1924)).push(124);
		brandOfferTemplate.mDescriptor.auditGetValue(1924, brandOfferTemplate.mHasCalled.exists(1924), brandOfferTemplate.mFields.exists(1924));
		((Array) brandOfferTemplate.mFields.get(1924)).push(73);
		brandOfferTemplate.mDescriptor.auditGetValue(1924, brandOfferTemplate.mHasCalled.exists(1924), brandOfferTemplate.mFields.exists(1924));
		((Array) brandOfferTemplate.mFields.get(1924)).push(71);
		brandOfferTemplate.mDescriptor.auditGetValue(1924, brandOfferTemplate.mHasCalled.exists(1924), brandOfferTemplate.mFields.exists(1924));
		((Array) brandOfferTemplate.mFields.get(1924)).push(87);
		offerSearch.mDescriptor.auditGetValue(662, offerSearch.mHasCalled.exists(662), offerSearch.mFields.exists(662));
		((Array) offerSearch.mFields.get(662)).push(brandOfferTemplate);

		// Unlike the other templates in this method, this one is built by a separate factory
		// method rather than inline.
		ResponseTemplate channelOfferTemplate = createResponseTemplateForChannel();
		offerSearch.mDescriptor.auditGetValue(662, offerSearch.mHasCalled.exists(662), offerSearch.mFields.exists(662));
		((Array) offerSearch.mFields.get(662)).push(channelOfferTemplate);
		
		// This template is pushed last, so it is the final entry of field 662, after the channel
		// template.
		ResponseTemplate rankedOfferTemplate = ResponseTemplate.create();
		Integer rankedOfferKind = 529;
		rankedOfferTemplate.mDescriptor.auditSetValue(1932, rankedOfferKind);
		rankedOfferTemplate.mFields.set(1932, rankedOfferKind);
		rankedOfferTemplate.mDescriptor.auditGetValue(1924, rankedOfferTemplate.mHasCalled.exists(1924), rankedOfferTemplate.mFields.exists(1924));
		((Array) rankedOfferTemplate.mFields.get(1924)).push(36);
		rankedOfferTemplate.mDescriptor.auditGetValue(1924, rankedOfferTemplate.mHasCalled.exists(1924), rankedOfferTemplate.mFields.exists(1924));
		((Array) rankedOfferTemplate.mFields.get(1924)).push(34);
		offerSearch.mDescriptor.auditGetValue(662, offerSearch.mHasCalled.exists(662), offerSearch.mFields.exists(662));
		((Array) offerSearch.mFields.get(662)).push(rankedOfferTemplate);

		return offerSearch;
		
		
	}


	/**
	 * Differs from createUpcomingOffersRequest: offerId goes into list field 22 instead of 219,
	 * and level of detail MEDIUM is set on field 411. No response templates, no image ruleset and
	 * no field 1652 are added.
	 */
	public static OfferSearch createUpcomingOffersRequestForContent(Id offerId, Id userId) {
		OfferSearch offerSearch = OfferSearch.create();
		offerSearch.mDescriptor.auditSetValue(64, userId);
		offerSearch.mFields.set(64, userId);
		
		offerSearch.mDescriptor.auditGetValue(22, offerSearch.mHasCalled.exists(22), offerSearch.mFields.exists(22));
		((Array) offerSearch.mFields.get(22)).push(offerId);
		LevelOfDetail levelOfDetail = LevelOfDetail.MEDIUM;
		offerSearch.mDescriptor.auditSetValue(411, levelOfDetail);
		offerSearch.mFields.set(411, levelOfDetail);
		// As in createUpcomingOffersRequest, the time is fixed at build time, not at send time.
		Date nowTime = DateUtilities.getNowTime();
		offerSearch.mDescriptor.auditSetValue(563, nowTime);
		offerSearch.mFields.set(563, nowTime);
		offerSearch.mDescriptor.auditGetValue(661, offerSearch.mHasCalled.exists(661), offerSearch.mFields.exists(661));
		((Array) offerSearch.mFields.get(661)).push("startTime");
		Integer limit = 8;
		offerSearch.mDescriptor.auditSetValue(657, limit);
		offerSearch.mFields.set(657, limit);
		// Two entries are appended to field 501 here, against one in the other offer builder.
		offerSearch.mDescriptor.auditGetValue(501, offerSearch.mHasCalled.exists(501), offerSearch.mFields.exists(501));
		((Array) offerSearch.mFields.get(501)).push("recordingForOfferId");
		offerSearch.mDescriptor.auditGetValue(501, offerSearch.mHasCalled.exists(501), offerSearch.mFields.exists(501));
		((Array) offerSearch.mFields.get(501)).push("assetForAssetId");
		
		return offerSearch;
		
		
	}


	/**
	 * A new Array is constructed on each call, so separate calls never hand the same list instance
	 * to QueryUtil.createResponseTemplate.
	 */
	public static ResponseTemplate createVodAssetResponseTemplate() {
		return QueryUtil.createResponseTemplate(
				219, 
				new Array<>(new Object[]{1, 36, 20, 35, 7, 9, 15}));
	}
}
