/*
 * Drives the queries behind a recording's detail view: it builds content and recording search
 * requests for its base class, then inspects each response as it arrives in validateResponse. The
 * initial query's first recording becomes mRecording. That recording decides the error results
 * (nothing found, content deleted) and which critic-rating queries run. While
 * mDetailedContentSearchIndex is below zero, it also supplies the collection id, collection type
 * and content id before fireQueries runs again. The extra result slots mRecordingQueryIndex and
 * mHasConflictsIndex are reset to -1 by initializeQueryIndexes and set from addQuery. getResult on
 * them feeds the hasConflicts and recordingsForContentResponse getters. Without a cloud scheduler,
 * a season-pass response chains an upcoming-conflicts query for its first subscription.
 */
package com.torvatro.uimodels.model.myshows;

import haxe.lang.EmptyObject;

/**
 * Content sequencer for the recording view.
 */
public class RecordingContentSequencer extends CommonRecordingContentSequencer implements com.torvatro.uimodels.model.myshows.RecordingContentSequencerInternal
{
	/**
	 * Hides the inherited CN field of the same name, which is why the hiding warning is
	 * suppressed.
	 */
	@SuppressWarnings("hiding")
	public static String CN = "RecordingContentSequencer";
	
	public static com.torvatro.core.util.DebugEnv gDebugEnv;
	
	/**
	 * Result slot of the upcoming-conflicts query; -1 until validateResponse adds that query after
	 * a season-pass response.
	 */
	public int mHasConflictsIndex;
	
	/**
	 * First recording of the initial query's list, set in validateResponse; the id matcher and
	 * get_recordingsForContentResponse read it, so they rely on that response having been
	 * validated first.
	 */
	public com.torvatro.core.trio.Recording mRecording;
	
	/**
	 * Result slot of the recording-by-content or recording-by-collection query; -1 after
	 * initializeQueryIndexes until fireQueries adds one.
	 */
	public int mRecordingQueryIndex;
	
	/**
	 * Leaves the object uninitialized: passing EMPTY up the chain skips all setup, as used by
	 * __hx_createEmpty.
	 */
	public RecordingContentSequencer(EmptyObject empty)
	{
		super(((EmptyObject) (EmptyObject.EMPTY)));
	}
	
	
	/**
	 * The base constructor gets EMPTY so its body does no setup; the real initialization then runs
	 * once through the static helper with the given seed and queries.
	 */
	public RecordingContentSequencer(com.torvatro.core.trio.ITrioObject seed, java.lang.Object serializedQueries)
	{
		super(((EmptyObject) (EmptyObject.EMPTY)));
		com.torvatro.uimodels.model.myshows.RecordingContentSequencer.__hx_ctor_com_torvatro_uimodels_model_myshows_RecordingContentSequencer(this, seed, serializedQueries);
	}
	
	
	/**
	 * Adds nothing of its own to initialization and only forwards to the base initializer.
	 */
	public static void __hx_ctor_com_torvatro_uimodels_model_myshows_RecordingContentSequencer(com.torvatro.uimodels.model.myshows.RecordingContentSequencer __hx_this, com.torvatro.core.trio.ITrioObject seed, java.lang.Object serializedQueries)
	{
		com.torvatro.uimodels.model.myshows.CommonRecordingContentSequencer.__hx_ctor_com_torvatro_uimodels_model_myshows_CommonRecordingContentSequencer(__hx_this, seed, serializedQueries);
	}
	
	
	public static java.lang.Object __hx_createEmpty()
	{
		return new RecordingContentSequencer(((EmptyObject) (EmptyObject.EMPTY)));
	}
	
	
	/**
	 * Builds from an argument array: element 0 is the seed and element 1 the serialized queries.
	 */
	public static java.lang.Object __hx_create(haxe.root.Array arr)
	{
		return new RecordingContentSequencer(((com.torvatro.core.trio.ITrioObject) (arr.__get(0))), arr.__get(1));
	}
	
	
	@Override public com.torvatro.core.trio.ITrioObject createDetailedContentSearchQueryByCollection()
	{
		// The last argument is the negation of mFetchOnDemandOfferInformationFromOnDemandSearch,
		// so it is true exactly when that flag is false.
		return com.torvatro.uimodels.utils.CommonRequestBuilder.createContentSearchByCollectionIdForRecordingContentView(this.mCollectionId, this.mBodyId, ( ! this.mFetchOnDemandOfferInformationFromOnDemandSearch ));
	}
	
	
	@Override public com.torvatro.core.trio.ITrioObject createDetailedContentSearchQueryByContent()
	{
		// Unlike the by-collection query, the last argument here is always false.
		return com.torvatro.uimodels.utils.CommonRequestBuilder.createContentSearchByContentIdForRecordingContentView(this.mContentId, this.mBodyId, false);
	}
	
	
	@Override public com.torvatro.core.trio.ITrioObject createRecordingSearchQuery(com.torvatro.core.trio.Id recordingId)
	{
		return com.torvatro.uimodels.utils.CommonRequestBuilder.createRecordingSearchForContentView(recordingId, this.mBodyId);
	}
	
	
	@Override public void fireQueries()
	{
		// Base queries go first; a limited search stops after them, so no recording query is added
		// and mRecordingQueryIndex keeps its value.
		super.fireQueries();
		if (this.mIsLimitedSearch)
		{
			return ;
		}
		
		// A content id takes precedence over a collection id; with neither set, no recording query
		// is added.
		if (( this.mContentId != null ))
		{
			this.fireRecordingQueryForContent();
		}
		else
		{
			if (( this.mCollectionId != null ))
			{
				this.fireRecordingQueryForCollection();
			}
			
		}
		
	}
	
	
	public void fireRecordingQueryForCollection()
	{
		// The two trailing nulls go to the builder as-is; the returned slot index is kept so
		// getResult can fetch the list later.
		this.mRecordingQueryIndex = this.addQuery(com.torvatro.uimodels.utils.CommonRequestBuilder.createRecordingQueryForCollection(this.mCollectionId, this.mBodyId, null, null), null, com.torvatro.core.trio.mindrpc.QueryProperties.STANDARD_REMOTE_QUERY);
	}
	
	
	public void fireRecordingQueryForContent()
	{
		this.mRecordingQueryIndex = this.addQuery(com.torvatro.uimodels.utils.CommonRequestBuilder.createRecordingQueryForContent(this.mContentId, this.mBodyId), null, com.torvatro.core.trio.mindrpc.QueryProperties.STANDARD_REMOTE_QUERY);
	}
	
	
	@Override public void fireSeasonPassQuery()
	{
		// Skipped for seeds MdoUtil.isManual accepts and for any collection type other than
		// SERIES; a null type still fires the base query.
		if (( ! com.torvatro.shared.util.MdoUtil.isManual(this.mSeed) && (( null == this.mCollectionType ) || ( this.mCollectionType == com.torvatro.core.trio.CollectionType.SERIES ))))
		{
			super.fireSeasonPassQuery();
		}
		
	}
	
	
	@Override public void fireUpcomingOffersByChannelQuery()
	{
		// Skipped for web video and playlist collections and for manual seeds; every other case, a
		// null type included, defers to the base.
		if ((( this.mCollectionType == com.torvatro.core.trio.CollectionType.WEB_VIDEO ) || ((( this.mCollectionType == com.torvatro.core.trio.CollectionType.PLAYLIST ) || com.torvatro.shared.util.MdoUtil.isManual(this.mSeed)))))
		{
			return ;
		}
		else
		{
			super.fireUpcomingOffersByChannelQuery();
		}
		
	}
	
	
	@Override public com.torvatro.core.trio.Subscription getMatchingSeasonPassFromResponse(com.torvatro.core.trio.Recording recording)
	{
		// Falls back to the first subscription when none matches the recording, so the result is
		// null only when there is no match and the list is empty.
		haxe.root.Array subscriptions = com.torvatro.shared.util.MdoUtil.getSubscriptions(this.getResult(this.mSeasonPassIndex));
		com.torvatro.core.trio.Subscription ret = com.torvatro.shared.util.RecordingMdoUtil.findMatchingSeasonPass(recording, subscriptions);
		if (( ( ret == null ) && ( subscriptions.length > 0 ) ))
		{
			ret = ((com.torvatro.core.trio.Subscription) (subscriptions.__get(0)) );
		}
		
		return ret;
	}
	
	
	@Override public com.torvatro.core.trio.MyShowsItem getMyShowsItemFromSeed()
	{
		// An EpisodeGuide1Content seed yields the first item of its list under key 1189; any other
		// seed uses the base lookup.
		if (( ((java.lang.Object) (this.mSeed) ) instanceof com.torvatro.core.trio.EpisodeGuide1Content ))
		{
			com.torvatro.core.trio.EpisodeGuide1Content content = ((com.torvatro.core.trio.EpisodeGuide1Content) (this.mSeed) );
			// Records the read through the descriptor's audit before fetching; the same audit call
			// precedes each later read of a field.
			content.mDescriptor.auditGetValue(1189, content.mHasCalled.exists(1189), content.mFields.exists(1189));
			// An empty list raises an internal assertion failure and returns null instead of
			// indexing past the end.
			if ((((haxe.root.Array) (content.mFields.get(1189)) ).length == 0))
			{
				{
					com.torvatro.core.util.Asserts.INTERNAL_fail(false, false, "false", "EpisodeGuide1Content passed to ContentSequencer constructor with no MyShowsItems", new haxe.lang.DynamicObject(new java.lang.String[]{"className", "fileName", "methodName"}, new java.lang.Object[]{"com.torvatro.uimodels.model.myshows.RecordingContentSequencer", "RecordingContentSequencer.hx", "getMyShowsItemFromSeed"}, new java.lang.String[]{"lineNumber"}, new double[]{((double) (97) )}));
				};
				return null;
			}
			
			content.mDescriptor.auditGetValue(1189, content.mHasCalled.exists(1189), content.mFields.exists(1189));
			return ((com.torvatro.core.trio.MyShowsItem) (((haxe.root.Array) (content.mFields.get(1189)) ).__get(0)) );
		}
		else
		{
			return super.getMyShowsItemFromSeed();
		}
		
	}
	
	
	@Override public com.torvatro.core.trio.Recording getRecordingFromResponse()
	{
		// Only a list response whose first element is a Recording counts; a bare Recording or any
		// other result gives null.
		com.torvatro.core.trio.ITrioObject trioObj = this.getResult(this.mInitialQueryIndex);
		if (( ((java.lang.Object) (trioObj) ) instanceof com.torvatro.core.trio.ITrioObjectList ))
		{
			trioObj = com.torvatro.shared.util.MdoUtil.getFirstElement(((com.torvatro.core.trio.ITrioObjectList) (trioObj) ));
			if (( ((java.lang.Object) (trioObj) ) instanceof com.torvatro.core.trio.Recording ))
			{
				return ((com.torvatro.core.trio.Recording) (trioObj) );
			}
			
		}
		
		return null;
	}
	
	
	@Override public com.torvatro.core.trio.Id getRecordingIdFromSeed()
	{
		// A Recording seed supplies its own id under key 199 and also primes mCollectionType,
		// mCollectionId and mContentId from keys 220, 219 and 22, letting fireQueries choose a
		// recording query; each stays null when its field is absent.
		if (( ((java.lang.Object) (this.mSeed) ) instanceof com.torvatro.core.trio.Recording ))
		{
			com.torvatro.core.trio.Recording seedRecording = ((com.torvatro.core.trio.Recording) (this.mSeed) );
			java.lang.Object recordingIdValue = ((java.lang.Object) (seedRecording.mFields.get(199)) );
			com.torvatro.core.trio.Id id = ( ( ( null == recordingIdValue ) ) ? (null) : (((com.torvatro.core.trio.Id) (recordingIdValue) )) );
			// A missing id asserts and returns null before any of the collection fields are
			// copied.
			if (( null == id ))
			{
				{
					com.torvatro.core.util.Asserts.INTERNAL_fail(false, false, "false", "Recording passed to MyShowsContentSequencer constructor with null recordingId", new haxe.lang.DynamicObject(new java.lang.String[]{"className", "fileName", "methodName"}, new java.lang.Object[]{"com.torvatro.uimodels.model.myshows.RecordingContentSequencer", "RecordingContentSequencer.hx", "getRecordingIdFromSeed"}, new java.lang.String[]{"lineNumber"}, new double[]{((double) (76) )}));
				};
				return null;
			}
			
			java.lang.Object collectionTypeValue = ((java.lang.Object) (seedRecording.mFields.get(220)) );
			this.mCollectionType = ( ( ( null == collectionTypeValue ) ) ? (null) : (((com.torvatro.core.trio.CollectionType) (collectionTypeValue) )) );
			java.lang.Object collectionIdValue = ((java.lang.Object) (seedRecording.mFields.get(219)) );
			this.mCollectionId = ( ( ( null == collectionIdValue ) ) ? (null) : (((com.torvatro.core.trio.Id) (collectionIdValue) )) );
			java.lang.Object contentIdValue = ((java.lang.Object) (seedRecording.mFields.get(22)) );
			this.mContentId = ( ( ( null == contentIdValue ) ) ? (null) : (((com.torvatro.core.trio.Id) (contentIdValue) )) );
			return id;
		}
		else
		{
			return super.getRecordingIdFromSeed();
		}
		
	}
	
	
	@Override public com.torvatro.core.trio.ICollectionFields get_detailCollectionFields()
	{
		// The recording from the initial response serves as the collection fields, so this is null
		// until that response is a list starting with a Recording.
		return this.getRecordingFromResponse();
	}
	
	
	@Override public boolean get_hasConflicts()
	{
		// True only when the conflicts slot holds a RecordingList whose key-125 array has at least
		// one entry; any other result gives false.
		com.torvatro.core.trio.ITrioObject obj = this.getResult(this.mHasConflictsIndex);
		boolean isRecordingList = ( ((java.lang.Object) (obj) ) instanceof com.torvatro.core.trio.RecordingList );
		boolean hasConflict = false;
		if ( isRecordingList )
		{
			com.torvatro.core.trio.RecordingList conflicts = ((com.torvatro.core.trio.RecordingList) (obj) );
			conflicts.mDescriptor.auditGetValue(125, conflicts.mHasCalled.exists(125), conflicts.mFields.exists(125));
			hasConflict = ( ((haxe.root.Array) (conflicts.mFields.get(125)) ).length > 0 );
		}
		
		return ( isRecordingList && hasConflict );
	}
	
	
	@Override public com.torvatro.core.trio.ITrioObjectList get_recordingsForContentResponse()
	{
		// Returns the recording query's list, adding mRecording to its key-125 array when no entry
		// shares its id, so the current recording is included; any result that isn't a
		// RecordingList gives null.
		com.torvatro.core.trio.ITrioObject sourceRecordings = this.getResult(this.mRecordingQueryIndex);
		if (( ((java.lang.Object) (sourceRecordings) ) instanceof com.torvatro.core.trio.RecordingList ))
		{
			// Matches entries with the same recording id as mRecording
			com.torvatro.uimodels.model.myshows.RecordingContentSequencer_get_recordingsForContentResponse_307__Fun sameRecording = new com.torvatro.uimodels.model.myshows.RecordingContentSequencer_get_recordingsForContentResponse_307__Fun(this);
			com.torvatro.core.trio.RecordingList list = ((com.torvatro.core.trio.RecordingList) (sourceRecordings) );
			list.mDescriptor.auditGetValue(125, list.mHasCalled.exists(125), list.mFields.exists(125));
			if ( ! haxe.lang.Runtime.toBool(haxe.root.Lambda.exists(((haxe.root.Array) (list.mFields.get(125)) ), sameRecording)) )
			{
				// Make sure the current recording is part of the list
				list.mDescriptor.auditGetValue(125, list.mHasCalled.exists(125), list.mFields.exists(125));
				((haxe.root.Array) (list.mFields.get(125)) ).push(this.mRecording);
			}
			
			return ((com.torvatro.core.trio.ITrioObjectList) (list) );
		}
		
		return null;
	}
	
	
	@Override public void initializeQueryIndexes()
	{
		super.initializeQueryIndexes();
		// -1 marks a slot with no query yet, which isIndexKnown rejects up front.
		this.mHasConflictsIndex = -1;
		this.mRecordingQueryIndex = -1;
	}
	
	
	@Override public boolean isIndexKnown(int i)
	{
		// Accepts an index only if it is non-negative and either known to the base or equal to one
		// of this class's two slots; e.g. with both slots at -1, i = -1 fails the first test
		// instead of matching them.
		return ( ( i >= 0 ) && ( super.isIndexKnown(i) || (new haxe.root.Array<java.lang.Object>(new java.lang.Object[]{this.mHasConflictsIndex, this.mRecordingQueryIndex}).indexOf(i, null) >= 0) ) );
	}
	
	
	@Override public com.torvatro.shared.common.IActionsError validateResponse(int index)
	{
		com.torvatro.core.trio.ITrioObject result = this.getQueryResult(index);
		// The initial query's result is checked and mined for mRecording; for any other index,
		// only a season-pass result can chain another query. Either way the result is stored at
		// the end unless an error returns first.
		if (( index == this.mInitialQueryIndex ))
		{
			com.torvatro.core.trio.RecordingList list = null;
			boolean resultIsNull = false;
			boolean resultIsEmpty = false;
			if (( ((java.lang.Object) (result) ) instanceof com.torvatro.core.trio.RecordingList ))
			{
				list = ((com.torvatro.core.trio.RecordingList) (result) );
			}
			
			resultIsNull = ( null == list );
			if ( ! resultIsNull )
			{
				list.mDescriptor.auditGetValue(125, list.mHasCalled.exists(125), list.mFields.exists(125));
				resultIsEmpty = ( ((haxe.root.Array) (list.mFields.get(125)) ).length < 1 );
			}
			
			// A non-list or empty result logs an error and returns CONTENT_NOT_FOUND_ERROR without
			// storing the result.
			if (( resultIsNull || resultIsEmpty ))
			{
				{
					haxe.lang.Runtime.callField(com.torvatro.core.util.Logger.get(), "log", new haxe.root.Array(new java.lang.Object[]{com.torvatro.core.util.LogLevel.ERROR, "RecordingContentSequencer", "Recording query returned nothing. Can't show any content"}));
				}
				
				return new com.torvatro.shared.common.actions.ActionsError(com.torvatro.shared.common.ActionsErrorType.CONTENT_NOT_FOUND_ERROR);
			}
			
			list.mDescriptor.auditGetValue(125, list.mHasCalled.exists(125), list.mFields.exists(125));
			this.mRecording = ((com.torvatro.core.trio.Recording) (((haxe.root.Array) (list.mFields.get(125)) ).__get(0)) );
			boolean valid = false;
			if (( null != this.mRecording ))
			{
				this.mRecording.mHasCalled.set(5, true);
				valid = ( this.mRecording.mFields.get(5) != null );
			}
			
			if (( ( null != this.mRecording ) && valid ))
			{
				this.mRecording.mDescriptor.auditGetValue(5, this.mRecording.mHasCalled.exists(5), this.mRecording.mFields.exists(5));
				// A recording in the CONTENT_DELETED state ends with RECORDING_DELETED, and the
				// result is not stored.
				if ((((com.torvatro.core.trio.RecordingBodyState) (this.mRecording.mFields.get(5)) ) == com.torvatro.core.trio.RecordingBodyState.CONTENT_DELETED))
				{
					return new com.torvatro.shared.common.actions.ActionsError(com.torvatro.shared.common.ActionsErrorType.RECORDING_DELETED);
				}
				
				java.lang.Object contentIdValue = ((java.lang.Object) (this.mRecording.mFields.get(22)) );
				com.torvatro.core.trio.Id contentId = ( ( ( null == contentIdValue ) ) ? (null) : (((com.torvatro.core.trio.Id) (contentIdValue) )) );
				if (( contentId != null ))
				{
					// Movies always get the editorial rating query; other types get the excitement
					// rating query only when the ENABLE_CRITIC_RATING runtime value is on and
					// MdoUtil finds a sports event in key 238.
					if (( this.mCollectionType == com.torvatro.core.trio.CollectionType.MOVIE ))
					{
						this.fireEditorialCriticRatingQuery();
					}
					else
					{
						boolean enableCriticRatings = com.torvatro.core.dependencyvalues.RuntimeValues.getBool(com.torvatro.shared.util.RuntimeValueEnum.ENABLE_CRITIC_RATING, null, null);
						boolean hasSportsEvent = false;
						if ( enableCriticRatings )
						{
							this.mRecording.mDescriptor.auditGetValue(238, this.mRecording.mHasCalled.exists(238), this.mRecording.mFields.exists(238));
							hasSportsEvent = com.torvatro.shared.util.MdoUtil.hasSportsEvent(((haxe.root.Array) (this.mRecording.mFields.get(238)) ));
						}
						
						if (( enableCriticRatings && hasSportsEvent ))
						{
							this.fireExcitementCriticRatingQuery(contentId);
						}
						
					}
					
				}
				
			}
			
			// With no detailed content search slot yet, the ids are taken from the recording and
			// fireQueries runs again, now able to pick a recording query by content or by
			// collection.
			if (( this.mDetailedContentSearchIndex < 0 ))
			{
				java.lang.Object collectionIdValue = ((java.lang.Object) (this.mRecording.mFields.get(219)) );
				this.mCollectionId = ( ( ( null == collectionIdValue ) ) ? (null) : (((com.torvatro.core.trio.Id) (collectionIdValue) )) );
				java.lang.Object collectionTypeValue = ((java.lang.Object) (this.mRecording.mFields.get(220)) );
				this.mCollectionType = ( ( ( null == collectionTypeValue ) ) ? (null) : (((com.torvatro.core.trio.CollectionType) (collectionTypeValue) )) );
				java.lang.Object recordingContentIdValue = ((java.lang.Object) (this.mRecording.mFields.get(22)) );
				this.mContentId = ( ( ( null == recordingContentIdValue ) ) ? (null) : (((com.torvatro.core.trio.Id) (recordingContentIdValue) )) );
				this.fireQueries();
			}
			
			// With sports pass enabled and team ids present, a season-pass query over those ids
			// overwrites mSeasonPassIndex, so later season-pass lookups read this new slot.
			if (( ! this.mIsLimitedSearch && this.mDevice.isSportsPassEnabled() ))
			{
				haxe.root.Array seriesIds = com.torvatro.shared.util.SportsMdoUtil.getSportsEventInfoTeamIds(this.mRecording);
				if (( ( seriesIds != null ) && ( seriesIds.length > 0 ) ))
				{
					this.mSeasonPassIndex = this.addQuery(com.torvatro.shared.query.ActionsRequestBuilder.createSeasonPassQueryForCollectionAndObjectId(this.mBodyId, this.mCollectionId, seriesIds), null, com.torvatro.core.trio.mindrpc.QueryProperties.STANDARD_REMOTE_QUERY);
				}
				
			}
			
		}
		else
		{
			// Without a cloud scheduler, a season-pass response leads to an upcoming-conflicts
			// query for its first subscription, whose slot get_hasConflicts then reads; the
			// trailing 1 is passed to the builder as-is.
			if (( ! this.mHasCloudScheduler && ( index == this.mSeasonPassIndex ) ))
			{
				com.torvatro.core.trio.Subscription subscription = ((com.torvatro.core.trio.Subscription) (com.torvatro.shared.util.MdoUtil.getSubscriptions(result).__get(0)) );
				if (( subscription != null ))
				{
					java.lang.Object subscriptionIdValue = ((java.lang.Object) (subscription.mFields.get(141)) );
					this.mHasConflictsIndex = this.addQuery(com.torvatro.shared.query.ActionsRequestBuilder.createSubscriptionUpcomingConflictsRequest(( ( ( null == subscriptionIdValue ) ) ? (null) : (((com.torvatro.core.trio.Id) (subscriptionIdValue) )) ), this.mBodyId, 1), null, com.torvatro.core.trio.mindrpc.QueryProperties.STANDARD_REMOTE_QUERY);
				}
				
			}
			
		}
		
		// A result reaching this point is stored at its index, and null signals that there was no
		// error.
		this.addResult(result, index);
		return null;
	}
	
	
	@Override public java.lang.Object __hx_getField(java.lang.String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		// Name lookup for haxe runtime dynamic access: methods return closures bound to this
		// object, hasConflicts returns its getter's value, fields return their values, and unknown
		// names go to the base.
		switch (field)
		{
			case "initializeQueryIndexes":
				return new haxe.lang.Closure(this, "initializeQueryIndexes");
			case "hasConflicts":
				return this.get_hasConflicts();
			case "createDetailedContentSearchQueryByContent":
				return new haxe.lang.Closure(this, "createDetailedContentSearchQueryByContent");
			case "getMyShowsItemFromSeed":
				return new haxe.lang.Closure(this, "getMyShowsItemFromSeed");
			case "get_hasConflicts":
				return new haxe.lang.Closure(this, "get_hasConflicts");
			case "isIndexKnown":
				return new haxe.lang.Closure(this, "isIndexKnown");
			case "validateResponse":
				return new haxe.lang.Closure(this, "validateResponse");
			case "mRecording":
				return this.mRecording;
			case "mRecordingQueryIndex":
				return ( (this.mRecordingQueryIndex) );
			case "fireRecordingQueryForContent":
				return new haxe.lang.Closure(this, "fireRecordingQueryForContent");
			case "get_detailCollectionFields":
				return new haxe.lang.Closure(this, "get_detailCollectionFields");
			case "getRecordingIdFromSeed":
				return new haxe.lang.Closure(this, "getRecordingIdFromSeed");
			case "fireQueries":
				return new haxe.lang.Closure(this, "fireQueries");
			case "getRecordingFromResponse":
				return new haxe.lang.Closure(this, "getRecordingFromResponse");
			case "mHasConflictsIndex":
				return ( (this.mHasConflictsIndex) );
			case "createDetailedContentSearchQueryByCollection":
				return new haxe.lang.Closure(this, "createDetailedContentSearchQueryByCollection");
			case "getMatchingSeasonPassFromResponse":
				return new haxe.lang.Closure(this, "getMatchingSeasonPassFromResponse");
			case "fireRecordingQueryForCollection":
				return new haxe.lang.Closure(this, "fireRecordingQueryForCollection");
			case "fireSeasonPassQuery":
				return new haxe.lang.Closure(this, "fireSeasonPassQuery");
			case "get_recordingsForContentResponse":
				return new haxe.lang.Closure(this, "get_recordingsForContentResponse");
			case "createRecordingSearchQuery":
				return new haxe.lang.Closure(this, "createRecordingSearchQuery");
			case "fireUpcomingOffersByChannelQuery":
				return new haxe.lang.Closure(this, "fireUpcomingOffersByChannelQuery");
			default:
				break;
		}
		
		return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
	}
	
	
	@Override public double __hx_getField_f(java.lang.String field, boolean throwErrors, boolean handleProperties)
	{
		// Numeric read by name; each hashCode case is confirmed with equals, so a colliding name
		// falls through to the base.
		switch (field.hashCode())
		{
			case -1040462834:
			{
				if (field.equals("mRecordingQueryIndex"))
				{
					return ( (this.mRecordingQueryIndex) );
				}
				
				break;
			}
			
			
			case 754147006:
			{
				if (field.equals("mHasConflictsIndex"))
				{
					return ( (this.mHasConflictsIndex) );
				}
				
				break;
			}
			
			
			default:
			{
				break;
			}
			
		}
		
		return super.__hx_getField_f(field, throwErrors, handleProperties);
	}
	
	
	@Override public java.lang.Object __hx_setField(java.lang.String field, java.lang.Object value, boolean handleProperties)
	{
		// Name-based write; integer slots are converted with Runtime.toInt, and mRecording is
		// cast, so a non-Recording value throws.
		switch (field.hashCode())
		{
			case -1040462834:
			{
				if (field.equals("mRecordingQueryIndex"))
				{
					this.mRecordingQueryIndex = ((int) (haxe.lang.Runtime.toInt(value)) );
					return value;
				}
				
				break;
			}
			
			
			case 754147006:
			{
				if (field.equals("mHasConflictsIndex"))
				{
					this.mHasConflictsIndex = ((int) (haxe.lang.Runtime.toInt(value)) );
					return value;
				}
				
				break;
			}
			
			
			case -1242576892:
			{
				if (field.equals("mRecording"))
				{
					this.mRecording = ((com.torvatro.core.trio.Recording) (value) );
					return value;
				}
				
				break;
			}
			
			
			default:
			{
				break;
			}
			
		}
		
		return super.__hx_setField(field, value, handleProperties);
	}
	
	
	@Override public double __hx_setField_f(java.lang.String field, double value, boolean handleProperties)
	{
		// Only the two int slots accept a numeric write here; the double is truncated by the int
		// cast, e.g. 2.9 becomes 2.
		switch (field.hashCode())
		{
			case -1040462834:
			{
				if (field.equals("mRecordingQueryIndex"))
				{
					this.mRecordingQueryIndex = ((int) (value) );
					return value;
				}
				
				break;
			}
			
			
			case 754147006:
			{
				if (field.equals("mHasConflictsIndex"))
				{
					this.mHasConflictsIndex = ((int) (value) );
					return value;
				}
				
				break;
			}
			
			
			default:
			{
				break;
			}
			
		}
		
		return super.__hx_setField_f(field, value, handleProperties);
	}
	
	
	@Override public java.lang.Object __hx_invokeField(java.lang.String field, haxe.root.Array dynargs)
	{
		// Names in the first group are dispatched through Runtime.slowCallField; the rest are
		// called directly, with getMatchingSeasonPassFromResponse taking its recording from
		// argument 0.
		switch (field)
		{
			case "get_recordingsForContentResponse":
			case "get_detailCollectionFields":
			case "fireSeasonPassQuery":
			case "fireUpcomingOffersByChannelQuery":
			case "createDetailedContentSearchQueryByCollection":
			case "createDetailedContentSearchQueryByContent":
			case "createRecordingSearchQuery":
			case "fireQueries":
			case "validateResponse":
			case "getMyShowsItemFromSeed":
			case "getRecordingIdFromSeed":
			case "isIndexKnown":
			case "initializeQueryIndexes":
				return haxe.lang.Runtime.slowCallField(this, field, dynargs);
			case "get_hasConflicts":
				return this.get_hasConflicts();
			case "fireRecordingQueryForContent":
				this.fireRecordingQueryForContent();
				return null;
			case "getRecordingFromResponse":
				return this.getRecordingFromResponse();
			case "getMatchingSeasonPassFromResponse":
				return this.getMatchingSeasonPassFromResponse(((com.torvatro.core.trio.Recording) (dynargs.__get(0)) ));
			case "fireRecordingQueryForCollection":
				this.fireRecordingQueryForCollection();
				return null;
			default:
				break;
		}
		
		return super.__hx_invokeField(field, dynargs);
	}
	
	
	@Override public void __hx_getFields(haxe.root.Array<java.lang.String> baseArr)
	{
		// Lists this class's fields and the hasConflicts property ahead of those the base adds.
		baseArr.push("mRecording");
		baseArr.push("mRecordingQueryIndex");
		baseArr.push("mHasConflictsIndex");
		{
			int i = 0;
			java.lang.String[] propertyNames = new java.lang.String[]{"hasConflicts"};
			while (( i < propertyNames.length ))
			{
				java.lang.String f = propertyNames[i];
				++ i;
				baseArr.push(f);
			}
			
		}
		
		super.__hx_getFields(baseArr);
	}
	
	
}
