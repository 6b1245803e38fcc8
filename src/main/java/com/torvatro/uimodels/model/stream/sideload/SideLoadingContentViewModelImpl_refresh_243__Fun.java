/*
 * Reloads a side-loaded item's row from the database by its unique id and rebuilds the model from
 * it. If the model has no metadata, nothing happens. Otherwise listeners get a change notification
 * even when the row has disappeared.
 */
package com.torvatro.uimodels.model.stream.sideload;

import com.torvatro.uimodels.db.SideLoadingDataBaseTable;
import com.torvatro.uimodels.db.SideLoadingItemMetaData;

import haxe.lang.Function;

public class SideLoadingContentViewModelImpl_refresh_243__Fun extends Function {
	public  SideLoadingContentViewModelImpl_refresh_243__Fun(SideLoadingContentViewModelImpl model) {
		super(0, 0);
		this.model = model;
	}
	
	@Override
	public  java.lang.Object __hx_invoke0_o() {
		if (this.model.mSideloadingItemMetaData != null)
		{
			// The row is looked up through the model's database helper; null means the item is
			// gone.
			SideLoadingItemMetaData row = SideLoadingDataBaseTable.getSideLoadingItemMetaDataById(this.model.mSideloadingItemMetaData.get_uniqueId(), this.model.mDbHelper);
			// A null row is stored too, so every later refresh becomes a no-op.
			this.model.mSideloadingItemMetaData = row;
			// Clearing before reprocessing keeps stale derived data from surviving the reload.
			this.model.clearData();
			if (row != null)
			{
				this.model.processDatabaseData();
				// The server-side content response is re-applied only while connected.
				if (this.model.isConnected())
				{
					this.model.handleContentSearchResponse();
				}
			}
			this.model.notifyModelChange();
		}
		return null;
	}
	
	
	public SideLoadingContentViewModelImpl model;
	
}
