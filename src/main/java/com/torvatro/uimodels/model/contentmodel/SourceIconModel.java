/*
 * Read-only view of an ordered list of source icon items, read by count and by index.
 */
package com.torvatro.uimodels.model.contentmodel;

public interface SourceIconModel extends haxe.lang.IHxObject {
    public int getItemCount();
    public com.torvatro.uimodels.model.contentmodel.SourceIconItemModel getItemModel(int index);
}
