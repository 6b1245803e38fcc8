/*
 * Callback run after a successful PIN challenge. It resets the side-load action's enabled state
 * and then executes the action.
 */
package com.torvatro.uimodels.model.contentmodel;

import haxe.lang.Function;

public class WatchSideLoadContentActionImpl_pinChallengeSucceeded_172__Fun extends Function
{
    @Override public Object __hx_invoke0_o()
    {
        // The action is enabled only when item metadata is present and download playback is
        // allowed. Otherwise it is disabled before executeAction runs.
        this.owner.setEnabled(this.owner.mSideLoadingItemMetaData != null && this.owner.isDownloadPlaybackAllowed());
        this.owner.executeAction();
        return null;
    }


    public WatchSideLoadContentActionImpl_pinChallengeSucceeded_172__Fun(final WatchSideLoadContentActionImpl owner)
    {
        super(0, 0);
        this.owner = owner;
    }


    public WatchSideLoadContentActionImpl owner;
}
