/*
 * Model for a set of option lists, reached by index or by type, with each lookup attaching a
 * listener; editing ends through commitWithOptions or cancel.
 */
package com.torvatro.uimodels.model.option;

import com.torvatro.uimodels.model.IModel;

import haxe.lang.IHxObject;

public interface OptionModel extends IHxObject, IModel {
	int getListCount();
	OptionListModel getOptionList(int listIndex, IOptionListModelListener listener);
	OptionListModel getOptionListByTypeOrNull(OptionListType type, IOptionListModelListener listener);
	OptionSetType getSetType();
	void commitWithOptions();
	void cancel();
}
