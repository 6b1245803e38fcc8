/*
 * Declares read access to content metadata: a map from internal rating type to level, the rating,
 * the station id, and whether the content is a movie.
 */
package com.torvatro.uimodels.model.contentmodel;

import haxe.ds.StringMap;
import haxe.lang.IHxObject;

public interface ContentMetadata extends IHxObject{
    public StringMap<Object> getInternalRatingTypeToLevelMap();

    public String getRating();

    public String getStationId();

    public boolean isMovie();

}
