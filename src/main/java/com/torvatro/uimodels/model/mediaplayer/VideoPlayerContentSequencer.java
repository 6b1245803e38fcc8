/*
 * Loads the one recording a video player content view needs, starting from a seed ITrioObject.
 * doStart takes the recording Id from a Recording seed and registers one remote recording search
 * with the inherited addQuery. It keeps the returned index in mRecordingQueryIndex.
 * validateResponse and validateError check each response index against that value; a non-empty
 * RecordingList is stored with addResult under it. get_recordingResponse asks getResult for the
 * same index and returns the list's first Recording. The __hx_ methods let the haxe runtime reach
 * the fields and methods by name.
 */
package com.torvatro.uimodels.model.mediaplayer;

import com.torvatro.core.trio.ITrioObject;
import com.torvatro.core.trio.Id;
import com.torvatro.core.trio.Recording;
import com.torvatro.core.trio.RecordingList;
import com.torvatro.core.trio.mindrpc.QueryProperties;
import com.torvatro.core.util.Asserts;
import com.torvatro.core.util.LogLevel;
import com.torvatro.core.util.Logger;
import com.torvatro.shared.common.ActionsErrorType;
import com.torvatro.shared.common.IActionsError;
import com.torvatro.shared.common.actions.ActionsError;
import com.torvatro.uimodels.model.ModelContentSequencer;
import com.torvatro.uimodels.utils.CommonRequestBuilder;

import haxe.lang.Closure;
import haxe.lang.DynamicObject;
import haxe.lang.EmptyObject;
import haxe.lang.Exceptions;
import haxe.lang.HaxeException;
import haxe.root.Array;

public class VideoPlayerContentSequencer extends ModelContentSequencer
{
	/**
	 * Metadata set up in the static block below: under fields, get_recordingResponse carries a
	 * test_override entry whose value is null.
	 */
	public static Object __meta__;
	
	/**
	 * Id read from the Recording seed in doStart; it stays null until then, and also when the seed
	 * has no such entry.
	 */
	public Id mRecordingId;
	/**
	 * Index returned by addQuery for the recording search, used as the key by getResult,
	 * validateResponse and validateError. It holds Java's default 0 until doStart resets it to -1.
	 */
	public int mRecordingQueryIndex;
	
	static
	{
		DynamicObject overrideMeta = new DynamicObject(new String[]{"test_override"}, new Object[]{null}, new String[0], new double[0]);
		DynamicObject fieldMeta = new DynamicObject(new String[]{"get_recordingResponse"}, new Object[]{overrideMeta}, new String[0], new double[0]);
		__meta__ = new DynamicObject(new String[]{"fields"}, new Object[]{fieldMeta}, new String[0], new double[0]);
	}
	
	/**
	 * Passing EmptyObject.EMPTY up the chain defers setup; the static helper then runs the
	 * ModelContentSequencer setup and stores the seed, in that order.
	 */
	public VideoPlayerContentSequencer(ITrioObject seed)
	{
		super(EmptyObject.EMPTY);
		__hx_ctor_com_torvatro_uimodels_model_mediaplayer_VideoPlayerContentSequencer(this, seed);
	}
	
	
	/**
	 * Bare constructor used by __hx_createEmpty; it leaves mSeed, mRecordingId and
	 * mRecordingQueryIndex unset.
	 */
	public VideoPlayerContentSequencer(haxe.lang.EmptyObject empty) {
		super(EmptyObject.EMPTY);
	}
	
	/**
	 * Element 0 of the runtime argument array becomes the seed; anything that is not an
	 * ITrioObject there throws ClassCastException.
	 */
	public static Object __hx_create(haxe.root.Array arr)
	{
		return new VideoPlayerContentSequencer(((ITrioObject) (arr.__get(0)) ));
	}
	
	public static Object __hx_createEmpty()
	{
		return new VideoPlayerContentSequencer(((haxe.lang.EmptyObject) (haxe.lang.EmptyObject.EMPTY) ));
	}
	
	/**
	 * Parent setup runs first, then the seed goes into the inherited mSeed that doStart reads.
	 */
	public static  void __hx_ctor_com_torvatro_uimodels_model_mediaplayer_VideoPlayerContentSequencer(com.torvatro.uimodels.model.mediaplayer.VideoPlayerContentSequencer sequencer, com.torvatro.core.trio.ITrioObject seed)
	{
		com.torvatro.uimodels.model.ModelContentSequencer.__hx_ctor_com_torvatro_uimodels_model_ModelContentSequencer(sequencer);
		sequencer.mSeed = seed;
	}
	
	
	/**
	 * Data fields return their values and methods return a Closure bound to this.
	 * recordingResponse is computed, calling get_recordingResponse on each read. Unknown names go
	 * to the superclass.
	 */
	@Override public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties) {
		switch (field) {
			case "mRecordingId":
			{
				
				
				return this.mRecordingId;
			}
			
			
			case "validateResponse":
			{
				
				
				return new Closure(this, "validateResponse");
			}
			
			
			case "mRecordingQueryIndex":
			{
				
				
				return this.mRecordingQueryIndex;
			}
			
			
			case "validateError":
			{
				
				
				return new Closure(this, "validateError");
			}
			
			
			case "recordingResponse":
			{
				
				
				return this.get_recordingResponse();
			}
			
			
			case "get_recordingResponse":
			{
				
				
				return new Closure(this, "get_recordingResponse");
			}
			
			
			case "doStart":
			{
				
				
				return new Closure(this, "doStart");
			}
			
			
			default:
			{
				return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
			}
			
		}
		
	}
	
	
	/**
	 * The int index widens to double, so -1 comes back as -1.0.
	 */
	@Override public double __hx_getField_f(String field, boolean throwErrors, boolean handleProperties) {
		switch (field) {
			case "mRecordingQueryIndex":
			{
				
				
				return ((double) (this.mRecordingQueryIndex) );
			}
			
			
			default:
			{
				return super.__hx_getField_f(field, throwErrors, handleProperties);
			}
			
		}
		
	}
	
	
	/**
	 * The three data names, including the computed recordingResponse, are added ahead of the
	 * parent's names.
	 */
	@Override public void __hx_getFields(haxe.root.Array<java.lang.String> baseArr) {
		baseArr.push("mRecordingId");
		baseArr.push("mRecordingQueryIndex");
		baseArr.push("recordingResponse");
		super.__hx_getFields(baseArr);
	}
	
	
	/**
	 * The validateResponse and validateError cases are empty and fall through to the doStart case,
	 * so all three go through Runtime.slowCallField; only get_recordingResponse is called
	 * directly.
	 */
	@Override public Object __hx_invokeField(String field, haxe.root.Array dynargs) {
		{
			switch (field) {
				case "validateResponse":
				{
					
					
				}
				
				
				case "validateError":
				{
					
					
				}
				
				
				case "doStart":
				{
					
					
					return haxe.lang.Runtime.slowCallField(this, field, dynargs);
				}
				
				
				case "get_recordingResponse":
				{
					
					
					return this.get_recordingResponse();
				}
				
				
				default:
				{
					return super.__hx_invokeField(field, dynargs);
				}
				
			}
			
		}
		
	}
	
	
	@Override public Object __hx_setField(String field, Object value, boolean handleProperties) {
		{
			switch (field) {
				case "mRecordingId":
				{
					
					
					this.mRecordingId = ((Id) (value) );
					return value;
				}
				
				
				case "mRecordingQueryIndex":
				{
					
					
					// Runtime.toInt lets a boxed double from dynamic code still land as an int;
					// the original value object is returned unchanged.
					this.mRecordingQueryIndex = ((int) (haxe.lang.Runtime.toInt(value)) );
					return value;
				}
				
				
				default:
				{
					return super.__hx_setField(field, value, handleProperties);
				}
				
			}
			
		}
		
	}
	
	
	@Override public double __hx_setField_f(String field, double value, boolean handleProperties) {
		switch (field) {
			case "mRecordingQueryIndex":
			{
				
				
				// The cast truncates toward zero, for example 2.9 stores 2, while the untruncated
				// value is returned.
				this.mRecordingQueryIndex = ((int) (value) );
				return value;
			}
			
			
			default:
			{
				return super.__hx_setField_f(field, value, handleProperties);
			}
			
		}
		
	}
	
	
	/**
	 * Returns true right after the assertion call for a null seed, or for a Recording seed with no
	 * Id. Every other path returns get_complete().
	 */
	@Override public boolean doStart() {
		if (this.mSeed != null)
		{
			// The reset comes before the type check, so a seed that is not a Recording leaves the
			// index at -1 with no query added.
			this.mRecordingQueryIndex = - 1;
			if (this.mSeed instanceof Recording)
			{
				Recording recordingSeed = ((Recording) (mSeed) );
				// The Recording's entry under key 199 is taken as its Id; a missing entry gives
				// null and leads to the assertion branch below.
				Object recordingIdField = recordingSeed.mFields.get(199);
				this.mRecordingId = recordingIdField == null ? null : ((Id) (recordingIdField) );
				if (this.mRecordingId != null)
				{
					// The search is built from the recording Id and the inherited mBodyId and
					// queued as a standard remote query. The returned index ties later responses
					// to it.
					this.mRecordingQueryIndex = addQuery(CommonRequestBuilder.createRecordingSearchForVideoPlayerContentView(this.mRecordingId, this.mBodyId), null, QueryProperties.STANDARD_REMOTE_QUERY);
				}
				else
				{
					Asserts.INTERNAL_fail(false, false, "false", "Can\'t start the VideoPlayerContentSequencer with a null recordingId!", new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.uimodels.model.mediaplayer.VideoPlayerContentSequencer", "VideoPlayerContentSequencer.hx", "doStart"}, new String[]{"lineNumber"}, new double[]{50.0}));
					return true;
				}
				
			}
			
		}
		else
		{
			Asserts.INTERNAL_fail(false, false, "false", "Can\'t start the sequencer with a null seed!", new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.uimodels.model.mediaplayer.VideoPlayerContentSequencer", "VideoPlayerContentSequencer.hx", "doStart"}, new String[]{"lineNumber"}, new double[]{39.0}));
			return true;
		}
		
		return this.get_complete();
	}
	
	
	/**
	 * Returns the first Recording in the stored list's key-125 array. It returns null when nothing
	 * is stored, when the stored value is not a RecordingList, or when the array is empty. The
	 * cast sits inside the try, so a ClassCastException or any throw from getResult becomes null
	 * after Exceptions.setException records it.
	 */
	public com.torvatro.core.trio.Recording get_recordingResponse() {
		RecordingList recordingList = null;
		{
			
			try
			{
				
				
				recordingList = ((RecordingList) (this.getResult(this.mRecordingQueryIndex)) );
			}
			catch (java.lang.Throwable caughtException)
			{
				Exceptions.setException(caughtException);
				if (caughtException instanceof HaxeException)
				{
					Object thrownValue = ((HaxeException) (caughtException) ).obj;
				}
				
				recordingList = null;
			}
			
		}
		
		boolean gotRecordingList = recordingList != null;
		boolean hasRecordings = false;
		if (gotRecordingList)
		{
			// Before each read of key 125, the descriptor is given the key, whether mHasCalled
			// marks it, and whether mFields holds it.
			recordingList.mDescriptor.auditGetValue(125, recordingList.mHasCalled.exists(125), recordingList.mFields.exists(125));
			hasRecordings = ((Array) (recordingList.mFields.get(125)) ).length > 0;
		}
		
		// A null list and an empty array both give null; for example, a list whose array has
		// length 0 returns null and never reaches __get(0).
		boolean surfedTooFar = ! gotRecordingList || ! hasRecordings;
		if (! surfedTooFar)
		{
			recordingList.mDescriptor.auditGetValue(125, recordingList.mHasCalled.exists(125), recordingList.mFields.exists(125));
			return ((Recording) (((Array) (recordingList.mFields.get(125)) ).__get(0)) );
		}
		else
		{
			return null;
		}
		
	}
	
	
	/**
	 * Handles a failed query. The response is recorded with addResult under a null second
	 * argument. For the recording index it logs at ERROR and returns CONTENT_NOT_FOUND_ERROR. Any
	 * other index trips the out-of-bounds assertion and still returns CONTENT_NOT_FOUND_ERROR.
	 */
	@Override public IActionsError validateError(int responseIndex) {
		com.torvatro.core.trio.ITrioObject response = this.getQueryResult(responseIndex);
		this.addResult(response, null);
		if (responseIndex == this.mRecordingQueryIndex)
		{
			haxe.lang.Runtime.callField(Logger.get(), "log", new Array(new Object[]{LogLevel.ERROR, "VideoPlayerContentSequencer", "Initial query failed for. Can\'t show anything in Show Info Pane!"}));
			return new ActionsError(ActionsErrorType.CONTENT_NOT_FOUND_ERROR);
		}
		else
		{
			Asserts.INTERNAL_fail(false, false, "false", (("response index (" + responseIndex) + ") out of bounds"), new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.uimodels.model.mediaplayer.VideoPlayerContentSequencer", "VideoPlayerContentSequencer.hx", "validateError"}, new String[]{"lineNumber"}, new double[]{107.0}));
		}
		
		return new ActionsError(ActionsErrorType.CONTENT_NOT_FOUND_ERROR);
	}
	
	
	/**
	 * Accepts a response only for the recording query, and only when it is a RecordingList whose
	 * key-125 array has at least one entry; null is then returned as success. A null response, a
	 * non-RecordingList (its ClassCastException is caught below) or an empty array is logged and
	 * returned as CONTENT_NOT_FOUND_ERROR, with nothing stored.
	 */
	@Override public IActionsError validateResponse(int responseIndex)
	{
		com.torvatro.core.trio.ITrioObject response = this.getQueryResult(responseIndex);
		if (responseIndex == this.mRecordingQueryIndex)
		{
			RecordingList resultList = null;
			{
				
				try
				{
					
					
					resultList = ((RecordingList) (response) );
				}
				catch (java.lang.Throwable caughtException)
				{
					Exceptions.setException(caughtException);
					if (caughtException instanceof HaxeException)
					{
						Object thrownValue = ((HaxeException) (caughtException) ).obj;
					}
					
					resultList = null;
				}
				
			}
			
			
			boolean noRecordings = resultList == null;
			if (! noRecordings)
			{
				resultList.mDescriptor.auditGetValue(125, resultList.mHasCalled.exists(125), resultList.mFields.exists(125));
				noRecordings = ((Array) (resultList.mFields.get(125)) ).length < 1;
			}
			
			if (noRecordings)
			{
				haxe.lang.Runtime.callField(Logger.get(), "log", new Array(new Object[]{LogLevel.ERROR, "VideoPlayerContentSequencer", "RecordingList is empty.  Can\'t show content info without a RecordingList"}));
				return new ActionsError(ActionsErrorType.CONTENT_NOT_FOUND_ERROR);
			}
			else
			{
				// The list is stored under responseIndex, the same index that
				// get_recordingResponse passes to getResult.
				this.addResult(response, responseIndex);
				return null;
			}
			
		}
		else
		{
			// An index other than the recording query's skips the list checks, asserts, then falls
			// out to the error return below.
			Asserts.INTERNAL_fail(false, false, "false", (("response index (" + responseIndex) + ") out of bounds"), new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.uimodels.model.mediaplayer.VideoPlayerContentSequencer", "VideoPlayerContentSequencer.hx", "validateResponse"}, new String[]{"lineNumber"}, new double[]{79.0}));
		}
		
		return new ActionsError(ActionsErrorType.CONTENT_NOT_FOUND_ERROR);
	}
	
	
}
