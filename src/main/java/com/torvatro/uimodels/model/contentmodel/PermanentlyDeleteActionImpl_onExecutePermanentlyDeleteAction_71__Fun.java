/*
 * Sends a permanent-delete request for one recording, as a zero-argument function bound to a
 * PermanentlyDeleteActionImpl. It reads the recording id from slot 199 of the action's mRecording
 * and gives up with an error log when there is none. For the PERMANENTLY_DELETE_RECORDING action
 * type, it builds a RecordingUpdate against the current device's body id. The query is kept in the
 * action's mQuery, and its response and error signals call back into the action.
 */
package com.torvatro.uimodels.model.contentmodel;

import com.torvatro.core.querypatterns.QueryPatterns;
import com.torvatro.core.trio.Id;
import com.torvatro.core.trio.Recording;
import com.torvatro.core.trio.RecordingUpdate;
import com.torvatro.core.trio.mindrpc.QueryProperties;
import com.torvatro.core.util.LogLevel;
import com.torvatro.core.util.Logger;
import com.torvatro.uimodels.CoreImpl;
import com.torvatro.uimodels.utils.CommonRequestBuilder;

import haxe.lang.Closure;
import haxe.lang.DynamicObject;
import haxe.lang.Function;
import haxe.root.Array;

public class PermanentlyDeleteActionImpl_onExecutePermanentlyDeleteAction_71__Fun extends Function
{
	public PermanentlyDeleteActionImpl_onExecutePermanentlyDeleteAction_71__Fun(PermanentlyDeleteActionImpl action)
	{
		super(0, 0);
		this.action = action;
	}


	@Override
	public java.lang.Object __hx_invoke0_o()
	{
		Recording recording = this.action.mRecording;
		boolean hasRecording = (recording != null);
		boolean hasRecordingId = false;
		// A null recording skips both slot reads, leaving hasRecordingId false.
		if (hasRecording)
		{
			Recording currentRecording = this.action.mRecording;
			currentRecording.mHasCalled.set(199, Boolean.valueOf(true) );
			hasRecordingId = (currentRecording.mFields.get(199) != null);
		}
		
		Id recordingId = null;
		if (hasRecording && hasRecordingId)
		{
			Recording currentRecording = this.action.mRecording;
			currentRecording.mDescriptor.auditGetValue(199, currentRecording.mHasCalled.exists(199), currentRecording.mFields.exists(199));
			recordingId = ((Id) (currentRecording.mFields.get(199)) );
		}
		
		// A missing recording and a recording whose slot 199 is null both end here, with one error
		// log and no request.
		if (recordingId == null)
		{
			haxe.lang.Runtime.callField(Logger.get(), "log", new Array<java.lang.Object>(new java.lang.Object[]{LogLevel.ERROR, "PermanentlyDeleteAction", "Cannot permanently delete a recording without a recordingId"}));
			return null;
		}
		
		// The body id comes from the core device manager rather than from the action, and is
		// wrapped as an Id via its string form.
		Id bodyId = new Id(haxe.lang.Runtime.toString(CoreImpl.getInstanceInternal().getDeviceManagerInternal().getCurrentDeviceBodyId()));
		switch (this.action.getActionType()){
			case PERMANENTLY_DELETE_RECORDING:
			{
				// The request names a one-element list holding just this recording id.
				RecordingUpdate update = CommonRequestBuilder.createPermanentlyDeleteRecordingRequest(bodyId, new Array<Id>(new Id[]{recordingId}));
				// Storing the query on the action lets its handlers and later code reach it after
				// this function returns.
				this.action.mQuery = QueryPatterns.get_factory().createQuestionAnswer(update, "PermanentlyDeleteAction", null, new QueryProperties(Boolean.valueOf(true), null, null));
				this.action.mQuery.get_responseSignal().add(new Closure(this.action, "handlePermanentlyRecordingDeleteResponse"), new DynamicObject(new String[]{"className", "fileName", "methodName"}, new java.lang.Object[]{"com.torvatro.uimodels.model.contentmodel.PermanentlyDeleteActionImpl", "PermanentlyDeleteActionImpl.hx", "onExecutePermanentlyDeleteAction"}, new String[]{"lineNumber"}, new double[]{95.0}));
				this.action.mQuery.get_errorSignal().add(new Closure(this.action, "handlePermanentlyRecordingDeleteError"), new DynamicObject(new String[]{"className", "fileName", "methodName"}, new java.lang.Object[]{"com.torvatro.uimodels.model.contentmodel.PermanentlyDeleteActionImpl", "PermanentlyDeleteActionImpl.hx", "onExecutePermanentlyDeleteAction"}, new String[]{"lineNumber"}, new double[]{96.0}));
				this.action.mQuery.start(null, null);
				break;
			}
			
			
			default:
			{
				// Any other action type sends nothing and just returns null.
				break;
			}
			
		}
		
		return null;
	}
	
	
	public  PermanentlyDeleteActionImpl action;
}
