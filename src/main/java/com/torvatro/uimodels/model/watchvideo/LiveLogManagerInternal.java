/*
 * Contract to clear logging state and to possibly send view start and view stop events.
 */
package com.torvatro.uimodels.model.watchvideo;

import haxe.lang.IHxObject;

public interface LiveLogManagerInternal extends IHxObject {
    void clear();
    void possiblySendViewStartEvent();
    void possiblySendViewStopEvent();
}
