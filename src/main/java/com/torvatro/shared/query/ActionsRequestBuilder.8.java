package com.torvatro.shared.query;

import com.torvatro.core.dependencyvalues.RuntimeValues;
import com.torvatro.core.trio.ContentSearch;
import com.torvatro.core.trio.FallbackImageObjectType;
import com.torvatro.core.trio.Id;
import com.torvatro.core.trio.LevelOfDetail;
import com.torvatro.core.trio.OfferTransportType;
import com.torvatro.core.trio.PersonSearch;
import com.torvatro.core.trio.Recording;
import com.torvatro.core.trio.RecordingBodyState;
import com.torvatro.core.trio.RecordingSearch;
import com.torvatro.core.trio.RecordingTransfer;
import com.torvatro.core.trio.RecordingUpdate;
import com.torvatro.core.trio.ResponseTemplate;
import com.torvatro.core.trio.StreamingDeviceType;
import com.torvatro.core.trio.VodFilterType;
import com.torvatro.core.trio.VodOfferSearch;
import com.torvatro.shared.util.RuntimeValueEnum;
import com.torvatro.shim.net.ShimUtil;
import haxe.lang.HxObject;
import haxe.root.Array;

/**
 * Builds requests that generate actions for the client application.
 **/
public class ActionsRequestBuilder extends HxObject
{

	/**
	 * Builds a person search for the session, with the person appended to the id list at 337,
	 * CATEGORY as the fallback image type at 269, three requested field names at 501 and seven
	 * response templates at 662.
	 */
	public static PersonSearch createPersonDetailRequest(Id personId, Id sessionId)
	{
		PersonSearch personSearch = PersonSearch.create();
		// Every scalar write in this class goes through the descriptor's auditSetValue first and
		// then into mFields. Keep the two calls paired and in this order for each field.
		personSearch.mDescriptor.auditSetValue(64, sessionId);
		personSearch.mFields.set(64, sessionId);
		// List fields are appended to, not replaced. auditGetValue is called with the field's
		// current called and present flags, then the array held under the same key gets the push.
		// Repeated pushes keep their order.
		personSearch.mDescriptor.auditGetValue(337, personSearch.mHasCalled.exists(337), personSearch.mFields.exists(337));
		((Array) personSearch.mFields.get(337)).push(personId);
		FallbackImageObjectType imageType = FallbackImageObjectType.CATEGORY;
		personSearch.mDescriptor.auditSetValue(269, imageType);
		personSearch.mFields.set(269, imageType);
		personSearch.mDescriptor.auditGetValue(501, personSearch.mHasCalled.exists(501), personSearch.mFields.exists(501));
		((Array) personSearch.mFields.get(501)).push("availableContentSummaryForPersonId");
		personSearch.mDescriptor.auditGetValue(501, personSearch.mHasCalled.exists(501), personSearch.mFields.exists(501));
		((Array) personSearch.mFields.get(501)).push("contentSummaryForPersonId");
		personSearch.mDescriptor.auditGetValue(501, personSearch.mHasCalled.exists(501), personSearch.mFields.exists(501));
		((Array) personSearch.mFields.get(501)).push("personNoteContainer");
		// The seven templates below all go into the one list at 662, in this order.
		ResponseTemplate personListTemplate = ResponseTemplateFactory.responseTemplateForPersonList();
		personSearch.mDescriptor.auditGetValue(662, personSearch.mHasCalled.exists(662), personSearch.mFields.exists(662));
		((Array) personSearch.mFields.get(662)).push(personListTemplate);
		ResponseTemplate personTemplate = ResponseTemplateFactory.responseTemplateForPerson();
		personSearch.mDescriptor.auditGetValue(662, personSearch.mHasCalled.exists(662), personSearch.mFields.exists(662));
		((Array) personSearch.mFields.get(662)).push(personTemplate);
		ResponseTemplate availableContentSummaryTemplate = ResponseTemplateFactory.responseTemplateForPersonAvailableContentSummary();
		personSearch.mDescriptor.auditGetValue(662, personSearch.mHasCalled.exists(662), personSearch.mFields.exists(662));
		((Array) personSearch.mFields.get(662)).push(availableContentSummaryTemplate);
		ResponseTemplate categoryIdTemplate = ResponseTemplateFactory.responseTemplateForPersonCategoryId();
		personSearch.mDescriptor.auditGetValue(662, personSearch.mHasCalled.exists(662), personSearch.mFields.exists(662));
		((Array) personSearch.mFields.get(662)).push(categoryIdTemplate);
		ResponseTemplate creditSummaryTemplate = ResponseTemplateFactory.responseTemplateForPersonCreditSummary();
		personSearch.mDescriptor.auditGetValue(662, personSearch.mHasCalled.exists(662), personSearch.mFields.exists(662));
		((Array) personSearch.mFields.get(662)).push(creditSummaryTemplate);
		ResponseTemplate contentSummaryTemplate = ResponseTemplateFactory.responseTemplateForPersonContentSummary();
		personSearch.mDescriptor.auditGetValue(662, personSearch.mHasCalled.exists(662), personSearch.mFields.exists(662));
		((Array) personSearch.mFields.get(662)).push(contentSummaryTemplate);
		ResponseTemplate noteContainerTemplate = ResponseTemplateFactory.responseTemplateForPersonNoteContainer();
		personSearch.mDescriptor.auditGetValue(662, personSearch.mHasCalled.exists(662), personSearch.mFields.exists(662));
		((Array) personSearch.mFields.get(662)).push(noteContainerTemplate);
		// Clears field 401 and also drops its entry from mHasCalled, so the returned search
		// carries neither a value nor a called flag for it. This runs after every other write.
		personSearch.mDescriptor.clearField(personSearch, 401);
		personSearch.mHasCalled.remove(401);
		return personSearch;
	}

	/**
	 * Starts from createSeasonCountContentSearch with only noSeasons given and the other four
	 * arguments null. It then writes the app group id at 64, replacing any value that helper left
	 * there.
	 */
	public static ContentSearch createQueryFilteredSeasonCount(Id collectionId, Id appGroupId, boolean noSeasons, boolean hideLocation, boolean skipLoudness)
	{
		ContentSearch contentSearch = createSeasonCountContentSearch(collectionId, noSeasons, null, null, null, null);
		contentSearch.mDescriptor.auditSetValue(64, appGroupId);
		contentSearch.mFields.set(64, appGroupId);
		Boolean hideLocationValue = hideLocation;
		contentSearch.mDescriptor.auditSetValue(1099, hideLocationValue);
		contentSearch.mFields.set(1099, hideLocationValue);
		Boolean skipLoudnessValue = skipLoudness;
		contentSearch.mDescriptor.auditSetValue(385, skipLoudnessValue);
		contentSearch.mFields.set(385, skipLoudnessValue);
		// The flag at 384 and the host's streaming device type at 267 are sent only while the IP
		// VOD transport encoding runtime value is on. Otherwise neither field is touched.
		if (RuntimeValues.getBool(RuntimeValueEnum.IP_VOD_TRANSPORT_ENCODING_ENABLED, null, null))
		{
			Boolean needAvailableTransport = true;
			contentSearch.mDescriptor.auditSetValue(384, needAvailableTransport);
			contentSearch.mFields.set(384, needAvailableTransport);
			StreamingDeviceType deviceType = ShimUtil.getStreamingDeviceTypeForHost();
			contentSearch.mDescriptor.auditGetValue(267, contentSearch.mHasCalled.exists(267), contentSearch.mFields.exists(267));
			((Array) contentSearch.mFields.get(267)).push(deviceType);
		}

		// Three bare templates are appended to 662 in this order. Each has a type id at 1932 and a
		// list at 1924: 984 with [3], 321 with [1, 2], and 320 with [31, 60].
		ResponseTemplate firstTemplate = ResponseTemplate.create();
		Integer firstTypeId = 984;
		firstTemplate.mDescriptor.auditSetValue(1932, firstTypeId);
		firstTemplate.mFields.set(1932, firstTypeId);
		firstTemplate.mDescriptor.auditGetValue(1924, firstTemplate.mHasCalled.exists(1924), firstTemplate.mFields.exists(1924));
		((Array) firstTemplate.mFields.get(1924)).push(3);
		contentSearch.mDescriptor.auditGetValue(662, contentSearch.mHasCalled.exists(662), contentSearch.mFields.exists(662));
		((Array) contentSearch.mFields.get(662)).push(firstTemplate);

		ResponseTemplate availableResponseTemplate = ResponseTemplate.create();
		Integer availableTypeId = 321;
		availableResponseTemplate.mDescriptor.auditSetValue(1932, availableTypeId);
		availableResponseTemplate.mFields.set(1932, availableTypeId);
		availableResponseTemplate.mDescriptor.auditGetValue(1924, availableResponseTemplate.mHasCalled.exists(1924), availableResponseTemplate.mFields.exists(1924));
		((Array) availableResponseTemplate.mFields.get(1924)).push(1);
		availableResponseTemplate.mDescriptor.auditGetValue(1924, availableResponseTemplate.mHasCalled.exists(1924), availableResponseTemplate.mFields.exists(1924));
		((Array) availableResponseTemplate.mFields.get(1924)).push(2);
		contentSearch.mDescriptor.auditGetValue(662, contentSearch.mHasCalled.exists(662), contentSearch.mFields.exists(662));
		((Array) contentSearch.mFields.get(662)).push(availableResponseTemplate);

		ResponseTemplate lastTemplate = ResponseTemplate.create();
		Integer lastTypeId = 320;
		lastTemplate.mDescriptor.auditSetValue(1932, lastTypeId);
		lastTemplate.mFields.set(1932, lastTypeId);
		lastTemplate.mDescriptor.auditGetValue(1924, lastTemplate.mHasCalled.exists(1924), lastTemplate.mFields.exists(1924));
		((Array) lastTemplate.mFields.get(1924)).push(31);
		lastTemplate.mDescriptor.auditGetValue(1924, lastTemplate.mHasCalled.exists(1924), lastTemplate.mFields.exists(1924));
		((Array) lastTemplate.mFields.get(1924)).push(60);
		contentSearch.mDescriptor.auditGetValue(662, contentSearch.mHasCalled.exists(662), contentSearch.mFields.exists(662));
		((Array) contentSearch.mFields.get(662)).push(lastTemplate);
		return contentSearch;
	}

	/**
	 * Passes noSeasons true, hideLocation false and skipLoudness true.
	 */
	public static ContentSearch createQuerySeasonCount(Id collectionId, Id appGroupId)
	{
		return createQueryFilteredSeasonCount(collectionId, appGroupId, true, false, true);
	}

	/**
	 * Same as createQuerySeasonCount, except that noSeasons is false.
	 */
	public static ContentSearch createQueryYears(Id collectionId, Id appGroupId)
	{
		return createQueryFilteredSeasonCount(collectionId, appGroupId, false, false, true);
	}

	/**
	 * Recording search by collection id at 219 for the session, across four body states, with size
	 * 50 and the actions and rating templates.
	 */
	public static RecordingSearch createRecordingQueryForCollection(Id collectionId, Id sessionId)
	{
		RecordingSearch recordingSearch = RecordingSearch.create();
		recordingSearch.mDescriptor.auditGetValue(219, recordingSearch.mHasCalled.exists(219), recordingSearch.mFields.exists(219));
		((Array) recordingSearch.mFields.get(219)).push(collectionId);
		recordingSearch.mDescriptor.auditSetValue(64, sessionId);
		recordingSearch.mFields.set(64, sessionId);
		// The four states go into the list at 5 in this order. The content and broadband queries
		// push the same four in the same order.
		recordingSearch.mDescriptor.auditGetValue(5, recordingSearch.mHasCalled.exists(5), recordingSearch.mFields.exists(5));
		((Array) recordingSearch.mFields.get(5)).push(RecordingBodyState.IN_PROGRESS);
		recordingSearch.mDescriptor.auditGetValue(5, recordingSearch.mHasCalled.exists(5), recordingSearch.mFields.exists(5));
		((Array) recordingSearch.mFields.get(5)).push(RecordingBodyState.SCHEDULED);
		recordingSearch.mDescriptor.auditGetValue(5, recordingSearch.mHasCalled.exists(5), recordingSearch.mFields.exists(5));
		((Array) recordingSearch.mFields.get(5)).push(RecordingBodyState.CANCELLED);
		recordingSearch.mDescriptor.auditGetValue(5, recordingSearch.mHasCalled.exists(5), recordingSearch.mFields.exists(5));
		((Array) recordingSearch.mFields.get(5)).push(RecordingBodyState.COMPLETE);
		Integer size = 50;
		recordingSearch.mDescriptor.auditSetValue(657, size);
		recordingSearch.mFields.set(657, size);
		ResponseTemplate actionsTemplate = ResponseTemplateFactory.responseTemplateForActionsRecordingSearch();
		recordingSearch.mDescriptor.auditGetValue(662, recordingSearch.mHasCalled.exists(662), recordingSearch.mFields.exists(662));
		((Array) recordingSearch.mFields.get(662)).push(actionsTemplate);
		ResponseTemplate ratingTemplate = ResponseTemplateFactory.responseTemplateForInternalRating();
		recordingSearch.mDescriptor.auditGetValue(662, recordingSearch.mHasCalled.exists(662), recordingSearch.mFields.exists(662));
		((Array) recordingSearch.mFields.get(662)).push(ratingTemplate);
		return recordingSearch;
	}

	/**
	 * Like the collection query, but keyed by content id at 22. It uses size 15 and adds channel
	 * and DRM templates between the actions and rating templates.
	 */
	public static RecordingSearch createRecordingQueryForContent(Id contentId, Id sessionId)
	{
		RecordingSearch recordingSearch = RecordingSearch.create();
		recordingSearch.mDescriptor.auditGetValue(22, recordingSearch.mHasCalled.exists(22), recordingSearch.mFields.exists(22));
		((Array) recordingSearch.mFields.get(22)).push(contentId);
		recordingSearch.mDescriptor.auditSetValue(64, sessionId);
		recordingSearch.mFields.set(64, sessionId);
		recordingSearch.mDescriptor.auditGetValue(5, recordingSearch.mHasCalled.exists(5), recordingSearch.mFields.exists(5));
		((Array) recordingSearch.mFields.get(5)).push(RecordingBodyState.IN_PROGRESS);
		recordingSearch.mDescriptor.auditGetValue(5, recordingSearch.mHasCalled.exists(5), recordingSearch.mFields.exists(5));
		((Array) recordingSearch.mFields.get(5)).push(RecordingBodyState.SCHEDULED);
		recordingSearch.mDescriptor.auditGetValue(5, recordingSearch.mHasCalled.exists(5), recordingSearch.mFields.exists(5));
		((Array) recordingSearch.mFields.get(5)).push(RecordingBodyState.CANCELLED);
		recordingSearch.mDescriptor.auditGetValue(5, recordingSearch.mHasCalled.exists(5), recordingSearch.mFields.exists(5));
		((Array) recordingSearch.mFields.get(5)).push(RecordingBodyState.COMPLETE);
		Integer size = 15;
		recordingSearch.mDescriptor.auditSetValue(657, size);
		recordingSearch.mFields.set(657, size);
		ResponseTemplate actionsTemplate = ResponseTemplateFactory.responseTemplateForActionsRecordingSearch();
		recordingSearch.mDescriptor.auditGetValue(662, recordingSearch.mHasCalled.exists(662), recordingSearch.mFields.exists(662));
		((Array) recordingSearch.mFields.get(662)).push(actionsTemplate);
		ResponseTemplate channelTemplate = ResponseTemplateFactory.responseTemplateForChannel();
		recordingSearch.mDescriptor.auditGetValue(662, recordingSearch.mHasCalled.exists(662), recordingSearch.mFields.exists(662));
		((Array) recordingSearch.mFields.get(662)).push(channelTemplate);
		ResponseTemplate drmTemplate = ResponseTemplateFactory.responseTemplateForDrm();
		recordingSearch.mDescriptor.auditGetValue(662, recordingSearch.mHasCalled.exists(662), recordingSearch.mFields.exists(662));
		((Array) recordingSearch.mFields.get(662)).push(drmTemplate);
		ResponseTemplate ratingTemplate = ResponseTemplateFactory.responseTemplateForInternalRating();
		recordingSearch.mDescriptor.auditGetValue(662, recordingSearch.mHasCalled.exists(662), recordingSearch.mFields.exists(662));
		((Array) recordingSearch.mFields.get(662)).push(ratingTemplate);
		return recordingSearch;
	}

	/**
	 * A lighter variant of createRecordingQueryForContent: low level of detail,
	 * no response templates, and only the first result.
	 **/
	public static RecordingSearch createRecordingQueryForContentForBroadbandEpisodes(Id contentId, Id sessionId)
	{
		RecordingSearch recordingSearch = RecordingSearch.create();

		recordingSearch.mDescriptor.auditGetValue(22, recordingSearch.mHasCalled.exists(22), recordingSearch.mFields.exists(22));
		((Array) recordingSearch.mFields.get(22)).push(contentId);
		recordingSearch.mDescriptor.auditSetValue(64, sessionId);
		recordingSearch.mFields.set(64, sessionId);
		recordingSearch.mDescriptor.auditGetValue(5, recordingSearch.mHasCalled.exists(5), recordingSearch.mFields.exists(5));
		((Array) recordingSearch.mFields.get(5)).push(RecordingBodyState.IN_PROGRESS);
		recordingSearch.mDescriptor.auditGetValue(5, recordingSearch.mHasCalled.exists(5), recordingSearch.mFields.exists(5));
		((Array) recordingSearch.mFields.get(5)).push(RecordingBodyState.SCHEDULED);
		recordingSearch.mDescriptor.auditGetValue(5, recordingSearch.mHasCalled.exists(5), recordingSearch.mFields.exists(5));
		((Array) recordingSearch.mFields.get(5)).push(RecordingBodyState.CANCELLED);
		recordingSearch.mDescriptor.auditGetValue(5, recordingSearch.mHasCalled.exists(5), recordingSearch.mFields.exists(5));
		((Array) recordingSearch.mFields.get(5)).push(RecordingBodyState.COMPLETE);

		// Content id, session and states match createRecordingQueryForContent. Only detail, offset
		// and size are set differently here.
		LevelOfDetail levelOfDetail = LevelOfDetail.LOW;
		recordingSearch.mDescriptor.auditSetValue(411, levelOfDetail);
		recordingSearch.mFields.set(411, levelOfDetail);
		Integer offset = 0;
		recordingSearch.mDescriptor.auditSetValue(376, offset);
		recordingSearch.mFields.set(376, offset);
		Integer size = 1;
		recordingSearch.mDescriptor.auditSetValue(657, size);
		recordingSearch.mFields.set(657, size);

		return recordingSearch;
	}

	/**
	 * Looks up a single recording id at 199. The caller picks the level of detail, and no response
	 * template is added.
	 */
	public static RecordingSearch createRecordingSearchByRecordingId(Id recId, Id session, LevelOfDetail lod)
	{
		RecordingSearch recordingSearch = RecordingSearch.create();
		recordingSearch.mDescriptor.auditSetValue(199, recId);
		recordingSearch.mFields.set(199, recId);
		recordingSearch.mDescriptor.auditSetValue(64, session);
		recordingSearch.mFields.set(64, session);
		recordingSearch.mDescriptor.auditSetValue(411, lod);
		recordingSearch.mFields.set(411, lod);
		return recordingSearch;
	}

	/**
	 * recordingId goes to create, and mediumId, isSave and isForce are stored at 1885, 1883 and
	 * 1882. The transfer template is the only entry at 662.
	 */
	public static RecordingTransfer createRecordingTransferRequest(Id recordingId, boolean isSave, String mediumId, boolean isForce)
	{
		RecordingTransfer recordingTransfer = RecordingTransfer.create(recordingId);
		recordingTransfer.mDescriptor.auditSetValue(1885, mediumId);
		recordingTransfer.mFields.set(1885, mediumId);
		Boolean isSaveValue = isSave;
		recordingTransfer.mDescriptor.auditSetValue(1883, isSaveValue);
		recordingTransfer.mFields.set(1883, isSaveValue);
		Boolean isForceValue = isForce;
		recordingTransfer.mDescriptor.auditSetValue(1882, isForceValue);
		recordingTransfer.mFields.set(1882, isForceValue);
		ResponseTemplate transferTemplate = ResponseTemplateFactory.responseTemplateForTransferRecording();
		recordingTransfer.mDescriptor.auditGetValue(662, recordingTransfer.mHasCalled.exists(662), recordingTransfer.mFields.exists(662));
		((Array) recordingTransfer.mFields.get(662)).push(transferTemplate);
		return recordingTransfer;
	}

	/**
	 * Builds an update keyed by the recording's value at 64 that sets the body state at 5 to
	 * action. The recording id at 199 becomes a one-element list, or an empty list when the
	 * recording has none, so field 199 is always set on the update.
	 */
	public static RecordingUpdate createRecordingUpdateForState(Recording inRecording, RecordingBodyState action)
	{
		inRecording.mDescriptor.auditGetValue(64, inRecording.mHasCalled.exists(64), inRecording.mFields.exists(64));
		RecordingUpdate recordingUpdate = RecordingUpdate.create((Id) inRecording.mFields.get(64));
		// The null check below reads mFields without auditGetValue, so the called flag for 199 is
		// set by hand first.
		inRecording.mHasCalled.set(199, Boolean.valueOf(true));
		if (inRecording.mFields.get(199) != null)
		{
			inRecording.mDescriptor.auditGetValue(199, inRecording.mHasCalled.exists(199), inRecording.mFields.exists(199));
			Id recordingId = (Id) inRecording.mFields.get(199);
			Array recordingIds = new Array<>(new Id[]{recordingId});
			recordingUpdate.mDescriptor.auditSetValue(199, recordingIds);
			recordingUpdate.mFields.set(199, recordingIds);
		}
		else
		{
			Array recordingIds = new Array<>(new Id[0]);
			recordingUpdate.mDescriptor.auditSetValue(199, recordingIds);
			recordingUpdate.mFields.set(199, recordingIds);
		}
		recordingUpdate.mDescriptor.auditSetValue(5, action);
		recordingUpdate.mFields.set(5, action);
		return recordingUpdate;
	}

	/**
	 * Recovery is a plain state update to COMPLETE.
	 */
	public static RecordingUpdate createRecoverRecordingRequest(Recording recording)
	{
		return createRecordingUpdateForState(recording, RecordingBodyState.COMPLETE);
	}

	/**
	 * Searches the MY_RENTALS filter for offerId, with mdoId appended to 22 and mdoSphere at 107.
	 * The session id goes to 478 rather than 64; field 64 gets offerId further down.
	 */
	public static VodOfferSearch createRentalVodOfferSearch(Id offerId, Id mdoId, String mdoSphere, Id sessionId, Array<OfferTransportType> transportFilter)
	{
		VodOfferSearch vodOfferSearch = VodOfferSearch.create(offerId, VodFilterType.MY_RENTALS);
		vodOfferSearch.mDescriptor.auditGetValue(22, vodOfferSearch.mHasCalled.exists(22), vodOfferSearch.mFields.exists(22));
		((Array) vodOfferSearch.mFields.get(22)).push(mdoId);
		vodOfferSearch.mDescriptor.auditSetValue(107, mdoSphere);
		vodOfferSearch.mFields.set(107, mdoSphere);
		vodOfferSearch.mDescriptor.auditSetValue(478, sessionId);
		vodOfferSearch.mFields.set(478, sessionId);
		// When this runtime value is off, no device type is sent.
		if (RuntimeValues.getBool(RuntimeValueEnum.IP_VOD_TRANSPORT_ENCODING_ENABLED, null, null))
		{
			StreamingDeviceType deviceType = ShimUtil.getStreamingDeviceTypeForHost();
			vodOfferSearch.mDescriptor.auditGetValue(267, vodOfferSearch.mHasCalled.exists(267), vodOfferSearch.mFields.exists(267));
			((Array) vodOfferSearch.mFields.get(267)).push(deviceType);
		}
		// A non-empty caller filter is stored at 551 as given, and no default types are added. For
		// a null or empty filter, defaults are appended instead: with the runtime value on,
		// [IP_VOD, APPLICABLE_VOD]; with it off, [APPLICABLE_VOD].
		if (transportFilter != null && transportFilter.length > 0)
		{
			vodOfferSearch.mDescriptor.auditSetValue(551, transportFilter);
			vodOfferSearch.mFields.set(551, transportFilter);
		}
		else
		{
			if (RuntimeValues.getBool(RuntimeValueEnum.IP_VOD_TRANSPORT_ENCODING_ENABLED, null, null))
			{
				vodOfferSearch.mDescriptor.auditGetValue(551, vodOfferSearch.mHasCalled.exists(551), vodOfferSearch.mFields.exists(551));
				((Array) vodOfferSearch.mFields.get(551)).push(OfferTransportType.IP_VOD);
			}
			vodOfferSearch.mDescriptor.auditGetValue(551, vodOfferSearch.mHasCalled.exists(551), vodOfferSearch.mFields.exists(551));
			((Array) vodOfferSearch.mFields.get(551)).push(OfferTransportType.APPLICABLE_VOD);
		}
		// Size 50 and HIGH detail are fixed for every rental search.
		Integer size = 50;
		vodOfferSearch.mDescriptor.auditSetValue(657, size);
		vodOfferSearch.mFields.set(657, size);
		LevelOfDetail levelOfDetail = LevelOfDetail.HIGH;
		vodOfferSearch.mDescriptor.auditSetValue(411, levelOfDetail);
		vodOfferSearch.mFields.set(411, levelOfDetail);
		// offerId is written at 64 as well as being passed to create.
		vodOfferSearch.mDescriptor.auditSetValue(64, offerId);
		vodOfferSearch.mFields.set(64, offerId);
		// Requested fields and response templates
		vodOfferSearch.mDescriptor.auditGetValue(501, vodOfferSearch.mHasCalled.exists(501), vodOfferSearch.mFields.exists(501));
		((Array) vodOfferSearch.mFields.get(501)).push("previewOfferForOfferId");
		// Three requested field names go to 501, followed by eleven response templates at 662 in
		// this order.
		vodOfferSearch.mDescriptor.auditGetValue(501, vodOfferSearch.mHasCalled.exists(501), vodOfferSearch.mFields.exists(501));
		((Array) vodOfferSearch.mFields.get(501)).push("assetForAssetId");
		vodOfferSearch.mDescriptor.auditGetValue(501, vodOfferSearch.mHasCalled.exists(501), vodOfferSearch.mFields.exists(501));
		((Array) vodOfferSearch.mFields.get(501)).push("packageForPackageId");
		ResponseTemplate offerListTemplate = createResponseTemplateForOfferList();
		vodOfferSearch.mDescriptor.auditGetValue(662, vodOfferSearch.mHasCalled.exists(662), vodOfferSearch.mFields.exists(662));
		((Array) vodOfferSearch.mFields.get(662)).push(offerListTemplate);
		ResponseTemplate vodOfferTemplate = createResponseTemplateForVodOffer();
		vodOfferSearch.mDescriptor.auditGetValue(662, vodOfferSearch.mHasCalled.exists(662), vodOfferSearch.mFields.exists(662));
		((Array) vodOfferSearch.mFields.get(662)).push(vodOfferTemplate);
		ResponseTemplate vodAssetTemplate = createVodAssetResponseTemplate();
		vodOfferSearch.mDescriptor.auditGetValue(662, vodOfferSearch.mHasCalled.exists(662), vodOfferSearch.mFields.exists(662));
		((Array) vodOfferSearch.mFields.get(662)).push(vodAssetTemplate);
		ResponseTemplate packageTemplate = ResponseTemplateFactory.responseTemplateForPackage();
		vodOfferSearch.mDescriptor.auditGetValue(662, vodOfferSearch.mHasCalled.exists(662), vodOfferSearch.mFields.exists(662));
		((Array) vodOfferSearch.mFields.get(662)).push(packageTemplate);
		ResponseTemplate creditsTemplate = ResponseTemplateFactory.responseTemplateForCredits_VodBrowse();
		vodOfferSearch.mDescriptor.auditGetValue(662, vodOfferSearch.mHasCalled.exists(662), vodOfferSearch.mFields.exists(662));
		((Array) vodOfferSearch.mFields.get(662)).push(creditsTemplate);
		// The three transport templates are always added, whatever the runtime value or the
		// transport filter.
		ResponseTemplate vodTransportTemplate = ResponseTemplateFactory.responseTemplateForVodTransport();
		vodOfferSearch.mDescriptor.auditGetValue(662, vodOfferSearch.mHasCalled.exists(662), vodOfferSearch.mFields.exists(662));
		((Array) vodOfferSearch.mFields.get(662)).push(vodTransportTemplate);
		ResponseTemplate iptvVodTransportTemplate = ResponseTemplateFactory.responseTemplateForIptvVodTransport();
		vodOfferSearch.mDescriptor.auditGetValue(662, vodOfferSearch.mHasCalled.exists(662), vodOfferSearch.mFields.exists(662));
		((Array) vodOfferSearch.mFields.get(662)).push(iptvVodTransportTemplate);
		ResponseTemplate ipVodTransportTemplate = ResponseTemplateFactory.responseTemplateForIpVodTransport();
		vodOfferSearch.mDescriptor.auditGetValue(662, vodOfferSearch.mHasCalled.exists(662), vodOfferSearch.mFields.exists(662));
		((Array) vodOfferSearch.mFields.get(662)).push(ipVodTransportTemplate);
		ResponseTemplate ratingTemplate = ResponseTemplateFactory.responseTemplateForInternalRating();
		vodOfferSearch.mDescriptor.auditGetValue(662, vodOfferSearch.mHasCalled.exists(662), vodOfferSearch.mFields.exists(662));
		((Array) vodOfferSearch.mFields.get(662)).push(ratingTemplate);
		ResponseTemplate categoriesTemplate = ResponseTemplateFactory.responseTemplateForCategories();
		vodOfferSearch.mDescriptor.auditGetValue(662, vodOfferSearch.mHasCalled.exists(662), vodOfferSearch.mFields.exists(662));
		((Array) vodOfferSearch.mFields.get(662)).push(categoriesTemplate);
		ResponseTemplate channelMinimalTemplate = ResponseTemplateFactory.respTmplForBrwsChannelMinimal();
		vodOfferSearch.mDescriptor.auditGetValue(662, vodOfferSearch.mHasCalled.exists(662), vodOfferSearch.mFields.exists(662));
		((Array) vodOfferSearch.mFields.get(662)).push(channelMinimalTemplate);
		return vodOfferSearch;
	}
}
