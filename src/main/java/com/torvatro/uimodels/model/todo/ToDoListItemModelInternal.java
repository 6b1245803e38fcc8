/*
 * Internal row type adding destroy; the deletion delegate casts selected items to it to read
 * status.
 */
package com.torvatro.uimodels.model.todo;

import com.torvatro.uimodels.model.TroubleshootableRecordingEventInternal;

import haxe.lang.IHxObject;

public interface ToDoListItemModelInternal extends IHxObject, ToDoListItemModel, TroubleshootableRecordingEventInternal
{
    void destroy();
}
