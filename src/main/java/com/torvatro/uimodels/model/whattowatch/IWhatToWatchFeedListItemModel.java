/*
 * Contract for a feed row exposing its title and its list model.
 */
package com.torvatro.uimodels.model.whattowatch;

import haxe.lang.IHxObject;

public interface IWhatToWatchFeedListItemModel extends IHxObject {
    String getTitle();

    WhatToWatchListModel getWhatToWatchListModel();
}
