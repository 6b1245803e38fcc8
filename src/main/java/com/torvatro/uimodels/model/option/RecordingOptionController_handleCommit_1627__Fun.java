/*
 * One-argument predicate over offers, bound to a RecordingOptionController. It reads the channel
 * number from the offer's channel and from the channel in the controller's mSubscriptionData,
 * reading both through the same audited field access. It then passes the two numbers to
 * MdoUtil.compareChannelNumbers.
 */
package com.torvatro.uimodels.model.option;

import com.torvatro.core.trio.Channel;
import com.torvatro.core.trio.ChannelNumber;
import com.torvatro.core.trio.Offer;
import com.torvatro.shared.util.MdoUtil;

import haxe.lang.Function;
import haxe.lang.Runtime;

public class RecordingOptionController_handleCommit_1627__Fun extends Function {
	public RecordingOptionController_handleCommit_1627__Fun(RecordingOptionController controller) {
		super(1, 0);
		this._g2 = controller;
	}


	// Matches offers whose channel number equals the subscription's channel number
	@Override
	public Object __hx_invoke1_o(double floatArg, Object arg) {
		Offer offer = (arg == Runtime.undefined ? (Offer) (Object) Double.valueOf(floatArg) : (Offer) (arg));
		// The offer's map entry keyed 116 is read as its Channel; every offer passed in must carry
		// it, because the following lines dereference that channel.
		Object channelField = offer.mFields.get(116);
		Channel channel = ((Channel) (channelField == null ? null : ((Channel) (channelField))));
		int numberField = 185;
		// Before the raw map read, auditGetValue is given whether key 185 was already requested
		// and whether it is present; the subscription channel below goes through the same steps.
		channel.mDescriptor.auditGetValue(numberField, channel.mHasCalled.exists(numberField), channel.mFields.exists(numberField));
		ChannelNumber number = ((ChannelNumber) (channel.mFields.get(numberField)));
		// The subscription data must hold a channel, as its descriptor and field maps are read
		// next.
		Channel subscriptionChannel = this._g2.mSubscriptionData.get_channel();
		int subscriptionNumberField = 185;
		subscriptionChannel.mDescriptor.auditGetValue(subscriptionNumberField, subscriptionChannel.mHasCalled.exists(subscriptionNumberField), subscriptionChannel.mFields.exists(subscriptionNumberField));
		ChannelNumber subscriptionNumber = ((ChannelNumber) (subscriptionChannel.mFields.get(subscriptionNumberField)));
		// Only a comparison result of 0 counts as a match; any nonzero result, whatever its sign,
		// returns false.
		return ((MdoUtil.compareChannelNumbers(number, subscriptionNumber)) == 0);
	}


	public RecordingOptionController _g2;

}
