/*
 * A single callback telling a listener that the list's data changed.
 */
package com.torvatro.uimodels.model.myshows;

import haxe.lang.IHxObject;

public interface IMyShowsInternalListModelListener extends IHxObject {
  public void onDataSetChanged();

}
