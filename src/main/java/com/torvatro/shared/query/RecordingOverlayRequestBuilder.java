/*
 * Builds request and query records for recording, subscription and season-pass operations through
 * stateless static factories. Each factory creates a record with its type's create method, fills
 * numbered field keys and returns it for the caller to send. Every scalar write reports the key
 * and value to the record's mDescriptor.auditSetValue before storing it in mFields. List-valued
 * keys are first reported through auditGetValue and then appended to in place. Higher-level
 * builders build on shared ones: createSubscribeRequest and createSingleExplicitSubscribeRequest
 * set the common keys that the single-offer, series, wishlist and keep-until variants then extend,
 * and the search builders attach templates from the response-template factories further down.
 */
package com.torvatro.shared.query;

import com.torvatro.core.dependencyvalues.RuntimeValues;
import com.torvatro.core.ds.DateUtilities;
import com.torvatro.core.ds.DatesPrecision;
import com.torvatro.core.trio.Channel;
import com.torvatro.core.trio.CollectionSearch;
import com.torvatro.core.trio.ConsumptionSource;
import com.torvatro.core.trio.CostFilter;
import com.torvatro.core.trio.DatabaseName;
import com.torvatro.core.trio.DeletionPolicy;
import com.torvatro.core.trio.Dict;
import com.torvatro.core.trio.EpisodeGuideType;
import com.torvatro.core.trio.HdPreference;
import com.torvatro.core.trio.ITrioObject;
import com.torvatro.core.trio.Id;
import com.torvatro.core.trio.IdSetSource;
import com.torvatro.core.trio.KeepBehaviorType;
import com.torvatro.core.trio.LevelOfDetail;
import com.torvatro.core.trio.MixSource;
import com.torvatro.core.trio.OfferSearch;
import com.torvatro.core.trio.Recording;
import com.torvatro.core.trio.RecordingBodyState;
import com.torvatro.core.trio.RecordingQualityLevel;
import com.torvatro.core.trio.RecordingSearch;
import com.torvatro.core.trio.RecordingStore;
import com.torvatro.core.trio.RecordingUpdate;
import com.torvatro.core.trio.ResponseTemplate;
import com.torvatro.core.trio.SeasonPassSource;
import com.torvatro.core.trio.SeasonPassSubscribe;
import com.torvatro.core.trio.ShowStatus;
import com.torvatro.core.trio.SingleExplicitSubscribe;
import com.torvatro.core.trio.SingleOfferSource;
import com.torvatro.core.trio.SingleTimeChannelSource;
import com.torvatro.core.trio.Subscribe;
import com.torvatro.core.trio.Subscription;
import com.torvatro.core.trio.SubscriptionSearch;
import com.torvatro.core.trio.SyncRequest;
import com.torvatro.core.trio.Unsubscribe;
import com.torvatro.core.trio.WishListSource;
import com.torvatro.core.trio.mindrpc.MindVersionType;
import com.torvatro.core.util.Asserts;
import com.torvatro.shared.util.CurrentDevice;
import com.torvatro.shared.util.Device;
import com.torvatro.shared.util.MdoUtil;
import com.torvatro.shared.util.MindVersionCheck;
import com.torvatro.shared.util.RecordingMdoUtil;
import com.torvatro.shared.util.RuntimeValueEnum;

import haxe.lang.DynamicObject;
import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.root.Array;
import haxe.root.Date;
import haxe.root.Std;

/**
 * Instances carry no state of their own; every builder is static, and the constructors below exist
 * only to fit the Haxe runtime object model.
 */
public class RecordingOverlayRequestBuilder extends HxObject
{
	/**
	 * Delegates to the static constructor body, which sets nothing because the class has no fields
	 * to initialise.
	 */
	public RecordingOverlayRequestBuilder()
	{
		this.__hx_ctor_com_torvatro_shared_query_RecordingOverlayRequestBuilder(this);
	}


	public static void __hx_ctor_com_torvatro_shared_query_RecordingOverlayRequestBuilder(RecordingOverlayRequestBuilder __hx_this)
	{
	}


	/**
	 * Creates an instance through the EmptyObject constructor, which skips the static constructor
	 * body; both paths leave the object with no state.
	 */
	public static Object __hx_createEmpty()
	{
		return new RecordingOverlayRequestBuilder(((EmptyObject) (EmptyObject.EMPTY) ));
	}


	/**
	 * Ignores arr, since the class takes no constructor arguments.
	 */
	public static Object __hx_create(Array arr)
	{
		return new RecordingOverlayRequestBuilder();
	}


	/**
	 * Marker constructor used by __hx_createEmpty; it does no work.
	 */
	public  RecordingOverlayRequestBuilder(EmptyObject empty)
	{
	}


	/**
	 * Builds a RecordingUpdate that moves one recording out of its current state. It reads keys
	 * 199 and 5 directly from recording.mFields, so recording must be non-null.
	 */
	public static RecordingUpdate createCancelRequestForSingleOffer(Id requestId, Recording recording, boolean isRemote, boolean isStrictDeleteInProgressRecording)
	{
		RecordingUpdate thisRequest = RecordingUpdate.create(requestId);
		Object _this = recording.mFields.get(199);
		Id recordingId = ((_this == null) ? null : ((Id) (_this) ));
		Object _this1 = recording.mFields.get(5);
		RecordingBodyState recordingState = ((_this1 == null) ? null : ((RecordingBodyState) (_this1) ));
		// The update takes a list under key 199, so the single value is wrapped; when the
		// recording has no value there, the list holds one null.
		Array<Object> recordingIds = new Array<Object>(new Object[]{recordingId});
		{
			// auditSetValue is told about each write before mFields stores the value; every scalar
			// write in this class follows this two-step order.
			thisRequest.mDescriptor.auditSetValue(199, recordingIds);
			(thisRequest.mFields).set(199, recordingIds);
		}

		// Chooses the target state. A local scheduler with strict deletion turns an in-progress
		// recording into DELETED, any other in-progress case becomes COMPLETE, and every other
		// state, null included, becomes CANCELLED. Example: isRemote=true, strict=true,
		// IN_PROGRESS gives COMPLETE, because the first test needs !isRemote.
		RecordingBodyState transform = null;
		if ((( !( isRemote ) ) && ( isStrictDeleteInProgressRecording ) && ( recordingState == RecordingBodyState.IN_PROGRESS ) ))
		{
			transform = RecordingBodyState.DELETED;
		}
		else
		{
			if ((recordingState == RecordingBodyState.IN_PROGRESS))
			{
				transform = RecordingBodyState.COMPLETE;
			}
			else
			{
				transform = RecordingBodyState.CANCELLED;
			}

		}

		{
			thisRequest.mDescriptor.auditSetValue(5, transform);
			(thisRequest.mFields).set(5, transform);
		}

		return thisRequest;
	}


	/**
	 * Builds a CollectionSearch for one collection at HIGH detail with no response templates,
	 * naming four related lists under key 501 instead. Keys 219 and 501 are appended to, so the
	 * object from CollectionSearch.create must already hold Arrays under them; otherwise the cast
	 * yields null and push throws a NullPointerException.
	 */
	public static CollectionSearch createCollectionSearch(Id requestId, Id collectionId)
	{
		// create() takes no id here, so the request id is stored separately under key 64.
		CollectionSearch thisRequest = CollectionSearch.create();
		{
			thisRequest.mDescriptor.auditSetValue(64, requestId);
			(thisRequest.mFields).set(64, requestId);
		}

		// auditGetValue reports the read of key 219, passing whether the key is already marked
		// called and whether mFields holds it, before the existing list is appended to.
		thisRequest.mDescriptor.auditGetValue(219, (thisRequest.mHasCalled).exists(219), (thisRequest.mFields).exists(219));
		(((Array<Object>) ((( (thisRequest.mFields).get(219) )) )) ).push(collectionId);
		Boolean transform = false;
		{
			thisRequest.mDescriptor.auditSetValue(1064, transform);
			(thisRequest.mFields).set(1064, transform);
		}

		// HIGH detail here, unlike the LOW detail used by the two keyed collection searches below.
		LevelOfDetail transform1 = LevelOfDetail.HIGH;
		{
			thisRequest.mDescriptor.auditSetValue(411, transform1);
			(thisRequest.mFields).set(411, transform1);
		}

		// The four strings are appended in this order; each append repeats the audit because every
		// access to key 501 is reported separately.
		thisRequest.mDescriptor.auditGetValue(501, (thisRequest.mHasCalled).exists(501), (thisRequest.mFields).exists(501));
		(((Array<Object>) ((( (thisRequest.mFields).get(501) )) )) ).push("broadbandOfferGroupForCollectionId");
		thisRequest.mDescriptor.auditGetValue(501, (thisRequest.mHasCalled).exists(501), (thisRequest.mFields).exists(501));
		(((Array<Object>) ((( (thisRequest.mFields).get(501) )) )) ).push("mixApplicationInfoForCollectionId");
		thisRequest.mDescriptor.auditGetValue(501, (thisRequest.mHasCalled).exists(501), (thisRequest.mFields).exists(501));
		(((Array<Object>) ((( (thisRequest.mFields).get(501) )) )) ).push("mixForParentMixId");
		thisRequest.mDescriptor.auditGetValue(501, (thisRequest.mHasCalled).exists(501), (thisRequest.mFields).exists(501));
		(((Array<Object>) ((( (thisRequest.mFields).get(501) )) )) ).push("mixForSubscribableMixId");
		return thisRequest;
	}


	/**
	 * Looks up one collection by its id, asking for one result at LOW detail. It differs from
	 * createCollectionSearchByContentId only in filling key 219 instead of key 22.
	 */
	public static CollectionSearch createCollectionSearchByCollectionId(Id requestId, Id collectionId)
	{
		CollectionSearch thisRequest = CollectionSearch.create();
		{
			thisRequest.mDescriptor.auditSetValue(64, requestId);
			(thisRequest.mFields).set(64, requestId);
		}

		// The id is appended to the list already under key 219 rather than replacing it.
		thisRequest.mDescriptor.auditGetValue(219, (thisRequest.mHasCalled).exists(219), (thisRequest.mFields).exists(219));
		(((Array<Object>) ((( (thisRequest.mFields).get(219) )) )) ).push(collectionId);
		// The literal 1 matches MIN_COLLECTION_RESULTS, but the field is not read here.
		Integer transform = 1;
		{
			thisRequest.mDescriptor.auditSetValue(657, transform);
			(thisRequest.mFields).set(657, transform);
		}

		Boolean transform1 = false;
		{
			thisRequest.mDescriptor.auditSetValue(1064, transform1);
			(thisRequest.mFields).set(1064, transform1);
		}

		LevelOfDetail transform2 = LevelOfDetail.LOW;
		{
			thisRequest.mDescriptor.auditSetValue(411, transform2);
			(thisRequest.mFields).set(411, transform2);
		}

		// Attaches the collection-list, collection and internal-rating templates in that order.
		QueryUtil.pushResponseTemplate(thisRequest, new Array<ResponseTemplate>(new ResponseTemplate[]{ RecordingOverlayRequestBuilder.createResponseTemplateForCollectionList(), RecordingOverlayRequestBuilder.createResponseTemplateForCollection(), ResponseTemplateFactory.responseTemplateForInternalRating() }));
		return thisRequest;
	}


	/**
	 * Builds the same request as createCollectionSearchByCollectionId, but matches on a content id
	 * appended to key 22; the result count, flag 1064 and detail level are identical.
	 */
	public static CollectionSearch createCollectionSearchByContentId(Id requestId, Id contentId)
	{
		CollectionSearch thisRequest = CollectionSearch.create();
		{
			thisRequest.mDescriptor.auditSetValue(64, requestId);
			(thisRequest.mFields).set(64, requestId);
		}

		thisRequest.mDescriptor.auditGetValue(22, (thisRequest.mHasCalled).exists(22), (thisRequest.mFields).exists(22));
		(((Array<Object>) ((( (thisRequest.mFields).get(22) )) )) ).push(contentId);
		Integer transform = 1;
		{
			thisRequest.mDescriptor.auditSetValue(657, transform);
			(thisRequest.mFields).set(657, transform);
		}

		Boolean transform1 = false;
		{
			thisRequest.mDescriptor.auditSetValue(1064, transform1);
			(thisRequest.mFields).set(1064, transform1);
		}

		LevelOfDetail transform2 = LevelOfDetail.LOW;
		{
			thisRequest.mDescriptor.auditSetValue(411, transform2);
			(thisRequest.mFields).set(411, transform2);
		}

		QueryUtil.pushResponseTemplate(thisRequest, new Array<ResponseTemplate>(new ResponseTemplate[]{ RecordingOverlayRequestBuilder.createResponseTemplateForCollectionList(), RecordingOverlayRequestBuilder.createResponseTemplateForCollection(), ResponseTemplateFactory.responseTemplateForInternalRating() }));
		return thisRequest;
	}


	/**
	 * Builds a RecordingSearch for up to 50 recordings of a collection, or of a content id when no
	 * collection id is given. When both ids are given, only collectionId is used. When neither is
	 * given, the assertion fires and, if it returns, the method returns null without building a
	 * request.
	 */
	@SuppressWarnings("unchecked")
	public static RecordingSearch createRecordingSearchForCollection(Id requestId, Id collectionId, boolean isExtendedRequest, Id contentId)
	{
		RecordingSearch thisRequest = RecordingSearch.create();
		{
			thisRequest.mDescriptor.auditSetValue(64, requestId);
			(thisRequest.mFields).set(64, requestId);
		}

		if ((( ((Id) (collectionId) ) == null ) && ( ((Id) (contentId) ) == null )))
		{
			Asserts.INTERNAL_fail(( false ), ( false ), ( "false" ), ( "Need either a collectionId or a contentId" ), new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.shared.query.RecordingOverlayRequestBuilder", "RecordingOverlayRequestBuilder.hx", "createRecordingSearchForCollection"}, new String[]{"lineNumber"}, new double[]{1313.0}));
			return null;
		}

		if (((Id) (collectionId) ) != null)
		{
			thisRequest.mDescriptor.auditGetValue(219, (thisRequest.mHasCalled).exists(219), (thisRequest.mFields).exists(219));
			(((Array<Object>) ((( (thisRequest.mFields).get(219) )) )) ).push(collectionId);
		}
		else
		{
			thisRequest.mDescriptor.auditGetValue(22, (thisRequest.mHasCalled).exists(22), (thisRequest.mFields).exists(22));
			(((Array<Object>) ((( (thisRequest.mFields).get(22) )) )) ).push(contentId);
		}

		// A literal 50, the same limit uniqueChannelsForCollectionId uses.
		Integer transform = 50;
		{
			thisRequest.mDescriptor.auditSetValue(657, transform);
			(thisRequest.mFields).set(657, transform);
		}

		// The template depends on isExtendedRequest and a runtime value (see
		// createResponseTemplateForRecordings). It is appended straight to the key 662 list rather
		// than going through QueryUtil.pushResponseTemplate.
		ResponseTemplate recTemplate = RecordingOverlayRequestBuilder.createResponseTemplateForRecordings(isExtendedRequest);
		thisRequest.mDescriptor.auditGetValue(662, (thisRequest.mHasCalled).exists(662), (thisRequest.mFields).exists(662));
		(((Array<Object>) ((( (thisRequest.mFields).get(662) )) )) ).push(recTemplate);
		return thisRequest;
	}


	/**
	 * Fetches one recording by id at HIGH detail with the to-modify recording template and the
	 * offer template. Unlike the cancel update, key 199 holds the bare Id here, not a one-element
	 * Array.
	 */
	public static RecordingSearch createRecordingSearchForRecordingId(Id requestId, Id recordingId)
	{
		RecordingSearch thisRequest = RecordingSearch.create();
		{
			thisRequest.mDescriptor.auditSetValue(64, requestId);
			(thisRequest.mFields).set(64, requestId);
		}

		{
			thisRequest.mDescriptor.auditSetValue(199, recordingId);
			(thisRequest.mFields).set(199, recordingId);
		}

		LevelOfDetail transform = LevelOfDetail.HIGH;
		{
			thisRequest.mDescriptor.auditSetValue(411, transform);
			(thisRequest.mFields).set(411, transform);
		}

		QueryUtil.pushResponseTemplate(thisRequest, new Array<ResponseTemplate>(new ResponseTemplate[]{ RecordingOverlayRequestBuilder.createResponseTemplateForRecordingsToModify(), RecordingOverlayRequestBuilder.createResponseTemplateForOffers() }));
		return thisRequest;
	}


	/**
	 * Adds no fields beyond those RecordingStore.create sets.
	 */
	public static RecordingStore createRecordingStoreRequest(Id requestId)
	{
		return RecordingStore.create(requestId);
	}


	/**
	 * Builds a remote single-offer subscribe request from a content and offer id pair. A null lead
	 * or trail time becomes -1, which createSingleExplicitSubscribeRequest treats as not set, so
	 * no padding key is written for that side. Keys 141 and 460 are then stored even when the
	 * supplied ids are null.
	 */
	public static SingleExplicitSubscribe createRemoteSubscribeRequestForSingleOffer(Id requestId, Id offerId, Id contentId, DeletionPolicy deletionPolicy, Object leadTime, Object trailTime, Id newSubscriptionId, Id newRecordingId)
	{
		int resolvedTrailTime = ((haxe.lang.Runtime.eq(trailTime, null) )) ? (-1) : ((int) (haxe.lang.Runtime.toInt(trailTime) ));
		int resolvedLeadTime = ((haxe.lang.Runtime.eq(leadTime, null) )) ? (-1) : ((int) (haxe.lang.Runtime.toInt(leadTime) ));
		// SingleOfferSource.create takes the content id first and then the offer id, the reverse
		// of this method's parameter order.
		SingleOfferSource source = SingleOfferSource.create(contentId, offerId);
		// leadTime becomes prePadding and trailTime becomes postPadding.
		SingleExplicitSubscribe thisRequest = RecordingOverlayRequestBuilder.createSingleExplicitSubscribeRequest(requestId, source, deletionPolicy, ((int) (resolvedLeadTime) ), ((int) (resolvedTrailTime) ));
		{
			thisRequest.mDescriptor.auditSetValue(141, newSubscriptionId);
			(thisRequest.mFields).set(141, newSubscriptionId);
		}

		{
			thisRequest.mDescriptor.auditSetValue(460, newRecordingId);
			(thisRequest.mFields).set(460, newRecordingId);
		}

		return thisRequest;
	}


	/**
	 * Chooses among three keep-until builders. A recording that isCloudRecording rejects goes to
	 * createSubscribeQueryForKeepUntil. A cloud recording goes to
	 * createSingleExplicitSubscribeQueryForKeepUntil when isUsingSingleExplicitSubscribe is set,
	 * and to createSubscribeQueryForCloudKeepUntil otherwise. keepUntilTime and allowDuplicate
	 * reach only the first builder.
	 */
	public static ITrioObject createRequestForKeepUntil(Id requestId, Recording recording, boolean isUsingSingleExplicitSubscribe, DeletionPolicy deletionPolicy, Date keepUntilTime, boolean allowDuplicate)
	{
		if (!( RecordingMdoUtil.isCloudRecording(recording) ))
		{
			// This combination is asserted against, but if the assertion returns, control still
			// falls through to the ordinary subscribe builder below.
			if (isUsingSingleExplicitSubscribe)
			{
				Asserts.INTERNAL_fail(( false ), ( false ), ( "isSchedulerRemote == false" ), ( "Can't use a Recording object when remote scheduling" ), new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.shared.query.RecordingOverlayRequestBuilder", "RecordingOverlayRequestBuilder.hx", "createRequestForKeepUntil"}, new String[]{"lineNumber"}, new double[]{1435.0}));
			}

			return RecordingOverlayRequestBuilder.createSubscribeQueryForKeepUntil(requestId, recording, deletionPolicy, keepUntilTime, allowDuplicate);
		}

		if (isUsingSingleExplicitSubscribe)
		{
			return RecordingOverlayRequestBuilder.createSingleExplicitSubscribeQueryForKeepUntil(requestId, recording, deletionPolicy);
		}

		return RecordingOverlayRequestBuilder.createSubscribeQueryForCloudKeepUntil(requestId, recording, deletionPolicy);
	}


	/**
	 * Type 296 with ten field keys. uniqueChannelsForCollectionId and
	 * createResponseTemplatesForCloudSchedulerChannel build narrower type-296 templates inline,
	 * with keys 53 and 63, or 63 alone.
	 */
	public static ResponseTemplate createResponseTemplateForChannels()
	{
		return QueryUtil.createResponseTemplate(296, new Array<Object>(new Object[]{ 4, 5, 10, 27, 19, 24, 25, 63, 53, 61 }));
	}


	/**
	 * Type 313 with three keys, requested by both keyed collection searches.
	 */
	public static ResponseTemplate createResponseTemplateForCollection()
	{
		return QueryUtil.createResponseTemplate(313, new Array<Object>(new Object[]{ 4, 5, 24 }));
	}


	public static ResponseTemplate createResponseTemplateForCollectionList()
	{
		return ResponseTemplateFactory.responseTemplateForCollectionList();
	}


	/**
	 * Type 5023 with keys 3 and 4; uniqueChannelsForCollectionId builds an equal template inline
	 * rather than calling this.
	 */
	public static ResponseTemplate createResponseTemplateForNpvrRecordingRules()
	{
		return QueryUtil.createResponseTemplate(5023, new Array<Object>(new Object[]{ 3, 4 }));
	}


	/**
	 * Type 425 with key 5 only; requested by the broadband, content-id and unique-channel offer
	 * searches.
	 */
	public static ResponseTemplate createResponseTemplateForOfferGroupLists()
	{
		return QueryUtil.createResponseTemplate(425, new Array<Object>(new Object[]{ 5 }));
	}


	public static ResponseTemplate createResponseTemplateForOfferGroups()
	{
		return ResponseTemplateFactory.responseTemplateForOfferGroups();
	}


	public static ResponseTemplate createResponseTemplateForOfferLists()
	{
		return ResponseTemplateFactory.responseTemplateForOfferLists();
	}


	/**
	 * Type 423 with seventeen keys; createResponseTemplateForOffersNoSportsInfo is the same list
	 * without key 156.
	 */
	public static ResponseTemplate createResponseTemplateForOffers()
	{
		return QueryUtil.createResponseTemplate(423, new Array<Object>(new Object[]{ 142, 11, 12, 15, 24, 26, 27, 30, 120, 153, 37, 40, 42, 156, 56, 61, 157 }));
	}


	public static ResponseTemplate createResponseTemplateForOffersNoSportsInfo()
	{
		return QueryUtil.createResponseTemplate(423, new Array<Object>(new Object[]{ 142, 11, 12, 15, 24, 26, 27, 30, 120, 153, 37, 40, 42, 56, 61, 157 }));
	}


	/**
	 * Type 423 with twenty-one keys: the plain offer list plus 13, 48, 58 and 41, with nothing
	 * dropped. Each of the four offerList builders requests it.
	 */
	public static ResponseTemplate createResponseTemplateForOffersPlusRecordings()
	{
		return QueryUtil.createResponseTemplate(423, new Array<Object>(new Object[]{ 11, 42, 142, 12, 13, 15, 24, 26, 27, 30, 120, 153, 37, 48, 56, 61, 58, 40, 41, 156, 157 }));
	}


	/**
	 * Starts from fifteen type-463 keys and appends to the template's key 1924 list: 165 when the
	 * RECORDING_REMINDERS_ENABLED runtime value is true, then 189 when isExtendedRequest is set.
	 * Example: with both true the template holds seventeen keys ending in 165, 189. The runtime
	 * value is queried on every call.
	 */
	public static ResponseTemplate createResponseTemplateForRecordings(boolean isExtendedRequest)
	{
		ResponseTemplate recTemplate = QueryUtil.createResponseTemplate(463, new Array<Object>(new Object[]{ 17, 18, 22, 52, 64, 71, 73, 83, 85, 87, 89, 93, 148, 55, 186 }));
		if (RuntimeValues.getBool(RuntimeValueEnum.RECORDING_REMINDERS_ENABLED, null, null))
		{
			recTemplate.mDescriptor.auditGetValue(1924, (recTemplate.mHasCalled).exists(1924), (recTemplate.mFields).exists(1924));
			(((Array<Object>) ((( (recTemplate.mFields).get(1924) )) )) ).push(165);
		}

		if (isExtendedRequest)
		{
			recTemplate.mDescriptor.auditGetValue(1924, (recTemplate.mHasCalled).exists(1924), (recTemplate.mFields).exists(1924));
			(((Array<Object>) ((( (recTemplate.mFields).get(1924) )) )) ).push(189);
		}

		return recTemplate;
	}


	/**
	 * Type 463 with eighteen keys: the to-modify list plus 93, 22 and 18.
	 */
	public static ResponseTemplate createResponseTemplateForRecordingsAndModify()
	{
		return QueryUtil.createResponseTemplate(463, new Array<Object>(new Object[]{ 64, 93, 52, 22, 18, 83, 17, 89, 85, 124, 27, 71, 73, 87, 41, 55, 186, 188 }));
	}


	/**
	 * Type 463 with fifteen keys, used when fetching one recording by id.
	 */
	public static ResponseTemplate createResponseTemplateForRecordingsToModify()
	{
		return QueryUtil.createResponseTemplate(463, new Array<Object>(new Object[]{ 64, 83, 17, 85, 124, 27, 71, 73, 89, 41, 87, 52, 55, 186, 188 }));
	}


	/**
	 * Type 495 with seven keys; only createSubscriptionSearchForCollection requests it.
	 */
	public static ResponseTemplate createResponseTemplateForSeasonPassSource()
	{
		return QueryUtil.createResponseTemplate(495, new Array<Object>(new Object[]{ 1, 2, 3, 4, 12, 9, 11 }));
	}


	public static ResponseTemplate createResponseTemplateForSocuRulesInternal()
	{
		return QueryUtil.createResponseTemplate(5346, new Array<Object>(new Object[]{ 1, 2 }));
	}


	/**
	 * Type 4978 with keys 1, 5 and 4. Two offer searches request it directly, and it is requested
	 * again through the cloud-scheduler template list.
	 */
	public static ResponseTemplate createResponseTemplateForStreamingAndRecordingRules()
	{
		return QueryUtil.createResponseTemplate(4978, new Array<Object>(new Object[]{ 1, 5, 4 }));
	}


	/**
	 * Twelve type-529 keys, with 43 appended to the key 1924 list when isExtendedRequest is set,
	 * mirroring the extension of the recordings template.
	 */
	public static ResponseTemplate createResponseTemplateForSubscription(boolean isExtendedRequest)
	{
		ResponseTemplate template = QueryUtil.createResponseTemplate(529, new Array<Object>(new Object[]{ 7, 9, 12, 15, 18, 19, 20, 21, 24, 36, 34, 42 }));
		if (isExtendedRequest)
		{
			template.mDescriptor.auditGetValue(1924, (template.mHasCalled).exists(1924), (template.mFields).exists(1924));
			(((Array<Object>) ((( (template.mFields).get(1924) )) )) ).push(43);
		}

		return template;
	}


	/**
	 * Type 529 narrowed to keys 36 and 34; every offerList builder attaches it.
	 */
	public static ResponseTemplate createResponseTemplateForSubscriptionFromOffer()
	{
		return QueryUtil.createResponseTemplate(529, new Array<Object>(new Object[]{ 36, 34 }));
	}


	public static ResponseTemplate createResponseTemplateForSubscriptionList()
	{
		return QueryUtil.createResponseTemplate(538, new Array<Object>(new Object[]{ 6 }));
	}


	/**
	 * Returns four templates in a fixed order: a type-296 template with key 63 only, then the
	 * streaming-and-recording, NPVR and SOCU rule templates. The offer searches append this whole
	 * list after their main templates when isSchedulerRemote is true.
	 */
	public static Array<ResponseTemplate> createResponseTemplatesForCloudSchedulerChannel()
	{
		Array<ResponseTemplate> responses = new Array<ResponseTemplate>(new ResponseTemplate[]{  });
		responses.push(QueryUtil.createResponseTemplate(296, new Array<Object>(new Object[]{ 63 })));
		responses.push(RecordingOverlayRequestBuilder.createResponseTemplateForStreamingAndRecordingRules());
		responses.push(RecordingOverlayRequestBuilder.createResponseTemplateForNpvrRecordingRules());
		responses.push(RecordingOverlayRequestBuilder.createResponseTemplateForSocuRulesInternal());
		return responses;
	}


	/**
	 * Builds a SeasonPassSource with channel under key 116 and seasonPassSubscriptionId under key
	 * 460. All remaining keys depend on the ONE_PASS_ENABLED runtime value; when it is false,
	 * consumeSource, costFilter, gType, offsetFromToday, subscription and checkExisting are
	 * ignored. A null checkExisting means false and a null offsetFromToday means 0.
	 */
	public static SeasonPassSource createSeasonPassSource(Id requestId, Id seasonPassSubscriptionId, Channel channel, ConsumptionSource consumeSource, CostFilter costFilter, EpisodeGuideType gType, Object offsetFromToday, Subscription subscription, Object checkExisting)
	{
		boolean resolvedCheckExisting = ((haxe.lang.Runtime.eq(checkExisting, null) )) ? (false) : (haxe.lang.Runtime.toBool(checkExisting));
		int resolvedOffsetFromToday = ((haxe.lang.Runtime.eq(offsetFromToday, null) )) ? (0) : ((int) (haxe.lang.Runtime.toInt(offsetFromToday) ));
		SeasonPassSource thisRequest = SeasonPassSource.create(requestId);
		{
			thisRequest.mDescriptor.auditSetValue(116, channel);
			(thisRequest.mFields).set(116, channel);
		}

		{
			thisRequest.mDescriptor.auditSetValue(460, seasonPassSubscriptionId);
			(thisRequest.mFields).set(460, seasonPassSubscriptionId);
		}

		if (RuntimeValues.getBool(RuntimeValueEnum.ONE_PASS_ENABLED, null, null))
		{
			{
				thisRequest.mDescriptor.auditSetValue(1948, consumeSource);
				(thisRequest.mFields).set(1948, consumeSource);
			}

			{
				thisRequest.mDescriptor.auditSetValue(1949, costFilter);
				(thisRequest.mFields).set(1949, costFilter);
			}

			Object guideStartTime = null;
			// With checkExisting set, the episode guide type is forced to NONE and a guide start
			// time is written under key 1950 in place of gType and an offset.
			if (( ((boolean) (resolvedCheckExisting) ) ))
			{
				{
					thisRequest.mDescriptor.auditSetValue(244, EpisodeGuideType.NONE);
					(thisRequest.mFields).set(244, EpisodeGuideType.NONE);
				}

				// Reuse the guide start time of an existing season pass when there is one
				boolean guideStartTime1 = false;
				// subscription may be null; in that case the start time falls back to the current
				// time.
				boolean hasSubscription = !(( subscription == null ));
				if (( ((boolean) (hasSubscription) ) ))
				{
					( subscription.mHasCalled ).set(271, true);
					// Key 271 is marked called before the direct read, so the later auditGetValue
					// calls receive true for their has-called argument.
					IdSetSource source = ((( ( (subscription.mFields).get(271) != null ) )) ? (IdSetSource) (subscription.mFields).get(271) : ((IdSetSource) (null) ));
					boolean hasSource = false;
					if ((source != null))
					{
						subscription.mDescriptor.auditGetValue(271, (subscription.mHasCalled).exists(271), (subscription.mFields).exists(271));
						// Only a SeasonPassSource can supply a start time; a source of any other
						// IdSetSource type falls through to the current time.
						boolean seasonpass = ( (subscription.mFields).get(271) instanceof SeasonPassSource );
						boolean hastime = false;
						if (( ((boolean) (seasonpass) ) ))
						{
							subscription.mDescriptor.auditGetValue(271, (subscription.mHasCalled).exists(271), (subscription.mFields).exists(271));
							SeasonPassSource castedSeasonPass = (SeasonPassSource) (( subscription.mFields ).get(271));
							( castedSeasonPass.mHasCalled ).set(1950, true);
							if (( ( ( castedSeasonPass.mFields ).get(1950) != null ) ))
							{
								hastime = true;
							}

						}

						if (( hastime ))
						{
							hasSource = true;
						}

					}

					if (( hasSource ))
					{
						guideStartTime1 = true;
					}

				}

				// Example: an existing season pass whose key 1950 holds a Date has that Date
				// reused. A source of another type, a null key 1950 or no subscription all give
				// DateUtilities.getNowTime().
				if (( guideStartTime1 ))
				{
					subscription.mDescriptor.auditGetValue(271, (subscription.mHasCalled).exists(271), (subscription.mFields).exists(271));
					SeasonPassSource seasonpass1 = (SeasonPassSource) (( subscription.mFields ).get(271));
					seasonpass1.mDescriptor.auditGetValue(1950, (seasonpass1.mHasCalled).exists(1950), (seasonpass1.mFields).exists(1950));
					guideStartTime = (((( (seasonpass1.mFields).get(1950) != null ) )) ? (Date) (seasonpass1.mFields.get(1950)) : ((Date) (null) ));
				}
				else
				{
					guideStartTime = DateUtilities.getNowTime();
				}

				thisRequest.mDescriptor.auditSetValue(1950, guideStartTime);
				(thisRequest.mFields).set(1950, guideStartTime);
			}
			else
			{
				{
					// Without checkExisting, the caller's gType and the resolved offset are
					// written and key 1950 stays unset.
					thisRequest.mDescriptor.auditSetValue(244, gType);
					(thisRequest.mFields).set(244, gType);
				}

				{
					thisRequest.mDescriptor.auditSetValue(1951, resolvedOffsetFromToday);
					(thisRequest.mFields).set(1951, resolvedOffsetFromToday);
				}

			}

		}

		return thisRequest;
	}


	/**
	 * Wraps a SeasonPassSource in a SeasonPassSubscribe, writing alwaysHd, the keep behaviour
	 * derived from deletionPolicy, and one of two keys for each padding side. Unlike
	 * createSingleExplicitSubscribeRequest, there is no -1 skip, so each padding side is always
	 * written.
	 */
	public static SeasonPassSubscribe createSeasonPassSubscribeRequest(Id requestId, SeasonPassSource seasonPassSource, boolean alwaysHd, DeletionPolicy deletionPolicy, int prePadding, int postPadding)
	{
		SeasonPassSubscribe thisRequest = SeasonPassSubscribe.create(requestId, seasonPassSource);
		Boolean transform = ((boolean) (alwaysHd) );
		{
			thisRequest.mDescriptor.auditSetValue(682, transform);
			(thisRequest.mFields).set(682, transform);
		}

		KeepBehaviorType transform1 = MdoUtil.getKeepBehaviorTypeFromDeletionPolicy(deletionPolicy);
		{
			thisRequest.mDescriptor.auditSetValue(677, transform1);
			(thisRequest.mFields).set(677, transform1);
		}

		// A padding equal to getExtendedEpgPaddingValue() becomes flag 681 set to true instead of
		// an integer under key 679; postPadding below uses keys 680 and 676 the same way. Example:
		// a prePadding of 300 that is not the extended value stores 300 under key 679 and leaves
		// 681 unset.
		if ((prePadding == RecordingMdoUtil.getExtendedEpgPaddingValue()))
		{
			Boolean transform2 = true;
			{
				thisRequest.mDescriptor.auditSetValue(681, transform2);
				(thisRequest.mFields).set(681, transform2);
			}

		}
		else
		{
			Integer transform3 = prePadding;
			{
				thisRequest.mDescriptor.auditSetValue(679, transform3);
				(thisRequest.mFields).set(679, transform3);
			}

		}

		if ((postPadding == RecordingMdoUtil.getExtendedEpgPaddingValue()))
		{
			Boolean transform4 = true;
			{
				thisRequest.mDescriptor.auditSetValue(680, transform4);
				(thisRequest.mFields).set(680, transform4);
			}

		}
		else
		{
			Integer transform5 = postPadding;
			{
				thisRequest.mDescriptor.auditSetValue(676, transform5);
				(thisRequest.mFields).set(676, transform5);
			}

		}

		return thisRequest;
	}


	/**
	 * Builds the cloud keep-until request as a SingleExplicitSubscribe over a single-offer source
	 * whose offer id is the OFFER_ID_NONE text. It needs a cloud recording with a value under key
	 * 199; otherwise the matching assertion fires and, if it returns, the method returns null. The
	 * content id comes from key 22 and, unlike in createSubscribeQueryForCloudKeepUntil, stays
	 * null when missing.
	 */
	public static SingleExplicitSubscribe createSingleExplicitSubscribeQueryForKeepUntil(Id requestId, Recording recording, DeletionPolicy deletionPolicy)
	{
		Id contentId = null;
		Id offerId = null;
		Id cloudRecordingId = null;
		// A null recording counts as not cloud, so the null test runs before isCloudRecording is
		// called.
		if (((((( recording != null )) ? RecordingMdoUtil.isCloudRecording(recording) : false )) == false))
		{
			Asserts.INTERNAL_fail(( false ), ( false ), ( "false" ), ( "Missing cloudRecording object!" ), new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.shared.query.RecordingOverlayRequestBuilder", "RecordingOverlayRequestBuilder.hx", "createSingleExplicitSubscribeQueryForKeepUntil"}, new String[]{"lineNumber"}, new double[]{1637.0}));
			return null;
		}

		recording.mDescriptor.auditGetValue(22, (recording.mHasCalled).exists(22), (recording.mFields).exists(22));
		contentId = ((( (recording.mFields).get(22) != null )) ? (Id) (recording.mFields.get(22)) : ((Id) (null) ));
		offerId = new Id(haxe.lang.Runtime.toString("tivo:of.0"));
		recording.mDescriptor.auditGetValue(199, (recording.mHasCalled).exists(199), (recording.mFields).exists(199));
		cloudRecordingId = ((( (recording.mFields).get(199) != null )) ? (Id) (recording.mFields.get(199)) : ((Id) (null) ));
		if (!( !(( cloudRecordingId == null )) ))
		{
			Asserts.INTERNAL_fail(( false ), ( false ), ( "false" ), ( "Missing cloudRecording ID!" ), new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.shared.query.RecordingOverlayRequestBuilder", "RecordingOverlayRequestBuilder.hx", "createSingleExplicitSubscribeQueryForKeepUntil"}, new String[]{"lineNumber"}, new double[]{1648.0}));
			return null;
		}

		SingleOfferSource source = SingleOfferSource.create(contentId, offerId);
		SingleExplicitSubscribe thisRequest = SingleExplicitSubscribe.create(requestId, source);
		KeepBehaviorType transform = MdoUtil.getKeepBehaviorTypeFromDeletionPolicy(deletionPolicy);
		{
			thisRequest.mDescriptor.auditSetValue(677, transform);
			(thisRequest.mFields).set(677, transform);
		}

		{
			// The cloud recording id goes under key 460, whereas the local keep-until builder
			// stores its id under key 199.
			thisRequest.mDescriptor.auditSetValue(460, cloudRecordingId);
			(thisRequest.mFields).set(460, cloudRecordingId);
		}

		return thisRequest;
	}


	/**
	 * Builds a SingleExplicitSubscribe with keep behaviour from deletionPolicy and optional
	 * padding. A null padding resolves to -1, which means nothing is written for that side. The
	 * extended-padding value writes a true flag (681 pre, 680 post), and any other value is stored
	 * as an integer (679 pre, 676 post). Example: prePadding null and postPadding 60, not the
	 * extended value, give key 677 and 676=60 only.
	 */
	public static SingleExplicitSubscribe createSingleExplicitSubscribeRequest(Id requestId, SingleOfferSource singleOffer, DeletionPolicy deletionPolcy, Object prePadding, Object postPadding)
	{
		int resolvedPostPadding = ((haxe.lang.Runtime.eq(postPadding, null) )) ? (-1) : ((int) (haxe.lang.Runtime.toInt(postPadding) ));
		int resolvedPrePadding = ((haxe.lang.Runtime.eq(prePadding, null) )) ? (-1) : ((int) (haxe.lang.Runtime.toInt(prePadding) ));
		SingleExplicitSubscribe thisRequest = SingleExplicitSubscribe.create(requestId, singleOffer);
		KeepBehaviorType transform = MdoUtil.getKeepBehaviorTypeFromDeletionPolicy(deletionPolcy);
		{
			thisRequest.mDescriptor.auditSetValue(677, transform);
			(thisRequest.mFields).set(677, transform);
		}

		// The extended-value test runs before the -1 test, so the flag is written whenever the
		// padding equals the extended value.
		if ((resolvedPrePadding == RecordingMdoUtil.getExtendedEpgPaddingValue()))
		{
			Boolean transform1 = true;
			{
				thisRequest.mDescriptor.auditSetValue(681, transform1);
				(thisRequest.mFields).set(681, transform1);
			}

		}
		else
		{
			if ((resolvedPrePadding != -1))
			{
				Integer transform2 = resolvedPrePadding;
				{
					thisRequest.mDescriptor.auditSetValue(679, transform2);
					(thisRequest.mFields).set(679, transform2);
				}

			}

		}

		if ((resolvedPostPadding == RecordingMdoUtil.getExtendedEpgPaddingValue()))
		{
			Boolean transform3 = true;
			{
				thisRequest.mDescriptor.auditSetValue(680, transform3);
				(thisRequest.mFields).set(680, transform3);
			}

		}
		else
		{
			// Returning here yields the same object as falling through; no later step remains to
			// skip.
			if ((resolvedPostPadding == -1))
			{
				return thisRequest;
			}
			else
			{
				Integer transform4 = resolvedPostPadding;
				{
					thisRequest.mDescriptor.auditSetValue(676, transform4);
					(thisRequest.mFields).set(676, transform4);
				}

			}

		}

		return thisRequest;
	}


	/**
	 * Builds the cloud keep-until request as a plain Subscribe. A missing content id falls back to
	 * the CONTENT_ID_NONE text, and the offer id is always the OFFER_ID_NONE text. The recording
	 * must be a cloud recording with a value under key 199, which is stored under key 460. The
	 * protect flag is copied from recording key 289 and defaults to false when absent.
	 */
	public static Subscribe createSubscribeQueryForCloudKeepUntil(Id requestId, Recording recording, DeletionPolicy deletionPolicy)
	{
		Id contentId = null;
		Id offerId = null;
		Id cloudRecordingId = null;
		if (((((( recording != null )) ? RecordingMdoUtil.isCloudRecording(recording) : false )) == true))
		{
			recording.mDescriptor.auditGetValue(22, (recording.mHasCalled).exists(22), (recording.mFields).exists(22));
			contentId = ((( (recording.mFields).get(22) != null )) ? (Id) (recording.mFields.get(22)) : ((Id) (null) ));
			if (((contentId) == null))
			{
				contentId = new Id(haxe.lang.Runtime.toString("tivo:ct.0"));
			}

			offerId = new Id(haxe.lang.Runtime.toString("tivo:of.0"));
			recording.mDescriptor.auditGetValue(199, (recording.mHasCalled).exists(199), (recording.mFields).exists(199));
			cloudRecordingId = ((( (recording.mFields).get(199) != null )) ? (Id) (recording.mFields.get(199)) : ((Id) (null) ));
			if (!( !(( cloudRecordingId == null )) ))
			{
				Asserts.INTERNAL_fail(( false ), ( false ), ( "false" ), ( "Missing cloud recording ID!" ), new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.shared.query.RecordingOverlayRequestBuilder", "RecordingOverlayRequestBuilder.hx", "createSubscribeQueryForCloudKeepUntil"}, new String[]{"lineNumber"}, new double[]{1601.0}));
				return null;
			}

		}
		else
		{
			Asserts.INTERNAL_fail(( false ), ( false ), ( "false" ), ( "Missing cloud recording object!" ), new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.shared.query.RecordingOverlayRequestBuilder", "RecordingOverlayRequestBuilder.hx", "createSubscribeQueryForCloudKeepUntil"}, new String[]{"lineNumber"}, new double[]{1583.0}));
			return null;
		}

		SingleOfferSource singleOffer = SingleOfferSource.create(contentId, offerId);
		Subscribe thisRequest = Subscribe.create(requestId, singleOffer);
		KeepBehaviorType transform = MdoUtil.getKeepBehaviorTypeFromDeletionPolicy(deletionPolicy);
		{
			thisRequest.mDescriptor.auditSetValue(677, transform);
			(thisRequest.mFields).set(677, transform);
		}

		{
			thisRequest.mDescriptor.auditSetValue(460, cloudRecordingId);
			(thisRequest.mFields).set(460, cloudRecordingId);
		}

		// Read without auditGetValue; a null entry is replaced by false before Runtime.toBool, so
		// the flag written is never null.
		Object isProtected = recording.mFields.get(289);
		Boolean protect = haxe.lang.Runtime.toBool(((( isProtected == null )) ? Boolean.valueOf(false) : isProtected));
		{
			thisRequest.mDescriptor.auditSetValue(289, protect);
			(thisRequest.mFields).set(289, protect);
		}

		return thisRequest;
	}


	/**
	 * Builds the local keep-until request as a Subscribe over a single-offer source. The content
	 * id (key 22) and offer id (key 135) fall back to the CONTENT_ID_NONE and OFFER_ID_NONE texts.
	 * The recording id under key 199 is required and is stored under key 199 of the request. A
	 * null recording or a missing id triggers the matching assertion and, if it returns, a null
	 * result.
	 */
	public static Subscribe createSubscribeQueryForKeepUntil(Id requestId, Recording recording, DeletionPolicy deletionPolicy, Date keepUntilTime, boolean allowDuplicate)
	{
		if (( recording != null ))
		{
			Id contentId = null;
			Id offerId = null;
			Id recordingId = null;
			// Each key is marked called before its null test, so the auditGetValue that follows is
			// told the key was already accessed.
			recording.mHasCalled.set(22, true);
			if (( (recording.mFields).get(22) != null ))
			{
				recording.mDescriptor.auditGetValue(22, (recording.mHasCalled).exists(22), (recording.mFields).exists(22));
				contentId = (Id) (recording.mFields.get(22));
			}
			else
			{
				contentId = new Id(haxe.lang.Runtime.toString("tivo:ct.0"));
			}

			recording.mHasCalled.set(135, true);
			if (( (recording.mFields).get(135) != null ))
			{
				recording.mDescriptor.auditGetValue(135, (recording.mHasCalled).exists(135), (recording.mFields).exists(135));
				offerId = (Id) (recording.mFields.get(135));
			}
			else
			{
				offerId = new Id(haxe.lang.Runtime.toString("tivo:of.0"));
			}

			recording.mHasCalled.set(199, true);
			if (( (recording.mFields).get(199) != null ))
			{
				recording.mDescriptor.auditGetValue(199, (recording.mHasCalled).exists(199), (recording.mFields).exists(199));
				recordingId = (Id) (recording.mFields.get(199));
			}

			if (( recordingId != null ))
			{
				SingleOfferSource singleOffer = SingleOfferSource.create(contentId, offerId);
				Subscribe thisRequest = Subscribe.create(requestId, singleOffer);
				KeepBehaviorType transform = MdoUtil.getKeepBehaviorTypeFromDeletionPolicy(deletionPolicy);
				{
					thisRequest.mDescriptor.auditSetValue(677, transform);
					(thisRequest.mFields).set(677, transform);
				}

				{
					thisRequest.mDescriptor.auditSetValue(199, recordingId);
					(thisRequest.mFields).set(199, recordingId);
				}

				Boolean transform1 = ((boolean) (allowDuplicate) );
				{
					thisRequest.mDescriptor.auditSetValue(1883, transform1);
					(thisRequest.mFields).set(1883, transform1);
				}

				// Protection carries over from the recording's key 289, with false used when it is
				// absent.
				Object isProtected = recording.mFields.get(289);
				Boolean protect = haxe.lang.Runtime.toBool(((( isProtected == null )) ? Boolean.valueOf(false) : isProtected));
				{
					thisRequest.mDescriptor.auditSetValue(289, protect);
					(thisRequest.mFields).set(289, protect);
				}

				// A relative keep time is written only for SPECIFIC_DATE: the gap from now to
				// keepUntilTime in seconds, cast to int, which drops any fraction. Example: a
				// diffInTwoDates result of 7200.9 stores 7200. For other policies keepUntilTime is
				// never touched and may be null.
				if ((deletionPolicy == DeletionPolicy.SPECIFIC_DATE))
				{
					Integer transform2 = ((int) (DateUtilities.diffInTwoDates(DateUtilities.getNowTime(), keepUntilTime, DatesPrecision.SECS) ));
					{
						thisRequest.mDescriptor.auditSetValue(678, transform2);
						(thisRequest.mFields).set(678, transform2);
					}

				}

				return thisRequest;
			}
			else
			{
				Asserts.INTERNAL_fail(( false ), ( false ), ( "false" ), ( "Missing recording ID!" ), new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.shared.query.RecordingOverlayRequestBuilder", "RecordingOverlayRequestBuilder.hx", "createSubscribeQueryForKeepUntil"}, new String[]{"lineNumber"}, new double[]{1535.0}));
				return null;
			}

		}
		else
		{
			Asserts.INTERNAL_fail(( false ), ( false ), ( "false" ), ( "Missing recording object!" ), new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.shared.query.RecordingOverlayRequestBuilder", "RecordingOverlayRequestBuilder.hx", "createSubscribeQueryForKeepUntil"}, new String[]{"lineNumber"}, new double[]{1484.0}));
			return null;
		}

	}


	/**
	 * Shared base for the Subscribe builders. It stores quality level, keep behaviour, lead and
	 * trail time, and the duplicate, protect and suppress flags unconditionally, even when a value
	 * such as qualityLevel is null. A null doHdOverride means false.
	 */
	public static Subscribe createSubscribeRequest(Id requestId, IdSetSource idSetSource, RecordingQualityLevel qualityLevel, DeletionPolicy deletionPolicy, int leadTime, int trailTime, boolean allowDuplicate, boolean doProtect, boolean doSuppress, Object doHdOverride)
	{
		boolean resolvedHdOverride = ((haxe.lang.Runtime.eq(doHdOverride, null) )) ? (false) : (haxe.lang.Runtime.toBool(doHdOverride));
		Subscribe thisRequest = Subscribe.create(requestId, idSetSource);
		{
			thisRequest.mDescriptor.auditSetValue(692, qualityLevel);
			(thisRequest.mFields).set(692, qualityLevel);
		}

		KeepBehaviorType transform = MdoUtil.getKeepBehaviorTypeFromDeletionPolicy(deletionPolicy);
		{
			thisRequest.mDescriptor.auditSetValue(677, transform);
			(thisRequest.mFields).set(677, transform);
		}

		Integer transform1 = leadTime;
		{
			thisRequest.mDescriptor.auditSetValue(230, transform1);
			(thisRequest.mFields).set(230, transform1);
		}

		Integer transform2 = trailTime;
		{
			thisRequest.mDescriptor.auditSetValue(224, transform2);
			(thisRequest.mFields).set(224, transform2);
		}

		Boolean transform3 = ((boolean) (allowDuplicate) );
		{
			thisRequest.mDescriptor.auditSetValue(1883, transform3);
			(thisRequest.mFields).set(1883, transform3);
		}

		Boolean transform4 = ((boolean) (doProtect) );
		{
			thisRequest.mDescriptor.auditSetValue(289, transform4);
			(thisRequest.mFields).set(289, transform4);
		}

		Boolean transform5 = ((boolean) (doSuppress) );
		{
			thisRequest.mDescriptor.auditSetValue(695, transform5);
			(thisRequest.mFields).set(695, transform5);
		}

		// Key 609 is added only when MindVersionCheck reports a BEST version of 27 or higher; at
		// 26 it is omitted even if doHdOverride is true.
		if ((MindVersionCheck.getVersion(MindVersionType.BEST, null) >= 27))
		{
			Boolean transform6 = ((boolean) (resolvedHdOverride) );
			{
				thisRequest.mDescriptor.auditSetValue(609, transform6);
				(thisRequest.mFields).set(609, transform6);
			}

		}

		return thisRequest;
	}


	/**
	 * Builds a collection subscription over a MixSource whose key 1473 is set to 0. It passes null
	 * for the HD override, so key 609 holds false whenever the version check adds it, and it
	 * writes doHdOverride separately under key 613.
	 */
	public static Subscribe createSubscribeRequestForCollection(Id requestId, Id mixId, String seasonPassTitle, RecordingQualityLevel qualityLevel, ShowStatus showStatus, DeletionPolicy deletionPolicy, int keepUntilCount, int leadTime, int trailTime, boolean extendedStartPad, boolean extendedEndPad, HdPreference hdPreference, boolean allowDuplicate, boolean doHdOverride, boolean doProtect, boolean doSuppress)
	{
		MixSource source = MixSource.create(mixId);
		Integer transform = 0;
		{
			source.mDescriptor.auditSetValue(1473, transform);
			(source.mFields).set(1473, transform);
		}

		Subscribe thisRequest = RecordingOverlayRequestBuilder.createSubscribeRequest(requestId, source, qualityLevel, deletionPolicy, leadTime, trailTime, allowDuplicate, doProtect, doSuppress, null);
		{
			thisRequest.mDescriptor.auditSetValue(143, seasonPassTitle);
			(thisRequest.mFields).set(143, seasonPassTitle);
		}

		{
			thisRequest.mDescriptor.auditSetValue(689, hdPreference);
			(thisRequest.mFields).set(689, hdPreference);
		}

		{
			thisRequest.mDescriptor.auditSetValue(693, showStatus);
			(thisRequest.mFields).set(693, showStatus);
		}

		Boolean transform1 = ((boolean) (extendedEndPad) );
		{
			thisRequest.mDescriptor.auditSetValue(680, transform1);
			(thisRequest.mFields).set(680, transform1);
		}

		Boolean transform2 = ((boolean) (extendedStartPad) );
		{
			thisRequest.mDescriptor.auditSetValue(681, transform2);
			(thisRequest.mFields).set(681, transform2);
		}

		Boolean transform3 = ((boolean) (doHdOverride) );
		{
			thisRequest.mDescriptor.auditSetValue(613, transform3);
			(thisRequest.mFields).set(613, transform3);
		}

		// A negative keepUntilCount such as -1 leaves key 683 unset; zero and above are stored as
		// given.
		if ((keepUntilCount >= 0))
		{
			Integer transform4 = keepUntilCount;
			{
				thisRequest.mDescriptor.auditSetValue(683, transform4);
				(thisRequest.mFields).set(683, transform4);
			}

		}

		return thisRequest;
	}


	/**
	 * Builds a download season pass with fixed settings: BEST quality, NEVER_DELETE, zero lead and
	 * trail time, duplicates allowed, and no protect or suppress. A null title becomes empty, and
	 * an empty title is not written. Example: keepUntilCount -1 with a null title writes neither
	 * key 683 nor key 143.
	 */
	public static Subscribe createSubscribeRequestForDownloadSeasonPass(Id requestId, Id mixId, int keepUntilCount, String seasonPassTitle)
	{
		String resolvedSeasonPassTitle = ((( seasonPassTitle == null )) ? "" : seasonPassTitle);
		MixSource source = MixSource.create(mixId);
		Subscribe thisRequest = RecordingOverlayRequestBuilder.createSubscribeRequest(requestId, source, RecordingQualityLevel.BEST, DeletionPolicy.NEVER_DELETE, 0, 0, true, false, false, null);
		if ((keepUntilCount >= 0))
		{
			Integer transform = keepUntilCount;
			{
				thisRequest.mDescriptor.auditSetValue(683, transform);
				(thisRequest.mFields).set(683, transform);
			}

		}

		if ((!( haxe.lang.Runtime.valEq(((Object) (resolvedSeasonPassTitle) ), ((Object) ("") )) )))
		{
			{
				thisRequest.mDescriptor.auditSetValue(143, resolvedSeasonPassTitle);
				(thisRequest.mFields).set(143, resolvedSeasonPassTitle);
			}

		}

		return thisRequest;
	}


	/**
	 * Builds a season-pass subscription over a SeasonPassSource built by the caller. The two HD
	 * parameters go to different keys: doHdOverrideOn feeds createSubscribeRequest (version-gated
	 * key 609) and doHdOverride is written under 613. Nullable Object parameters resolve to false
	 * when null. Optional keys 693, 683, 141, 689, 691, 2083 and 143 are written only when their
	 * input is present, non-negative or true.
	 */
	public static Subscribe createSubscribeRequestForSeasonPass(Id requestId, SeasonPassSource seasonPassSource, RecordingQualityLevel qualityLevel, ShowStatus showStatus, int keepUntilCount, DeletionPolicy deletionPolicy, int leadTime, int trailTime, boolean extendedStartPad, boolean extendedEndPad, boolean allowDuplicate, boolean doProtect, boolean doSuppress, Subscription existingSubscription, HdPreference hdPreference, Object doHdOverride, Object unwatchedEpisodesOnly, Object markExistingEpisodesWatched, String seasonPassTitle, Object doHdOverrideOn)
	{
		boolean resolvedHdOverride = ((haxe.lang.Runtime.eq(doHdOverrideOn, null) )) ? (false) : (haxe.lang.Runtime.toBool(doHdOverrideOn));
		boolean resolvedMarkExistingEpisodesWatched = ((haxe.lang.Runtime.eq(markExistingEpisodesWatched, null) )) ? (false) : (haxe.lang.Runtime.toBool(markExistingEpisodesWatched));
		boolean resolvedUnwatchedEpisodesOnly = ((haxe.lang.Runtime.eq(unwatchedEpisodesOnly, null) )) ? (false) : (haxe.lang.Runtime.toBool(unwatchedEpisodesOnly));
		boolean resolvedDoHdOverride = ((haxe.lang.Runtime.eq(doHdOverride, null) )) ? (false) : (haxe.lang.Runtime.toBool(doHdOverride));
		Subscribe thisRequest = RecordingOverlayRequestBuilder.createSubscribeRequest(requestId, seasonPassSource, qualityLevel, deletionPolicy, leadTime, trailTime, allowDuplicate, doProtect, doSuppress, resolvedHdOverride);
		if ((showStatus != null))
		{
			{
				thisRequest.mDescriptor.auditSetValue(693, showStatus);
				(thisRequest.mFields).set(693, showStatus);
			}

		}

		if ((keepUntilCount >= 0))
		{
			Integer transform = keepUntilCount;
			{
				thisRequest.mDescriptor.auditSetValue(683, transform);
				(thisRequest.mFields).set(683, transform);
			}

		}

		// Copies the existing subscription's id from its key 141; with no subscription or no id,
		// key 141 is left unset on the request.
		Id existingSubscriptionId = null;
		boolean hasSubscription = !(( existingSubscription == null ));
		if (( ((boolean) ((( hasSubscription ) )) ) ))
		{
			existingSubscription.mHasCalled.set(141, true);
			Id subId = ((( (existingSubscription.mFields).get(141) != null )) ? (Id) (existingSubscription.mFields.get(141)) : ((Id) (null) ));
			boolean hasId = false;
			if ((subId != null))
			{
				existingSubscription.mDescriptor.auditGetValue(141, (existingSubscription.mHasCalled).exists(141), (existingSubscription.mFields).exists(141));
				Id castedId = ((Id) (existingSubscription.mFields.get(141)) );
				if ((castedId != null))
				{
					hasId = true;
				}

			}

			if (( ((boolean) ((( hasId ) )) ) ))
			{
				existingSubscription.mDescriptor.auditGetValue(141, (existingSubscription.mHasCalled).exists(141), (existingSubscription.mFields).exists(141));
				existingSubscriptionId = ((Id) (existingSubscription.mFields.get(141)) );
			}

		}

		if ((existingSubscriptionId != null))
		{
			{
				thisRequest.mDescriptor.auditSetValue(141, existingSubscriptionId);
				(thisRequest.mFields).set(141, existingSubscriptionId);
			}

		}

		if ((hdPreference != null))
		{
			{
				thisRequest.mDescriptor.auditSetValue(689, hdPreference);
				(thisRequest.mFields).set(689, hdPreference);
			}

		}

		// The boolean is turned into the integer 1 under key 691; false leaves the key unset
		// rather than writing 0.
		if (( ((boolean) (resolvedUnwatchedEpisodesOnly) ) ))
		{
			Integer transform1 = 1;
			{
				thisRequest.mDescriptor.auditSetValue(691, transform1);
				(thisRequest.mFields).set(691, transform1);
			}

		}

		if (( ((boolean) (resolvedMarkExistingEpisodesWatched) ) ))
		{
			Boolean transform2 = true;
			{
				thisRequest.mDescriptor.auditSetValue(2083, transform2);
				(thisRequest.mFields).set(2083, transform2);
			}

		}

		// Both extended padding flags are always written, false included, unlike the optional keys
		// above.
		Boolean transform3 = ((boolean) (extendedStartPad) );
		{
			thisRequest.mDescriptor.auditSetValue(681, transform3);
			(thisRequest.mFields).set(681, transform3);
		}

		Boolean transform4 = ((boolean) (extendedEndPad) );
		{
			thisRequest.mDescriptor.auditSetValue(680, transform4);
			(thisRequest.mFields).set(680, transform4);
		}

		Boolean transform5 = ((boolean) (resolvedDoHdOverride) );
		{
			thisRequest.mDescriptor.auditSetValue(613, transform5);
			(thisRequest.mFields).set(613, transform5);
		}

		if ((seasonPassTitle != null))
		{
			{
				thisRequest.mDescriptor.auditSetValue(143, seasonPassTitle);
				(thisRequest.mFields).set(143, seasonPassTitle);
			}

		}

		return thisRequest;
	}


	/**
	 * Builds a season-pass request as a SeasonPassSubscribe: a SeasonPassSource is assembled
	 * inline and then wrapped by createSeasonPassSubscribeRequest. Unlike createSeasonPassSource,
	 * it writes the consume source, cost filter and guide keys regardless of the ONE_PASS_ENABLED
	 * value. The HD preference collapses to the alwaysHd flag, which is true only for ALWAYS, and
	 * leadTime and trailTime become the padding values.
	 */
	public static SeasonPassSubscribe createSubscribeRequestForSeasonPassForNdvr(Id requestId, Id seasonPassSubscriptionId, Id seasonPassSourceId, Channel channel, ShowStatus showStatus, int keepUntilCount, DeletionPolicy deletionPolicy, int leadTime, int trailTime, Subscription existingSubscription, ConsumptionSource consumeSource, CostFilter costFilter, EpisodeGuideType gType, Object offsetFromToday, HdPreference hdPreference, Object checkExisting)
	{
		boolean resolvedCheckExisting = ((haxe.lang.Runtime.eq(checkExisting, null) )) ? (false) : (haxe.lang.Runtime.toBool(checkExisting));
		int resolvedOffsetFromToday = ((haxe.lang.Runtime.eq(offsetFromToday, null) )) ? (0) : ((int) (haxe.lang.Runtime.toInt(offsetFromToday) ));
		// seasonPassSubscriptionId goes to SeasonPassSource.create, while seasonPassSourceId is
		// stored under key 460.
		SeasonPassSource seasonPassSource = SeasonPassSource.create(seasonPassSubscriptionId);
		{
			seasonPassSource.mDescriptor.auditSetValue(116, channel);
			(seasonPassSource.mFields).set(116, channel);
		}

		{
			seasonPassSource.mDescriptor.auditSetValue(460, seasonPassSourceId);
			(seasonPassSource.mFields).set(460, seasonPassSourceId);
		}

		{
			seasonPassSource.mDescriptor.auditSetValue(1948, consumeSource);
			(seasonPassSource.mFields).set(1948, consumeSource);
		}

		{
			seasonPassSource.mDescriptor.auditSetValue(1949, costFilter);
			(seasonPassSource.mFields).set(1949, costFilter);
		}

		Object guideStartTime = null;
		// Makes the same start-time choice as createSeasonPassSource: an existing SeasonPassSource
		// with a non-null key 1950 lends its Date, and the current time is used otherwise.
		if (( ((boolean) (resolvedCheckExisting) ) ))
		{
			{
				seasonPassSource.mDescriptor.auditSetValue(244, EpisodeGuideType.NONE);
				(seasonPassSource.mFields).set(244, EpisodeGuideType.NONE);
			}

			// Reuse the guide start time of an existing season pass when there is one
			boolean guideStartTime1 = false;
			boolean hasSubscription = !(( existingSubscription == null ));
			if (( ((boolean) (hasSubscription) ) ))
			{
				existingSubscription.mHasCalled.set(271, true);
				IdSetSource source = ((( (existingSubscription.mFields).get(271) != null )) ? (IdSetSource) (existingSubscription.mFields.get(271)) : ((IdSetSource) (null) ));
				boolean hasSource = false;
				if ((source != null))
				{
					existingSubscription.mDescriptor.auditGetValue(271, (existingSubscription.mHasCalled).exists(271), (existingSubscription.mFields).exists(271));
					boolean seasonpass = ( (existingSubscription.mFields).get(271) instanceof SeasonPassSource );
					boolean hastime = false;
					if (( ((boolean) (seasonpass) ) ))
					{
						existingSubscription.mDescriptor.auditGetValue(271, (existingSubscription.mHasCalled).exists(271), (existingSubscription.mFields).exists(271));
						SeasonPassSource castedSeasonPass = (SeasonPassSource) (( existingSubscription.mFields ).get(271));
						( castedSeasonPass.mHasCalled ).set(1950, true);
						if (( ( ( castedSeasonPass.mFields ).get(1950) != null ) ))
						{
							hastime = true;
						}

					}

					if (( hastime ))
					{
						hasSource = true;
					}

				}

				if (( hasSource ))
				{
					guideStartTime1 = true;
				}

			}

			if (( guideStartTime1 ))
			{
				existingSubscription.mDescriptor.auditGetValue(271, (existingSubscription.mHasCalled).exists(271), (existingSubscription.mFields).exists(271));
				SeasonPassSource seasonpass1 = (SeasonPassSource) (( existingSubscription.mFields ).get(271));
				seasonpass1.mDescriptor.auditGetValue(1950, (seasonpass1.mHasCalled).exists(1950), (seasonpass1.mFields).exists(1950));
				guideStartTime = (((( (seasonpass1.mFields).get(1950) != null ) )) ? (Date) (seasonpass1.mFields.get(1950)) : ((Date) (null) ));
			}
			else
			{
				guideStartTime = DateUtilities.getNowTime();
			}

			{
				seasonPassSource.mDescriptor.auditSetValue(1950, guideStartTime);
				(seasonPassSource.mFields).set(1950, guideStartTime);
			}

		}
		else
		{
			{
				seasonPassSource.mDescriptor.auditSetValue(244, gType);
				(seasonPassSource.mFields).set(244, gType);
			}

			{
				seasonPassSource.mDescriptor.auditSetValue(1951, resolvedOffsetFromToday);
				(seasonPassSource.mFields).set(1951, resolvedOffsetFromToday);
			}

		}

		SeasonPassSubscribe thisRequest = RecordingOverlayRequestBuilder.createSeasonPassSubscribeRequest(requestId, seasonPassSource, ( hdPreference == HdPreference.ALWAYS ), deletionPolicy, leadTime, trailTime);
		// Show status goes under key 684 here, whereas the Subscribe builders use key 693.
		if ((showStatus != null))
		{
			{
				thisRequest.mDescriptor.auditSetValue(684, showStatus);
				(thisRequest.mFields).set(684, showStatus);
			}

		}

		if ((keepUntilCount >= 0))
		{
			Integer transform = keepUntilCount;
			{
				thisRequest.mDescriptor.auditSetValue(683, transform);
				(thisRequest.mFields).set(683, transform);
			}

		}

		// Copies the existing subscription id the same way createSubscribeRequestForSeasonPass
		// does.
		Id existingSubscriptionId = null;
		boolean hasSubscription1 = !(( existingSubscription == null ));
		if (( ((boolean) ((( hasSubscription1 ) )) ) ))
		{
			existingSubscription.mHasCalled.set(141, true);
			Id subId = ((( (existingSubscription.mFields).get(141) != null )) ? (Id) (existingSubscription.mFields.get(141)) : ((Id) (null) ));
			boolean hasId = false;
			if (( subId != null ))
			{
				existingSubscription.mDescriptor.auditGetValue(141, (existingSubscription.mHasCalled).exists(141), (existingSubscription.mFields).exists(141));
				Id castedId = ((Id) (existingSubscription.mFields.get(141)) );
				if ((castedId != null))
				{
					hasId = true;
				}

			}

			if (( ((boolean) ((( hasId ) )) ) ))
			{
				existingSubscription.mDescriptor.auditGetValue(141, (existingSubscription.mHasCalled).exists(141), (existingSubscription.mFields).exists(141));
				existingSubscriptionId = ((Id) (existingSubscription.mFields.get(141)) );
			}

		}

		if ((existingSubscriptionId != null))
		{
			{
				thisRequest.mDescriptor.auditSetValue(141, existingSubscriptionId);
				(thisRequest.mFields).set(141, existingSubscriptionId);
			}

		}

		return thisRequest;
	}


	/**
	 * Builds a single-offer Subscribe. doHdOverrideOn (null means false) reaches the version-gated
	 * key 609 through createSubscribeRequest, while doHdOverride goes to key 613. objectId is
	 * written to key 141 even when null.
	 */
	public static Subscribe createSubscribeRequestForSingleOffer(Id requestId, Id offerId, Id contentId, RecordingQualityLevel qualityLevel, DeletionPolicy deletionPolicy, int leadTime, int trailTime, boolean allowDuplicate, boolean doHdOverride, boolean doProtect, boolean doSuppress, Id objectId, Object doHdOverrideOn)
	{
		boolean resolvedDoHdOverride = ((haxe.lang.Runtime.eq(doHdOverrideOn, null) )) ? (false) : (haxe.lang.Runtime.toBool(doHdOverrideOn));
		SingleOfferSource singleOffer = SingleOfferSource.create(contentId, offerId);
		Subscribe thisRequest = RecordingOverlayRequestBuilder.createSubscribeRequest(requestId, singleOffer, qualityLevel, deletionPolicy, leadTime, trailTime, allowDuplicate, doProtect, doSuppress, resolvedDoHdOverride);
		Boolean transform = ((boolean) (doHdOverride) );
		{
			thisRequest.mDescriptor.auditSetValue(613, transform);
			(thisRequest.mFields).set(613, transform);
		}

		{
			thisRequest.mDescriptor.auditSetValue(141, objectId);
			(thisRequest.mFields).set(141, objectId);
		}

		return thisRequest;
	}


	/**
	 * Builds a minimal download request: a Subscribe over the offer with only the duplicate flag,
	 * set to true, and no keep behaviour, padding or quality keys.
	 */
	public static Subscribe createSubscribeRequestForSingleOfferDownload(Id requestId, Id offerId, Id contentId)
	{
		SingleOfferSource singleOffer = SingleOfferSource.create(contentId, offerId);
		Subscribe thisRequest = Subscribe.create(requestId, singleOffer);
		Boolean transform = true;
		{
			thisRequest.mDescriptor.auditSetValue(1883, transform);
			(thisRequest.mFields).set(1883, transform);
		}

		return thisRequest;
	}


	/**
	 * Builds a Subscribe for a time slot on a channel through SingleTimeChannelSource. The HD
	 * override is passed as null, so key 609 holds false when present, and objectId is stored
	 * under key 141.
	 */
	public static Subscribe createSubscribeRequestForSingleTimeChannel(Id requestId, Channel channel, int channelNumber, Date startTime, RecordingQualityLevel qualityLevel, DeletionPolicy deletionPolicy, int leadTime, int trailTime, boolean allowDuplicate, boolean doProtect, boolean doSuppress, Id objectId)
	{
		SingleTimeChannelSource source = SingleTimeChannelSource.create(channel, channelNumber, startTime);
		Subscribe thisRequest = RecordingOverlayRequestBuilder.createSubscribeRequest(requestId, source, qualityLevel, deletionPolicy, leadTime, trailTime, allowDuplicate, doProtect, doSuppress, null);
		{
			thisRequest.mDescriptor.auditSetValue(141, objectId);
			(thisRequest.mFields).set(141, objectId);
		}

		return thisRequest;
	}


	/**
	 * Re-issues an existing wishlist subscription. subscription is dereferenced at once, so it
	 * must be non-null, and its key 271 must hold a WishListSource; otherwise the assertion fires
	 * and, if it returns, the method returns null. The source object itself is reused, the quality
	 * level is passed as null, and the subscription's keys 141 and 691 are copied when present. A
	 * null doDuplicate or doHdOverrideOn means false.
	 */
	public static Subscribe createSubscribeRequestForWishlistRecording(Id requestId, Subscription subscription, DeletionPolicy deletionPolicy, ShowStatus showStatus, int keepUntilCount, int leadTime, int trailTime, boolean extendedStartPad, boolean extendedEndPad, boolean alwaysPartialRecord, HdPreference hdPreference, boolean doProtect, boolean doSuppress, Object doDuplicate, Object doHdOverrideOn)
	{
		boolean resolvedDoHdOverride = ((haxe.lang.Runtime.eq(doHdOverrideOn, null) )) ? (false) : (haxe.lang.Runtime.toBool(doHdOverrideOn));
		boolean resolvedDoDuplicate = ((haxe.lang.Runtime.eq(doDuplicate, null) )) ? (false) : (haxe.lang.Runtime.toBool(doDuplicate));
		subscription.mDescriptor.auditGetValue(271, (subscription.mHasCalled).exists(271), (subscription.mFields).exists(271));
		boolean nullSource = ((( (subscription.mFields).get(271) == null )) ? true : false);
		boolean notWishlist = false;
		if ((nullSource == false))
		{
			subscription.mDescriptor.auditGetValue(271, (subscription.mHasCalled).exists(271), (subscription.mFields).exists(271));
			notWishlist = (( subscription.mFields ).get(271) instanceof WishListSource) != true;
		}

		// Example: a SeasonPassSource under key 271 makes notWishlist true and stops here, as does
		// a null source.
		if ((( nullSource ) || ( ((boolean) (notWishlist) ) )))
		{
			Asserts.INTERNAL_fail(( false ), ( false ), ( "false" ), ( "idSetSource is not correct - cannot proceed." ), new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.shared.query.RecordingOverlayRequestBuilder", "RecordingOverlayRequestBuilder.hx", "createSubscribeRequestForWishlistRecording"}, new String[]{"lineNumber"}, new double[]{926.0}));
			return null;
		}

		subscription.mDescriptor.auditGetValue(271, (subscription.mHasCalled).exists(271), (subscription.mFields).exists(271));
		IdSetSource idSetSource = (IdSetSource) (( subscription.mFields ).get(271));
		Subscribe thisRequest = RecordingOverlayRequestBuilder.createSubscribeRequest(requestId, idSetSource, null, deletionPolicy, leadTime, trailTime, resolvedDoDuplicate, doProtect, doSuppress, null);
		subscription.mHasCalled.set(141, true);
		if ((( subscription.mFields.get(141) != null ) ? true : false))
		{
			subscription.mDescriptor.auditGetValue(141, (subscription.mHasCalled).exists(141), (subscription.mFields).exists(141));
			Id subId = (Id) (( subscription.mFields ).get(141));
			{
				thisRequest.mDescriptor.auditSetValue(141, subId);
				(thisRequest.mFields).set(141, subId);
			}

		}

		{
			thisRequest.mDescriptor.auditSetValue(693, showStatus);
			(thisRequest.mFields).set(693, showStatus);
		}

		if ((keepUntilCount >= 0))
		{
			Integer transform = keepUntilCount;
			{
				thisRequest.mDescriptor.auditSetValue(683, transform);
				(thisRequest.mFields).set(683, transform);
			}

		}

		// alwaysPartialRecord is written under key 682, the key that
		// createSeasonPassSubscribeRequest uses for alwaysHd.
		Boolean transform1 = ((boolean) (alwaysPartialRecord) );
		{
			thisRequest.mDescriptor.auditSetValue(682, transform1);
			(thisRequest.mFields).set(682, transform1);
		}

		{
			thisRequest.mDescriptor.auditSetValue(689, hdPreference);
			(thisRequest.mFields).set(689, hdPreference);
		}

		// Key 691 is copied as an int through Runtime.toInt; an absent value leaves it unset.
		subscription.mHasCalled.set(691, true);
		if ((( subscription.mFields.get(691) == null ) ? false : true))
		{
			subscription.mDescriptor.auditGetValue(691, (subscription.mHasCalled).exists(691), (subscription.mFields).exists(691));
			int unwatchedPartial = ((int) (haxe.lang.Runtime.toInt(( subscription.mFields ).get(691))) );
			{
				thisRequest.mDescriptor.auditSetValue(691, unwatchedPartial);
				(thisRequest.mFields).set(691, unwatchedPartial);
			}

		}

		Boolean transform2 = ((boolean) (extendedStartPad) );
		{
			thisRequest.mDescriptor.auditSetValue(681, transform2);
			(thisRequest.mFields).set(681, transform2);
		}

		Boolean transform3 = ((boolean) (extendedEndPad) );
		{
			thisRequest.mDescriptor.auditSetValue(680, transform3);
			(thisRequest.mFields).set(680, transform3);
		}

		Boolean transform4 = ((boolean) (resolvedDoHdOverride) );
		{
			thisRequest.mDescriptor.auditSetValue(613, transform4);
			(thisRequest.mFields).set(613, transform4);
		}

		return thisRequest;
	}


	/**
	 * Searches subscriptions for a collection, returning up to 25 results at HIGH detail with flag
	 * 361 set to false. Key 219 is written even when collectionId is null. A non-null
	 * collectionObjectId adds a filter Dict tagged seasonPassSource, holding the id's string form
	 * under objectId, to the key 2096 list.
	 */
	public static SubscriptionSearch createSubscriptionSearchByCollectionIdOrObjectId(Id requestId, Id collectionId, Id collectionObjectId, boolean isExtendedRequest)
	{
		SubscriptionSearch thisRequest = SubscriptionSearch.create(requestId);
		Integer transform = 25;
		{
			thisRequest.mDescriptor.auditSetValue(657, transform);
			(thisRequest.mFields).set(657, transform);
		}

		LevelOfDetail transform1 = LevelOfDetail.HIGH;
		{
			thisRequest.mDescriptor.auditSetValue(411, transform1);
			(thisRequest.mFields).set(411, transform1);
		}

		Boolean transform2 = false;
		{
			thisRequest.mDescriptor.auditSetValue(361, transform2);
			(thisRequest.mFields).set(361, transform2);
		}

		{
			thisRequest.mDescriptor.auditSetValue(219, collectionId);
			(thisRequest.mFields).set(219, collectionId);
		}

		if (( collectionObjectId != null ))
		{
			Dict dict = new Dict(haxe.lang.Runtime.toString("seasonPassSource"));
			( dict ).addString("objectId", Std.string(collectionObjectId));
			thisRequest.mDescriptor.auditGetValue(2096, (thisRequest.mHasCalled).exists(2096), (thisRequest.mFields).exists(2096));
			(((Array<Object>) ((( (thisRequest.mFields).get(2096) )) )) ).push(dict);
		}

		// The subscription template follows the list template; isExtendedRequest adds key 43 to
		// it.
		QueryUtil.pushResponseTemplate(thisRequest, new Array<ResponseTemplate>(new ResponseTemplate[]{ RecordingOverlayRequestBuilder.createResponseTemplateForSubscriptionList(), RecordingOverlayRequestBuilder.createResponseTemplateForSubscription(isExtendedRequest) }));
		return thisRequest;
	}


	/**
	 * Works like the by-collection search, but also writes key 64 and flag 2097, adds no object-id
	 * filter, and asks for the season-pass source and channel templates as well.
	 */
	public static SubscriptionSearch createSubscriptionSearchForCollection(Id requestId, Id collectionId, boolean isExtendedRequest)
	{
		SubscriptionSearch subscriptionSearch = SubscriptionSearch.create(requestId);
		{
			subscriptionSearch.mDescriptor.auditSetValue(64, requestId);
			(subscriptionSearch.mFields).set(64, requestId);
		}

		{
			subscriptionSearch.mDescriptor.auditSetValue(219, collectionId);
			(subscriptionSearch.mFields).set(219, collectionId);
		}

		LevelOfDetail transform = LevelOfDetail.HIGH;
		{
			subscriptionSearch.mDescriptor.auditSetValue(411, transform);
			(subscriptionSearch.mFields).set(411, transform);
		}

		Integer transform1 = 25;
		{
			subscriptionSearch.mDescriptor.auditSetValue(657, transform1);
			(subscriptionSearch.mFields).set(657, transform1);
		}

		Boolean transform2 = true;
		{
			subscriptionSearch.mDescriptor.auditSetValue(2097, transform2);
			(subscriptionSearch.mFields).set(2097, transform2);
		}

		QueryUtil.pushResponseTemplate(subscriptionSearch, new Array<ResponseTemplate>(new ResponseTemplate[]{ RecordingOverlayRequestBuilder.createResponseTemplateForSubscriptionList(), RecordingOverlayRequestBuilder.createResponseTemplateForSubscription(isExtendedRequest), RecordingOverlayRequestBuilder.createResponseTemplateForSeasonPassSource(), RecordingOverlayRequestBuilder.createResponseTemplateForChannels() }));
		return subscriptionSearch;
	}


	/**
	 * Searches subscriptions derived from a mix. A mixSource Dict holding the mix id's string form
	 * under parentMixId is appended to key 2096, with the same 25-result, HIGH-detail and
	 * 361=false settings as the collection search.
	 */
	public static SubscriptionSearch createSubscriptionSearchFromMixId(Id requestId, Id mixId, boolean isExtendedRequest)
	{
		SubscriptionSearch thisRequest = SubscriptionSearch.create(requestId);
		Dict dict = new Dict(haxe.lang.Runtime.toString("mixSource"));
		( dict ).addString("parentMixId", Std.string(mixId));
		Integer transform = 25;
		{
			thisRequest.mDescriptor.auditSetValue(657, transform);
			(thisRequest.mFields).set(657, transform);
		}

		LevelOfDetail transform1 = LevelOfDetail.HIGH;
		{
			thisRequest.mDescriptor.auditSetValue(411, transform1);
			(thisRequest.mFields).set(411, transform1);
		}

		Boolean transform2 = false;
		{
			thisRequest.mDescriptor.auditSetValue(361, transform2);
			(thisRequest.mFields).set(361, transform2);
		}

		thisRequest.mDescriptor.auditGetValue(2096, (thisRequest.mHasCalled).exists(2096), (thisRequest.mFields).exists(2096));
		(((Array<Object>) ((( (thisRequest.mFields).get(2096) )) )) ).push(dict);
		QueryUtil.pushResponseTemplate(thisRequest, new Array<ResponseTemplate>(new ResponseTemplate[]{ RecordingOverlayRequestBuilder.createResponseTemplateForSubscriptionList(), RecordingOverlayRequestBuilder.createResponseTemplateForSubscription(isExtendedRequest) }));
		return thisRequest;
	}


	/**
	 * Requests a sync of one database; the name is wrapped in a one-element Array under key 2110.
	 */
	public static SyncRequest createSyncRequestForDatabase(Id requestId, DatabaseName databaseName)
	{
		SyncRequest thisRequest = SyncRequest.create(requestId);
		Array<Object> dbNames = new Array<Object>();
		(( dbNames )).push(databaseName);
		{
			thisRequest.mDescriptor.auditSetValue(2110, dbNames);
			(thisRequest.mFields).set(2110, dbNames);
		}

		return thisRequest;
	}


	public static Unsubscribe createUnsubscribeRequest(Id requestId, Id unsubscribeId)
	{
		Unsubscribe thisRequest = Unsubscribe.create(requestId, unsubscribeId);
		return thisRequest;
	}


	/**
	 * Lists up to 25 offers for a collection at HIGH detail, with the current time under key 563.
	 * It appends startTime and then channelNumber to key 661, and two names to key 501. Six
	 * templates are attached in a fixed order. When isSchedulerRemote is set, the four
	 * cloud-scheduler templates follow, so the streaming-and-recording template then appears
	 * twice.
	 */
	public static OfferSearch offerListFromCollectionId(Id collectionId, Id requestId, boolean isCancelledRequest, boolean isExtendedRequest, boolean isSchedulerRemote)
	{
		OfferSearch offerQuery = OfferSearch.create();
		{
			offerQuery.mDescriptor.auditSetValue(64, requestId);
			(offerQuery.mFields).set(64, requestId);
		}

		offerQuery.mDescriptor.auditGetValue(219, (offerQuery.mHasCalled).exists(219), (offerQuery.mFields).exists(219));
		(((Array<Object>) ((( (offerQuery.mFields).get(219) )) )) ).push(collectionId);
		LevelOfDetail transform = LevelOfDetail.HIGH;
		{
			offerQuery.mDescriptor.auditSetValue(411, transform);
			(offerQuery.mFields).set(411, transform);
		}

		Integer transform1 = 25;
		{
			offerQuery.mDescriptor.auditSetValue(657, transform1);
			(offerQuery.mFields).set(657, transform1);
		}

		offerQuery.mDescriptor.auditGetValue(661, (offerQuery.mHasCalled).exists(661), (offerQuery.mFields).exists(661));
		(((Array<Object>) ((( (offerQuery.mFields).get(661) )) )) ).push("startTime");
		offerQuery.mDescriptor.auditGetValue(661, (offerQuery.mHasCalled).exists(661), (offerQuery.mFields).exists(661));
		(((Array<Object>) ((( (offerQuery.mFields).get(661) )) )) ).push("channelNumber");
		offerQuery.mDescriptor.auditGetValue(501, (offerQuery.mHasCalled).exists(501), (offerQuery.mFields).exists(501));
		(((Array<Object>) ((( (offerQuery.mFields).get(501) )) )) ).push("recordingForOfferId");
		{
			offerQuery.mDescriptor.auditSetValue(1652, isCancelledRequest);
			(offerQuery.mFields).set(1652, isCancelledRequest);
		}

		// The time is captured once, while the query is built; reusing the query object keeps this
		// time.
		Date transform2 = DateUtilities.getNowTime();
		{
			offerQuery.mDescriptor.auditSetValue(563, transform2);
			(offerQuery.mFields).set(563, transform2);
		}

		offerQuery.mDescriptor.auditGetValue(501, (offerQuery.mHasCalled).exists(501), (offerQuery.mFields).exists(501));
		(((Array<Object>) ((( (offerQuery.mFields).get(501) )) )) ).push("subscriptionForCollectionIdAndChannel");
		QueryUtil.pushResponseTemplate(offerQuery, new Array<ResponseTemplate>(new ResponseTemplate[]{ RecordingOverlayRequestBuilder.createResponseTemplateForOfferLists(), RecordingOverlayRequestBuilder.createResponseTemplateForOffersPlusRecordings(), RecordingOverlayRequestBuilder.createResponseTemplateForSubscriptionFromOffer(), RecordingOverlayRequestBuilder.createResponseTemplateForChannels(), RecordingOverlayRequestBuilder.createResponseTemplateForStreamingAndRecordingRules(), RecordingOverlayRequestBuilder.createResponseTemplateForRecordings(isExtendedRequest) }));
		if (( ((boolean) (isSchedulerRemote) ) ))
		{
			QueryUtil.pushResponseTemplate(offerQuery, RecordingOverlayRequestBuilder.createResponseTemplatesForCloudSchedulerChannel());
		}

		return offerQuery;
	}


	/**
	 * Broadband variant of the offer list. It appends only startTime to key 661, asks for
	 * recordingForContentId, forces key 1652 to false, and attaches a different template set:
	 * offer groups instead of offer lists, plus the plain offer template. It has no
	 * cloud-scheduler extension.
	 */
	public static OfferSearch offerListFromCollectionIdBroadband(Id collectionId, Id requestId)
	{
		OfferSearch thisRequest = OfferSearch.create();
		{
			thisRequest.mDescriptor.auditSetValue(64, requestId);
			(thisRequest.mFields).set(64, requestId);
		}

		thisRequest.mDescriptor.auditGetValue(219, (thisRequest.mHasCalled).exists(219), (thisRequest.mFields).exists(219));
		(((Array<Object>) ((( (thisRequest.mFields).get(219) )) )) ).push(collectionId);
		LevelOfDetail transform = LevelOfDetail.HIGH;
		{
			thisRequest.mDescriptor.auditSetValue(411, transform);
			(thisRequest.mFields).set(411, transform);
		}

		Integer transform1 = 25;
		{
			thisRequest.mDescriptor.auditSetValue(657, transform1);
			(thisRequest.mFields).set(657, transform1);
		}

		thisRequest.mDescriptor.auditGetValue(661, (thisRequest.mHasCalled).exists(661), (thisRequest.mFields).exists(661));
		(((Array<Object>) ((( (thisRequest.mFields).get(661) )) )) ).push("startTime");
		thisRequest.mDescriptor.auditGetValue(501, (thisRequest.mHasCalled).exists(501), (thisRequest.mFields).exists(501));
		(((Array<Object>) ((( (thisRequest.mFields).get(501) )) )) ).push("recordingForContentId");
		{
			thisRequest.mDescriptor.auditSetValue(1652, false);
			(thisRequest.mFields).set(1652, false);
		}

		Date transform2 = DateUtilities.getNowTime();
		{
			thisRequest.mDescriptor.auditSetValue(563, transform2);
			(thisRequest.mFields).set(563, transform2);
		}

		QueryUtil.pushResponseTemplate(thisRequest, new Array<ResponseTemplate>(new ResponseTemplate[]{ RecordingOverlayRequestBuilder.createResponseTemplateForOfferGroupLists(), RecordingOverlayRequestBuilder.createResponseTemplateForOffersPlusRecordings(), RecordingOverlayRequestBuilder.createResponseTemplateForSubscriptionFromOffer(), RecordingOverlayRequestBuilder.createResponseTemplateForOffers(), RecordingOverlayRequestBuilder.createResponseTemplateForChannels() }));
		return thisRequest;
	}


	/**
	 * Builds the same query as offerListFromCollectionId, minus the
	 * subscriptionForCollectionIdAndChannel name, the streaming-and-recording template and the
	 * remote extension. It uses the recordings-and-modify template in place of the recordings
	 * template.
	 */
	public static OfferSearch offerListFromCollectionIdWithModify(Id collectionId, Id requestId, boolean isCancelledRequest)
	{
		OfferSearch offerQuery = OfferSearch.create();
		{
			offerQuery.mDescriptor.auditSetValue(64, requestId);
			(offerQuery.mFields).set(64, requestId);
		}

		offerQuery.mDescriptor.auditGetValue(219, (offerQuery.mHasCalled).exists(219), (offerQuery.mFields).exists(219));
		(((Array<Object>) ((( (offerQuery.mFields).get(219) )) )) ).push(collectionId);
		LevelOfDetail transform = LevelOfDetail.HIGH;
		{
			offerQuery.mDescriptor.auditSetValue(411, transform);
			(offerQuery.mFields).set(411, transform);
		}

		Integer transform1 = 25;
		{
			offerQuery.mDescriptor.auditSetValue(657, transform1);
			(offerQuery.mFields).set(657, transform1);
		}

		offerQuery.mDescriptor.auditGetValue(661, (offerQuery.mHasCalled).exists(661), (offerQuery.mFields).exists(661));
		(((Array<Object>) ((( (offerQuery.mFields).get(661) )) )) ).push("startTime");
		offerQuery.mDescriptor.auditGetValue(661, (offerQuery.mHasCalled).exists(661), (offerQuery.mFields).exists(661));
		(((Array<Object>) ((( (offerQuery.mFields).get(661) )) )) ).push("channelNumber");
		offerQuery.mDescriptor.auditGetValue(501, (offerQuery.mHasCalled).exists(501), (offerQuery.mFields).exists(501));
		(((Array<Object>) ((( (offerQuery.mFields).get(501) )) )) ).push("recordingForOfferId");
		{
			offerQuery.mDescriptor.auditSetValue(1652, isCancelledRequest);
			(offerQuery.mFields).set(1652, isCancelledRequest);
		}

		Date transform2 = DateUtilities.getNowTime();
		{
			offerQuery.mDescriptor.auditSetValue(563, transform2);
			(offerQuery.mFields).set(563, transform2);
		}

		QueryUtil.pushResponseTemplate(offerQuery, new Array<ResponseTemplate>(new ResponseTemplate[]{ RecordingOverlayRequestBuilder.createResponseTemplateForOfferLists(), RecordingOverlayRequestBuilder.createResponseTemplateForOffersPlusRecordings(), RecordingOverlayRequestBuilder.createResponseTemplateForSubscriptionFromOffer(), RecordingOverlayRequestBuilder.createResponseTemplateForChannels(), RecordingOverlayRequestBuilder.createResponseTemplateForRecordingsAndModify() }));
		return offerQuery;
	}


	/**
	 * Content-id version of the offer list. The id goes to key 22, and seven templates are
	 * attached, including both the offer-list and offer-group templates and the
	 * recordings-and-modify template. isSchedulerRemote appends the cloud-scheduler list.
	 */
	public static OfferSearch offerListFromContentId(Id contentId, Id requestId, boolean isCancelledRequest, boolean isSchedulerRemote)
	{
		OfferSearch thisRequest = OfferSearch.create();
		{
			thisRequest.mDescriptor.auditSetValue(64, requestId);
			(thisRequest.mFields).set(64, requestId);
		}

		thisRequest.mDescriptor.auditGetValue(22, (thisRequest.mHasCalled).exists(22), (thisRequest.mFields).exists(22));
		(((Array<Object>) ((( (thisRequest.mFields).get(22) )) )) ).push(contentId);
		LevelOfDetail transform = LevelOfDetail.HIGH;
		{
			thisRequest.mDescriptor.auditSetValue(411, transform);
			(thisRequest.mFields).set(411, transform);
		}

		Integer transform1 = 25;
		{
			thisRequest.mDescriptor.auditSetValue(657, transform1);
			(thisRequest.mFields).set(657, transform1);
		}

		thisRequest.mDescriptor.auditGetValue(661, (thisRequest.mHasCalled).exists(661), (thisRequest.mFields).exists(661));
		(((Array<Object>) ((( (thisRequest.mFields).get(661) )) )) ).push("startTime");
		thisRequest.mDescriptor.auditGetValue(661, (thisRequest.mHasCalled).exists(661), (thisRequest.mFields).exists(661));
		(((Array<Object>) ((( (thisRequest.mFields).get(661) )) )) ).push("channelNumber");
		thisRequest.mDescriptor.auditGetValue(501, (thisRequest.mHasCalled).exists(501), (thisRequest.mFields).exists(501));
		(((Array<Object>) ((( (thisRequest.mFields).get(501) )) )) ).push("recordingForOfferId");
		{
			thisRequest.mDescriptor.auditSetValue(1652, isCancelledRequest);
			(thisRequest.mFields).set(1652, isCancelledRequest);
		}

		Date transform2 = DateUtilities.getNowTime();
		{
			thisRequest.mDescriptor.auditSetValue(563, transform2);
			(thisRequest.mFields).set(563, transform2);
		}

		QueryUtil.pushResponseTemplate(thisRequest, new Array<ResponseTemplate>(new ResponseTemplate[]{ RecordingOverlayRequestBuilder.createResponseTemplateForOfferLists(), RecordingOverlayRequestBuilder.createResponseTemplateForOfferGroupLists(), RecordingOverlayRequestBuilder.createResponseTemplateForOffersPlusRecordings(), RecordingOverlayRequestBuilder.createResponseTemplateForSubscriptionFromOffer(), RecordingOverlayRequestBuilder.createResponseTemplateForChannels(), RecordingOverlayRequestBuilder.createResponseTemplateForStreamingAndRecordingRules(), RecordingOverlayRequestBuilder.createResponseTemplateForRecordingsAndModify() }));
		if (( ((boolean) (isSchedulerRemote) ) ))
		{
			QueryUtil.pushResponseTemplate(thisRequest, RecordingOverlayRequestBuilder.createResponseTemplatesForCloudSchedulerChannel());
		}

		return thisRequest;
	}


	/**
	 * Asks for up to 50 offers of a collection, appending channelIdentifier to key 660 and
	 * channelNumber to key 661. When a current device exists and has a cloud scheduler, three more
	 * templates are appended straight to key 662: a type-296 template with keys 53 and 63, and
	 * templates equal to the NPVR and streaming-and-recording rule templates.
	 */
	public static OfferSearch uniqueChannelsForCollectionId(Id collectionId, Id requestId)
	{
		OfferSearch thisRequest = OfferSearch.create();
		{
			thisRequest.mDescriptor.auditSetValue(64, requestId);
			(thisRequest.mFields).set(64, requestId);
		}

		thisRequest.mDescriptor.auditGetValue(219, (thisRequest.mHasCalled).exists(219), (thisRequest.mFields).exists(219));
		(((Array<Object>) ((( (thisRequest.mFields).get(219) )) )) ).push(collectionId);
		LevelOfDetail transform = LevelOfDetail.HIGH;
		{
			thisRequest.mDescriptor.auditSetValue(411, transform);
			(thisRequest.mFields).set(411, transform);
		}

		Integer transform1 = 50;
		{
			thisRequest.mDescriptor.auditSetValue(657, transform1);
			(thisRequest.mFields).set(657, transform1);
		}

		thisRequest.mDescriptor.auditGetValue(660, (thisRequest.mHasCalled).exists(660), (thisRequest.mFields).exists(660));
		(((Array<Object>) ((( (thisRequest.mFields).get(660) )) )) ).push("channelIdentifier");
		thisRequest.mDescriptor.auditGetValue(661, (thisRequest.mHasCalled).exists(661), (thisRequest.mFields).exists(661));
		(((Array<Object>) ((( (thisRequest.mFields).get(661) )) )) ).push("channelNumber");
		Date transform2 = DateUtilities.getNowTime();
		{
			thisRequest.mDescriptor.auditSetValue(563, transform2);
			(thisRequest.mFields).set(563, transform2);
		}

		QueryUtil.pushResponseTemplate(thisRequest, new Array<ResponseTemplate>(new ResponseTemplate[]{ RecordingOverlayRequestBuilder.createResponseTemplateForOfferGroupLists(), RecordingOverlayRequestBuilder.createResponseTemplateForOffers(), RecordingOverlayRequestBuilder.createResponseTemplateForOfferGroups(), RecordingOverlayRequestBuilder.createResponseTemplateForChannels() }));
		// hasCurrentDevice guards the call to get(), and a null device counts as having no cloud
		// scheduler.
		Device device = ((( CurrentDevice.hasCurrentDevice() )) ? CurrentDevice.get() : ((Device) (null) ));
		if (((( device != null )) ? device.hasCloudScheduler() : false))
		{
			ResponseTemplate cloudSchedulerChannels = QueryUtil.createResponseTemplate(296, new Array<Object>(new Object[]{ 53, 63 }));
			thisRequest.mDescriptor.auditGetValue(662, (thisRequest.mHasCalled).exists(662), (thisRequest.mFields).exists(662));
			(((Array<Object>) ((( (thisRequest.mFields).get(662) )) )) ).push(cloudSchedulerChannels);
			ResponseTemplate npvrChannels = QueryUtil.createResponseTemplate(5023, new Array<Object>(new Object[]{ 3, 4 }));
			thisRequest.mDescriptor.auditGetValue(662, (thisRequest.mHasCalled).exists(662), (thisRequest.mFields).exists(662));
			(((Array<Object>) ((( (thisRequest.mFields).get(662) )) )) ).push(npvrChannels);
			ResponseTemplate streamingChannels = QueryUtil.createResponseTemplate(4978, new Array<Object>(new Object[]{ 1, 5, 4 }));
			thisRequest.mDescriptor.auditGetValue(662, (thisRequest.mHasCalled).exists(662), (thisRequest.mFields).exists(662));
			(((Array<Object>) ((( (thisRequest.mFields).get(662) )) )) ).push(streamingChannels);
		}

		return thisRequest;
	}


	/**
	 * Same text that the keep-until builders write as a literal when a recording has no content
	 * id; they do not read this field, so reassigning it changes nothing there.
	 */
	public static String CONTENT_ID_NONE = "tivo:ct.0";
	/**
	 * Matches the literal 25 used by the subscription and offer-list searches, which do not read
	 * this field.
	 */
	public static int MAX_OFFER_RESULTS = 25;
	/**
	 * Matches the literal result limit of 1 in the keyed collection searches.
	 */
	public static int MIN_COLLECTION_RESULTS = 1;
	/**
	 * Same text as the literal offer id the keep-until builders write; as with CONTENT_ID_NONE,
	 * they do not read this field.
	 */
	public static String OFFER_ID_NONE = "tivo:of.0";
} // end class RecordingOverlayRequestBuilder
