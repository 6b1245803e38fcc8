/*
 * Receives the VideoPlayResult reported after a channel tune attempt.
 */
package com.torvatro.uimodels.model.channel;

import com.torvatro.shared.common.VideoPlayResult;

public interface IChannelNavigationModelListener 
{
    void onChannelTuneResult(VideoPlayResult videoPlayResult);
}
