/*
 * One-argument predicate that tells whether an offer's channel equals the captured channel, using
 * RecordUtil.areChannelsEqual.
 */
package com.torvatro.shared.record;

import com.torvatro.core.trio.Channel;
import com.torvatro.core.trio.Offer;

import haxe.lang.Function;

public class SeasonPassTaskModel_assureOfferInclusion_639__Fun extends Function
{
	public Channel channel;

	public SeasonPassTaskModel_assureOfferInclusion_639__Fun(Channel channel)
	{
		super(1, 0);
		this.channel = channel;
	}

	@Override
	public Object __hx_invoke1_o(double floatArg, Object dynArg)
	{
		// The argument comes in one of two slots, and an undefined dynamic slot means the float
		// slot holds it.
		Offer offer = (((dynArg == haxe.lang.Runtime.undefined)) ? (((Offer)(Object)floatArg) ) : ((Offer)dynArg) );
		Object attribute1 = offer.mFields.get(116 /* channel */);
		// An offer without field 116 yields a null channel, which is still passed to the
		// comparison.
		Channel offerChannel = (attribute1 == null) ? null : (Channel)attribute1;
		return RecordUtil.getInstance().areChannelsEqual( offerChannel, this.channel);
	}
}
