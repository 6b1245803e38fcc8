/*
 * Turns rating data into display strings and level maps, based on the current device.
 * getOfferRating reads the internal, MPAA and TV ratings from an offer's field table and passes
 * them to getRating. getRating returns an empty string when there is no current device. When the
 * device supports internal ratings, both getRating and getInternalRatingTypeToLevelMap hand the
 * work to the device. Otherwise getRating builds a label from the MPAA rating and falls back to
 * the TV rating. The class keeps no state of its own.
 */
package com.torvatro.uimodels.model.contentmodel;

import com.torvatro.core.trio.InternalRating;
import com.torvatro.core.trio.MpaaRating;
import com.torvatro.core.trio.Offer;
import com.torvatro.core.trio.RatingValue;
import com.torvatro.core.trio.TvRating;

import haxe.ds.StringMap;
import haxe.lang.HxObject;
import haxe.root.Array;
import haxe.root.Type;

public class RatingUtils extends HxObject
{
	public    RatingUtils()
	{
		__hx_ctor_com_torvatro_uimodels_model_contentmodel_RatingUtils(this);
	}
	
	
	public static void __hx_ctor_com_torvatro_uimodels_model_contentmodel_RatingUtils(com.torvatro.uimodels.model.contentmodel.RatingUtils __hx_this)
	{
	}
	
	
	/**
	 * Returns null, not an empty map, in three cases: there is no current device, ratings is null
	 * or empty, or the device lacks internal rating support. Callers must handle null.
	 */
	public static   StringMap<java.lang.Object> getInternalRatingTypeToLevelMap(Array<InternalRating> ratings)
	{
		StringMap<java.lang.Object> levelMap = null;
		if (com.torvatro.shared.util.CurrentDevice.hasCurrentDevice())
		{
			boolean hasRatings = ratings != null && ratings.length > 0;
			if (hasRatings)
			{
				// The device is fetched from the core's device manager only after hasCurrentDevice
				// has confirmed that one exists.
				com.torvatro.uimodels.model.DeviceInternal device = ((com.torvatro.uimodels.model.DeviceInternal) (com.torvatro.uimodels.CoreImpl.getInstanceInternal().getDeviceManagerInternal().getCurrentDeviceInternal() ));
				if (device.isInternalRatingSupported())
				{
					levelMap = device.getInternalRatingTypeToLevelMap(ratings);
				}
			}
		}
		return levelMap;
	}
	
	
	public static   String getOfferRating(Offer offer)
	{
		// Fields 250, 306 and 144 hold the internal, MPAA and TV ratings.
		offer.mDescriptor.auditGetValue(250, offer.mHasCalled.exists(250), offer.mFields.exists(250));
		Array<InternalRating> internalRatings = ((Array<InternalRating>) (offer.mFields.get(250)) );
		java.lang.Object mpaaValue = offer.mFields.get(306);
		// An absent field gives null rather than a failed cast, so getRating can tell which
		// ratings are missing.
		MpaaRating mpaaRating = (mpaaValue == null) ? null : ((MpaaRating) (mpaaValue) );
		java.lang.Object tvValue = offer.mFields.get(144);
		TvRating tvRating = (tvValue == null) ? null : ((TvRating) (tvValue) );
		
		return com.torvatro.uimodels.model.contentmodel.RatingUtils.getRating(internalRatings, mpaaRating, tvRating);
	}
	
	
	/**
	 * Precedence is the device's internal rating when supported, then MPAA, then TV; with none of
	 * these the result stays the empty string. For example, an MPAA rating whose name upper-cases
	 * to PG13 is returned as PG-13.
	 */
	public static   String getRating(Array<InternalRating> internalRatings, MpaaRating mpaaRating, TvRating tvRating)
	{
		com.torvatro.uimodels.model.DeviceInternal device = null;
		if (com.torvatro.shared.util.CurrentDevice.hasCurrentDevice())
		{
			device = ((com.torvatro.uimodels.model.DeviceInternal) (com.torvatro.shared.util.CurrentDevice.get() ));
		}
		java.lang.String rating = "";
		
		// Every branch below needs the device, so a missing device ends with the empty string.
		if (device == null)
		{
			return rating;
		}
		
		if (device.isInternalRatingSupported())
		{
			RatingValue ratingValue = device.getInternalRatingValue(internalRatings);
			// When the device finds no value for these ratings, the result is the empty string,
			// not null.
			if (ratingValue == null)
			{
				return rating;
			}
			ratingValue.mDescriptor.auditGetValue(178, ratingValue.mHasCalled.exists(178), ratingValue.mFields.exists(178));
			// The label is field 178 of the returned RatingValue, converted with the runtime's
			// toString.
			rating = haxe.lang.Runtime.toString(ratingValue.mFields.get(178));
		}
		else
		{
			// Translate enum names into their display strings.
			StringMap<java.lang.Object> mappings = new StringMap<java.lang.Object>();
			mappings.set("12A", "12-A");
			mappings.set("NC17", "NC-17");
			mappings.set("PG13", "PG-13");
			mappings.set("R18", "R-18");
			mappings.set("AV15", "AV-15");
			mappings.set("MA15", "MA-15");
			mappings.set("PGR", "PG-R");
			
			if (mpaaRating != null)
			{
				// The enum index is mapped to its number through gNumbers and then to its name
				// through gNumberToName. The name is upper-cased before the lookup, so the table
				// keys must be upper-case.
				rating = com.torvatro.core.trio.TrioHelpers.enumNameFromNumber(com.torvatro.core.trio.TrioHelpers.enumNumberFromIndex(Type.enumIndex(mpaaRating), com.torvatro.core.trio.MpaaRatingUtils.gNumbers), com.torvatro.core.trio.MpaaRatingUtils.gNumberToName);
				rating = rating.toUpperCase();
				
				if (mappings.exists(rating))
				{
					rating = haxe.lang.Runtime.toString(mappings.get(rating));
				}
			}
			else if (tvRating != null)
			{
				rating = com.torvatro.core.trio.TrioHelpers.enumNameFromNumber(com.torvatro.core.trio.TrioHelpers.enumNumberFromIndex(Type.enumIndex(tvRating), com.torvatro.core.trio.TvRatingUtils.gNumbers), com.torvatro.core.trio.TvRatingUtils.gNumberToName);rating = rating.toUpperCase();
				
				// Make our rating look like TV-PG
				if (mappings.exists(rating))
				{
					rating = haxe.lang.Runtime.toString(mappings.get(rating));
				}
				// The prefix is added after mapping. A TV name of PG therefore becomes TV-PG, and
				// one of PG13 would become TV-PG-13.
				rating = "TV-" + rating;
			}
		}
		
		return rating;
	}
	
	
	public    RatingUtils(haxe.lang.EmptyObject empty)
	{
	}
	
	
	public static  java.lang.Object __hx_createEmpty()
	{
		return new com.torvatro.uimodels.model.contentmodel.RatingUtils(haxe.lang.EmptyObject.EMPTY);
	}
	
	
	public static  java.lang.Object __hx_create(Array arr)
	{
		return new com.torvatro.uimodels.model.contentmodel.RatingUtils();
	}
	
	
}
