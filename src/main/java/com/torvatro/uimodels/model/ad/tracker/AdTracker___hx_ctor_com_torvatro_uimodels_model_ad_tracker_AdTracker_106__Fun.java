/*
 * Zero-argument callback that subscribes the captured AdTracker to its player's state changes by
 * adding a Closure bound to the tracker's onAdPlaybackStart method to the player state's
 * stateChangeListener. This is the single subscription that the DONE handler removes for
 * WAITING_FOR_START.
 */
package com.torvatro.uimodels.model.ad.tracker;

import haxe.lang.Closure;
import haxe.lang.Function;

public class AdTracker___hx_ctor_com_torvatro_uimodels_model_ad_tracker_AdTracker_106__Fun extends Function{
    public  AdTracker___hx_ctor_com_torvatro_uimodels_model_ad_tracker_AdTracker_106__Fun(com.torvatro.uimodels.model.ad.tracker.AdTracker tracker) {
        super(0, 0);
        this.tracker = tracker;
    }
    
    
    @Override public  Object __hx_invoke0_o() {
        this.tracker.mPlayer.get_state().get_stateChangeListener().add(new Closure(tracker, "onAdPlaybackStart"));
        return null;
    }
    
    
      public  com.torvatro.uimodels.model.ad.tracker.AdTracker tracker;
    
}
