/*
 * Mapping function from a collection Id to a fresh Category with the id stored in field 265. It
 * keeps no state, so the single instance in __hx_current can be reused.
 */
package com.torvatro.uimodels.model.myshows;

import com.torvatro.core.trio.Category;
import com.torvatro.core.trio.Id;

import haxe.lang.Function;
import haxe.lang.Runtime;

public class MyShowsListItemModelImpl_createCollectionContentViewModelInternal_984__Fun extends Function {
	public MyShowsListItemModelImpl_createCollectionContentViewModelInternal_984__Fun() {
		super(1, 0);
	}
	
	@Override
	public Object __hx_invoke1_o(double __fn_float1, Object __fn_dyn1) {
		{
			Id collectionId = ((__fn_dyn1 == Runtime.undefined) ? ((Id) (Object) ((double) (__fn_float1))) : ((Id) __fn_dyn1));
			Category category = Category.create("");
			// The set is audited first, mirroring the audit-before-read pattern used for field
			// reads.
			category.mDescriptor.auditSetValue(265, collectionId);
			category.mFields.set(265, collectionId);
			return category;
		}
		
	}
	
	
	public static MyShowsListItemModelImpl_createCollectionContentViewModelInternal_984__Fun __hx_current;
	
}
