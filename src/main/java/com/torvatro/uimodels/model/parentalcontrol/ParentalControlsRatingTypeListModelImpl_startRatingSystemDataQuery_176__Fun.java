/*
 * No-argument callable that calls onRatingSystemDataError on the captured list model and returns
 * null.
 */
package com.torvatro.uimodels.model.parentalcontrol;

import haxe.lang.Function;

public class ParentalControlsRatingTypeListModelImpl_startRatingSystemDataQuery_176__Fun extends Function
{
    public ParentalControlsRatingTypeListModelImpl_startRatingSystemDataQuery_176__Fun ( com.torvatro.uimodels.model.parentalcontrol.ParentalControlsRatingTypeListModelImpl model ) {
        super(0, 0);
        this.model = model;
    }
    
    
    @Override public java.lang.Object __hx_invoke0_o ( ) {
        {
            // No error details are forwarded. The model's handler receives no arguments, so any
            // failure information must come from the model's own state.
            this.model.onRatingSystemDataError();
        }
        
        return null;
    }
    
    
    public com.torvatro.uimodels.model.parentalcontrol.ParentalControlsRatingTypeListModelImpl model;
    
}
