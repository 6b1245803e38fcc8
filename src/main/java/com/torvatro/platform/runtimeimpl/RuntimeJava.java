package com.torvatro.platform.runtimeimpl;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Android side of com.torvatro.platform.runtime.RuntimeJava, which reaches these static methods by
 * name; the core worker delegate (ShimCoreWorkerDelegateImpl) calls them directly. The core thread
 * is the thread that called setThreadName; callbacks for it are posted to its Looper (the main
 * Looper when that thread has none, or before setThreadName was called). Each callback gets the
 * param it was scheduled with and an id that cancelCallBack takes until it has run.
 */
public class RuntimeJava
{
	private static volatile Thread sCoreThread = null;

	private static volatile Handler sCoreHandler = null;

	private static Handler sMainHandler = null;

	private static final AtomicInteger sNextId = new AtomicInteger(0);

	private static final ConcurrentHashMap<Integer, Runnable> sPending = new ConcurrentHashMap<Integer, Runnable>();

	/**
	 * Names the calling thread and makes it the core thread.
	 */
	public static void setThreadName(String threadName)
	{
		Thread.currentThread().setName(threadName);
		sCoreThread = Thread.currentThread();
		Looper looper = Looper.myLooper();
		sCoreHandler = new Handler((looper != null) ? looper : Looper.getMainLooper());
	}


	public static boolean isInCoreThread()
	{
		if (sCoreThread == null)
		{
			return Looper.myLooper() == Looper.getMainLooper();
		}

		return Thread.currentThread() == sCoreThread;
	}


	private static synchronized Handler mainHandler()
	{
		if (sMainHandler == null)
		{
			sMainHandler = new Handler(Looper.getMainLooper());
		}

		return sMainHandler;
	}


	private static Handler coreHandler()
	{
		Handler handler = sCoreHandler;
		return (handler != null) ? handler : mainHandler();
	}


	private static int post(Handler handler, final haxe.lang.Function callback, final Object param, long delayMs)
	{
		final int id = sNextId.incrementAndGet();
		Runnable runnable = new Runnable()
		{
			@Override public void run()
			{
				if (sPending.remove(id) != null)
				{
					callback.__hx_invokeDynamic(new haxe.root.Array(new Object[]{param}));
				}
			}
		};
		sPending.put(id, runnable);
		handler.postDelayed(runnable, delayMs);
		return id;
	}


	/**
	 * Runs the callback on the core thread, after what is already queued there.
	 */
	public static int callBack(haxe.lang.Function callback, Object param)
	{
		return post(coreHandler(), callback, param, 0);
	}


	/**
	 * Runs the callback on the core thread after interval seconds.
	 */
	public static int callBackLater(haxe.lang.Function callback, double interval, Object param)
	{
		return post(coreHandler(), callback, param, (interval <= 0) ? 0 : (long) (interval * 1000.0));
	}


	public static int callBackOnMainThread(haxe.lang.Function callback, Object param)
	{
		return post(mainHandler(), callback, param, 0);
	}


	/**
	 * A callback that has not run yet never runs; an unknown or spent id is ignored.
	 */
	public static void cancelCallBack(int id)
	{
		Runnable runnable = sPending.remove(id);
		if (runnable != null)
		{
			coreHandler().removeCallbacks(runnable);
			mainHandler().removeCallbacks(runnable);
		}
	}


	public static void runtimeAssert(boolean condition, String msg)
	{
		if (!condition)
		{
			throw new AssertionError(msg);
		}
	}
}
