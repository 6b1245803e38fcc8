/*
 * Core-thread body of RecoverRecordingActionImpl.executeAction. It checks for a current device and
 * a recordingId, builds a local or cloud recover request, stores the query on the action, wires
 * its signals to the action's handlers and starts it. Each failed check logs and calls
 * handleRecoverRecordingError directly, before any query is built in this run.
 */
package com.torvatro.uimodels.model.contentmodel;

import com.torvatro.core.querypatterns.QueryPatterns;
import com.torvatro.core.trio.Id;
import com.torvatro.core.trio.Recording;
import com.torvatro.core.trio.TrioObject;
import com.torvatro.core.trio.mindrpc.QueryProperties;
import com.torvatro.core.util.LogLevel;
import com.torvatro.core.util.Logger;
import com.torvatro.shared.util.Device;
import com.torvatro.shared.util.RecordingMdoUtil;
import com.torvatro.uimodels.CoreImpl;
import com.torvatro.uimodels.utils.CommonRequestBuilder;

import haxe.lang.Closure;
import haxe.lang.DynamicObject;
import haxe.lang.Function;
import haxe.root.Array;

public class RecoverRecordingActionImpl_executeAction_53__Fun extends Function
{
	public RecoverRecordingActionImpl_executeAction_53__Fun( RecoverRecordingActionImpl impl )
	{
		super(0, 0);
		this.mImpl = impl;
	}
	
	
	public Object __hx_invoke0_o( )
	{
		{
			// A null current device ends the run before any request is built.
			Device device = CoreImpl.getInstanceInternal().getDeviceManagerInternal().getCurrentDeviceInternal();
			if ( device == null )
			{
				haxe.lang.Runtime.callField( Logger.get(), "log", new Array( new Object[]{ LogLevel.ERROR, RecoverRecordingActionImpl.TAG, "Cannot recover a recording without a connected device." } ) );
				this.mImpl.handleRecoverRecordingError();
				return null;
			}
			// The device body id, turned into a string, is the Id sent with either request.
			Id deviceId = new Id( haxe.lang.Runtime.toString( device.getBodyId() ) );
			// Any other action type does nothing: no request, no handler call, and the callback
			// returns null.
			if ( this.mImpl.getActionType() == ActionType.RECOVER_RECORDING )
			{
				// Marks the recordingId field as accessed before its value is read.
				boolean hasCalled = true;
				Recording mRecording = this.mImpl.mRecording;
				{
					// 199: the recording's recordingId field
					mRecording.mHasCalled.set( 199, hasCalled );
				}
				// The id counts as present only when the stored value is non-null.
				boolean hasRecordingId =  ( ((mRecording.mFields.get( 199 )) != null) ) ;
				if ( hasRecordingId == false )
				{
					haxe.lang.Runtime.callField( Logger.get(), "log", new Array( new Object[]{ LogLevel.ERROR, RecoverRecordingActionImpl.TAG, "Cannot recover a recording without a recordingId." } ) );
					this.mImpl.handleRecoverRecordingError();
					return null;
				}
				TrioObject requestObj;
				// A local recording sends its id inside a one-element array; a cloud recording
				// sends the single id.
				if ( RecordingMdoUtil.isCloudRecording(this.mImpl.mRecording) == false )
				{
					Recording mRecording1 = this.mImpl.mRecording;
					mRecording1.mDescriptor.auditGetValue( 199, mRecording1.mHasCalled.exists( 199 ), mRecording1.mFields.exists( 199 ) );
					Id recordingId = ( ( Id ) ( mRecording1.mFields.get( 199 ) ) );
					requestObj = CommonRequestBuilder.createRecoverRecordingRequest( deviceId, new Array<Id>( new Id[]{recordingId} ) );
				}
				else
				{
					Recording mRecording2 = this.mImpl.mRecording;
					mRecording2.mDescriptor.auditGetValue( 199, mRecording2.mHasCalled.exists( 199 ), mRecording2.mFields.exists( 199 ) );
					Id cloudRecordingId = ( ( Id ) ( mRecording2.mFields.get( 199 ) ) );
					requestObj = CommonRequestBuilder.createRecoverCloudRecordingRequest( deviceId, cloudRecordingId );
				}

				// The query is kept on the action so the error handler can inspect its response.
				this.mImpl.mQuery = QueryPatterns.get_factory().createQuestionAnswer( requestObj, RecoverRecordingActionImpl.TAG, null, new QueryProperties( true, null, null ) );
				// Both signals are wired before start, so whichever result the query emits reaches
				// one of the action's two handlers.
				this.mImpl.mQuery.get_responseSignal().add( new Closure(this.mImpl, "handleRecoverRecordingResponse"), new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.uimodels.model.contentmodel.RecoverRecordingActionImpl", "RecoverRecordingActionImpl.hx", "executeAction"}, new String[]{"lineNumber"}, new double[]{87.0}) );
				this.mImpl.mQuery.get_errorSignal().add( new Closure(this.mImpl, "handleRecoverRecordingError"), new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.uimodels.model.contentmodel.RecoverRecordingActionImpl", "RecoverRecordingActionImpl.hx", "executeAction"}, new String[]{"lineNumber"}, new double[]{88.0}) );
				this.mImpl.mQuery.start(null, null);
			}

		}

		return null;
	}
	
	
	public RecoverRecordingActionImpl mImpl;
	
}
