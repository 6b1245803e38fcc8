/*
 * Read-only view of one to-do list row: a date header or an item.
 */
package com.torvatro.uimodels.model.todo;

import haxe.lang.IHxObject;

public interface ToDoListTopItemModel extends IHxObject {
    ToDoDateHeaderModel getDateHeaderModel();

    ToDoListItemType getListItemType();

    ToDoListItemModel getToDoListItemModel();
}
