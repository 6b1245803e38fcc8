/*
 * A callable that tears down a content view model. It destroys and drops the content sequencer,
 * clears the flow and change listeners, empties the model listener list and clears the model's
 * data.
 */
package com.torvatro.uimodels.model.contentmodel;

import com.torvatro.uimodels.model.IModelListener;

import haxe.lang.Function;
import haxe.root.Array;

public class AbstractContentViewModelImpl_destroy_2795__Fun extends Function {
    public  AbstractContentViewModelImpl_destroy_2795__Fun(AbstractContentViewModelImpl model) {
		super(0, 0);
		this.model = model;
	}
	
    
    @Override
	public  Object __hx_invoke0_o() {
        if (this.model.mContentSequencer != null) {
            this.model.mContentSequencer.destroy();
           // Nulling the field lets a later start build a new sequencer, because start creates one
           // only when this field is null.
           this.model.mContentSequencer = null;
        }
       this.model.mSideLoadingFlowListener = null;
       this.model.mStreamingFlowListener = null;
       this.model.mScheduleFlowListener = null;
       this.model.mModelChangeListener = null;
       // The listener list is replaced with a new empty array rather than null, so code that reads
       // it later finds it empty.
       this.model.mModelListeners = new Array<IModelListener>(new IModelListener[]{});
        this.model.clearData();
		return null;
	}
	
    
    public AbstractContentViewModelImpl model;
	
}
