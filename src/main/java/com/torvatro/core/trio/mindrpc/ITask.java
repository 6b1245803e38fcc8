/*
 * Contract for one in-flight query. It exposes the query's id, start time, listener, request,
 * properties and headers, and offers detach, cancel and destroy to end it.
 */
package com.torvatro.core.trio.mindrpc;

import com.torvatro.core.trio.ITrioObject;

import haxe.ds.StringMap;
import haxe.lang.IHxObject;

public interface ITask extends IHxObject {
    int get_id();

    double get_startTime();

    ITaskListener get_listener();

    boolean get_monitoring();

    ITrioObject get_request();

    boolean get_isIntercepted();

    QueryProperties get_queryProperties();

    StringMap<String> get_queryHeaders();

    void detach();

    void cancel();

    void destroy();
}
