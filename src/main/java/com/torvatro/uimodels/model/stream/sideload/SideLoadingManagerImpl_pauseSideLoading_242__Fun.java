/*
 * Finishes a pause for one item. It stops the manager's in-progress recording timer, then calls
 * onItemPaused with the item id on each registered database listener; with a null or empty
 * listener array, only the timer is stopped.
 */
package com.torvatro.uimodels.model.stream.sideload;

import haxe.lang.Function;
import haxe.root.Array;

public class SideLoadingManagerImpl_pauseSideLoading_242__Fun extends Function {
	public SideLoadingManagerImpl_pauseSideLoading_242__Fun(int id, SideLoadingManagerImpl manager) {
		super(0, 0);
		this.id = id;
		this.manager = manager;
	}
	
	
	@Override public Object __hx_invoke0_o() {
		this.manager.stopInProgressRecordingTimer();
		if (this.manager.mDbListener != null && this.manager.mDbListener.length > 0) {
			{
				int i = 0;
				Array listeners = this.manager.mDbListener;
				while (i < listeners.length) {
					com.torvatro.uimodels.stream.sideload.ISideLoadingDataBaseChangedListener changeListener = ((com.torvatro.uimodels.stream.sideload.ISideLoadingDataBaseChangedListener) listeners.__get(i) );
					i++;
					changeListener.onItemPaused(this.id);
				}
			}
			
		}
		return null;
	}
	
	
	public int id;
	public SideLoadingManagerImpl manager;
	
}
