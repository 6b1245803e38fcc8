/*
 * A prompt action that also reports which repeat-manual-recording choice it represents.
 */
package com.torvatro.uimodels.model.scheduling;

import haxe.lang.IHxObject;

public interface RepeatManualRecordingPromptAction extends IHxObject, PromptAction
{
    public RepeatManualRecordingPromptActionType getActionType();
}
