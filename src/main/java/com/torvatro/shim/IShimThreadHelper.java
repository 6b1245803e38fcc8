/*
 * Contract for a named thread that runs an IThreadRunnable and can be interrupted.
 */
package com.torvatro.shim;

public interface IShimThreadHelper {

	public abstract void createThread(IThreadRunnable runnable, String threadName);
	public abstract boolean isInterrupted();
	public abstract void interrupt();
	public abstract void start();
	
}
