/*
 * Receiver of a query's responses; the second argument of handleResponse flags whether the
 * response is marked final.
 */
package com.torvatro.core.trio.mindrpc;

import com.torvatro.core.trio.ITrioObject;

import haxe.lang.IHxObject;

public interface ITaskListener extends IHxObject {
    @Override
    String toString();

    void handleResponse(ITrioObject response, boolean isFinalResponse);
}
