/*
 * Callback behind express delete. It points the item's selection delegate at the list model when
 * that model handles express deletion, then opens selection and commits this item alone.
 */
package com.torvatro.uimodels.model.myshows;

import com.torvatro.uimodels.model.IExpressDeleteListModelListener;

import haxe.lang.Function;

public class MyShowsListItemModelImpl_expressDelete_1747__Fun extends Function {
	public MyShowsListItemModelImpl_expressDelete_1747__Fun(MyShowsListItemModelImpl impl) {
		super(0, 0);
		this.impl = impl;
	}
	
	public MyShowsListItemModelImpl impl;
	
	@Override
	public Object __hx_invoke0_o() {
		{
			// Evaluated as (folder and (recording or OnePass)) or deleted. For example, a deleted
			// non-folder gives true, while a folder that has neither a recording nor a OnePass and
			// is not deleted gives false.
			boolean canDefaultDelete = this.impl.isFolder() && (this.impl.hasRecording() || this.impl.isOnePass()) || this.impl.isDeleted();
			// If the list model lacks this interface, the delegate's listener is left as it was.
			if (((IExpressDeleteListModelListener) ((this.impl.mListModel instanceof IExpressDeleteListModelListener) ? (this.impl.mListModel) : null)) != null) {
				IExpressDeleteListModelListener expressDeleteListener = ((IExpressDeleteListModelListener) ((this.impl.mListModel instanceof IExpressDeleteListModelListener) ? (this.impl.mListModel) : null));
				this.impl.mSelectionDelegate.setExpressDeleteListener(expressDeleteListener);
			}
			
			this.impl.mSelectionDelegate.beginSelection();
			this.impl.mSelectionDelegate.selectAndCommitItem(true, this.impl, canDefaultDelete);
			return null;
		}
	}
	
	
}
