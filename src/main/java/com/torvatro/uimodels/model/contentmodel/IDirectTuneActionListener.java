/*
 * Callbacks for a direct tune, which report either a VOD browse list model to show or an error
 * string.
 */
package com.torvatro.uimodels.model.contentmodel;

import com.torvatro.uimodels.model.vodbrowse.VodBrowseListModel;

public interface IDirectTuneActionListener
{
    void onDirectTuneToVodBrowse(VodBrowseListModel vodBrowseListModel);
    void onDirectTuneError(String errorString);
}
