/*
 * Each entry method first destroys any query still held, so at most one of the two question-answer
 * queries is live. Both the success path and the failure path destroy the query again before the
 * listener hears the result. The device is looked up again on every call, and a missing device or
 * recording id goes straight to the failure path without any query. Queries go to the current
 * device's body id with the standard remote query properties.
 */
package com.torvatro.uimodels.model;

import com.torvatro.core.querypatterns.IQueryQuestionAnswer;
import com.torvatro.core.querypatterns.QueryPatterns;
import com.torvatro.core.trio.Id;
import com.torvatro.core.trio.RecordingUpdate;
import com.torvatro.core.trio.UiNavigate;
import com.torvatro.core.trio.mindrpc.QueryProperties;
import com.torvatro.core.util.LogLevel;
import com.torvatro.core.util.Logger;
import com.torvatro.uimodels.utils.WatchVideoRequestBuilder;

import haxe.lang.Closure;
import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.root.Array;

/**
 * Plays a recording of the current DVR on the TV: resumeRecordingPlayback asks the DVR to play
 * the recording from its bookmark; clearRecordingBookmarkAndResume first sets the bookmark back to
 * the start (the recording's lengthWatched to 0), so the TV plays it from the beginning. The
 * listener hears playOnTvSuccessfully once the DVR accepted the playback, or playOnTvFailed.
 */
public class PlayOnTvHelper extends HxObject
{
	public PlayOnTvHelper(EmptyObject empty)
	{
	}
	
	
	public PlayOnTvHelper(String recordingId, PlayOnTvListener listener)
	{
		PlayOnTvHelper.__hx_ctor_com_torvatro_uimodels_model_PlayOnTvHelper(this, recordingId, listener);
	}
	
	
	public static void __hx_ctor_com_torvatro_uimodels_model_PlayOnTvHelper(PlayOnTvHelper __hx_this, String recordingId, PlayOnTvListener listener)
	{
		__hx_this.mRecordingId = recordingId;
		__hx_this.mListener = listener;
	}
	
	
	public static Object __hx_createEmpty()
	{
		return new PlayOnTvHelper(EmptyObject.EMPTY);
	}
	
	
	public static Object __hx_create(Array arr)
	{
		return new PlayOnTvHelper(haxe.lang.Runtime.toString(arr.__get(0)), ((PlayOnTvListener) (arr.__get(1)) ));
	}
	
	
	public static String TAG = "PlayOnTvHelper";
	
	
	public void clearRecordingBookmarkAndResume()
	{
		DeviceInternal device = PlayOnTvHelper.getDevice();
		if (device == null || this.mRecordingId == null)
		{
			this.onPlayOnTvError();
			return;
		}
		
		this.destroyQueries();
		RecordingUpdate update = RecordingUpdate.create(new Id(this.mRecordingId));
		update.mFields.set(16, new Id(device.getBodyId()));
		update.mFields.set(294, 0);
		this.mBookmarkQuery = QueryPatterns.get_factory().createQuestionAnswer(update, device.getBodyId(), null, QueryProperties.STANDARD_REMOTE_QUERY);
		// The answer goes to a separate function object rather than to onPlayOnTvResponse, while
		// an error takes the common failure path.
		this.mBookmarkQuery.get_responseSignal().add(new PlayOnTvHelper_clearRecordingBookmarkAndResume_135__Fun(this), null);
		this.mBookmarkQuery.get_errorSignal().add(new Closure(this, "onPlayOnTvError"), null);
		this.mBookmarkQuery.start(null, null);
	}
	
	
	public void resumeRecordingPlayback()
	{
		DeviceInternal device = PlayOnTvHelper.getDevice();
		if (device == null || this.mRecordingId == null)
		{
			this.onPlayOnTvError();
			return;
		}
		
		this.destroyQueries();
		// When the local mind host is remote, the host body id is passed to the builder; otherwise
		// null is passed.
		UiNavigate request = WatchVideoRequestBuilder.getRecordingWatchNowRequest(this.mRecordingId, true, device.isLocalMindHostRemote() ? device.getHostBodyId() : null);
		this.mUiNavigateQuery = QueryPatterns.get_factory().createQuestionAnswer(request, device.getBodyId(), null, QueryProperties.STANDARD_REMOTE_QUERY);
		this.mUiNavigateQuery.get_responseSignal().add(new Closure(this, "onPlayOnTvResponse"), null);
		this.mUiNavigateQuery.get_errorSignal().add(new Closure(this, "onPlayOnTvError"), null);
		this.mUiNavigateQuery.start(null, null);
	}
	
	
	public void onPlayOnTvResponse()
	{
		this.destroyQueries();
		// The queries are destroyed before the listener runs, so the listener can start a new
		// request on this helper.
		if (this.mListener != null)
		{
			this.mListener.playOnTvSuccessfully();
		}
		
	}
	
	
	public void onPlayOnTvError()
	{
		// The recording id is part of the message and prints as null when it is missing.
		haxe.lang.Runtime.callField(Logger.get(), "log", new Array<Object>(new Object[]{LogLevel.ERROR, PlayOnTvHelper.TAG, "play on TV failed for recording " + this.mRecordingId}));
		this.destroyQueries();
		if (this.mListener != null)
		{
			this.mListener.playOnTvFailed();
		}
		
	}
	
	
	/**
	 * Each query is destroyed and its field cleared, and an unset field is left alone, so this can
	 * run at any time, even twice in a row.
	 */
	public void destroyQueries()
	{
		if (this.mBookmarkQuery != null)
		{
			this.mBookmarkQuery.destroy();
			this.mBookmarkQuery = null;
		}
		
		if (this.mUiNavigateQuery != null)
		{
			this.mUiNavigateQuery.destroy();
			this.mUiNavigateQuery = null;
		}
		
	}
	
	
	/**
	 * The result may be null; both entry methods check for that.
	 */
	public static DeviceInternal getDevice()
	{
		return com.torvatro.uimodels.CoreImpl.getInstanceInternal().getDeviceManagerInternal().getCurrentDeviceInternal();
	}
	
	
	@Override public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		// Only the two entry methods and the two callbacks are reachable by name here; the
		// Closures added to the query signals use the callback names.
		switch (field)
		{
			case "clearRecordingBookmarkAndResume":
			case "resumeRecordingPlayback":
			case "onPlayOnTvResponse":
			case "onPlayOnTvError":
				return new Closure(this, field);
			default:
				return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
		}
		
	}
	
	
	@Override public Object __hx_invokeField(String field, Array dynargs)
	{
		switch (field)
		{
			case "clearRecordingBookmarkAndResume":
				this.clearRecordingBookmarkAndResume();
				return null;
			case "resumeRecordingPlayback":
				this.resumeRecordingPlayback();
				return null;
			case "onPlayOnTvResponse":
				this.onPlayOnTvResponse();
				return null;
			case "onPlayOnTvError":
				this.onPlayOnTvError();
				return null;
			default:
				return super.__hx_invokeField(field, dynargs);
		}
		
	}
	
	
	public String mRecordingId;
	
	public PlayOnTvListener mListener;
	
	public IQueryQuestionAnswer mBookmarkQuery;
	
	public IQueryQuestionAnswer mUiNavigateQuery;
	
}
