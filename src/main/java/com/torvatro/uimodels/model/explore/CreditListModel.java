/*
 * List model of credits. getCreditListItem returns the CreditItemModel at an index, given a
 * locus-highlighted flag.
 */
package com.torvatro.uimodels.model.explore;

import com.torvatro.uimodels.model.CreditItemModel;
import com.torvatro.uimodels.model.ListModelBase;

import haxe.lang.IHxObject;

public interface CreditListModel extends IHxObject, ListModelBase{
	public CreditItemModel getCreditListItem( int index, boolean locusHighlighted );

}
