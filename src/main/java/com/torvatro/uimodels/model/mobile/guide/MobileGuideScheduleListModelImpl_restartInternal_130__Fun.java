/*
 * Deferred restart that counts the items in the owner's current fetch windows and restarts the
 * owner. It then replaces those windows with one window covering that many items from index 0.
 */
package com.torvatro.uimodels.model.mobile.guide;

import com.torvatro.uimodels.model.FetchWindow;

import haxe.lang.Function;
import haxe.root.Array;

public class MobileGuideScheduleListModelImpl_restartInternal_130__Fun extends Function {
    public MobileGuideScheduleListModelImpl_restartInternal_130__Fun(MobileGuideScheduleListModelImpl owner) {
        super(0, 0);
        this.owner = owner;
    }


    public MobileGuideScheduleListModelImpl owner;
    @Override
    public Object __hx_invoke0_o() {
        Array<FetchWindow> fetchWindows = owner.get_currentWindows();
        int numItems = 0;

        for (int i = 0; i < fetchWindows.length; i++) {
            FetchWindow window = (FetchWindow) fetchWindows.__get(i);
            // Bounds are inclusive: windows 0–9 and 20–24 give 10 + 5 = 15 items, so the new
            // window is 0–14.
            numItems += (window.fetchHigh - window.fetchLow) + 1;
        }
        owner.start();

        // Update size of previous view
        FetchWindow[] newWindow = {new FetchWindow(Integer.valueOf(0), Integer.valueOf(numItems - 1))};
        Array<FetchWindow> m = new Array<>(newWindow);
        owner.setCurrentWindows(m, false);
        return null;
    }

}
