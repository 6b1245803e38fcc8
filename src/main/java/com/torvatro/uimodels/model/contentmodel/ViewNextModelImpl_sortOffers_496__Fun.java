/*
 * Comparator that sorts offers by the video resolution in field 48. An offer whose resolution
 * equals preferableVideoResolution goes first, and the rest are ordered by the number
 * VideoResolutionUtils.gNumbers gives each resolution, larger number first.
 */
package com.torvatro.uimodels.model.contentmodel;

import com.torvatro.core.trio.Offer;
import com.torvatro.core.trio.TrioHelpers;
import com.torvatro.core.trio.VideoResolution;
import com.torvatro.core.trio.VideoResolutionUtils;

import haxe.lang.Function;
import haxe.root.Type;

public class ViewNextModelImpl_sortOffers_496__Fun extends Function
{
	public ViewNextModelImpl_sortOffers_496__Fun(VideoResolution preferableVideoResolution)
	{
		super(2, 1);
		this.preferableVideoResolution = preferableVideoResolution;
	}
	
	
	@Override
	public double __hx_invoke2_f(double fnFloat1, Object first, double fnFloat2, Object second)
	{
		Offer o1 = (first == haxe.lang.Runtime.undefined) ? (Offer) (Object) Double.valueOf(fnFloat1) : (Offer) first;
		Offer o2 = (second == haxe.lang.Runtime.undefined) ? (Offer) (Object) Double.valueOf(fnFloat2) : (Offer) second;
		o1.mHasCalled.set(48, Boolean.valueOf(true));
		if (o1.mFields.get(48) != null)
		{
			o1.mDescriptor.auditGetValue(48, o1.mHasCalled.exists(48), o1.mFields.exists(48));
			VideoResolution videoFormatO1 = (VideoResolution) o1.mFields.get(48);
			// o1 is checked before o2, so when both offers match the preferred resolution the
			// result is -1.
			if (videoFormatO1 == this.preferableVideoResolution)
			{
				return -1.0;
			}
		}
		o2.mHasCalled.set(48, Boolean.valueOf(true));
		if (o2.mFields.get(48) != null)
		{
			o2.mDescriptor.auditGetValue(48, o2.mHasCalled.exists(48), o2.mFields.exists(48));
			VideoResolution videoFormatO2 = (VideoResolution) o2.mFields.get(48);
			if (videoFormatO2 == this.preferableVideoResolution)
			{
				return 1.0;
			}
		}
		Object resolutionO2 = o2.mFields.get(48);
		// The names are swapped: resolution1 comes from o2 and resolution2 from o1, so the result
		// is o2's number minus o1's. For example, if o2's number exceeds o1's by 2, the result is
		// 2 and o2 sorts ahead. A missing field 48 counts as SD.
		int resolution1 = TrioHelpers.enumNumberFromIndex(Type.enumIndex(resolutionO2 == null ? VideoResolution.SD : (VideoResolution) resolutionO2), VideoResolutionUtils.gNumbers);
		Object resolutionO1 = o1.mFields.get(48);
		int resolution2 = TrioHelpers.enumNumberFromIndex(Type.enumIndex(resolutionO1 == null ? VideoResolution.SD : (VideoResolution) resolutionO1), VideoResolutionUtils.gNumbers);
		return resolution1 - resolution2;
	}
	
	
	public VideoResolution preferableVideoResolution;
}
