/*
 * Gives a DVR device the network requests used in streaming setup: phone-home service calls,
 * out-of-home proxy info and a LAN IP address lookup. Each request becomes a query that
 * queryPromise turns into a cancellable promise by attaching error and response handlers and an
 * optional timeout timer before starting it. The device is fetched from the device manager on each
 * access. doServiceCall, stopServiceCall and isDailyCallInProgress share the daily-call flag and
 * the status monitor. The override methods at the end expose these fields and methods by name to
 * the Haxe runtime.
 */
package com.torvatro.uimodels.stream.setup.impl;

import com.torvatro.core.pf.timers.TimerScopeEnum;
import com.torvatro.core.trio.DeviceLanIpAddressSearch;
import com.torvatro.core.trio.Id;
import com.torvatro.core.trio.OutOfHomeStreamingProxyInfo;
import com.torvatro.core.trio.OutOfHomeStreamingProxyInfoGet;
import com.torvatro.core.trio.PhoneHomeRequest;
import com.torvatro.core.trio.PhoneHomeStatusEventRegister;
import com.torvatro.uimodels.stream.setup.DvrDevice;
import com.torvatro.uimodels.stream.setup.Promise;

import haxe.lang.Closure;
import haxe.lang.DynamicObject;
import haxe.lang.EmptyObject;
import haxe.lang.Function;
import haxe.root.Array;

import com.torvatro.shared.util.Device;
import com.torvatro.core.querypatterns.IQueryPattern;
import com.torvatro.core.pf.timers.TimerManager;
import com.torvatro.core.querypatterns.IQueryMonitor;
import com.torvatro.core.querypatterns.IQueryQuestionAnswer;
import com.torvatro.core.querypatterns.QueryPatterns;
import com.torvatro.core.util.CoreThread;
import com.torvatro.uimodels.CoreImpl;
import com.torvatro.uimodels.utils.CommonRequestBuilder;

public class DvrDeviceImpl extends com.torvatro.uimodels.stream.setup.impl.DeviceRequestsImpl implements DvrDevice
{
    public DvrDeviceImpl(EmptyObject empty) {
        super(EmptyObject.EMPTY);
    }
    
    
    /**
     * Stores the given device as a fallback for get_device while the device manager reports no
     * current device.
     */
    public DvrDeviceImpl(Device device) {
        DvrDeviceImpl.__hx_ctor_com_torvatro_uimodels_stream_setup_impl_DvrDeviceImpl(this, device);
    }
    
    
    public static void __hx_ctor_com_torvatro_uimodels_stream_setup_impl_DvrDeviceImpl(DvrDeviceImpl dvrDevice, Device device) {
        dvrDevice.mIsDailyCallInProgress = false;
        dvrDevice.device = device;
    }
    
    
    public static Object __hx_createEmpty() {
        return new DvrDeviceImpl(EmptyObject.EMPTY);
    }
    
    
    /**
     * Expects the device as the first element of the argument array.
     */
    public static Object __hx_create(Array args) {
        return new DvrDeviceImpl(((Device) (args.__get(0)) ));
    }
    
    public static String TAG = "DvrDevice";
    /**
     * Status monitor created by doServiceCall; it stays set after the call, and its being non-null
     * is half of the isDailyCallInProgress test.
     */
    public IQueryMonitor mStatusQuery;
    /**
     * Set only for daily calls, and cleared by every stopServiceCall, including the one at the
     * start of each doServiceCall.
     */
    public boolean mIsDailyCallInProgress;
    /**
     * Returned as-is by get_dvrLanIpAddress when non-null; in this class it is written only
     * through __hx_setField.
     */
    public Promise<String> dvrLanIpAddress;
    @Override public Device get_device()
     {
        // Prefers the manager's current device and remembers it in the field, so a later null from
        // the manager still yields the last device seen.
        Device newDevice = ((Device) (CoreImpl.getInstance().getDeviceManager().getCurrentDevice()) );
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
        // A null device counts as not local.
        boolean isLocal = ( get_device() != null ? get_device().isLocalMode() : false);
        return isLocal;
    }
    
    
    public  <T> Promise<T> queryPromise(IQueryPattern query, boolean isMonitoringQuery, Function onResponse, java.lang.Object timeout) {
        // A null timeout means no timeout timer is started
        final int timeoutVal = (haxe.lang.Runtime.eq(timeout, null) ? -1 : haxe.lang.Runtime.toInt(timeout));
        // The promise is created before the query is wired up so that every handler and the timer
        // can settle or cancel the same object.
        final CancellablePromise<T> requestPromise = new CancellablePromise<>(null, null);
        Promise<T> result;
        if (query != null) 
        {
            // Cancelling the promise destroys the query.
            requestPromise.onCancel = new Closure(query, "destroy");
            query.get_errorSignal().add(new DvrDeviceImpl_queryPromise_73__Fun<>(requestPromise, query, this), null);
            query.get_responseSignal().add(new DvrDeviceImpl_queryPromise_78__Fun<>(requestPromise, query, onResponse, isMonitoringQuery), null);
            // Only a positive timeout starts a timer: a null timeout becomes -1, and 0 or a
            // negative value also start none; the timer is created in APP scope and is given
            // timeoutVal as its duration.
            if (timeoutVal > 0) 
            {
                TimerManager.get().createRunningTimer(TimerScopeEnum.APP, new DvrDeviceImpl_queryPromise_94__Fun<>(requestPromise, query, this, timeoutVal), false, "queryPromise timer", timeoutVal, null);
            }
            // Handlers and the timer are attached before start, so that a response or error raised
            // by start already has a listener.
            query.start(null, null);
            result = requestPromise;
        }
        else 
        {
            // With no query there is no promise, and the caller receives null.
            result = null;
        }
        return result;
    }
    
    
    public  void stopServiceCall() {
        // The flag is cleared at once on the calling thread; the rest of the stop runs on the core
        // thread through a function that is given this instance.
        this.mIsDailyCallInProgress = false;
        CoreThread.transferToCoreThread(new DvrDeviceImpl_stopServiceCall_114__Fun(this));
    }
    
    
    public  Promise<OK> doServiceCall(java.lang.Object serviceType, int timeout) {
        // The request names the DVR by body id; serviceType (1 daily, 8 test) is recorded for the
        // daily flag below.
        PhoneHomeRequest phoneHomeRequest = new PhoneHomeRequest();
        // The phone-home request names the DVR by its resolved body id, which also routes both
        // queries below.
        CommonRequestBuilder.setValue(phoneHomeRequest, CommonRequestBuilder.BODY_ID, new Id(haxe.lang.Runtime.toString(this.get_bodyId())));
        IQueryQuestionAnswer query = QueryPatterns.get_factory().createQuestionAnswer(phoneHomeRequest, this.get_bodyId(), null, null);
        PhoneHomeStatusEventRegister register = new PhoneHomeStatusEventRegister();
        // Any previous call is stopped before the new one starts; this has to come before the flag
        // is set, because stopServiceCall clears mIsDailyCallInProgress.
        this.stopServiceCall();
        if (haxe.lang.Runtime.eq(serviceType, 1)) 
        {
            this.mIsDailyCallInProgress = true;
        }
        // Replaces the previous monitor with a fresh one for this call.
        this.mStatusQuery = QueryPatterns.get_factory().createMonitor(register, this.get_bodyId(), null, null, null);
        // Any answer to the phone-home request counts; the status monitor then tells when the call
        // is done.
        Function onResponse = new DvrDeviceImpl_doServiceCall_141__Fun();
        // Once the phone home request is answered, watch the status monitor until the call completes
        Promise<OK> result = queryPromise(query, false, onResponse, timeout).pipe(new DvrDeviceImpl_doServiceCall_142__Fun(this));
        return result;
    }
    
    
    @Override public Promise<OutOfHomeStreamingProxyInfo> requestOutOfHomeProxyInfo(java.lang.String bodyId) {
        OutOfHomeStreamingProxyInfoGet outOfHomeProxyInfoMessage = CommonRequestBuilder.createOutOfHomeProxyInfoGet(new Id(haxe.lang.Runtime.toString(bodyId)));
        IQueryQuestionAnswer outOfHomeProxyQuery = QueryPatterns.get_factory().createQuestionAnswer(outOfHomeProxyInfoMessage, bodyId, null, null);
        DvrDeviceImpl_requestOutOfHomeProxyInfo_163__Fun onResponse;
        // The response handler is created once and shared through __hx_current, so later calls
        // reuse the same instance.
        if (DvrDeviceImpl_requestOutOfHomeProxyInfo_163__Fun.__hx_current != null) 
        {
            onResponse = DvrDeviceImpl_requestOutOfHomeProxyInfo_163__Fun.__hx_current;
        }
        else 
        {
            onResponse = new DvrDeviceImpl_requestOutOfHomeProxyInfo_163__Fun();
            DvrDeviceImpl_requestOutOfHomeProxyInfo_163__Fun.__hx_current = onResponse;
        }
        // The proxy info query is addressed by the given bodyId rather than the device's, and runs
        // with no timeout timer.
        Promise<OutOfHomeStreamingProxyInfo> proxyInfoPromise = queryPromise(outOfHomeProxyQuery, false, onResponse, null);
        return proxyInfoPromise;
    }
    
    
    @Override public Promise<java.lang.String> get_dvrLanIpAddress() {
        Promise<java.lang.String> result;
        // A promise already stored in the field wins over any new lookup.
        if (this.dvrLanIpAddress != null) 
        {
            result = this.dvrLanIpAddress;
        }
        else 
        {
            // A device that is local and not hosted remotely through a local mind already knows
            // the DVR's address, so no query is sent.
            boolean isLocal = ( isCurrentDvrLocal() && !get_device().isLocalMindHostRemote());
            if (isLocal) 
            {
                // Reads the server address from the device's network service info, which requires
                // the device to be a DeviceInternal; the promise below is delivered at once.
                java.lang.String serverAddress = ((com.torvatro.uimodels.model.DeviceInternal) (get_device()) ).getDeviceNetworkInfo().getServiceInfo().getServer();
                return new ThreadSafePromise<>(AtomicResult.Delivered(serverAddress), null);
            }
            else 
            {
                // Otherwise the DVR is asked for its LAN address by a search request keyed by body
                // id.
                DeviceLanIpAddressSearch callDvrLanIpAddress = new DeviceLanIpAddressSearch();
                CommonRequestBuilder.setValue(callDvrLanIpAddress, CommonRequestBuilder.BODY_ID, new Id(haxe.lang.Runtime.toString(this.get_bodyId())));
                IQueryQuestionAnswer outOfHomeProxyQuery = QueryPatterns.get_factory().createQuestionAnswer(callDvrLanIpAddress, this.get_bodyId(), null, null);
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
                // No timeout is passed, so no timer is started for this lookup; the returned
                // promise is not stored in the field.
                result = queryPromise(outOfHomeProxyQuery, false, onResponse, null);
            }
        }
        return result;
    }
    
    
    @Override public Promise<OK> requestDailyServiceCall() {
        // 20 * 60 * 1000 = 1,200,000, which queryPromise hands to the timer as its duration.
        int timeout = 20 * 60 * 1000;
        return this.doServiceCall(1, timeout);
    }
    
    
    @Override public Promise<OK> requestTestServiceCall() {
        // 5 * 60 * 1000 = 300,000; service type 8 never sets the daily flag.
        int timeout = 5 * 60 * 1000;
        return this.doServiceCall(8, timeout);
    }
    
    
    @Override public boolean isDailyCallInProgress() {
        boolean retval = false;
        // Both conditions are needed: a test call creates a monitor but leaves the flag false, and
        // stopServiceCall clears the flag but keeps the monitor.
        if (this.mStatusQuery != null && this.mIsDailyCallInProgress) 
        {
            retval = true;
        }
        return retval;
    }
    
    
    /**
     * Writes go straight to the fields with no side effects; other names fall through to the
     * superclass.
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
                this.mStatusQuery = ((IQueryMonitor) (value) );
                return value;
            }
            
            
            default:
            {
                return super.__hx_setField(field, value, handleProperties);
            }
            
        }
        
    }
    
    
    /**
     * Method names yield closures bound to this instance; field names return values, and unknown
     * names are passed to the superclass.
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
            
            
            // With handleProperties the getter runs and may start a LAN IP query; without it the
            // raw field, possibly null, is returned.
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
                return this.queryPromise(((IQueryPattern) (dynargs.__get(0)) ), haxe.lang.Runtime.toBool(dynargs.__get(1)), ((Function) (dynargs.__get(2)) ), dynargs.__get(3));
            }
            
            
            // stopServiceCall returns nothing, so the switch exits and the method returns null.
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
     * This class's three field names are added before the superclass appends its own.
     */
    @Override public void __hx_getFields(Array<java.lang.String> baseArr) {
        baseArr.push("dvrLanIpAddress");
        baseArr.push("mIsDailyCallInProgress");
        baseArr.push("mStatusQuery");
        super.__hx_getFields(baseArr);
    }
    
    
}
