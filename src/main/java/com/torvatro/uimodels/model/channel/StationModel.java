/*
 * Model interface that looks up a Station by channel Id, accepts model listeners through add and
 * remove calls, and also acts as a refreshable model listener.
 */
package com.torvatro.uimodels.model.channel;

import com.torvatro.core.trio.Id;
import com.torvatro.core.trio.Station;
import com.torvatro.uimodels.model.IModel;
import com.torvatro.uimodels.model.IModelListener;
import com.torvatro.uimodels.model.IRefreshableModelListener;

import haxe.lang.IHxObject;

public interface StationModel extends IHxObject, IRefreshableModelListener, IModel
{
    Station getStation(Id channelId);
    
    void addListener(IModelListener l);
    
    void removeListener(IModelListener l);
    
}
