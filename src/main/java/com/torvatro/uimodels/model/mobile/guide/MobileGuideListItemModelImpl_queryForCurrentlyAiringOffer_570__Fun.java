/*
 * Response handler added to the currently-airing offer query's response signal. It takes no
 * arguments and forwards the device and channel captured when the query was built to the owner's
 * handleCurrentlyAiringOfferSearchResponse.
 */
package com.torvatro.uimodels.model.mobile.guide;

import com.torvatro.core.trio.Channel;
import com.torvatro.uimodels.model.DeviceInternal;

import haxe.lang.Function;

public class MobileGuideListItemModelImpl_queryForCurrentlyAiringOffer_570__Fun extends Function {
    public MobileGuideListItemModelImpl_queryForCurrentlyAiringOffer_570__Fun(DeviceInternal device, Channel channel, MobileGuideListItemModelImpl owner) {
        super(0, 0);
        this.device = device;
        this.channel = channel;
        this.owner = owner;
    }


    public DeviceInternal device;
    public Channel channel;
    public MobileGuideListItemModelImpl owner;
    @Override
    public Object __hx_invoke0_o() {
        owner.handleCurrentlyAiringOfferSearchResponse(device, channel);
        return null;
    }

}
