/*
 * Indexed list of conflict items with a count bounding the index.
 */
package com.torvatro.uimodels.model.scheduling;

import haxe.lang.IHxObject;

public interface ConflictListModel extends IHxObject
{
	ConflictItem getConflictItem(int index);
	int getCount();
}
