/*
 * Connects the shim core's worker interface to RuntimeJava: the constructor passes the thread name
 * to RuntimeJava, delegate runs the given Haxe function through RuntimeJava.callBack with a null
 * argument, and isInCoreThread asks RuntimeJava directly.
 */
package com.torvatro.util;

import com.torvatro.core.shim.IShimWorkerDelegate;
import com.torvatro.platform.runtimeimpl.RuntimeJava;

import haxe.lang.Function;

public class ShimCoreWorkerDelegateImpl implements IShimWorkerDelegate {
    
    private final static String TAG = "ShimCoreWorkerDelegate";
    
    public ShimCoreWorkerDelegateImpl(String threadName) {
        RuntimeJava.setThreadName(threadName);
    }

    @Override
    public void delegate(Function function) {
        RuntimeJava.callBack(function, null);
    }

    @Override
    public boolean isInCoreThread() {
        return RuntimeJava.isInCoreThread();
    }
}
