/*
 * Zero-argument function whose invocation has no effect and returns null. The public static
 * __hx_current field is typed to hold one instance of it.
 */
package com.torvatro.uimodels.model.ad.tracker;

import haxe.lang.Function;

public class AdTracker___hx_ctor_com_torvatro_uimodels_model_ad_tracker_AdTracker_103__Fun extends Function{
    public static AdTracker___hx_ctor_com_torvatro_uimodels_model_ad_tracker_AdTracker_103__Fun __hx_current;
    
    public  AdTracker___hx_ctor_com_torvatro_uimodels_model_ad_tracker_AdTracker_103__Fun() {
        super(0, 0);
    }
    
    
    @Override public  Object __hx_invoke0_o() {
        return null;
    }
    
    
}
