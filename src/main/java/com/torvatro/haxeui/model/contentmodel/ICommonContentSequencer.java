/*
 * Extends ContentSequencer with read access to the responses a sequence gathers: detail collection
 * fields, recordings, season passes and offers on unique channels. It also exposes a count of
 * upcoming offers and whether the body is disconnected.
 */
package com.torvatro.haxeui.model.contentmodel;

import com.torvatro.core.trio.MdoAllFieldGroups;
import com.torvatro.core.trio.OfferGroupList;
import com.torvatro.core.trio.RecordingList;
import com.torvatro.core.trio.SubscriptionList;

import haxe.lang.IHxObject;

import unnamed.ContentSequencer;

public interface ICommonContentSequencer extends ContentSequencer, IHxObject
{
	public abstract MdoAllFieldGroups get_detailCollectionFields();
	public abstract RecordingList get_recordingsForContentResponse();
	public abstract SubscriptionList get_seasonPassResponse();
	public abstract OfferGroupList get_offersOnUniqueChannelsResponse();
	public abstract int getUpcomingOfferCountFromResponse();
	public abstract boolean isBodyDisconnected();
}
