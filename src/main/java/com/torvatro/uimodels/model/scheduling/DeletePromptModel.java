/*
 * Data behind a delete prompt: what is being deleted, its kind and flags, and the indexed actions
 * offered, including the one matching the prompt type.
 */
package com.torvatro.uimodels.model.scheduling;

import com.torvatro.uimodels.common.TivoTitleModel;
import com.torvatro.uimodels.model.SeasonInfo;

import haxe.lang.IHxObject;

public interface DeletePromptModel extends IHxObject
{
    TivoTitleModel getTivoTitleModel();
    SeasonInfo getSeasonInfo();
    DeletePromptType getDeleteType();
    boolean isEpisode();
    boolean isMovie();
    boolean getIsAdultContent();

    int getActionCount();
    DeletePromptAction getAction(int index);
    DeletePromptAction getActionMatchingPromptType();
}
