/*
 * Answers whether the user has applied device parental controls, from shared preferences when a
 * value is stored and otherwise through a two-step service check: a state query, then, if controls
 * are ON or TEMPORARILY_OFF, a settings query. Callers that ask while a check runs are queued in
 * mCallbacks, and only the first starts it; answer hands the result to all of them, stores it
 * unless a query failed, and destroys the queries. Requests go to the core thread through helper
 * function objects built with the request and this instance, and the response handlers read the
 * replies from mPCStateQuery and mPCSettingsGetQuery.
 */
package com.torvatro.uimodels.model.parentalcontrol;

import com.torvatro.core.querypatterns.IQueryQuestionAnswer;
import com.torvatro.core.trio.CheckParentalControlsPinRequest;
import com.torvatro.core.trio.CheckParentalControlsPinResponse;
import com.torvatro.core.trio.ParentalControlsState;
import com.torvatro.core.trio.ParentalSettings;
import com.torvatro.core.trio.ParentalSettingsGet;
import com.torvatro.core.util.CoreThread;
import com.torvatro.core.util.LogLevel;
import com.torvatro.core.util.Logger;
import com.torvatro.shared.query.ParentalControlsRequestBuilder;
import com.torvatro.uimodels.model.ModelFactory;
import com.torvatro.uimodels.utils.SharedPrefConstants;

import haxe.lang.Closure;
import haxe.lang.EmptyObject;
import haxe.lang.Function;
import haxe.lang.HxObject;
import haxe.lang.Runtime;
import haxe.root.Array;

/**
 * Whether the user has set device parental controls (DPC) at least once, kept in the shared
 * preferences under the parental control unique id. When this phone has no stored value yet, the
 * service is asked: parental controls that are on (or temporarily off) with settings stored on the
 * service count as set by the user, and the answer is then stored.
 */
public class DeviceParentalControlSharedPreferenceValue extends HxObject
{
	public DeviceParentalControlSharedPreferenceValue(EmptyObject empty)
	{
	}
	
	
	public DeviceParentalControlSharedPreferenceValue(String uniqueId)
	{
		DeviceParentalControlSharedPreferenceValue.__hx_ctor_com_torvatro_uimodels_model_parentalcontrol_DeviceParentalControlSharedPreferenceValue(this, uniqueId);
	}
	
	
	public static void __hx_ctor_com_torvatro_uimodels_model_parentalcontrol_DeviceParentalControlSharedPreferenceValue(DeviceParentalControlSharedPreferenceValue __hx_this, String uniqueId)
	{
		__hx_this.mUniqueId = uniqueId;
		__hx_this.mPCStateQuery = null;
		__hx_this.mPCSettingsGetQuery = null;
		// No queries yet; they are made only when a caller asks and no value is stored.
		__hx_this.mCallbacks = new Array<Function>();
	}
	
	
	public static Object __hx_createEmpty()
	{
		return new DeviceParentalControlSharedPreferenceValue(EmptyObject.EMPTY);
	}
	
	
	public static Object __hx_create(Array arr)
	{
		return new DeviceParentalControlSharedPreferenceValue(Runtime.toString(arr.__get(0)));
	}
	
	
	public static String TAG = "DeviceParentalControlSharedPreferenceValue";
	
	public String mUniqueId;
	
	public IQueryQuestionAnswer mPCStateQuery;
	
	public IQueryQuestionAnswer mPCSettingsGetQuery;
	
	/**
	 * Callbacks of isDpcAppliedByUser waiting for the service's answer.
	 */
	public Array<Function> mCallbacks;
	
	public String getPreferenceKey()
	{
		// The unique id with the constant appended, so each id keeps its own stored flag.
		return ( this.mUniqueId + SharedPrefConstants.DEVICE_PC_SET_ATLEAST_ONCE );
	}
	
	
	public void setDpcAppliedByUser()
	{
		// Stores true for this id; later isDpcAppliedByUser calls answer from it at once.
		ModelFactory.getSharedPreferences().getEditor().putBool(this.getPreferenceKey(), true).commit();
	}
	
	
	/**
	 * callback(isApplied:Bool); called at once when the value is stored, else once the service
	 * answered.
	 */
	public void isDpcAppliedByUser(Function callback)
	{
		String key = this.getPreferenceKey();
		if (ModelFactory.getSharedPreferences().hasKey(key))
		{
			// A stored value, true or false, answers immediately with no query.
			callback.__hx_invoke1_o(0.0, ModelFactory.getSharedPreferences().getBool(key, false));
			return ;
		}
		
		this.mCallbacks.push(callback);
		// Only the callback that makes the queue length 1 starts the check; later ones wait for
		// the same answer. E.g. two calls before a reply queue two callbacks and send one state
		// query.
		if (( this.mCallbacks.length == 1 ))
		{
			this.startParentalControlsStateQuery();
		}
		
	}
	
	
	public void startParentalControlsStateQuery()
	{
		CheckParentalControlsPinRequest request = ParentalControlsRequestBuilder.getParentalControlsStateRequest();
		// The request carries the unique id in field 994.
		request.mDescriptor.auditSetValue(994, this.mUniqueId);
		request.mFields.set(994, this.mUniqueId);
		// The query is created and started on the core thread by the helper object.
		CoreThread.transferToCoreThread(new DeviceParentalControlSharedPreferenceValue_startParentalControlsStateQuery_96__Fun(request, this));
	}
	
	
	/**
	 * Parental controls that were never set or are off say the user has not applied DPC; else the
	 * settings on the service are fetched to confirm it.
	 */
	public void onParentalControlsStateSuccessResponse()
	{
		ParentalControlsState state = null;
		// A response of any other type leaves state null, which takes the not-applied path below.
		if (( this.mPCStateQuery.get_response() instanceof CheckParentalControlsPinResponse ))
		{
			CheckParentalControlsPinResponse response = ((CheckParentalControlsPinResponse) (this.mPCStateQuery.get_response()) );
			// The read of field 5 is reported to the descriptor's audit before the value is taken.
			response.mDescriptor.auditGetValue(5, response.mHasCalled.exists(5), response.mFields.exists(5));
			state = ((ParentalControlsState) (response.mFields.get(5)) );
		}
		
		if (( ( state == ParentalControlsState.ON ) || ( state == ParentalControlsState.TEMPORARILY_OFF ) ))
		{
			this.startPCSettingsGetQuery();
		}
		else
		{
			// A valid answer from the service, so false is stored.
			this.answer(false, true);
		}
		
	}
	
	
	public void onParentalControlsStateErrorResponse()
	{
		Runtime.callField(Logger.get(), "log", new Array(new Object[]{LogLevel.ERROR, TAG, "Parental controls state query failed: " + this.mPCStateQuery.get_response()}));
		// A failed query answers false but stores nothing, so the next call asks the service
		// again.
		this.answer(false, false);
	}
	
	
	public void startPCSettingsGetQuery()
	{
		ParentalSettingsGet request = ParentalSettingsGet.create();
		request.mDescriptor.auditSetValue(994, this.mUniqueId);
		request.mFields.set(994, this.mUniqueId);
		CoreThread.transferToCoreThread(new DeviceParentalControlSharedPreferenceValue_startPCSettingsGetQuery_134__Fun(request, this));
	}
	
	
	public void onSettingsReceived()
	{
		// Applied only when the reply really is a ParentalSettings object; any other reply is
		// stored as false.
		this.answer(( this.mPCSettingsGetQuery.get_response() instanceof ParentalSettings ), true);
	}
	
	
	public void onSettingsGetFailed()
	{
		Runtime.callField(Logger.get(), "log", new Array(new Object[]{LogLevel.ERROR, TAG, "Parental settings query failed: " + this.mPCSettingsGetQuery.get_response()}));
		this.answer(false, false);
	}
	
	
	/**
	 * Tells the waiting callbacks; a value the service gave is stored, a failed query's is not.
	 */
	public void answer(boolean isApplied, boolean store)
	{
		if (store)
		{
			// Written and committed before callbacks run, so a callback that asks again gets the
			// stored answer at once.
			ModelFactory.getSharedPreferences().getEditor().putBool(this.getPreferenceKey(), isApplied).commit();
		}
		
		Array<Function> callbacks = this.mCallbacks;
		// The queue is swapped for a new one before calling out, so a callback that asks again
		// without a stored value starts a fresh round rather than joining this loop.
		this.mCallbacks = new Array<Function>();
		int i = 0;
		while (( i < callbacks.length ))
		{
			Function callback = callbacks.__get(i);
			i++;
			callback.__hx_invoke1_o(0.0, isApplied);
		}
		
		// Queries are torn down only after every callback has run.
		this.destroyQueries();
	}
	
	
	public void destroyQueries()
	{
		// Destruction also runs on the core thread through a helper object.
		CoreThread.transferToCoreThread(new DeviceParentalControlSharedPreferenceValue_destroyQueries_223__Fun(this));
	}
	
	
	public void destroyPCStateQuery()
	{
		if (( this.mPCStateQuery != null ))
		{
			// Destroyed and nulled, so a second call does nothing.
			this.mPCStateQuery.destroy();
			this.mPCStateQuery = null;
		}
		
	}
	
	
	public void destroyPCSettingsQuery()
	{
		if (( this.mPCSettingsGetQuery != null ))
		{
			this.mPCSettingsGetQuery.destroy();
			this.mPCSettingsGetQuery = null;
		}
		
	}
	
	
	@Override public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		// Fields return their value; the listed method names return a Closure bound to this
		// instance.
		switch (field)
		{
			case "mUniqueId":
				return this.mUniqueId;
			case "mPCStateQuery":
				return this.mPCStateQuery;
			case "mPCSettingsGetQuery":
				return this.mPCSettingsGetQuery;
			case "mCallbacks":
				return this.mCallbacks;
			case "setDpcAppliedByUser":
			case "isDpcAppliedByUser":
			case "onParentalControlsStateSuccessResponse":
			case "onParentalControlsStateErrorResponse":
			case "onSettingsReceived":
			case "onSettingsGetFailed":
			case "destroyQueries":
				return new Closure(this, field);
			default:
				return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
		}
	}
	
	
	@Override public Object __hx_invokeField(String field, Array dynargs)
	{
		switch (field)
		{
			case "setDpcAppliedByUser":
				this.setDpcAppliedByUser();
				return null;
			case "isDpcAppliedByUser":
				this.isDpcAppliedByUser(((Function) (dynargs.__get(0)) ));
				return null;
			case "onParentalControlsStateSuccessResponse":
				this.onParentalControlsStateSuccessResponse();
				return null;
			case "onParentalControlsStateErrorResponse":
				this.onParentalControlsStateErrorResponse();
				return null;
			case "onSettingsReceived":
				this.onSettingsReceived();
				return null;
			case "onSettingsGetFailed":
				this.onSettingsGetFailed();
				return null;
			case "destroyQueries":
				this.destroyQueries();
				return null;
			default:
				return super.__hx_invokeField(field, dynargs);
		}
	}
	
	
	@Override public void __hx_getFields(Array<String> baseArr)
	{
		baseArr.push("mCallbacks");
		baseArr.push("mPCSettingsGetQuery");
		baseArr.push("mPCStateQuery");
		baseArr.push("mUniqueId");
		super.__hx_getFields(baseArr);
	}
}
