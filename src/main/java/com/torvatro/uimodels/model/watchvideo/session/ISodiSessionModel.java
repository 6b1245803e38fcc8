/*
 * Extends the generic streaming session with a delete reason and a restart that takes a new
 * streaming flow listener.
 */
package com.torvatro.uimodels.model.watchvideo.session;

import com.torvatro.uimodels.stream.IStreamingFlowListener;

import haxe.lang.IHxObject;

public  interface ISodiSessionModel extends IHxObject, IGenericStreamingSessionModel
{
	public abstract  void setSessionDeleteReason(String reason);
	public abstract  void restart(IStreamingFlowListener listener);
}
