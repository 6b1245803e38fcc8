/*
 * Comparator over offers that ranks them by the index of their video resolution, read from key 48,
 * in the resolution priority list given at construction, with earlier entries sorting first.
 */
package com.torvatro.shared.util;

import haxe.lang.Function;

public class MdoUtil_sortOffersByVideoResolution_8001__Fun extends Function
{
	public MdoUtil_sortOffersByVideoResolution_8001__Fun(haxe.root.Array<com.torvatro.core.trio.VideoResolution> resolutionPriority)
	{
		super( 2, 1);
		this.resolutionPriority = resolutionPriority;
	}
	
	
	@Override public  double __hx_invoke2_f(double __fn_float1, Object arg1, double __fn_float2, Object arg2)
	{
		com.torvatro.core.trio.Offer b1 = ( (arg2 == haxe.lang.Runtime.undefined) ? (( (com.torvatro.core.trio.Offer) (( (Object) (__fn_float2) )) )) : ( (com.torvatro.core.trio.Offer) (arg2) ) );
		com.torvatro.core.trio.Offer a = ( (arg1 == haxe.lang.Runtime.undefined) ? (( (com.torvatro.core.trio.Offer) (( (Object) (__fn_float1) )) )) : ( (com.torvatro.core.trio.Offer) (arg1) ) );
		Object this1 = a.mFields.get(48);
		// A missing resolution counts as VideoResolution.SD, so offers without one rank wherever
		// SD sits in the list.
		com.torvatro.core.trio.VideoResolution resolution = ( (this1 == null) ? (com.torvatro.core.trio.VideoResolution.SD) : ( (com.torvatro.core.trio.VideoResolution) (this1) ) );
		int position1 = this.resolutionPriority.indexOf(resolution, null);
		Object this2 = b1.mFields.get(48);
		com.torvatro.core.trio.VideoResolution resolution1 = ( (this2 == null) ? (com.torvatro.core.trio.VideoResolution.SD) : ( (com.torvatro.core.trio.VideoResolution) (this2) ) );
		int position2 = this.resolutionPriority.indexOf(resolution1, null);
		if (( position1 != -1 ) && ( position2 != -1 ))
		{
			// Given a list [X, SD], a at SD (index 1) and b at X (index 0) give 1.0, placing a
			// after b.
			return ((double) (position1) - (double) (position2) );
		}
		else
		{
			// A resolution absent from the list sends its offer after any offer whose resolution
			// is listed.
			if (position1 == -1)
			{
				return 1.0;
			}
			else
			{
				if (position2 == -1)
				{
					return -1.0;
				}
			}
			
		}
		
		return 0.0;
	}
	
	
	public haxe.root.Array<com.torvatro.core.trio.VideoResolution> resolutionPriority;
	
}
