/*
 * Decides, as a one-argument Haxe function value, whether one offer's channel passes the
 * recordable checks. It returns true only when the offer, its field 135 and its channel in field
 * 116 are all non-null. The channel's fields 174 and 167 must each be absent or truthy, and
 * MdoUtil.isChannelRecordable must accept the channel; every other case returns false.
 */
package com.torvatro.shared.record;

import com.torvatro.core.trio.Channel;
import com.torvatro.core.trio.Offer;
import com.torvatro.shared.util.MdoUtil;

import haxe.lang.Function;

public class RecordUtilImpl_removeNotRecordableChannelsFromOffers_125__Fun extends Function {
	public RecordUtilImpl_removeNotRecordableChannelsFromOffers_125__Fun() {
		super(1, 0);
	}
	
	
	@Override public Object __hx_invoke1_o(double __fn_float1, Object offer) {
		Offer offer1 = null;
		// When the object slot holds the undefined marker, the value is taken from the double slot
		// instead.
		if (( offer != haxe.lang.Runtime.undefined )) {
			offer1 = ((Offer) (offer) );
		}
		else {
			offer1 = ((Offer) ((java.lang.Object) (__fn_float1) ));
		}
		
		boolean _g1 = false;
		if (( offer1 != null )) {
			_g1 = true;
		}
		if (_g1) {
			offer1.mHasCalled.set(135, true);
			_g1 = ( ( offer1.mFields.get(135) != null ) ? true : false );
		}
		else {
			_g1 = false;
		}
		
		boolean _g = false;
		if (_g1) {
			offer1.mHasCalled.set(116, true);
			_g = ( ( offer1.mFields.get(116) != null ) ? true : false );
		}
		else {
			_g = false;
		}
		
		if (( ( ( _g1 && _g ) ) )) {
			offer1.mDescriptor.auditGetValue(116, offer1.mHasCalled.exists(116), offer1.mFields.exists(116));
			Channel channel = ((Channel) (offer1.mFields.get(116)) );
			boolean _g2 = false;
			java.lang.Object Exists = channel.mFields.get(174);
			// An absent field 174 counts as true here, so only a present falsy value rejects the
			// channel.
			if (haxe.lang.Runtime.toBool(( ( Exists == null ) ? true : ((java.lang.Object) (Exists) ) ))) {
				_g2 = true;
			}
			if (_g2) {
				java.lang.Object Exists1 = channel.mFields.get(167);
				if (( Exists1 != null )) {
					_g2 = haxe.lang.Runtime.toBool(Exists1);
				}
				else {
					_g2 = true;
				}
			}
			boolean _g3 = false;
			if (_g2) {
				_g3 = MdoUtil.isChannelRecordable(channel, null);
			}
			return !(( ( !(_g2) || !(_g3) ) ));
		}
		
		return false;
	}
	
	
	public static RecordUtilImpl_removeNotRecordableChannelsFromOffers_125__Fun __hx_current;
}
