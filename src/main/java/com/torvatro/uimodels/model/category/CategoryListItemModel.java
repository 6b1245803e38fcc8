/*
 * Describes one entry in a category picker list: its label, an image model for a requested size,
 * its subcategory count and checked state, and list models for its parent and child categories,
 * each bound to a given listener.
 */
package com.torvatro.uimodels.model.category;

import com.torvatro.shared.image.ContentImageModel;
import com.torvatro.uimodels.model.IListModelListener;

import haxe.lang.IHxObject;

public interface CategoryListItemModel extends IHxObject
{
	abstract public CategoryPickerListModel getParentPickerListModel(IListModelListener parentPickerListListener) ;
	abstract public CategoryPickerListModel getChildPickerListModel(IListModelListener listener) ;
	abstract public boolean isChecked() ;
	abstract public void setChecked() ;
	abstract public ContentImageModel getContentImageModel(int width, int height) ;
	abstract public String getLabel() ;
	abstract public int getSubCategoryCount() ;

}
