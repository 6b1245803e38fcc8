package com.torvatro.core.queryminders;

import haxe.lang.IHxObject;
import haxe.root.Array;

/**
 * A result set held in a fixed array, whose data or input minder can be replaced in place.
 */
public interface IStaticResultMinder extends IHxObject, IResultSetMinder {
    /**
     * Change the data of this result minder.
     */
    void changeToData(Array data);

    /**
     * Change the input minder of this result minder
     */
    void changeToInputMinder(IResultSetMinder minder);
}
