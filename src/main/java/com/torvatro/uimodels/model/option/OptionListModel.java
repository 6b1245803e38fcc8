/*
 * A selectable option list: current index, item count and lookup by index, a listener for its
 * events, and an active flag whose setter can also clear the selection.
 */
package com.torvatro.uimodels.model.option;

import haxe.lang.IHxObject;

public interface OptionListModel extends IHxObject {
	boolean isActive();
	void setCurrentIndex(int index);
	int getCurrentIndex();
	int getCount();
	OptionListType getOptionListType();
	OptionItemModel getOption(int index);
	void setListener(IOptionListModelListener listener);
	void setActive(boolean active, boolean clearSelected);
}
