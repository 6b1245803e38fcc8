/*
 * One-shot request object. DeleteLocator creates an instance that holds the callback and calls
 * start, which checks the current device and content id. start then builds a contentLocatorRemove
 * carrying the content id and a household Id made from the device's body id, and starts a remote
 * question-answer query. The query's response or error handler ends in finish, which destroys the
 * query and invokes the callback with null or a ModelError. Because mCallback is cleared before
 * the call, the callback runs at most once per instance.
 */
package com.torvatro.uimodels.model.scheduling;

import com.torvatro.core.querypatterns.IQueryQuestionAnswer;
import com.torvatro.core.querypatterns.QueryPatterns;
import com.torvatro.core.trio.ContentLocatorRemove;
import com.torvatro.core.trio.ITrioObject;
import com.torvatro.core.trio.Id;
import com.torvatro.core.trio.TrioError;
import com.torvatro.core.trio.mindrpc.QueryProperties;
import com.torvatro.shared.common.ModelError;
import com.torvatro.shared.common.ModelErrorCode;
import com.torvatro.shared.common.ModelErrorImpl;
import com.torvatro.uimodels.CoreImpl;
import com.torvatro.uimodels.model.DeviceInternal;

import haxe.lang.Closure;
import haxe.lang.EmptyObject;
import haxe.lang.Function;
import haxe.lang.HxObject;
import haxe.root.Array;

/**
 * Removes the content locator (the streaming-video bookmark in My Shows) of one content item from
 * the current device's household. Runs on the core thread; the callback gets null when the
 * removal passed, else the ModelError of the failure.
 */
public class ContentLocatorDelete extends HxObject
{
	public static String TAG = "ContentLocatorDelete";

	public ContentLocatorDelete(EmptyObject empty)
	{
	}

	public ContentLocatorDelete(Function callback)
	{
		ContentLocatorDelete.__hx_ctor_com_torvatro_uimodels_model_scheduling_ContentLocatorDelete(this, callback);
	}

	public static void __hx_ctor_com_torvatro_uimodels_model_scheduling_ContentLocatorDelete(ContentLocatorDelete __hx_this, Function callback)
	{
		__hx_this.mCallback = callback;
	}

	public static Object __hx_createEmpty()
	{
		return new ContentLocatorDelete(EmptyObject.EMPTY);
	}

	public static Object __hx_create(Array arr)
	{
		return new ContentLocatorDelete(((Function) (arr.__get(0)) ));
	}

	public Function mCallback;

	public IQueryQuestionAnswer mQuery;

	/**
	 * Sends a contentLocatorRemove for contentId in the current device's household; callback(error)
	 * hears the outcome.
	 */
	public static void DeleteLocator(Id contentId, Function callback)
	{
		new ContentLocatorDelete(callback).start(contentId);
	}

	public void start(Id contentId)
	{
		DeviceInternal device = CoreImpl.getInstanceInternal().getDeviceManagerInternal().getCurrentDeviceInternal();
		// Either missing value gives the same INTERNAL_ERROR, reported synchronously before any
		// query exists.
		if (device == null || contentId == null)
		{
			this.finish(new ModelErrorImpl(ModelErrorCode.INTERNAL_ERROR, "No device or content id to delete the locator of", null));
			return;
		}
		ContentLocatorRemove request = ContentLocatorRemove.create();
		// Each field is first audited through the descriptor and then written into mFields; field
		// 22 gets the content id.
		request.mDescriptor.auditSetValue(22, contentId);
		request.mFields.set(22, contentId);
		// The household id is built from the same body id that addresses the query below.
		Id householdId = new Id(device.getBodyId());
		request.mDescriptor.auditSetValue(64, householdId);
		request.mFields.set(64, householdId);
		this.mQuery = QueryPatterns.get_factory().createQuestionAnswer(request, device.getBodyId(), null, QueryProperties.STANDARD_REMOTE_QUERY);
		// The handlers are Closures looked up by name, so renaming onResponse or onError also
		// needs these strings and the matching switch cases below changed.
		this.mQuery.setQueryResponseHandlers(new Closure(this, "onResponse"), new Closure(this, "onError"));
		this.mQuery.start(null, null);
	}

	public void onResponse()
	{
		this.finish(null);
	}

	public void onError()
	{
		// A TrioError response carries its details into the ModelError; no query, no response or
		// any other response type gives a generic INTERNAL_ERROR.
		ITrioObject response = ( this.mQuery == null ) ? null : this.mQuery.get_response();
		this.finish(( response instanceof TrioError ) ? ModelErrorImpl.create(((TrioError) (response) )) : new ModelErrorImpl(ModelErrorCode.INTERNAL_ERROR, "Deleting the content locator failed", null));
	}

	public void finish(ModelError error)
	{
		// The query is destroyed before the callback runs, so the callback never sees this
		// request's query still alive.
		if (this.mQuery != null)
		{
			this.mQuery.destroy();
			this.mQuery = null;
		}
		if (this.mCallback != null)
		{
			// The callback is copied and cleared before it is invoked, so a second finish, whether
			// from both handlers or from inside the callback, calls nothing.
			Function callback = this.mCallback;
			this.mCallback = null;
			// The error goes in the object argument; 0.0 fills the numeric slot of the
			// single-argument invoke.
			callback.__hx_invoke1_o(0.0, error);
		}
	}

	@Override
	public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		switch (field)
		{
			case "mCallback": return this.mCallback;
			case "mQuery": return this.mQuery;
			case "start":
			case "onResponse":
			case "onError":
			case "finish":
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
			case "start": this.start(((Id) (dynargs.__get(0)) )); return null;
			case "onResponse": this.onResponse(); return null;
			case "onError": this.onError(); return null;
			// A dynamic call with no arguments counts as success and passes a null error.
			case "finish": this.finish(dynargs.length > 0 ? ((ModelError) (dynargs.__get(0)) ) : null); return null;
			default: return super.__hx_invokeField(field, dynargs);
		}
	}

}
