/*
 * Callback given a content view model when its details should be shown.
 */
package com.torvatro.uimodels.model.mobile.hydrawtw;

import com.torvatro.uimodels.model.contentmodel.ContentViewModel;

public interface IHydraWTWItemSelectedListener
{
	public void onShowContentDetails(ContentViewModel contentModel);
}
