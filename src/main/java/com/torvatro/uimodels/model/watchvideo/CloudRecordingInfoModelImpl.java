/*
 * Runs a single cloudRecordingSearch through mQuery. startQuery either finishes at once or builds
 * the request and hands it to sendQuery, which binds the response and error signals to the two
 * handlers by name. handleResponse copies the recordings only from a CloudRecordingList. Every
 * path ends in finishQuery, so recordings stays null whenever no list came back.
 */
package com.torvatro.uimodels.model.watchvideo;

import com.torvatro.core.querypatterns.QueryPatterns;
import com.torvatro.core.trio.CloudRecording;
import com.torvatro.core.trio.CloudRecordingList;
import com.torvatro.core.trio.CloudRecordingSearch;
import com.torvatro.core.trio.Id;
import com.torvatro.core.trio.LevelOfDetail;
import com.torvatro.core.trio.mindrpc.QueryProperties;
import com.torvatro.core.util.LogLevel;
import com.torvatro.shared.util.Macros;
import com.torvatro.uimodels.model.DeviceInternal;
import haxe.lang.Closure;
import haxe.lang.DynamicObject;
import haxe.lang.EmptyObject;
import haxe.lang.Function;
import haxe.root.Array;

/**
 * Fetches the cloud recordings of one content id with a cloudRecordingSearch;
 * VideoContentViewModelImpl reads "recordings". start() sends the search; its end calls the
 * callback, then the listener's onModelReady.
 */
public class CloudRecordingInfoModelImpl extends AbstractFetcherModelImpl implements CloudRecordingInfoModelInternal
{
	public CloudRecordingInfoModelImpl(EmptyObject empty)
	{
		super(empty);
	}


	public CloudRecordingInfoModelImpl(Id contentId, Function callback)
	{
		super(EmptyObject.EMPTY);
		CloudRecordingInfoModelImpl.__hx_ctor_com_torvatro_uimodels_model_watchvideo_CloudRecordingInfoModelImpl(this, contentId, callback);
	}


	public static void __hx_ctor_com_torvatro_uimodels_model_watchvideo_CloudRecordingInfoModelImpl(CloudRecordingInfoModelImpl __hx_this, Id contentId, Function callback)
	{
		__hx_this.mContentId = contentId;
		// Stays null until a CloudRecordingList is read, which lets readers tell "never answered"
		// apart from an answer.
		__hx_this.recordings = null;
		AbstractFetcherModelImpl.__hx_ctor_com_torvatro_uimodels_model_watchvideo_AbstractFetcherModelImpl(__hx_this, callback);
	}


	public static Object __hx_createEmpty()
	{
		return new CloudRecordingInfoModelImpl(EmptyObject.EMPTY);
	}


	public static Object __hx_create(Array arr)
	{
		return new CloudRecordingInfoModelImpl((Id) arr.__get(0), (Function) arr.__get(1));
	}


	public static String TAG = "CloudRecordingInfoModelImpl";

	public Id mContentId;

	/**
	 * The cloud recordings of the content; null until a search has answered.
	 */
	public Array<CloudRecording> recordings;


	public void startQuery()
	{
		DeviceInternal device = this.getDevice();
		// Without a device or a content id, no request is sent, and the model finishes with
		// recordings still null.
		if (device == null || this.mContentId == null)
		{
			this.finishQuery();
			return;
		}

		// The search is scoped to the current device's body id, wrapped in an Id.
		CloudRecordingSearch request = CloudRecordingSearch.create(new Id(device.getBodyId()));
		// Each field is written as a pair: the descriptor audit first, then the value in mFields.
		// Here the content id goes in, and then LevelOfDetail.HIGH under its own key.
		request.mDescriptor.auditSetValue(22, this.mContentId);
		request.mFields.set(22, this.mContentId);
		request.mDescriptor.auditSetValue(411, LevelOfDetail.HIGH);
		request.mFields.set(411, LevelOfDetail.HIGH);
		this.sendQuery(request);
	}


	public void sendQuery(com.torvatro.core.trio.ITrioObject request)
	{
		// Replaces mQuery. The handlers are bound through Closure by name, so a renamed handler
		// must also be renamed in the __hx_invokeField switch.
		this.mQuery = QueryPatterns.get_factory().createQuestionAnswer(request, CloudRecordingInfoModelImpl.TAG, null, QueryProperties.STANDARD_REMOTE_QUERY);
		this.mQuery.get_responseSignal().add(new Closure(this, "handleResponse"), new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.uimodels.model.watchvideo.CloudRecordingInfoModelImpl", "CloudRecordingInfoModelImpl.hx", "startQuery"}, new String[]{"lineNumber"}, new double[]{0.0}));
		this.mQuery.get_errorSignal().add(new Closure(this, "handleError"), new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.uimodels.model.watchvideo.CloudRecordingInfoModelImpl", "CloudRecordingInfoModelImpl.hx", "startQuery"}, new String[]{"lineNumber"}, new double[]{0.0}));
		this.mQuery.start(null, null);
	}


	public void handleResponse()
	{
		// With no current query there is no response to read, so nothing is done and finishQuery
		// is not called again.
		if (this.mQuery == null)
		{
			return;
		}

		com.torvatro.core.trio.ITrioObject response = this.mQuery.get_response();
		// A response of any other type leaves recordings null but still finishes.
		if (response instanceof CloudRecordingList)
		{
			CloudRecordingList list = (CloudRecordingList) response;
			list.mDescriptor.auditGetValue(976, list.mHasCalled.exists(976), list.mFields.exists(976));
			// The value is whatever array the list holds under that key, taken as it is without
			// copying or filtering.
			this.recordings = (Array<CloudRecording>) list.mFields.get(976);
		}

		this.finishQuery();
	}


	public void handleError()
	{
		Macros.feedLogger(LogLevel.ERROR, CloudRecordingInfoModelImpl.TAG, "search failed");
		// After a failure, recordings stays null, and readers see the same state as when no search
		// was sent.
		this.finishQuery();
	}


	@Override
	public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		switch (field)
		{
			case "recordings":
				return this.recordings;
			case "mContentId":
				return this.mContentId;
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
		baseArr.push("recordings");
		baseArr.push("mContentId");
		super.__hx_getFields(baseArr);
	}

}
