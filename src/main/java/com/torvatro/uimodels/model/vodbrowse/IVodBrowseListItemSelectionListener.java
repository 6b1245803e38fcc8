package com.torvatro.uimodels.model.vodbrowse;

import com.torvatro.uimodels.model.contentmodel.ContentViewModel;

/**
 * Receives notifications when the user selects a list item.
 */
public interface IVodBrowseListItemSelectionListener
{
	/**
	 * Invoked if the user selects a media item whose content should be shown.
	 * @param contentViewModel model with info about the selected content.
	 */
	void onContentSelected(ContentViewModel contentViewModel);
	
	/**
	 * Invoked if the user selects a folder whose contents should be shown.
	 * @param vodBrowseListModel model with info about the folder to show.
	 */
	void onShowBrowse(VodBrowseListModel vodBrowseListModel);
	
	/**
	 * Invoked to display an error indicating that the user's selection could not be navigated to.
	 */
	void onError();
}
