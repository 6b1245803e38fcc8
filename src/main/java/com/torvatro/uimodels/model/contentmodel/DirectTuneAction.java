/*
 * Action that also accepts a direct-tune listener and a UI launch point string through two
 * setters.
 */
package com.torvatro.uimodels.model.contentmodel;

import haxe.lang.IHxObject;

public interface DirectTuneAction extends IHxObject, Action {
    public void setDirectTuneActionListener( final IDirectTuneActionListener mListener );
    
    public void setUiLaunchPoint( final java.lang.String mPoint );
    
    
}
