/*
 * Builds a new response template on each call: every public builder pairs a node type id with a
 * fixed list of field ids and passes both to QueryUtil.createResponseTemplate, or pairs a trio
 * struct name with its ids and passes them to createNamedResponseTemplate. Nothing is cached or
 * kept between calls here. Only the season pass manager subscription builder makes a choice,
 * adding one field on demand. Many builders repeat or trim another builder's list, and the
 * comments below name those links so that an edit to one list can be checked against the others.
 */
package com.torvatro.shared.query;

import com.torvatro.core.trio.ResponseTemplate;
import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.root.Array;

/**
 * The response templates that the request builders of this package push under a search's field
 * 662, one static builder per screen or use. Each call builds a new template: a caller may append
 * to what it gets (field 1924) without changing the template of another request.
 * A template names its node either by type id at 1932 (the ids and field lists that the other
 * builders of the tree use for that node: 296 channel, 313 collection, 423 offer, 463 recording,
 * ...), or, for the nodes that no other builder asks for, by struct name at 1931 with the field ids
 * of that trio struct, as ContextImpl does for bodyConfig.
 */
public class ResponseTemplateFactory extends HxObject
{
	/**
	 * The Haxe constructor body it runs is empty, so an instance holds no state; every builder is
	 * static and needs no instance.
	 */
	public ResponseTemplateFactory()
	{
		com.torvatro.shared.query.ResponseTemplateFactory.__hx_ctor_com_torvatro_shared_query_ResponseTemplateFactory(this);
	}

	/**
	 * Skips the constructor body entirely; __hx_createEmpty uses it for reflective creation
	 * without initialisation.
	 */
	public ResponseTemplateFactory(EmptyObject empty)
	{
	}

	public static void __hx_ctor_com_torvatro_shared_query_ResponseTemplateFactory(ResponseTemplateFactory factory)
	{
	}

	public static Object __hx_createEmpty()
	{
		return new com.torvatro.shared.query.ResponseTemplateFactory(EmptyObject.EMPTY);
	}

	/**
	 * The argument array is ignored because the constructor takes no arguments.
	 */
	public static Object __hx_create(Array arr)
	{
		return new com.torvatro.shared.query.ResponseTemplateFactory();
	}

	/**
	 * A template for the trio struct structName (field 1931), asking for fieldIds (field 1924).
	 */
	public static ResponseTemplate createNamedResponseTemplate(String structName, Array<Object> fieldIds)
	{
		// Starts from an empty ResponseTemplate.create() and sets only keys 1931 and 1924, never
		// the type id 1932 that the QueryUtil templates carry.
		ResponseTemplate template = ResponseTemplate.create();
		// Each key is first passed to mDescriptor.auditSetValue and then stored in mFields, with
		// the same key and value; every write to a template in this document follows that pairing.
		template.mDescriptor.auditSetValue(1931, structName);
		template.mFields.set(1931, structName);
		template.mDescriptor.auditSetValue(1924, fieldIds);
		template.mFields.set(1924, fieldIds);
		return template;
	}

	/**
	 * Subscriptions for the season pass manager; a high level of detail adds field 43, as
	 * RecordingOverlayRequestBuilder.createResponseTemplateForSubscription does for extended
	 * requests.
	 */
	public static ResponseTemplate responseTemplateForSeasonPassManagerSubscription(boolean highLevelOfDetail)
	{
		// These twelve ids are the same as those of
		// responseTemplateForRecordingOptionsOverlaySubscription, so with highLevelOfDetail false
		// the two templates ask for identical fields.
		ResponseTemplate template = QueryUtil.createResponseTemplate(529, new Array<Object>(new Object[]{7, 9, 12, 15, 18, 19, 20, 21, 24, 36, 34, 42}));
		if (highLevelOfDetail)
		{
			// The read of key 1924 goes through mDescriptor.auditGetValue, given the two exists
			// flags, before the stored Array is fetched and extended in place; with true the list
			// ends as the twelve ids plus 43, thirteen in all.
			template.mDescriptor.auditGetValue(1924, template.mHasCalled.exists(1924), template.mFields.exists(1924));
			((Array) template.mFields.get(1924)).push(43);
		}
		return template;
	}
	public static ResponseTemplate resonseTemplateForSubscriptionList()
	{
		// A single field id, 6, which responseTemplateForRecordingList and
		// responseTemplateForPersonList also ask of their own types.
		return QueryUtil.createResponseTemplate(538, new Array<Object>(new Object[]{6}));
	}

	public static ResponseTemplate respTmplForBrwsChannelMinimal()
	{
		// The same four ids as responseTemplateForChannelInOfferSearchForMyShowsGroup, and a
		// subset of responseTemplateForChannel.
		return QueryUtil.createResponseTemplate(296, new Array<Object>(new Object[]{4, 10, 24, 25}));
	}

	public static ResponseTemplate respTmplForIdSequence()
	{
		// One of the struct-named templates; none of its three ids appears in any type-id list of
		// this class.
		return com.torvatro.shared.query.ResponseTemplateFactory.createNamedResponseTemplate("idSequence", new Array<Object>(new Object[]{1302, 6001, 6002}));
	}

	/**
	 * Recordings found for the actions screens, with the fields their actions test.
	 */
	public static ResponseTemplate responseTemplateForActionsRecordingSearch()
	{
		// The eighteen ids of responseTemplateForRecordingOptionsOverlay without 93, 22 and 18,
		// leaving fifteen.
		return QueryUtil.createResponseTemplate(463, new Array<Object>(new Object[]{64, 83, 17, 85, 124, 27, 71, 73, 89, 41, 87, 52, 55, 186, 188}));
	}

	/**
	 * The recording that a cancel names: its ids and state.
	 */
	public static ResponseTemplate responseTemplateForCancelRecording()
	{
		// Same six ids as responseTemplateForTransitionInToDoListAndHistoryRecording;
		// responseTemplateForConfirmationOfManualRecording and
		// responseTemplateForToDoListAndHistoryPreviewPaneRecording start from these six and add
		// more.
		return QueryUtil.createResponseTemplate(463, new Array<Object>(new Object[]{64, 83, 17, 85, 89, 52}));
	}

	public static ResponseTemplate responseTemplateForCategories()
	{
		// Type 284 with four fields; responseTemplateForPersonCategoryId asks the same type for
		// field 2 alone.
		return QueryUtil.createResponseTemplate(284, new Array<Object>(new Object[]{2, 7, 14, 18}));
	}

	public static ResponseTemplate responseTemplateForChannel()
	{
		// The fullest channel list, 17 ids; every other channel template here takes a subset of
		// it, except responseTemplateForManageRecordingsChannel, which also asks for 27.
		return QueryUtil.createResponseTemplate(296, new Array<Object>(new Object[]{4, 5, 10, 24, 25, 42, 19, 16, 47, 53, 63, 22, 28, 1, 29, 55, 61}));
	}

	/**
	 * Channels on the lock-channels screen.
	 */
	public static ResponseTemplate responseTemplateForChannelData_LockChannels()
	{
		// Same six ids as the PC variant below; each method builds its own array, so editing one
		// list leaves the other template unchanged.
		return QueryUtil.createResponseTemplate(296, new Array<Object>(new Object[]{4, 5, 10, 24, 25, 63}));
	}

	/**
	 * Channels on the parental-controls lock-channels screen.
	 */
	public static ResponseTemplate responseTemplateForChannelData_PCLockChannels()
	{
		return QueryUtil.createResponseTemplate(296, new Array<Object>(new Object[]{4, 5, 10, 24, 25, 63}));
	}

	public static ResponseTemplate responseTemplateForChannelInOfferSearchForMyShowsGroup()
	{
		return QueryUtil.createResponseTemplate(296, new Array<Object>(new Object[]{4, 10, 24, 25}));
	}

	public static ResponseTemplate responseTemplateForChannelList_PCLockChannels()
	{
		return com.torvatro.shared.query.ResponseTemplateFactory.createNamedResponseTemplate("channelList", new Array<Object>(new Object[]{116}));
	}

	public static ResponseTemplate responseTemplateForChannelRecentlyDeletedGroup()
	{
		// Only 28 and 22, and none of 4, 10, 24 and 25, which every other channel template in this
		// class asks for.
		return QueryUtil.createResponseTemplate(296, new Array<Object>(new Object[]{28, 22}));
	}

	public static ResponseTemplate responseTemplateForCollectionList()
	{
		return QueryUtil.createResponseTemplate(314, new Array<Object>(new Object[]{3, 4, 5}));
	}

	public static ResponseTemplate responseTemplateForCollections()
	{
		// Twenty collection ids; the no-notes variant drops five of them (35, 36, 7, 21 and 54),
		// leaving fifteen.
		return QueryUtil.createResponseTemplate(313, new Array<Object>(new Object[]{35, 36, 2, 4, 5, 7, 8, 9, 42, 24, 37, 51, 15, 22, 14, 21, 54, 16, 55, 62}));
	}

	/**
	 * The collection fields without the notes (35, 36) and their counts, for preview panes.
	 */
	public static ResponseTemplate responseTemplateForCollectionsNoNotes()
	{
		return QueryUtil.createResponseTemplate(313, new Array<Object>(new Object[]{2, 4, 5, 8, 9, 42, 24, 37, 51, 15, 22, 14, 16, 55, 62}));
	}

	public static ResponseTemplate responseTemplateForConfirmationOfManualRecording()
	{
		// The six ids of responseTemplateForCancelRecording followed by 22, 18 and 93.
		return QueryUtil.createResponseTemplate(463, new Array<Object>(new Object[]{64, 83, 17, 85, 89, 52, 22, 18, 93}));
	}

	public static ResponseTemplate responseTemplateForContentList()
	{
		return QueryUtil.createResponseTemplate(322, new Array<Object>(new Object[]{3}));
	}

	public static ResponseTemplate responseTemplateForCredits()
	{
		// Type 327 with five fields; the NoImage variant drops 8 and the VodBrowse variant appends
		// 1.
		return QueryUtil.createResponseTemplate(327, new Array<Object>(new Object[]{2, 4, 6, 8, 9}));
	}

	public static ResponseTemplate responseTemplateForCreditsNoImage()
	{
		return QueryUtil.createResponseTemplate(327, new Array<Object>(new Object[]{2, 4, 6, 9}));
	}

	public static ResponseTemplate responseTemplateForCredits_VodBrowse()
	{
		return QueryUtil.createResponseTemplate(327, new Array<Object>(new Object[]{2, 4, 6, 8, 9, 1}));
	}

	public static ResponseTemplate responseTemplateForDeletedRecordings()
	{
		// responseTemplateForMyShowsPreviewPaneRecording without 106, 161 and 159: 24 ids less
		// three gives 21.
		return QueryUtil.createResponseTemplate(463, new Array<Object>(new Object[]{52, 64, 18, 19, 22, 17, 30, 35, 36, 38, 39, 41, 50, 57, 82, 91, 79, 97, 14, 186, 188}));
	}

	public static ResponseTemplate responseTemplateForDrm()
	{
		// This builder and the WatchVideo and WatchVideoPlayAll ones all return type 343 with
		// fields 7 and 8, each from its own array.
		return QueryUtil.createResponseTemplate(343, new Array<Object>(new Object[]{7, 8}));
	}

	public static ResponseTemplate responseTemplateForDrmWatchVideo()
	{
		return QueryUtil.createResponseTemplate(343, new Array<Object>(new Object[]{7, 8}));
	}

	public static ResponseTemplate responseTemplateForDrmWatchVideoPlayAll()
	{
		return QueryUtil.createResponseTemplate(343, new Array<Object>(new Object[]{7, 8}));
	}

	public static ResponseTemplate responseTemplateForHostBody()
	{
		// hostBody and multiRoomBody both ask for 491, 497 and 247; knownHostItem shares 64 and
		// 500 with this list.
		return com.torvatro.shared.query.ResponseTemplateFactory.createNamedResponseTemplate("hostBody", new Array<Object>(new Object[]{491, 1297, 497, 64, 247, 500}));
	}

	public static ResponseTemplate responseTemplateForHostBodyList()
	{
		return com.torvatro.shared.query.ResponseTemplateFactory.createNamedResponseTemplate("hostBodyList", new Array<Object>(new Object[]{1299}));
	}

	public static ResponseTemplate responseTemplateForImages()
	{
		return QueryUtil.createResponseTemplate(968, new Array<Object>(new Object[]{5, 2, 8, 4}));
	}

	public static ResponseTemplate responseTemplateForInfoOverlayInRecordingHistoryRecording()
	{
		// Identical 18 ids to responseTemplateForInfoOverlayInToDoListRecording and
		// responseTemplateForRecordingOptionsOverlay.
		return QueryUtil.createResponseTemplate(463, new Array<Object>(new Object[]{64, 93, 52, 22, 18, 83, 17, 89, 85, 124, 27, 71, 73, 87, 41, 55, 186, 188}));
	}

	public static ResponseTemplate responseTemplateForInfoOverlayInToDoListRecording()
	{
		return QueryUtil.createResponseTemplate(463, new Array<Object>(new Object[]{64, 93, 52, 22, 18, 83, 17, 89, 85, 124, 27, 71, 73, 87, 41, 55, 186, 188}));
	}

	public static ResponseTemplate responseTemplateForInternalRating()
	{
		return QueryUtil.createResponseTemplate(2134, new Array<Object>(new Object[]{1, 2, 3}));
	}

	public static ResponseTemplate responseTemplateForIpVodTransport()
	{
		return QueryUtil.createResponseTemplate(2474, new Array<Object>(new Object[]{2, 1, 3, 4, 5}));
	}

	public static ResponseTemplate responseTemplateForIptvVodTransport()
	{
		// Unlike responseTemplateForIpVodTransport, which uses type 2474, this transport template
		// is addressed by struct name.
		return com.torvatro.shared.query.ResponseTemplateFactory.createNamedResponseTemplate("iptvVodTransport", new Array<Object>(new Object[]{350, 1355, 468, 228, 49}));
	}

	public static ResponseTemplate responseTemplateForKnownHostItem()
	{
		return com.torvatro.shared.query.ResponseTemplateFactory.createNamedResponseTemplate("knownHostItem", new Array<Object>(new Object[]{179, 1360, 1361, 492, 1359, 64, 500}));
	}

	public static ResponseTemplate responseTemplateForKnownHostItemList()
	{
		return com.torvatro.shared.query.ResponseTemplateFactory.createNamedResponseTemplate("knownHostItemList", new Array<Object>(new Object[]{6112}));
	}

	public static ResponseTemplate responseTemplateForManageRecordingsChannel()
	{
		// Ten channel ids, including 27, which responseTemplateForChannel does not request.
		return QueryUtil.createResponseTemplate(296, new Array<Object>(new Object[]{4, 5, 10, 27, 19, 24, 25, 63, 53, 61}));
	}

	public static ResponseTemplate responseTemplateForManualRecordingChannel_Search()
	{
		return QueryUtil.createResponseTemplate(296, new Array<Object>(new Object[]{4, 5, 10, 24, 25, 28, 19, 22}));
	}

	public static ResponseTemplate responseTemplateForMix()
	{
		// Sixteen mix ids; responseTemplateForMixWithCollectionAndOffer keeps five of them and
		// adds 11.
		return QueryUtil.createResponseTemplate(402, new Array<Object>(new Object[]{39, 80, 54, 55, 57, 52, 22, 69, 53, 56, 6, 25, 8, 77, 87, 26}));
	}

	public static ResponseTemplate responseTemplateForMixAppInfo()
	{
		return com.torvatro.shared.query.ResponseTemplateFactory.createNamedResponseTemplate("mixApplicationInfo", new Array<Object>(new Object[]{254}));
	}

	public static ResponseTemplate responseTemplateForMixList()
	{
		return QueryUtil.createResponseTemplate(403, new Array<Object>(new Object[]{5}));
	}

	public static ResponseTemplate responseTemplateForMixWithCollectionAndOffer()
	{
		// 39, 53, 52, 22 and 6 come from the full mix list; 11 is not in it.
		return QueryUtil.createResponseTemplate(402, new Array<Object>(new Object[]{39, 11, 53, 52, 22, 6}));
	}

	public static ResponseTemplate responseTemplateForMultiRoomBodyInKnownHostItem()
	{
		return com.torvatro.shared.query.ResponseTemplateFactory.createNamedResponseTemplate("multiRoomBody", new Array<Object>(new Object[]{491, 497, 247, 498, 494}));
	}

	public static ResponseTemplate responseTemplateForMyShowsPreviewPaneMinRecording()
	{
		// All eight ids also appear among the 24 of
		// responseTemplateForMyShowsPreviewPaneRecording.
		return QueryUtil.createResponseTemplate(463, new Array<Object>(new Object[]{52, 64, 18, 22, 17, 35, 41, 186}));
	}

	public static ResponseTemplate responseTemplateForMyShowsPreviewPaneRecording()
	{
		return QueryUtil.createResponseTemplate(463, new Array<Object>(new Object[]{52, 64, 18, 19, 22, 17, 30, 35, 36, 38, 39, 106, 161, 41, 159, 50, 57, 82, 91, 79, 97, 14, 186, 188}));
	}

	public static ResponseTemplate responseTemplateForOfferGroups()
	{
		return QueryUtil.createResponseTemplate(424, new Array<Object>(new Object[]{2}));
	}

	public static ResponseTemplate responseTemplateForOfferLists()
	{
		return QueryUtil.createResponseTemplate(426, new Array<Object>(new Object[]{5, 3, 4}));
	}

	public static ResponseTemplate responseTemplateForOffers()
	{
		// Thirty offer ids; the My Shows and watch-video offer templates are separate lists, not
		// subsets of this one.
		return QueryUtil.createResponseTemplate(423, new Array<Object>(new Object[]{4, 142, 11, 12, 13, 15, 23, 24, 110, 25, 26, 27, 30, 34, 37, 39, 42, 43, 44, 53, 56, 59, 61, 62, 63, 157, 41, 2, 132, 9}));
	}

	public static ResponseTemplate responseTemplateForOffersInMyShowsGroup()
	{
		// Not a subset of responseTemplateForOffers: it adds 120, 153, 40 and 156.
		return QueryUtil.createResponseTemplate(423, new Array<Object>(new Object[]{142, 11, 12, 15, 24, 26, 27, 30, 120, 153, 37, 40, 42, 156, 56, 61, 157}));
	}

	public static ResponseTemplate responseTemplateForPackage()
	{
		return com.torvatro.shared.query.ResponseTemplateFactory.createNamedResponseTemplate("package", new Array<Object>(new Object[]{1045}));
	}

	public static ResponseTemplate responseTemplateForPartnerInfoWatchVideo()
	{
		return QueryUtil.createResponseTemplate(985, new Array<Object>(new Object[]{6}));
	}

	public static ResponseTemplate responseTemplateForPerson()
	{
		return QueryUtil.createResponseTemplate(448, new Array<Object>(new Object[]{1, 3, 4, 7, 8, 5}));
	}

	public static ResponseTemplate responseTemplateForPersonAvailableContentSummary()
	{
		return QueryUtil.createResponseTemplate(2199, new Array<Object>(new Object[]{5, 11, 7, 10, 13, 12, 2, 15, 9}));
	}

	public static ResponseTemplate responseTemplateForPersonCategoryId()
	{
		// Type 284 again, as in responseTemplateForCategories, trimmed to field 2.
		return QueryUtil.createResponseTemplate(284, new Array<Object>(new Object[]{2}));
	}

	public static ResponseTemplate responseTemplateForPersonContentSummary()
	{
		// Nine ids on type 1661; the available-content summary asks nine ids of type 2199.
		return QueryUtil.createResponseTemplate(1661, new Array<Object>(new Object[]{5, 9, 7, 8, 11, 10, 2, 15, 14}));
	}

	public static ResponseTemplate responseTemplateForPersonCreditSummary()
	{
		return QueryUtil.createResponseTemplate(1662, new Array<Object>(new Object[]{1, 2}));
	}

	public static ResponseTemplate responseTemplateForPersonList()
	{
		return QueryUtil.createResponseTemplate(449, new Array<Object>(new Object[]{6}));
	}

	public static ResponseTemplate responseTemplateForPersonNoteContainer()
	{
		return QueryUtil.createResponseTemplate(3913, new Array<Object>(new Object[]{1}));
	}

	public static ResponseTemplate responseTemplateForRecording()
	{
		// 33 recording ids; only the two watch-video recording templates, at 49 each, ask for
		// more.
		return QueryUtil.createResponseTemplate(463, new Array<Object>(new Object[]{64, 89, 95, 85, 27, 40, 35, 11, 17, 83, 76, 75, 52, 22, 124, 73, 71, 193, 186, 191, 87, 93, 91, 19, 36, 10, 187, 38, 79, 189, 44, 161, 54}));
	}

	public static ResponseTemplate responseTemplateForRecordingHistoryRecording()
	{
		// Same 15 ids as responseTemplateForToDoListRecording.
		return QueryUtil.createResponseTemplate(463, new Array<Object>(new Object[]{17, 18, 22, 52, 64, 71, 73, 83, 85, 87, 89, 93, 148, 55, 186}));
	}

	public static ResponseTemplate responseTemplateForRecordingList()
	{
		return QueryUtil.createResponseTemplate(470, new Array<Object>(new Object[]{6}));
	}

	public static ResponseTemplate responseTemplateForRecordingOptionsOverlay()
	{
		return QueryUtil.createResponseTemplate(463, new Array<Object>(new Object[]{64, 93, 52, 22, 18, 83, 17, 89, 85, 124, 27, 71, 73, 87, 41, 55, 186, 188}));
	}

	public static ResponseTemplate responseTemplateForRecordingOptionsOverlaySubscription()
	{
		// Matches responseTemplateForSeasonPassManagerSubscription called with false; this builder
		// has no detail switch.
		return QueryUtil.createResponseTemplate(529, new Array<Object>(new Object[]{7, 9, 12, 15, 18, 19, 20, 21, 24, 36, 34, 42}));
	}

	public static ResponseTemplate responseTemplateForRecordingWatchVideo()
	{
		// 49 ids, identical to the PlayAll variant below.
		return QueryUtil.createResponseTemplate(463, new Array<Object>(new Object[]{2, 1, 10, 14, 15, 17, 187, 18, 19, 22, 25, 27, 30, 35, 36, 38, 39, 40, 139, 141, 41, 44, 45, 182, 159, 49, 50, 52, 54, 107, 64, 70, 71, 72, 73, 74, 75, 76, 77, 79, 186, 82, 83, 85, 91, 93, 95, 97, 188}));
	}

	public static ResponseTemplate responseTemplateForRecordingWatchVideoPlayAll()
	{
		return QueryUtil.createResponseTemplate(463, new Array<Object>(new Object[]{2, 1, 10, 14, 15, 17, 187, 18, 19, 22, 25, 27, 30, 35, 36, 38, 39, 40, 139, 141, 41, 44, 45, 182, 159, 49, 50, 52, 54, 107, 64, 70, 71, 72, 73, 74, 75, 76, 77, 79, 186, 82, 83, 85, 91, 93, 95, 97, 188}));
	}

	public static ResponseTemplate responseTemplateForSeasonPassManagerChannel()
	{
		return QueryUtil.createResponseTemplate(296, new Array<Object>(new Object[]{4, 5, 10, 24, 25}));
	}

	public static ResponseTemplate responseTemplateForSeasonPassSource()
	{
		return QueryUtil.createResponseTemplate(495, new Array<Object>(new Object[]{1, 2, 3, 4, 12, 9, 11}));
	}

	public static ResponseTemplate responseTemplateForSubscriptionIdentifier()
	{
		return com.torvatro.shared.query.ResponseTemplateFactory.createNamedResponseTemplate("subscriptionIdentifier", new Array<Object>(new Object[]{141, 6058, 200}));
	}

	public static ResponseTemplate responseTemplateForToDoListAndHistoryPreviewPaneRecording()
	{
		// The six ids of responseTemplateForCancelRecording followed by seven more: 22, 18, 19,
		// 35, 41, 55 and 186.
		return QueryUtil.createResponseTemplate(463, new Array<Object>(new Object[]{64, 83, 17, 85, 89, 52, 22, 18, 19, 35, 41, 55, 186}));
	}

	public static ResponseTemplate responseTemplateForToDoListRecording()
	{
		return QueryUtil.createResponseTemplate(463, new Array<Object>(new Object[]{17, 18, 22, 52, 64, 71, 73, 83, 85, 87, 89, 93, 148, 55, 186}));
	}

	public static ResponseTemplate responseTemplateForTransferRecording()
	{
		// An empty Array is still stored at key 1924, so the template names the struct with no
		// field ids; a caller can push ids onto that list as the season pass builder does.
		return com.torvatro.shared.query.ResponseTemplateFactory.createNamedResponseTemplate("recordingTransferResult", new Array<Object>(new Object[]{}));
	}

	public static ResponseTemplate responseTemplateForTransferredRecordingSearch()
	{
		// responseTemplateForToDoListRecording without 71, 73, 87, 148 and 55: fifteen less five
		// gives ten ids.
		return QueryUtil.createResponseTemplate(463, new Array<Object>(new Object[]{64, 17, 18, 22, 52, 83, 85, 89, 93, 186}));
	}

	public static ResponseTemplate responseTemplateForTransitionInToDoListAndHistoryRecording()
	{
		// Same six ids as responseTemplateForCancelRecording.
		return QueryUtil.createResponseTemplate(463, new Array<Object>(new Object[]{64, 83, 17, 85, 89, 52}));
	}

	public static ResponseTemplate responseTemplateForVodTransport()
	{
		return QueryUtil.createResponseTemplate(659, new Array<Object>(new Object[]{9, 21, 10}));
	}

	public static ResponseTemplate responseTemplateForWatchVideoOffer()
	{
		// Thirty-eight offer ids for watch video, a separate list from the 30 of
		// responseTemplateForOffers.
		return QueryUtil.createResponseTemplate(423, new Array<Object>(new Object[]{81, 127, 8, 11, 12, 13, 15, 18, 19, 22, 24, 25, 26, 27, 30, 125, 103, 160, 31, 150, 120, 87, 34, 35, 37, 39, 44, 50, 48, 53, 55, 56, 59, 61, 62, 63, 65, 157}));
	}
}
