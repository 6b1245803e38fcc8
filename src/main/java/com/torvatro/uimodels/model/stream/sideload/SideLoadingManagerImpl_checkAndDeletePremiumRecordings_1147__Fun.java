/*
 * Deletes premium recordings for every task in the WAITING_FOR_PREMIUM_DELETE state. When the
 * settings keep the original copy on the DVR, it skips the deletes entirely. Each task is passed
 * to deletePremiumRecording, with true only for the last.
 */
package com.torvatro.uimodels.model.stream.sideload;

public class SideLoadingManagerImpl_checkAndDeletePremiumRecordings_1147__Fun extends haxe.lang.Function
{
		public SideLoadingManagerImpl_checkAndDeletePremiumRecordings_1147__Fun(com.torvatro.uimodels.model.stream.sideload.SideLoadingManagerImpl manager)
		{
				super(0, 0);
				this.manager = manager;
		}
		
		
		public  Object __hx_invoke0_o()
		{
				 haxe.root.Array waitingForDeleteTasks = com.torvatro.uimodels.db.SideLoadingDataBaseTable.getTaskIdsByState(com.torvatro.uimodels.model.stream.sideload.SideLoadingProgressState.WAITING_FOR_PREMIUM_DELETE, this.manager.mDbHelper);
				// A null or empty list does nothing, and so does a setting that keeps the original
				// copy on the DVR.
				if (waitingForDeleteTasks != null && waitingForDeleteTasks.length > 0 && ! com.torvatro.uimodels.stream.TranscoderDownloadUtils.keepOrginalCopyOnDVR())
				{
						// For example, with 3 ids the loop passes ids 0 and 1 with false, then id
						// 2 with true. With 1 id the loop is skipped and that id gets true.
						int last = waitingForDeleteTasks.length - 1;
						int index = 0;
						while (index < last)
						{
								int i = index++;
								this.manager.deletePremiumRecording(haxe.lang.Runtime.toInt(waitingForDeleteTasks.__get(i)), false);
						}
						this.manager.deletePremiumRecording(haxe.lang.Runtime.toInt(waitingForDeleteTasks.__get(waitingForDeleteTasks.length - 1)), true);
				}
				return null;
		}
		
		
		public  com.torvatro.uimodels.model.stream.sideload.SideLoadingManagerImpl manager;
}
