/*
 * Watches the start-up service state and then the readiness of the current device, and reports
 * both to one IModelListener. start() opens a single service-state monitor, and each service-state
 * event decides whether the two networked-resource monitors run. Both networked-resource monitors
 * feed one shared readiness flag, which is their OR. stop() and stopMindQueries() tear down the
 * monitors and reset the flags, so start() can be called again at any time. setListener should
 * come before start(), because events are dropped while no listener is set.
 */
package com.torvatro.uimodels.common;

import com.torvatro.core.querypatterns.IQueryHeaders;
import com.torvatro.core.querypatterns.IQueryMonitor;
import com.torvatro.core.querypatterns.QueryPatterns;
import com.torvatro.core.trio.ITrioObject;
import com.torvatro.core.trio.MindAvailability;
import com.torvatro.core.trio.NetworkedResourceState;
import com.torvatro.core.trio.NetworkedResourceStateEvent;
import com.torvatro.core.trio.NetworkedResourceStateEventRegister;
import com.torvatro.core.trio.ServiceStateEvent;
import com.torvatro.core.trio.ServiceStateEventRegister;
import com.torvatro.core.util.LogLevel;
import com.torvatro.core.util.Logger;
import com.torvatro.shared.common.ModelErrorCode;
import com.torvatro.shared.common.ModelErrorImpl;
import com.torvatro.uimodels.CoreImpl;
import com.torvatro.uimodels.model.DeviceInternal;
import com.torvatro.uimodels.model.IModel;
import com.torvatro.uimodels.model.IModelListener;

import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.root.Array;
import haxe.root.Std;

/**
 * Service state at start-up. start() monitors serviceStateEventRegister; once the mind is
 * available with a valid service, startMindQueries monitors the networked resource state of the
 * current device twice: through the mind the context talks to (the local mind, "Lm") and forwarded
 * to the device's remote mind. The listener hears onModelStarted at the first service state,
 * onModelReady when the device is ready on either path, and onModelError when the mind is not
 * available, the service is not valid or a monitor fails.
 */
public class StartupServiceStateModelImpl extends HxObject implements IModel
{
	/**
	 * Builds an instance without setting the field defaults; __hx_createEmpty uses it for
	 * reflective creation.
	 */
	public StartupServiceStateModelImpl(EmptyObject empty)
	{
	}
	
	
	public StartupServiceStateModelImpl()
	{
		StartupServiceStateModelImpl.__hx_ctor_com_torvatro_uimodels_common_StartupServiceStateModelImpl(this);
	}
	
	
	/**
	 * mIsLmHostReady and mIsRemoteHostReady are not set here and keep Java's default of false.
	 */
	public static void __hx_ctor_com_torvatro_uimodels_common_StartupServiceStateModelImpl(StartupServiceStateModelImpl __hx_this)
	{
		__hx_this.mMindAvailability = null;
		__hx_this.mIsServiceEnabled = false;
		__hx_this.mIsHostReady = false;
		__hx_this.mIsStarted = false;
	}
	
	
	public static java.lang.Object __hx_createEmpty()
	{
		return new StartupServiceStateModelImpl(EmptyObject.EMPTY);
	}
	
	
	public static java.lang.Object __hx_create(Array arr)
	{
		return new StartupServiceStateModelImpl();
	}
	
	
	public static java.lang.String TAG = "StartupServiceStateModelImpl";
	
	/**
	 * Gets onModelStarted, onModelReady and onModelError; null means events are only logged.
	 */
	public IModelListener mListener;
	
	public IQueryMonitor mServiceStateQuery;
	
	public IQueryMonitor mNetworkedResourceStateQuery;
	
	public IQueryMonitor mLmNetworkedResourceStateQuery;
	
	public MindAvailability mMindAvailability;
	
	public boolean mIsServiceEnabled;
	
	/**
	 * Always the OR of mIsLmHostReady and mIsRemoteHostReady; compared before and after each
	 * update so onModelReady fires only on the false-to-true edge.
	 */
	public boolean mIsHostReady;
	
	public boolean mIsLmHostReady;
	
	public boolean mIsRemoteHostReady;
	
	/**
	 * True once a service-state event has arrived since the last start() or stop(); lets
	 * onModelStarted tell the first event from later ones.
	 */
	public boolean mIsStarted;
	
	public void setListener(IModelListener listener)
	{
		this.mListener = listener;
	}
	
	
	public void start()
	{
		// Stopping first destroys any earlier monitors and clears mIsStarted, so a repeated
		// start() neither leaks a monitor nor reports justStarted as false.
		this.stop();
		this.mServiceStateQuery = QueryPatterns.get_factory().createMonitor(new ServiceStateEventRegister(), StartupServiceStateModelImpl.TAG, null, null, null);
		this.mServiceStateQuery.get_responseSignal().add(new StartupServiceStateModelImpl_start_480__Fun(this), null);
		// The closure finds onQueryError by name, so the matching case in __hx_invokeField must
		// stay.
		this.mServiceStateQuery.get_errorSignal().add(new haxe.lang.Closure(this, "onQueryError"), null);
		this.mServiceStateQuery.start(null, null);
	}
	
	
	public void startMindQueries()
	{
		// Clears any earlier path monitors and all readiness flags, so readiness is rebuilt from
		// the new responses.
		this.stopMindQueries();
		CoreImpl core = CoreImpl.getInstanceInternal();
		// A missing core or device manager is treated the same as having no current device.
		DeviceInternal device = ( (( ( core == null ) || ( core.getDeviceManagerInternal() == null ) )) ? (null) : (core.getDeviceManagerInternal().getCurrentDeviceInternal()) );
		if (( device == null ))
		{
			haxe.lang.Runtime.callField(Logger.get(), "log", new Array(new java.lang.Object[]{LogLevel.ERROR, StartupServiceStateModelImpl.TAG, "No current device for the networked resource state"}));
			// Without a device no monitor is created, and a later service-state event will try
			// startMindQueries again.
			this.fireError(ModelErrorCode.BODY_NOT_CONNECTED, "No current device");
			return ;
		}
		
		java.lang.String bodyId = device.getBodyId();
		// Started without headers, so it reaches the mind the context talks to; its responses set
		// mIsLmHostReady.
		this.mLmNetworkedResourceStateQuery = QueryPatterns.get_factory().createMonitor(NetworkedResourceStateEventRegister.create(new Array<java.lang.String>(new java.lang.String[]{bodyId})), StartupServiceStateModelImpl.TAG, null, null, null);
		this.mLmNetworkedResourceStateQuery.get_responseSignal().add(new StartupServiceStateModelImpl_startMindQueries_368__Fun(this), null);
		this.mLmNetworkedResourceStateQuery.get_errorSignal().add(new haxe.lang.Closure(this, "onQueryError"), null);
		this.mLmNetworkedResourceStateQuery.start(null, null);
		IQueryHeaders headers = com.torvatro.uimodels.utils.DeviceUtils.getQueryHeadersForForwardingToRemoteMind(bodyId, device, true);
		// Same body id, but started with forwarding headers so it reaches the device's remote
		// mind; its responses set mIsRemoteHostReady.
		this.mNetworkedResourceStateQuery = QueryPatterns.get_factory().createMonitor(NetworkedResourceStateEventRegister.create(new Array<java.lang.String>(new java.lang.String[]{bodyId})), StartupServiceStateModelImpl.TAG, null, null, null);
		this.mNetworkedResourceStateQuery.get_responseSignal().add(new StartupServiceStateModelImpl_startMindQueries_396__Fun(this), null);
		this.mNetworkedResourceStateQuery.get_errorSignal().add(new haxe.lang.Closure(this, "onQueryError"), null);
		this.mNetworkedResourceStateQuery.start(headers, null);
	}
	
	
	public void onReceivedServiceStateEvent(ITrioObject response)
	{
		// Any other response type is reported as INTERNAL_ERROR and leaves all state unchanged.
		if (!(( response instanceof ServiceStateEvent )))
		{
			this.fireError(ModelErrorCode.INTERNAL_ERROR, ( "Unexpected serviceStateEvent " + Std.string(response) ));
			return ;
		}
		
		ServiceStateEvent event = ((ServiceStateEvent) (response) );
		this.mMindAvailability = event.get_mindAvailability();
		this.mIsServiceEnabled = event.get_value();
		boolean justStarted = !(this.mIsStarted);
		this.mIsStarted = true;
		if (( this.mListener != null ))
		{
			// onModelStarted is called for every service-state event, before any error check, and
			// justStarted is true only for the first.
			this.mListener.onModelStarted(justStarted);
		}
		
		// Availability is checked before the enabled flag. An unavailable mind with a disabled
		// service gives only MIND_UNAVAILABLE. Both failure branches stop the path monitors, so a
		// later good event starts them again.
		if (( this.mMindAvailability != MindAvailability.AVAILABLE ))
		{
			this.stopMindQueries();
			this.fireError(ModelErrorCode.MIND_UNAVAILABLE, ( "Mind availability " + Std.string(this.mMindAvailability) ));
		}
		else if (!(this.mIsServiceEnabled))
		{
			this.stopMindQueries();
			this.fireError(ModelErrorCode.NOT_AUTHORIZED, "Service not enabled");
		}
		else if (( ( this.mNetworkedResourceStateQuery == null ) && ( this.mLmNetworkedResourceStateQuery == null ) ))
		{
			this.startMindQueries();
		}
		
	}
	
	
	public void onReceivedNetworkResourceEvent(ITrioObject response)
	{
		this.onReceivedPathNetworkResourceEvent(response, false);
	}
	
	
	public void onReceivedLmNetworkResourceEvent(ITrioObject response)
	{
		this.onReceivedPathNetworkResourceEvent(response, true);
	}
	
	
	private void onReceivedPathNetworkResourceEvent(ITrioObject response, boolean isLm)
	{
		if (!(( response instanceof NetworkedResourceStateEvent )))
		{
			this.fireError(ModelErrorCode.INTERNAL_ERROR, ( "Unexpected networkedResourceStateEvent " + Std.string(response) ));
			return ;
		}
		
		NetworkedResourceState state = ((NetworkedResourceStateEvent) (response) ).get_networkedResourceState();
		boolean wasReady = this.mIsHostReady;
		// A null state counts as not ready.
		boolean isReady = ( ( state != null ) && state.get_tStateReady() );
		if (isLm)
		{
			this.mIsLmHostReady = isReady;
		}
		else
		{
			this.mIsRemoteHostReady = isReady;
		}
		
		// Example: Lm reports ready, so the flag goes false to true and onModelReady fires. Remote
		// then reports ready, and nothing fires. Both then report not ready, so the flag drops,
		// and the next ready report fires again.
		this.mIsHostReady = ( this.mIsLmHostReady || this.mIsRemoteHostReady );
		if (( this.mIsHostReady && !(wasReady) && ( this.mListener != null ) ))
		{
			this.mListener.onModelReady();
		}
		
	}
	
	
	/**
	 * Used for all three monitors, so any monitor failure is reported as MIND_UNAVAILABLE with the
	 * same message.
	 */
	public void onQueryError()
	{
		this.fireError(ModelErrorCode.MIND_UNAVAILABLE, "Service state query failed");
	}
	
	
	public void fireError(ModelErrorCode code, java.lang.String message)
	{
		// Logged even when no listener is set.
		haxe.lang.Runtime.callField(Logger.get(), "log", new Array(new java.lang.Object[]{LogLevel.ERROR, StartupServiceStateModelImpl.TAG, message}));
		if (( this.mListener != null ))
		{
			this.mListener.onModelError(new ModelErrorImpl(code, message, null));
		}
		
	}
	
	
	public void stopMindQueries()
	{
		if (( this.mLmNetworkedResourceStateQuery != null ))
		{
			this.mLmNetworkedResourceStateQuery.destroy();
			this.mLmNetworkedResourceStateQuery = null;
		}
		
		if (( this.mNetworkedResourceStateQuery != null ))
		{
			this.mNetworkedResourceStateQuery.destroy();
			this.mNetworkedResourceStateQuery = null;
		}
		
		// Reset so the next monitors start from not ready and onModelReady can fire again.
		this.mIsHostReady = false;
		this.mIsLmHostReady = false;
		this.mIsRemoteHostReady = false;
	}
	
	
	public void stop()
	{
		if (( this.mServiceStateQuery != null ))
		{
			this.mServiceStateQuery.destroy();
			this.mServiceStateQuery = null;
		}
		
		this.stopMindQueries();
		// The next start() will report its first service-state event as justStarted.
		this.mIsStarted = false;
	}
	
	
	public void destroy()
	{
		this.stop();
		// Dropping the listener stops all callbacks; a later start() still runs the monitors, but
		// only logs.
		this.mListener = null;
	}
	
	
	/**
	 * Reflective read by name. The methods named here come back as closures bound to this object,
	 * and unknown names go to HxObject.
	 */
	@Override public java.lang.Object __hx_getField(java.lang.String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		switch (field)
		{
			case "mListener":
				return this.mListener;
			case "mServiceStateQuery":
				return this.mServiceStateQuery;
			case "mNetworkedResourceStateQuery":
				return this.mNetworkedResourceStateQuery;
			case "mLmNetworkedResourceStateQuery":
				return this.mLmNetworkedResourceStateQuery;
			case "mMindAvailability":
				return this.mMindAvailability;
			case "mIsServiceEnabled":
				return this.mIsServiceEnabled;
			case "mIsHostReady":
				return this.mIsHostReady;
			case "setListener":
			case "start":
			case "stop":
			case "destroy":
			case "startMindQueries":
			case "onQueryError":
				return new haxe.lang.Closure(this, field);
			default:
				return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
		}
	}
	
	
	/**
	 * Dynamic call by name; this is the path the onQueryError closure takes when a monitor fails.
	 */
	@Override public java.lang.Object __hx_invokeField(java.lang.String field, Array dynargs)
	{
		switch (field)
		{
			case "setListener":
				this.setListener(((IModelListener) (dynargs.__get(0)) ));
				return null;
			case "start":
				this.start();
				return null;
			case "stop":
				this.stop();
				return null;
			case "destroy":
				this.destroy();
				return null;
			case "startMindQueries":
				this.startMindQueries();
				return null;
			case "onQueryError":
				this.onQueryError();
				return null;
			default:
				return super.__hx_invokeField(field, dynargs);
		}
	}
	
	
	/**
	 * Adds this class's reflective field names before the ones from HxObject.
	 */
	@Override public void __hx_getFields(Array<java.lang.String> baseArr)
	{
		baseArr.push("mIsHostReady");
		baseArr.push("mIsServiceEnabled");
		baseArr.push("mMindAvailability");
		baseArr.push("mLmNetworkedResourceStateQuery");
		baseArr.push("mNetworkedResourceStateQuery");
		baseArr.push("mServiceStateQuery");
		baseArr.push("mListener");
		super.__hx_getFields(baseArr);
	}
	
	
}
