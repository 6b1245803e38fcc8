/*
 * Zero-argument callback bound to one LiveLogUploaderImpl. When invoked, it replaces the
 * uploader's mUploadTimer with a timer of MIN_BUFFER_TIME_SECONDS converted to milliseconds, and
 * does not start it.
 */
package com.torvatro.shared.logger;

import haxe.lang.Function;

public class LiveLogUploaderImpl___hx_ctor_com_torvatro_shared_logger_LiveLogUploaderImpl_64__Fun extends Function
{
	public LiveLogUploaderImpl___hx_ctor_com_torvatro_shared_logger_LiveLogUploaderImpl_64__Fun(LiveLogUploaderImpl impl)
	{
		super(0, 0);
		this.uploader = impl;
	}

	public LiveLogUploaderImpl uploader;

	@Override
	public Object __hx_invoke0_o()
	{
		{
			this.uploader.mUploadTimer = this.uploader.createTimerWithDelay(((double) (LiveLogUploaderImpl.MIN_BUFFER_TIME_SECONDS) ) * LiveLogUploaderImpl.MILLISECONDS_IN_SECONDS);
			return null;
		}
		
	}

}
