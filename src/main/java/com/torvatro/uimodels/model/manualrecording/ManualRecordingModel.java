/*
 * Declares a manual recording model. It exposes channels and offers read by index along with their
 * counts. It has setters for the channel, start and stop times, the repeat flag and the days of
 * the week, plus readiness checks and a reset. It also takes on the schedule-flow, action and base
 * model contracts.
 */
package com.torvatro.uimodels.model.manualrecording;

import com.torvatro.uimodels.model.IModel;
import com.torvatro.uimodels.model.channel.ChannelViewModel;
import com.torvatro.uimodels.model.contentmodel.ActionListProvider;
import com.torvatro.uimodels.model.contentmodel.ActionPostExecute;
import com.torvatro.uimodels.model.scheduling.ScheduleFlowListenerClient;

import haxe.lang.IHxObject;

public interface ManualRecordingModel extends IHxObject, ScheduleFlowListenerClient, ActionPostExecute, ActionListProvider, IModel {
	public void addDayOfWeek(int dayOfWeek);
	public int getChannelCount();
	public ChannelViewModel getChannelViewModel(int index);
	public double getDefaultStartTime();
	public ChannelViewModel getForegroundChannel();
	public ManualRecordingItemModel getManualRecordingItemModel(int index);
	public int getOfferCount();
	public boolean isChannelDataReady();
	public boolean isInternalDataReady();
	public void reset();
	public void setChannel(ChannelViewModel channel);
	public void setIsRepeat(boolean isRepeat);
	public void setStartTime(double startTime);
	public void setStopTime(double stopTime);
}
