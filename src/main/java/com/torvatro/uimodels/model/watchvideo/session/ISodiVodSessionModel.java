/*
 * Marks a session model as a VOD session; it adds no members.
 */
package com.torvatro.uimodels.model.watchvideo.session;

import haxe.lang.IHxObject;

public  interface ISodiVodSessionModel extends IHxObject, ISodiSessionModel
{
	}
