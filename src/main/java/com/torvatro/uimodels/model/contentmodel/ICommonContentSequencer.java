/*
 * Contract for a content sequencer that, beyond IContentSequencer, exposes fetched responses for
 * detail fields, hide state, season pass, on-demand availability, recordings, recording events and
 * unique-channel offers. It also provides an upcoming offer count, a disconnection check and a
 * switch that forces broadband offers from content search.
 */
package com.torvatro.uimodels.model.contentmodel;

import com.torvatro.core.trio.HideItem;
import com.torvatro.core.trio.ICollectionFields;
import com.torvatro.core.trio.ITrioObjectList;
import com.torvatro.core.trio.OfferGroupList;
import com.torvatro.core.trio.OnDemandAvailabilityList;
import com.torvatro.core.trio.RecordingEventList;
import com.torvatro.core.trio.SubscriptionList;
import com.torvatro.shared.common.IContentSequencer;

import haxe.lang.IHxObject;

public interface ICommonContentSequencer extends IHxObject, IContentSequencer
{

    ICollectionFields get_detailCollectionFields();
    HideItem get_hideItem();
    SubscriptionList get_seasonPassResponse();
    OnDemandAvailabilityList get_onDemandAvailabilityForContentResponse();
    ITrioObjectList get_recordingsForContentResponse();
    RecordingEventList get_recordingEventsForContentResponse();
    OfferGroupList get_offersOnUniqueChannelsResponse();
    int getUpcomingOfferCountFromResponse();
    boolean isBodyDisconnected();
    void setForceFetchBroadbandOfersFromContentSearch( boolean fetchBroadbandOffer );
}
