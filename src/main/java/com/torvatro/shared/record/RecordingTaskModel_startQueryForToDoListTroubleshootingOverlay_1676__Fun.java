/*
 * Runs when the recording query for the to-do list troubleshooting overlay succeeds. It treats a
 * throwing get_response as no list, then requires field 125 to hold at least one recording. On
 * success the first recording goes to mRecording, and the boolean outcome is always passed to
 * onQueryDone.
 */
package com.torvatro.shared.record;

import com.torvatro.core.trio.Recording;
import com.torvatro.core.trio.RecordingList;

import haxe.lang.Exceptions;
import haxe.lang.Function;
import haxe.root.Array;

@SuppressWarnings("rawtypes")
public class RecordingTaskModel_startQueryForToDoListTroubleshootingOverlay_1676__Fun extends Function
{
	public RecordingTaskModel_startQueryForToDoListTroubleshootingOverlay_1676__Fun(Function onQueryDone, RecordingTaskModel taskModel)
	{
		super(0, 0);
		this.onQueryDone = onQueryDone;
		this.taskModel = taskModel;
	}
	
	@Override
	public Object __hx_invoke0_o()
	{
		RecordingList recList;
		try
		{
			recList = (RecordingList) taskModel.mRecordingQuery.get_response();
		}
		catch (Throwable e)
		{
			Exceptions.setException(e);
			recList = null;
		}

		boolean isRecListAvail = (recList != null);
		boolean isRecordingAvail = false;
		if (isRecListAvail)
		{
			recList.mDescriptor.auditGetValue(125, recList.mHasCalled.exists(125), recList.mFields.exists(125));
			// This checks only that the list is non-empty. Selecting the recording happens in the
			// next block.
			isRecordingAvail = ((Array) recList.mFields.get(125)).length > 0;
		}
		boolean result = isRecListAvail && isRecordingAvail;
		if (result == true)
		{
			// The response is read again instead of reusing recList. Of, say, two recordings, only
			// the one at index 0 is stored.
			RecordingList recordingList = (RecordingList)taskModel.mRecordingQuery.get_response();
			recordingList.mDescriptor.auditGetValue(125, recordingList.mHasCalled.exists(125), recordingList.mFields.exists(125));
			Array mRecordingList = (Array) recordingList.mFields.get(125);
			taskModel.mRecording = (Recording) mRecordingList.__get(0);
		}
		
		// With a null or empty list, result is false and mRecording is left as it was.
		onQueryDone.__hx_invoke1_o(0, result);
		return null;
	}
	
	public Function onQueryDone;
	public RecordingTaskModel taskModel;
}
