/*
 * Runs a repeating request loop against one transcoder. startTest picks the transcoder, resets the
 * counter, arms a session timer through the core thread and sends the first DAKT key request. Each
 * send raises mRequestCount and attaches onRequestError as the error handler. onDaktResponse sends
 * the service info request and onSVCInfoResponse sends the DAKT request, each only while
 * mIsRunning holds. A request error and a fired timeout both end in stopTest, which clears
 * mIsRunning and asks the core thread to stop the timer.
 */
package com.torvatro.uimodels.stream;

import com.torvatro.core.pf.timers.ITimer;
import com.torvatro.core.util.CoreThread;
import com.torvatro.core.util.LogLevel;
import com.torvatro.core.util.Logger;
import com.torvatro.uimodels.stream.setup.TranscoderDevice;

import haxe.lang.Closure;
import haxe.lang.EmptyObject;
import haxe.root.Array;

/**
 * Debug load test of the best transcoder: it asks for the DAKT key, then the service info, and
 * again, until stopTest or until SESSION_TIMEOUT_PERIOD has passed.
 */
public class TranscoderTestModelImpl extends haxe.lang.HxObject implements TranscoderTestModel
{
	public static String TAG = "TranscoderTestModelImpl";
	/**
	 * Length of one test run in milliseconds. The tree gives no value: one minute is a plain
	 * choice.
	 */
	public static int SESSION_TIMEOUT_PERIOD = 60000;

	/**
	 * __hx_createEmpty uses this to build an instance without the field setup below, so the fields
	 * keep plain Java defaults.
	 */
	public TranscoderTestModelImpl(EmptyObject empty)
	{
	}


	public TranscoderTestModelImpl()
	{
		TranscoderTestModelImpl.__hx_ctor_com_torvatro_uimodels_stream_TranscoderTestModelImpl(this);
	}


	public static void __hx_ctor_com_torvatro_uimodels_stream_TranscoderTestModelImpl(TranscoderTestModelImpl __hx_this)
	{
		__hx_this.mIsRunning = false;
		__hx_this.mRequestCount = 0;
	}


	public static Object __hx_createEmpty()
	{
		return new TranscoderTestModelImpl(EmptyObject.EMPTY);
	}


	/**
	 * arr is ignored, so every instance made here starts with the same defaults.
	 */
	public static Object __hx_create(Array arr)
	{
		return new TranscoderTestModelImpl();
	}


	/**
	 * The send methods call this without a null check, so they may only run after startTest has
	 * set it.
	 */
	public TranscoderDevice mTranscoder;
	public ITimer mSessionTimeoutTimer;
	public boolean mIsRunning;
	/**
	 * Counts the requests sent since the last startTest, including the one still pending, so a
	 * DAKT, then a service info, then a failing DAKT request gives 3.
	 */
	public int mRequestCount;

	public void startTest()
	{
		this.mTranscoder = TranscoderDevice.getBestTranscoder(true, false);
		// With no transcoder the test does not start, and mIsRunning, the counter and the timer
		// keep their earlier state.
		if (this.mTranscoder == null)
		{
			haxe.lang.Runtime.callField(Logger.get(), "log", new Array(new Object[]{LogLevel.ERROR, TAG, TAG + " startTest: no transcoder"}));
			return;
		}

		this.mIsRunning = true;
		this.mRequestCount = 0;
		// The timer is armed before the first request, so the session limit covers the whole run.
		this.startSessionTimeoutTimer();
		this.sendDaktRequest();
	}


	public void stopTest()
	{
		// Cleared first, so a response still in flight ends the loop instead of sending another
		// request.
		this.mIsRunning = false;
		this.stopSessionTimeoutTimer();
		haxe.lang.Runtime.callField(Logger.get(), "log", new Array(new Object[]{LogLevel.INFO, TAG, TAG + " stopTest after " + this.mRequestCount + " requests"}));
	}


	public void sendDaktRequest()
	{
		// The count is raised before sending, so a failure of this request is logged with its own
		// number.
		this.mRequestCount = this.mRequestCount + 1;
		// onRequestError is named by a string here and reached through the matching case in
		// __hx_invokeField, so a rename must change both places.
		this.mTranscoder.requestDAKTKey().catchError(new Closure(this, "onRequestError")).whenDelivered(new TranscoderTestModelImpl_sendDaktRequest_81__Fun(this));
	}


	public void sendSVCInfoRequest()
	{
		this.mRequestCount = this.mRequestCount + 1;
		this.mTranscoder.requestSvcInfo().catchError(new Closure(this, "onRequestError")).whenDelivered(new TranscoderTestModelImpl_sendSVCInfoRequest_113__Fun(this));
	}


	public void onDaktResponse(Object response)
	{
		if (this.mIsRunning)
		{
			this.sendSVCInfoRequest();
		}

	}


	public void onSVCInfoResponse(Object response)
	{
		if (this.mIsRunning)
		{
			this.sendDaktRequest();
		}

	}


	public void onRequestError(Object error)
	{
		haxe.lang.Runtime.callField(Logger.get(), "log", new Array(new Object[]{LogLevel.ERROR, TAG, TAG + " request " + this.mRequestCount + " failed: " + haxe.root.Std.string(error)}));
		this.stopTest();
	}


	public void startSessionTimeoutTimer()
	{
		CoreThread.transferToCoreThread(new TranscoderTestModelImpl_startSessionTimeoutTimer_138__Fun(this));
	}


	public void stopSessionTimeoutTimer()
	{
		CoreThread.transferToCoreThread(new TranscoderTestModelImpl_stopSessionTimeoutTimer_170__Fun(this));
	}


	public void onSessionTimeoutFired()
	{
		// The timer has already fired, so its reference is dropped before stopTest runs.
		this.mSessionTimeoutTimer = null;
		this.stopTest();
	}


	/**
	 * Exposes the four state fields and the two callback methods by name, and any other name goes
	 * to super.
	 */
	@Override public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		switch (field)
		{
			case "mTranscoder": return this.mTranscoder;
			case "mSessionTimeoutTimer": return this.mSessionTimeoutTimer;
			case "mIsRunning": return this.mIsRunning;
			case "mRequestCount": return this.mRequestCount;
			case "onSessionTimeoutFired": return new Closure(this, "onSessionTimeoutFired");
			case "onRequestError": return new Closure(this, "onRequestError");
			default: return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
		}

	}


	@Override public Object __hx_invokeField(String field, Array dynargs)
	{
		switch (field)
		{
			case "onSessionTimeoutFired": this.onSessionTimeoutFired(); return null;
			case "onRequestError": this.onRequestError(dynargs.__get(0)); return null;
			default: return super.__hx_invokeField(field, dynargs);
		}

	}


	@Override public void __hx_getFields(Array<String> baseArr)
	{
		baseArr.push("mRequestCount");
		baseArr.push("mIsRunning");
		baseArr.push("mSessionTimeoutTimer");
		baseArr.push("mTranscoder");
		super.__hx_getFields(baseArr);
	}


}
