/*
 * Contract for an action that delivers its upcoming list to a selection listener.
 */
package com.torvatro.uimodels.model.contentmodel;

import haxe.lang.IHxObject;

public interface UpcomingAction extends IHxObject
{
    public  void executeUpcomingAction(IUpcomingActionSelectedListener listener);
}
