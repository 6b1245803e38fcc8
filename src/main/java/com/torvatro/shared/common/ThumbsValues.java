/*
 * Names the integer scale for thumb ratings, from -3 (down) through 0 (none) to 3 (up). It gives
 * the scale's normal bounds and a sentinel for an unknown rating.
 */
package com.torvatro.shared.common;

import haxe.lang.EmptyObject;
import haxe.lang.HxObject;

/**
 * Thumb rating values.
 */
public final class ThumbsValues extends HxObject
{
	public ThumbsValues() 
	{
		__hx_ctor_com_torvatro_shared_common_ThumbsValues(this);
	}

	public ThumbsValues(EmptyObject empty) 
	{
	}

    public static void __hx_ctor_com_torvatro_shared_common_ThumbsValues(com.torvatro.shared.common.ThumbsValues me) {
    }

    public static Object __hx_create(haxe.root.Array arr) {
        return new com.torvatro.shared.common.ThumbsValues();
    }

    public static Object __hx_createEmpty() {
        return new com.torvatro.shared.common.ThumbsValues(EmptyObject.EMPTY);
    }

    public static int THUMBS_NONE_VALUE = 0;

    public static int THUMBS_UP_1_VALUE = 1;

    public static int THUMBS_UP_2_VALUE = 2;

    public static int THUMBS_UP_3_VALUE = 3;

    /**
     * Equals THUMBS_UP_3_VALUE, the top of the normal range.
     */
    public static int THUMBS_HIGHEST_NORMAL = 3;

    public static int THUMBS_DOWN_1_VALUE = -1;

    public static int THUMBS_DOWN_2_VALUE = -2;

    public static int THUMBS_DOWN_3_VALUE = -3;

    /**
     * Equals THUMBS_DOWN_3_VALUE, the bottom of the normal range.
     */
    public static int THUMBS_LOWEST_NORMAL = -3;

    /**
     * Lies well outside -3 to 3, so it can never be mistaken for a real rating;
     * ThumbRatingUtil.toInt returns it for unmapped ratings.
     */
    public static int THUMBS_UNKNOWN_VALUE = 9999;

}
