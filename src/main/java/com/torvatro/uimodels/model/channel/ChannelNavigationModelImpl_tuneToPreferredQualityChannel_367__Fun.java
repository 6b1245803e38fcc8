/*
 * Matches the channel item whose station id string equals the captured cid, reading the field
 * straight from the item's underlying Channel. The item must be a ChannelItemModelImpl or the cast
 * fails.
 */
package com.torvatro.uimodels.model.channel;

import com.torvatro.core.trio.Channel;
import com.torvatro.core.trio.Id;

import haxe.lang.Function;

public class ChannelNavigationModelImpl_tuneToPreferredQualityChannel_367__Fun extends Function {
	public ChannelNavigationModelImpl_tuneToPreferredQualityChannel_367__Fun(String cid) {
		super(1, 0);
		this.cid = cid;
	}


	public String cid;
	@Override
	public java.lang.Object __hx_invoke1_o(double __fn_float1, java.lang.Object __fn_dyn1) {
		Channel channelItem = ((ChannelItemModelImpl) (( (__fn_dyn1 == haxe.lang.Runtime.undefined) ? (((com.torvatro.uimodels.model.channel.ChannelItemModel) (((java.lang.Object) (__fn_float1)))) ) : (((com.torvatro.uimodels.model.channel.ChannelItemModel) (__fn_dyn1)) )))).getChannel();
		// Field 154 is the station id
		channelItem.mHasCalled.set(154, ((java.lang.Object) (true) ));
		boolean hasValue = (( channelItem.mFields.get(154) ) != null);
		boolean hasId = false;
		if (hasValue) {
			// The audit runs only when a value exists, and before the comparison.
			channelItem.mDescriptor.auditGetValue(154, channelItem.mHasCalled.exists(154), channelItem.mFields.exists(154));
			hasId = haxe.lang.Runtime.valEq(( ((Id) (channelItem.mFields.get(154)) )).toString(), this.cid);
		}
		
		return hasValue && hasId;
	}


}
