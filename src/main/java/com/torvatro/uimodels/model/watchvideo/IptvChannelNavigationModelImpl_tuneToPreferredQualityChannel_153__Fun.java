/*
 * Predicate over a channel item model that answers whether the item's channel id, as text, equals
 * the preferred id captured at construction. Items without a channel id never match.
 */
package com.torvatro.uimodels.model.watchvideo;

import com.torvatro.core.trio.Id;
import com.torvatro.uimodels.model.channel.ChannelItemModel;
import com.torvatro.uimodels.model.channel.ChannelItemModelImpl;

import haxe.lang.Function;

public class IptvChannelNavigationModelImpl_tuneToPreferredQualityChannel_153__Fun extends Function {
    public IptvChannelNavigationModelImpl_tuneToPreferredQualityChannel_153__Fun(String __hx_prefId) {
        super(1, 0);
        this.prefId = __hx_prefId;
    }

    @Override
    public java.lang.Object __hx_invoke1_o(double __fn_float1, java.lang.Object channelItemModel) {
        // The cast to ChannelItemModelImpl means an item of any other ChannelItemModel
        // implementation throws ClassCastException rather than returning false.
        Id channelId = ((ChannelItemModelImpl) (channelItemModel == haxe.lang.Runtime.undefined
                ? (ChannelItemModel) (java.lang.Object) Double.valueOf(__fn_float1)
                : ((ChannelItemModel) (channelItemModel)))).getChannelId();
        return channelId != null && haxe.lang.Runtime.valEq(channelId.toString(), this.prefId);
    }

    public String prefId;

}
