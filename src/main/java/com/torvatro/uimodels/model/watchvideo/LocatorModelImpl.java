/*
 * Looks up the content locators of one id and keeps them for readers. startQuery builds a locator
 * search from mLocatorId and the device's body id. sendQuery opens a question-answer query in the
 * inherited mQuery and routes its response and error signals to handleResponse and handleError.
 * Every path ends in the inherited finishQuery, including the early exit when the device or the id
 * is missing.
 */
package com.torvatro.uimodels.model.watchvideo;

import com.torvatro.core.querypatterns.QueryPatterns;
import com.torvatro.core.trio.ContentLocator;
import com.torvatro.core.trio.ContentLocatorList;
import com.torvatro.core.trio.Id;
import com.torvatro.core.trio.mindrpc.QueryProperties;
import com.torvatro.core.util.LogLevel;
import com.torvatro.shared.util.Macros;
import com.torvatro.uimodels.model.DeviceInternal;
import com.torvatro.uimodels.utils.CommonRequestBuilder;
import haxe.lang.Closure;
import haxe.lang.DynamicObject;
import haxe.lang.EmptyObject;
import haxe.lang.Function;
import haxe.root.Array;

/**
 * Fetches the content locators (the user's streaming links) of one content id with a
 * contentLocatorSearch; VideoContentViewModelImpl reads "locators" when it builds its actions.
 * start() sends the search; its end calls the callback, then the listener's onModelReady.
 */
public class LocatorModelImpl extends AbstractFetcherModelImpl implements LocatorModelInternal
{
	public LocatorModelImpl(EmptyObject empty)
	{
		super(empty);
	}


	/**
	 * locatorId is the content id the search runs on.
	 */
	public LocatorModelImpl(Id locatorId, Function callback)
	{
		super(EmptyObject.EMPTY);
		LocatorModelImpl.__hx_ctor_com_torvatro_uimodels_model_watchvideo_LocatorModelImpl(this, locatorId, callback);
	}


	public static void __hx_ctor_com_torvatro_uimodels_model_watchvideo_LocatorModelImpl(LocatorModelImpl __hx_this, Id locatorId, Function callback)
	{
		__hx_this.mLocatorId = locatorId;
		// locators starts null, so a reader can tell "not answered" from "answered with none".
		__hx_this.locators = null;
		AbstractFetcherModelImpl.__hx_ctor_com_torvatro_uimodels_model_watchvideo_AbstractFetcherModelImpl(__hx_this, callback);
	}


	public static Object __hx_createEmpty()
	{
		return new LocatorModelImpl(EmptyObject.EMPTY);
	}


	public static Object __hx_create(Array arr)
	{
		// arr must hold the id at index 0 and the callback at index 1, or the casts throw.
		return new LocatorModelImpl((Id) arr.__get(0), (Function) arr.__get(1));
	}


	public static String TAG = "LocatorModelImpl";

	public Id mLocatorId;

	/**
	 * The locators found; null until a search has answered.
	 */
	public Array<ContentLocator> locators;


	public void startQuery()
	{
		DeviceInternal device = this.getDevice();
		// With no device or no id no search is sent; finishQuery still runs and locators stays
		// null.
		if (device == null || this.mLocatorId == null)
		{
			this.finishQuery();
			return;
		}

		// The body id is passed raw here, not wrapped in an Id.
		this.sendQuery(CommonRequestBuilder.createLocatorSearchByContentId(this.mLocatorId, device.getBodyId()));
	}


	public void sendQuery(com.torvatro.core.trio.ITrioObject request)
	{
		// Each call builds a new query and overwrites mQuery.
		this.mQuery = QueryPatterns.get_factory().createQuestionAnswer(request, LocatorModelImpl.TAG, null, QueryProperties.STANDARD_REMOTE_QUERY);
		// The Closure names the method as a string, and __hx_invokeField below maps it to the real
		// method.
		this.mQuery.get_responseSignal().add(new Closure(this, "handleResponse"), new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.uimodels.model.watchvideo.LocatorModelImpl", "LocatorModelImpl.hx", "startQuery"}, new String[]{"lineNumber"}, new double[]{0.0}));
		this.mQuery.get_errorSignal().add(new Closure(this, "handleError"), new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.uimodels.model.watchvideo.LocatorModelImpl", "LocatorModelImpl.hx", "startQuery"}, new String[]{"lineNumber"}, new double[]{0.0}));
		this.mQuery.start(null, null);
	}


	public void handleResponse()
	{
		// A signal that arrives after mQuery has been set to null is ignored, with no finishQuery.
		if (this.mQuery == null)
		{
			return;
		}

		com.torvatro.core.trio.ITrioObject response = this.mQuery.get_response();
		// Only a ContentLocatorList response sets locators; any other type leaves them null.
		if (response instanceof ContentLocatorList)
		{
			ContentLocatorList list = (ContentLocatorList) response;
			// The descriptor's audit call comes before the raw read of field 117.
			list.mDescriptor.auditGetValue(117, list.mHasCalled.exists(117), list.mFields.exists(117));
			Array<ContentLocator> found = (Array<ContentLocator>) list.mFields.get(117);
			// A list with no locator field becomes an empty array: an answer with nothing in it
			// gives length 0, not null.
			this.locators = (found == null) ? new Array<ContentLocator>() : found;
		}

		this.finishQuery();
	}


	public void handleError()
	{
		// On error locators stays null, and finishQuery ends the fetch as it would on success.
		Macros.feedLogger(LogLevel.ERROR, LocatorModelImpl.TAG, "search failed");
		this.finishQuery();
	}


	@Override
	public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		switch (field)
		{
			// Serves both fields and the three query methods by name; every other name goes to the
			// base class.
			case "locators":
				return this.locators;
			case "mLocatorId":
				return this.mLocatorId;
			case "startQuery":
			case "handleResponse":
			case "handleError":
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
			case "startQuery":
				this.startQuery();
				return null;
			case "handleResponse":
				this.handleResponse();
				return null;
			case "handleError":
				this.handleError();
				return null;
			default:
				return super.__hx_invokeField(field, dynargs);
		}
	}


	@Override
	public void __hx_getFields(Array<String> baseArr)
	{
		// Names the two fields for reflection before the base class adds its own.
		baseArr.push("locators");
		baseArr.push("mLocatorId");
		super.__hx_getFields(baseArr);
	}

}
