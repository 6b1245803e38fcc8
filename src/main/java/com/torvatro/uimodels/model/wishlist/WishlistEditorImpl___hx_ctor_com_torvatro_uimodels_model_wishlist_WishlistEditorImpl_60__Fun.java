/*
 * One-argument callback bound to an editor that reads field 791 of a Category, recording the read
 * through the category descriptor's audit, and appends the value as a string to the editor's
 * mSelectedCategories.
 */
package com.torvatro.uimodels.model.wishlist;

import com.torvatro.core.trio.Category;

import haxe.lang.Function;

public class WishlistEditorImpl___hx_ctor_com_torvatro_uimodels_model_wishlist_WishlistEditorImpl_60__Fun extends Function
{
	public WishlistEditorImpl editor;
	
	public WishlistEditorImpl___hx_ctor_com_torvatro_uimodels_model_wishlist_WishlistEditorImpl_60__Fun(WishlistEditorImpl editor)
	{
		super(1, 0);
		this.editor = editor;
	}
	
	@Override
	public Object __hx_invoke1_o(double floatArg, Object arg)
	{
		Category category;
		// An undefined argument means the value came in the float slot instead of the object slot.
		if (arg == haxe.lang.Runtime.undefined)
		{
			category = (Category) (Object) Double.valueOf(floatArg);
		}
		else
		{
			category = (Category) arg;
		}
		// The audit runs before the read and is given whether the field has been read before and
		// whether a value exists.
		category.mDescriptor.auditGetValue(791, category.mHasCalled.exists(791), category.mFields.exists(791));
		editor.mSelectedCategories.push(haxe.lang.Runtime.toString(category.mFields.get(791)));
		return null;
	}
}
