/*
 * Lets a listener be added or removed together with a context object.
 */
package com.torvatro.core.pf.signals;

import haxe.lang.IHxObject;

public interface ISignal extends IHxObject
{
    void add(Object listener, Object context);
    void remove(Object listener, Object context);
}
