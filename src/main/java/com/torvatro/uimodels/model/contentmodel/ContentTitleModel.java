/*
 * Declares the three parts of a content title: the title model, a subtitle string and the season
 * info.
 */
package com.torvatro.uimodels.model.contentmodel;

import com.torvatro.uimodels.common.TivoTitleModel;
import com.torvatro.uimodels.model.SeasonInfo;

import haxe.lang.IHxObject;

public interface ContentTitleModel extends IHxObject
{

    public TivoTitleModel getTitle();

    public String getSubtitle();

    public SeasonInfo getSeasonInfo();
}
