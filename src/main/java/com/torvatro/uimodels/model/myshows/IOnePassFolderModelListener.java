package com.torvatro.uimodels.model.myshows;

import com.torvatro.uimodels.model.SeasonPickerListModel;

/**
	Listener interfacing that tells when seasons have been added, and a season data
	is now available through a SeasonPickerListModel.
**/
public interface IOnePassFolderModelListener {
	/**
	 * Season, view type and sort choices are reported separately; sortNumber arrives together with
	 * its sort list.
	 */
	public void onSeasonPickerSelected(SeasonPickerListModel seasonData);
	public void onViewTypeSelected(OnePassViewType viewType);
	public void onSortSelected(OnePassSortList list, int sortNumber);
}
