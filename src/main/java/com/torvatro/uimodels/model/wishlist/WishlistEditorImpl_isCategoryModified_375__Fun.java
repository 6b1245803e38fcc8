/*
 * Predicate bound to an editor that reports whether a category label was absent from the editor's
 * initially selected categories.
 */
package com.torvatro.uimodels.model.wishlist;

import haxe.lang.Function;

public class WishlistEditorImpl_isCategoryModified_375__Fun extends Function
{
	public WishlistEditorImpl editor;
	
	public WishlistEditorImpl_isCategoryModified_375__Fun(WishlistEditorImpl editor)
	{
		super(1, 0);
		this.editor = editor;
	}
	
	@Override
	public Object __hx_invoke1_o(double floatArg, Object category)
	{
		String label = category == haxe.lang.Runtime.undefined ? haxe.lang.Runtime.toString(Double.valueOf(floatArg))
				: haxe.lang.Runtime.toString(category);
		// For example, with initial labels ["A"], the label "B" gives indexOf -1 and so true,
		// while "A" gives false.
		return editor.mInitialSelectedCategories.indexOf(label, null) == -1;
	}
}
