/*
 * Deletes or cancels the To Do list items a user has selected. processSelectedItems records the
 * current device body id. If exactly one item is selected and it is recording, it hands a delete
 * prompt with stop and stop-and-delete actions to the schedule flow listener and returns.
 * Otherwise it calls cancelRecordings, which sends one cancel request per item and counts them.
 * Each response or error counts down, and the last one restarts the list model and shows a
 * confirmation. A prompt choice reaches onExecuteDeleteAction, which moves to the core thread and
 * calls deleteRecordings with the id list gathered for the single item.
 */
package com.torvatro.uimodels.model.todo;

import com.torvatro.core.querypatterns.IQueryQuestionAnswer;
import com.torvatro.core.querypatterns.QueryPatterns;
import com.torvatro.core.trio.Id;
import com.torvatro.core.trio.RecordingUpdate;
import com.torvatro.core.trio.mindrpc.QueryProperties;
import com.torvatro.core.util.CoreThread;
import com.torvatro.core.util.LogLevel;
import com.torvatro.core.util.Logger;
import com.torvatro.uimodels.CoreImpl;
import com.torvatro.uimodels.common.TivoTitleModelImpl;
import com.torvatro.uimodels.model.IListItemSelectionListener;
import com.torvatro.uimodels.model.ListItemSelectionDelegateImpl;
import com.torvatro.uimodels.model.ListModelBase;
import com.torvatro.uimodels.model.SelectableListItem;
import com.torvatro.uimodels.model.scheduling.DeletePromptActionImpl;
import com.torvatro.uimodels.model.scheduling.DeletePromptActionType;
import com.torvatro.uimodels.model.scheduling.DeletePromptModelImpl;
import com.torvatro.uimodels.model.scheduling.DeletePromptType;
import com.torvatro.uimodels.model.scheduling.IScheduleFlowListener;
import com.torvatro.uimodels.model.scheduling.ScheduleFlowState;
import com.torvatro.uimodels.model.scheduling.SubscribeConfirmModelBase;
import com.torvatro.uimodels.model.scheduling.SubscribeConfirmType;
import com.torvatro.uimodels.utils.CommonRequestBuilder;

import haxe.ds.StringMap;
import haxe.lang.Closure;
import haxe.lang.DynamicObject;
import haxe.lang.EmptyObject;
import haxe.lang.Runtime;
import haxe.root.Array;
import haxe.root.Lambda;

public class ToDoListDeletionDelegate extends ListItemSelectionDelegateImpl {
    /**
     * Real initialisation happens in the static helper; the base constructor receives only the
     * empty marker.
     */
    public ToDoListDeletionDelegate(ListModelBase listModel, IListItemSelectionListener listener, IScheduleFlowListener scheduleFlowListener) {
        super(EmptyObject.EMPTY);
        __hx_ctor_com_torvatro_uimodels_model_todo_ToDoListDeletionDelegate(this, listModel, listener, scheduleFlowListener);
    }

    /**
     * Leaves every field at its Java default; __hx_createEmpty builds instances through this.
     */
    public ToDoListDeletionDelegate(EmptyObject empty) {
        super(EmptyObject.EMPTY);
    }

    /**
     * Reflective factory: argument 0 is the list model, 1 the selection listener, 2 the schedule
     * flow listener.
     */
    public static Object __hx_create(Array args) {
        return new ToDoListDeletionDelegate((ListModelBase)args.__get(0), (IListItemSelectionListener)args.__get(1), (IScheduleFlowListener)args.__get(2));
    }

    public static Object __hx_createEmpty() {
        return new ToDoListDeletionDelegate(EmptyObject.EMPTY);
    }

    /**
     * Only forwards to the base initialiser, so this class's own fields start as null or 0 until
     * processSelectedItems and cancelRecordings set them.
     */
    public static void __hx_ctor_com_torvatro_uimodels_model_todo_ToDoListDeletionDelegate(ToDoListDeletionDelegate self, ListModelBase listModel, IListItemSelectionListener listener, IScheduleFlowListener scheduleFlowListener) {
        ListItemSelectionDelegateImpl.__hx_ctor_com_torvatro_uimodels_model_ListItemSelectionDelegateImpl(self, listModel, listener, scheduleFlowListener);
    }

    // Reflection accessors used by the Haxe runtime (closures are dispatched through __hx_invokeField).
    @Override
    public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties) {
        // Each instance field is returned as stored, and each method name yields a Closure bound
        // to this delegate; any other name is looked up in the base class.
        switch (field) {
            case "mBodyId":
                return this.mBodyId;
            case "mRecordingIds":
                return this.mRecordingIds;
            case "mSelectedDeletePromptActionType":
                return this.mSelectedDeletePromptActionType;
            case "mRecordingCount":
                return this.mRecordingCount;
            case "mRecordingLeftToCancel":
                return this.mRecordingLeftToCancel;
            case "processSelectedItems":
            case "cancelRecordings":
            case "handleRecordingCancelResponse":
            case "handleRecordingCancelError":
            case "onExecuteDeleteAction":
            case "deleteRecordings":
            case "handleRecordingDeleteResponse":
            case "handleRecordingDeleteError":
                return new Closure(this, field);
            default:
                return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
        }
    }

    @Override
    public double __hx_getField_f(String field, boolean throwErrors, boolean handleProperties) {
        // Numeric read path for the two int counters, widened to double.
        switch (field) {
            case "mRecordingCount":
                return this.mRecordingCount;
            case "mRecordingLeftToCancel":
                return this.mRecordingLeftToCancel;
            default:
                return super.__hx_getField_f(field, throwErrors, handleProperties);
        }
    }

    @Override
    public void __hx_getFields(Array<String> fields) {
        // Adds this class's five fields ahead of the base class's.
        fields.push("mBodyId");
        fields.push("mRecordingIds");
        fields.push("mSelectedDeletePromptActionType");
        fields.push("mRecordingCount");
        fields.push("mRecordingLeftToCancel");
        super.__hx_getFields(fields);
    }

    @Override
    public Object __hx_invokeField(String field, Array args) {
        // Methods that take one argument cast it from args index 0, and the void methods answer
        // null. processSelectedItems alone goes through Runtime.slowCallField rather than a direct
        // call.
        switch (field) {
            case "processSelectedItems":
                return Runtime.slowCallField(this, field, args);
            case "cancelRecordings":
                this.cancelRecordings((StringMap)args.__get(0));
                return null;
            case "handleRecordingCancelResponse":
                this.handleRecordingCancelResponse();
                return null;
            case "handleRecordingCancelError":
                this.handleRecordingCancelError();
                return null;
            case "onExecuteDeleteAction":
                this.onExecuteDeleteAction((DeletePromptActionType)args.__get(0));
                return null;
            case "deleteRecordings":
                this.deleteRecordings((DeletePromptActionType)args.__get(0));
                return null;
            case "handleRecordingDeleteResponse":
                this.handleRecordingDeleteResponse();
                return null;
            case "handleRecordingDeleteError":
                this.handleRecordingDeleteError();
                return null;
            default:
                return super.__hx_invokeField(field, args);
        }
    }

    @Override
    public Object __hx_setField(String field, Object value, boolean handleProperties) {
        // Int fields are converted with Runtime.toInt, and the value is returned as given, not as
        // stored.
        switch (field) {
            case "mBodyId":
                this.mBodyId = (Id)value;
                return value;
            case "mRecordingIds":
                this.mRecordingIds = (Array<Id>)value;
                return value;
            case "mSelectedDeletePromptActionType":
                this.mSelectedDeletePromptActionType = (DeletePromptActionType)value;
                return value;
            case "mRecordingCount":
                this.mRecordingCount = Runtime.toInt(value);
                return value;
            case "mRecordingLeftToCancel":
                this.mRecordingLeftToCancel = Runtime.toInt(value);
                return value;
            default:
                return super.__hx_setField(field, value, handleProperties);
        }
    }

    @Override
    public double __hx_setField_f(String field, double value, boolean handleProperties) {
        // The (int) cast truncates toward zero: setting mRecordingCount to 2.9 stores 2 but
        // returns 2.9.
        switch (field) {
            case "mRecordingCount":
                this.mRecordingCount = (int)value;
                return value;
            case "mRecordingLeftToCancel":
                this.mRecordingLeftToCancel = (int)value;
                return value;
            default:
                return super.__hx_setField_f(field, value, handleProperties);
        }
    }

    @Override
    public void processSelectedItems(StringMap<SelectableListItem> itemMap, Object isModel) {
        ToDoListItemModelInternal firstSelectedItem = null;
        // Every request in this round targets the device body that is current when the selection
        // is processed.
        Id currentBodyId = new Id(Runtime.toString(CoreImpl.getInstanceInternal().getDeviceManagerInternal().getCurrentDeviceBodyId()));
        if (!Runtime.eq(isModel, null)) {
            Runtime.toBool(isModel);
        }
        this.mBodyId = currentBodyId;
        // A fresh list is made on each call, but only the single-item branch fills it;
        // deleteRecordings reads it after the prompt.
        this.mRecordingIds = new Array<Id>();
        // Lambda.count with a null predicate counts every entry. With zero entries no progress is
        // shown and cancelRecordings sends nothing. With two or more, canceling progress shows
        // before the requests go out.
        if (Lambda.count(itemMap, null) != 1) {
            if (this.mScheduleFlowListener != null && Lambda.count(itemMap, null) != 0) {
                this.mScheduleFlowListener.onShowProgress(ScheduleFlowState.CANCELING, -1);
            }
        } else {
            Object iterator = itemMap.iterator();
            // Runs once here, because the map holds exactly one entry.
            while (Runtime.toBool(Runtime.callField(iterator, "hasNext", null))) {
                SelectableListItem selectableListItem = (SelectableListItem)Runtime.callField(iterator, "next", null);
                this.mRecordingIds.push(new Id(Runtime.toString(selectableListItem.getSelectableItemUniqueId())));
                if ((selectableListItem instanceof ToDoListItemModelInternal)) {
                    firstSelectedItem = (ToDoListItemModelInternal)selectableListItem;
                }
            }
            // Only a recording in progress gets the prompt; any other single item falls through to
            // a direct cancel.
            if (firstSelectedItem != null && firstSelectedItem.getStatusIndicator() == ToDoStatusIndicator.RECORDING_IN_PROGRESS) {
                TivoTitleModelImpl titleModel = new TivoTitleModelImpl();
                titleModel.setTitle(firstSelectedItem.getTitle());
                DeletePromptModelImpl deletePromptModel = new DeletePromptModelImpl(titleModel, null, null, null, null);
                deletePromptModel.setDeleteType(DeletePromptType.DELETE_SINGLE_SHOW);
                // Both actions call back onExecuteDeleteAction and differ only in the action type
                // each carries.
                deletePromptModel.addAction(new DeletePromptActionImpl(new Closure(this, "onExecuteDeleteAction"), DeletePromptActionType.STOP_RECORDING));
                deletePromptModel.addAction(new DeletePromptActionImpl(new Closure(this, "onExecuteDeleteAction"), DeletePromptActionType.STOP_AND_DELETE_RECORDING));
                this.mScheduleFlowListener.onDeletePrompt(deletePromptModel);
                // Returning here skips cancelRecordings; the work resumes when the user picks an
                // action.
                return;
            }
            if (this.mScheduleFlowListener != null) {
                this.mScheduleFlowListener.onShowProgress(ScheduleFlowState.CANCELING, -1);
            }
        }
        // Reached with zero entries, one entry that is not recording, or several entries.
        this.cancelRecordings(itemMap);
    }

    /**
     * Sends one request per entry, each with a one-element id list, and counts how many were
     * started. For three entries mRecordingLeftToCancel rises by three and mRecordingCount becomes
     * the resulting total.
     */
    public void cancelRecordings(StringMap<SelectableListItem> itemMap) {
        RecordingUpdate cancelRequest;
        IQueryQuestionAnswer cancelRequestWrapper;
        Object iterator = itemMap.iterator();
        while (Runtime.toBool(Runtime.callField(iterator, "hasNext", null))) {
            SelectableListItem listItem = (SelectableListItem)Runtime.callField(iterator, "next", null);
            Array<Id> cancelIds = new Array();
            cancelIds.push(new Id(Runtime.toString(listItem.getSelectableItemUniqueId())));
            cancelRequest = CommonRequestBuilder.createCancelRecording(this.mBodyId, cancelIds);
            cancelRequestWrapper = QueryPatterns.get_factory().createQuestionAnswer(cancelRequest, TAG, null, QueryProperties.STANDARD_REMOTE_QUERY);
            // The extra object carries call-site position info for the registration. Both handlers
            // are attached before start is called.
            cancelRequestWrapper.get_responseSignal().add(new Closure(this, "handleRecordingCancelResponse"), new DynamicObject(new String[] {"className", "fileName", "methodName"}, new Object[] {"com.torvatro.uimodels.model.todo.ToDoListDeletionDelegate", "ToDoListDeletionDelegate.hx", "cancelRecordings"}, new String[] {"lineNumber"}, new double[] {108.0}));
            cancelRequestWrapper.get_errorSignal().add(new Closure(this, "handleRecordingCancelError"), new DynamicObject(new String[] {"className", "fileName", "methodName"}, new Object[] {"com.torvatro.uimodels.model.todo.ToDoListDeletionDelegate", "ToDoListDeletionDelegate.hx", "cancelRecordings"}, new String[] {"lineNumber"}, new double[] {109.0}));
            cancelRequestWrapper.start(null, null);
            // The counter is not reset at the start of a call, so cancels still pending from an
            // earlier call are included in it.
            this.mRecordingLeftToCancel++;
        }
        // Snapshot of the total, used later to choose the singular or plural confirmation.
        this.mRecordingCount = this.mRecordingLeftToCancel;
    }

    /**
     * Called once per cancel response. With three requests the counter goes 3, 2, 1, 0, and only
     * the call that reaches 0 does the completion work.
     */
    public void handleRecordingCancelResponse() {
        SubscribeConfirmModelBase subscribeConfirm;
        SubscribeConfirmType subscribeType;
        this.mRecordingLeftToCancel--;
        if (this.mRecordingLeftToCancel == 0) {
            // Restarts the list model once every outstanding request has answered.
            this.mListModel.start();
            if (this.mScheduleFlowListener != null) {
                this.mScheduleFlowListener.onHideProgress();
                // A total of 1 gives RECORDING_CANCEL; any other total, such as 3, gives
                // RECORDINGS_MULTIPLE_CANCEL.
                if (this.mRecordingCount == 1) {
                    subscribeType = SubscribeConfirmType.RECORDING_CANCEL;
                } else {
                    subscribeType = SubscribeConfirmType.RECORDINGS_MULTIPLE_CANCEL;
                }
                subscribeConfirm = new SubscribeConfirmModelBase(null, subscribeType);
                this.mScheduleFlowListener.onSubscribeConfirmed(subscribeConfirm);
            }
        }
    }

    /**
     * A failed cancel still counts as answered. After logging, it runs the response handler, so
     * the counter reaches zero, progress hides and the confirmation shows just as on success.
     */
    public void handleRecordingCancelError() {
        String tag = TAG;
        Object message = "ToDoListDeletionDelegate - Failed to cancel recordings!";
        Object[] logArgs = new Object[3];
        logArgs[0] = LogLevel.ERROR;
        logArgs[1] = tag;
        logArgs[2] = message;
        // Logger.get().log is called reflectively with level, tag and message.
        Runtime.callField(Logger.get(), "log", new Array(logArgs));
        this.handleRecordingCancelResponse();
    }

    /**
     * Stores the choice first so handleRecordingDeleteResponse can pick the matching confirmation.
     * Progress display and the request are then deferred to the core thread.
     */
    public void onExecuteDeleteAction(final DeletePromptActionType actionType) {
        this.mSelectedDeletePromptActionType = actionType;
        CoreThread.transferToCoreThread(new ToDoListDeletionDelegate_onExecuteDeleteAction_119__Fun(actionType, this));
    }

    /**
     * Sends a single request covering all of mRecordingIds, which processSelectedItems filled with
     * the one prompted item.
     */
    public void deleteRecordings(DeletePromptActionType actionType) {
        RecordingUpdate deleteRequest;
        IQueryQuestionAnswer deleteRequestWrapper;
        // STOP_RECORDING builds a stop request; any other type, including
        // STOP_AND_DELETE_RECORDING, builds a delete request.
        if (actionType == DeletePromptActionType.STOP_RECORDING) {
            deleteRequest = CommonRequestBuilder.createStopRecordingRequest(this.mBodyId, this.mRecordingIds);
        } else {
            deleteRequest = CommonRequestBuilder.createDeleteRecordingRequest(this.mBodyId, this.mRecordingIds);
        }
        deleteRequestWrapper = QueryPatterns.get_factory().createQuestionAnswer(deleteRequest, TAG, null, QueryProperties.STANDARD_REMOTE_QUERY);
        deleteRequestWrapper.get_responseSignal().add(new Closure(this, "handleRecordingDeleteResponse"), new DynamicObject(new String[] {"className", "fileName", "methodName"}, new Object[] {"com.torvatro.uimodels.model.todo.ToDoListDeletionDelegate", "ToDoListDeletionDelegate.hx", "deleteRecordings"}, new String[] {"lineNumber"}, new double[] {143.0}));
        deleteRequestWrapper.get_errorSignal().add(new Closure(this, "handleRecordingDeleteError"), new DynamicObject(new String[] {"className", "fileName", "methodName"}, new Object[] {"com.torvatro.uimodels.model.todo.ToDoListDeletionDelegate", "ToDoListDeletionDelegate.hx", "deleteRecordings"}, new String[] {"lineNumber"}, new double[] {144.0}));
        deleteRequestWrapper.start(null, null);
    }

    /**
     * No countdown is kept here, because deleteRecordings sends exactly one request.
     */
    public void handleRecordingDeleteResponse() {
        SubscribeConfirmModelBase subscribeConfirm;
        SubscribeConfirmType subscribeType;
        this.mListModel.start();
        if (this.mScheduleFlowListener != null) {
            this.mScheduleFlowListener.onHideProgress();
            // STOP_RECORDING maps to RECORDING_STOP and anything else to
            // RECORDING_STOP_AND_DELETE, mirroring the request choice in deleteRecordings.
            if (this.mSelectedDeletePromptActionType == DeletePromptActionType.STOP_RECORDING) {
                subscribeType = SubscribeConfirmType.RECORDING_STOP;
            } else {
                subscribeType = SubscribeConfirmType.RECORDING_STOP_AND_DELETE;
            }
            subscribeConfirm = new SubscribeConfirmModelBase(null, subscribeType);
            this.mScheduleFlowListener.onSubscribeConfirmed(subscribeConfirm);
        }
    }

    /**
     * Unlike the cancel error path, this only logs and hides progress: the list model is not
     * restarted and no confirmation is shown.
     */
    public void handleRecordingDeleteError() {
        String tag = TAG;
        Object message = "MyShowsListDeletionDelegate - Failed to delete recordings!";
        Object[] logArgs = new Object[3];
        logArgs[0] = LogLevel.ERROR;
        logArgs[1] = tag;
        logArgs[2] = message;
        Runtime.callField(Logger.get(), "log", new Array(logArgs));
        if (this.mScheduleFlowListener != null) {
            this.mScheduleFlowListener.onHideProgress();
        }
    }

    /**
     * Tag for log lines and for the remote queries this class creates.
     */
    public static String TAG = "ToDoListDeletionDelegate";
    /**
     * Body id set in processSelectedItems and used by every cancel, stop and delete request.
     */
    public Id mBodyId;
    /**
     * Holds the one prompted item's id; it stays empty when several items were selected.
     */
    public Array<Id> mRecordingIds;
    /**
     * Prompt choice set in onExecuteDeleteAction and read when the delete response arrives.
     */
    public DeletePromptActionType mSelectedDeletePromptActionType;
    /**
     * Total of cancel requests counted at the end of cancelRecordings.
     */
    public int mRecordingCount;
    /**
     * Number of cancel responses or errors still awaited; reaching 0 triggers the completion work.
     */
    public int mRecordingLeftToCancel;

}
