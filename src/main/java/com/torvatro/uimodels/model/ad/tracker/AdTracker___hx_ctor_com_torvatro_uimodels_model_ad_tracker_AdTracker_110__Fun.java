/*
 * Zero-argument callback that moves the captured AdTracker's subscriptions from waiting for
 * playback start to listening. It drops onAdPlaybackStart from the player state's listener, then
 * adds onPlayerStateChange there and onTrickPlayChange to the trickplay change listener. These are
 * the same two subscriptions the DONE handler removes for LISTENING.
 */
package com.torvatro.uimodels.model.ad.tracker;

import haxe.lang.Closure;
import haxe.lang.Function;

public class AdTracker___hx_ctor_com_torvatro_uimodels_model_ad_tracker_AdTracker_110__Fun extends Function{
    public  AdTracker___hx_ctor_com_torvatro_uimodels_model_ad_tracker_AdTracker_110__Fun(com.torvatro.uimodels.model.ad.tracker.AdTracker tracker) {
        super(0, 0);
        this.tracker = tracker;
    }
    
    
    @Override public  Object __hx_invoke0_o() {
        // The removal comes first so that onAdPlaybackStart is already detached when the
        // state-change handler that replaces it is attached.
        this.tracker.mPlayer.get_state().get_stateChangeListener().remove(new Closure(tracker, "onAdPlaybackStart"));
        this.tracker.mPlayer.get_state().get_stateChangeListener().add(new Closure(tracker, "onPlayerStateChange"));
        this.tracker.mTrickplay.get_trickplayChangeListener().add(new Closure(tracker, "onTrickPlayChange"));
        return null;
    }
    
    
      public  com.torvatro.uimodels.model.ad.tracker.AdTracker tracker;
    
}
