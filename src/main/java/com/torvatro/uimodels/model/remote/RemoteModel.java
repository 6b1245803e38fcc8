/*
 * Contract for sending remote key presses and for getting VOD button image URLs by channel id.
 */
package com.torvatro.uimodels.model.remote;

import haxe.lang.IHxObject;

public interface RemoteModel extends IHxObject
{
	void sendRemoteKey(String buttonId, int keyCode);
	String getVodButtonImageUrl(int channelId);
}
