/*
 * Sends the download-complete notification for every task in the
 * WAITING_FOR_NOTIFY_CLIENT_DOWNLOAD_COMPLETE state. Each task is passed to
 * notifyClientAfterDownloadComplete, with true only for the last.
 */
package com.torvatro.uimodels.model.stream.sideload;

public class SideLoadingManagerImpl_checkAndNotfiyClient_1189__Fun extends haxe.lang.Function
{
		public SideLoadingManagerImpl_checkAndNotfiyClient_1189__Fun(com.torvatro.uimodels.model.stream.sideload.SideLoadingManagerImpl manager)
		{
				super(0, 0);
				this.manager = manager;
		}
		
		
		public  Object __hx_invoke0_o()
		{
				 haxe.root.Array waitingForNotifyTasks = com.torvatro.uimodels.db.SideLoadingDataBaseTable.getTaskIdsByState(com.torvatro.uimodels.model.stream.sideload.SideLoadingProgressState.WAITING_FOR_NOTIFY_CLIENT_DOWNLOAD_COMPLETE, this.manager.mDbHelper);
				if (( (waitingForNotifyTasks != null) && waitingForNotifyTasks.length > 0 ))
				{
						// For example, with 2 ids the loop passes the first with false and the
						// second with true. With 1 id only that id is passed, with true.
						int last = waitingForNotifyTasks.length - 1;
						int index = 0;
						while (index < last)
						{
								int i = index++;
								this.manager.notifyClientAfterDownloadComplete(haxe.lang.Runtime.toInt(waitingForNotifyTasks.__get(i)), false);
						}
						this.manager.notifyClientAfterDownloadComplete(haxe.lang.Runtime.toInt(waitingForNotifyTasks.__get(waitingForNotifyTasks.length - 1)), true);
				}
				return null;
		}
		
		
		public  com.torvatro.uimodels.model.stream.sideload.SideLoadingManagerImpl manager;
}
