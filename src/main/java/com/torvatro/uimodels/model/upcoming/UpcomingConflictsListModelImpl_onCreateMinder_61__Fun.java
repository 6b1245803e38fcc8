/*
 * Callback that UpcomingConflictsListModelImpl hands to its minder. For each pair of arguments it
 * takes the object slot, or the numeric slot when the object slot holds Runtime.undefined, then
 * returns true without using either value.
 */
package com.torvatro.uimodels.model.upcoming;

import com.torvatro.core.trio.ITrioObject;

/**
 * Minder callback for UpcomingConflicts list
 **/
public class UpcomingConflictsListModelImpl_onCreateMinder_61__Fun extends haxe.lang.Function {

    /**
     * One instance, created lazily by onCreateMinder and then shared by every conflicts list.
     */
    public static UpcomingConflictsListModelImpl_onCreateMinder_61__Fun __hx_current;

    public UpcomingConflictsListModelImpl_onCreateMinder_61__Fun() {
        super(2, 0);
    }

    @Override
    public java.lang.Object __hx_invoke2_o(double arg1, java.lang.Object arg2, double arg3, java.lang.Object arg4) {
        ITrioObject undoReport = (((((arg4 == ((java.lang.Object) (haxe.lang.Runtime.undefined) )) ) ? ((ITrioObject) ((java.lang.Object) (arg3) )) : ((ITrioObject) (arg4) ))));
        ITrioObject newReport = (((((arg2 == ((java.lang.Object) (haxe.lang.Runtime.undefined) )) ) ? ((ITrioObject) ((java.lang.Object) (arg1) )) : ((ITrioObject) (arg2) ))));

        return true;
    }
}
