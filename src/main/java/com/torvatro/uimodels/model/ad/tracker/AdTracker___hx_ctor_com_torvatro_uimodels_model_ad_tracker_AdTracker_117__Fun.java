/*
 * Zero-argument callback that swaps the captured AdTracker's trickplay subscription for playback
 * events. It removes onTrickPlayChange and adds handlePlaybackEvent to the player's
 * playbackEventListener, and leaves onPlayerStateChange attached. What remains matches the two
 * listeners the DONE handler removes for WAITING_FOR_FINISH.
 */
package com.torvatro.uimodels.model.ad.tracker;

import haxe.lang.Closure;
import haxe.lang.Function;

public class AdTracker___hx_ctor_com_torvatro_uimodels_model_ad_tracker_AdTracker_117__Fun extends Function{
    public  AdTracker___hx_ctor_com_torvatro_uimodels_model_ad_tracker_AdTracker_117__Fun(com.torvatro.uimodels.model.ad.tracker.AdTracker tracker) {
        super(0, 0);
        this.tracker = tracker;
    }
    
    
    @Override public  Object __hx_invoke0_o() {
        this.tracker.mTrickplay.get_trickplayChangeListener().remove(new Closure(tracker, "onTrickPlayChange"));
        this.tracker.mPlayer.get_playbackEventListener().add(new Closure(tracker, "handlePlaybackEvent"));
        return null;
    }
    
    
      public  com.torvatro.uimodels.model.ad.tracker.AdTracker tracker;
    
}
