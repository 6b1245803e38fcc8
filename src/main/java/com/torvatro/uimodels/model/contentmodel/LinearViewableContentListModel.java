package com.torvatro.uimodels.model.contentmodel;

import com.torvatro.uimodels.model.ListModelBase;

import haxe.lang.IHxObject;

/**
 * List model whose items wrap linear viewable content as recordings or live offers.
 */
public interface LinearViewableContentListModel extends IHxObject, ListModelBase {
    /**
	 * Gets a LinearViewableContentListItemModel item at any given index.
	 * 
	 * @param index			The index of the item.
	 * @param allowBlocking	Whether the model is allowed to block while returning the item.
	 * @return LinearViewableContentListItemModel
	 */
    LinearViewableContentListItemModel getLinearViewableContentListItemModel(int index, boolean allowBlocking);
}
