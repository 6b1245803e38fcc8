/*
 * Action that recovers a recording. executeAction shows progress on the optional schedule-flow
 * listener and hands the work to the core thread, where a helper callback builds a query and wires
 * its response and error signals to handleRecoverRecordingResponse and
 * handleRecoverRecordingError. The handlers share mQuery and mScheduleFlowListener with that
 * callback, tell the listener the outcome, and end by reporting pass or fail to the post-execute
 * callback. The remaining overrides let the haxe runtime read, write and call members by name.
 */
package com.torvatro.uimodels.model.contentmodel;

import com.torvatro.core.dependencyvalues.RuntimeValues;
import com.torvatro.core.querypatterns.IQueryQuestionAnswer;
import com.torvatro.core.trio.ErrorCode;
import com.torvatro.core.trio.Recording;
import com.torvatro.core.trio.TrioError;
import com.torvatro.core.util.CoreThread;
import com.torvatro.core.util.LogLevel;
import com.torvatro.core.util.Logger;
import com.torvatro.shared.common.ModelError;
import com.torvatro.shared.common.ModelErrorCode;
import com.torvatro.shared.common.ModelErrorImpl;
import com.torvatro.shared.util.RuntimeValueEnum;
import com.torvatro.uimodels.model.scheduling.IScheduleFlowListener;
import com.torvatro.uimodels.model.scheduling.ScheduleFlowState;
import com.torvatro.uimodels.model.scheduling.SubscribeConfirmModelBase;
import com.torvatro.uimodels.model.scheduling.SubscribeConfirmType;

import haxe.lang.Closure;
import haxe.lang.EmptyObject;
import haxe.root.Array;

public class RecoverRecordingActionImpl extends ActionImpl
{
	/**
	 * Log tag, also used by the core-thread callback and as the query's name.
	 */
	public static String TAG = "RecoverRecordingAction";

	/**
	 * Goes through the empty base constructor and then the static initialiser, so direct
	 * construction and __hx_create take the same path.
	 */
	public RecoverRecordingActionImpl( ActionType actionType, boolean enabled, ActionPostExecute onPostExecute, Recording recording, IScheduleFlowListener scheduleFlowListener )
	{
		super( EmptyObject.EMPTY );
		__hx_ctor_com_torvatro_uimodels_model_contentmodel_RecoverRecordingActionImpl( this, actionType, enabled, onPostExecute, recording, scheduleFlowListener );
	}
	
	/**
	 * Leaves every field unset so the runtime can fill them after __hx_createEmpty.
	 */
	public RecoverRecordingActionImpl( EmptyObject object )
	{
		super( EmptyObject.EMPTY );
	}
	
	public static Object __hx_create( Array array )
	{
		// Arguments are read by position: 0 action type, 1 enabled flag converted with
		// Runtime.toBool, 2 post-execute callback, 3 recording, 4 listener.
		return new RecoverRecordingActionImpl( (ActionType) array.__get( 0 ), haxe.lang.Runtime.toBool( array.__get( 1 ) ), (ActionPostExecute) array.__get( 2 ), (Recording) array.__get( 3 ), (IScheduleFlowListener) array.__get( 4 ) );
	}
	
	public static Object __hx_createEmpty()
	{
		return new RecoverRecordingActionImpl( EmptyObject.EMPTY );
	}
	
	public static void __hx_ctor_com_torvatro_uimodels_model_contentmodel_RecoverRecordingActionImpl( RecoverRecordingActionImpl impl, ActionType actionType, boolean enabled, ActionPostExecute onPostExecute, Recording recording, IScheduleFlowListener scheduleFlowListener )
	{
		// The base action gets a detail model built from the same recording that is kept in
		// mRecording.
		ActionImpl.__hx_ctor_com_torvatro_uimodels_model_contentmodel_ActionImpl( impl, actionType, enabled, onPostExecute, new ActionDetailModelImpl( recording ) );
		impl.mRecording = recording;
		impl.mScheduleFlowListener = scheduleFlowListener;
	}
	
	@Override
	public Object __hx_getField( String s, boolean z, boolean z1, boolean z2 )
	{
		// Method names return Closures bound to this, field names return current values, and any
		// other name falls through to ActionImpl.
		switch ( s )
		{
			case "handleRecoverRecordingError":
				return new Closure( this, "handleRecoverRecordingError" );
			case "mRecording":
				return mRecording;
			case "mQuery":
				return mQuery;
			case "handleRecoverRecordingResponse":
				return new Closure( this, "handleRecoverRecordingResponse" );
			case "executeAction":
				return new Closure( this, "executeAction" );
			case "mScheduleFlowListener":
				return mScheduleFlowListener;
			default:
				break;
		}
		return super.__hx_getField( s, z, z1, z2 );
	}
	
	@Override
	public void __hx_getFields( Array<String> array )
	{
		// Only the three fields are listed; the parent then appends its own.
		array.push( "mScheduleFlowListener" );
		array.push( "mQuery" );
		array.push( "mRecording" );
		super.__hx_getFields( array );
	}
	
	@Override
	public Object __hx_invokeField( String s, Array array )
	{
		switch ( s )
		{
			case "executeAction":
				// executeAction is routed through slowCallField, while the two handlers are called
				// directly.
				return haxe.lang.Runtime.slowCallField( this, s, array );
			case "handleRecoverRecordingResponse":
				handleRecoverRecordingResponse();
				return null;
			case "handleRecoverRecordingError":
				handleRecoverRecordingError();
				return null;
			default:
				break;
		}
		return super.__hx_invokeField( s, array );
	}
	
	@Override
	public Object __hx_setField( String s, Object o, boolean z )
	{
		switch ( s )
		{
			case "mScheduleFlowListener":
				mScheduleFlowListener = (IScheduleFlowListener) o;
				return o;
			case "mQuery":
				mQuery = (IQueryQuestionAnswer) o;
				return o;
			case "mRecording":
				mRecording = (Recording) o;
				return o;
			default:
				break;
		}
		return super.__hx_setField( s, o, z );
	}
	
	@Override
	public void executeAction()
	{
		if ( this.mScheduleFlowListener != null )
		{
			// Progress is shown with the ADDING state and -1 before any request work starts.
			this.mScheduleFlowListener.onShowProgress( ScheduleFlowState.ADDING, -1 );
		}
		
		// Building the request and running the query happen on the core thread, so this method
		// returns before either is done.
		CoreThread.transferToCoreThread( new RecoverRecordingActionImpl_executeAction_53__Fun( this ) );
	}
	
	public void handleRecoverRecordingError()
	{
		haxe.lang.Runtime.callField( Logger.get(), "log", new Array( new Object[]{ LogLevel.ERROR, TAG, "RecoverRecordingActionImpl - Failed to recover recording!" } ) );
		if ( mScheduleFlowListener != null )
		{
			// Progress is hidden only when the runtime flag read here is false.
			if ( RuntimeValues.getBool( RuntimeValueEnum.HACK_FOR_BZLLAPR_884_REMOVE_IN_JIRA_IPTV_10236, null, null ) == false )
			{
				mScheduleFlowListener.onHideProgress();
			}
			ModelError modelError = null;
			// The query is not created yet when the request could not be built
			if ( this.mQuery != null && this.mQuery.get_response() instanceof TrioError )
			{
				TrioError response = (TrioError) this.mQuery.get_response();
				// 955: the error's code field
				response.mDescriptor.auditGetValue( 955, response.mHasCalled.exists( 955 ), response.mFields.exists( 955 ) );
				// A RESOURCE_UNAVAILABLE code becomes FAILED_TO_RECOVER_RECORDING with a
				// storage-space message, any other TrioError is converted by
				// ModelErrorImpl.create, and a missing query or a response that is not a TrioError
				// gives INTERNAL_ERROR.
				if ( (ErrorCode) response.mFields.get( 955 ) == ErrorCode.RESOURCE_UNAVAILABLE )
					modelError = new ModelErrorImpl( ModelErrorCode.FAILED_TO_RECOVER_RECORDING, "not enough storage space.", "not enough storage space.");
				else
					modelError = ModelErrorImpl.create( response );
			}
			else
				modelError = ModelErrorImpl.createWithTrioErrorCode( ErrorCode.INTERNAL_ERROR, "unexpected condition." );

			mScheduleFlowListener.onRecoverRecordingFailed( modelError );
		}
		// Reached whether or not a listener is set, so the inherited post-execute callback hears
		// every failure.
		mPostExecuteAction.actionFailed( this.getActionType() );
	}
	
	public void handleRecoverRecordingResponse()
	{
		SubscribeConfirmModelBase subscribeModel = null;
		// Only RECOVER_RECORDING builds a confirmation model; for any other type it stays null and
		// the listener only hides progress.
		switch( this.getActionType() )
		{
			case RECOVER_RECORDING:
				subscribeModel = new SubscribeConfirmModelBase( null, SubscribeConfirmType.RECORDING_RECOVERED );
				break;
			default:
				break;
		}
		
		if ( mScheduleFlowListener != null )
		{
			mScheduleFlowListener.onHideProgress();
			if( subscribeModel != null )
			{
				mScheduleFlowListener.onSubscribeConfirmed( subscribeModel );
			}
		}
		// Reported for every response, with or without a listener or confirmation model.
		mPostExecuteAction.actionPassed( this.getActionType() );
	}
	
	public IScheduleFlowListener mScheduleFlowListener;
	/**
	 * Set on the core thread once a request is built; the error handler reads its response to pick
	 * the error.
	 */
	public IQueryQuestionAnswer mQuery;
	public Recording mRecording;
	
}
