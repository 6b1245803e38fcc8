/*
 * Public entry points mostly post a task to the core thread through small function objects and
 * return at once, so state changes land later. A run ends in setLocationInfo or
 * setLocationInfoError, and both finish through finishRun. finishRun resets the run state to IDLE,
 * destroys the query, logs the result and notifies listeners; if the state was ISPENDING, it then
 * starts a fresh address fetch. The getters read fields directly without switching threads.
 */
package com.torvatro.uimodels.model.businessrules;

import com.torvatro.core.querypatterns.IQueryQuestionAnswer;
import com.torvatro.core.querypatterns.QueryPatterns;
import com.torvatro.core.trio.InHomeLocationGet;
import com.torvatro.core.trio.IpAddress;
import com.torvatro.core.util.CoreThread;
import com.torvatro.core.util.LogLevel;
import com.torvatro.core.util.Logger;
import com.torvatro.uimodels.model.ModelFactory;
import com.torvatro.uimodels.model.setup.ISignInListener;
import com.torvatro.uimodels.model.setup.SignInManagerResponse;
import com.torvatro.uimodels.utils.IPAddressSetListener;

import haxe.lang.Closure;
import haxe.lang.DynamicObject;
import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.lang.Runtime;
import haxe.root.Array;

/**
 * Singleton that knows the WAN address of the phone and whether it lies in the home location, in
 * the region, or on the blacklist of the service. The address comes from an IPAddressRequest, the
 * three states from an inHomeLocationGet query to the service. A sign-in refreshes them and a
 * sign-out or failed sign-in clears them; listeners are told whenever the states are set. All
 * work runs on the core thread.
 */
public class PartnerBusinessRulesModelImpl extends HxObject implements PartnerBusinessRulesModel, IPAddressSetListener, ISignInListener
{
	/**
	 * Tag of the location query and of the log lines.
	 */
	public static final String TAG = "PartnerBusinessRulesModelImpl";

	/**
	 * Set at construction and by finishRun.
	 */
	public static final int IDLE = 0;

	public static final int INPROGRESS = 1;

	/**
	 * finishRun reads this value as a waiting request and starts a new address fetch after ending
	 * the run.
	 */
	public static final int ISPENDING = 2;

	public static PartnerBusinessRulesModelImpl gInstance;

	/**
	 * Created on the first call and returned on every later one.
	 */
	public static PartnerBusinessRulesModelImpl getInstance()
	{
		if (PartnerBusinessRulesModelImpl.gInstance == null)
		{
			PartnerBusinessRulesModelImpl.gInstance = new PartnerBusinessRulesModelImpl();
		}
		return PartnerBusinessRulesModelImpl.gInstance;
	}

	/**
	 * Leaves the listener list and all states null.
	 */
	public PartnerBusinessRulesModelImpl(EmptyObject empty)
	{
	}

	public PartnerBusinessRulesModelImpl()
	{
		PartnerBusinessRulesModelImpl.__hx_ctor_com_torvatro_uimodels_model_businessrules_PartnerBusinessRulesModelImpl(this);
	}

	public static void __hx_ctor_com_torvatro_uimodels_model_businessrules_PartnerBusinessRulesModelImpl(PartnerBusinessRulesModelImpl __hx_this)
	{
		// Starts with no listeners, IDLE, all three states Unknown, error None, no address and no
		// query.
		__hx_this.mWanIpAddressLocationListenerList = new Array<IWanIpAddressLocationListener>(new IWanIpAddressLocationListener[]{});
		__hx_this.mWanIpAddressLocationInfoState = PartnerBusinessRulesModelImpl.IDLE;
		__hx_this.mInHomeState = WanIpLocation.Unknown;
		__hx_this.mInRegionState = WanIpLocation.Unknown;
		__hx_this.mInBlacklistState = WanIpLocation.Unknown;
		__hx_this.mWanIpAddressLocationError = WanIpAddressLocationError.None;
	}

	public static Object __hx_createEmpty()
	{
		return new PartnerBusinessRulesModelImpl(EmptyObject.EMPTY);
	}

	public static Object __hx_create(Array arr)
	{
		return new PartnerBusinessRulesModelImpl();
	}

	public Array<IWanIpAddressLocationListener> mWanIpAddressLocationListenerList;

	/**
	 * Holds IDLE, INPROGRESS or ISPENDING.
	 */
	public int mWanIpAddressLocationInfoState;

	public WanIpLocation mInHomeState;

	public WanIpLocation mInRegionState;

	public WanIpLocation mInBlacklistState;

	public WanIpAddressLocationError mWanIpAddressLocationError;

	/**
	 * Null until the first address answer.
	 */
	public String mCurrentIpAddress;

	/**
	 * At most one location query is held; destroyQueries ends it.
	 */
	public IQueryQuestionAnswer mInHomeLocationQuery;

	@Override
	public void addWanIpAddressLocationListener(IWanIpAddressLocationListener wanIpAddressLocationListener)
	{
		// The listener is added only when the core thread runs the task, after this call has
		// returned.
		CoreThread.transferToCoreThread(new PartnerBusinessRulesModelImpl_addWanIpAddressLocationListener_99__Fun(wanIpAddressLocationListener, this));
	}

	@Override
	public void removeWanIpAddressLocationListener(IWanIpAddressLocationListener wanIpAddressLocationListener)
	{
		CoreThread.transferToCoreThread(new PartnerBusinessRulesModelImpl_removeWanIpAddressLocationListener_116__Fun(wanIpAddressLocationListener, this));
	}

	@Override
	public void updateWanIpAddressAndLocationInfo()
	{
		CoreThread.transferToCoreThread(new PartnerBusinessRulesModelImpl_updateWanIpAddressAndLocationInfo_127__Fun(this));
	}

	/**
	 * Getters read fields on the calling thread, with no hop to the core thread.
	 */
	@Override
	public String getCurrentIpAddress()
	{
		return this.mCurrentIpAddress;
	}

	@Override
	public WanIpLocation getInBlacklistState()
	{
		return this.mInBlacklistState;
	}

	@Override
	public WanIpLocation getInHomeState()
	{
		return this.mInHomeState;
	}

	@Override
	public WanIpLocation getInRegionState()
	{
		return this.mInRegionState;
	}

	@Override
	public WanIpAddressLocationError getWanIpAddressLocationErrorCode()
	{
		return this.mWanIpAddressLocationError;
	}

	public boolean isNewRequestPending()
	{
		// True only for ISPENDING; INPROGRESS and IDLE both give false.
		return this.mWanIpAddressLocationInfoState == PartnerBusinessRulesModelImpl.ISPENDING;
	}

	public void fetchMyWanIpAddress()
	{
		// Posts the fetch to the core thread; finishRun calls this when a request was pending.
		CoreThread.transferToCoreThread(new PartnerBusinessRulesModelImpl_fetchMyWanIpAddress_354__Fun(this));
	}

	/**
	 * Answer of the IPAddressRequest; an empty address means the request failed.
	 */
	@Override
	public void onIpAddressReceived(String ipAddress)
	{
		// Stored at once on the calling thread, so getCurrentIpAddress sees it before the
		// core-thread task runs.
		this.mCurrentIpAddress = ipAddress;
		CoreThread.transferToCoreThread(new PartnerBusinessRulesModelImpl_onIpAddressReceived_385__Fun(ipAddress, this));
	}

	/**
	 * Asks the service whether the address lies in the home location, the region or the
	 * blacklist; the response and the error both end in parseInHomeLocationGetGetResponse.
	 */
	public void fetchInHomeLocation(IpAddress ipAddress)
	{
		// Any earlier query is destroyed before the field is overwritten, so it is not left
		// running without a reference.
		this.destroyQueries();
		// The request is built from the given address; the last two arguments are null.
		this.mInHomeLocationQuery = QueryPatterns.get_factory().createQuestionAnswer(InHomeLocationGet.create(ipAddress), PartnerBusinessRulesModelImpl.TAG, null, null);
		this.mInHomeLocationQuery.get_responseSignal().add(new PartnerBusinessRulesModelImpl_fetchInHomeLocation_451__Fun(this), new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.uimodels.model.businessrules.PartnerBusinessRulesModelImpl", "PartnerBusinessRulesModelImpl.hx", "fetchInHomeLocation"}, new String[]{"lineNumber"}, new double[]{451}));
		this.mInHomeLocationQuery.get_errorSignal().add(new PartnerBusinessRulesModelImpl_fetchInHomeLocation_454__Fun(this), new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.uimodels.model.businessrules.PartnerBusinessRulesModelImpl", "PartnerBusinessRulesModelImpl.hx", "fetchInHomeLocation"}, new String[]{"lineNumber"}, new double[]{454}));
		// Started only after both handlers are attached.
		this.mInHomeLocationQuery.start(null, null);
	}

	public void parseInHomeLocationGetGetResponse()
	{
		// The parsing runs as a core-thread task.
		CoreThread.transferToCoreThread(new PartnerBusinessRulesModelImpl_parseInHomeLocationGetGetResponse_464__Fun(this));
	}

	/**
	 * Sets the three states, ends the run (or starts the pending one) and tells the listeners.
	 */
	public void setLocationInfo(boolean inHome, boolean inRegion, boolean inBlacklist)
	{
		// Each flag maps to In or Out, never Unknown; for example (true, false, false) gives In,
		// Out, Out.
		this.mInHomeState = inHome ? WanIpLocation.In : WanIpLocation.Out;
		this.mInRegionState = inRegion ? WanIpLocation.In : WanIpLocation.Out;
		this.mInBlacklistState = inBlacklist ? WanIpLocation.In : WanIpLocation.Out;
		// A success clears any error left by an earlier run.
		this.mWanIpAddressLocationError = WanIpAddressLocationError.None;
		this.finishRun();
	}

	/**
	 * Ends the run with the error; the states go back to Unknown and the listeners are told.
	 */
	public void setLocationInfoError(WanIpAddressLocationError error)
	{
		this.mInHomeState = WanIpLocation.Unknown;
		this.mInRegionState = WanIpLocation.Unknown;
		this.mInBlacklistState = WanIpLocation.Unknown;
		this.mWanIpAddressLocationError = error;
		// Ends the same way as a success, so listeners are told even on error and a pending
		// request still restarts.
		this.finishRun();
	}

	public void finishRun()
	{
		// Read before the state is reset to IDLE, which would lose it.
		boolean pending = this.isNewRequestPending();
		this.mWanIpAddressLocationInfoState = PartnerBusinessRulesModelImpl.IDLE;
		// The answered query is destroyed so the next run starts with none.
		this.destroyQueries();
		this.logDeviceIpInfo();
		// Listeners hear this run's result before any pending fetch starts.
		this.notifyListeners();
		if (pending)
		{
			this.fetchMyWanIpAddress();
		}
	}

	public void notifyListeners()
	{
		// A copy is walked so changes to the list during the callbacks do not shift the loop.
		Array<IWanIpAddressLocationListener> listeners = this.mWanIpAddressLocationListenerList.copy();
		int i = 0;
		while (i < listeners.length)
		{
			// Listeners get only the three states; the address and the error come through the
			// getters.
			listeners.__get(i).onLocationInfoChanged(this.mInHomeState, this.mInRegionState, this.mInBlacklistState);
			i++;
		}
	}

	public void clearLocationInfo()
	{
		// Posts the clearing to the core thread; signOutDone calls it.
		CoreThread.transferToCoreThread(new PartnerBusinessRulesModelImpl_clearLocationInfo_559__Fun(this));
	}

	public void destroyQueries()
	{
		if (this.mInHomeLocationQuery != null)
		{
			this.mInHomeLocationQuery.destroy();
			this.mInHomeLocationQuery = null;
		}
	}

	public void logDeviceIpInfo()
	{
		// Called off the core thread, the method posts itself there and returns, so the log line
		// is written once, on the core thread.
		if (!CoreThread.isInCoreThread())
		{
			CoreThread.transferToCoreThread(new PartnerBusinessRulesModelImpl_logDeviceIpInfo_527__Fun(this));
			return;
		}
		// A null address prints as "null"; each state and the error print by their tag.
		Runtime.callField(Logger.get(), "log", new Array(new Object[]{LogLevel.INFO, PartnerBusinessRulesModelImpl.TAG, "WAN address " + this.mCurrentIpAddress + ": inHome=" + this.mInHomeState.getTag() + " inRegion=" + this.mInRegionState.getTag() + " inBlacklist=" + this.mInBlacklistState.getTag() + " error=" + this.mWanIpAddressLocationError.getTag()}));
	}

	public void handleSigninResponse(SignInManagerResponse signInResponse)
	{
		// The response is handled in a core-thread task.
		CoreThread.transferToCoreThread(new PartnerBusinessRulesModelImpl_handleSigninResponse_323__Fun(signInResponse, this));
	}

	@Override
	public void signInLanSuccessful(SignInManagerResponse response)
	{
		// All five sign-in outcomes go through handleSigninResponse, so any difference between
		// them is decided there.
		this.handleSigninResponse(response);
	}

	@Override
	public void signInWanSuccessful(SignInManagerResponse response)
	{
		this.handleSigninResponse(response);
	}

	@Override
	public void signInServerSuccessful(SignInManagerResponse response)
	{
		this.handleSigninResponse(response);
	}

	@Override
	public void signInFailed(SignInManagerResponse response)
	{
		this.handleSigninResponse(response);
	}

	@Override
	public void onSignInBackOffFailed(SignInManagerResponse response)
	{
		this.handleSigninResponse(response);
	}

	@Override
	public void signOutDone()
	{
		// A sign-out clears the states through a core-thread task.
		this.clearLocationInfo();
	}

	@Override
	public void onReconnectingSuccessful(boolean isReconnectionForContext)
	{
		// A reconnect refreshes the address and the states.
		this.updateWanIpAddressAndLocationInfo();
	}

	/**
	 * A changed network may bring another WAN address.
	 */
	@Override
	public void onNetworkChanged()
	{
		this.updateWanIpAddressAndLocationInfo();
	}

	/**
	 * These sign-in events leave the states as they are.
	 */
	@Override
	public void onSignInAttemptStarted()
	{
	}

	@Override
	public void onSignInBackOffAttemptStarted()
	{
	}

	@Override
	public void onSignInCanceled()
	{
	}

	@Override
	public void onSignOutFailed()
	{
	}

	@Override
	public void onLostNetwork()
	{
	}

	@Override
	public void onAirplaneMode()
	{
	}

	@Override
	public boolean onGetIsUiListener()
	{
		// Reports this listener as not a UI listener.
		return false;
	}

	@Override
	public void noDvrFound()
	{
	}

	@Override
	public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		// Only these fields and three methods are reachable by name here; other names go to the
		// superclass.
		switch (field)
		{
			case "mInHomeState": return this.mInHomeState;
			case "mInRegionState": return this.mInRegionState;
			case "mInBlacklistState": return this.mInBlacklistState;
			case "mWanIpAddressLocationError": return this.mWanIpAddressLocationError;
			case "mWanIpAddressLocationInfoState": return this.mWanIpAddressLocationInfoState;
			case "mCurrentIpAddress": return this.mCurrentIpAddress;
			case "onIpAddressReceived":
			case "updateWanIpAddressAndLocationInfo":
			case "parseInHomeLocationGetGetResponse":
				return new Closure(this, field);
			default:
				return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
		}
	}

	@Override
	public Object __hx_invokeField(String field, Array dynargs)
	{
		switch (field)
		{
			// The argument is converted to a string first.
			case "onIpAddressReceived": this.onIpAddressReceived(Runtime.toString(dynargs.__get(0))); return null;
			case "updateWanIpAddressAndLocationInfo": this.updateWanIpAddressAndLocationInfo(); return null;
			case "parseInHomeLocationGetGetResponse": this.parseInHomeLocationGetGetResponse(); return null;
			default: return super.__hx_invokeField(field, dynargs);
		}
	}

}
