/*
 * Keeps a set of availability flags and turns them into one immutable FeatureAvailability
 * snapshot. The constructor sets defaults, builds a first snapshot and then calls init, which
 * wires the sign-in, context and monitor listeners and only then starts the two state monitors.
 * Each event handler changes one or more flags and calls updateFeatureAvailability, which rebuilds
 * the snapshot, and only when it differs by equals refreshes the cached bindables and dispatches
 * the change signal; the default host availability is compared and dispatched on its own. The
 * channel list monitor and the third-party server check are started from outside through
 * startChannelListQuery and updateThirdPartyServiceState, and destroy releases everything init and
 * those calls created.
 */
package com.torvatro.uimodels.common;

import com.torvatro.core.pf.signals.Bindable;
import com.torvatro.core.pf.signals.ISignal;
import com.torvatro.core.pf.signals.ObjectSignal;
import com.torvatro.core.pf.signals.Signal;
import com.torvatro.core.pf.timers.ITimer;
import com.torvatro.core.pf.timers.TimerManager;
import com.torvatro.core.pf.timers.TimerScopeEnum;
import com.torvatro.core.querypatterns.IQueryMonitor;
import com.torvatro.core.querypatterns.IQueryQuestionAnswer;
import com.torvatro.core.querypatterns.QueryPatterns;
import com.torvatro.core.trio.ChannelListState;
import com.torvatro.core.trio.ChannelListStateEvent;
import com.torvatro.core.trio.ChannelListStateEventRegister;
import com.torvatro.core.trio.ITrioObject;
import com.torvatro.core.trio.InfoGet;
import com.torvatro.core.trio.MindAvailability;
import com.torvatro.core.trio.NetworkedResourceState;
import com.torvatro.core.trio.NetworkedResourceStateEvent;
import com.torvatro.core.trio.NetworkedResourceStateEventRegister;
import com.torvatro.core.trio.ServiceState;
import com.torvatro.core.trio.ServiceStateEvent;
import com.torvatro.core.trio.ServiceStateEventRegister;
import com.torvatro.core.trio.mindrpc.ContextManagerImpl;
import com.torvatro.core.trio.mindrpc.ContextManagerListenerDelegate;
import com.torvatro.core.util.LogLevel;
import com.torvatro.core.util.Logger;
import com.torvatro.shared.common.FeatureAvailability;
import com.torvatro.shared.common.FeatureAvailabilityRequirement;
import com.torvatro.shared.common.IFeatureAvailabilityModel;
import com.torvatro.shared.util.IFeatureAvailability;
import com.torvatro.uimodels.CoreImpl;
import com.torvatro.uimodels.model.DeviceInternal;
import com.torvatro.uimodels.model.ModelFactory;
import com.torvatro.uimodels.model.SignInListenerDelegate;
import com.torvatro.uimodels.net.MrpcServiceManager;
import com.torvatro.uimodels.net.NetworkReconnectModel;
import com.torvatro.uimodels.net.NetworkReconnectModelImpl;
import com.torvatro.uimodels.net.NetworkReconnectedListenerDelegate;

import haxe.ds.IntMap;
import haxe.lang.EmptyObject;
import haxe.lang.Function;
import haxe.lang.HxObject;
import haxe.root.Array;
import haxe.root.Std;

/**
 * Which features the signed-in device can use now, kept as one FeatureAvailability and published
 * through featureAvailabilityChangeSignal whenever it changes. Its inputs:
 * - serviceStateEventRegister (monitored): mind availability, valid service and lost network
 *   interfaces;
 * - networkedResourceStateEventRegister for the current device (monitored): whether the host TCD
 *   is ready, which is also the default host availability;
 * - channelListStateEventRegister (started by DeviceGlobalData): whether the channel list is
 *   there;
 * - the sign-in manager: sign-out, lost network and sign-in errors take the mind away, sign-in
 *   and reconnection bring it back;
 * - the current context's time-out signal: an infoGet probes the mind; when the probe fails too,
 *   the mind counts as lost and a reconnect model watches its host until it answers again;
 * - a reconnect model on a server outside the service (the host of the core's base image URL),
 *   which tells whether the internet beyond the mind is reachable (third-party service).
 */
public class FeatureAvailabilityModelImpl extends HxObject implements IFeatureAvailabilityModel, FeatureAvailabilityModelInternal
{
	/**
	 * Leaves every field at its Java default and skips init, so no listener is registered and no
	 * monitor runs; __hx_createEmpty uses it.
	 */
	public FeatureAvailabilityModelImpl(EmptyObject empty)
	{
	}
	
	
	public FeatureAvailabilityModelImpl()
	{
		FeatureAvailabilityModelImpl.__hx_ctor_com_torvatro_uimodels_common_FeatureAvailabilityModelImpl(this);
	}
	
	
	public static void __hx_ctor_com_torvatro_uimodels_common_FeatureAvailabilityModelImpl(FeatureAvailabilityModelImpl __hx_this)
	{
		// All three availabilities start equal, so updateFeatureAvailability dispatches no default
		// host change until an event makes mDefaultHostAvailability differ from AVAILABLE.
		__hx_this.mMindAvailability = MindAvailability.AVAILABLE;
		__hx_this.mDefaultHostAvailability = MindAvailability.AVAILABLE;
		__hx_this.mLastDefaultHostAvailability = MindAvailability.AVAILABLE;
		__hx_this.mHasValidService = false;
		__hx_this.mHasHostTcd = false;
		// The third-party service counts as present until updateThirdPartyServiceState finds no
		// server to check; every other flag starts false.
		__hx_this.mHasThirdPartyService = true;
		__hx_this.mHasChannelList = false;
		__hx_this.mNetworkInterfacesLost = false;
		__hx_this.mServiceConnectionLost = false;
		__hx_this.mServiceState = null;
		__hx_this.mIsReady = false;
		__hx_this.mReadySignal = new Signal(null, null);
		__hx_this.mFeatureAvailabilityChangeSignal = new ObjectSignal<IFeatureAvailability>(null, null);
		__hx_this.mDefaultHostAvailabilityChangeSignal = new ObjectSignal<MindAvailability>(null, null);
		__hx_this.mBindables = new IntMap<Bindable<java.lang.Object>>();
		// Built before init so that getters and getBindableForRequirement never see a null
		// snapshot, and so the first update has something to compare with.
		__hx_this.mFeatureAvailability = __hx_this.createFeatureAvailability();
		// Runs last because it registers handlers and starts monitors, and their responses read
		// the fields set above.
		__hx_this.init();
	}
	
	
	public static java.lang.Object __hx_createEmpty()
	{
		return new FeatureAvailabilityModelImpl(EmptyObject.EMPTY);
	}
	
	
	public static java.lang.Object __hx_create(Array arr)
	{
		return new FeatureAvailabilityModelImpl();
	}
	
	
	/**
	 * Used both as the log tag and as the owner name passed to every query created here.
	 */
	public static java.lang.String TAG = "FeatureAvailabilityModelImpl";
	
	/**
	 * Wait before a failed channel list query is sent again.
	 */
	public static int CHANNEL_LIST_RETRY_DELAY = 30000;
	
	/**
	 * Replaced only when a service state event carries a mind availability; an event without one
	 * keeps the previous value.
	 */
	public MindAvailability mMindAvailability;
	
	/**
	 * Follows mHasHostTcd: AVAILABLE when the host TCD is ready, HOST_UNREACHABLE otherwise.
	 */
	public MindAvailability mDefaultHostAvailability;
	
	/**
	 * The value last dispatched on the default host change signal; updateFeatureAvailability
	 * compares against it so each change is announced once.
	 */
	public MindAvailability mLastDefaultHostAvailability;
	
	public boolean mHasValidService;
	
	public boolean mHasHostTcd;
	
	public boolean mHasThirdPartyService;
	
	/**
	 * Kept so that onReceivedChannelListAvailabilityEvent can tell a change from false to true
	 * apart from a repeated true.
	 */
	public boolean mHasChannelList;
	
	public boolean mNetworkInterfacesLost;
	
	public boolean mServiceConnectionLost;
	
	public ServiceState mServiceState;
	
	/**
	 * Turns true once, on the first service state event, and is not reset in this class.
	 */
	public boolean mIsReady;
	
	/**
	 * Replaced by a new instance on each update rather than changed in place, so a reference a
	 * listener keeps stays as it was.
	 */
	public IFeatureAvailability mFeatureAvailability;
	
	public Signal mReadySignal;
	
	public ObjectSignal<IFeatureAvailability> mFeatureAvailabilityChangeSignal;
	
	public ObjectSignal<MindAvailability> mDefaultHostAvailabilityChangeSignal;
	
	/**
	 * Bindables handed out by getBindableForRequirement, keyed by the requirement's index.
	 */
	public IntMap<Bindable<java.lang.Object>> mBindables;
	
	public IQueryMonitor mServiceStateQuery;
	
	public IQueryMonitor mNetworkedResourceStateQuery;
	
	public IQueryMonitor mChannelListStateQuery;
	
	/**
	 * Non-null only while a retry is pending after a channel list failure.
	 */
	public ITimer mChannelListRetryTimer;
	
	/**
	 * Non-null while an infoGet probe is in flight; onContextTimeOut uses it to let further
	 * time-outs pass without starting a second probe.
	 */
	public IQueryQuestionAnswer mInfoGetQuery;
	
	/**
	 * Remembered so the time-out handler can be removed from exactly this signal when the context
	 * changes or on destroy.
	 */
	public ISignal mContextTimeoutSignal;
	
	public ContextManagerListenerDelegate mContextManagerListenerDelegate;
	
	public SignInListenerDelegate mSignInListenerDelegate;
	
	public NetworkReconnectModel mNetworkReconnectModel;
	
	public NetworkReconnectedListenerDelegate mNetworkReconnectListenerDelegate;
	
	public NetworkReconnectModel mThirdPartyServerNetworkReconnectModel;
	
	public NetworkReconnectedListenerDelegate mThirdPartyServerNetworkReconnectListenerDelegate;
	
	public void init()
	{
		// The time-out signal belongs to the current context, so it is looked up again whenever
		// the current context changes.
		this.mContextManagerListenerDelegate = new ContextManagerListenerDelegate(new FeatureAvailabilityModelImpl_init_162__Fun(this));
		// Registered with this object as owner; destroy removes it through the same delegate.
		ContextManagerImpl.get().addListener(this.mContextManagerListenerDelegate, this);
		// Attaches the time-out handler to the context already current at start-up, before any
		// context change has been reported.
		this.refreshContextTimeoutSignal();
		// Built from the body id of the device current when init runs; getCurrentDeviceBodyId
		// gives null when the core or its device manager is not there yet.
		NetworkedResourceStateEventRegister resourceRegister = NetworkedResourceStateEventRegister.create(new Array<java.lang.String>(new java.lang.String[]{this.getCurrentDeviceBodyId()}));
		this.mNetworkedResourceStateQuery = QueryPatterns.get_factory().createMonitor(resourceRegister, FeatureAvailabilityModelImpl.TAG, null, null, null);
		this.mNetworkedResourceStateQuery.get_responseSignal().add(new FeatureAvailabilityModelImpl_init_182__Fun(this), null);
		// Both monitors share onMonitorError, which only logs, so the flags keep their last values
		// after a failure.
		this.mNetworkedResourceStateQuery.get_errorSignal().add(new haxe.lang.Closure(this, "onMonitorError"), null);
		this.mServiceStateQuery = QueryPatterns.get_factory().createMonitor(new ServiceStateEventRegister(), FeatureAvailabilityModelImpl.TAG, null, null, null);
		this.mServiceStateQuery.get_responseSignal().add(new FeatureAvailabilityModelImpl_init_198__Fun(this), null);
		this.mServiceStateQuery.get_errorSignal().add(new haxe.lang.Closure(this, "onMonitorError"), null);
		// These two handlers are passed into several of the sign-in callbacks below rather than
		// registered directly.
		Function lostNetworkFunc = new FeatureAvailabilityModelImpl_init_217__Fun(this);
		Function restoredNetworkFunc = new FeatureAvailabilityModelImpl_init_226__Fun(this);
		this.mSignInListenerDelegate = new SignInListenerDelegate();
		this.mSignInListenerDelegate.onLostNetworkFunc = lostNetworkFunc;
		this.mSignInListenerDelegate.onSignInBackOffFailedFunc = new FeatureAvailabilityModelImpl_init_264__Fun(lostNetworkFunc);
		this.mSignInListenerDelegate.signInLanSuccessfulFunc = new FeatureAvailabilityModelImpl_init_267__Fun(restoredNetworkFunc);
		this.mSignInListenerDelegate.signInWanSuccessfulFunc = new FeatureAvailabilityModelImpl_init_270__Fun(restoredNetworkFunc);
		this.mSignInListenerDelegate.onReconnectingSuccessfulFunc = new FeatureAvailabilityModelImpl_init_276__Fun(restoredNetworkFunc);
		this.mSignInListenerDelegate.signOutDoneFunc = new FeatureAvailabilityModelImpl_init_280__Fun(this);
		this.mSignInListenerDelegate.signInFailedFunc = new FeatureAvailabilityModelImpl_init_289__Fun(this);
		// Listener added before the monitors start, so sign-in events during start-up reach it
		// too.
		ModelFactory.getSignInManager().addSignInListener(this.mSignInListenerDelegate);
		// Started only after their response and error handlers are attached, so no early answer is
		// lost.
		this.mNetworkedResourceStateQuery.start(null, null);
		this.mServiceStateQuery.start(null, null);
	}
	
	
	public java.lang.String getCurrentDeviceBodyId()
	{
		CoreImpl core = CoreImpl.getInstanceInternal();
		// Both must exist; either missing gives null instead of an exception.
		if (( ( core == null ) || ( core.getDeviceManagerInternal() == null ) ))
		{
			return null;
		}
		
		return core.getDeviceManagerInternal().getCurrentDeviceBodyId();
	}
	
	
	public void destroy()
	{
		// Each step below clears its field after releasing it, so calling destroy a second time
		// skips the steps already done.
		if (( this.mContextTimeoutSignal != null ))
		{
			this.mContextTimeoutSignal.remove(new haxe.lang.Closure(this, "onContextTimeOut"), null);
			this.mContextTimeoutSignal = null;
		}
		
		if (( this.mContextManagerListenerDelegate != null ))
		{
			ContextManagerImpl.get().removeListener(this.mContextManagerListenerDelegate);
			this.mContextManagerListenerDelegate = null;
		}
		
		if (( this.mSignInListenerDelegate != null ))
		{
			ModelFactory.getSignInManager().removeSignInListener(this.mSignInListenerDelegate);
			this.mSignInListenerDelegate = null;
		}
		
		if (( this.mServiceStateQuery != null ))
		{
			this.mServiceStateQuery.destroy();
			this.mServiceStateQuery = null;
		}
		
		if (( this.mNetworkedResourceStateQuery != null ))
		{
			this.mNetworkedResourceStateQuery.destroy();
			this.mNetworkedResourceStateQuery = null;
		}
		
		// The helpers handle their own null checks, so they are safe to call whether or not the
		// channel list query, probe or reconnect models were ever created.
		this.destroyChannelListQuery();
		this.destroyInfoGet();
		this.destroyNetworkReconnectModel();
		this.destroyThirdPartyServerModel();
	}
	
	
	/**
	 * Moves the time-out handler to the time-out signal of the current context.
	 */
	public void refreshContextTimeoutSignal()
	{
		ISignal signal = MrpcServiceManager.getInstance().getCurrentContextTimeoutErrorSignal();
		// Same signal as before: nothing to move, and re-adding would attach the handler a second
		// time.
		if (( signal == this.mContextTimeoutSignal ))
		{
			return ;
		}
		
		if (( this.mContextTimeoutSignal != null ))
		{
			this.mContextTimeoutSignal.remove(new haxe.lang.Closure(this, "onContextTimeOut"), null);
		}
		
		this.mContextTimeoutSignal = signal;
		// A null signal means no current context; the handler stays detached until the next
		// refresh finds one.
		if (( signal != null ))
		{
			signal.add(new haxe.lang.Closure(this, "onContextTimeOut"), null);
		}
		
	}
	
	
	/**
	 * A query timed out on the current context. An infoGet checks whether the mind still answers:
	 * an answer only ends the probe; a failure takes the mind away and starts reconnecting.
	 */
	public void onContextTimeOut()
	{
		// A probe is already running and covers this time-out as well, so a burst of time-outs
		// starts one infoGet.
		if (( this.mInfoGetQuery != null ))
		{
			return ;
		}
		
		this.mInfoGetQuery = QueryPatterns.get_factory().createQuestionAnswer(new InfoGet(), FeatureAvailabilityModelImpl.TAG, null, null);
		this.mInfoGetQuery.get_responseSignal().add(new FeatureAvailabilityModelImpl_onContextTimeOut_397__Fun(this), null);
		this.mInfoGetQuery.get_errorSignal().add(new FeatureAvailabilityModelImpl_onContextTimeOut_353__Fun(this), null);
		this.mInfoGetQuery.start(null, null);
	}
	
	
	public void destroyInfoGet()
	{
		// Clearing the field is what allows the next time-out to start a fresh probe.
		if (( this.mInfoGetQuery != null ))
		{
			this.mInfoGetQuery.destroy();
			this.mInfoGetQuery = null;
		}
		
	}
	
	
	public NetworkReconnectModel makeNetworkReconnectModel(java.lang.String host, int port, java.lang.Object retryDelay, java.lang.Object maxRetries)
	{
		// A null retryDelay or maxRetries is handed on unchanged to NetworkReconnectModelImpl.
		return new NetworkReconnectModelImpl(host, port, retryDelay, maxRetries);
	}
	
	
	public void destroyNetworkReconnectModel()
	{
		if (( this.mNetworkReconnectModel != null ))
		{
			// The listener is removed before destroy so the model cannot call back into this
			// object while it shuts down.
			if (( this.mNetworkReconnectListenerDelegate != null ))
			{
				this.mNetworkReconnectModel.removeNetworkReconnectedListener(this.mNetworkReconnectListenerDelegate);
			}
			
			this.mNetworkReconnectModel.destroy();
			this.mNetworkReconnectModel = null;
		}
		
		// Cleared even when there was no model, so a delegate never outlives its model.
		this.mNetworkReconnectListenerDelegate = null;
	}
	
	
	public void destroyThirdPartyServerModel()
	{
		if (( this.mThirdPartyServerNetworkReconnectModel != null ))
		{
			if (( this.mThirdPartyServerNetworkReconnectListenerDelegate != null ))
			{
				this.mThirdPartyServerNetworkReconnectModel.removeNetworkReconnectedListener(this.mThirdPartyServerNetworkReconnectListenerDelegate);
			}
			
			this.mThirdPartyServerNetworkReconnectModel.destroy();
			this.mThirdPartyServerNetworkReconnectModel = null;
		}
		
		this.mThirdPartyServerNetworkReconnectListenerDelegate = null;
	}
	
	
	/**
	 * Checks whether a server outside the service answers. While the check runs the third-party
	 * service keeps its last state; the listener sets it from the outcome. Without a base image
	 * URL there is no server to check and the service counts as absent.
	 */
	public void updateThirdPartyServiceState()
	{
		// A check is already running; calls made meanwhile do nothing and the running check
		// decides the state.
		if (( this.mThirdPartyServerNetworkReconnectModel != null ))
		{
			return ;
		}
		
		CoreImpl core = CoreImpl.getInstanceInternal();
		// A missing core leads to a null url, then a null host, and the service counts as absent
		// below.
		java.lang.String url = ( (( core == null )) ? (null) : (core.get_defaultBaseImageUrl()) );
		java.lang.String host = FeatureAvailabilityModelImpl.getUrlHost(url);
		if (( host == null ))
		{
			this.mHasThirdPartyService = false;
			this.updateFeatureAvailability();
			return ;
		}
		
		this.mThirdPartyServerNetworkReconnectModel = this.makeNetworkReconnectModel(host, FeatureAvailabilityModelImpl.getUrlPort(url), null, null);
		this.mThirdPartyServerNetworkReconnectListenerDelegate = new NetworkReconnectedListenerDelegate();
		this.mThirdPartyServerNetworkReconnectListenerDelegate.onNetworkReconnectionStateChangedFunc = new FeatureAvailabilityModelImpl_updateThirdPartyServiceState_436__Fun(this);
		this.mThirdPartyServerNetworkReconnectModel.addNetworkReconnectedListener(this.mThirdPartyServerNetworkReconnectListenerDelegate);
		// Started after the listener is attached so its first state change is not missed.
		this.mThirdPartyServerNetworkReconnectModel.start();
	}
	
	
	/**
	 * "https://images.example.com:8443/path" gives "images.example.com"; null or an empty host
	 * gives null.
	 */
	public static java.lang.String getUrlHost(java.lang.String url)
	{
		if (( url == null ))
		{
			return null;
		}
		
		int start = url.indexOf("://");
		// Without a scheme the whole string is parsed as host, port and path.
		java.lang.String rest = ( (( start < 0 )) ? (url) : (url.substring(( start + 3 ))) );
		int end = rest.length();
		int slash = rest.indexOf("/");
		if (( ( slash >= 0 ) && ( slash < end ) ))
		{
			end = slash;
		}
		
		int colon = rest.indexOf(":");
		// A colon past the first slash belongs to the path and is ignored: "host/a:b" has the
		// slash at 4 and the colon at 6, which gives "host".
		if (( ( colon >= 0 ) && ( colon < end ) ))
		{
			end = colon;
		}
		
		java.lang.String host = rest.substring(0, end);
		return ( (( host.length() == 0 )) ? (null) : (host) );
	}
	
	
	/**
	 * The explicit port of the URL, else 80 for http and 443 for anything else.
	 */
	public static int getUrlPort(java.lang.String url)
	{
		// Does not check for null; updateThirdPartyServiceState calls it only after getUrlHost
		// found a host in the same url.
		int start = url.indexOf("://");
		java.lang.String rest = ( (( start < 0 )) ? (url) : (url.substring(( start + 3 ))) );
		int slash = rest.indexOf("/");
		java.lang.String authority = ( (( slash < 0 )) ? (rest) : (rest.substring(0, slash)) );
		int colon = authority.indexOf(":");
		if (( colon >= 0 ))
		{
			// A port that Std.parseInt cannot read, as in "host:abc", gives null and falls through
			// to the scheme default.
			java.lang.Object port = Std.parseInt(authority.substring(( colon + 1 )));
			if (( port != null ))
			{
				return haxe.lang.Runtime.toInt(port);
			}
			
		}
		
		return ( (url.startsWith("http://")) ? (80) : (443) );
	}
	
	
	public void onReceivedServiceStateEvent(ITrioObject response)
	{
		if (( response instanceof ServiceStateEvent ))
		{
			ServiceStateEvent event = ((ServiceStateEvent) (response) );
			// An event without mind availability updates the other two flags but keeps the
			// previous mind state.
			if (( event.get_mindAvailability() != null ))
			{
				this.mMindAvailability = event.get_mindAvailability();
			}
			
			this.mHasValidService = event.get_value();
			this.mNetworkInterfacesLost = event.get_value2();
			this.updateFeatureAvailability();
			// Ready is set after the update, so a listener woken by the ready signal already finds
			// the snapshot built from this first event.
			this.setReady();
		}
		else
		{
			// A wrong event type is only logged: no flag changes and ready is not set.
			haxe.lang.Runtime.callField(Logger.get(), "log", new Array(new java.lang.Object[]{LogLevel.ERROR, FeatureAvailabilityModelImpl.TAG, ( "Unexpected serviceStateEvent " + Std.string(response) )}));
		}
		
	}
	
	
	public void onReceivedNetworkResourceEvent(ITrioObject response)
	{
		if (( response instanceof NetworkedResourceStateEvent ))
		{
			NetworkedResourceState state = ((NetworkedResourceStateEvent) (response) ).get_networkedResourceState();
			// A missing state counts as no host TCD.
			this.mHasHostTcd = ( ( state != null ) && state.get_tStateReady() );
			this.mDefaultHostAvailability = ( (this.mHasHostTcd) ? (MindAvailability.AVAILABLE) : (MindAvailability.HOST_UNREACHABLE) );
			this.updateFeatureAvailability();
		}
		else
		{
			haxe.lang.Runtime.callField(Logger.get(), "log", new Array(new java.lang.Object[]{LogLevel.ERROR, FeatureAvailabilityModelImpl.TAG, ( "Unexpected networkedResourceStateEvent " + Std.string(response) )}));
		}
		
	}
	
	
	public void onMonitorError()
	{
		haxe.lang.Runtime.callField(Logger.get(), "log", new Array(new java.lang.Object[]{LogLevel.ERROR, FeatureAvailabilityModelImpl.TAG, "State monitor failed"}));
	}
	
	
	public void startChannelListQuery()
	{
		// Tears down any earlier monitor and pending retry first, so repeated calls leave a single
		// monitor running.
		this.destroyChannelListQuery();
		this.mChannelListStateQuery = QueryPatterns.get_factory().createMonitor(new ChannelListStateEventRegister(), FeatureAvailabilityModelImpl.TAG, null, null, null);
		this.mChannelListStateQuery.get_responseSignal().add(new FeatureAvailabilityModelImpl_startChannelListQuery_628__Fun(this), null);
		this.mChannelListStateQuery.get_errorSignal().add(new haxe.lang.Closure(this, "onChannelListError"), null);
		this.mChannelListStateQuery.start(null, null);
	}
	
	
	public void destroyChannelListQuery()
	{
		if (( this.mChannelListRetryTimer != null ))
		{
			// Stopped before it is destroyed so a retry that is due cannot fire during teardown.
			this.mChannelListRetryTimer.stop();
			TimerManager.get().destroyTimer(this.mChannelListRetryTimer);
			this.mChannelListRetryTimer = null;
		}
		
		if (( this.mChannelListStateQuery != null ))
		{
			this.mChannelListStateQuery.destroy();
			this.mChannelListStateQuery = null;
		}
		
	}
	
	
	/**
	 * The query is sent again once, after CHANNEL_LIST_RETRY_DELAY.
	 */
	public void onChannelListError()
	{
		haxe.lang.Runtime.callField(Logger.get(), "log", new Array(new java.lang.Object[]{LogLevel.ERROR, FeatureAvailabilityModelImpl.TAG, "channelListStateEventRegister failed, retrying"}));
		// Also cancels any earlier retry timer, so each error leaves at most one timer pending.
		this.destroyChannelListQuery();
		// The delay constant is cast to double for the timer API, giving 30000 ms with the value
		// above.
		this.mChannelListRetryTimer = TimerManager.get().createRunningTimer(TimerScopeEnum.APP, new FeatureAvailabilityModelImpl_onChannelListError_671__Fun(this), false, "Channel list state retry", ((double) (FeatureAvailabilityModelImpl.CHANNEL_LIST_RETRY_DELAY) ), 1);
	}
	
	
	/**
	 * When the channel list becomes available, the current device refreshes its channel and
	 * station data.
	 */
	public void onReceivedChannelListAvailabilityEvent(ITrioObject response)
	{
		if (!(( response instanceof ChannelListStateEvent )))
		{
			haxe.lang.Runtime.callField(Logger.get(), "log", new Array(new java.lang.Object[]{LogLevel.ERROR, FeatureAvailabilityModelImpl.TAG, ( "Unexpected channelListStateEvent " + Std.string(response) )}));
			return ;
		}
		
		ChannelListState state = ((ChannelListStateEvent) (response) ).get_channelListState();
		boolean hasChannelList = ( ( state != null ) && state.get_value() );
		// True only on a change from false to true: a repeated true does nothing more, while true,
		// false, then true again triggers a second refresh.
		boolean becameAvailable = ( hasChannelList && !(this.mHasChannelList) );
		this.mHasChannelList = hasChannelList;
		// The flag is published before the device refresh, so listeners see the channel list as
		// present first.
		this.updateFeatureAvailability();
		if (becameAvailable)
		{
			CoreImpl core = CoreImpl.getInstanceInternal();
			DeviceInternal device = ( (( ( core == null ) || ( core.getDeviceManagerInternal() == null ) )) ? (null) : (core.getDeviceManagerInternal().getCurrentDeviceInternal()) );
			// Skipped when there is no current device or it has no callback policy model.
			if (( ( device != null ) && ( device.getCallbackPolicyModel() != null ) ))
			{
				// Handed to TimerManager.callMe rather than run inside this event handler.
				TimerManager.get().callMe(new FeatureAvailabilityModelImpl_onReceivedChannelListAvailabilityEvent_711__Fun(device), "Channel list available");
			}
			
		}
		
	}
	
	
	public IFeatureAvailability createFeatureAvailability()
	{
		// Arguments go to the FeatureAvailability constructor by position, so their order must
		// match it when a flag is added.
		return new FeatureAvailability(this.mMindAvailability, this.mHasValidService, this.mHasHostTcd, this.mHasThirdPartyService, false, this.mHasChannelList, this.mNetworkInterfacesLost, this.mServiceConnectionLost, this.mServiceState);
	}
	
	
	/**
	 * Rebuilds the availability from the flags; listeners hear only real changes.
	 */
	public void updateFeatureAvailability()
	{
		IFeatureAvailability featureAvailability = this.createFeatureAvailability();
		// Compared by equals, not by reference, since each call builds a new instance.
		boolean changed = ( ( this.mFeatureAvailability == null ) || !(featureAvailability.equals(this.mFeatureAvailability)) );
		// Stored even when equal, so the field always points at the newest instance.
		this.mFeatureAvailability = featureAvailability;
		if (changed)
		{
			haxe.lang.Runtime.callField(Logger.get(), "log", new Array(new java.lang.Object[]{LogLevel.INFO, FeatureAvailabilityModelImpl.TAG, featureAvailability.toString()}));
			// Bindables are updated before the dispatch so a listener reading them sees the new
			// values.
			this.updateBindables();
			this.mFeatureAvailabilityChangeSignal.dispatch(featureAvailability);
		}
		
		// Checked on every call, even when the snapshot is unchanged: a TCD going from ready to
		// not ready sets HOST_UNREACHABLE, which differs from the stored AVAILABLE and is
		// dispatched once.
		if (( this.mDefaultHostAvailability != this.mLastDefaultHostAvailability ))
		{
			this.mLastDefaultHostAvailability = this.mDefaultHostAvailability;
			this.mDefaultHostAvailabilityChangeSignal.dispatch(this.mDefaultHostAvailability);
		}
		
	}
	
	
	public void setReady()
	{
		// Guards the signal so it is dispatched at most once.
		if (!(this.mIsReady))
		{
			this.mIsReady = true;
			this.mReadySignal.dispatch();
		}
		
	}
	
	
	public Bindable<java.lang.Object> getBindableForRequirement(FeatureAvailabilityRequirementEnum requirement)
	{
		// Cached by requirement index, so each call for the same requirement returns the same
		// Bindable; a new one starts from the current snapshot.
		Bindable<java.lang.Object> bindable = this.mBindables.get(requirement.index);
		if (( bindable == null ))
		{
			bindable = new Bindable<java.lang.Object>(FeatureAvailabilityRequirement.enumToRequirement(requirement).checkFeatureRequirement(this.mFeatureAvailability), null, null);
			this.mBindables.set(requirement.index, bindable);
		}
		
		return bindable;
	}
	
	
	public void updateBindables()
	{
		java.lang.Object it = this.mBindables.keys();
		while (haxe.lang.Runtime.toBool(haxe.lang.Runtime.callField(it, "hasNext", null)))
		{
			int index = haxe.lang.Runtime.toInt(haxe.lang.Runtime.callField(it, "next", null));
			// The map keeps only the index, so the enum value is rebuilt from it to find the
			// requirement.
			FeatureAvailabilityRequirementEnum requirement = new FeatureAvailabilityRequirementEnum(index);
			this.mBindables.get(index).set_value(FeatureAvailabilityRequirement.enumToRequirement(requirement).checkFeatureRequirement(this.mFeatureAvailability));
		}
		
	}
	
	
	public ISignal get_readySignal()
	{
		return this.mReadySignal;
	}
	
	
	public ISignal get_featureAvailabilityChangeSignal()
	{
		return this.mFeatureAvailabilityChangeSignal;
	}
	
	
	public ISignal get_defaultHostAvailabilityChangeSignal()
	{
		return this.mDefaultHostAvailabilityChangeSignal;
	}
	
	
	public boolean get_isDisconnected()
	{
		// Read from the current snapshot rather than from the separate flags.
		return this.mFeatureAvailability.get_isDisconnected();
	}
	
	
	public boolean get_isReady()
	{
		return this.mIsReady;
	}
	
	
	public boolean get_isServiceEnabled()
	{
		return this.mFeatureAvailability.get_isServiceEnabled();
	}
	
	
	public MindAvailability get_defaultHostAvailability()
	{
		return this.mDefaultHostAvailability;
	}
	
	
	public IFeatureAvailability get_featureAvailability()
	{
		return this.mFeatureAvailability;
	}
	
	
	public MindAvailability get_mindAvailability()
	{
		return this.mMindAvailability;
	}
	
	
	@Override public java.lang.Object __hx_getField(java.lang.String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		// Property names go through the getters, names starting with m return the raw fields, and
		// method names return a Closure on this object.
		switch (field)
		{
			case "readySignal":
				return this.get_readySignal();
			case "featureAvailabilityChangeSignal":
				return this.get_featureAvailabilityChangeSignal();
			case "defaultHostAvailabilityChangeSignal":
				return this.get_defaultHostAvailabilityChangeSignal();
			case "isDisconnected":
				return this.get_isDisconnected();
			case "isReady":
				return this.get_isReady();
			case "isServiceEnabled":
				return this.get_isServiceEnabled();
			case "defaultHostAvailability":
				return this.get_defaultHostAvailability();
			case "featureAvailability":
				return this.get_featureAvailability();
			case "mindAvailability":
				return this.get_mindAvailability();
			case "mMindAvailability":
				return this.mMindAvailability;
			case "mDefaultHostAvailability":
				return this.mDefaultHostAvailability;
			case "mHasValidService":
				return this.mHasValidService;
			case "mHasHostTcd":
				return this.mHasHostTcd;
			case "mHasThirdPartyService":
				return this.mHasThirdPartyService;
			case "mHasChannelList":
				return this.mHasChannelList;
			case "mNetworkInterfacesLost":
				return this.mNetworkInterfacesLost;
			case "mServiceConnectionLost":
				return this.mServiceConnectionLost;
			case "mFeatureAvailability":
				return this.mFeatureAvailability;
			case "mServiceStateQuery":
				return this.mServiceStateQuery;
			case "mNetworkedResourceStateQuery":
				return this.mNetworkedResourceStateQuery;
			case "mChannelListStateQuery":
				return this.mChannelListStateQuery;
			case "mInfoGetQuery":
				return this.mInfoGetQuery;
			case "mNetworkReconnectModel":
				return this.mNetworkReconnectModel;
			case "mThirdPartyServerNetworkReconnectModel":
				return this.mThirdPartyServerNetworkReconnectModel;
			case "destroy":
			case "refreshContextTimeoutSignal":
			case "onContextTimeOut":
			case "onMonitorError":
			case "onChannelListError":
			case "startChannelListQuery":
			case "updateFeatureAvailability":
			case "updateBindables":
			case "getBindableForRequirement":
			case "get_readySignal":
			case "get_featureAvailabilityChangeSignal":
			case "get_defaultHostAvailabilityChangeSignal":
			case "get_isDisconnected":
			case "get_isReady":
			case "get_isServiceEnabled":
			case "get_defaultHostAvailability":
			case "get_featureAvailability":
			case "get_mindAvailability":
				return new haxe.lang.Closure(this, field);
			default:
				return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
		}
	}
	
	
	@Override public java.lang.Object __hx_invokeField(java.lang.String field, Array dynargs)
	{
		switch (field)
		{
			case "destroy":
				this.destroy();
				return null;
			case "refreshContextTimeoutSignal":
				this.refreshContextTimeoutSignal();
				return null;
			case "onContextTimeOut":
				this.onContextTimeOut();
				return null;
			case "onMonitorError":
				this.onMonitorError();
				return null;
			case "onChannelListError":
				this.onChannelListError();
				return null;
			case "startChannelListQuery":
				this.startChannelListQuery();
				return null;
			case "updateFeatureAvailability":
				this.updateFeatureAvailability();
				return null;
			case "updateBindables":
				this.updateBindables();
				return null;
			case "getBindableForRequirement":
				// The one method reached here that takes an argument; it reads only the first
				// entry of dynargs.
				return this.getBindableForRequirement(((FeatureAvailabilityRequirementEnum) (dynargs.__get(0)) ));
			case "get_readySignal":
				return this.get_readySignal();
			case "get_featureAvailabilityChangeSignal":
				return this.get_featureAvailabilityChangeSignal();
			case "get_defaultHostAvailabilityChangeSignal":
				return this.get_defaultHostAvailabilityChangeSignal();
			case "get_isDisconnected":
				return this.get_isDisconnected();
			case "get_isReady":
				return this.get_isReady();
			case "get_isServiceEnabled":
				return this.get_isServiceEnabled();
			case "get_defaultHostAvailability":
				return this.get_defaultHostAvailability();
			case "get_featureAvailability":
				return this.get_featureAvailability();
			case "get_mindAvailability":
				return this.get_mindAvailability();
			default:
				return super.__hx_invokeField(field, dynargs);
		}
	}
	
	
	/**
	 * Lists the fields reflection may read through __hx_getField; signals, delegates and timers
	 * are not among them.
	 */
	@Override public void __hx_getFields(Array<java.lang.String> baseArr)
	{
		baseArr.push("mThirdPartyServerNetworkReconnectModel");
		baseArr.push("mNetworkReconnectModel");
		baseArr.push("mInfoGetQuery");
		baseArr.push("mChannelListStateQuery");
		baseArr.push("mNetworkedResourceStateQuery");
		baseArr.push("mServiceStateQuery");
		baseArr.push("mFeatureAvailability");
		baseArr.push("mServiceConnectionLost");
		baseArr.push("mNetworkInterfacesLost");
		baseArr.push("mHasChannelList");
		baseArr.push("mHasThirdPartyService");
		baseArr.push("mHasHostTcd");
		baseArr.push("mHasValidService");
		baseArr.push("mDefaultHostAvailability");
		baseArr.push("mMindAvailability");
		super.__hx_getFields(baseArr);
	}
	
	
}
