/*
 * Lets callers ask whether a task action may run, and report one.
 */
package com.torvatro.android.screens.myshows;

public interface SideloadTaskStateManager
{
    boolean canPeformTaskAction();

    void onTaskActionPerformed(int actionOnSuccess);
}
