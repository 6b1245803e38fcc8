/*
 * Zero-argument callback that resumes one side-loading item by id. It updates the item's database
 * row through the manager's DB helper, and it refreshes the model's incomplete list when a model
 * exists. It then reports the new state to every registered database listener through
 * onItemResumed, and finally asks the manager to create a resume timer for the same id.
 */
package com.torvatro.uimodels.model.stream.sideload;

@SuppressWarnings(value={"rawtypes"})
public class SideLoadingManagerImpl_resumeSideLoading_272__Fun extends haxe.lang.Function
{
	public    SideLoadingManagerImpl_resumeSideLoading_272__Fun(int id, com.torvatro.uimodels.model.stream.sideload.SideLoadingManagerImpl manager)
	{
		super(0, 0);
		this.id = id;
		this.manager = manager;
	}
	
	
	public  int id;
	
	public  com.torvatro.uimodels.model.stream.sideload.SideLoadingManagerImpl manager;
	
	@Override public  Object __hx_invoke0_o()
	{		
		// Passing true is the only difference from the start callback's update call, which passes
		// false; the returned int is the state that each listener receives unchanged.
		int updatedState = com.torvatro.uimodels.db.SideLoadingDataBaseTable.updateStateForManualStartSideLoadingItem(this.id, true, this.manager.mDbHelper);
		if (this.manager.mSideLoadingModel != null)
		{
			haxe.root.Array<com.torvatro.uimodels.db.SideLoadingItemMetaData> incompleteSideloading = com.torvatro.uimodels.db.SideLoadingDataBaseTable.getIncompleteSideLoadingList(this.manager.mDbHelper, "");
    		this.manager.mSideLoadingModel.setIncompleteList(incompleteSideloading);
		}
		// A null or empty listener array skips notification; the resume timer below is still
		// created either way.
		if (( this.manager.mDbListener != null ) && (this.manager.mDbListener.length > 0))
		{
			{
				haxe.root.Array  listeners = this.manager.mDbListener;
				int i = 0;
				{
					while (i < listeners.length)
					{
						com.torvatro.uimodels.stream.sideload.ISideLoadingDataBaseChangedListener listener = ((com.torvatro.uimodels.stream.sideload.ISideLoadingDataBaseChangedListener) (listeners.__get(i)) );
						++ i;
						listener.onItemResumed(this.id, updatedState);
					}
				}
			}
		}
		// Runs last, after the row is updated and the listeners have been told.
		this.manager.createResumeTimer(this.id);
		return null;
	}
	
	
}
