package com.torvatro.shared.common;

import haxe.lang.IHxObject;

/**
 * Each mute request carries a reason and a free-text description along with the flag.
 */
public interface VideoBlankingModel extends IHxObject
{
	// @return the current state of mute
	public boolean mute(boolean muted, VideoBlankingReason reason, String description);
}
