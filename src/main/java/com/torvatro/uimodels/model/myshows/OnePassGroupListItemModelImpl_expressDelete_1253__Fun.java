/*
 * Deletes one OnePass group item in a single step. It opens a selection on the item's selection
 * delegate, then selects and commits the item itself in one call, passing true before and false
 * after the item.
 */
package com.torvatro.uimodels.model.myshows;

import haxe.lang.Function;

public  class OnePassGroupListItemModelImpl_expressDelete_1253__Fun extends Function
{
	public    OnePassGroupListItemModelImpl_expressDelete_1253__Fun(OnePassGroupListItemModelImpl model)
	{
		super(0, 0);
		this._g = model;
	}
	
	
	@Override public  Object __hx_invoke0_o()
	{
		this._g.mSelectionDelegate.beginSelection();
		this._g.mSelectionDelegate.selectAndCommitItem(true, this._g, false);
		return null;
	}
	
	
	public  OnePassGroupListItemModelImpl _g;
}
