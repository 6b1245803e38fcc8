/*
 * Makes sure a migrated download has a local sideloading row. It creates the row, its content data
 * and its download settings only when none exists for the task's dvr body id and mfs id pair. It
 * then reports the resulting row id to the manager's migration listener, if one is set.
 */
package com.torvatro.uimodels.model.stream.sideload;

import com.torvatro.uimodels.stream.sideload.ISideLoadingScheduleTask;

import haxe.lang.Function;

public class SideLoadingManagerImpl_migrateDownload_1257__Fun extends Function {
	public SideLoadingManagerImpl_migrateDownload_1257__Fun(ISideLoadingScheduleTask migrateSideloadingScheduleTask, SideLoadingManagerImpl manager) {
		super(0, 0);
		this.migrateSideloadingScheduleTask = migrateSideloadingScheduleTask;
		this.manager = manager;
	}
	
	
	@Override public Object __hx_invoke0_o() {
		int id = com.torvatro.uimodels.db.SideLoadingDataBaseTable.getRowIdFromSideLoadingDataFor(this.migrateSideloadingScheduleTask.get_dvrBodyId(), this.migrateSideloadingScheduleTask.get_mfsId(), this.manager.mDbHelper);
		// -1 means no row matches; an existing row is reused untouched, so a match with id 12
		// skips creation and 12 is reported.
		if (id == -1) {
			id = com.torvatro.uimodels.db.SideLoadingDataBaseTable.addSideLoadModelToDataBase(this.migrateSideloadingScheduleTask, this.manager.mDbHelper, 0.0);
			// If the insert also returns -1, no content data or settings are created and the
			// listener receives -1.
			if (id != -1) {
				com.torvatro.uimodels.db.SideLoadingContentDataBaseTable.storeContentDataForMigrateSideLoadingItem(id, this.migrateSideloadingScheduleTask, this.manager.mDbHelper);
				com.torvatro.uimodels.stream.setup.schema.SideLoadingSettingsUtil.createDownloadSettingsForSideLoadingScheduleTask(id, this.migrateSideloadingScheduleTask);
				this.manager.mHasSideloadedContent = true;
			}
		}
		if (this.manager.mDownloadItemMigratedListener != null) {
			this.manager.mDownloadItemMigratedListener.onDownloadItemMigrated(id, this.migrateSideloadingScheduleTask.get_dvrBodyId(), this.migrateSideloadingScheduleTask.get_mfsId());
		}
		return null;
	}
	
	
	public ISideLoadingScheduleTask migrateSideloadingScheduleTask;
	public SideLoadingManagerImpl manager;
	
}
