/*
 * Zero-argument callback for the transition into DONE. It reads the captured AdTracker's current
 * state and removes the listeners that the earlier transition callbacks attached for that state.
 * Arriving here from INIT or from DONE itself raises an internal assertion failure instead.
 */
package com.torvatro.uimodels.model.ad.tracker;

import com.torvatro.core.util.Asserts;

import haxe.lang.Closure;
import haxe.lang.DynamicObject;
import haxe.lang.Function;
import haxe.root.Std;

public class AdTracker___hx_ctor_com_torvatro_uimodels_model_ad_tracker_AdTracker_123__Fun extends Function{
    public  AdTracker___hx_ctor_com_torvatro_uimodels_model_ad_tracker_AdTracker_123__Fun(com.torvatro.uimodels.model.ad.tracker.AdTracker tracker) {
        super(0, 0);
        this.tracker = tracker;
    }
    
    
    @Override public  Object __hx_invoke0_o() {
        // mCurrentState is read here, so when this runs it must still hold the state being left;
        // if it already held DONE, only the assertion would fire and no listener would be removed.
        switch (this.tracker.mCurrentState) {
            case WAITING_FOR_START:
            {
                // Only the start-detection listener is attached while waiting for start, so it is
                // the only one removed.
                this.tracker.mPlayer.get_state().get_stateChangeListener().remove(new Closure(tracker, "onAdPlaybackStart"));
                break;
            }
            
            
            // Listening has both the player state-change and the trickplay subscriptions, so both
            // are removed.
            case LISTENING:
            {
                this.tracker.mPlayer.get_state().get_stateChangeListener().remove(new Closure(tracker, "onPlayerStateChange"));
                this.tracker.mTrickplay.get_trickplayChangeListener().remove(new Closure(tracker, "onTrickPlayChange"));
                break;
            }
            
            
            // By this state the trickplay listener has been replaced by the playback event
            // listener, so the state-change and playback event handlers are the ones removed.
            case WAITING_FOR_FINISH:
            {
                this.tracker.mPlayer.get_state().get_stateChangeListener().remove(new Closure(tracker, "onPlayerStateChange"));
                this.tracker.mPlayer.get_playbackEventListener().remove(new Closure(tracker, "handlePlaybackEvent"));
                break;
            }
            
            
            // INIT and DONE remove nothing; the assertion message names the state being left, and
            // the context object records the class, file and method for the failure report.
            case INIT:
            case DONE:
            {
                // Moving to DONE from these states is not expected
                Asserts.INTERNAL_fail(false, false, "false",
                        "Unexpected transition " + Std.string(this.tracker.mCurrentState) + "=>DONE",
                        new DynamicObject(new String[]{"className", "fileName", "methodName"},
                        new Object[]{"com.torvatro.uimodels.model.ad.tracker.AdTracker", "AdTracker.hx", "new"},
                        new String[]{"lineNumber"}, new double[]{140.0}));
                break;
            }
            
        }
        
        return null;
    }
    
    
      public  com.torvatro.uimodels.model.ad.tracker.AdTracker tracker;
    
}
