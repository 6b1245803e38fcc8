/*
 * A callable with no arguments that rebuilds a content view model's action list, but only when the
 * model is ready.
 */
package com.torvatro.uimodels.model.contentmodel;

import com.torvatro.core.trio.WatchLiveShow;

import haxe.lang.Function;

public class AbstractContentViewModelImpl_createActionListAndAddActionItems_1548__Fun extends Function {
    public  AbstractContentViewModelImpl_createActionListAndAddActionItems_1548__Fun(AbstractContentViewModelImpl model) {
		super(0, 0);
		this.model = model;
	}
	
    
    @Override
	public  java.lang.Object __hx_invoke0_o() {
        if (this.model.mIsReady)
           if (this.model.mCollectionFields != null || this.model.getContentViewModelType() == ContentViewModelType.TEAM || ( this.model.mSeed instanceof WatchLiveShow ) ) {
               this.model.mActionListModel = this.model.createActionListModel();
               this.model.addActionItems(this.model.mCollectionFields); // fill an action model with actions specific to a content view type
           }
		// Always returns null, because callers use it only for its side effects.
		return null;
	}
	
    
    public AbstractContentViewModelImpl model;
	
}
