/*
 * A one-argument function that wraps an Id in a freshly created Category and returns it. The
 * static __hx_current field is typed to hold an instance of it.
 */
package com.torvatro.uimodels.model.myshows;

import com.torvatro.core.trio.Category;
import com.torvatro.core.trio.Id;

import haxe.lang.Function;
import haxe.lang.Runtime;

public  class OnePassGroupListItemModelImpl_createCollectionContentViewModel_725__Fun extends Function
{
	public    OnePassGroupListItemModelImpl_createCollectionContentViewModel_725__Fun()
	{
		super(1, 0);
	}
	
	
	@Override public  Object __hx_invoke1_o(double idNumber, Object idObject)
	{
		// Uses the object argument unless it is undefined; in that case the numeric slot is boxed
		// and cast to Id.
		Id id = (((idObject == Runtime.undefined) ) ? (((Id) (((Object) (idNumber) )) )) : (((Id) (idObject) )));
		// builds a Category holding only the given id in field 265
		Category category = Category.create("");
		// The descriptor is told of the write to 265 before mFields is updated.
		category.mDescriptor.auditSetValue(265, id);
		category.mFields.set(265, id);
		return category;
	}
	
	
	public static  OnePassGroupListItemModelImpl_createCollectionContentViewModel_725__Fun __hx_current;
}
