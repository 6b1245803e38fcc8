/*
 * Removes the stored traces of one sideloaded item: its rows in both sideloading tables and its
 * saved settings. It then tells each database listener, refreshes the manager's has-content flag
 * from the database, and deletes the media file if a path is known.
 */
package com.torvatro.uimodels.model.stream.sideload;

import haxe.lang.Function;
import haxe.root.Array;

public class SideLoadingManagerImpl_deleteSideLoading_539__Fun extends Function {
	public SideLoadingManagerImpl_deleteSideLoading_539__Fun(int uniqueId, SideLoadingManagerImpl manager) {
		super(0, 0);
		this.uniqueId = uniqueId;
		this.manager = manager;
	}
	
	
	@Override public Object __hx_invoke0_o() {
		com.torvatro.uimodels.db.SideLoadingDataBaseTable.delete(this.uniqueId, this.manager.mDbHelper);
		com.torvatro.uimodels.db.SideLoadingContentDataBaseTable.delete(this.uniqueId, this.manager.mDbHelper);
		com.torvatro.uimodels.stream.setup.schema.SideLoadingSettingsUtil.clearSettingsForItem(this.uniqueId);
		// Listeners run after the rows are gone, so any that query the database already see the
		// item removed; a null listener array skips notification.
		if (this.manager.mDbListener != null) {
			{
				int i = 0;
				Array listeners = this.manager.mDbListener;
				while (i < listeners.length) {
					com.torvatro.uimodels.stream.sideload.ISideLoadingDataBaseChangedListener changeListener = ((com.torvatro.uimodels.stream.sideload.ISideLoadingDataBaseChangedListener) listeners.__get(i) );
					i++;
					changeListener.onItemDeleted(this.uniqueId);
				}
			}
			
		}
		// Recomputed from the database rather than set to false, because other items may still be
		// stored.
		this.manager.mHasSideloadedContent = com.torvatro.uimodels.db.SideLoadingDataBaseTable.hasSideLoadingContent(this.manager.mDbHelper);
		java.lang.String mediaFile = com.torvatro.uimodels.stream.sideload.SideLoadingFileUtils.getInstance().getSideLoadingContentPath(this.uniqueId);
		// A null path means there is no content file to remove.
		if (mediaFile != null) {
			com.torvatro.uimodels.stream.sideload.SideLoadingFileUtils.deleteSideloadedContent(mediaFile);
		}
		return null;
	}
	
	
	public int uniqueId;
	public SideLoadingManagerImpl manager;
	
}
