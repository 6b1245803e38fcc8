/*
 * No-argument callable that calls onRatingSystemDataResponse on the captured list model and
 * returns null.
 */
package com.torvatro.uimodels.model.parentalcontrol;

import haxe.lang.Function;

public class ParentalControlsRatingTypeListModelImpl_startRatingSystemDataQuery_172__Fun extends Function
{
    public ParentalControlsRatingTypeListModelImpl_startRatingSystemDataQuery_172__Fun ( com.torvatro.uimodels.model.parentalcontrol.ParentalControlsRatingTypeListModelImpl model ) {
        super(0, 0);
        this.model = model;
    }
    
    
    @Override public java.lang.Object __hx_invoke0_o ( ) {
        {
            // Invocation does nothing more than forward to the model. Any response data must
            // already be reachable by the model, because none is passed here.
            this.model.onRatingSystemDataResponse();
        }
        
        return null;
    }
    
    
    public com.torvatro.uimodels.model.parentalcontrol.ParentalControlsRatingTypeListModelImpl model;
    
}
