package com.torvatro.core.util;

import com.torvatro.core.shim.IPlatformShimLoader;
import com.torvatro.core.shim.IShimWorkerDelegate;
import com.torvatro.core.shim.ShimCore;

import haxe.lang.DynamicObject;
import haxe.lang.EmptyObject;
import haxe.lang.Function;
import haxe.lang.HxObject;
import haxe.root.Array;

/**
 * Small segment of methods capturing repeated logic about the core thread. This doesn't attempt in any way to capture the full behavior of the core thread class
 */
public class CoreThread extends HxObject
{
    public CoreThread()
    {
        __hx_ctor_com_torvatro_core_util_CoreThread(this);
    }

    public CoreThread(EmptyObject empty)
    {
    }

    public static Object __hx_create(Array args)
    {
        return new CoreThread();
    }

    public static Object __hx_createEmpty()
    {
        return new CoreThread(EmptyObject.EMPTY);
    }

    public static void __hx_ctor_com_torvatro_core_util_CoreThread(CoreThread thread)
    {
    }

    /**
	 * If we have a worker delegate and are not in core thread, transfer the call to the core thread.
	 * Otherwise the function is called directly.
	 */
    public static void transferToCoreThread(Function delegate)
    {
        // With no loader or no worker, every path below runs the delegate at once on the calling
        // thread.
        IPlatformShimLoader shimLoader = ShimCore.getPlatformShimLoader();
        if (shimLoader != null)
        {
            IShimWorkerDelegate workerDelegate = shimLoader.getCoreWorker();
            if (workerDelegate != null)
            {
                if (workerDelegate.isInCoreThread())
                {
                    delegate.__hx_invoke0_o();
                }
                else
                {
                    // Handed to the worker, so the delegate may run after this method returns.
                    workerDelegate.delegate(delegate);
                }
            }
            else
            {
                // no worker
                delegate.__hx_invoke0_o();
            }
        }
        else
        {
            // no worker
			delegate.__hx_invoke0_o();
        }
    }

    /**
	 * Helper to guard against client processing given we have no core thread or are in core thread.
	 * @return			true if we are in the core thread, or if there is no core thread.
	 */
    public static boolean isInCoreThread()
    {
        // Returns true when there is no worker, so it cannot tell a missing core thread from being
        // on it. Use hasCoreThread to tell them apart.
        IPlatformShimLoader shimLoader = ShimCore.getPlatformShimLoader();
        if (shimLoader != null)
        {
            IShimWorkerDelegate workerDelegate = shimLoader.getCoreWorker();
            if (workerDelegate != null)
            {
                return workerDelegate.isInCoreThread();
            }
        }
        return true;
    }

    /**
	 * Asserts that the call is being performed on the core thread. No-op if have no core thread.
	 */
    public static void assertInCoreThread()
    {
        IPlatformShimLoader shimLoader = ShimCore.getPlatformShimLoader();
        if (shimLoader != null)
        {
            IShimWorkerDelegate workerDelegate = shimLoader.getCoreWorker();
            if (workerDelegate != null)
            {
                if (!workerDelegate.isInCoreThread())
                {
                    // The object carries the caller position (class, file, method and line)
                    // reported with the failure.
                    Asserts.INTERNAL_fail(false, false, "workerDelegate.isInCoreThread()",
                            "Client Core code running outside of Core thread!!!",
                            new DynamicObject(new String[]{"className", "fileName", "methodName"},
                            new Object[]{"com.torvatro.core.util.CoreThread", "CoreThread.hx", "assertInCoreThread"},
                            new String[]{"lineNumber"}, new double[]{96.0}));
                }
            }
        }
    }

    /**
	* True if we have a core thread
	*/
    public static boolean hasCoreThread()
    {
        IPlatformShimLoader shimLoader = ShimCore.getPlatformShimLoader();
        // Same conditions as the checks above: a loader must exist and must return a worker.
        return shimLoader != null && shimLoader.getCoreWorker() != null;
    }
}
