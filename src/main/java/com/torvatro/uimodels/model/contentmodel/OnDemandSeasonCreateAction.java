/*
 * Builds and runs the action that adds a show's streaming season or year. The constructor reads
 * the collection id, guide type, season number and air date (field 307) from the seed once, and
 * the guide type picks the action type. The static availability checks let callers decide whether
 * to offer the action at all. executeAction checks the collection and device, shows progress and
 * queues the request on the core thread. The result returns through
 * handleResponseFromOnDemandSeasonCreate or handleError, which end the progress and tell the
 * listener and the post-execute action.
 */
package com.torvatro.uimodels.model.contentmodel;

import com.torvatro.core.trio.EpisodeGuideType;
import com.torvatro.core.trio.ITrioObject;
import com.torvatro.core.trio.Id;
import com.torvatro.core.trio.TrioObject;
import com.torvatro.core.trio.WatchLiveShow;
import com.torvatro.core.util.CoreThread;
import com.torvatro.core.util.LogLevel;
import com.torvatro.core.util.Logger;
import com.torvatro.shared.common.ModelErrorCode;
import com.torvatro.shared.common.ModelErrorImpl;
import com.torvatro.uimodels.CoreImpl;
import com.torvatro.uimodels.model.DeviceInternal;
import com.torvatro.uimodels.model.scheduling.IScheduleFlowListener;
import com.torvatro.uimodels.model.scheduling.ScheduleFlowState;
import com.torvatro.uimodels.model.scheduling.SubscribeConfirmModelBase;
import com.torvatro.uimodels.model.scheduling.SubscribeConfirmType;

import haxe.lang.Closure;
import haxe.lang.EmptyObject;
import haxe.lang.Runtime;
import haxe.root.Array;
import haxe.root.Date;

/**
 * Adds a season (or, for shows whose episode guide goes by year, a year) of the show's streaming
 * videos to My Shows with an onDemandSeasonCreate request: ADD_SEASON_STREAMING_VIDEO or
 * ADD_YEAR_STREAMING_VIDEO. The seed (content, recording or live show) gives the collection, the
 * season number or the original air date.
 */
public class OnDemandSeasonCreateAction extends ActionImpl
{
	public static String TAG = "OnDemandSeasonCreateAction";

	public OnDemandSeasonCreateAction(EmptyObject empty)
	{
		super(EmptyObject.EMPTY);
	}

	public OnDemandSeasonCreateAction(boolean isEnabled, ActionPostExecute postExecute, ITrioObject onDemand, IScheduleFlowListener scheduleFlowListener)
	{
		super(EmptyObject.EMPTY);
		OnDemandSeasonCreateAction.__hx_ctor_com_torvatro_uimodels_model_contentmodel_OnDemandSeasonCreateAction(this, isEnabled, postExecute, onDemand, scheduleFlowListener);
	}

	/**
	 * The device is taken from the core's current device when the action is built. The seed's
	 * values are read before the base setup because the action type depends on mEpisodeGuideType:
	 * YEAR gives ADD_YEAR_STREAMING_VIDEO, and anything else, null included, gives
	 * ADD_SEASON_STREAMING_VIDEO. A value in field 307 that is not a Date leaves mOriginalAirdate
	 * null.
	 */
	public static void __hx_ctor_com_torvatro_uimodels_model_contentmodel_OnDemandSeasonCreateAction(OnDemandSeasonCreateAction __hx_this, boolean isEnabled, ActionPostExecute postExecute, ITrioObject onDemand, IScheduleFlowListener scheduleFlowListener)
	{
		__hx_this.mScheduleFlowListener = scheduleFlowListener;
		__hx_this.mDevice = CoreImpl.getInstanceInternal().getDeviceManagerInternal().getCurrentDeviceInternal();
		__hx_this.mCollectionId = OnDemandSeasonCreateAction.getCollectionId(onDemand);
		__hx_this.mEpisodeGuideType = OnDemandSeasonCreateAction.getEpisodeGuideType(onDemand);
		__hx_this.mSeasonNumber = OnDemandSeasonCreateAction.getSeasonNumber(onDemand);
		Object airdate = ( onDemand instanceof TrioObject ) ? ((TrioObject) (onDemand)).mFields.get(307) : null;
		__hx_this.mOriginalAirdate = ( airdate instanceof Date ) ? ((Date) (airdate) ) : null;
		ActionImpl.__hx_ctor_com_torvatro_uimodels_model_contentmodel_ActionImpl(__hx_this, ( __hx_this.mEpisodeGuideType == EpisodeGuideType.YEAR ) ? ActionType.ADD_YEAR_STREAMING_VIDEO : ActionType.ADD_SEASON_STREAMING_VIDEO, isEnabled, postExecute, null);
	}

	public static Object __hx_createEmpty()
	{
		return new OnDemandSeasonCreateAction(EmptyObject.EMPTY);
	}

	/**
	 * Reflective creation: arr holds the enabled flag, post-execute, seed and listener at indexes
	 * 0 to 3.
	 */
	public static Object __hx_create(Array arr)
	{
		return new OnDemandSeasonCreateAction(Runtime.toBool(arr.__get(0)), ((ActionPostExecute) (arr.__get(1)) ), ((ITrioObject) (arr.__get(2)) ), ((IScheduleFlowListener) (arr.__get(3)) ));
	}

	public IScheduleFlowListener mScheduleFlowListener;

	public DeviceInternal mDevice;

	public Id mCollectionId;

	public EpisodeGuideType mEpisodeGuideType;

	/**
	 * 0 when the seed has no season; getSeasonNumber supplies that default.
	 */
	public int mSeasonNumber;

	public Date mOriginalAirdate;

	/**
	 * Field 165 (collectionId) of content and recordings, field 219 (hasCollectionId) of a live
	 * show.
	 */
	public static Id getCollectionId(ITrioObject seed)
	{
		// A seed that is not a TrioObject, null included, has no fields to read.
		if (!( seed instanceof TrioObject ))
		{
			return null;
		}
		Object id = ((TrioObject) (seed)).mFields.get(( seed instanceof WatchLiveShow ) ? 219 : 165);
		// A value of any other type in the field gives null instead of failing a cast.
		return ( id instanceof Id ) ? ((Id) (id) ) : null;
	}

	/**
	 * Field 244 when the seed has it; a live show goes by season when it has one, else by year.
	 */
	public static EpisodeGuideType getEpisodeGuideType(ITrioObject seed)
	{
		if (!( seed instanceof TrioObject ))
		{
			return null;
		}
		Object type = ((TrioObject) (seed)).mFields.get(244);
		if (type instanceof EpisodeGuideType)
		{
			return (EpisodeGuideType) (type);
		}
		// Without field 244 only a live show gets a guessed type. Season 3 gives SEASON; season 0
		// with field 307 set gives YEAR; neither gives null.
		if (seed instanceof WatchLiveShow)
		{
			return ( OnDemandSeasonCreateAction.getSeasonNumber(seed) > 0 ) ? EpisodeGuideType.SEASON : ( ( ((TrioObject) (seed)).mFields.get(307) != null ) ? EpisodeGuideType.YEAR : null );
		}
		return null;
	}

	/**
	 * seasonNumber (318), or season (292) of a live show; 0 when absent.
	 */
	public static int getSeasonNumber(ITrioObject seed)
	{
		if (!( seed instanceof TrioObject ))
		{
			return 0;
		}
		Object season = ((TrioObject) (seed)).mFields.get(( seed instanceof WatchLiveShow ) ? 292 : 318);
		// Runtime.toInt converts whatever dynamic value the field holds. A missing field gives 0,
		// which every caller here treats as no season.
		return ( season == null ) ? 0 : Runtime.toInt(season);
	}

	/**
	 * A season (or year) can be added when the show is episodic, has a collection and streaming
	 * offers for it (field 6143), and its guide type is SEASON with a season number or YEAR with an
	 * air date.
	 */
	public static boolean hasOnDemandSeasonAvailable(Object fields)
	{
		if (!( fields instanceof TrioObject ))
		{
			return false;
		}
		TrioObject seed = (TrioObject) (fields);
		Object episodic = seed.mFields.get(245);
		Object broadband = seed.mFields.get(6143);
		// Field 6143 counts as having offers when it is a non-empty array, or any other non-null
		// value that converts to true. An empty array gives false.
		boolean hasBroadbandOffers = ( broadband instanceof Array ) ? ((Array) (broadband)).length > 0 : ( broadband != null && Runtime.toBool(broadband) );
		// The cheap field checks come first, so the guide entry check runs only for an episodic
		// show with offers and a collection.
		if (episodic == null || !Runtime.toBool(episodic) || !hasBroadbandOffers || OnDemandSeasonCreateAction.getCollectionId(seed) == null)
		{
			return false;
		}
		return OnDemandSeasonCreateAction.hasGuideEntry(seed);
	}

	/**
	 * The same test as hasOnDemandSeasonAvailable but without the streaming offer check; a null
	 * show gives false.
	 */
	public static boolean hasOnDemandSeasonAvailableForWatchLiveShow(WatchLiveShow show)
	{
		if (show == null || OnDemandSeasonCreateAction.getCollectionId(show) == null)
		{
			return false;
		}
		Object episodic = show.mFields.get(245);
		return episodic != null && Runtime.toBool(episodic) && OnDemandSeasonCreateAction.hasGuideEntry(show);
	}

	public static boolean hasGuideEntry(ITrioObject seed)
	{
		// SEASON needs a season number above 0, YEAR needs field 307 set, and any other type, null
		// included, gives false. The cast below is reached only for YEAR, which
		// getEpisodeGuideType returns only for a TrioObject seed.
		EpisodeGuideType type = OnDemandSeasonCreateAction.getEpisodeGuideType(seed);
		if (type == EpisodeGuideType.SEASON)
		{
			return OnDemandSeasonCreateAction.getSeasonNumber(seed) > 0;
		}
		return type == EpisodeGuideType.YEAR && ((TrioObject) (seed)).mFields.get(307) != null;
	}

	@Override
	public void executeAction()
	{
		// Without a collection or a device no request can be built, so the failure path runs at
		// once and no progress is shown.
		if (this.mCollectionId == null || this.mDevice == null)
		{
			this.handleError();
			return;
		}
		if (this.mScheduleFlowListener != null)
		{
			// Progress shows before the request goes to the core thread; both outcome handlers
			// hide it again.
			this.mScheduleFlowListener.onShowProgress(ScheduleFlowState.ADDING, -1);
		}
		CoreThread.transferToCoreThread(new OnDemandSeasonCreateAction_executeAction_165__Fun(this));
	}

	public void handleResponseFromOnDemandSeasonCreate()
	{
		// The listener hears that progress ended, then gets the confirmation. The post-execute
		// action is told separately, so either one may be null.
		if (this.mScheduleFlowListener != null)
		{
			this.mScheduleFlowListener.onHideProgress();
			this.mScheduleFlowListener.onSubscribeConfirmed(new SubscribeConfirmModelBase(null, SubscribeConfirmType.STREAMING_SEASON_ADDED));
		}
		if (this.mPostExecuteAction != null)
		{
			this.mPostExecuteAction.actionPassed(this.getActionType());
		}
	}

	public void handleError()
	{
		// Also reached straight from executeAction, before any progress was shown or request sent;
		// the logged collection id may then be null.
		Runtime.callField(Logger.get(), "log", new Array(new Object[]{LogLevel.ERROR, TAG, "onDemandSeasonCreate failed for collection " + this.mCollectionId}));
		if (this.mScheduleFlowListener != null)
		{
			this.mScheduleFlowListener.onHideProgress();
			// Every failure maps to FAILED_TO_COMPLETE_SCHEDULING, whatever the server answered.
			this.mScheduleFlowListener.onError(new ModelErrorImpl(ModelErrorCode.FAILED_TO_COMPLETE_SCHEDULING, "Adding the season failed", "Adding the season failed"), this.getActionType());
		}
		if (this.mPostExecuteAction != null)
		{
			this.mPostExecuteAction.actionFailed(this.getActionType());
		}
	}

	/**
	 * Name-based access: the six fields are returned by value (mSeasonNumber boxed) and the two
	 * handlers as closures bound to this object.
	 */
	@Override
	public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		switch (field)
		{
			case "mScheduleFlowListener": return this.mScheduleFlowListener;
			case "mDevice": return this.mDevice;
			case "mCollectionId": return this.mCollectionId;
			case "mEpisodeGuideType": return this.mEpisodeGuideType;
			case "mSeasonNumber": return this.mSeasonNumber;
			case "mOriginalAirdate": return this.mOriginalAirdate;
			case "handleResponseFromOnDemandSeasonCreate":
			case "handleError":
				return new Closure(this, field);
			default:
				return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
		}
	}

	/**
	 * Name-based calls of the two handlers, which take no arguments and return null.
	 */
	@Override
	public Object __hx_invokeField(String field, Array dynargs)
	{
		switch (field)
		{
			case "handleResponseFromOnDemandSeasonCreate": this.handleResponseFromOnDemandSeasonCreate(); return null;
			case "handleError": this.handleError(); return null;
			default: return super.__hx_invokeField(field, dynargs);
		}
	}

}
