/*
 * Maps ratings from several rating schemes into the single AllRatings enum, and converts between
 * AllRatings values and their integer index. Each scheme-specific method is a switch that returns
 * the matching AllRatings constant, or null for a case it does not list. fromInt searches every
 * argument-free AllRatings constant for a matching index and falls back to UNKNOWN. toInt returns
 * the index, or -1 for null. All the methods are static and share no state.
 */
package com.torvatro.shared.common;

import com.torvatro.core.trio.BbfcRating;
import com.torvatro.core.trio.CanadaRating;
import com.torvatro.core.trio.MpaaRating;
import com.torvatro.core.trio.SpainTvRating;
import com.torvatro.core.trio.TvRating;
import com.torvatro.core.trio.VodOtherRating;

import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.root.Array;
import haxe.root.Std;
import haxe.root.Type;

/**
 * Utilities for dealing with the AllRatings enum.
 */
public class AllRatingsUtils extends HxObject {
	/**
	 * The public constructor delegates to the static initialiser, which does nothing, so instances
	 * carry no data.
	 */
	public    AllRatingsUtils() {
		AllRatingsUtils.__hx_ctor_com_torvatro_shared_common_AllRatingsUtils(this);
	}
	
	
	/**
	 * Used by __hx_createEmpty to build an instance without running the initialiser.
	 */
	public    AllRatingsUtils(EmptyObject empty) {}
	
	
	public static   void __hx_ctor_com_torvatro_shared_common_AllRatingsUtils(AllRatingsUtils utils) {}
	
	
	/**
	 * The all ratings equivalent for a bbfc rating.
	 */
	public static AllRatings bbfcToAll(BbfcRating rating) {
		// Switching on a null enum throws NullPointerException. A BbfcRating constant that is not
		// listed reaches the default branch and yields null, so callers must handle a null result.
		switch (rating) {
			case _12:
			{
				return AllRatings.BBFC_RATING_12;
			}
			
			
			case _12A:
			{
				return AllRatings.BBFC_RATING_12A;
			}
			
			
			case _15:
			{
				return AllRatings.BBFC_RATING_15;
			}
			
			
			case _18:
			{
				return AllRatings.BBFC_RATING_18;
			}
			
			
			case G:
			{
				return AllRatings.BBFC_RATING_G;
			}
			
			
			case PG:
			{
				return AllRatings.BBFC_RATING_PG;
			}
			
			
			case R_18:
			{
				return AllRatings.BBFC_RATING_R_18;
			}
			
			
			case U:
			{
				return AllRatings.BBFC_RATING_U;
			}
			
			
			case UC:
			{
				return AllRatings.BBFC_RATING_UC;
			}
			
			
			default:
			{
				return null;
			}
			
		}
		
	}
	
	
	/**
	 * The all ratings equivalent for a canada rating.
	 */
	public static AllRatings canadaToAll(CanadaRating rating) {
		// The same null rules apply as for bbfcToAll: a null argument throws, and an unlisted
		// constant returns null.
		switch (rating) {
			case _14:
			{
				return AllRatings.CANADA_RATING_14;
			}
			
			
			case _18:
			{
				return AllRatings.CANADA_RATING_18;
			}
			
			
			case ADULT:
			{
				return AllRatings.CANADA_RATING_ADULT;
			}
			
			
			case C:
			{
				return AllRatings.CANADA_RATING_C;
			}
			
			
			case C_8:
			{
				return AllRatings.CANADA_RATING_C_8;
			}
			
			
			case G:
			{
				return AllRatings.CANADA_RATING_G;
			}
			
			
			case PG:
			{
				return AllRatings.CANADA_RATING_PG;
			}
			
			
			default:
			{
				return null;
			}
			
		}
		
	}
	
	
	/**
	 * Given the integer ordinal of an AllRating, get the string form of the appropriate AllRating enum.
	 */
	public static String convertFromIntToString(int allRatingNum) {
		// An index with no matching constant still gives a string, namely the string form of
		// UNKNOWN. For example, -1 produces the same text as UNKNOWN.
		return Std.string(AllRatingsUtils.fromInt(allRatingNum));
	}
	
	
	/**
	 * Given the integer ordinal of an AllRating, get the appropriate AllRating enum for the rating.
	 */
	public static AllRatings fromInt(int intVal) {
		// Type.allEnums returns only the constants that take no arguments, so this search can
		// never find a parameterized AllRatings case.
		Array theAllRatings = Type.allEnums(AllRatings.class);
		{
			int i = 0;
			
			while ((i < theAllRatings.length)) {
				AllRatings tmpAllRating = ((AllRatings) (theAllRatings.__get(i)));
				++i;
				// This is a linear scan over all the constants on every call. The first constant
				// whose index equals intVal is returned.
				if ((Type.enumIndex(tmpAllRating) == intVal)) {
					return tmpAllRating;
				}
				
			}
			
		}
		
		// Because of this fallback, toInt(fromInt(n)) equals n only for valid indices. For any n
		// out of range, the round trip gives UNKNOWN's index instead.
		return AllRatings.UNKNOWN;
	}
	
	
	/**
	 * The all ratings equivalent for a mpaa rating.
	 */
	public static AllRatings mpaaToAll(MpaaRating rating) {
		// The BBFC_ cases map to MPAA_RATING_BBFC_ constants, not to those returned by bbfcToAll.
		// As a result, the same-looking rating from two schemes gets different AllRatings values
		// and different indices.
		switch (rating) {
			case _12:
			{
				return AllRatings.MPAA_RATING_12;
			}
			
			
			case _12A:
			{
				return AllRatings.MPAA_RATING_12A;
			}
			
			
			case _15:
			{
				return AllRatings.MPAA_RATING_15;
			}
			
			
			case _18:
			{
				return AllRatings.MPAA_RATING_18;
			}
			
			
			case AO:
			{
				return AllRatings.MPAA_RATING_AO;
			}
			
			
			case BBFC_G:
			{
				return AllRatings.MPAA_RATING_BBFC_G;
			}
			
			
			case BBFC_PG:
			{
				return AllRatings.MPAA_RATING_BBFC_PG;
			}
			
			
			case BBFC_UC:
			{
				return AllRatings.MPAA_RATING_BBFC_UC;
			}
			
			
			case G:
			{
				return AllRatings.MPAA_RATING_G;
			}
			
			
			case NC_17:
			{
				return AllRatings.MPAA_RATING_NC_17;
			}
			
			
			case NR:
			{
				return AllRatings.MPAA_RATING_NR;
			}
			
			
			case PG:
			{
				return AllRatings.MPAA_RATING_PG;
			}
			
			
			case PG_13:
			{
				return AllRatings.MPAA_RATING_PG_13;
			}
			
			
			case R:
			{
				return AllRatings.MPAA_RATING_R;
			}
			
			
			case R_18:
			{
				return AllRatings.MPAA_RATING_R_18;
			}
			
			
			case U:
			{
				return AllRatings.MPAA_RATING_U;
			}
			
			
			default:
			{
				return null;
			}
			
		}
		
	}
	
	
	/**
	 * The all ratings equivalent for a spaintv rating.
	 */
	public static AllRatings spainTvToAll(SpainTvRating rating) {
		// A null argument throws NullPointerException, and any unlisted SpainTvRating returns
		// null.
		switch (rating) {
			case _12:
			{
				return AllRatings.SPAINTV_RATING_12;
			}
			
			
			case _13:
			{
				return AllRatings.SPAINTV_RATING_13;
			}
			
			
			case _16:
			{
				return AllRatings.SPAINTV_RATING_16;
			}
			
			
			case _18:
			{
				return AllRatings.SPAINTV_RATING_18;
			}
			
			
			case _7:
			{
				return AllRatings.SPAINTV_RATING_7;
			}
			
			
			case _7I:
			{
				return AllRatings.SPAINTV_RATING_7I;
			}
			
			
			case A:
			{
				return AllRatings.SPAINTV_RATING_A;
			}
			
			
			case AI:
			{
				return AllRatings.SPAINTV_RATING_AI;
			}
			
			
			case X:
			{
				return AllRatings.SPAINTV_RATING_X;
			}
			
			
			default:
			{
				return null;
			}
			
		}
		
	}
	
	
	/**
	 * Given the AllRating enum for a rating, get the corresponding integer ordinal for the rating.
	 */
	public static int toInt(AllRatings rating) {
		// Enum indices are never negative, so -1 can never be confused with a real rating. Passing
		// it back to fromInt yields UNKNOWN.
		if ((rating == null)) {
			return -1;
		}
		
		// The index is the constant's position in AllRatings, so inserting or reordering constants
		// changes the numbers that fromInt and toInt exchange.
		return Type.enumIndex(rating);
	}
	
	
	/**
	 * The all ratings equivalent for a tv rating.
	 */
	public static AllRatings tvToAll(TvRating rating) {
		// This is the largest mapping. As with the others, a null argument throws and an unlisted
		// TvRating returns null.
		switch (rating) {
			case _12:
			{
				return AllRatings.TV_RATING_12;
			}
			
			
			case _13:
			{
				return AllRatings.TV_RATING_13;
			}
			
			
			case _14:
			{
				return AllRatings.TV_RATING_14;
			}
			
			
			case _16:
			{
				return AllRatings.TV_RATING_16;
			}
			
			
			case _18:
			{
				return AllRatings.TV_RATING_18;
			}
			
			
			case _7:
			{
				return AllRatings.TV_RATING_7;
			}
			
			
			case _7I:
			{
				return AllRatings.TV_RATING_7I;
			}
			
			
			case A:
			{
				return AllRatings.TV_RATING_A;
			}
			
			
			case AI:
			{
				return AllRatings.TV_RATING_AI;
			}
			
			
			case AO:
			{
				return AllRatings.TV_RATING_AO;
			}
			
			
			case AV_15:
			{
				return AllRatings.TV_RATING_AV_15;
			}
			
			
			case C:
			{
				return AllRatings.TV_RATING_C;
			}
			
			
			case G:
			{
				return AllRatings.TV_RATING_G;
			}
			
			
			case MA:
			{
				return AllRatings.TV_RATING_MA;
			}
			
			
			case MA_15:
			{
				return AllRatings.TV_RATING_MA_15;
			}
			
			
			case NR:
			{
				return AllRatings.TV_RATING_NR;
			}
			
			
			case P:
			{
				return AllRatings.TV_RATING_P;
			}
			
			
			case PG:
			{
				return AllRatings.TV_RATING_PG;
			}
			
			
			case PGR:
			{
				return AllRatings.TV_RATING_PGR;
			}
			
			
			case R:
			{
				return AllRatings.TV_RATING_R;
			}
			
			
			case X:
			{
				return AllRatings.TV_RATING_X;
			}
			
			
			case Y:
			{
				return AllRatings.TV_RATING_Y;
			}
			
			
			case Y_7:
			{
				return AllRatings.TV_RATING_Y_7;
			}
			
			
			default:
			{
				return null;
			}
			
		}
		
	}
	
	
	/**
	 * The all ratings equivalent for a vod rating.
	 */
	public static AllRatings vodToAll(VodOtherRating rating) {
		// A null argument throws NullPointerException, and any unlisted VodOtherRating returns
		// null.
		switch (rating) {
			case NR:
			{
				return AllRatings.VOD_RATING_NR;
			}
			
			
			case NR_ADULT:
			{
				return AllRatings.VOD_RATING_NR_ADULT;
			}
			
			
			case UNRATED:
			{
				return AllRatings.VOD_RATING_UNRATED;
			}
			
			
			case X:
			{
				return AllRatings.VOD_RATING_X;
			}
			
			
			case XX:
			{
				return AllRatings.VOD_RATING_XX;
			}
			
			
			case XXX:
			{
				return AllRatings.VOD_RATING_XXX;
			}
			
			
			default:
			{
				return null;
			}
			
		}
		
	}
	
	
	/**
	 * This is a runtime creation hook that builds an instance without running the initialiser.
	 */
	public static Object __hx_createEmpty() {
		return new AllRatingsUtils(EmptyObject.EMPTY);
	}
	
	
	/**
	 * The args array is ignored, since the constructor takes no arguments.
	 */
	public static Object __hx_create(Array args) {
		return new AllRatingsUtils();
	}
	
	
}
