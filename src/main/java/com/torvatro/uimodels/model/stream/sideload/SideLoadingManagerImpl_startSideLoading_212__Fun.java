/*
 * Zero-argument callback that starts one side-loading item by id. It updates the item's row
 * through the manager's DB helper and refreshes the model's incomplete list when a model is set.
 * It then passes the resulting state to every database listener through onItemStarted.
 */
package com.torvatro.uimodels.model.stream.sideload;

@SuppressWarnings(value={"rawtypes"})
public class SideLoadingManagerImpl_startSideLoading_212__Fun extends haxe.lang.Function
{
	public    SideLoadingManagerImpl_startSideLoading_212__Fun(int id, com.torvatro.uimodels.model.stream.sideload.SideLoadingManagerImpl manager)
	{
		super(0, 0);
		this.id = id;
		this.manager = manager;
	}
	
	
	public  int id;
	
	public  com.torvatro.uimodels.model.stream.sideload.SideLoadingManagerImpl manager;
	
	@Override public  Object __hx_invoke0_o()
	{		
		// Passing false is what separates this call from the resume callback, which passes true;
		// the int returned here is forwarded as the item's updated state.
		int updatedState = com.torvatro.uimodels.db.SideLoadingDataBaseTable.updateStateForManualStartSideLoadingItem(this.id, false, this.manager.mDbHelper);
		if (this.manager.mSideLoadingModel != null)
		{
			haxe.root.Array<com.torvatro.uimodels.db.SideLoadingItemMetaData> incompleteSideloading = com.torvatro.uimodels.db.SideLoadingDataBaseTable.getIncompleteSideLoadingList(this.manager.mDbHelper, "");
    		this.manager.mSideLoadingModel.setIncompleteList(incompleteSideloading);
		}
		// Listeners are skipped when the array is null or empty; otherwise the loop reads each
		// element in order.
		if (( this.manager.mDbListener != null ) && (this.manager.mDbListener.length > 0))
		{
			{
				haxe.root.Array  listeners = this.manager.mDbListener;
				int i = 0;
				{
					while (i < listeners.length)
					{
						com.torvatro.uimodels.stream.sideload.ISideLoadingDataBaseChangedListener listener = ((com.torvatro.uimodels.stream.sideload.ISideLoadingDataBaseChangedListener) (listeners.__get(i)) );
						// The index is advanced before the listener call, so each listener is
						// called exactly once per pass.
						++ i;
						listener.onItemStarted(this.id, updatedState);
					}
				}
			}
		}
		return null;
	}
	
	
}
