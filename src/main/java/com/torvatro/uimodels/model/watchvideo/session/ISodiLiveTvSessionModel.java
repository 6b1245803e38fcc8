/*
 * Extends the session model with live TV timing: when playback will be terminated and why, plus
 * the start and end of the entitlement.
 */
package com.torvatro.uimodels.model.watchvideo.session;

import com.torvatro.core.trio.SessionErrorCode;

import haxe.lang.IHxObject;
import haxe.root.Date;

public  interface ISodiLiveTvSessionModel extends IHxObject, ISodiSessionModel
{
	public abstract  SessionErrorCode getPlaybackTerminateTimeReason();
	public abstract  Date getPlaybackTerminateTime();
	public abstract  Date getEntitlementStartTime();
	public abstract  Date getEntitlementEndTime();
}
