/*
 * Defines static arrays that group QuiesceActivityEnum values into interactive, foreground,
 * background and non-background sets, plus isBackground, which classifies a single value. The
 * arrays are public static fields, so every caller shares the same instances.
 */
package com.torvatro.core.pf.quiesce;

import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.root.Array;

/**
 * Groupings of quiesce activities.
 */
public class QuiesceActivities extends HxObject
{
	public static Array<QuiesceActivityEnum> INTERACTIVE_ACTIVITIES = new Array<>(new QuiesceActivityEnum[]{
			QuiesceActivityEnum.LOAD_INTERACTIVE,
			QuiesceActivityEnum.QUERY_INTERACTIVE,
			QuiesceActivityEnum.TIMER_INTERACTIVE});

	public static Array<QuiesceActivityEnum> FOREGROUND_ACTIVITIES = new Array<>(new QuiesceActivityEnum[]{
			QuiesceActivityEnum.LOAD_FOREGROUND,
			QuiesceActivityEnum.QUERY_FOREGROUND,
			QuiesceActivityEnum.TIMER_FOREGROUND});

	public static Array<QuiesceActivityEnum> BACKGROUND_ACTIVITIES = new Array<>(new QuiesceActivityEnum[]{
			QuiesceActivityEnum.LOAD_BACKGROUND,
			QuiesceActivityEnum.QUERY_BACKGROUND,
			QuiesceActivityEnum.TIMER_BACKGROUND});

	/**
	 * Holds every value named in the switch below except the three background ones, so
	 * isBackground returns false for each entry here and true for each entry in
	 * BACKGROUND_ACTIVITIES.
	 */
	public static Array<QuiesceActivityEnum> NON_BACKGROUND_ACTIVITIES = new Array<>(new QuiesceActivityEnum[]{
			QuiesceActivityEnum.KEY,
			QuiesceActivityEnum.LOAD_INTERACTIVE,
			QuiesceActivityEnum.LOAD_FOREGROUND,
			QuiesceActivityEnum.QUERY_INTERACTIVE,
			QuiesceActivityEnum.QUERY_FOREGROUND,
			QuiesceActivityEnum.SCHEDULING,
			QuiesceActivityEnum.TIMER_INTERACTIVE,
			QuiesceActivityEnum.TIMER_FOREGROUND,
			QuiesceActivityEnum.TRANSITION,
			QuiesceActivityEnum.TWEEN,
			QuiesceActivityEnum.VALIDATION});

	public QuiesceActivities()
	{
		__hx_ctor_com_torvatro_core_pf_quiesce_QuiesceActivities(this);
	}

	public QuiesceActivities(EmptyObject empty)
	{
	}

	public static Object __hx_create(Array array)
	{
		return new QuiesceActivities();
	}

	public static Object __hx_createEmpty()
	{
		return new QuiesceActivities(EmptyObject.EMPTY);
	}

	public static void __hx_ctor_com_torvatro_core_pf_quiesce_QuiesceActivities(QuiesceActivities activities)
	{
	}

	/**
	 * Returns true if the activity is a background activity.
	 */
	public static boolean isBackground(QuiesceActivityEnum qae)
	{
		// Only LOAD_BACKGROUND, QUERY_BACKGROUND and TIMER_BACKGROUND give true; for example
		// TIMER_FOREGROUND gives false. A null argument throws NullPointerException at the switch.
		switch (qae)
		{
			case KEY:
			case SCHEDULING:
			case TRANSITION:
			case TWEEN:
			case VALIDATION:
			case LOAD_INTERACTIVE:
			case LOAD_FOREGROUND:
			case QUERY_INTERACTIVE:
			case QUERY_FOREGROUND:
			case TIMER_INTERACTIVE:
			case TIMER_FOREGROUND:
				return false;

			case LOAD_BACKGROUND:
			case QUERY_BACKGROUND:
			case TIMER_BACKGROUND:
				return true;

			// Any value not listed above is treated as not background.
			default:
				return false;
		}
	}
}
