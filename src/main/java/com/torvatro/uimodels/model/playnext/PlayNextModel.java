/*
 * Contract for a play-next model: it takes a listener and exposes a content model, running state,
 * a watched-item count and per-item details selected by an int argument, while also serving as
 * schedule-flow client and action-list provider.
 */
package com.torvatro.uimodels.model.playnext;

import com.torvatro.uimodels.model.IModel;
import com.torvatro.uimodels.model.ModelRunningState;
import com.torvatro.uimodels.model.contentmodel.ActionDetailModel;
import com.torvatro.uimodels.model.contentmodel.ActionListProvider;
import com.torvatro.uimodels.model.contentmodel.ContentViewModel;
import com.torvatro.uimodels.model.scheduling.ScheduleFlowListenerClient;

import haxe.lang.IHxObject;

public interface PlayNextModel extends ScheduleFlowListenerClient, ActionListProvider, IModel, IHxObject
{
	public void  setModelListener(IPlayNextModelListener listener);
	public ContentViewModel  getContentModel();
	public ModelRunningState  getRunningState();
	public int  getWatchedItemCount();
	public ActionDetailModel  getWatchedItemInfo(int which);
}
