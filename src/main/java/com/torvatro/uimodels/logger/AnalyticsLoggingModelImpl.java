/*
 * Sends the app's analytics events. Each method builds a fresh StringMap of string parameters and
 * passes it, with an event name from AnalyticsConstants, to AnalyticsUtils.logEvent. The object
 * holds no state. Only logAppStartEvent depends on timing. If the shared preferences from
 * ModelFactory are ready it sends the event at once; otherwise it registers a listener whose ready
 * callback sends it later.
 */
package com.torvatro.uimodels.logger;

import com.torvatro.uimodels.model.ModelFactory;
import com.torvatro.uimodels.model.ModelListenerDelegate;
import com.torvatro.uimodels.common.ISharedPreferences;

import haxe.ds.StringMap;
import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.root.Array;

/**
 * Analytics events of the app (through AnalyticsUtils.logEvent, which adds the global
 * parameters). The app-start event needs the preferences, so it waits until they are ready.
 */
public class AnalyticsLoggingModelImpl extends HxObject implements AnalyticsLoggingModel
{
	public AnalyticsLoggingModelImpl(EmptyObject empty)
	{
	}
	
	
	public AnalyticsLoggingModelImpl()
	{
		AnalyticsLoggingModelImpl.__hx_ctor_com_torvatro_uimodels_logger_AnalyticsLoggingModelImpl(this);
	}
	
	
	public static void __hx_ctor_com_torvatro_uimodels_logger_AnalyticsLoggingModelImpl(AnalyticsLoggingModelImpl __hx_this)
	{
	}
	
	
	public static Object __hx_createEmpty()
	{
		return new AnalyticsLoggingModelImpl(EmptyObject.EMPTY);
	}
	
	
	public static Object __hx_create(Array arr)
	{
		return new AnalyticsLoggingModelImpl();
	}
	
	
	/**
	 * Asked of ModelFactory on every call, not cached. The readiness check and the listener
	 * registration therefore use whatever instance the factory returns at that moment.
	 */
	public ISharedPreferences getSharedPreferences()
	{
		return ModelFactory.getSharedPreferences();
	}
	
	
	@Override public void logRemoteKey(String keyName)
	{
		StringMap<String> dws = new StringMap<String>();
		// Uses the literal key "keyName" rather than an AnalyticsConstants key.
		dws.set("keyName", keyName);
		AnalyticsUtils.logEvent(AnalyticsConstants.KEY_EVENT, dws);
	}
	
	
	@Override public void logAppStartEvent()
	{
		// When the preferences are already ready, the event is sent now and no listener is
		// registered.
		if (this.getSharedPreferences().isReady())
		{
			this.logAppStartEventInternal();
			return;
		}
		
		// The delegate is built with no callbacks; only modelReadyFunc is filled in. The function
		// object receives both the listener and this model.
		ModelListenerDelegate listener = new ModelListenerDelegate(null, null, null);
		listener.modelReadyFunc = new AnalyticsLoggingModelImpl_logAppStartEvent_178__Fun(listener, this);
		this.getSharedPreferences().addListener(listener);
	}
	
	
	public void logAppStartEventInternal()
	{
		// The start event carries no parameters of its own, so an empty map is passed.
		AnalyticsUtils.logEvent(AnalyticsConstants.TIVO_APP_START, new StringMap<String>());
	}
	
	
	@Override public void logFtuxErrorEvent(String currentScreenName, String errorCode, String errorMsg)
	{
		StringMap<String> dws = new StringMap<String>();
		// Null arguments are put into the map as given; nothing here filters them out.
		dws.set(AnalyticsConstants.SCREEN_NAME, currentScreenName);
		dws.set(AnalyticsConstants.ERROR_CODE, errorCode);
		dws.set(AnalyticsConstants.ERROR_MESSAGE, errorMsg);
		AnalyticsUtils.logEvent(AnalyticsConstants.FTUX_ERROR_EVENT, dws);
	}
	
	
	@Override public void logFtuxWatchStartedEvent(String contentId, String contentType)
	{
		StringMap<String> dws = new StringMap<String>();
		dws.set(AnalyticsConstants.CONTENT_ID, contentId);
		dws.set(AnalyticsConstants.CONTENT_TYPE, contentType);
		AnalyticsUtils.logEvent(AnalyticsConstants.FTUX_WATCH_START, dws);
	}
	
	
	@Override public void logFtuxWatchStoppedEvent(String contentId, String contentType, String reason)
	{
		StringMap<String> dws = new StringMap<String>();
		dws.set(AnalyticsConstants.CONTENT_ID, contentId);
		dws.set(AnalyticsConstants.CONTENT_TYPE, contentType);
		dws.set(AnalyticsConstants.REASON, reason);
		AnalyticsUtils.logEvent(AnalyticsConstants.FTUX_WATCH_STOP, dws);
	}
	
	
	@Override public void voiceSearchEvent(String query, String type, String resultCount, String screenName)
	{
		StringMap<String> dws = new StringMap<String>();
		// The literal "query" key is also used by voiceSearchSelection, so both voice events share
		// that parameter name.
		dws.set("query", query);
		dws.set(AnalyticsConstants.SEARCH_TYPE, type);
		dws.set(AnalyticsConstants.NUM_SEARCH_RESULTS, resultCount);
		dws.set(AnalyticsConstants.SCREEN_NAME, screenName);
		AnalyticsUtils.logEvent(AnalyticsConstants.VOICE_SEARCH_EVENT, dws);
	}
	
	
	@Override public void voiceSearchSelection(String option, String position, String query)
	{
		StringMap<String> dws = new StringMap<String>();
		dws.set(AnalyticsConstants.VOICE_SEARCH_SELECTION, option);
		dws.set(AnalyticsConstants.POSITION_IN_SEARCH_RESULTS, position);
		dws.set("query", query);
		AnalyticsUtils.logEvent(AnalyticsConstants.VOICE_SEARCH_SELECTION_EVENT, dws);
	}
	
	
	@Override public void appUpdateAttempted(String newVersion, SoftwareUpgradeTypeEnum updateType, boolean success)
	{
		StringMap<String> dws = new StringMap<String>();
		dws.set(AnalyticsConstants.NEW_APP_VERSION, newVersion);
		// A null updateType gives a null value instead of a call to getTag, which would throw.
		dws.set(AnalyticsConstants.TYPE_OF_UPDATE, (updateType == null) ? null : updateType.getTag());
		// The map holds only strings, so the flag is sent as "true" or "false".
		dws.set(AnalyticsConstants.UPDATE_ATTEMPTED, success ? "true" : "false");
		AnalyticsUtils.logEvent(AnalyticsConstants.APP_UPDATE_ATTEMPTED, dws);
	}
	
	
	@Override public void appUpdatePresented(String newVersion, SoftwareUpgradeTypeEnum upgradeType)
	{
		StringMap<String> dws = new StringMap<String>();
		dws.set(AnalyticsConstants.NEW_APP_VERSION, newVersion);
		// Same null guard as appUpdateAttempted: no upgrade type means a null value.
		dws.set(AnalyticsConstants.TYPE_OF_UPDATE, (upgradeType == null) ? null : upgradeType.getTag());
		AnalyticsUtils.logEvent(AnalyticsConstants.APP_UPDATE_PRESENTED, dws);
	}
	
	
}
