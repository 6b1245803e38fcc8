package com.torvatro.uimodels.model.contentmodel;

import com.torvatro.core.trio.StarRating;

import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.root.Array;

/**
 * The number of stars of a trio StarRating, for the rating bar of the content screens (-1 when it
 * has none). StarRating lists no values in this tree, so the count is read from a value's name: a
 * leading number word gives the whole stars, a trailing "half" or "5" adds half a star; any other
 * name counts as no rating.
 */
public class StarRatingUtility extends HxObject
{
	public StarRatingUtility(EmptyObject empty)
	{
	}


	public StarRatingUtility()
	{
	}


	public static Object __hx_createEmpty()
	{
		return new StarRatingUtility(EmptyObject.EMPTY);
	}


	public static Object __hx_create(Array arr)
	{
		return new StarRatingUtility();
	}


	public static String[] gWholeStars = new String[]{"zero", "one", "two", "three", "four", "five"};


	public static double toNumber(StarRating starRating)
	{
		if (( starRating == null ))
		{
			return -1;
		}

		String name = starRating.name().toLowerCase();
		int whole = -1;
		for (int i = 0; i < StarRatingUtility.gWholeStars.length; i++)
		{
			if (name.startsWith(StarRatingUtility.gWholeStars[i]))
			{
				whole = i;
				break;
			}

		}

		if (( whole < 0 ))
		{
			return -1;
		}

		boolean half = ( name.endsWith("half") || name.endsWith("5") );
		return ( half ? ( whole + 0.5 ) : whole );
	}


}
