/*
 * Callback interface that passes an UpcomingListModel to the listener so it can show it.
 */
package com.torvatro.uimodels.model.contentmodel;

import com.torvatro.uimodels.model.upcoming.UpcomingListModel;

public abstract interface IUpcomingActionSelectedListener
{
	void onShowUpcoming(UpcomingListModel upcomingModel);
}
