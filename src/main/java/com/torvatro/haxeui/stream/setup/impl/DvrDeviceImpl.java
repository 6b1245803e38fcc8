/*
 * Wraps a device as a DVR endpoint that sends request/response queries and returns each one as a
 * Promise. queryPromise is the shared path. It links a query's error signal, its response signal
 * and an optional timer to a CancellablePromise. Each public request builds a message, a
 * QuestionAnswer query and a static response handler, then passes them to it. doServiceCall chains
 * two queries: the phone home request first, then a status monitor kept in mStatusQuery until a
 * matching status event arrives. stopServiceCall is the shared teardown that clears the daily flag
 * and destroys that monitor on the core thread; the error, timeout and completion handlers all
 * call it.
 */
package com.torvatro.haxeui.stream.setup.impl;

import com.torvatro.core.pf.timers.TimerScopeEnum;
import com.torvatro.core.trio.DeviceLanIpAddressSearch;
import com.torvatro.core.trio.Id;
import com.torvatro.core.trio.OutOfHomeStreamingProxyInfo;
import com.torvatro.core.trio.OutOfHomeStreamingProxyInfoGet;
import com.torvatro.core.trio.PhoneHomeRequest;
import com.torvatro.core.trio.PhoneHomeStatusEventRegister;
import com.torvatro.haxeui.stream.setup.DvrDevice;
import com.torvatro.haxeui.stream.setup.Promise;

import haxe.lang.Closure;
import haxe.lang.DynamicObject;
import haxe.lang.EmptyObject;
import haxe.lang.Function;
import haxe.root.Array;

import unnamed.ApFlagsRequest;
import unnamed.AppContext;
import unnamed.CoreThreadDispatcher;
import unnamed.Device;
import unnamed.MmaContext;
import unnamed.MmaContextManager;
import unnamed.Query;
import unnamed.QueryFactories;
import unnamed.QuestionAnswer;
import unnamed.StatusMonitor;
import unnamed.TimerManager;
import unnamed.TrioMessageFactory;

/**
 * The device field used throughout is inherited from DeviceRequestsImpl, since it is not declared
 * here.
 */
public class DvrDeviceImpl extends com.torvatro.haxeui.stream.setup.impl.DeviceRequestsImpl implements DvrDevice
{
    /**
     * Empty-path constructor used by __hx_createEmpty; it sets no fields of its own, so device,
     * mStatusQuery and the flags keep Java defaults until something assigns them.
     */
    public DvrDeviceImpl(EmptyObject empty) {
        super(EmptyObject.EMPTY);
    }
    
    
    /**
     * All setup happens in the static routine below, which sets the daily flag to false and stores
     * the given device.
     */
    public DvrDeviceImpl(Device device) {
        DvrDeviceImpl.__hx_ctor_com_torvatro_haxeui_stream_setup_impl_DvrDeviceImpl(this, device);
    }
    
    
    public static void __hx_ctor_com_torvatro_haxeui_stream_setup_impl_DvrDeviceImpl(DvrDeviceImpl dvrDevice, Device device) {
        dvrDevice.mIsDailyCallInProgress = false;
        dvrDevice.device = device;
    }
    
    
    public static Object __hx_createEmpty() {
        return new DvrDeviceImpl(EmptyObject.EMPTY);
    }
    
    
    /**
     * Reflective factory: args must hold a Device at index 0; any other type there makes the cast
     * throw ClassCastException.
     */
    public static Object __hx_create(Array args) {
        return new DvrDeviceImpl(((Device) (args.__get(0)) ));
    }
    
    public static String TAG = "DvrDevice";
    /**
     * Status monitor for the service call in progress, or null when none is running; doServiceCall
     * sets it and the stopServiceCall core-thread task destroys it and clears it.
     */
    public StatusMonitor mStatusQuery;
    /**
     * Set only for service type 1; isDailyCallInProgress also requires mStatusQuery to be non-null
     * before it reports true.
     */
    public boolean mIsDailyCallInProgress;
    /**
     * Stored LAN address promise; within this class only __hx_setField assigns it, and
     * get_dvrLanIpAddress returns it when set.
     */
    public Promise<String> dvrLanIpAddress;
    /**
     * Prefers the device manager's current device and stores it in this.device; when there is
     * none, it falls back to the last stored or constructor device, which may itself be null.
     */
    @Override public Device get_device()
     {
        Device newDevice = AppContext.getInstance().getDeviceManager().getCurrentDevice();
        if (newDevice == null) 
        {
            newDevice = this.device;
        }
         else 
        {
            this.device = newDevice;
        }
        return newDevice;
    }
    
    
    @Override public boolean isCurrentDvrLocal() {
        haxe.Log.trace.__hx_invoke2_o(0.0, "isCurrentDvrLocal() ", 0.0, new DynamicObject(new java.lang.String[]{"className", "fileName", "methodName"}, new java.lang.Object[]{"com.torvatro.haxeui.stream.setup.impl.DvrDeviceImpl", "DvrDeviceImpl.hx", "isCurrentDvrLocal"}, new java.lang.String[]{"lineNumber"}, new double[]{60.0}));
        // A null device counts as not local.
        boolean isLocal = ( get_device() != null ? get_device().isLocalMode() : false);
        return isLocal;
    }
    
    
    /**
     * Turns a query into a promise. The error signal rejects it with TCDCallFailed.Error, and the
     * response signal passes each response through onResponse and delivers only a non-null result.
     * Cancelling the promise destroys the query. The same promise object is returned in both
     * branches; with a null query nothing is wired or started, so it stays pending.
     */
    public  <T> Promise<T> queryPromise(Query query, boolean isMonitoringQuery, Function onResponse, java.lang.Object timeout) {
        // A null timeout means no timeout timer is started
        final int timeoutVal = (haxe.lang.Runtime.eq(timeout, null) ? -1 : haxe.lang.Runtime.toInt(timeout));
        final CancellablePromise<T> requestPromise = new CancellablePromise<>(null, null);
        Promise<T> result;
        if (query != null) 
        {
            // Cancelling the promise calls query.destroy through a closure bound by name.
            requestPromise.onCancel = new Closure(query, "destroy");
            // Both handlers are attached before query.start, so they are in place for the first
            // signal the query raises.
            query.get_errorSignal().add(new DvrDeviceImpl_queryPromise_73__Fun<>(requestPromise, query, this));
            // For monitoring queries the query stays attached after a delivery; other queries are
            // detached by this handler once they deliver.
            query.get_responseSignal().add(new DvrDeviceImpl_queryPromise_78__Fun<>(requestPromise, query, onResponse, isMonitoringQuery));
            // Only positive timeouts start a timer, so 0 and the -1 from a null timeout both run
            // untimed; for example, requestTestServiceCall passes 300000 and gets a 300000 ms
            // timer.
            if (timeoutVal > 0) 
            {
                // The timer handle is not kept; when the timer fires, its handler stops any
                // service call and rejects only if the promise is still pending.
                TimerManager.get().createRunningTimer(TimerScopeEnum.APP, new DvrDeviceImpl_queryPromise_94__Fun<>(requestPromise, query, this, timeoutVal), false, "queryPromise timer", timeoutVal, null);
            }
            // Started only after all handlers and the timer are in place.
            query.start(null, null);
            result = requestPromise;
        }
        else 
        {
            result = requestPromise;
        }
        return result;
    }
    
    
    /**
     * The daily flag is cleared at once on the caller's thread, but mStatusQuery is destroyed and
     * nulled later on the core thread, so it can still be non-null right after this returns.
     */
    public  void stopServiceCall() {
        this.mIsDailyCallInProgress = false;
        CoreThreadDispatcher.transferToCoreThread(new DvrDeviceImpl_stopServiceCall_114__Fun(this));
    }
    
    
    /**
     * Sends a phone home request of serviceType for this device's body id, then watches phone home
     * status events. The returned promise resolves with OK.ok once the monitor reports the
     * matching status. timeout, in milliseconds, bounds only the first request; the monitor query
     * is started with no timeout.
     */
    public  Promise<OK> doServiceCall(java.lang.Object serviceType, int timeout) {
        MmaContext mmaContext = MmaContextManager.getInstance().get_mmaContext();
        // The shared context is tagged with the DvrDevice screen id before the request query is
        // built from it.
        mmaContext.set_screenId("DvrDevice");
        PhoneHomeRequest phoneHomeRequest = TrioMessageFactory.createPhoneHomeRequest(new Id(haxe.lang.Runtime.toString(this.get_bodyId())), serviceType);
        QuestionAnswer query = QueryFactories.get_factory().createQuestionAnswer(mmaContext, phoneHomeRequest, null, null);
        PhoneHomeStatusEventRegister register = TrioMessageFactory.createPhoneHomeStatusEventRegister();
        // This must come before the flag is set, because stopServiceCall resets
        // mIsDailyCallInProgress to false.
        this.stopServiceCall();
        // Only service type 1 marks a daily call; requestDailyServiceCall passes 1 and
        // requestTestServiceCall passes 8.
        if (haxe.lang.Runtime.eq(serviceType, 1)) 
        {
            this.mIsDailyCallInProgress = true;
        }
        // The monitor is only stored here; the pipe step reads mStatusQuery and passes it to
        // queryPromise, which starts it once the phone home request has delivered.
        this.mStatusQuery = QueryFactories.get_factory().createMonitor(MmaContextManager.getInstance().getContextForDevice(this.get_device(), "DvrDevice"), register, null);
        DvrDeviceImpl_doServiceCall_141__Fun onResponse;
        // The response handler holds no per-call state and is kept in its static __hx_current
        // field, created on first use and reused afterwards.
        if (DvrDeviceImpl_doServiceCall_141__Fun.__hx_current != null) 
        {
            onResponse = DvrDeviceImpl_doServiceCall_141__Fun.__hx_current;
        }
        else 
        {
            onResponse = new DvrDeviceImpl_doServiceCall_141__Fun();
            DvrDeviceImpl_doServiceCall_141__Fun.__hx_current = onResponse;
        }
        // Once the phone home request is answered, watch the status monitor until the call completes
        Promise<OK> result = queryPromise(query, false, onResponse, timeout).pipe(new DvrDeviceImpl_doServiceCall_142__Fun(this));
        return result;
    }
    
    
    /**
     * Requests proxy info for the bodyId argument rather than this device's get_bodyId(), on the
     * shared context with no timeout; it resolves only when its handler accepts the response.
     */
    @Override public Promise<OutOfHomeStreamingProxyInfo> requestOutOfHomeProxyInfo(java.lang.String bodyId) {
        OutOfHomeStreamingProxyInfoGet outOfHomeProxyInfoMessage = TrioMessageFactory.createOutOfHomeProxyInfoGet(new Id(haxe.lang.Runtime.toString(bodyId)));
        QuestionAnswer outOfHomeProxyQuery = QueryFactories.get_factory().createQuestionAnswer(MmaContextManager.getInstance().get_mmaContext(), outOfHomeProxyInfoMessage, null, null);
        DvrDeviceImpl_requestOutOfHomeProxyInfo_163__Fun onResponse;
        if (DvrDeviceImpl_requestOutOfHomeProxyInfo_163__Fun.__hx_current != null) 
        {
            onResponse = DvrDeviceImpl_requestOutOfHomeProxyInfo_163__Fun.__hx_current;
        }
        else 
        {
            onResponse = new DvrDeviceImpl_requestOutOfHomeProxyInfo_163__Fun();
            DvrDeviceImpl_requestOutOfHomeProxyInfo_163__Fun.__hx_current = onResponse;
        }
        Promise<OutOfHomeStreamingProxyInfo> proxyInfoPromise = queryPromise(outOfHomeProxyQuery, false, onResponse, null);
        return proxyInfoPromise;
    }
    
    
    /**
     * Does not go through queryPromise: the ApFlagsRequest's ready signal hands the request object
     * itself to the promise's deliver, and the shown code wires no error or timeout handling.
     */
    @Override public Promise<ApFlagsRequest> getApFlags() {
        haxe.Log.trace.__hx_invoke2_o(0.0, "WRONG getApFlags", 0.0, new DynamicObject(new java.lang.String[]{"className", "fileName", "methodName"}, new java.lang.Object[]{"com.torvatro.haxeui.stream.setup.impl.DvrDeviceImpl", "DvrDeviceImpl.hx", "getApFlags"}, new java.lang.String[]{"lineNumber"}, new double[]{175.0}));
        ThreadSafePromise<ApFlagsRequest> promise = new ThreadSafePromise<>(null, null);
        ApFlagsRequest apFlagsRequest = new ApFlagsRequest();
        // deliver is bound by name, so the promise receives the ApFlagsRequest as its value.
        Function callback = new Closure(promise, "deliver");
        apFlagsRequest.get_readySignal().add(new DvrDeviceImpl_getApFlags_178__Fun(callback, apFlagsRequest));
        apFlagsRequest.start();
        return promise;
    }
    
    
    /**
     * Returns the stored promise if there is one. Otherwise, for a local device whose mind host is
     * not remote, it resolves at once with the server from the device's service info. In every
     * other case it asks for the DVR's LAN addresses and resolves with the first one.
     */
    @Override public Promise<java.lang.String> get_dvrLanIpAddress() {
        Promise<java.lang.String> result;
        if (this.dvrLanIpAddress != null) 
        {
            result = this.dvrLanIpAddress;
        }
        else 
        {
            boolean isLocal = ( isCurrentDvrLocal() && !get_device().isLocalMindHostRemote());
            if (isLocal) 
            {
                java.lang.String serverAddress = get_device().getDeviceNetworkInfo().getServiceInfo().getServer();
                // Early return with an already-delivered promise, so no query is sent on this
                // path.
                return new ThreadSafePromise<>(AtomicResult.Delivered(serverAddress), null);
            }
            else 
            {
                DeviceLanIpAddressSearch callDvrLanIpAddress = TrioMessageFactory.createDvrLanIpAddress(new Id(haxe.lang.Runtime.toString(this.get_bodyId())));
                QuestionAnswer outOfHomeProxyQuery = QueryFactories.get_factory().createQuestionAnswer(MmaContextManager.getInstance().get_mmaContext(), callDvrLanIpAddress, null, null);
                DvrDeviceImpl_get_dvrLanIpAddress_202__Fun onResponse;
                if (DvrDeviceImpl_get_dvrLanIpAddress_202__Fun.__hx_current != null) 
                {
                    onResponse = DvrDeviceImpl_get_dvrLanIpAddress_202__Fun.__hx_current;
                }
                else 
                {
                    onResponse = new DvrDeviceImpl_get_dvrLanIpAddress_202__Fun();
                    DvrDeviceImpl_get_dvrLanIpAddress_202__Fun.__hx_current = onResponse;
                }
                // No timeout; an empty or missing address list makes the handler return null, so
                // the promise stays pending until a response carries an address.
                result = queryPromise(outOfHomeProxyQuery, false, onResponse, null);
            }
        }
        return result;
    }
    
    
    @Override public Promise<OK> requestDailyServiceCall() {
        // 20 * 60 * 1000 = 1,200,000 ms, twenty minutes, which bounds the phone home request only.
        int timeout = 20 * 60 * 1000;
        return this.doServiceCall(1, timeout);
    }
    
    
    @Override public Promise<OK> requestTestServiceCall() {
        // 5 * 60 * 1000 = 300,000 ms, five minutes for the phone home request.
        int timeout = 5 * 60 * 1000;
        return this.doServiceCall(8, timeout);
    }
    
    
    /**
     * True only when the flag is set and a monitor exists; after stopServiceCall the flag is false
     * at once, even while the monitor is still waiting to be destroyed on the core thread.
     */
    @Override public boolean isDailyCallInProgress() {
        boolean retval = false;
        if (this.mStatusQuery != null && this.mIsDailyCallInProgress) 
        {
            retval = true;
        }
        return retval;
    }
    
    
    /**
     * Reflective setter for the three fields declared here, with any other name passed to
     * DeviceRequestsImpl; it returns the value as given, not the converted one.
     */
    @Override public java.lang.Object __hx_setField(java.lang.String field, java.lang.Object value, boolean handleProperties) {
        switch (field) {
            case "dvrLanIpAddress":
            {
                this.dvrLanIpAddress = ((Promise<java.lang.String>) (value) );
                return value;
            }
            
            
            case "mIsDailyCallInProgress":
            {
                this.mIsDailyCallInProgress = haxe.lang.Runtime.toBool(value);
                return value;
            }
            
            
            case "mStatusQuery":
            {
                this.mStatusQuery = ((StatusMonitor) (value) );
                return value;
            }
            
            
            default:
            {
                return super.__hx_setField(field, value, handleProperties);
            }
            
        }
        
    }
    
    
    /**
     * Method names return a Closure bound to this instance. dvrLanIpAddress goes through
     * get_dvrLanIpAddress only when handleProperties is true; otherwise the raw field, possibly
     * null, is returned.
     */
    @Override public java.lang.Object __hx_getField(java.lang.String field, boolean throwErrors, boolean isCheck, boolean handleProperties) {
        switch (field) {
            case "get_device":
            {
                return new Closure(this, "get_device");
            }
            
            
            case "isCurrentDvrLocal":
            {
                return new Closure(this, "isCurrentDvrLocal");
            }
            
            
            case "queryPromise":
            {
                return new Closure(this, "queryPromise");
            }
            
            
            case "stopServiceCall":
            {
                return new Closure(this, "stopServiceCall");
            }
            
            
            case "doServiceCall":
            {
                return new Closure(this, "doServiceCall");
            }
            
            
            case "requestOutOfHomeProxyInfo":
            {
                return new Closure(this, "requestOutOfHomeProxyInfo");
            }
            
            
            case "getApFlags":
            {
                return new Closure(this, "getApFlags");
            }
            
            
            case "get_dvrLanIpAddress":
            {
                return new Closure(this, "get_dvrLanIpAddress");
            }
            
            
            case "requestDailyServiceCall":
            {
                return new Closure(this, "requestDailyServiceCall");
            }
            
            
            case "requestTestServiceCall":
            {
                return new Closure(this, "requestTestServiceCall");
            }
            
            
            case "isDailyCallInProgress":
            {
                return new Closure(this, "isDailyCallInProgress");
            }
            
            
            case "dvrLanIpAddress":
            {
                if (handleProperties) 
                {
                    return this.get_dvrLanIpAddress();
                }
                else 
                {
                    return this.dvrLanIpAddress;
                }
                
            }
            
            
            case "mIsDailyCallInProgress":
            {
                return this.mIsDailyCallInProgress;
            }
            
            
            case "mStatusQuery":
            {
                return this.mStatusQuery;
            }
            
            
            default:
            {
                return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
            }
            
        }
        
    }
    
    
    /**
     * Dispatches by name with positional arguments from dynargs. get_device alone goes through
     * Runtime.slowCallField, and stopServiceCall breaks out to the final return null because it
     * has no result.
     */
    @Override public java.lang.Object __hx_invokeField(java.lang.String field, Array dynargs) {
        switch (field) {
            case "get_device":
            {
                return haxe.lang.Runtime.slowCallField(this, field, dynargs);
            }
            
            
            case "isCurrentDvrLocal":
            {
                return this.isCurrentDvrLocal();
            }
            
            
            case "queryPromise":
            {
                // Arguments are query, monitoring flag, handler and timeout; the timeout is passed
                // untouched, so a null still disables the timer.
                return this.queryPromise(((Query) (dynargs.__get(0)) ), haxe.lang.Runtime.toBool(dynargs.__get(1)), ((Function) (dynargs.__get(2)) ), dynargs.__get(3));
            }
            
            
            case "stopServiceCall":
            {
                this.stopServiceCall();
                break;
            }
            
            
            case "doServiceCall":
            {
                return this.doServiceCall(dynargs.__get(0), haxe.lang.Runtime.toInt(dynargs.__get(1)));
            }
            
            
            case "requestOutOfHomeProxyInfo":
            {
                return this.requestOutOfHomeProxyInfo(haxe.lang.Runtime.toString(dynargs.__get(0)));
            }
            
            
            case "getApFlags":
            {
                return this.getApFlags();
            }
            
            
            case "get_dvrLanIpAddress":
            {
                return this.get_dvrLanIpAddress();
            }
            
            
            case "requestDailyServiceCall":
            {
                return this.requestDailyServiceCall();
            }
            
            
            case "requestTestServiceCall":
            {
                return this.requestTestServiceCall();
            }
            
            
            case "isDailyCallInProgress":
            {
                return this.isDailyCallInProgress();
            }
            
            
            default:
            {
                return super.__hx_invokeField(field, dynargs);
            }
            
        }
        
        return null;
    }
    
    
    /**
     * Adds only the three instance fields, then lets the superclass append its own.
     */
    @Override public void __hx_getFields(Array<java.lang.String> baseArr) {
        baseArr.push("dvrLanIpAddress");
        baseArr.push("mIsDailyCallInProgress");
        baseArr.push("mStatusQuery");
        super.__hx_getFields(baseArr);
    }
    
    
}
