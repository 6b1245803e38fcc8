/*
 * Getters for past and future guide bounds, snap interval, focusable width, scroll step, and past
 * mode.
 */
package com.torvatro.uimodels.model.guide;

public interface IGuideTimeConstants
{
    double getPastGuideBound();
    double getFutureGuideBound();
    double getSnapInterval();
    double getFocusableWidth();
    double getScrollStep();
    boolean isPastMode();
    
}
