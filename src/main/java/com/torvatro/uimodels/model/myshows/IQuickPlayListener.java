package com.torvatro.uimodels.model.myshows;

import com.torvatro.shared.common.ModelError;

/**
	Listens to the result of the QuickPlay() API.
**/
public interface IQuickPlayListener {
	/**
	 * Success carries no data; failure delivers a ModelError.
	 */
	public void onQuickPlaySuccess();
	public void onQuickPlayError(ModelError error);
}
