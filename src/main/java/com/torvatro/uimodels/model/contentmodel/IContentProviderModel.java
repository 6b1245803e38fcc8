package com.torvatro.uimodels.model.contentmodel;

import com.torvatro.shared.common.ContentDetailLevel;

import haxe.lang.IHxObject;

/**
 * Factory for content view models at a requested detail level.
 */
public interface IContentProviderModel extends IHxObject
{
    /**
     * Factory method of a content view models.
     * @param	contentDetail
     * @return a new ContentViewModel object
     */
    ContentViewModel createContentViewModel( ContentDetailLevel contentDetail );
}
