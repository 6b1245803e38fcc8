/*
 * Runs when the recording search that follows a created subscription succeeds. If field 125 of the
 * RecordingList has entries, the first becomes the model's recording through setRecording,
 * mIsSubscribeDone is set, onSubscribeDone gets true, and doRecordingScheduledArmLog runs. An
 * empty list sends false to onSubscribeDone.
 */
package com.torvatro.shared.record;

import com.torvatro.core.trio.Recording;
import com.torvatro.core.trio.RecordingList;

import haxe.lang.Function;
import haxe.root.Array;

@SuppressWarnings("rawtypes")
public class RecordingTaskModel_startRecordingSearchForCreatedSubscription_956__Fun extends Function
{
	public RecordingTaskModel_startRecordingSearchForCreatedSubscription_956__Fun(Function onSubscribeDone, RecordingTaskModel taskModel)
	{
		super(0, 0);
		this.onSubscribeDone = onSubscribeDone;
		this.taskModel = taskModel;
	}
	
	@Override
	public Object __hx_invoke0_o()
	{
		RecordingList recordingList = (RecordingList)taskModel.mRecordingSearchForSubscriptionQuery.get_response();			

		recordingList.mDescriptor.auditGetValue(125, recordingList.mHasCalled.exists(125), recordingList.mFields.exists(125));
		if (((Array) recordingList.mFields.get(125)).length > 0)
		{
			recordingList.mDescriptor.auditGetValue(125, recordingList.mHasCalled.exists(125), recordingList.mFields.exists(125));
			Array mRecordingList2 = (Array) recordingList.mFields.get(125);
			// setRecording and the done flag come before the callback, so onSubscribeDone sees the
			// model already updated.
			taskModel.setRecording(((Recording)(mRecordingList2.__get(0))));			
			taskModel.mIsSubscribeDone = true;
			onSubscribeDone.__hx_invoke1_o(0, true);
			// The log call runs only after onSubscribeDone has returned.
			taskModel.doRecordingScheduledArmLog();
		}
		else
		{
			// In this branch mIsSubscribeDone and the recording keep their earlier values, and
			// this callback does not clean up the query in either branch.
			onSubscribeDone.__hx_invoke1_o(0, false);
		}
		return null;
	}
	
	public Function onSubscribeDone;
	public RecordingTaskModel taskModel;
}
