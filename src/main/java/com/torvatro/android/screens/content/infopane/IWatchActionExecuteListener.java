package com.torvatro.android.screens.content.infopane;

/**
 * An interface that gets notified when a watch action is executed.
 */
public interface IWatchActionExecuteListener
{
    /**
     * This takes no arguments. Implementers get any context they need from their own state.
     */
    void onWatchActionExecute();
}
