/*
 * Holds no state: each getter only passes its listeners on to the matching ModelFactory call and
 * returns what it gets back, so how long the list models live and whether they are shared is
 * decided there.
 */
package com.torvatro.uimodels.model.manage;

import com.torvatro.uimodels.model.IListItemSelectionListener;
import com.torvatro.uimodels.model.ModelFactory;
import com.torvatro.uimodels.model.recordinghistory.IRecordingHistoryModelListener;
import com.torvatro.uimodels.model.recordinghistory.RecordingHistoryListModel;
import com.torvatro.uimodels.model.scheduling.IScheduleFlowListener;
import com.torvatro.uimodels.model.seasonpassmanager.SeasonPassListModel;
import com.torvatro.uimodels.model.todo.IToDoListModelListener;
import com.torvatro.uimodels.model.todo.SubscribedCollectionSearchListModel;
import com.torvatro.uimodels.model.todo.ToDoListModel;

import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.root.Array;

/**
 * The manage screens' model: each getter makes a new list model through ModelFactory for the
 * screen that asks, reporting to that screen's listeners. The season pass list is the top-level
 * list (no sub-item list); flag says whether it shows recorded passes.
 */
public class ManageModelImpl extends HxObject implements ManageModel
{
	/**
	 * Empty construction; there are no fields to leave unset.
	 */
	public ManageModelImpl(EmptyObject empty)
	{
	}
	
	
	public ManageModelImpl()
	{
		ManageModelImpl.__hx_ctor_com_torvatro_uimodels_model_manage_ManageModelImpl(this);
	}
	
	
	/**
	 * Nothing to initialise.
	 */
	public static void __hx_ctor_com_torvatro_uimodels_model_manage_ManageModelImpl(ManageModelImpl __hx_this)
	{
	}
	
	
	public static Object __hx_createEmpty()
	{
		return new ManageModelImpl(EmptyObject.EMPTY);
	}
	
	
	/**
	 * arr is ignored, as the constructor takes no arguments.
	 */
	public static Object __hx_create(Array arr)
	{
		return new ManageModelImpl();
	}
	
	
	/**
	 * No listeners are passed for this list.
	 */
	@Override public SubscribedCollectionSearchListModel getCloudToDoListModel()
	{
		return ModelFactory.createSubscribedCollectionSearchListModel();
	}
	
	
	@Override public RecordingHistoryListModel getRecordingHistoryModel(IRecordingHistoryModelListener listener)
	{
		return ModelFactory.createRecordingHistoryListModel(listener);
	}
	
	
	@Override public SeasonPassListModel getSeasonPassListModel(IListItemSelectionListener selectionListener, boolean flag, IScheduleFlowListener scheduleFlowListener)
	{
		// The order differs from the factory's: scheduleFlowListener goes before flag, and the
		// trailing false is always passed here.
		return ModelFactory.createSeasonPassListModel(selectionListener, scheduleFlowListener, flag, false);
	}
	
	
	@Override public ToDoListModel getToDoListModel(IToDoListModelListener listener, IListItemSelectionListener selectionListener, IScheduleFlowListener scheduleFlowListener)
	{
		// The three listeners go to the factory in the order they arrive.
		return ModelFactory.createToDoListModel(listener, selectionListener, scheduleFlowListener);
	}
	
}
