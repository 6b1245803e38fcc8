/*
 * Gets a time slot start with scroll-left/right availability, and a valid date range.
 */
package com.torvatro.uimodels.model.mobile.guide;

public interface IMobileGuideTimeChangedListener
{
    void onTimeSlotChange(double startTime, boolean enableScrollLeft, boolean enableScrollRight);

    void onValidDateRange(double from, double to);

}
