/*
 * Callback interface that hands the listener an ExploreModel once it is ready.
 */
package com.torvatro.uimodels.model.contentmodel;

import com.torvatro.uimodels.model.explore.ExploreModel;

public abstract interface ISocialShareConsumeModelListener
{
	void onExploreModelReady(ExploreModel explore);
}
