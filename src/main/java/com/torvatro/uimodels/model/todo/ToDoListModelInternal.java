/*
 * Adds conflict grouping to the list model: set the current group of strings, then ask per
 * recording id whether it is highlighted.
 */
package com.torvatro.uimodels.model.todo;

import haxe.lang.IHxObject;
import haxe.root.Array;

public interface ToDoListModelInternal extends IHxObject, ToDoListModel
{
    void setCurrentConflictsGrouping(Array<String> conflictGroup);
    boolean getIsConflictHighlighted(String recordingId);
}
