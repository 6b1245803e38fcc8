/*
 * One subtitle track of an asset: description, closed-caption flag and the track's index.
 */
package com.torvatro.uimodels.model.stream;

import haxe.lang.IHxObject;

public interface AssetSubtitleModel extends IHxObject {
    
    public String getDescription();
    public boolean isClosedCaption();
    public int getAssetIndex();
}
