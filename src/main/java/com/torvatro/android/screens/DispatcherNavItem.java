package com.torvatro.android.screens;

/**
 * One entry of the Dispatcher's navigation map: the screen class a menu item opens (null for a
 * dialog), whether that screen becomes the root of a new task, and whether the item opens an
 * activity or a dialog.
 */
public class DispatcherNavItem {

    public enum WhatToDispatch {
        ACTIVITY,
        DIALOG
    }

    private final Class<?> mActivityClz;
    private final boolean mIsRootActivity;
    private final WhatToDispatch mWhatToDispatch;

    public DispatcherNavItem(Class<?> activityClz, boolean isRootActivity, WhatToDispatch whatToDispatch) {
        mActivityClz = activityClz;
        mIsRootActivity = isRootActivity;
        mWhatToDispatch = whatToDispatch;
    }

    public Class<?> getActivityClz() {
        return mActivityClz;
    }

    public boolean isRootActivity() {
        return mIsRootActivity;
    }

    public WhatToDispatch getWhatToDispatch() {
        return mWhatToDispatch;
    }
}
