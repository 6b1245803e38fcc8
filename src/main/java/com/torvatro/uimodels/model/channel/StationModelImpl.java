/*
 * Keeps one body's station list from a stationSearch query. start sends the query, and
 * parseStationResponse stores the stations in mStations and in a string-keyed mStationMap and
 * marks the model ready. onStationSearchError instead arms a retry timer. Both outcomes destroy
 * the query and then notify the listeners from a copy of mListeners. getStation and
 * getStreamableStationIds read what the last successful parse left, or nothing before one. stop
 * cancels the timer and the query but keeps the stations, and destroy also drops the listeners.
 */
package com.torvatro.uimodels.model.channel;

import com.torvatro.core.pf.timers.ITimer;
import com.torvatro.core.pf.timers.TimerManager;
import com.torvatro.core.pf.timers.TimerScopeEnum;
import com.torvatro.core.querypatterns.IQueryQuestionAnswer;
import com.torvatro.core.querypatterns.QueryPatterns;
import com.torvatro.core.trio.Id;
import com.torvatro.core.trio.Station;
import com.torvatro.core.trio.StationList;
import com.torvatro.core.trio.StationSearch;
import com.torvatro.core.trio.TrioError;
import com.torvatro.core.util.CoreThread;
import com.torvatro.core.util.LogLevel;
import com.torvatro.core.util.Logger;
import com.torvatro.shared.common.ModelErrorImpl;
import com.torvatro.shared.util.CallbackPolicyType;
import com.torvatro.uimodels.model.IModelListener;
import com.torvatro.uimodels.stream.IpStreamingUtil;
import haxe.ds.StringMap;
import haxe.lang.Closure;
import haxe.lang.DynamicObject;
import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.root.Array;

/**
 * The stations of one body: a stationSearch fills a map from station id to station. The guide
 * asks it for the stations that can be streamed, the channel items for their station. A failed
 * search is tried again after STATION_SEARCH_RETRY_PERIOD.
 */
public class StationModelImpl extends HxObject implements StationModel
{
	public StationModelImpl(EmptyObject empty)
	{
	}

	public StationModelImpl(String bodyId, IModelListener listener)
	{
		StationModelImpl.__hx_ctor_com_torvatro_uimodels_model_channel_StationModelImpl(this, bodyId, listener);
	}

	/**
	 * A null listener is not added, so the list may start empty. The map starts empty and
	 * mModelReady stays false until a parse succeeds.
	 */
	public static void __hx_ctor_com_torvatro_uimodels_model_channel_StationModelImpl(StationModelImpl __hx_this, String bodyId, IModelListener listener)
	{
		__hx_this.mBodyId = bodyId;
		__hx_this.mListeners = new Array<IModelListener>(new IModelListener[]{});
		if (listener != null)
		{
			__hx_this.mListeners.push(listener);
		}

		__hx_this.mStationMap = new StringMap<Station>();
		__hx_this.mModelReady = false;
	}

	public static Object __hx_createEmpty()
	{
		return new StationModelImpl(EmptyObject.EMPTY);
	}

	public static Object __hx_create(Array arr)
	{
		// Positions 0 and 1 of the array are the body id and the listener, as in the two-argument
		// constructor.
		return new StationModelImpl(haxe.lang.Runtime.toString(arr.__get(0)), ((IModelListener) (arr.__get(1)) ));
	}

	public static String TAG = "StationModelImpl";

	public static int STATION_SEARCH_RETRY_PERIOD = 60000;

	public String mBodyId;

	public Array<IModelListener> mListeners;

	/**
	 * Rebuilt whole by each successful parse. Keys are the string form of each station's field
	 * 188, and stations without that field are left out.
	 */
	public StringMap<Station> mStationMap;

	public IQueryQuestionAnswer mStationSearchQuery;

	public ITimer mStationSearchRetryTimer;

	public boolean mModelReady;

	@Override public Station getStation(Id channelId)
	{
		// A null id yields null instead of failing on toString. An id with no matching key also
		// yields null from the map.
		if (channelId == null)
		{
			return null;
		}

		return ((Station) (this.mStationMap.get(channelId.toString())) );
	}

	public boolean isModelReady()
	{
		return this.mModelReady;
	}

	/**
	 * The ids of the stations that carry streaming rules, in the order of the response.
	 */
	public Array<Id> getStreamableStationIds()
	{
		Array<Id> ids = new Array<Id>(new Id[]{});
		Array<Station> stations = this.mStations;
		// mStations is null until the first successful parse, so callers get an empty array then.
		if (stations == null)
		{
			return ids;
		}

		int i = 0;
		while (i < stations.length)
		{
			Station station = stations.__get(i);
			i++;
			// A station needs both a value in field 188 and streaming rules from IpStreamingUtil,
			// and that field value is what gets pushed.
			if (station != null && station.mFields.get(188) != null && IpStreamingUtil.getStationStreamingRulesInternal(station) != null)
			{
				ids.push(((Id) (station.mFields.get(188)) ));
			}
		}

		return ids;
	}

	public Array<Station> mStations;

	@Override public void addListener(IModelListener l)
	{
		// Null is ignored and a listener already present is not added twice, so each listener gets
		// one callback per event.
		if (l != null && this.mListeners.indexOf(l, null) < 0)
		{
			this.mListeners.push(l);
		}
	}

	@Override public void removeListener(IModelListener l)
	{
		this.mListeners.remove(l);
	}

	@Override public void setListener(IModelListener listener)
	{
		this.addListener(listener);
	}

	@Override public boolean periodicRefresh(CallbackPolicyType callBackPolicyType)
	{
		// Only the CHANNEL_AND_STATION policy restarts the search, and the return value tells the
		// caller whether it did.
		if (callBackPolicyType == CallbackPolicyType.CHANNEL_AND_STATION)
		{
			this.start();
			return true;
		}

		return false;
	}

	/**
	 * Sends the stationSearch; an answer already in hand (a query that is ready) is parsed at once.
	 */
	@Override public void start()
	{
		// The previous query is destroyed first so its signals cannot deliver into the new query's
		// state.
		this.destroyStationSearchQuery();
		this.mStationSearchQuery = QueryPatterns.get_factory().createQuestionAnswer(new StationSearch(), this.mBodyId, null, null);
		// When the query is already ready, the work is handed to the core thread and the method
		// returns before any signal is added or start is called.
		if (this.mStationSearchQuery.get_isReady())
		{
			CoreThread.transferToCoreThread(new StationModelImpl_start_106__Fun(this));
			return;
		}

		// Handlers are added before start(null, null) runs the query. The DynamicObject passes the
		// class, file, method and line of this call along with each handler.
		this.mStationSearchQuery.get_responseSignal().add(new StationModelImpl_start_109__Fun(this), new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.uimodels.model.channel.StationModelImpl", "StationModelImpl.hx", "start"}, new String[]{"lineNumber"}, new double[]{109.0}));
		this.mStationSearchQuery.get_errorSignal().add(new Closure(this, "onStationSearchError"), new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.uimodels.model.channel.StationModelImpl", "StationModelImpl.hx", "start"}, new String[]{"lineNumber"}, new double[]{110.0}));
		this.mStationSearchQuery.start(null, null);
	}

	@Override public void stop()
	{
		this.stopStationSearchRetryTimer();
		this.destroyStationSearchQuery();
	}

	@Override public void destroy()
	{
		this.stop();
		// Stopping first cancels pending work. The fresh empty array means later events reach no
		// one, though the stations stay in place.
		this.mListeners = new Array<IModelListener>(new IModelListener[]{});
	}

	public void destroyStationSearchQuery()
	{
		if (this.mStationSearchQuery != null)
		{
			this.mStationSearchQuery.destroy();
			this.mStationSearchQuery = null;
		}
	}

	public void parseStationResponse()
	{
		// The response is read here because the query is destroyed further down. A missing query
		// counts as a failure.
		Object response = ( this.mStationSearchQuery == null ) ? null : this.mStationSearchQuery.get_response();
		if (!(response instanceof StationList))
		{
			this.onStationSearchError();
			return;
		}

		StationList list = ((StationList) (response) );
		// Field 6128 of the list holds the stations. When it is absent the model still becomes
		// ready, with zero stations.
		Array<Station> stations = ((Array<Station>) (list.mFields.get(6128)) );
		if (stations == null)
		{
			stations = new Array<Station>(new Station[]{});
		}

		StringMap<Station> map = new StringMap<Station>();
		int i = 0;
		while (i < stations.length)
		{
			Station station = stations.__get(i);
			i++;
			if (station != null && station.mFields.get(188) != null)
			{
				// If two stations share a key, the map keeps only the later one, while mStations
				// keeps both.
				map.set(haxe.root.Std.string(station.mFields.get(188)), station);
			}
		}

		// State is complete before listeners hear onModelReady, so they can call getStation right
		// away.
		this.mStations = stations;
		this.mStationMap = map;
		this.mModelReady = true;
		this.destroyStationSearchQuery();
		haxe.lang.Runtime.callField(Logger.get(), "log", new Array<Object>(new Object[]{LogLevel.INFO, StationModelImpl.TAG, "stationSearch returned " + stations.length + " stations"}));
		// Iterating a copy lets a listener add or remove listeners inside its callback without
		// disturbing this loop.
		Array<IModelListener> listeners = this.mListeners.copy();
		i = 0;
		while (i < listeners.length)
		{
			IModelListener listener = listeners.__get(i);
			i++;
			if (listener != null)
			{
				listener.onModelReady();
			}
		}
	}

	public void onStationSearchError()
	{
		Object response = ( this.mStationSearchQuery == null ) ? null : this.mStationSearchQuery.get_response();
		// Any response that is not a TrioError, including no response at all, gives a null error
		// to ModelErrorImpl.create.
		TrioError error = ( response instanceof TrioError ) ? ((TrioError) (response) ) : null;
		haxe.lang.Runtime.callField(Logger.get(), "log", new Array<Object>(new Object[]{LogLevel.INFO, StationModelImpl.TAG, "stationSearch failed: " + haxe.root.Std.string(response)}));
		// Earlier stations and mModelReady are left as they were; only the query is dropped and a
		// retry is armed.
		this.destroyStationSearchQuery();
		this.startStationSearchRetryTimer();
		Array<IModelListener> listeners = this.mListeners.copy();
		int i = 0;
		while (i < listeners.length)
		{
			IModelListener listener = listeners.__get(i);
			i++;
			if (listener != null)
			{
				listener.onModelError(ModelErrorImpl.create(error));
			}
		}
	}

	public void startStationSearchRetryTimer()
	{
		// Stopping an armed timer first keeps at most one retry pending.
		this.stopStationSearchRetryTimer();
		this.mStationSearchRetryTimer = TimerManager.get().createRunningTimer(TimerScopeEnum.APP, new Closure(this, "onStationSearchRetryTimerFired"), false, "StationSearch Retry", StationModelImpl.STATION_SEARCH_RETRY_PERIOD, 1);
	}

	public void stopStationSearchRetryTimer()
	{
		if (this.mStationSearchRetryTimer != null)
		{
			this.mStationSearchRetryTimer.stop();
			this.mStationSearchRetryTimer = null;
		}
	}

	public void onStationSearchRetryTimerFired()
	{
		// The timer callback does no work itself and hands its work to the core thread through a
		// callback object.
		CoreThread.transferToCoreThread(new StationModelImpl_onStationSearchRetryTimerFired_283__Fun(this));
	}

	@Override public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		// Fields and methods are looked up by name for the haxe runtime, and methods come back as
		// closures bound to this instance. mStationSearchQuery and the retry timer are not listed,
		// so those names go to the superclass.
		switch (field)
		{
			case "mBodyId":
				return this.mBodyId;
			case "mListeners":
				return this.mListeners;
			case "mStationMap":
				return this.mStationMap;
			case "mStations":
				return this.mStations;
			case "mModelReady":
				return this.mModelReady;
			case "parseStationResponse":
			case "onStationSearchError":
			case "onStationSearchRetryTimerFired":
			case "getStation":
			case "isModelReady":
			case "getStreamableStationIds":
			case "start":
			case "stop":
			case "destroy":
				return new Closure(this, field);
			default:
				return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
		}
	}

	@Override public Object __hx_invokeField(String field, Array dynargs)
	{
		// Methods without a result return null. getStation takes its id from position 0 of
		// dynargs.
		switch (field)
		{
			case "parseStationResponse":
				this.parseStationResponse();
				return null;
			case "onStationSearchError":
				this.onStationSearchError();
				return null;
			case "onStationSearchRetryTimerFired":
				this.onStationSearchRetryTimerFired();
				return null;
			case "getStation":
				return this.getStation(((Id) (dynargs.__get(0)) ));
			case "isModelReady":
				return this.isModelReady();
			case "getStreamableStationIds":
				return this.getStreamableStationIds();
			case "start":
				this.start();
				return null;
			case "stop":
				this.stop();
				return null;
			case "destroy":
				this.destroy();
				return null;
			default:
				return super.__hx_invokeField(field, dynargs);
		}
	}

	@Override public void __hx_getFields(Array<String> baseArr)
	{
		baseArr.push("mModelReady");
		baseArr.push("mStations");
		baseArr.push("mStationMap");
		baseArr.push("mListeners");
		baseArr.push("mBodyId");
		super.__hx_getFields(baseArr);
	}
}
