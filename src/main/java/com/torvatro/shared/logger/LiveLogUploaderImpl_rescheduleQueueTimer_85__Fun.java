/*
 * Zero-argument callback that gives its uploader a fresh, started upload timer with a randomized
 * delay, destroying any earlier timer through TimerManager first.
 */
package com.torvatro.shared.logger;

import com.torvatro.core.pf.timers.TimerManager;

import haxe.lang.Function;

public class LiveLogUploaderImpl_rescheduleQueueTimer_85__Fun extends Function
{
	public LiveLogUploaderImpl_rescheduleQueueTimer_85__Fun(LiveLogUploaderImpl impl)
	{
		super(0, 0);
		this.uploader = impl;
	}

	public LiveLogUploaderImpl uploader;

	@Override
	public Object __hx_invoke0_o()
	{
		{
			double next = ( ((double) (Math.random()) ) * 10 );
			// next lies in [0, 10) and is truncated to an int, reduced modulo MAX minus MIN, and
			// added to MIN. For example, 7.3 gives 7, and with a span of 5 the delay is MIN plus 2
			// seconds.
			double nextDelaySeconds = ( (double) ( ( ( ((double) (LiveLogUploaderImpl.MIN_BUFFER_TIME_SECONDS) ) + ( ( ( (( (int) (next) )) % (LiveLogUploaderImpl.MAX_BUFFER_TIME_SECONDS - LiveLogUploaderImpl.MIN_BUFFER_TIME_SECONDS) ) )) )) ) );
			double nextDelay = ( nextDelaySeconds * LiveLogUploaderImpl.MILLISECONDS_IN_SECONDS );
			if ( this.uploader.mUploadTimer != null )
			{
				TimerManager.get().destroyTimer(this.uploader.mUploadTimer);
			}
			
			this.uploader.mUploadTimer = this.uploader.createTimerWithDelay(nextDelay);
			this.uploader.mUploadTimer.start();
			return null;
		}
		
	}

}
