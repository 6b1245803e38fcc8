package com.torvatro.uimodels.model.guide;

import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.root.Array;

/**
 * The time window of a guide list (epoch milliseconds): the valid range the guide may show,
 * the time slot at the left edge of the view, and the focusable window whose programs the
 * grid row query asks for.
 */
public class GuideTimes extends HxObject
{
	public GuideTimes(EmptyObject empty)
	{
	}

	public GuideTimes()
	{
		GuideTimes.__hx_ctor_com_torvatro_uimodels_model_guide_GuideTimes(this);
	}

	public static void __hx_ctor_com_torvatro_uimodels_model_guide_GuideTimes(GuideTimes __hx_this)
	{
		__hx_this.validStart = 0.0;
		__hx_this.validEnd = 0.0;
		__hx_this.currentTimeSlot = 0.0;
		__hx_this.focusableStart = 0.0;
		__hx_this.focusableEnd = 0.0;
	}

	public static Object __hx_createEmpty()
	{
		return new GuideTimes(EmptyObject.EMPTY);
	}

	public static Object __hx_create(Array arr)
	{
		return new GuideTimes();
	}

	public double validStart;

	public double validEnd;

	public double currentTimeSlot;

	public double focusableStart;

	public double focusableEnd;
}
