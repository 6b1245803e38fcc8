/*
 * Declares an upcoming list model that returns typed items by index.
 */
package com.torvatro.uimodels.model.upcoming;

import haxe.lang.IHxObject;

public interface UpcomingListModel extends
    IHxObject,
    com.torvatro.uimodels.model.ListModelBase {

    public UpcomingItemModel getUpcomingListItem(int index, boolean doLazy);

}
