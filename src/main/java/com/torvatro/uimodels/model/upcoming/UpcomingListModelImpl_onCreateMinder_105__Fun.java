/*
 * Callback shared by the content, collection and team branches of
 * UpcomingListModelImpl.onCreateMinder, including subclasses that inherit it. For each pair of
 * arguments it takes the object slot, or the numeric slot when the object holds Runtime.undefined,
 * and returns true without using them.
 */
package com.torvatro.uimodels.model.upcoming;

import com.torvatro.core.trio.ITrioObject;

/**
 * Minder callback for UpcomingList and related lists
 */
public class UpcomingListModelImpl_onCreateMinder_105__Fun extends haxe.lang.Function {

    /**
     * One instance, created lazily on the first onCreateMinder call and then reused by every list.
     */
    public static UpcomingListModelImpl_onCreateMinder_105__Fun __hx_current;

    public UpcomingListModelImpl_onCreateMinder_105__Fun() {
        super(2, 0);
    }

    @Override
    public java.lang.Object __hx_invoke2_o(double arg1, java.lang.Object arg2, double arg3, java.lang.Object arg4) {
        ITrioObject undoReport = (((((arg4 == ((java.lang.Object) (haxe.lang.Runtime.undefined) )) ) ? ((ITrioObject) ((java.lang.Object) (arg3) )) : ((ITrioObject) (arg4) ))));
        ITrioObject newReport = (((((arg2 == ((java.lang.Object) (haxe.lang.Runtime.undefined) )) ) ? ((ITrioObject) ((java.lang.Object) (arg1) )) : ((ITrioObject) (arg2) ))));

        return true;
    }
}
