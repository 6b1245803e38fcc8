package com.torvatro.uimodels.model.watchvideo;

import com.torvatro.uimodels.model.IModel;

import haxe.lang.IHxObject;

/**
 * Marker type joining IHxObject and IModel. It declares no members of its own.
 */
public interface SeasonPassInfoModelInternal extends IHxObject, IModel {
    // Marker interface
}
