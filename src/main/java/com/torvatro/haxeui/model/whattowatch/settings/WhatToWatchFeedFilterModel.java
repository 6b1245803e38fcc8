/*
 * Declares a filter that maps an array of feed list models to an ordered array and accepts a
 * listener for feed settings changes.
 */
package com.torvatro.haxeui.model.whattowatch.settings;

import com.torvatro.haxeui.model.whattowatch.WhatToWatchListModel;

import haxe.lang.IHxObject;
import haxe.root.Array;

public interface WhatToWatchFeedFilterModel extends IHxObject {
  public abstract Array<WhatToWatchListModel> getOrderedListFromFeedList(Array<WhatToWatchListModel> feedList);

  public abstract void setListener(WhatToWatchFeedSettingsChangedListener listener);
}
