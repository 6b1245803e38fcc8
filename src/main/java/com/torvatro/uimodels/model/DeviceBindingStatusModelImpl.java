/*
 * start, stop and destroy each only hand a task to the core thread and return.
 * startDeviceBindingStatusQuery opens a listen query for a DeviceBindingStatusEventRegister and
 * subscribes onDeviceBindingStatusEvent to its response signal. Each response is checked, and only
 * a DeviceBindingStatusEvent reaches the optional listener and then deviceCanceled. The query
 * lives in mDeviceBindingStatusQuery from startDeviceBindingStatusQuery until
 * destroyDeviceBindingStatusQuery.
 */
package com.torvatro.uimodels.model;

import com.torvatro.core.querypatterns.IQueryListen;
import com.torvatro.core.querypatterns.QueryPatterns;
import com.torvatro.core.trio.DeviceBindingStatusEvent;
import com.torvatro.core.trio.DeviceBindingStatusEventRegister;
import com.torvatro.core.util.CoreThread;
import com.torvatro.core.util.LogLevel;
import com.torvatro.core.util.Logger;

import haxe.lang.Closure;
import haxe.lang.DynamicObject;
import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.root.Array;

/**
 * Tracks whether this device is still bound to the account: a deviceBindingStatusEventRegister
 * stays open while started, and a deviceBindingStatusEvent means the binding was cancelled. The
 * listener is told, and the user is signed out.
 */
public class DeviceBindingStatusModelImpl extends HxObject implements DeviceBindingStatusModel
{
	/**
	 * Both constructors leave every field null; no listener or query exists until the setters and
	 * startDeviceBindingStatusQuery are called.
	 */
	public DeviceBindingStatusModelImpl(EmptyObject empty)
	{
	}
	
	
	public DeviceBindingStatusModelImpl()
	{
		DeviceBindingStatusModelImpl.__hx_ctor_com_torvatro_uimodels_model_DeviceBindingStatusModelImpl(this);
	}
	
	
	public static void __hx_ctor_com_torvatro_uimodels_model_DeviceBindingStatusModelImpl(DeviceBindingStatusModelImpl __hx_this)
	{
	}
	
	
	public static Object __hx_createEmpty()
	{
		return new DeviceBindingStatusModelImpl(EmptyObject.EMPTY);
	}
	
	
	public static Object __hx_create(Array arr)
	{
		return new DeviceBindingStatusModelImpl();
	}
	
	
	@Override public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		switch (field)
		{
			case "onDeviceBindingStatusEvent":
				return new Closure(this, "onDeviceBindingStatusEvent");
			default:
				return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
		}
	}
	
	
	@Override public Object __hx_invokeField(String field, Array dynargs)
	{
		switch (field)
		{
			case "onDeviceBindingStatusEvent":
				this.onDeviceBindingStatusEvent();
				return null;
			default:
				return super.__hx_invokeField(field, dynargs);
		}
	}
	
	
	@Override public void setDeviceBindingStatusListener(IDeviceBindingStatusListener listener)
	{
		this.mDeviceBindingStatusListener = listener;
	}
	
	
	@Override public void setListener(IModelListener listener)
	{
		this.mListener = listener;
	}
	
	
	@Override public void start()
	{
		// The task runs later on the core thread, so nothing it does has happened yet when start
		// returns.
		CoreThread.transferToCoreThread(new DeviceBindingStatusModelImpl_start_136__Fun(this));
	}
	
	
	@Override public void stop()
	{
		CoreThread.transferToCoreThread(new DeviceBindingStatusModelImpl_stop_150__Fun(this));
	}
	
	
	@Override public void destroy()
	{
		CoreThread.transferToCoreThread(new DeviceBindingStatusModelImpl_destroy_165__Fun(this));
	}
	
	
	public void startDeviceBindingStatusQuery()
	{
		// Created with this class's TAG; the remaining three arguments are left null.
		this.mDeviceBindingStatusQuery = QueryPatterns.get_factory().createListen(new DeviceBindingStatusEventRegister(), DeviceBindingStatusModelImpl.TAG, null, null, null);
		// The handler is added by method name as a Closure, with class, file and method names as
		// call-site details for the signal. It is attached before start, so a response arriving
		// right after start already finds it.
		this.mDeviceBindingStatusQuery.get_responseSignal().add(new Closure(this, "onDeviceBindingStatusEvent"), new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.uimodels.model.DeviceBindingStatusModelImpl", "DeviceBindingStatusModelImpl.hx", "startDeviceBindingStatusQuery"}, new String[]{"lineNumber"}, new double[]{140.0}));
		this.mDeviceBindingStatusQuery.start(null, null);
	}
	
	
	public void destroyDeviceBindingStatusQuery()
	{
		// A second call, or a call before any start, finds the field null and does nothing; once
		// cleared, onDeviceBindingStatusEvent treats any later call as having no response.
		if (this.mDeviceBindingStatusQuery != null)
		{
			this.mDeviceBindingStatusQuery.destroy();
			this.mDeviceBindingStatusQuery = null;
		}
		
	}
	
	
	public void onDeviceBindingStatusEvent()
	{
		Object response = (this.mDeviceBindingStatusQuery == null) ? null : this.mDeviceBindingStatusQuery.get_response();
		// A null response, a missing query, or a response of any other type is ignored without
		// logging.
		if (!(response instanceof DeviceBindingStatusEvent))
		{
			return;
		}
		
		haxe.lang.Runtime.callField(Logger.get(), "log", new Array<Object>(new Object[]{LogLevel.INFO, DeviceBindingStatusModelImpl.TAG, "device binding cancelled"}));
		if (this.mDeviceBindingStatusListener != null)
		{
			// The listener is told before deviceCanceled queues its task, and deviceCanceled still
			// runs when no listener is set.
			this.mDeviceBindingStatusListener.onDeviceCanceled();
		}
		
		this.deviceCanceled();
	}
	
	
	public void deviceCanceled()
	{
		// One task object is kept in the static __hx_current field, created on first use and
		// reused by every later call from any instance.
		DeviceBindingStatusModelImpl_deviceCanceled_106__Fun fun = DeviceBindingStatusModelImpl_deviceCanceled_106__Fun.__hx_current;
		if (fun == null)
		{
			fun = new DeviceBindingStatusModelImpl_deviceCanceled_106__Fun();
			DeviceBindingStatusModelImpl_deviceCanceled_106__Fun.__hx_current = fun;
		}
		
		CoreThread.transferToCoreThread(fun);
	}
	
	
	public static String TAG = "DeviceBindingStatusModelImpl";
	
	public IQueryListen mDeviceBindingStatusQuery;
	
	public IDeviceBindingStatusListener mDeviceBindingStatusListener;
	
	public IModelListener mListener;
	
}
