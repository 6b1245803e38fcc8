/*
 * Read-only view of one sports pass entry: its title, prompt action type, status indicator and
 * whether it is subscribed.
 */
package com.torvatro.uimodels.model.contentmodel;

public interface SportsPassItemModel extends haxe.lang.IHxObject {
    public com.torvatro.uimodels.model.scheduling.SportsPassPromptActionType getActionType();
    public com.torvatro.core.util.StatusIndicator getStatusIndicator();
    public java.lang.String getTitle();
    public boolean isSubscribed();
}
