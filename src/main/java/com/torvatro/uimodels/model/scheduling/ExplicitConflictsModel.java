/*
 * Everything an explicit conflict alert shows, the conflict lists in both directions, and the
 * action that cancels or clips other shows.
 */
package com.torvatro.uimodels.model.scheduling;

import haxe.lang.IHxObject;

public interface ExplicitConflictsModel extends IHxObject
{
    ExplicitConflictBodyTextModel getBodyTextModel();
    ExplicitConflictCancelButtonType getCancelButtonType();
    ExplicitConflictOkButtonModel getOkButtonModel();

    ConflictType getConflictType();
    ConflictListModel getConflictListModel();
    ConflictListModel getInverseConflictListModel();

    void cancelOrClipOtherShows();
}
