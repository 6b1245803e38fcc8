/*
 * Opens the device's monitoring queries, keeps the newest answer of each kind, and tells the
 * listeners registered for that kind. Both start methods move to the core thread and call the
 * per-query starters. Each starter first destroys the query it replaces, so calling a start again
 * restarts the query rather than adding a second one. Answers reach storeResponse, which writes
 * mResponses and then walks the mListeners entry for the same MonitoringQueryType. Callers read a
 * stored answer through getResponse and add or remove listeners per type.
 */
package com.torvatro.uimodels.model.globalSettings;

import com.torvatro.core.querypatterns.IQueryListen;
import com.torvatro.core.querypatterns.IQueryPattern;
import com.torvatro.core.querypatterns.QueryPatterns;
import com.torvatro.core.trio.ITrioObject;
import com.torvatro.core.trio.TunerStateEventRegister;
import com.torvatro.core.trio.WhatsOnSearch;
import com.torvatro.core.util.CoreThread;
import com.torvatro.core.util.LogLevel;
import com.torvatro.core.util.Logger;
import com.torvatro.shared.query.ParentalControlsRequestBuilder;
import com.torvatro.shared.query.TunerConflictRequestBuilder;
import com.torvatro.shared.util.MonitoringQueryModelListener;
import com.torvatro.shared.util.MonitoringQueryType;
import com.torvatro.uimodels.CoreImpl;
import com.torvatro.uimodels.common.SignInDiagnosticLogger;
import com.torvatro.uimodels.common.SignInRequestEnum;
import com.torvatro.uimodels.utils.CommonRequestBuilder;

import haxe.ds.EnumValueMap;
import haxe.lang.Closure;
import haxe.lang.DynamicObject;
import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.root.Array;

/**
 * The monitoring queries a device keeps open for the whole session: what is on each tuner
 * (whatsOnSearch), the parental controls state (checkParentalControlsPinRequest) and the tuner
 * state (tunerStateEventRegister), plus the tuner conflict listen that the video player uses.
 * Each answer is kept as the latest response of its type, and the listeners of that type are
 * told that it changed.
 */
public class GlobalMonitoringQueryModelImpl extends HxObject implements GlobalMonitoringQueryModel
{
	/**
	 * Builds an instance with no fields set up; __hx_createEmpty uses it, so mResponses and
	 * mListeners stay null until the static constructor body runs on it.
	 */
	public GlobalMonitoringQueryModelImpl(EmptyObject empty)
	{
	}
	
	
	public GlobalMonitoringQueryModelImpl()
	{
		com.torvatro.uimodels.model.globalSettings.GlobalMonitoringQueryModelImpl.__hx_ctor_com_torvatro_uimodels_model_globalSettings_GlobalMonitoringQueryModelImpl(this);
	}
	
	
	/**
	 * Both maps start empty, so getResponse returns null for every type and storeResponse finds no
	 * listeners until something is stored or added.
	 */
	public static void __hx_ctor_com_torvatro_uimodels_model_globalSettings_GlobalMonitoringQueryModelImpl(com.torvatro.uimodels.model.globalSettings.GlobalMonitoringQueryModelImpl __hx_this)
	{
		__hx_this.mResponses = new EnumValueMap<MonitoringQueryType, ITrioObject>();
		__hx_this.mListeners = new EnumValueMap<MonitoringQueryType, Array<MonitoringQueryModelListener>>();
	}
	
	
	public static Object __hx_createEmpty()
	{
		return new com.torvatro.uimodels.model.globalSettings.GlobalMonitoringQueryModelImpl(EmptyObject.EMPTY);
	}
	
	
	/**
	 * The argument array is ignored, and the instance is set up as the no-argument constructor
	 * does.
	 */
	public static Object __hx_create(Array arr)
	{
		return new com.torvatro.uimodels.model.globalSettings.GlobalMonitoringQueryModelImpl();
	}
	
	
	public static String TAG = "GlobalMonitoringQueryModelImpl";
	
	public EnumValueMap<MonitoringQueryType, ITrioObject> mResponses;
	
	public EnumValueMap<MonitoringQueryType, Array<MonitoringQueryModelListener>> mListeners;
	
	public IQueryPattern mWhatsOnSearchQuery;
	
	public IQueryPattern mParentalControlsStateQuery;
	
	public IQueryPattern mTunerStateEventRegisterQuery;
	
	public IQueryListen mTunerConflictQuery;
	
	/**
	 * Position data for the factory and signal calls: the class name, a file name, the calling
	 * method's name, and a line number that is always 0.
	 */
	public static DynamicObject posInfos(String methodName)
	{
		return new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.uimodels.model.globalSettings.GlobalMonitoringQueryModelImpl", "GlobalMonitoringQueryModelImpl.hx", methodName}, new String[]{"lineNumber"}, new double[]{0.0});
	}
	
	
	/**
	 * Body id of the current device, which every query here is about.
	 */
	public String getBodyId()
	{
		return CoreImpl.getInstanceInternal().getDeviceManagerInternal().getCurrentDeviceBodyId();
	}
	
	
	/**
	 * On a box on the home network all four queries run.
	 */
	@Override
	public void startGlobalMonitoringQueries()
	{
		// Inside the anonymous Function, this is the Function, so the model is captured as self
		// for use in the core-thread body.
		final GlobalMonitoringQueryModelImpl self = this;
		CoreThread.transferToCoreThread(new haxe.lang.Function(0, 0)
		{
			@Override
			public Object __hx_invoke0_o()
			{
				self.startWhatsOnSearchQuery();
				self.startParentalControlsStateQuery();
				self.startTunerStateEventRegisterQuery();
				self.startTunerConflictQuery();
				return null;
			}
		});
	}
	
	
	/**
	 * Away from home the tuners are not the app's to use, so only what is on and the parental
	 * controls state are watched.
	 */
	@Override
	public void startGlobalRemoteMonitoringQueries()
	{
		final GlobalMonitoringQueryModelImpl self = this;
		CoreThread.transferToCoreThread(new haxe.lang.Function(0, 0)
		{
			@Override
			public Object __hx_invoke0_o()
			{
				// The tuner state and tuner conflict queries are left untouched here, so ones made
				// by an earlier home start are neither replaced nor destroyed.
				self.startWhatsOnSearchQuery();
				self.startParentalControlsStateQuery();
				return null;
			}
		});
	}
	
	
	public void startWhatsOnSearchQuery()
	{
		// Destroying first keeps one live what's-on monitor; on the first call the field is null
		// and destroyQuery does nothing.
		this.destroyQuery(this.mWhatsOnSearchQuery);
		WhatsOnSearch request = new WhatsOnSearch();
		// The body id is read at each start, so a restart after the current device changes targets
		// the new device.
		CommonRequestBuilder.setValue(request, CommonRequestBuilder.BODY_ID, CommonRequestBuilder.toId(this.getBodyId()));
		IQueryPattern query = QueryPatterns.get_factory().createMonitor(request, TAG, null, null, posInfos("startWhatsOnSearchQuery"));
		// The monitor is stored before its signals are hooked, so the next start can destroy it
		// even if no answer has arrived.
		this.mWhatsOnSearchQuery = query;
		query.get_responseSignal().add(new com.torvatro.uimodels.model.globalSettings.GlobalMonitoringQueryModelImpl_startWhatsOnSearchQuery_196__Fun(query, this), posInfos("startWhatsOnSearchQuery"));
		query.get_errorSignal().add(new Closure(this, "onQueryError"), posInfos("startWhatsOnSearchQuery"));
		// Started only after the response and error handlers are added, so its first answer or
		// error finds them in place.
		query.start(null, null);
	}
	
	
	public void startParentalControlsStateQuery()
	{
		this.destroyQuery(this.mParentalControlsStateQuery);
		// Marks the parental controls request as sent in the sign-in diagnostics;
		// onParentalControlsStateSuccessResponse marks its answer with the same enum value.
		SignInDiagnosticLogger.getInstance().trackQuery(SignInRequestEnum.CHECK_PARENTAL_CONTROLS_PIN_REQUEST);
		IQueryPattern query = QueryPatterns.get_factory().createMonitor(ParentalControlsRequestBuilder.getParentalControlsStateRequest(), TAG, null, null, posInfos("startParentalControlsStateQuery"));
		this.mParentalControlsStateQuery = query;
		query.get_responseSignal().add(new com.torvatro.uimodels.model.globalSettings.GlobalMonitoringQueryModelImpl_startParentalControlsStateQuery_152__Fun(query, this), posInfos("startParentalControlsStateQuery"));
		query.get_errorSignal().add(new Closure(this, "onQueryError"), posInfos("startParentalControlsStateQuery"));
		query.start(null, null);
	}
	
	
	public void startTunerStateEventRegisterQuery()
	{
		this.destroyQuery(this.mTunerStateEventRegisterQuery);
		SignInDiagnosticLogger.getInstance().trackQuery(SignInRequestEnum.TUNER_STATE_EVENT_REGISTER);
		TunerStateEventRegister request = new TunerStateEventRegister();
		CommonRequestBuilder.setValue(request, CommonRequestBuilder.BODY_ID, CommonRequestBuilder.toId(this.getBodyId()));
		this.mTunerStateEventRegisterQuery = QueryPatterns.get_factory().createMonitor(request, TAG, null, null, posInfos("startTunerStateEventRegisterQuery"));
		// Unlike the other two monitors, this response handler is built from the model alone, not
		// from the query.
		this.mTunerStateEventRegisterQuery.get_responseSignal().add(new com.torvatro.uimodels.model.globalSettings.GlobalMonitoringQueryModelImpl_startTunerStateEventRegisterQuery_313__Fun(this), posInfos("startTunerStateEventRegisterQuery"));
		this.mTunerStateEventRegisterQuery.get_errorSignal().add(new Closure(this, "onQueryError"), posInfos("startTunerStateEventRegisterQuery"));
		this.mTunerStateEventRegisterQuery.start(null, null);
	}
	
	
	/**
	 * The conflict listen is only created here; the video player attaches to its signals and
	 * starts it (a query pattern refuses to start without a data listener).
	 */
	public void startTunerConflictQuery()
	{
		// A listen made earlier is destroyed, so anything still holding it keeps a destroyed
		// query; getTunerConflictQuery returns the new one.
		this.destroyQuery(this.mTunerConflictQuery);
		SignInDiagnosticLogger.getInstance().trackQuery(SignInRequestEnum.TUNER_CONFLICT_EVENT_REGISTER);
		this.mTunerConflictQuery = QueryPatterns.get_factory().createListen(TunerConflictRequestBuilder.createTunerConflictEventRegister(), TAG, null, null, posInfos("startTunerConflictQuery"));
	}
	
	
	public void onWhatsOnSearchSuccessSignalResponse(IQueryPattern query)
	{
		// Each success handler maps its query to one MonitoringQueryType, the key that getResponse
		// and the listener lists both use.
		this.storeResponse(MonitoringQueryType.WHATS_ON, query);
	}
	
	
	public void onParentalControlsStateSuccessResponse(IQueryPattern query)
	{
		SignInDiagnosticLogger.getInstance().trackResponse(SignInRequestEnum.CHECK_PARENTAL_CONTROLS_PIN_REQUEST);
		this.storeResponse(MonitoringQueryType.PARENTAL_CONTROLS_STATE, query);
	}
	
	
	public void onTunerStateEventRegisterSignalResponse(IQueryPattern query)
	{
		this.storeResponse(MonitoringQueryType.TUNER_STATE, query);
	}
	
	
	public void onQueryError()
	{
		// Logged at ERROR through a by-name call to the logger's log field. The message does not
		// say which query failed, and that query stays in its field.
		haxe.lang.Runtime.callField(Logger.get(), "log", new Array<>(new Object[]{LogLevel.ERROR, TAG, "monitoring query failed"}));
	}
	
	
	/**
	 * Keeps the latest response of the query under its type and tells that type's listeners.
	 */
	public void storeResponse(MonitoringQueryType queryType, IQueryPattern query)
	{
		// A missing query or an empty response leaves the earlier stored answer in place and tells
		// no listener.
		if ( query == null || query.get_response() == null )
		{
			return ;
		}
		
		// The newest answer overwrites the last one of its type, and no history is kept.
		this.mResponses.set(queryType, query.get_response());
		Array<MonitoringQueryModelListener> listeners = this.mListeners.get(queryType);
		if ( listeners == null )
		{
			return ;
		}
		
		// Walking a copy lets a listener add or remove listeners during its callback. With A and B
		// registered, if A removes itself while being told, B is still told of this answer.
		listeners = listeners.copy();
		int index = 0;
		while (( index < listeners.length ))
		{
			MonitoringQueryModelListener listener = listeners.__get(index);
			++index;
			// Listeners receive only the type and read the answer back through getResponse.
			listener.updateWithMonitoringQueryResponse(queryType);
		}
		
	}
	
	
	public void destroyQuery(IQueryPattern query)
	{
		if ( query != null )
		{
			query.destroy();
		}
		
	}
	
	
	@Override
	public IQueryListen getTunerConflictQuery()
	{
		// Null until startTunerConflictQuery has run, and only the home start calls it.
		return this.mTunerConflictQuery;
	}
	
	
	@Override
	public ITrioObject getResponse(MonitoringQueryType queryType)
	{
		// Null for a type that has not yet had a non-null response.
		return this.mResponses.get(queryType);
	}
	
	
	@Override
	public void addMonitorQueryListener(MonitoringQueryType qType, MonitoringQueryModelListener listener)
	{
		// A type's list is created on the first add and kept afterwards, even once it is empty.
		Array<MonitoringQueryModelListener> listeners = this.mListeners.get(qType);
		if ( listeners == null )
		{
			listeners = new Array<MonitoringQueryModelListener>();
			this.mListeners.set(qType, listeners);
		}
		
		// A listener already in the list is not added again, so each one is told once per answer.
		if ( listeners.indexOf(listener, null) == -1 )
		{
			listeners.push(listener);
		}
		
	}
	
	
	@Override
	public void removeMonitorQueryListener(MonitoringQueryType qType, MonitoringQueryModelListener listener)
	{
		Array<MonitoringQueryModelListener> listeners = this.mListeners.get(qType);
		if ( listeners != null )
		{
			// Removes one occurrence, and because add refuses duplicates that is the only one.
			// Nothing happens for a type with no list.
			listeners.remove(listener);
		}
		
	}
	
	
	@Override
	public Object __hx_invokeField(String field, Array dynargs)
	{
		// Calls by name from the Haxe runtime, such as the Closure bound to onQueryError, reach
		// these four methods here; any other name goes to the base class.
		switch (field)
		{
			case "onQueryError":
				this.onQueryError();
				return null;
			case "onWhatsOnSearchSuccessSignalResponse":
				this.onWhatsOnSearchSuccessSignalResponse(((IQueryPattern) (dynargs.__get(0)) ));
				return null;
			case "onParentalControlsStateSuccessResponse":
				this.onParentalControlsStateSuccessResponse(((IQueryPattern) (dynargs.__get(0)) ));
				return null;
			case "onTunerStateEventRegisterSignalResponse":
				this.onTunerStateEventRegisterSignalResponse(((IQueryPattern) (dynargs.__get(0)) ));
				return null;
			default:
				return super.__hx_invokeField(field, dynargs);
		}
		
	}
	
	
}
