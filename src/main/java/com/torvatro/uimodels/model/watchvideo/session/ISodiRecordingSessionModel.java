/*
 * Extends the session model with access to the recording configuration used by this session.
 */
package com.torvatro.uimodels.model.watchvideo.session;

import com.torvatro.core.trio.NpvrConfiguration;

import haxe.lang.IHxObject;

public  interface ISodiRecordingSessionModel extends IHxObject, ISodiSessionModel
{
	public abstract  NpvrConfiguration getNpvrConfiguration();
}
