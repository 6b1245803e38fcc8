package com.torvatro.shared.logger;

import com.torvatro.core.trio.LiveEvent;

import haxe.lang.IHxObject;

/**
 *  Interface definition for a LiveLog Service.
 */
public interface LiveLogService extends IHxObject
{
	/**
	 * Queue a LiveLog event to be uploaded.
	 */
	void sendEvent(LiveEvent pEvent);
}
