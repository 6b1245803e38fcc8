/*
 * Entry point for category picking: start it, get a picker list model bound to a listener, and
 * commit.
 */
package com.torvatro.uimodels.model.category;

import com.torvatro.uimodels.model.IListModelListener;

import haxe.lang.IHxObject;

public interface CategoryPickerModel extends IHxObject
{
	abstract public CategoryPickerListModel getCategoryPickerListModel(IListModelListener listener) ;
	abstract public void start() ;
	abstract public void commit() ;

}
