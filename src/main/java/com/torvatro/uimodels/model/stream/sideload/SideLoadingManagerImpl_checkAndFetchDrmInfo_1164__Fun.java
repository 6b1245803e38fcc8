/*
 * Starts a DRM info fetch for the first in-progress side-loading task when it has no CGMS value
 * yet and carries a recording with an id. It does nothing while the in-progress recording timer
 * runs or when no task is in progress. Otherwise it passes the task id, DVR body id and recording
 * id string to startFetchingDrmInfo.
 */
package com.torvatro.uimodels.model.stream.sideload;

import com.torvatro.core.trio.Id;
import com.torvatro.core.trio.Recording;

public class SideLoadingManagerImpl_checkAndFetchDrmInfo_1164__Fun extends haxe.lang.Function
{
		public SideLoadingManagerImpl_checkAndFetchDrmInfo_1164__Fun(com.torvatro.uimodels.model.stream.sideload.SideLoadingManagerImpl manager)
		{
				super(0, 0);
				this.manager = manager;
		}
		
		
		public  Object __hx_invoke0_o()
		{
				// A running timer means a fetch is already under way, so this run does nothing.
				if (this.manager.mInProgressRecordingTimer != null && this.manager.mInProgressRecordingTimer.get_running())
				{
						;
						return null;
				}
				 haxe.root.Array inProgressTasks = com.torvatro.uimodels.db.SideLoadingDataBaseTable.getInProgressSideLoadingScheduleTask(this.manager.mDbHelper);
				if (inProgressTasks == null || inProgressTasks.length <= 0)
				{
						;
						return null;
				}
				 // Only the first in-progress task is considered, even when several are returned.
				 com.torvatro.uimodels.stream.sideload.ISideLoadingScheduleTask inProgressTask = ((com.torvatro.uimodels.stream.sideload.ISideLoadingScheduleTask) (inProgressTasks.__get(0)) );
				 // A task that already has a CGMS value needs no fetch.
				 boolean fetchRequired = ! com.torvatro.uimodels.stream.sideload.SideloadingSettingsModel.getInstance().hasCgms(inProgressTask.get_id());
				if (fetchRequired)
				{
						fetchRequired = (inProgressTask.get_recording() != null);
						if (fetchRequired)
						{
								// field 199 of a Recording holds its recording id
								Recording recording = inProgressTask.get_recording();
								// The field is marked as called before it is read.
								recording.mHasCalled.set(199, true);
								fetchRequired = (recording.mFields.get(199) != null);
								if (fetchRequired)
								{
										Recording auditedRecording = inProgressTask.get_recording();
										// The audit gets both whether the field was marked called
										// and whether it is set. The result is then rechecked as
										// an Id.
										auditedRecording.mDescriptor.auditGetValue(199, auditedRecording.mHasCalled.exists(199), auditedRecording.mFields.exists(199));
										fetchRequired = (((Id) (auditedRecording.mFields.get(199)) ) != null);
								}
						}
				}
				if (fetchRequired)
				{
						int taskId = inProgressTask.get_id();
						String dvrBodyId = inProgressTask.get_dvrBodyId();
						Recording recording = inProgressTask.get_recording();
						// The audit runs again before the read whose value is sent, so each read
						// of the field is audited.
						recording.mDescriptor.auditGetValue(199, recording.mHasCalled.exists(199), recording.mFields.exists(199));
						Id recordingId = ((Id) (recording.mFields.get(199)) );
						this.manager.startFetchingDrmInfo(taskId, dvrBodyId, recordingId.toString());
				}
				return null;
		}
		
		
		public  com.torvatro.uimodels.model.stream.sideload.SideLoadingManagerImpl manager;
}
