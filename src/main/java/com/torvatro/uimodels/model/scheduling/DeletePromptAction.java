/*
 * Prompt action that also reports which delete action type it is.
 */
package com.torvatro.uimodels.model.scheduling;

import haxe.lang.IHxObject;

public interface DeletePromptAction extends IHxObject, PromptAction
{
    DeletePromptActionType getActionType();
}
