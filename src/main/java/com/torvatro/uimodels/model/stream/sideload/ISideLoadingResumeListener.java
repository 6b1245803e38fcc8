package com.torvatro.uimodels.model.stream.sideload;

import haxe.lang.IHxObject;

/**
 * The interface we expect any class wanting to take part in the resume workflow must implement.
 */
public interface ISideLoadingResumeListener extends IHxObject {

    /**
     * Called when the resume work is complete.
     */
    public void onResumeDone();
    
}
