package com.torvatro.util;

import com.torvatro.shim.IShimThreadHelper;
import com.torvatro.shim.IThreadRunnable;

/**
 * Android implementation of the shim thread helper: one Java thread per helper, created by
 * createThread and started by start.
 */
public class ShimThreadHelperImpl implements IShimThreadHelper {

    private Thread mThread = null;

    /**
     * A later call replaces the thread of an earlier one; only the newest is started or
     * interrupted.
     */
    @Override
    public void createThread(final IThreadRunnable runnable, String threadName) {
        mThread = new Thread(new Runnable() {
            @Override
            public void run() {
                runnable.run();
            }
        }, threadName);
    }

    @Override
    public boolean isInterrupted() {
        return mThread != null && mThread.isInterrupted();
    }

    @Override
    public void interrupt() {
        if (mThread != null) {
            mThread.interrupt();
        }
    }

    @Override
    public void start() {
        mThread.start();
    }
}
