/*
 * Gathers a team's data through queries whose indexes are kept in fields. doStart adds the team
 * detail and upcoming games requests when a team id is present and, unless the search is limited,
 * a season pass search and a My Shows episode guide search. When the season pass answer arrives
 * and the device has no cloud scheduler, validateResponse adds one more query for the upcoming
 * conflicts of that pass, at most once. The getters read stored results back by index and type,
 * and the recording and My Shows flags walk the episode guide result.
 */
package com.torvatro.uimodels.model.contentmodel;

import com.torvatro.core.trio.EpisodeGuide1Content;
import com.torvatro.core.trio.EpisodeGuide1ContentList;
import com.torvatro.core.trio.EpisodeGuide1ContentSearch;
import com.torvatro.core.trio.EpisodeGuideViewType;
import com.torvatro.core.trio.HideItem;
import com.torvatro.core.trio.ICollectionFields;
import com.torvatro.core.trio.ITrioObject;
import com.torvatro.core.trio.ITrioObjectList;
import com.torvatro.core.trio.Id;
import com.torvatro.core.trio.Offer;
import com.torvatro.core.trio.OfferGroupList;
import com.torvatro.core.trio.OfferList;
import com.torvatro.core.trio.OnDemandAvailabilityList;
import com.torvatro.core.trio.RecordingEventList;
import com.torvatro.core.trio.RecordingList;
import com.torvatro.core.trio.Subscription;
import com.torvatro.core.trio.SubscriptionList;
import com.torvatro.core.trio.TeamDetail;
import com.torvatro.core.trio.TeamDetailGet;
import com.torvatro.core.trio.mindrpc.QueryProperties;
import com.torvatro.shared.common.IActionsError;
import com.torvatro.shared.util.MdoUtil;
import com.torvatro.uimodels.model.ModelContentSequencer;
import com.torvatro.uimodels.utils.CommonRequestBuilder;

import haxe.lang.EmptyObject;
import haxe.root.Array;

/**
 * Team Content Sequencer.
 *
 * Provides the data used to populate TeamContentViewModelImpl: the team's details and upcoming
 * games and, unless the search is limited, the team's sports pass (and its upcoming conflicts) and
 * the user's recorded episodes of the team (episode guide of the team's My Shows items). Every
 * response is stored under its query index; the getters read those results back.
 */
public class TeamContentSequencer extends ModelContentSequencer implements TeamContentSequencerInternal
{
	public TeamContentSequencer(EmptyObject empty)
	{
		super(EmptyObject.EMPTY);
	}


	public TeamContentSequencer(Id teamId, Object isLimitedSearch)
	{
		super(EmptyObject.EMPTY);
		TeamContentSequencer.__hx_ctor_com_torvatro_uimodels_model_contentmodel_TeamContentSequencer(this, teamId, isLimitedSearch);
	}


	public static void __hx_ctor_com_torvatro_uimodels_model_contentmodel_TeamContentSequencer(TeamContentSequencer __hx_this, Id teamId, Object isLimitedSearch)
	{
		// isLimitedSearch is an optional dynamic value: null and false both mean a full search.
		__hx_this.mIsLimitedSearch = ( ! haxe.lang.Runtime.eq(isLimitedSearch, null) && haxe.lang.Runtime.toBool(isLimitedSearch) );
		ModelContentSequencer.__hx_ctor_com_torvatro_uimodels_model_ModelContentSequencer(__hx_this);
		__hx_this.mTeamId = teamId;
		// Reads mDevice from the base class. A null device counts as having no cloud scheduler,
		// which lets validateResponse query conflicts.
		__hx_this.mHasCloudScheduler = ( ( __hx_this.mDevice != null ) && __hx_this.mDevice.hasCloudScheduler() );
		__hx_this.initializeQueryIndexes();
	}


	public static Object __hx_createEmpty()
	{
		return new TeamContentSequencer(EmptyObject.EMPTY);
	}


	public static Object __hx_create(Array arr)
	{
		// Element 0 is the team id, and element 1 is passed as is for the optional limited flag.
		return new TeamContentSequencer(((Id) (arr.__get(0)) ), arr.__get(1));
	}


	public Id mTeamId;

	public boolean mIsLimitedSearch;

	public boolean mHasCloudScheduler;

	public int mTeamDetailIndex;

	public int mUpcomingGamesIndex;

	public int mSeasonPassIndex;

	/**
	 * Stays at -1 until a conflicts query is added, and also guards against adding that query
	 * twice.
	 */
	public int mHasConflictsIndex;

	public int mRecordingsForTeamIndex;


	@Override public void initializeQueryIndexes()
	{
		super.initializeQueryIndexes();
		this.mTeamDetailIndex = -1;
		this.mUpcomingGamesIndex = -1;
		this.mSeasonPassIndex = -1;
		this.mHasConflictsIndex = -1;
		this.mRecordingsForTeamIndex = -1;
	}


	@Override public boolean doStart()
	{
		if (( this.mTeamId == null ))
		{
			// A missing team id only raises an assertion and adds no query, so the return then
			// depends on what get_numQueries already reports.
			com.torvatro.core.util.Asserts.INTERNAL_fail(false, false, "false", "Can't start the sequencer without a team id!", new haxe.lang.DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.uimodels.model.contentmodel.TeamContentSequencer", "TeamContentSequencer.hx", "doStart"}, new String[]{"lineNumber"}, new double[]{((double) (0) )}));
			return ( this.get_numQueries() <= 0 );
		}

		this.mTeamDetailIndex = this.addQuery(TeamDetailGet.create(this.mTeamId), null, QueryProperties.STANDARD_REMOTE_QUERY);
		// Games use the offer-search timeout rather than the standard remote query properties.
		this.mUpcomingGamesIndex = this.addQuery(com.torvatro.shared.query.ActionsRequestBuilder.createTeamUpcomingGamesRequest(this.mTeamId, this.mBodyId), null, QueryProperties.createTimeoutQueryProperties(com.torvatro.core.trio.mindrpc.QueryTimeoutValue.OFFER_SEARCH, null));
		// A limited search skips both the season pass and the recordings, which leaves
		// hasConflicts, hasRecordings and hasMyShowsItems false.
		if ( ! this.mIsLimitedSearch )
		{
			// Searches for passes on a one-element array holding just this team.
			this.mSeasonPassIndex = this.addQuery(com.torvatro.shared.query.ActionsRequestBuilder.createSeasonPassQueryForObjectId(this.mBodyId, new Array<Id>(new Id[]{this.mTeamId})), null, QueryProperties.STANDARD_REMOTE_QUERY);
			this.mRecordingsForTeamIndex = this.addQuery(this.createRecordingsForTeamSearch(), null, QueryProperties.STANDARD_REMOTE_QUERY);
		}

		return ( this.get_numQueries() <= 0 );
	}


	/**
	 * The user's episodes of the team that are in My Shows (team id 363).
	 */
	public EpisodeGuide1ContentSearch createRecordingsForTeamSearch()
	{
		// The MY_SHOWS view limits the search to the user's own items.
		EpisodeGuide1ContentSearch search = EpisodeGuide1ContentSearch.create(this.mBodyId, EpisodeGuideViewType.MY_SHOWS);
		CommonRequestBuilder.setValue(search, 363, this.mTeamId);
		CommonRequestBuilder.setValue(search, 362, true);
		return search;
	}


	@Override public IActionsError validateResponse(int index)
	{
		ITrioObject result = this.getQueryResult(index);
		// The conflicts query needs a pass to check. For example, with no cloud scheduler and a
		// first pass found, mHasConflictsIndex becomes a real index, and a second answer under the
		// season pass index adds nothing more.
		if (( ( ( index == this.mSeasonPassIndex ) && ! this.mHasCloudScheduler ) && ( this.mHasConflictsIndex < 0 ) ))
		{
			Array<Subscription> subscriptions = MdoUtil.getSubscriptions(result);
			Subscription subscription = ( ( ( subscriptions != null ) && ( subscriptions.length > 0 ) ) ? subscriptions.__get(0) : null );
			if (( subscription != null ))
			{
				// Uses the first pass's field 141 as the subscription to check.
				this.mHasConflictsIndex = this.addQuery(com.torvatro.shared.query.ActionsRequestBuilder.createSubscriptionUpcomingConflictsRequest(((Id) (subscription.mFields.get(141)) ), this.mBodyId, 1), null, QueryProperties.STANDARD_REMOTE_QUERY);
			}

		}

		// Every response is stored, including the season pass answer that triggered the conflicts
		// query.
		this.addResult(result, index);
		return null;
	}


	/**
	 * Only a failed team details search makes the team unavailable.
	 */
	@Override public IActionsError validateError(int index)
	{
		this.addResult(this.getQueryResult(index), index);
		if (( index == this.mTeamDetailIndex ))
		{
			// Any other failure only leaves its getter empty.
			return new com.torvatro.shared.common.actions.ActionsError(com.torvatro.shared.common.ActionsErrorType.QUERY_ERROR);
		}

		return null;
	}


	@Override public OfferList getUpcomingGames()
	{
		return ((OfferList) (this.getResultOfType(this.mUpcomingGamesIndex, OfferList.class)) );
	}


	@Override public EpisodeGuide1ContentList get_recordingsForTeamResponse()
	{
		return ((EpisodeGuide1ContentList) (this.getResultOfType(this.mRecordingsForTeamIndex, EpisodeGuide1ContentList.class)) );
	}


	public Array getTeamEpisodes()
	{
		EpisodeGuide1ContentList list = this.get_recordingsForTeamResponse();
		// Field 1191 of the list holds the episodes; a missing list gives null.
		return ( ( list == null ) ? null : ((Array) (list.mFields.get(1191)) ) );
	}


	/**
	 * True when one of the team's My Shows items (1189) is a recording (489).
	 */
	@Override public boolean get_hasRecordings()
	{
		Array episodes = this.getTeamEpisodes();
		if (( episodes == null ))
		{
			return false;
		}

		// For example, with episodes [A, B], where A's items have no id in field 489 and one of
		// B's items has a recording id there, the loop returns true while checking B. An episode
		// with no item list is skipped by the inner loop's null check.
		for (int i = 0; i < episodes.length; i++)
		{
			Array items = ((Array) (((EpisodeGuide1Content) (episodes.__get(i)) ).mFields.get(1189)) );
			for (int j = 0; ( items != null ) && ( j < items.length ); j++)
			{
				Id recordingId = ProgramContentSequencer.readId(((ITrioObject) (items.__get(j)) ), 489);
				// An id that is present but is not a recording id does not count.
				if (( ( recordingId != null ) && MdoUtil.isRecordingId(recordingId) ))
				{
					return true;
				}

			}

		}

		return false;
	}


	@Override public boolean get_hasMyShowsItems()
	{
		Array episodes = this.getTeamEpisodes();
		// True as soon as any episode exists, even if none of its items is a recording.
		return ( ( episodes != null ) && ( episodes.length > 0 ) );
	}


	@Override public boolean get_hasConflicts()
	{
		// True for one or more conflicts.
		return ( MdoUtil.getListSize(((RecordingList) (this.getResultOfType(this.mHasConflictsIndex, RecordingList.class)) )) > 0 );
	}


	@Override public TeamDetail getTeamDetail()
	{
		ITrioObject detail = this.getResult(this.mTeamDetailIndex);
		if (( detail instanceof ITrioObjectList ))
		{
			// A list result is reduced to its first element before the type check.
			detail = MdoUtil.getFirstElement(((ITrioObjectList) (detail) ));
		}

		return ( ( detail instanceof TeamDetail ) ? ((TeamDetail) (detail) ) : null );
	}


	/**
	 * The team's next game.
	 */
	@Override public Offer getDefaultOffer()
	{
		return MdoUtil.getfirstOfferFromOfferSearchResponse(this.getUpcomingGames(), null);
	}


	/**
	 * A team has no collection of its own; its next game stands for it.
	 */
	@Override public ICollectionFields get_detailCollectionFields()
	{
		// An Offer is returned as the ICollectionFields, so a team with no upcoming game has none.
		return this.getDefaultOffer();
	}


	@Override public HideItem get_hideItem()
	{
		return null;
	}


	@Override public SubscriptionList get_seasonPassResponse()
	{
		return ((SubscriptionList) (this.getResultOfType(this.mSeasonPassIndex, SubscriptionList.class)) );
	}


	/**
	 * The on-demand, recording and unique-channel offer responses are never queried for a team, so
	 * these getters all return null.
	 */
	@Override public OnDemandAvailabilityList get_onDemandAvailabilityForContentResponse()
	{
		return null;
	}


	@Override public ITrioObjectList get_recordingsForContentResponse()
	{
		return null;
	}


	@Override public RecordingEventList get_recordingEventsForContentResponse()
	{
		return null;
	}


	@Override public OfferGroupList get_offersOnUniqueChannelsResponse()
	{
		return null;
	}


	@Override public int getUpcomingOfferCountFromResponse()
	{
		// Counts the upcoming games list.
		return MdoUtil.getListSize(this.getUpcomingGames());
	}


	/**
	 * Named access for the Haxe runtime: properties map to their getters, listed methods come back
	 * as Closures, and anything else goes to the base class.
	 */
	@Override public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		switch (field)
		{
			case "mTeamId":
				return this.mTeamId;
			case "mIsLimitedSearch":
				return this.mIsLimitedSearch;
			case "recordingsForTeamResponse":
				return this.get_recordingsForTeamResponse();
			case "hasRecordings":
				return this.get_hasRecordings();
			case "hasMyShowsItems":
				return this.get_hasMyShowsItems();
			case "hasConflicts":
				return this.get_hasConflicts();
			case "doStart":
			case "getUpcomingGames":
			case "getTeamDetail":
			case "getDefaultOffer":
			case "validateResponse":
			case "validateError":
			case "initializeQueryIndexes":
				return new haxe.lang.Closure(this, field);
			default:
				return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
		}
	}


	/**
	 * The index argument of the validate methods is converted with Runtime.toInt.
	 */
	@Override public Object __hx_invokeField(String field, Array dynargs)
	{
		switch (field)
		{
			case "doStart":
				return this.doStart();
			case "getUpcomingGames":
				return this.getUpcomingGames();
			case "getTeamDetail":
				return this.getTeamDetail();
			case "getDefaultOffer":
				return this.getDefaultOffer();
			case "validateResponse":
				return this.validateResponse(haxe.lang.Runtime.toInt(dynargs.__get(0)));
			case "validateError":
				return this.validateError(haxe.lang.Runtime.toInt(dynargs.__get(0)));
			case "initializeQueryIndexes":
				this.initializeQueryIndexes();
				return null;
			default:
				return super.__hx_invokeField(field, dynargs);
		}
	}


}
