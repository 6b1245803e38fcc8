/*
 * Receives an option list's activation changes, list replacements and the index of a newly
 * selected option.
 */
package com.torvatro.uimodels.model.option;

public interface IOptionListModelListener {
	void onActive(boolean active);
	void onOptionListChanged(OptionListModel model);
	void onOptionSelected(int index);
}
