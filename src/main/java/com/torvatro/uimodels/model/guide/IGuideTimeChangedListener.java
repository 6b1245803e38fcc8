/*
 * Listener for the valid date range and viewable time slot changes, with direction and animation
 * flags.
 */
package com.torvatro.uimodels.model.guide;

public interface IGuideTimeChangedListener
{
	void onValidDateRange( double start, double end );
	
	void onTimeSlotChange( double viewableTimeSlot, boolean isPastChange, boolean isFutureChange, boolean animate );
}
