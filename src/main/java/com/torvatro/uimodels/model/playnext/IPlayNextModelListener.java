/*
 * Model listener told whether the next-episode prompt is being shown.
 */
package com.torvatro.uimodels.model.playnext;

import com.torvatro.uimodels.model.IModelListener;

public interface IPlayNextModelListener  extends IModelListener {
	public abstract void onNextEpisodePrompt(boolean isPrompted);
}
