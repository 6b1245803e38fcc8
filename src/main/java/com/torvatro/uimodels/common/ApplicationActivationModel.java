/*
 * Search results arrive through one query object at a time and land in a single map from
 * activation type to the value the service sent. isActivated and every feature getter read that
 * map through a boolean view. refreshOnDemandQuery starts a search, onResponse or onError ends it,
 * and setActivations swaps the map and decides which signal to fire. mQuery is shared between
 * these methods as the in-flight marker, so at most one search runs and refreshes asked for
 * meanwhile fold into it. The interval timer only calls refreshOnDemandQuery, so it goes through
 * the same guard.
 */
package com.torvatro.uimodels.common;

import com.torvatro.core.pf.signals.ISignal;
import com.torvatro.core.pf.signals.Signal;
import com.torvatro.core.pf.timers.ITimer;
import com.torvatro.core.pf.timers.TimerManager;
import com.torvatro.core.pf.timers.TimerScopeEnum;
import com.torvatro.core.querypatterns.IQueryQuestionAnswer;
import com.torvatro.core.querypatterns.QueryPatterns;
import com.torvatro.core.trio.ApplicationActivation;
import com.torvatro.core.trio.ApplicationActivationList;
import com.torvatro.core.trio.ApplicationActivationSearch;
import com.torvatro.core.trio.ApplicationActivationType;
import com.torvatro.core.trio.ITrioObject;
import com.torvatro.core.util.LogLevel;
import com.torvatro.core.util.Logger;
import com.torvatro.shared.common.IApplicationActivationModel;

import haxe.ds.EnumValueMap;
import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.root.Array;
import haxe.root.Std;

/**
 * Which applications the service has activated for the device, read with one
 * applicationActivationSearch for every activation type. The first answer makes the model ready;
 * each later answer that differs fires changedSignal. refreshOnDemandQuery asks again now;
 * refreshIntervalQuery asks again every given number of milliseconds (0 or null stops it). A type
 * missing from the answer counts as not activated. A failed first search still makes the model
 * ready, with nothing activated, so the models that wait for it can go on.
 */
public class ApplicationActivationModel extends HxObject implements IApplicationActivationModel
{
	/**
	 * Leaves every field unset; used by __hx_createEmpty, and the object is unusable until the
	 * constructor function runs on it.
	 */
	public ApplicationActivationModel(EmptyObject empty)
	{
	}
	
	
	public ApplicationActivationModel(boolean isMobileClient)
	{
		ApplicationActivationModel.__hx_ctor_com_torvatro_uimodels_common_ApplicationActivationModel(this, isMobileClient);
	}
	
	
	/**
	 * The map and both signals are set before the first search starts, so the response handlers
	 * always find them in place.
	 */
	public static void __hx_ctor_com_torvatro_uimodels_common_ApplicationActivationModel(ApplicationActivationModel __hx_this, boolean isMobileClient)
	{
		__hx_this.mIsMobileClient = isMobileClient;
		// Starts empty, so isActivated answers false for every type until the first answer is
		// applied.
		__hx_this.mActivations = new EnumValueMap<ApplicationActivationType, java.lang.Object>();
		__hx_this.mIsReady = false;
		__hx_this.mChangedSignal = new Signal(null, null);
		__hx_this.mReadySignal = new Signal(null, null);
		// The first search starts here, so callers only need to wait for readySignal.
		__hx_this.refreshOnDemandQuery();
	}
	
	
	public static java.lang.Object __hx_createEmpty()
	{
		return new ApplicationActivationModel(EmptyObject.EMPTY);
	}
	
	
	public static java.lang.Object __hx_create(Array arr)
	{
		// Element 0 of the argument array is taken as isMobileClient.
		return new ApplicationActivationModel(haxe.lang.Runtime.toBool(arr.__get(0)));
	}
	
	
	public static java.lang.String TAG = "ApplicationActivationModel";
	
	public boolean mIsMobileClient;
	
	/**
	 * Holds the values exactly as the service sent them; readers turn them into booleans through
	 * haxe.lang.Runtime.toBool, so a missing key reads as false.
	 */
	public EnumValueMap<ApplicationActivationType, java.lang.Object> mActivations;
	
	/**
	 * Set to true once, in setActivations, and never set back to false by the code here.
	 */
	public boolean mIsReady;
	
	public Signal mChangedSignal;
	
	public Signal mReadySignal;
	
	/**
	 * Non-null exactly while a search is in flight; onResponse and onError both destroy it and set
	 * it to null.
	 */
	public IQueryQuestionAnswer mQuery;
	
	/**
	 * Null whenever no periodic refresh is set.
	 */
	public ITimer mIntervalTimer;
	
	public void refreshOnDemandQuery()
	{
		// A refresh asked for while a search is in flight is dropped, not queued; the in-flight
		// answer serves it.
		if (( this.mQuery != null ))
		{
			return ;
		}
		
		// Asks about every value the enum defines, so one answer covers every getter below.
		Array<ApplicationActivationType> types = new Array<ApplicationActivationType>(ApplicationActivationType.values());
		// Paired with trackResponse in both onResponse and onError, so each tracked query is
		// closed once whichever way it ends.
		com.torvatro.uimodels.common.SignInDiagnosticLogger.getInstance().trackQuery(SignInRequestEnum.APPLICATION_ACTIVATION_SEARCH);
		this.mQuery = QueryPatterns.get_factory().createQuestionAnswer(ApplicationActivationSearch.create(types), ApplicationActivationModel.TAG, null, null);
		// The closures are resolved by method name through __hx_invokeField, so renaming a handler
		// means changing its case there as well.
		this.mQuery.get_responseSignal().add(new haxe.lang.Closure(this, "onResponse"), null);
		this.mQuery.get_errorSignal().add(new haxe.lang.Closure(this, "onError"), null);
		// Started only after both handlers are attached, so no answer can arrive unheard.
		this.mQuery.start(null, null);
	}
	
	
	/**
	 * Any earlier timer is always stopped and destroyed first, so at most one interval timer
	 * exists. Example: refreshIntervalQuery(30000) creates a timer firing every 30000 ms; a later
	 * refreshIntervalQuery(0) destroys it, 0 fails the interval > 0 test, and mIntervalTimer stays
	 * null.
	 */
	public void refreshIntervalQuery(java.lang.Object value)
	{
		if (( this.mIntervalTimer != null ))
		{
			this.mIntervalTimer.stop();
			TimerManager.get().destroyTimer(this.mIntervalTimer);
			this.mIntervalTimer = null;
		}
		
		double interval = ( (haxe.lang.Runtime.eq(value, null)) ? (0.0) : (haxe.lang.Runtime.toDouble(value)) );
		// Negative values stop the refresh the same way as 0.
		if (( interval > 0 ))
		{
			this.mIntervalTimer = TimerManager.get().createRunningTimer(TimerScopeEnum.APP, new haxe.lang.Closure(this, "onIntervalTimer"), false, "Application activation refresh", interval, 0);
		}
		
	}
	
	
	/**
	 * The timer argument is not used; if a search is still in flight at a tick, the guard in
	 * refreshOnDemandQuery skips that tick instead of stacking searches.
	 */
	public void onIntervalTimer(java.lang.Object timer)
	{
		this.refreshOnDemandQuery();
	}
	
	
	public void onResponse()
	{
		// The response is read before destroy, which releases the query.
		ITrioObject response = this.mQuery.get_response();
		this.mQuery.destroy();
		// Clearing the field is what lets the next refreshOnDemandQuery start a new search.
		this.mQuery = null;
		com.torvatro.uimodels.common.SignInDiagnosticLogger.getInstance().trackResponse(SignInRequestEnum.APPLICATION_ACTIVATION_SEARCH);
		// A fresh map is built, not an edit of mActivations, so setActivations can compare old
		// values with new.
		EnumValueMap<ApplicationActivationType, java.lang.Object> activations = new EnumValueMap<ApplicationActivationType, java.lang.Object>();
		// Any other response, null included, is logged and applied as an empty map, so every type
		// then reads as not activated and a ready model fires changedSignal if anything was on.
		if (( response instanceof ApplicationActivationList ))
		{
			Array elements = ((Array) (((ApplicationActivationList) (response) ).get_elements()) );
			int i = 0;
			// A null element array gives an empty map.
			while (( ( elements != null ) && ( i < elements.length ) ))
			{
				ApplicationActivation activation = ((ApplicationActivation) (elements.__get(i)) );
				++ i;
				// Entries without an app are skipped; when two entries name the same app, the
				// later one wins, because set overwrites.
				if (( activation.get_app() != null ))
				{
					activations.set(activation.get_app(), activation.get_value());
				}
				
			}
			
		}
		else
		{
			haxe.lang.Runtime.callField(Logger.get(), "log", new Array(new java.lang.Object[]{LogLevel.ERROR, ApplicationActivationModel.TAG, ( "Unexpected applicationActivationSearch response " + Std.string(response) )}));
		}
		
		this.setActivations(activations);
	}
	
	
	public void onError()
	{
		// Logged before destroy because the message reads from mQuery.
		haxe.lang.Runtime.callField(Logger.get(), "log", new Array(new java.lang.Object[]{LogLevel.ERROR, ApplicationActivationModel.TAG, ( "applicationActivationSearch failed " + Std.string(this.mQuery.get_response()) )}));
		this.mQuery.destroy();
		this.mQuery = null;
		com.torvatro.uimodels.common.SignInDiagnosticLogger.getInstance().trackResponse(SignInRequestEnum.APPLICATION_ACTIVATION_SEARCH);
		// Before the first answer, mActivations is still the empty map from the constructor, so
		// passing it makes the model ready with nothing activated. Once ready, a failed refresh
		// keeps the last known values and fires nothing.
		if (!(this.mIsReady))
		{
			this.setActivations(this.mActivations);
		}
		
	}
	
	
	/**
	 * Compares the boolean view of each enum type in the new map against isActivated, which still
	 * reads the old map. Example: old {USB_VIDEO: true}, new {} gives toBool(null) = false, which
	 * differs from true, so changed is set.
	 */
	public void setActivations(EnumValueMap<ApplicationActivationType, java.lang.Object> activations)
	{
		boolean changed = false;
		ApplicationActivationType[] types = ApplicationActivationType.values();
		int i = 0;
		while (( i < types.length ))
		{
			ApplicationActivationType type = types[i];
			++ i;
			// A type that goes from missing to a false value counts as unchanged, because both
			// read as false.
			if (( haxe.lang.Runtime.toBool(activations.get(type)) != this.isActivated(type) ))
			{
				changed = true;
			}
			
		}
		
		// Replaced even when nothing changed, so the latest raw values are always kept.
		this.mActivations = activations;
		// The first call fires only readySignal, even when values differ from the empty start;
		// each later call fires changedSignal only if at least one type flipped.
		if (!(this.mIsReady))
		{
			this.mIsReady = true;
			this.mReadySignal.dispatch();
		}
		else if (changed)
		{
			this.mChangedSignal.dispatch();
		}
		
	}
	
	
	public boolean isActivated(ApplicationActivationType type)
	{
		// A type absent from the map converts from null to false.
		return haxe.lang.Runtime.toBool(this.mActivations.get(type));
	}
	
	
	public ISignal get_changedSignal()
	{
		return this.mChangedSignal;
	}
	
	
	public ISignal get_readySignal()
	{
		return this.mReadySignal;
	}
	
	
	public boolean get_isReady()
	{
		return this.mIsReady;
	}
	
	
	public boolean get_isTiVoToGoEnabled()
	{
		return this.isActivated(ApplicationActivationType.TIVO_TO_GO);
	}
	
	
	public boolean get_isDisableStreamInHome()
	{
		return this.isActivated(ApplicationActivationType.DISABLE_STREAM_IN_HOME);
	}
	
	
	/**
	 * The wire protocol has no activation type for this one, so the service never turns it on.
	 */
	public boolean get_isDisableStreamOutOfHome()
	{
		return false;
	}
	
	
	public boolean get_isDisableLowPower()
	{
		return this.isActivated(ApplicationActivationType.DISABLE_LOW_POWER);
	}
	
	
	public boolean get_isUsbVideoEnabled()
	{
		return this.isActivated(ApplicationActivationType.USB_VIDEO);
	}
	
	
	public boolean get_isUsbMusicPhotosEnabled()
	{
		return this.isActivated(ApplicationActivationType.USB_MUSICPHOTOS);
	}
	
	
	public boolean get_isDlnaVideoEnabled()
	{
		return this.isActivated(ApplicationActivationType.DLNA_VIDEO);
	}
	
	
	public boolean get_isDlnaMusicPhotosEnabled()
	{
		return this.isActivated(ApplicationActivationType.DLNA_MUSICPHOTOS);
	}
	
	
	public boolean get_isMusicPhotosEnabled()
	{
		return this.isActivated(ApplicationActivationType.MUSIC_PHOTOS);
	}
	
	
	public boolean get_isMRVEnabled()
	{
		return this.isActivated(ApplicationActivationType.MULTI_ROOM_VIEWING);
	}
	
	
	public boolean get_isMRSEnabled()
	{
		return this.isActivated(ApplicationActivationType.MULTI_ROOM_STREAMING);
	}
	
	
	public boolean get_isPPVPurchaseAllowed()
	{
		return this.isActivated(ApplicationActivationType.PPV);
	}
	
	
	public boolean get_isHmeEnabled()
	{
		return this.isActivated(ApplicationActivationType.HME);
	}
	
	
	public boolean get_isAutoExtendEnabled()
	{
		return this.isActivated(ApplicationActivationType.ENABLE_AUTO_EXTEND);
	}
	
	
	/**
	 * The wire protocol has no activation type for this one, so the service never turns it on.
	 */
	public boolean get_isLiveTvClientEnabled()
	{
		return false;
	}
	
	
	public boolean get_isDisableSideLoadInHome()
	{
		return this.isActivated(ApplicationActivationType.DISABLE_SIDE_LOAD_IN_HOME);
	}
	
	
	public boolean get_isDisableSideLoadOutOfHome()
	{
		return this.isActivated(ApplicationActivationType.DISABLE_SIDE_LOAD_OUT_OF_HOME);
	}
	
	
	public boolean get_isClientVodEnabled()
	{
		return this.isActivated(ApplicationActivationType.CLIENT_VOD);
	}
	
	
	public boolean get_isWatsonEnabled()
	{
		return this.isActivated(ApplicationActivationType.WATSON);
	}
	
	
	public boolean get_isAppDevEnabled()
	{
		return this.isActivated(ApplicationActivationType.APP_DEV);
	}
	
	
	public boolean get_isCallerIdEnabled()
	{
		return this.isActivated(ApplicationActivationType.CALLER_ID);
	}
	
	
	/**
	 * The wire protocol has no activation type for this one, so the service never turns it on.
	 */
	public boolean get_isDisablePremiumStreamInHome()
	{
		return false;
	}
	
	
	/**
	 * The wire protocol has no activation type for this one, so the service never turns it on.
	 */
	public boolean get_isDisablePremiumStreamOutOfHome()
	{
		return false;
	}
	
	
	/**
	 * The wire protocol has no activation type for this one, so the service never turns it on.
	 */
	public boolean get_isDisablePremiumSideLoadInHome()
	{
		return false;
	}
	
	
	/**
	 * The wire protocol has no activation type for this one, so the service never turns it on.
	 */
	public boolean get_isDisablePremiumSideLoadOutOfHome()
	{
		return false;
	}
	
	
	public boolean get_isWhatToWatchNowEnabled()
	{
		return this.isActivated(ApplicationActivationType.WHAT_TO_WATCH_NOW);
	}
	
	
	public boolean get_isCloudMirroringEnabled()
	{
		return this.isActivated(ApplicationActivationType.CLOUD_MIRRORING);
	}
	
	
	public boolean get_isCloudMirroringUiOptionsEnabled()
	{
		return this.isActivated(ApplicationActivationType.CLOUD_MIRRORING_UI_OPTIONS);
	}
	
	
	/**
	 * Property names return the getter's current value; method names return a closure bound to
	 * this object. Any other name goes to HxObject.
	 */
	@Override public java.lang.Object __hx_getField(java.lang.String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		switch (field)
		{
			case "changedSignal":
				return this.get_changedSignal();
			case "readySignal":
				return this.get_readySignal();
			case "isReady":
				return this.get_isReady();
			case "isTiVoToGoEnabled":
				return this.get_isTiVoToGoEnabled();
			case "isDisableStreamInHome":
				return this.get_isDisableStreamInHome();
			case "isDisableStreamOutOfHome":
				return this.get_isDisableStreamOutOfHome();
			case "isDisableLowPower":
				return this.get_isDisableLowPower();
			case "isUsbVideoEnabled":
				return this.get_isUsbVideoEnabled();
			case "isUsbMusicPhotosEnabled":
				return this.get_isUsbMusicPhotosEnabled();
			case "isDlnaVideoEnabled":
				return this.get_isDlnaVideoEnabled();
			case "isDlnaMusicPhotosEnabled":
				return this.get_isDlnaMusicPhotosEnabled();
			case "isMusicPhotosEnabled":
				return this.get_isMusicPhotosEnabled();
			case "isMRVEnabled":
				return this.get_isMRVEnabled();
			case "isMRSEnabled":
				return this.get_isMRSEnabled();
			case "isPPVPurchaseAllowed":
				return this.get_isPPVPurchaseAllowed();
			case "isHmeEnabled":
				return this.get_isHmeEnabled();
			case "isAutoExtendEnabled":
				return this.get_isAutoExtendEnabled();
			case "isLiveTvClientEnabled":
				return this.get_isLiveTvClientEnabled();
			case "isDisableSideLoadInHome":
				return this.get_isDisableSideLoadInHome();
			case "isDisableSideLoadOutOfHome":
				return this.get_isDisableSideLoadOutOfHome();
			case "isClientVodEnabled":
				return this.get_isClientVodEnabled();
			case "isWatsonEnabled":
				return this.get_isWatsonEnabled();
			case "isAppDevEnabled":
				return this.get_isAppDevEnabled();
			case "isCallerIdEnabled":
				return this.get_isCallerIdEnabled();
			case "isDisablePremiumStreamInHome":
				return this.get_isDisablePremiumStreamInHome();
			case "isDisablePremiumStreamOutOfHome":
				return this.get_isDisablePremiumStreamOutOfHome();
			case "isDisablePremiumSideLoadInHome":
				return this.get_isDisablePremiumSideLoadInHome();
			case "isDisablePremiumSideLoadOutOfHome":
				return this.get_isDisablePremiumSideLoadOutOfHome();
			case "isWhatToWatchNowEnabled":
				return this.get_isWhatToWatchNowEnabled();
			case "isCloudMirroringEnabled":
				return this.get_isCloudMirroringEnabled();
			case "isCloudMirroringUiOptionsEnabled":
				return this.get_isCloudMirroringUiOptionsEnabled();
			case "mIsMobileClient":
				return this.mIsMobileClient;
			case "mActivations":
				return this.mActivations;
			case "mQuery":
				return this.mQuery;
			case "refreshOnDemandQuery":
			case "refreshIntervalQuery":
			case "onIntervalTimer":
			case "onResponse":
			case "onError":
			case "get_changedSignal":
			case "get_readySignal":
			case "get_isReady":
			case "get_isTiVoToGoEnabled":
			case "get_isDisableStreamInHome":
			case "get_isDisableStreamOutOfHome":
			case "get_isDisableLowPower":
			case "get_isUsbVideoEnabled":
			case "get_isUsbMusicPhotosEnabled":
			case "get_isDlnaVideoEnabled":
			case "get_isDlnaMusicPhotosEnabled":
			case "get_isMusicPhotosEnabled":
			case "get_isMRVEnabled":
			case "get_isMRSEnabled":
			case "get_isPPVPurchaseAllowed":
			case "get_isHmeEnabled":
			case "get_isAutoExtendEnabled":
			case "get_isLiveTvClientEnabled":
			case "get_isDisableSideLoadInHome":
			case "get_isDisableSideLoadOutOfHome":
			case "get_isClientVodEnabled":
			case "get_isWatsonEnabled":
			case "get_isAppDevEnabled":
			case "get_isCallerIdEnabled":
			case "get_isDisablePremiumStreamInHome":
			case "get_isDisablePremiumStreamOutOfHome":
			case "get_isDisablePremiumSideLoadInHome":
			case "get_isDisablePremiumSideLoadOutOfHome":
			case "get_isWhatToWatchNowEnabled":
			case "get_isCloudMirroringEnabled":
			case "get_isCloudMirroringUiOptionsEnabled":
				// Closures built here call back through __hx_invokeField, so every method name
				// listed here also needs a case there.
				return new haxe.lang.Closure(this, field);
			default:
				return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
		}
	}
	
	
	/**
	 * Closure calls land here, including the onResponse, onError and onIntervalTimer handlers;
	 * void methods return null.
	 */
	@Override public java.lang.Object __hx_invokeField(java.lang.String field, Array dynargs)
	{
		switch (field)
		{
			case "refreshOnDemandQuery":
				this.refreshOnDemandQuery();
				return null;
			case "refreshIntervalQuery":
				this.refreshIntervalQuery(dynargs.__get(0));
				return null;
			case "onIntervalTimer":
				// The timer passes itself as the first argument, which onIntervalTimer ignores.
				this.onIntervalTimer(dynargs.__get(0));
				return null;
			case "onResponse":
				this.onResponse();
				return null;
			case "onError":
				this.onError();
				return null;
			case "get_changedSignal":
				return this.get_changedSignal();
			case "get_readySignal":
				return this.get_readySignal();
			case "get_isReady":
				return this.get_isReady();
			case "get_isTiVoToGoEnabled":
				return this.get_isTiVoToGoEnabled();
			case "get_isDisableStreamInHome":
				return this.get_isDisableStreamInHome();
			case "get_isDisableStreamOutOfHome":
				return this.get_isDisableStreamOutOfHome();
			case "get_isDisableLowPower":
				return this.get_isDisableLowPower();
			case "get_isUsbVideoEnabled":
				return this.get_isUsbVideoEnabled();
			case "get_isUsbMusicPhotosEnabled":
				return this.get_isUsbMusicPhotosEnabled();
			case "get_isDlnaVideoEnabled":
				return this.get_isDlnaVideoEnabled();
			case "get_isDlnaMusicPhotosEnabled":
				return this.get_isDlnaMusicPhotosEnabled();
			case "get_isMusicPhotosEnabled":
				return this.get_isMusicPhotosEnabled();
			case "get_isMRVEnabled":
				return this.get_isMRVEnabled();
			case "get_isMRSEnabled":
				return this.get_isMRSEnabled();
			case "get_isPPVPurchaseAllowed":
				return this.get_isPPVPurchaseAllowed();
			case "get_isHmeEnabled":
				return this.get_isHmeEnabled();
			case "get_isAutoExtendEnabled":
				return this.get_isAutoExtendEnabled();
			case "get_isLiveTvClientEnabled":
				return this.get_isLiveTvClientEnabled();
			case "get_isDisableSideLoadInHome":
				return this.get_isDisableSideLoadInHome();
			case "get_isDisableSideLoadOutOfHome":
				return this.get_isDisableSideLoadOutOfHome();
			case "get_isClientVodEnabled":
				return this.get_isClientVodEnabled();
			case "get_isWatsonEnabled":
				return this.get_isWatsonEnabled();
			case "get_isAppDevEnabled":
				return this.get_isAppDevEnabled();
			case "get_isCallerIdEnabled":
				return this.get_isCallerIdEnabled();
			case "get_isDisablePremiumStreamInHome":
				return this.get_isDisablePremiumStreamInHome();
			case "get_isDisablePremiumStreamOutOfHome":
				return this.get_isDisablePremiumStreamOutOfHome();
			case "get_isDisablePremiumSideLoadInHome":
				return this.get_isDisablePremiumSideLoadInHome();
			case "get_isDisablePremiumSideLoadOutOfHome":
				return this.get_isDisablePremiumSideLoadOutOfHome();
			case "get_isWhatToWatchNowEnabled":
				return this.get_isWhatToWatchNowEnabled();
			case "get_isCloudMirroringEnabled":
				return this.get_isCloudMirroringEnabled();
			case "get_isCloudMirroringUiOptionsEnabled":
				return this.get_isCloudMirroringUiOptionsEnabled();
			default:
				return super.__hx_invokeField(field, dynargs);
		}
	}
	
	
	/**
	 * Lists the three fields the field switch above exposes by their m-prefixed names.
	 */
	@Override public void __hx_getFields(Array<java.lang.String> baseArr)
	{
		baseArr.push("mQuery");
		baseArr.push("mActivations");
		baseArr.push("mIsMobileClient");
		super.__hx_getFields(baseArr);
	}
	
	
}
