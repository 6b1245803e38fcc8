/*
 * Orders two channels by video resolution number, then channel major number, then minor number,
 * each compared as second argument minus first, so larger values come first under the usual
 * comparator rule.
 */
package com.torvatro.uimodels.model.channel;

import com.torvatro.core.trio.Channel;
import com.torvatro.core.trio.ChannelNumber;
import com.torvatro.core.trio.TrioHelpers;
import com.torvatro.core.trio.VideoResolution;
import com.torvatro.core.trio.VideoResolutionUtils;

import haxe.lang.Function;
import haxe.root.Type;

public class ChannelModelImpl_getChannelItemModelByStationId_532__Fun extends Function {
	public static ChannelModelImpl_getChannelItemModelByStationId_532__Fun __hx_current;

	public ChannelModelImpl_getChannelItemModelByStationId_532__Fun() {
		super(2, 1);
	}


	@Override
	public double __hx_invoke2_f(double __fn_float1, Object __fn_dyn1, double __fn_float2, Object __fn_dyn2) {
		// Each argument sits in its dynamic slot, or in its float slot when the dynamic slot holds
		// the undefined marker; ca comes from the second argument and cb from the first.
		Channel ca = ((__fn_dyn2 == haxe.lang.Runtime.undefined) ? (((Channel) (((Object) (__fn_float2)))) ) : (((Channel) (__fn_dyn2)) ));
		Channel cb = ((__fn_dyn1 == haxe.lang.Runtime.undefined) ? (((Channel) (((Object) (__fn_float1)))) ) : (((Channel) (__fn_dyn1)) ));
		// Field 48 is the video resolution, SD when absent
		Object resolutionA = ca.mFields.get(48);
		int resa = TrioHelpers.enumNumberFromIndex(Type.enumIndex(((resolutionA == null) ? VideoResolution.SD : ((VideoResolution) (resolutionA)))), VideoResolutionUtils.gNumbers);
		Object resolutionB = cb.mFields.get(48);
		int resb = TrioHelpers.enumNumberFromIndex(Type.enumIndex(((resolutionB == null) ? VideoResolution.SD : ((VideoResolution) (resolutionB)))), VideoResolutionUtils.gNumbers);
		int result = resa - resb;
		ChannelNumber default2;
		if (result == 0) {
			// A missing channel number counts as major -1, so it sorts last; e.g. first major 5,
			// second absent gives -1 - 5 = -6, putting the first ahead.
			default2 = new ChannelNumber(-1,null);
			// Field 185 is the channel number
			Object numberA = ca.mFields.get(185);
			int a = ((numberA == null) ? default2 : ((ChannelNumber) (numberA))).get_major();
			Object numberB = cb.mFields.get(185);
			int b = ((numberB == null) ? default2 : ((ChannelNumber) (numberB))).get_major();
			result = a - b;
		}

		if (result == 0) {
			// Only reached on a major tie; a missing number again counts as -1.
			default2 = new ChannelNumber(-1,-1);
			Object numberA = ca.mFields.get(185);
			int a = ((numberA == null) ? default2 : ((ChannelNumber) (numberA))).get_minor();
			Object numberB = cb.mFields.get(185);
			int b = ((numberB == null) ? default2 : ((ChannelNumber) (numberB))).get_minor();
			result = a - b;
		}

		return ((double) (result) );
	}


}
