/*
 * One-argument callback that restarts the owner's deferred on-now query and ignores both of its
 * arguments. It first tears down any damp timer and earlier query kept in the owner's shared
 * fields. It then builds a new query from the captured request, attaches one follow-up callback to
 * both the response and error signals, and starts the query. The owner holds only one mDampTimer
 * and one mOnNowQuery, so a second call replaces the earlier pair instead of running two at once.
 * upNext is only forwarded to the follow-up.
 */
package com.torvatro.uimodels.model.watchvideo;

import com.torvatro.core.pf.timers.TimerManager;
import com.torvatro.core.trio.ITrioObject;

import haxe.lang.DynamicObject;
import haxe.lang.Function;

public class VideoPlaybackModelImpl_scheduleNextOnNowSearch_1491__Fun extends Function
{
	public ITrioObject upNext;
	public ITrioObject req;
	public VideoPlaybackModelImpl owner;
	
	public VideoPlaybackModelImpl_scheduleNextOnNowSearch_1491__Fun(ITrioObject upNext, ITrioObject req, VideoPlaybackModelImpl owner)
	{
		super(1, 0);
		this.upNext = upNext;
		this.req = req;
		this.owner = owner;
	}
	
	@Override
	public Object __hx_invoke1_o(double num, Object obj)
	{
		//
		// destroy previous query and timer if present.
		//
		if (this.owner.mDampTimer != null)
		{
			// The timer is stopped before TimerManager destroys it, and the field is then nulled
			// so nothing reuses the destroyed timer through it.
			this.owner.mDampTimer.stop();
			TimerManager.get().destroyTimer(this.owner.mDampTimer);
			this.owner.mDampTimer = null;
		}
		
		if (this.owner.mOnNowQuery != null)
		{
			this.owner.mOnNowQuery.destroy();
			this.owner.mOnNowQuery = null;
		}
		
		//
		// start a fresh query for the current airing.
		//
		this.owner.mOnNowQuery = this.owner.createDeferredOnNowQuestionAnswer(this.req);
		// The same callback object serves both signals, so the owner's deferred-response handler
		// runs whether the query answers or fails.
		VideoPlaybackModelImpl_scheduleNextOnNowSearch_1500__Fun fun = new VideoPlaybackModelImpl_scheduleNextOnNowSearch_1500__Fun(this.upNext, this.owner);
		// The second argument carries the class, file, method and line name of the place that
		// added the listener.
		this.owner.mOnNowQuery.get_responseSignal().add(fun, new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.uimodels.model.watchvideo.VideoPlaybackModelImpl", "VideoPlaybackModelImpl.hx", "scheduleNextOnNowSearch"}, new String[]{"lineNumber"}, new double[]{1501.0}));
		this.owner.mOnNowQuery.get_errorSignal().add(fun, new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.uimodels.model.watchvideo.VideoPlaybackModelImpl", "VideoPlaybackModelImpl.hx", "scheduleNextOnNowSearch"}, new String[]{"lineNumber"}, new double[]{1502.0}));
		// The query is started only after both listeners are attached, so a response or error
		// raised during start still reaches them.
		this.owner.mOnNowQuery.start(null, null);
		return null;
	}
}
