/*
 * Carries the deferred half of the delegate's onExecuteDeleteAction onto the core thread, holding
 * the chosen action type and the delegate.
 */
package com.torvatro.uimodels.model.todo;

import com.torvatro.uimodels.model.scheduling.DeletePromptActionType;
import com.torvatro.uimodels.model.scheduling.ScheduleFlowState;

import haxe.lang.Function;

public class ToDoListDeletionDelegate_onExecuteDeleteAction_119__Fun extends Function {
    public  ToDoListDeletionDelegate_onExecuteDeleteAction_119__Fun(final DeletePromptActionType actionType, final ToDoListDeletionDelegate delegate) {
        super(0,0);
        this.actionType = actionType;
        this.delegate = delegate;
    }

    @Override
    public Object __hx_invoke0_o() {

        // Progress shows STOPPING for STOP_RECORDING and DELETING for any other action, but only
        // if a listener is set.
        if (delegate.mScheduleFlowListener != null) {
            ScheduleFlowState flowState;
            if (actionType == DeletePromptActionType.STOP_RECORDING) {
                flowState = ScheduleFlowState.STOPPING;
            } else {
                flowState = ScheduleFlowState.DELETING;
            }
            delegate.mScheduleFlowListener.onShowProgress(flowState, -1);
        }
        // The request goes out whether or not a schedule flow listener exists.
        delegate.deleteRecordings(actionType);
        return null;
    }

    public DeletePromptActionType actionType;
    public ToDoListDeletionDelegate delegate;
}
