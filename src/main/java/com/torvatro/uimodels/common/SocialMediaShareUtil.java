/*
 * Builds a one-line text description of a recording, content, offer or collection item, reading
 * values out of each item's mFields map by numeric key. The first three methods follow the same
 * steps: they start from field 143, and when field 220 holds CollectionType.MOVIE and field 255 is
 * present and non-zero, they return that value in parentheses after it. Otherwise, when field 245
 * marks an episode, they append field 142 in quotes and an SxEy tag. The collection variant has
 * only the movie step. A null item gives an empty string, and since every method is static the
 * instances carry no state.
 */
package com.torvatro.uimodels.common;

import com.torvatro.core.trio.Collection;
import com.torvatro.core.trio.CollectionType;
import com.torvatro.core.trio.Content;
import com.torvatro.core.trio.Offer;
import com.torvatro.core.trio.Recording;

import haxe.lang.EmptyObject;
import haxe.lang.Runtime;
import haxe.root.Array;

/**
 * A utilities class containing functions used by social media
 */
public class SocialMediaShareUtil extends haxe.lang.HxObject
{
	/**
	 * Creates an instance without running the static constructor body; __hx_createEmpty uses this
	 * path.
	 */
	public SocialMediaShareUtil(EmptyObject empty)
	{
	}

	public SocialMediaShareUtil()
	{
		// Delegates to the static constructor body, which is empty, so every instance is
		// identical.
		SocialMediaShareUtil.__hx_ctor_com_torvatro_uimodels_common_SocialMediaShareUtil(this);
	}

	public static void __hx_ctor_com_torvatro_uimodels_common_SocialMediaShareUtil(final SocialMediaShareUtil util)
	{
	}

	/**
	 * The argument array is ignored; the result is the same as calling the no-argument
	 * constructor.
	 */
	public static Object __hx_create(Array arr)
	{
		return new SocialMediaShareUtil();
	}

	public static Object __hx_createEmpty()
	{
		return new SocialMediaShareUtil(EmptyObject.EMPTY);
	}

	/**
	 * Returns "" for a null item, and returns null when field 143 is absent and neither the movie
	 * nor the episode suffix applies.
	 */
	public static String getShowDescriptionFromRecording(Recording itemRecording)
	{
		if (itemRecording == null)
		{
			return "";
		}

		Object typeField = itemRecording.mFields.get(220);
		// A missing field 220 casts to null, which never equals MOVIE, so such items take the
		// non-movie path.
		boolean isMovie = (typeField == null ? null : ((CollectionType) (typeField))) == CollectionType.MOVIE;
		Object movieYear = (isMovie ? itemRecording.mFields.get(255) : null);
		if (movieYear == null)
		{
			// Defaulting to 0 lets the year check below treat a missing year like a zero year, so
			// such a movie falls through to the episode logic.
			movieYear = 0;
		}
		Object titleField = itemRecording.mFields.get(143);
		java.lang.String showDescription = (titleField == null ? null : Runtime.toString(titleField));
		java.lang.String episodeTitle = "";
		int season = 0;
		int episode = 0;

		// field 245 tells whether the item is an episode
		itemRecording.mHasCalled.set(245, true);
		// The mark set just above means mHasCalled.exists(245) is already true when it is passed
		// to the audit call below.
		boolean hasIsEpisode = itemRecording.mFields.get(245) != null;
		boolean isEpisode = false;
		if (hasIsEpisode)
		{
			itemRecording.mDescriptor.auditGetValue(245, itemRecording.mHasCalled.exists(245), itemRecording.mFields.exists(245));
			// Only a value that Runtime.toBool turns into true enables the episode branch; an
			// absent field leaves isEpisode false.
			isEpisode = Runtime.toBool(itemRecording.mFields.get(245));
		}

		if (isEpisode)
		{
			Object episodeTitleField = itemRecording.mFields.get(142);
			episodeTitle = (episodeTitleField == null ? null : Runtime.toString(episodeTitleField));
			// season number is field 292, episode numbers are field 299
			itemRecording.mHasCalled.set(292, true);
			boolean hasSeason = itemRecording.mFields.get(292) != null;
			boolean hasEpisodeNumber = false;
			if (hasSeason)
			{
				itemRecording.mDescriptor.auditGetValue(299, itemRecording.mHasCalled.exists(299), itemRecording.mFields.exists(299));
				// Field 299 is read as an array, and only its first element is used below; an
				// empty array leaves season and episode at 0.
				hasEpisodeNumber = ((Array) (itemRecording.mFields.get(299))).length > 0;
			}

			// Both numbers are read only when field 292 is present and field 299 has at least one
			// element; otherwise both stay 0 and no SxEy tag is produced.
			if (hasSeason && hasEpisodeNumber)
			{
				itemRecording.mDescriptor.auditGetValue(292, itemRecording.mHasCalled.exists(292), itemRecording.mFields.exists(292));
				season = Runtime.toInt(itemRecording.mFields.get(292));
				itemRecording.mDescriptor.auditGetValue(299, itemRecording.mHasCalled.exists(299), itemRecording.mFields.exists(299));
				episode = Runtime.toInt(((Array) (itemRecording.mFields.get(299))).__get(0));
			}
		}

		// This branch returns early, so a movie with a non-zero year never gets the episode
		// suffix, even when field 245 is true.
		if (isMovie && !Runtime.eq((movieYear), null) && !Runtime.eq(movieYear, 0))
		{
			return Runtime.toString((Runtime.toString(showDescription + " (") + Runtime.toString(movieYear)) + ")");
		}

		// A null or empty episode title skips the whole suffix, including the SxEy tag, even when
		// season and episode are known.
		if (episodeTitle != null && !Runtime.valEq(episodeTitle, ""))
		{
			showDescription = showDescription + " \"" + episodeTitle + "\"";
			// A zero season or episode drops only the tag: title Show, episode title Pilot, season
			// 1, episode 2 gives Show "Pilot" (S1E2), while season 0 gives Show "Pilot".
			if (season != 0 && episode != 0)
			{
				showDescription = showDescription + " (S" + season + "E" + episode + ")";
			}

		}

		return (showDescription);
	}

	/**
	 * Runs the same steps, with the same result rules, as getShowDescriptionFromRecording, on a
	 * Content item's fields.
	 */
	public static String getShowDescriptionFromContent(Content itemContent)
	{
		if (itemContent == null)
		{
			return "";
		}

		Object typeField = itemContent.mFields.get(220);
		CollectionType type = (typeField == null ? null : ((CollectionType) (typeField)));
		boolean isMovie = type == CollectionType.MOVIE;
		Object movieYear = (isMovie ? itemContent.mFields.get(255) : null);
		if (movieYear == null)
		{
			movieYear = 0;
		}
		Object titleField = itemContent.mFields.get(143);
		java.lang.String showDescription = (titleField == null ? null : Runtime.toString(titleField));
		java.lang.String episodeTitle = "";
		int season = 0;
		int episode = 0;

		// field 245 tells whether the item is an episode
		itemContent.mHasCalled.set(245, true);
		boolean hasIsEpisode = itemContent.mFields.get(245) != null;
		boolean isEpisode = false;
		if (hasIsEpisode)
		{
			itemContent.mDescriptor.auditGetValue(245, itemContent.mHasCalled.exists(245), itemContent.mFields.exists(245));
			isEpisode = Runtime.toBool(itemContent.mFields.get(245));
		}

		if (isEpisode)
		{
			Object episodeTitleField = itemContent.mFields.get(142);
			episodeTitle = (episodeTitleField == null ? null : Runtime.toString(episodeTitleField));
			// season number is field 292, episode numbers are field 299
			itemContent.mHasCalled.set(292, true);
			boolean hasSeason = itemContent.mFields.get(292) != null;
			boolean hasEpisodeNumber = false;
			if (hasSeason)
			{
				itemContent.mDescriptor.auditGetValue(299, itemContent.mHasCalled.exists(299), itemContent.mFields.exists(299));
				hasEpisodeNumber = ((Array) (itemContent.mFields.get(299))).length > 0;
			}

			if (hasSeason && hasEpisodeNumber)
			{
				itemContent.mDescriptor.auditGetValue(292, itemContent.mHasCalled.exists(292), itemContent.mFields.exists(292));
				season = Runtime.toInt(itemContent.mFields.get(292));
				itemContent.mDescriptor.auditGetValue(299, itemContent.mHasCalled.exists(299), itemContent.mFields.exists(299));
				episode = Runtime.toInt(((Array) (itemContent.mFields.get(299))).__get(0));
			}
		}

		if (isMovie && !Runtime.eq((movieYear), null) && !Runtime.eq(movieYear, 0))
		{
			return Runtime.toString((Runtime.toString(showDescription + " (") + Runtime.toString(movieYear)) + ")");
		}

		if (episodeTitle != null && !Runtime.valEq(episodeTitle, ""))
		{
			showDescription = showDescription + " \"" + episodeTitle + "\"";
			if (season != 0 && episode != 0)
			{
				showDescription = showDescription + " (S" + season + "E" + episode + ")";
			}

		}

		return (showDescription);
	}

	/**
	 * Runs the same steps, with the same result rules, as getShowDescriptionFromRecording, on an
	 * Offer item's fields.
	 */
	public static String getShowDescriptionFromOffer(Offer itemOffer)
	{
		if (itemOffer == null)
		{
			return "";
		}

		Object typeField = itemOffer.mFields.get(220);
		CollectionType type = (typeField == null ? null : ((CollectionType) (typeField)));
		boolean isMovie = type == CollectionType.MOVIE;
		Object movieYear = (isMovie ? itemOffer.mFields.get(255) : null);
		if (movieYear == null)
		{
			movieYear = 0;
		}
		Object titleField = itemOffer.mFields.get(143);
		java.lang.String showDescription = (titleField == null ? null : Runtime.toString(titleField));
		java.lang.String episodeTitle = "";
		int season = 0;
		int episode = 0;

		// field 245 tells whether the item is an episode
		itemOffer.mHasCalled.set(245, true);
		boolean hasIsEpisode = itemOffer.mFields.get(245) != null;
		boolean isEpisode = false;
		if (hasIsEpisode)
		{
			itemOffer.mDescriptor.auditGetValue(245, itemOffer.mHasCalled.exists(245), itemOffer.mFields.exists(245));
			isEpisode = Runtime.toBool(itemOffer.mFields.get(245));
		}

		if (isEpisode)
		{
			Object episodeTitleField = itemOffer.mFields.get(142);
			episodeTitle = (episodeTitleField == null ? null : Runtime.toString(episodeTitleField));
			// season number is field 292, episode numbers are field 299
			itemOffer.mHasCalled.set(292, true);
			boolean hasSeason = itemOffer.mFields.get(292) != null;
			boolean hasEpisodeNumber = false;
			if (hasSeason)
			{
				itemOffer.mDescriptor.auditGetValue(299, itemOffer.mHasCalled.exists(299), itemOffer.mFields.exists(299));
				hasEpisodeNumber = ((Array) (itemOffer.mFields.get(299))).length > 0;
			}

			if (hasSeason && hasEpisodeNumber)
			{
				itemOffer.mDescriptor.auditGetValue(292, itemOffer.mHasCalled.exists(292), itemOffer.mFields.exists(292));
				season = Runtime.toInt(itemOffer.mFields.get(292));
				itemOffer.mDescriptor.auditGetValue(299, itemOffer.mHasCalled.exists(299), itemOffer.mFields.exists(299));
				episode = Runtime.toInt(((Array) (itemOffer.mFields.get(299))).__get(0));
			}
		}

		if (isMovie && !Runtime.eq((movieYear), null) && !Runtime.eq(movieYear, 0))
		{
			return Runtime.toString((Runtime.toString(showDescription + " (") + Runtime.toString(movieYear)) + ")");
		}

		if (episodeTitle != null && !Runtime.valEq(episodeTitle, ""))
		{
			showDescription = showDescription + " \"" + episodeTitle + "\"";
			if (season != 0 && episode != 0)
			{
				showDescription = showDescription + " (S" + season + "E" + episode + ")";
			}

		}

		return (showDescription);
	}

	/**
	 * Only the title and movie-year steps run here; fields 245, 292 and 299 are never read, so a
	 * collection never gets an episode suffix.
	 */
	public static String getShowDescriptionFromCollection(Collection itemCollection)
	{
		if (itemCollection == null)
		{
			return "";
		}

		Object typeField = itemCollection.mFields.get(220);
		boolean isMovie = (typeField == null ? null : ((CollectionType) (typeField))) == CollectionType.MOVIE;
		Object movieYear = (isMovie ? itemCollection.mFields.get(255) : null);
		if (movieYear == null)
		{
			movieYear = 0;
		}
		Object titleField = itemCollection.mFields.get(143);
		java.lang.String showDescription = (titleField == null ? null : Runtime.toString(titleField));
		if (isMovie && !Runtime.eq((movieYear), null) && !Runtime.eq(movieYear, 0))
		{
			return Runtime.toString((Runtime.toString(showDescription + " (") + Runtime.toString(movieYear)) + ")");
		}

		return (showDescription);
	}

}
