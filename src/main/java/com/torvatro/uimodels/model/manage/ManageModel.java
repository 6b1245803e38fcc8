/*
 * Declares a Haxe-runtime object that supplies four list models: a cloud to-do search list,
 * recording history, season passes and a to-do list. Every getter except the cloud one takes the
 * listeners that the returned model reports to.
 */
package com.torvatro.uimodels.model.manage;

import com.torvatro.uimodels.model.IListItemSelectionListener;
import com.torvatro.uimodels.model.recordinghistory.IRecordingHistoryModelListener;
import com.torvatro.uimodels.model.recordinghistory.RecordingHistoryListModel;
import com.torvatro.uimodels.model.scheduling.IScheduleFlowListener;
import com.torvatro.uimodels.model.seasonpassmanager.SeasonPassListModel;
import com.torvatro.uimodels.model.todo.IToDoListModelListener;
import com.torvatro.uimodels.model.todo.SubscribedCollectionSearchListModel;
import com.torvatro.uimodels.model.todo.ToDoListModel;

import haxe.lang.IHxObject;

public interface ManageModel extends IHxObject {
	public SubscribedCollectionSearchListModel getCloudToDoListModel();
	public RecordingHistoryListModel getRecordingHistoryModel(IRecordingHistoryModelListener listener);
	public SeasonPassListModel getSeasonPassListModel(IListItemSelectionListener selectionListener, boolean flag, IScheduleFlowListener scheduleFlowListener);
	/**
	 * One call passes change, item-selection and schedule-flow callbacks together into the
	 * returned to-do list model.
	 */
	public ToDoListModel getToDoListModel(IToDoListModelListener listener, IListItemSelectionListener selectionListener, IScheduleFlowListener scheduleFlowListener);
}
