/*
 * Marks a generic streaming session as a SeaChange VOD session; it adds no members.
 */
package com.torvatro.uimodels.model.watchvideo.session;

import haxe.lang.IHxObject;

public  interface ISeaChangeVodSessionModel extends IHxObject, IGenericStreamingSessionModel
{
	}
