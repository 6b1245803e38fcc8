/*
 * Zero-argument callback that refreshes the manager's mHasSideloadedContent flag by asking the
 * sideloading table, through the manager's database helper, whether any content is stored.
 */
package com.torvatro.uimodels.model.stream.sideload;

import haxe.lang.Function;

public class SideLoadingManagerImpl_init_102__Fun extends Function {
	public SideLoadingManagerImpl_init_102__Fun(SideLoadingManagerImpl manager) {
		super(0, 0);
		this.manager = manager;
	}
	
	
	@Override public Object __hx_invoke0_o() {
		this.manager.mHasSideloadedContent = com.torvatro.uimodels.db.SideLoadingDataBaseTable.hasSideLoadingContent(this.manager.mDbHelper);
		return null;
	}
	
	
	public SideLoadingManagerImpl manager;
	
}
