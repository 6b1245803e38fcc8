/*
 * List model whose items are rating-type models, fetched by index with an option to include hidden
 * ones.
 */
package com.torvatro.uimodels.model.parentalcontrol;

public interface ParentalControlsRatingTypeListModel extends haxe.lang.IHxObject, com.torvatro.uimodels.model.ListModelBase
{
    public com.torvatro.uimodels.model.parentalcontrol.ParentalControlsRatingTypeModel getRatingTypeListItem(int index, boolean includeHidden);
}
