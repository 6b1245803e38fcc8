package com.torvatro.uimodels.model.whattowatch;

import com.torvatro.uimodels.model.ListModelBase;

import haxe.lang.IHxObject;

/**
 * A list of What to Watch feeds with typed access to each item.
 */
public interface WhatToWatchFeedListModel extends IHxObject, ListModelBase {
    /**
     * Get the model for a whattowatch list item
     * @param index an index from 0 to getItemCount() - 1
     * @return the IWhatToWatchFeedListItemModel object.
     */
    IWhatToWatchFeedListItemModel getWhatToWatchListItemModel(int index);
}
