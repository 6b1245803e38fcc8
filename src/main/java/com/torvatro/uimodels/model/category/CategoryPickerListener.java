/*
 * Callback that receives a new category path as parallel arrays of subcategory ids and their
 * names.
 */
package com.torvatro.uimodels.model.category;

import com.torvatro.core.trio.Id;

import haxe.lang.IHxObject;
import haxe.root.Array;

public interface CategoryPickerListener extends IHxObject
{	
	abstract public void onNewCategoryPath( Array<Id> subcategoryPath, Array<String> subcategoryPathNames ) ;
	
}
