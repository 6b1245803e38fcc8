/*
 * Zero-argument callback that rebuilds the whole side-loading model from the database. It first
 * lets the manager update expired items. It then reads the incomplete, completed and expired
 * lists, hands all three to the model, and records whether any content exists.
 */
package com.torvatro.uimodels.model.stream.sideload;

@SuppressWarnings(value={"rawtypes"})
public class SideLoadingManagerImpl_updateSideLoadingModel_842__Fun extends haxe.lang.Function
{
	public    SideLoadingManagerImpl_updateSideLoadingModel_842__Fun(com.torvatro.uimodels.model.stream.sideload.SideLoadingManagerImpl manager)
	{
		super(0, 0);
		this.manager = manager;
	}
	
	
	public  com.torvatro.uimodels.model.stream.sideload.SideLoadingManagerImpl manager;
	
	@Override public  Object __hx_invoke0_o()
	{		
		// Runs before the three list reads, so any state it writes to the table is seen by them.
		this.manager.findExpiredSideLoadedItemsAndUpdateState();
		haxe.root.Array incompleteSideloading = com.torvatro.uimodels.db.SideLoadingDataBaseTable.getIncompleteSideLoadingList(this.manager.mDbHelper, "");
		haxe.root.Array completedSideloading = com.torvatro.uimodels.db.SideLoadingDataBaseTable.getCompletedSideLoadingList(this.manager.mDbHelper, "");
		haxe.root.Array expiredSideloading = com.torvatro.uimodels.db.SideLoadingDataBaseTable.getExpiredSideLoadingList(this.manager.mDbHelper, "");
		// Unlike the other manager callbacks, this one has no null check on mSideLoadingModel, so
		// a model must already be set.
		this.manager.mSideLoadingModel.setDataLists(incompleteSideloading, completedSideloading, expiredSideloading);
		// True if any list is non-empty; for example, lengths 0, 2 and 0 give true, while three
		// empty lists give false.
		this.manager.mHasSideloadedContent = ( ( ( incompleteSideloading.length > 0 ) || ( completedSideloading.length > 0 ) ) || ( expiredSideloading.length > 0 ) );
		return null;
	}
	
	
}
