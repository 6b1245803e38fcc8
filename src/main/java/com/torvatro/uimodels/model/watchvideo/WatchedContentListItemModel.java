package com.torvatro.uimodels.model.watchvideo;

import com.torvatro.core.trio.ITrioObject;
import com.torvatro.core.trio.Offer;

import haxe.lang.IHxObject;

/**
 * One row of the watched content list: the recording, offer or channel that was watched and, for a
 * channel, the offer on now.
 */
public interface WatchedContentListItemModel extends IHxObject
{
	ITrioObject getTrioObject();

	Offer getOffer();
}
