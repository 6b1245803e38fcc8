/*
 * Read access to top-level midbar menu items by index, plus their count.
 */
package com.torvatro.android.widget;

public interface IMidbarMenuModel {

    public MidbarMenuItemModel getTopLevelMenuItem(int idx);

    public int getTopLevelMenuItemsCount();
}
