package com.torvatro.uimodels.model.whattowatch;

import com.torvatro.shared.image.ContentImageModel;
import com.torvatro.uimodels.model.contentmodel.IContentProviderModel;

import haxe.lang.IHxObject;

/*
 * Model interface for any item which appears in the What to Watch lists
 */
public interface WhatToWatchListItemModel extends IHxObject, IContentProviderModel {
    /**
     * Title of the item. The image methods below take the width and height the image is built for.
     */
    String getTitle();

    String getImageUrl(int displayWidth, int displayHeight);

    String getFallbackImageUrl(int displayWidth, int displayHeight);

    ContentImageModel getContentImageModel(int displayWidth, int displayHeight);

    boolean isMovie();

    /**
     * Get a string to be used as an overlay caption over the image asset for this item.
     * @return The string to be used as an overlay caption over the image asset for this item.
     */
    String getSubTitleForImageOverlay();
}
