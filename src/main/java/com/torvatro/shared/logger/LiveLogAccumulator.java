/*
 * Contract for a sink that takes each LiveEvent for upload.
 */
package com.torvatro.shared.logger;

import com.torvatro.core.trio.LiveEvent;

import haxe.lang.IHxObject;

public interface LiveLogAccumulator extends IHxObject
{
	void uploadEvent(LiveEvent pEvent);
}
