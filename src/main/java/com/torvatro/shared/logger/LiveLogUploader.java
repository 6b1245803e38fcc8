/*
 * Contract for sending LiveEvents, with a switch for immediate logging.
 */
package com.torvatro.shared.logger;

import com.torvatro.core.trio.LiveEvent;

import haxe.lang.IHxObject;

public interface LiveLogUploader extends IHxObject
{
	void setIsImmediateLoggingEnabled(boolean pIsImmediateLoggingEnabled);

	void sendEvent(LiveEvent pEvent);
}
