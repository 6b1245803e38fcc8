/*
 * Contract for a list of watch items: its list type, feed title model, feed key, and item access
 * by index with a networkFetch flag.
 */
package com.torvatro.uimodels.model.whattowatch;

import com.torvatro.uimodels.model.ListModelBase;

import haxe.lang.IHxObject;

public interface WhatToWatchListModel extends IHxObject, ListModelBase {
    WhatToWatchListType getListType();

    FeedTitleModel getFeedTitleModel();

    WhatToWatchListItemModel getWhatToWatchListItem(int index, boolean networkFetch);

    String getFeedKey();
}
