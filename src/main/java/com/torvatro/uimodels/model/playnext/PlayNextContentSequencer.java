/*
 * Builds the data for a play-next screen from a seed object. The constructor takes the seed,
 * either an episode-guide entry or an offer, and pulls out a content id and, where present, a
 * recording id. doStart queues remote searches based on those ids and records each query's index.
 * validateResponse and validateError match each incoming result against those indexes, keep what
 * was found, and end the sequence when the primary recording or content search fails or comes back
 * empty. get_collectionFields then returns one best object, and toString returns a short trace of
 * every query outcome.
 */
package com.torvatro.uimodels.model.playnext;

import com.torvatro.core.querypatterns.QueryHeaders;
import com.torvatro.core.trio.CloudRecording;
import com.torvatro.core.trio.CloudRecordingList;
import com.torvatro.core.trio.Content;
import com.torvatro.core.trio.ContentList;
import com.torvatro.core.trio.EpisodeGuide1Content;
import com.torvatro.core.trio.ICollectionFields;
import com.torvatro.core.trio.ITrioObject;
import com.torvatro.core.trio.Id;
import com.torvatro.core.trio.Offer;
import com.torvatro.core.trio.OfferList;
import com.torvatro.core.trio.Recording;
import com.torvatro.core.trio.RecordingList;
import com.torvatro.shared.common.IActionsError;
import com.torvatro.uimodels.model.ModelContentSequencer;

import haxe.IMap;
import haxe.lang.Closure;
import haxe.lang.EmptyObject;
import haxe.root.Array;
import haxe.root.StringBuf;

public class PlayNextContentSequencer extends ModelContentSequencer implements PlayNextContentSequencerInternal
{
	/**
	 * Calls the base constructor with the empty marker, then does the real setup in the static
	 * initializer below.
	 */
	public PlayNextContentSequencer(ITrioObject seed, Id collectionId)
	{
		super(EmptyObject.EMPTY);
		__hx_ctor_com_torvatro_uimodels_model_playnext_PlayNextContentSequencer(this, seed, collectionId);
	}
	
	
	/**
	 * Order matters: the log buffer and the four query indexes are set before the base initializer
	 * runs, and the seed-derived ids are set after it.
	 */
	public static void __hx_ctor_com_torvatro_uimodels_model_playnext_PlayNextContentSequencer(PlayNextContentSequencer __hx_this, ITrioObject seed, Id collectionId)
	{
		__hx_this.mLogQueryString = new haxe.root.StringBuf();
		__hx_this.mBroadbandOffersIndex = - 1;
		__hx_this.mCloudRecordingSearchIndex = - 1;
		__hx_this.mContentSearchIndex = - 1;
		__hx_this.mRecordingSearchIndex = - 1;
		// Base-class initialization runs here, after this class's index fields already hold -1.
		com.torvatro.uimodels.model.ModelContentSequencer.__hx_ctor_com_torvatro_uimodels_model_ModelContentSequencer(__hx_this);
		__hx_this.mSeed = seed;
		__hx_this.mCollectionId = collectionId;
		{
			ITrioObject seedObject = __hx_this.mSeed;
			// Episode-guide seeds supply a content id and, through the first item of a list, a
			// recording id; other seed types leave both ids unset unless they are offers.
			if (seedObject instanceof EpisodeGuide1Content)
			{
				EpisodeGuide1Content espisodeGuide = (EpisodeGuide1Content) seedObject;
				// Each read of an mFields key here is preceded by auditGetValue on the same key,
				// passing whether mHasCalled and mFields contain it.
				espisodeGuide.mDescriptor.auditGetValue(22, espisodeGuide.mHasCalled.exists(22), espisodeGuide.mFields.exists(22));
				__hx_this.mContentId = ( (com.torvatro.core.trio.Id) (espisodeGuide.mFields.get(22)) );
				espisodeGuide.mDescriptor.auditGetValue(1189, espisodeGuide.mHasCalled.exists(1189), espisodeGuide.mFields.exists(1189));
				// When the list is empty, mRecordingId stays null and doStart decides its branch
				// on that null.
				if (  ( (( (( (haxe.root.Array<Object>) (espisodeGuide.mFields.get(1189)) )).length > 0 )) ) )
				{
					espisodeGuide.mDescriptor.auditGetValue(1189, espisodeGuide.mHasCalled.exists(1189), espisodeGuide.mFields.exists(1189));
					// Only the first list item is used; any later items are ignored.
					com.torvatro.core.trio.MyShowsItem item = (( (com.torvatro.core.trio.MyShowsItem) (( (haxe.root.Array<Object>) (espisodeGuide.mFields.get(1189)) ).__get(0)) ));
					item.mDescriptor.auditGetValue(489, item.mHasCalled.exists(489), item.mFields.exists(489));
					__hx_this.mRecordingId = ( (com.torvatro.core.trio.Id) (item.mFields.get(489)) );
				}
			}
			else if (seedObject instanceof Offer)
			{
				// An offer seed is kept whole, so get_collectionFields returns it ahead of any
				// search result; mRecordingId stays null.
				com.torvatro.core.trio.Offer offer = ( (com.torvatro.core.trio.Offer) (seedObject) );
				Object temp = (offer.mFields.get(22));
				__hx_this.mContentId = ( (com.torvatro.core.trio.Id) (temp) );
				__hx_this.mOffer = offer;
			}
			
		}
		
	}
	
	
	/**
	 * Uses the empty constructor, so the static initializer does not run: the index fields keep
	 * Java's default 0 and the log buffer stays null until set.
	 */
	public static Object __hx_createEmpty()
	{
		return new PlayNextContentSequencer(((haxe.lang.EmptyObject) (haxe.lang.EmptyObject.EMPTY) ));
	}
	
	
	/**
	 * Expects the seed at position 0 and the collection id at position 1; an object of the wrong
	 * type fails the cast with ClassCastException.
	 */
	public static Object __hx_create(haxe.root.Array arr)
	{
		return new PlayNextContentSequencer(( (com.torvatro.core.trio.ITrioObject) (arr.__get(0)) ), ( (com.torvatro.core.trio.Id) (arr.__get(1)) ));
	}
	
	
	public PlayNextContentSequencer(haxe.lang.EmptyObject empty)
	{
		super(EmptyObject.EMPTY);
	}
	
	
	/**
	 * Handles a failed query. The failure is logged with the suffix -1, for example " cs: -1".
	 * Only a failed recording or content search completes the sequence with QUERY_ERROR; a failed
	 * cloud-recording or offer search returns null so the run continues.
	 */
	@Override public IActionsError  validateError(int queryIndex)
	{
		IActionsError error = null;
		ITrioObject result = getQueryResult(queryIndex);
		// The result is added with a null index here, whereas validateResponse adds it with its
		// query index.
		addResult(result, null);
		mLogQueryString.add(getLogQueryString(queryIndex) + "-1");
		if (( (mRecordingSearchIndex == queryIndex) || (mContentSearchIndex == queryIndex) ))
		{
			mComplete = true;
			error = new com.torvatro.shared.common.actions.ActionsError(com.torvatro.shared.common.ActionsErrorType.QUERY_ERROR);
		}
		
		return error;
	}
	
	
	/**
	 * Routes a successful result by comparing queryIndex with the stored indexes and logs 1 if the
	 * list had items or 0 if it did not. Example: the recording search returns items, then the
	 * offer search returns none, so the log reads " rs: 1 bo: 0".
	 */
	@Override public IActionsError  validateResponse(int queryIndex)
	{
		IActionsError error = null;
		ITrioObject result = getQueryResult(queryIndex);
		if (queryIndex == mRecordingSearchIndex)
		{
			// A null result or one of another type is treated like an empty list.
			RecordingList recList = ( (result instanceof RecordingList) ? (RecordingList) result : null );
			boolean hasRecordings = false;
			if (recList != null)
			{
				recList.mDescriptor.auditGetValue(125, recList.mHasCalled.exists(125), recList.mFields.exists(125));
				hasRecordings = ( ((Array<Object>) recList.mFields.get(125)).length > 0 );
			}
			if (hasRecordings)
			{
				mLogQueryString.add(getLogQueryString(queryIndex) + "1");
				{
					recList.mDescriptor.auditGetValue(125, recList.mHasCalled.exists(125), recList.mFields.exists(125));
					mRecording = ( (com.torvatro.core.trio.Recording) (( (haxe.root.Array<Object>) (recList.mFields.get(125)) ).__get(0)) );
				}
				
			}
			else
			{
				mLogQueryString.add(getLogQueryString(queryIndex) + "0");
				// With no recording there is nothing to show, so the sequence ends here with
				// INFO_NOT_AVAILABLE.
				mComplete = true;
				error = new com.torvatro.shared.common.actions.ActionsError(com.torvatro.shared.common.ActionsErrorType.INFO_NOT_AVAILABLE);
			}
			
		}
		else if (queryIndex == mContentSearchIndex)
		{
			ContentList contentList = ( (result instanceof ContentList) ? (ContentList) result : null );
			boolean hasContent = false;
			if (contentList != null)
			{
				contentList.mDescriptor.auditGetValue(1089, contentList.mHasCalled.exists(1089), contentList.mFields.exists(1089));
				hasContent = ( ((Array<Object>) contentList.mFields.get(1089)).length > 0 );
			}
			if (hasContent)
			{
				mLogQueryString.add(getLogQueryString(queryIndex) + "1");
				{
					contentList.mDescriptor.auditGetValue(1089, contentList.mHasCalled.exists(1089), contentList.mFields.exists(1089));
					mContent = ( (com.torvatro.core.trio.Content) (( (haxe.root.Array<Object>) (contentList.mFields.get(1089)) ).__get(0)) );
				}
				
			}
			else
			{
				mLogQueryString.add(getLogQueryString(queryIndex) + "0");
				mComplete = true;
				error = new com.torvatro.shared.common.actions.ActionsError(com.torvatro.shared.common.ActionsErrorType.INFO_NOT_AVAILABLE);
			}
			
		}
		else if (queryIndex == mCloudRecordingSearchIndex)
		{
			CloudRecordingList cloudRecList = ( (result instanceof CloudRecordingList) ? (CloudRecordingList) result : null );
			boolean hasCloudRecordings = false;
			if (cloudRecList != null)
			{
				cloudRecList.mDescriptor.auditGetValue(976, cloudRecList.mHasCalled.exists(976), cloudRecList.mFields.exists(976));
				hasCloudRecordings = ( ((Array<Object>) cloudRecList.mFields.get(976)).length > 0 );
			}
			if (hasCloudRecordings)
			{
				mLogQueryString.add(getLogQueryString(queryIndex) + "1");
				{
					cloudRecList.mDescriptor.auditGetValue(976, cloudRecList.mHasCalled.exists(976), cloudRecList.mFields.exists(976));
					mCloudRecording = ( (com.torvatro.core.trio.CloudRecording) (( (haxe.root.Array<Object>) (cloudRecList.mFields.get(976)) ).__get(0)) );
				}
				
			}
			else
			{
				// An empty cloud-recording result is only logged; it neither ends the sequence nor
				// returns an error.
				mLogQueryString.add(getLogQueryString(queryIndex) + "0");
			}
			
		}
		else if (queryIndex == mBroadbandOffersIndex)
		{
			OfferList offerList = ( (result instanceof OfferList) ? (OfferList) result : null );
			boolean hasOffers = false;
			if (offerList != null)
			{
				offerList.mDescriptor.auditGetValue(1262, offerList.mHasCalled.exists(1262), offerList.mFields.exists(1262));
				hasOffers = ( ((Array<Object>) offerList.mFields.get(1262)).length > 0 );
			}
			if (hasOffers)
			{
				mLogQueryString.add(getLogQueryString(queryIndex) + "1");
				{
					offerList.mDescriptor.auditGetValue(1262, offerList.mHasCalled.exists(1262), offerList.mFields.exists(1262));
					// Unlike the other branches, the whole offer list is kept, not just its first
					// element.
					broadbandOffers = ( (haxe.root.Array<Offer>) (offerList.mFields.get(1262)) );
				}
				
			}
			else
			{
				mLogQueryString.add(getLogQueryString(queryIndex) + "0");
			}
			
		}
		
		// Every routed result, including empty ones, is added with its index before returning.
		addResult(result, queryIndex);
		return error;
	}
	
	
	/**
	 * Returns true, meaning nothing was queued, for any seed that is not an episode-guide entry.
	 * For episode-guide seeds it queues between one and three searches and returns false.
	 */
	@Override public boolean  doStart()
	{
		// Clears the log and indexes so a restart does not match results to indexes from an
		// earlier run.
		mLogQueryString = new haxe.root.StringBuf();
		mRecordingSearchIndex = - 1;
		mContentSearchIndex = - 1;
		mCloudRecordingSearchIndex = - 1;
		mBroadbandOffersIndex = - 1;
		boolean finishedFetching = ( ! (this.mSeed instanceof EpisodeGuide1Content) );
		if (this.mSeed instanceof EpisodeGuide1Content)
		{
			// A recording id leads to a recording search only. Otherwise a content search is
			// queued, followed by a cloud-recording search when the id qualifies as a cloud
			// recording id.
			if (com.torvatro.shared.util.MdoUtil.isRecordingId(mRecordingId))
			{
				mRecordingSearchIndex = addQuery(com.torvatro.uimodels.utils.CommonRequestBuilder.createRecordingSearchForPlayNext(mRecordingId, mBodyId), getQueryHeaders(), com.torvatro.core.trio.mindrpc.QueryProperties.STANDARD_REMOTE_QUERY);
			}
			else
			{
				mContentSearchIndex = addQuery(com.torvatro.uimodels.utils.CommonRequestBuilder.createContentSearchByContentId(mContentId, mBodyId, null, false, false), getQueryHeaders(), com.torvatro.core.trio.mindrpc.QueryProperties.STANDARD_REMOTE_QUERY);
				if (com.torvatro.shared.util.MdoUtil.isCloudRecordingId(mRecordingId))
				{
					mCloudRecordingSearchIndex = addQuery(com.torvatro.shared.query.WatchVideoRequestBuilder.createCloudRecordingSearch(mBodyId, mRecordingId), getQueryHeaders(), com.torvatro.core.trio.mindrpc.QueryProperties.STANDARD_REMOTE_QUERY);
				}
				
			}
			
			// The broadband offer search is queued only when the device meets the
			// connection-and-service requirement, regardless of which branch ran above.
			if (mDevice.checkFeatureRequirements(com.torvatro.uimodels.common.FeatureAvailabilityRequirementEnum.REQUIRE_CONNECTION_AND_SERVICE))
			{
				// Seven offer transport types are requested in the offer search.
				haxe.root.Array<com.torvatro.core.trio.OfferTransportType> offerTransportTypes = new haxe.root.Array<com.torvatro.core.trio.OfferTransportType>(new com.torvatro.core.trio.OfferTransportType[]{com.torvatro.core.trio.OfferTransportType.APPLICABLE_VOD, com.torvatro.core.trio.OfferTransportType.CDS, com.torvatro.core.trio.OfferTransportType.IP_VOD, com.torvatro.core.trio.OfferTransportType.PARTNER_STREAM, com.torvatro.core.trio.OfferTransportType.PPV, com.torvatro.core.trio.OfferTransportType.STREAM, com.torvatro.core.trio.OfferTransportType.WEB});
				// This search uses the timeout properties for offer searches instead of the
				// standard remote query properties used above.
				mBroadbandOffersIndex = addQuery(com.torvatro.uimodels.utils.CommonRequestBuilder.createOfferSearchByContentId(mContentId, null, null, mBodyId, new haxe.root.Array<com.torvatro.core.trio.StreamingDeviceType>(new com.torvatro.core.trio.StreamingDeviceType[]{((com.torvatro.core.trio.StreamingDeviceType) (com.torvatro.shim.net.ShimUtil.getStreamingDeviceTypeForHost()) )}), offerTransportTypes, false, false, com.torvatro.core.trio.TrioNamespace.TRIOSERVER, null), getQueryHeaders(), com.torvatro.core.trio.mindrpc.QueryProperties.createTimeoutQueryProperties(com.torvatro.core.trio.mindrpc.QueryTimeoutValue.OFFER_SEARCH, null));
			}
			
		}
		
		return finishedFetching;
	}
	
	
	/**
	 * Returns the accumulated per-query trace, or an empty string right after doStart.
	 */
	@Override public String  toString()
	{
		return mLogQueryString.toString();
	}
	
	
	/**
	 * Checks the indexes in a fixed order and returns the label of the first one that matches
	 * queryIndex.
	 */
	public String  getLogQueryString(int queryIndex)
	{
		if (queryIndex == mRecordingSearchIndex)
		{
			return " rs: ";
		}
		else if (queryIndex == mContentSearchIndex)
		{
			return " cs: ";
		}
		else if (queryIndex == mCloudRecordingSearchIndex)
		{
			return " crs: ";
		}
		else if (queryIndex == mBroadbandOffersIndex)
		{
			return " bo: ";
		}
		
		
		// Reached when queryIndex matches none of the queued queries, such as an error for an
		// index not issued in this run.
		return " unknown: ";
	}
	
	
	/**
	 * Adds a destination header only when a body id is set and differs from the device's own.
	 * Example: the device is "A" and mBodyId is "B", so the header carries "B"; when mBodyId is
	 * "A" or null, null is returned.
	 */
	public QueryHeaders  getQueryHeaders()
	{
		QueryHeaders queryHeaders = null;
		if ( ! (( ( (mBodyId != null) && ( ! haxe.lang.Runtime.valEq(mDevice.getBodyId(), mBodyId.toString()) ) )) ) )
		{
			queryHeaders = null;
		}
		else
		{
			queryHeaders = new QueryHeaders(haxe.lang.Runtime.toString(null));
			((IMap) (queryHeaders.get_queryHeadersDict()) ).set(com.torvatro.core.trio.mindrpc.RpcHeaderStrings.X_DESTINATION_BODY_ID, mBodyId.toString());
		}
		
		
		return queryHeaders;
	}
	
	
	/**
	 * The body id comes from the first list item of an episode-guide seed if one exists, otherwise
	 * from the device, and otherwise from the base class.
	 */
	@Override public com.torvatro.core.trio.Id  createBodyId()
	{
		EpisodeGuide1Content espisodeGuide = ( (mSeed instanceof EpisodeGuide1Content) ? (EpisodeGuide1Content) mSeed : null );
		boolean hasBodyId = false;
		if (espisodeGuide != null)
		{
			espisodeGuide.mDescriptor.auditGetValue(1189, espisodeGuide.mHasCalled.exists(1189), espisodeGuide.mFields.exists(1189));
			hasBodyId = ( ((Array<Object>) espisodeGuide.mFields.get(1189)).length > 0 );
		}
		if (hasBodyId)
		{
			espisodeGuide.mDescriptor.auditGetValue(1189, espisodeGuide.mHasCalled.exists(1189), espisodeGuide.mFields.exists(1189));
			com.torvatro.core.trio.MyShowsItem item = (( (com.torvatro.core.trio.MyShowsItem) (( (haxe.root.Array<Object>) (espisodeGuide.mFields.get(1189)) ).__get(0)) ));
			item.mDescriptor.auditGetValue(64, item.mHasCalled.exists(64), item.mFields.exists(64));
			return ((com.torvatro.core.trio.Id) (item.mFields.get(64)) );
		}
		
		if (mDevice != null)
		{
			return new com.torvatro.core.trio.Id(haxe.lang.Runtime.toString(mDevice.getBodyId()));
		}
		
		
		return super.createBodyId();
	}
	
	
	/**
	 * Priority is offer, then recording, then cloud recording, then content. The result is null if
	 * none of them has been set.
	 */
	@Override public com.torvatro.core.trio.ICollectionFields  get_collectionFields()
	{
		ICollectionFields collectionFields = null;
		if ( ( ! (( mOffer == null )) ))
		{
			collectionFields = mOffer;
		}
		else if ( ( ! (( mRecording == null )) ))
		{
			collectionFields = mRecording;
		}
		else if ( ( ! (( mCloudRecording == null )) ))
		{
			// The cloud recording is merged with mContent, which may still be null if the content
			// search has not succeeded.
			collectionFields = com.torvatro.shared.util.RecordingMdoUtil.getRecordingFromCloudRecording(mCloudRecording, mContent);
		}
		else
		{
			collectionFields = mContent;
		}
		
		return collectionFields;
	}
	
	
	/**
	 * Reflective read of this class's fields and methods by name; methods come back as closures
	 * bound to this object, and unknown names go to the base class.
	 */
	@Override public Object  __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		switch (field)
		{
			case "mCloudRecording":
				return mCloudRecording;
			case "toString":
				return new Closure(this, "toString");
			case "mCloudRecordingSearchIndex":
				return mCloudRecordingSearchIndex;
			case "validateResponse":
				return new Closure(this, "validateResponse");
			case "mRecording":
				return mRecording;
			case "mRecordingSearchIndex":
				return mRecordingSearchIndex;
			case "mBroadbandOffersIndex":
				return mBroadbandOffersIndex;
			case "mOffer":
				return mOffer;
			case "validateError":
				return new Closure(this, "validateError");
			case "getLogQueryString":
				return new Closure(this, "getLogQueryString");
			case "get_collectionFields":
				return new Closure(this, "get_collectionFields");
			case "mContent":
				return mContent;
			case "getQueryHeaders":
				return new Closure(this, "getQueryHeaders");
			case "mLogQueryString":
				return mLogQueryString;
			case "mContentSearchIndex":
				return mContentSearchIndex;
			case "mCollectionId":
				return mCollectionId;
			case "mRecordingId":
				return mRecordingId;
			case "broadbandOffers":
				return broadbandOffers;
			case "createBodyId":
				return new Closure(this, "createBodyId");
			case "mContentId":
				return mContentId;
			case "doStart":
				return new Closure(this, "doStart");
			case "collectionFields":
				// With property handling on, the value is computed through get_collectionFields;
				// otherwise the stored field is returned, which this class assigns only through
				// __hx_setField.
				if (handleProperties)
				{
					return get_collectionFields();
				}
				return collectionFields;
			default:
				break;
		}
		
		return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
	}
	
	
	/**
	 * Numeric read path, covering only the four int query indexes.
	 */
	@Override public double  __hx_getField_f(String field, boolean throwErrors, boolean handleProperties)
	{
		switch (field)
		{
			case "mCloudRecordingSearchIndex":
				return mCloudRecordingSearchIndex;
			case "mRecordingSearchIndex":
				return mRecordingSearchIndex;
			case "mBroadbandOffersIndex":
				return mBroadbandOffersIndex;
			case "mContentSearchIndex":
				return mContentSearchIndex;
			default:
				break;
		}
		
		return super.__hx_getField_f(field, throwErrors, handleProperties);
	}
	
	
	/**
	 * Adds this class's field names before the base class adds its own.
	 */
	@Override public void  __hx_getFields(Array<String> baseArr)
	{
		baseArr.push("mLogQueryString");
		baseArr.push("mCloudRecording");
		baseArr.push("mContent");
		baseArr.push("mRecording");
		baseArr.push("mOffer");
		baseArr.push("mCollectionId");
		baseArr.push("mContentId");
		baseArr.push("mRecordingId");
		baseArr.push("mBroadbandOffersIndex");
		baseArr.push("mCloudRecordingSearchIndex");
		baseArr.push("mContentSearchIndex");
		baseArr.push("mRecordingSearchIndex");
		baseArr.push("broadbandOffers");
		baseArr.push("collectionFields");
		super.__hx_getFields(baseArr);
	}
	
	
	@Override public Object  __hx_invokeField(String field, Array dynargs)
	{
		switch (field)
		{
			case "toString":
				return toString();
			// overridden methods go through the runtime's dynamic call
			case "createBodyId":
			case "validateError":
			case "validateResponse":
			case "doStart":
				return haxe.lang.Runtime.slowCallField(this, field, dynargs);
			case "getLogQueryString":
				// The first dynamic argument is converted to an int query index.
				return getLogQueryString(haxe.lang.Runtime.toInt(dynargs.__get(0)));
			case "get_collectionFields":
				return get_collectionFields();
			case "getQueryHeaders":
				return getQueryHeaders();
			default:
				break;
		}
		
		return super.__hx_invokeField(field, dynargs);
	}
	
	
	/**
	 * Reflective write by name. A value of the wrong type fails the cast, and index values are
	 * converted with Runtime.toInt.
	 */
	@Override public Object  __hx_setField(String field, Object value, boolean handleProperties)
	{
		switch (field)
		{
			case "mCloudRecording":
				mCloudRecording = (CloudRecording) value;
				return value;
			case "mCloudRecordingSearchIndex":
				mCloudRecordingSearchIndex = haxe.lang.Runtime.toInt(value);
				return value;
			case "mRecording":
				mRecording = (Recording) value;
				return value;
			case "mRecordingSearchIndex":
				mRecordingSearchIndex = haxe.lang.Runtime.toInt(value);
				return value;
			case "mBroadbandOffersIndex":
				mBroadbandOffersIndex = haxe.lang.Runtime.toInt(value);
				return value;
			case "mOffer":
				mOffer = (Offer) value;
				return value;
			case "mContent":
				mContent = (Content) value;
				return value;
			case "mLogQueryString":
				mLogQueryString = (StringBuf) value;
				return value;
			case "mContentSearchIndex":
				mContentSearchIndex = haxe.lang.Runtime.toInt(value);
				return value;
			case "mCollectionId":
				mCollectionId = (Id) value;
				return value;
			case "mRecordingId":
				mRecordingId = (Id) value;
				return value;
			case "broadbandOffers":
				broadbandOffers = (Array<Offer>) value;
				return value;
			case "mContentId":
				mContentId = (Id) value;
				return value;
			case "collectionFields":
				collectionFields = (ICollectionFields) value;
				return value;
			default:
				break;
		}
		
		return super.__hx_setField(field, value, handleProperties);
	}
	
	
	/**
	 * The double is cast to int, truncating toward zero, so 2.9 is stored as 2.
	 */
	@Override public double  __hx_setField_f(String field, double value, boolean handleProperties)
	{
		switch (field)
		{
			case "mCloudRecordingSearchIndex":
				mCloudRecordingSearchIndex = (int) value;
				return value;
			case "mRecordingSearchIndex":
				mRecordingSearchIndex = (int) value;
				return value;
			case "mBroadbandOffersIndex":
				mBroadbandOffersIndex = (int) value;
				return value;
			case "mContentSearchIndex":
				mContentSearchIndex = (int) value;
				return value;
			default:
				break;
		}
		
		return super.__hx_setField_f(field, value, handleProperties);
	}
	
	
	public Id  mCollectionId;
	public Id  mContentId;
	/**
	 * Stays null for offer seeds and for episode-guide seeds whose list is empty.
	 */
	public Id  mRecordingId;
	public Content  mContent;
	public Recording  mRecording;
	public CloudRecording  mCloudRecording;
	public Offer  mOffer;
	/**
	 * The query indexes hold -1 when that query was not queued in the current run; results are
	 * matched to queries only through these values.
	 */
	public int mBroadbandOffersIndex;
	/**
	 * The full offer list from a non-empty offer search; null until one arrives.
	 */
	public Array<Offer>  broadbandOffers;
	public int mCloudRecordingSearchIndex;
	public int mContentSearchIndex;
	public int mRecordingSearchIndex;
	public static String  CN = "PlayNextContentSequencer";
	
	public ICollectionFields  collectionFields;
	/**
	 * One label-and-outcome entry is appended per handled result, in arrival order.
	 */
	public haxe.root.StringBuf  mLogQueryString;
}
