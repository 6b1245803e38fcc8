/*
 * Declares what the UI reads from one To Do list row: channel number and call sign, title and
 * subtitle, display start time, flags such as HD, new, manual or dimmed, failure reason and status
 * indicator. It also covers conflict count and highlighting, plus selection state. As a
 * SelectableListItem, a row exposes the unique id that selection delegates use.
 */
package com.torvatro.uimodels.model.todo;

import com.torvatro.uimodels.model.SelectableListItem;
import com.torvatro.uimodels.model.contentmodel.IContentProviderModel;
import com.torvatro.uimodels.model.parentalcontrol.ParentalControlObscureAdultContent;

import haxe.lang.IHxObject;

public interface ToDoListItemModel extends IHxObject, SelectableListItem, ParentalControlObscureAdultContent, IContentProviderModel
{
    boolean hasChannel();
    boolean isDimmed();
    boolean isHd();
    boolean isManual();
    boolean isNew();
    boolean hasSubtitle();
    ToDoListReason getFailureReason();
    ToDoStatusIndicator getStatusIndicator();
    String getChannelNumber();
    String getCallSign();
    String getTitle();
    String getSubtitle();
    double getDisplayStartTime();
    boolean hasDisplayStartTime();
    int getConflictsNumber();
    void highlightConflicts();
    boolean isConflictHighlighted();
    boolean inSelectionMode();
    boolean isSelected();
    void setSelected(boolean selected);
}
