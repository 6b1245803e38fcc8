/*
 * Read-only view for a recording option prompt, giving its option model, whether it is live, and
 * its content title model.
 */
package com.torvatro.uimodels.model.option;

import com.torvatro.uimodels.model.contentmodel.ContentTitleModel;

import haxe.lang.IHxObject;

public interface RecordingOptionPromptModel extends IHxObject
{
    public OptionModel getOptionModel();

    public boolean isLive();

    public ContentTitleModel getContentTitleModel();
}
