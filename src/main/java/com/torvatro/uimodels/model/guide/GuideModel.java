/*
 * Contract for the top-level guide model. It has create and destroy pairs for three kinds of guide
 * list model, each built from time constants. It also covers done-listener management, the
 * category list and its filter, and the option models.
 */
package com.torvatro.uimodels.model.guide;

import com.torvatro.uimodels.model.option.IGuideOptionListener;
import com.torvatro.uimodels.model.option.OptionModel;

import haxe.lang.IHxObject;

public interface GuideModel extends IHxObject
{
    void addDoneListener(IGuideOptionListener listener);

    void removeDoneListener(IGuideOptionListener listener);

    boolean hasDoneListener();

    GuideListModel createGuideListModel(IGuideTimeConstants guideTimeConstants);

    GuideListModel createGridGuideListModel(IGuideTimeConstants guideTimeConstants);

    FilteredGuideListModel createFilteredGuideListModel(IGuideTimeConstants guideTimeConstants);

    void destroyGuideListModel();

    void destroyGridGuideListModel();

    void destroyFilteredGuideListModel();

    GuideCategoryListModel getCategoryListModel();

    void setGuideCategoryFilter(GuideCategoryListItemModel item);

    GuideCategoryFilterType getCurrentCategoryFilterType();

    OptionModel getOptionModel();

    OptionModel getChannelOptionModel();
}
