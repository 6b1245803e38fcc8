/*
 * Adds a scheduled side-loading task to the local database and spreads the change to everything
 * that depends on it. It first syncs secure time, then inserts the row. On success it stores the
 * content data, creates download settings and caches the CGMS value. It then flags that
 * side-loaded content exists, refreshes the model's incomplete list, notifies database listeners
 * and the options model, and starts saving the poster and channel logo. Their callbacks write the
 * local paths back.
 */
package com.torvatro.uimodels.model.stream.sideload;

public class SideLoadingManagerImpl_addItemToTable_748__Fun extends haxe.lang.Function
{
		public SideLoadingManagerImpl_addItemToTable_748__Fun(com.torvatro.uimodels.stream.sideload.SideLoadingScheduleTask task, double dvrGmtOffset, com.torvatro.uimodels.model.stream.sideload.SideLoadingManagerImpl manager)
		{
				super(0, 0);
				this.task = task;
				this.dvrGmtOffset = dvrGmtOffset;
				this.manager = manager;
		}
		
		
		public  Object __hx_invoke0_o()
		{
				// Secure time is synced before the insert, ahead of anything written for the new
				// row.
				com.torvatro.uimodels.CoreImpl.getInstanceInternal().getTrustedTimeManager().syncSecureTime(null);
				int rowId = com.torvatro.uimodels.db.SideLoadingDataBaseTable.addSideLoadModelToDataBase(this.task, this.manager.mDbHelper, this.dvrGmtOffset);
				// A row id of -1 means the insert failed, so the steps that need a real row id are
				// skipped. The flag, model refresh, listener calls and image loads below still
				// run.
				if (rowId != - 1)
				{
						com.torvatro.uimodels.db.SideLoadingContentDataBaseTable.storeContentDataForSideLoadingItem(rowId, this.task, this.manager.mDbHelper);
						com.torvatro.uimodels.stream.setup.schema.SideLoadingSettingsUtil.createDownloadSettingsForSideLoadingScheduleTask(rowId, this.task);
						// The CGMS map is created on first use, then keyed by row id.
						if (this.manager.mCgmsStringMap == null)
						{
								this.manager.mCgmsStringMap = new haxe.ds.IntMap();
						}
						 Object obj = this.task.get_cgms();
						// The CGMS value is stored as a string, whatever type get_cgms returns.
						this.manager.mCgmsStringMap.set(rowId, haxe.lang.Runtime.toString(obj));
				}
				this.manager.mHasSideloadedContent = true;
				if (this.manager.mSideLoadingModel != null)
				{
						 // The incomplete list is re-read from the database so the model's list is
						 // rebuilt from the table and can include the new row.
						 haxe.root.Array<com.torvatro.uimodels.db.SideLoadingItemMetaData> incompleteTasks = com.torvatro.uimodels.db.SideLoadingDataBaseTable.getIncompleteSideLoadingList(this.manager.mDbHelper, "");
						this.manager.mSideLoadingModel.setIncompleteList(incompleteTasks);
				}
				if (this.manager.mDbListener != null && this.manager.mDbListener.length > 0)
				{
						int index = 0;
						 haxe.root.Array listeners = this.manager.mDbListener;
						// Listeners are called in array order, each with onItemAdded.
						while (index < listeners.length)
						{
								  com.torvatro.uimodels.stream.sideload.ISideLoadingDataBaseChangedListener listener = ((com.torvatro.uimodels.stream.sideload.ISideLoadingDataBaseChangedListener) (listeners.__get(index)) );
								index++;
								listener.onItemAdded();
						}
				}
				if (this.manager.mSideLoadingOptionsModel != null)
				{
						this.manager.mSideLoadingOptionsModel.onEndSideloadSchedule();
				}
				 // The loader gets the row id, the built image URL and a fixed file name. Its
				 // callback, _788__Fun, records the saved path for this row.
				 com.torvatro.uimodels.stream.sideload.ContentImagesSideLoading imageLoadingObject = new com.torvatro.uimodels.stream.sideload.ContentImagesSideLoading(rowId, ((String) (this.task.get_contentViewModel().getBuiltImageUrl()) ), com.torvatro.uimodels.stream.sideload.SideLoadingFileUtils.CONTENT_VIEW_IMAGE_FILE_NAME);
				imageLoadingObject.start(new com.torvatro.uimodels.model.stream.sideload.SideLoadingManagerImpl_addItemToTable_788__Fun(rowId, this.manager));
				 com.torvatro.uimodels.stream.sideload.ContentImagesSideLoading channelLoadingObject = new com.torvatro.uimodels.stream.sideload.ContentImagesSideLoading(rowId, ((String) (this.task.get_contentViewModel().getBuiltChannelLogoUrl()) ), com.torvatro.uimodels.stream.sideload.SideLoadingFileUtils.CHANNEL_LOGO_IMAGE_FILE_NAME);
				channelLoadingObject.start(new com.torvatro.uimodels.model.stream.sideload.SideLoadingManagerImpl_addItemToTable_798__Fun(rowId, this.manager));
				return null;
		}
		
		
		public  com.torvatro.uimodels.stream.sideload.SideLoadingScheduleTask task;
		
		/**
		 * Passed to addSideLoadModelToDataBase with the task.
		 */
		public  double dvrGmtOffset;
		
		public  com.torvatro.uimodels.model.stream.sideload.SideLoadingManagerImpl manager;
}
