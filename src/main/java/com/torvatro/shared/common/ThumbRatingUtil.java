/*
 * Maps the seven ThumbRating steps to the integers -3 to 3 and back, with negatives for down, 0
 * for none and positives for up. On those seven values toInt and fromNumber are exact inverses.
 * Anything else falls through to an unknown marker: 9999 in one direction and ThumbRating.UNKNOWN
 * in the other. The numbers are literals, so they do not follow later changes to ThumbsValues.
 */
package com.torvatro.shared.common;

import haxe.lang.EmptyObject;
import haxe.lang.HxObject;

/**
 * Converts between thumb rating numbers and ThumbRating values.
 */
public class ThumbRatingUtil extends HxObject
{
	/**
	 * The class holds no state; its conversions are static and need no instance.
	 */
	public ThumbRatingUtil() 
	{
		__hx_ctor_com_torvatro_shared_common_ThumbRatingUtil(this);
	}

	public ThumbRatingUtil(EmptyObject empty) 
	{
	}

    public static void __hx_ctor_com_torvatro_shared_common_ThumbRatingUtil(com.torvatro.shared.common.ThumbRatingUtil me) {
    }

    public static Object __hx_create(haxe.root.Array arr) {
        return new com.torvatro.shared.common.ThumbRatingUtil();
    }

    public static Object __hx_createEmpty() {
        return new com.torvatro.shared.common.ThumbRatingUtil(EmptyObject.EMPTY);
    }

    /**
     * For example, THUMBS_DOWN_2 gives -2. UNKNOWN has no case, so it reaches the default and
     * gives THUMBS_UNKNOWN_VALUE (9999).
     */
    public static int toInt( com.torvatro.shared.common.ThumbRating rating) {
        {
            switch (rating) {
                case THUMBS_DOWN_1:
                {
                    return -1;
                }
                case THUMBS_DOWN_2:
                {
                    return -2;
                }
                case THUMBS_DOWN_3:
                {
                    return -3;
                }
                case THUMBS_NONE:
                {
                    return 0;
                }
                case THUMBS_UP_1:
                {
                    return 1;
                }
                case THUMBS_UP_2:
                {
                    return 2;
                }
                case THUMBS_UP_3:
                {
                    return 3;
                }
                default:
                {
                    return com.torvatro.shared.common.ThumbsValues.THUMBS_UNKNOWN_VALUE;
                }

            }

        }

    }

    /**
     * For example, 3 gives THUMBS_UP_3. Any number outside -3 to 3, including 9999, gives UNKNOWN,
     * so toInt followed by fromNumber returns UNKNOWN to UNKNOWN.
     */
    public static com.torvatro.shared.common.ThumbRating fromNumber( int thumbs) {
        {
            switch (thumbs) {
                case -3:
                {
                    return com.torvatro.shared.common.ThumbRating.THUMBS_DOWN_3;
                }
                case -2:
                {
                    return com.torvatro.shared.common.ThumbRating.THUMBS_DOWN_2;
                }
                case -1:
                {
                    return com.torvatro.shared.common.ThumbRating.THUMBS_DOWN_1;
                }
                case 0:
                {
                    return com.torvatro.shared.common.ThumbRating.THUMBS_NONE;
                }
                case 1:
                {
                    return com.torvatro.shared.common.ThumbRating.THUMBS_UP_1;
                }
                case 2:
                {
                    return com.torvatro.shared.common.ThumbRating.THUMBS_UP_2;
                }
                case 3:
                {
                    return com.torvatro.shared.common.ThumbRating.THUMBS_UP_3;
                }
                default:
                {
                    return com.torvatro.shared.common.ThumbRating.UNKNOWN;
                }

            }

        }

    }

}
