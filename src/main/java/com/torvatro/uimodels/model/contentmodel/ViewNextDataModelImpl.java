/*
 * Keeps four values fixed at construction and works out every next-episode answer from the stored
 * offer on each call, so nothing is cached. A null offer makes the title, number, season and
 * screen-argument getters give null or 0. The current-episode getters return their constructor
 * arguments unchanged. Two getters build a new model on every call: the VOD screen arguments,
 * whose streaming and DRM types come from the asset of the offer's IP VOD transport, and a
 * parental-control validation model that wraps the offer. The Haxe dynamic-access methods map
 * field and method names onto these same members.
 */
package com.torvatro.uimodels.model.contentmodel;

import com.torvatro.core.trio.Asset;
import com.torvatro.core.trio.IpVodTransport;
import com.torvatro.core.trio.Offer;
import com.torvatro.shared.util.MdoUtil;
import com.torvatro.uimodels.model.parentalcontrol.ParentalControlValidateModel;
import com.torvatro.uimodels.model.parentalcontrol.ParentalControlValidateModelImpl;
import com.torvatro.uimodels.model.watchvideo.MediaStreamingType;
import com.torvatro.uimodels.model.watchvideo.WatchVideoDrmType;
import com.torvatro.uimodels.model.watchvideo.WatchVideoVodScreenArgumentModel;
import com.torvatro.uimodels.model.watchvideo.WatchVideoVodScreenArgumentModelImpl;
import com.torvatro.uimodels.utils.ActionsUtils;

import haxe.lang.Closure;
import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.root.Array;

/**
 * The next-episode data that ViewNextModelImpl.getDataModel hands out: the series title and the
 * season and episode numbers of the current episode (offer fields 143, 292 and 299[0] of the
 * current offer), and the next episode's offer, from which its title (316), season (292) and
 * episode number (299[0]), its VOD screen arguments and its parental-control validation come.
 * The next-episode values are empty (null, 0) when no next episode was found.
 */
public class ViewNextDataModelImpl extends HxObject implements ViewNextDataModel
{
	/**
	 * Leaves all four fields at their Java defaults (null and 0); __hx_createEmpty builds
	 * instances this way.
	 */
	public ViewNextDataModelImpl(EmptyObject empty)
	{
	}

	public ViewNextDataModelImpl(Offer nextEpisodeOffer, String seriesTitle, int currentEpisodeSeasonNumber, int currentEpisodeNumber)
	{
		// The field setup lives in the static constructor body, so it can also run on an instance
		// that was created without this constructor.
		ViewNextDataModelImpl.__hx_ctor_com_torvatro_uimodels_model_contentmodel_ViewNextDataModelImpl(this, nextEpisodeOffer, seriesTitle, currentEpisodeSeasonNumber, currentEpisodeNumber);
	}

	public static void __hx_ctor_com_torvatro_uimodels_model_contentmodel_ViewNextDataModelImpl(ViewNextDataModelImpl __hx_this, Offer nextEpisodeOffer, String seriesTitle, int currentEpisodeSeasonNumber, int currentEpisodeNumber)
	{
		__hx_this.mNextEpisodeOffer = nextEpisodeOffer;
		__hx_this.mSeriesTitle = seriesTitle;
		__hx_this.mCurrentEpisodeSeasonNumber = currentEpisodeSeasonNumber;
		__hx_this.mCurrentEpisodeNumber = currentEpisodeNumber;
	}

	public static Object __hx_createEmpty()
	{
		return new ViewNextDataModelImpl(EmptyObject.EMPTY);
	}

	public static Object __hx_create(Array arr)
	{
		// Rebuilds the object from a positional array: element 0 is the next-episode offer, 1 the
		// series title, and 2 and 3 the current season and episode numbers converted with
		// Runtime.toInt, for example [offer, "Show", 2, 7].
		return new ViewNextDataModelImpl(((Offer) (arr.__get(0)) ), haxe.lang.Runtime.toString(arr.__get(1)), haxe.lang.Runtime.toInt(arr.__get(2)), haxe.lang.Runtime.toInt(arr.__get(3)));
	}

	/**
	 * Null when there is no next episode; the title, number, season and screen-argument getters
	 * all test it before reading any field.
	 */
	public Offer mNextEpisodeOffer;

	public String mSeriesTitle;

	public int mCurrentEpisodeSeasonNumber;

	public int mCurrentEpisodeNumber;

	@Override
	public String getSeriesTitle()
	{
		return this.mSeriesTitle;
	}

	@Override
	public int getCurrentEpisodeNumber()
	{
		return this.mCurrentEpisodeNumber;
	}

	@Override
	public int getCurrentEpisodeSeasonNumber()
	{
		return this.mCurrentEpisodeSeasonNumber;
	}

	@Override
	public String getNextEpisodeTitle()
	{
		// Null without a next episode; otherwise the offer's getSubtitleOrDefault, called with a
		// null default, gives the title.
		return ( this.mNextEpisodeOffer == null ) ? null : this.mNextEpisodeOffer.getSubtitleOrDefault(null);
	}

	@Override
	public int getNextEpisodeNumber()
	{
		if (this.mNextEpisodeOffer == null)
		{
			return 0;
		}
		// Key 299 holds an array and only its first element counts: [4, 5] gives 4, and a missing
		// or empty array gives 0.
		Array episodeNums = ((Array) (this.mNextEpisodeOffer.mFields.get(299)) );
		return ( episodeNums == null || episodeNums.length == 0 ) ? 0 : haxe.lang.Runtime.toInt(episodeNums.__get(0));
	}

	@Override
	public int getNextEpisodeSeasonNumber()
	{
		if (this.mNextEpisodeOffer == null)
		{
			return 0;
		}
		// A missing season gives 0, the same value as having no next episode, so callers cannot
		// tell the two cases apart.
		Object season = this.mNextEpisodeOffer.mFields.get(292);
		return ( season == null ) ? 0 : haxe.lang.Runtime.toInt(season);
	}

	/**
	 * Plays the next episode's offer from the start; an IP VOD offer takes the streaming and DRM
	 * types of its transport's asset. Null without a next episode.
	 */
	@Override
	public WatchVideoVodScreenArgumentModel getWatchVodVideoScreenArgumentModel()
	{
		if (this.mNextEpisodeOffer == null)
		{
			return null;
		}
		// The value under key 135 is turned into a string for the screen's offer id, or stays null
		// when it is absent.
		Object offerId = this.mNextEpisodeOffer.mFields.get(135);
		MediaStreamingType mediaStreamingType = null;
		WatchVideoDrmType drmType = null;
		// Without an IP VOD transport, both the streaming type and the DRM type stay null in the
		// arguments.
		IpVodTransport transport = MdoUtil.getIpVodTansportFromOffer(this.mNextEpisodeOffer);
		if (transport != null)
		{
			// Both types are read from the same asset, the one stored under key 350 of the
			// transport.
			Asset asset = ((Asset) (transport.mFields.get(350)) );
			mediaStreamingType = ActionsUtils.getMediaStreamingTypeFromAsset(asset);
			drmType = ActionsUtils.getWatchVideoDrmTypeFromAsset(asset);
		}
		return new WatchVideoVodScreenArgumentModelImpl(( offerId == null ) ? null : haxe.lang.Runtime.toString(offerId), mediaStreamingType, Boolean.FALSE, Boolean.TRUE, drmType, null);
	}

	@Override
	public ParentalControlValidateModel getValidateModel()
	{
		// A new model is built on every call, and it gets the stored offer even when that offer is
		// null.
		return new ParentalControlValidateModelImpl(this.mNextEpisodeOffer);
	}

	@Override
	public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		// Data fields give back their current values, and method names give back a Closure bound
		// to this instance. Any other name falls through to HxObject.
		switch (field)
		{
			case "mNextEpisodeOffer": return this.mNextEpisodeOffer;
			case "mSeriesTitle": return this.mSeriesTitle;
			case "mCurrentEpisodeSeasonNumber": return this.mCurrentEpisodeSeasonNumber;
			case "mCurrentEpisodeNumber": return this.mCurrentEpisodeNumber;
			case "getSeriesTitle":
			case "getCurrentEpisodeNumber":
			case "getCurrentEpisodeSeasonNumber":
			case "getNextEpisodeTitle":
			case "getNextEpisodeNumber":
			case "getNextEpisodeSeasonNumber":
			case "getWatchVodVideoScreenArgumentModel":
			case "getValidateModel":
				return new Closure(this, field);
			default:
				return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
		}
	}

	@Override
	public Object __hx_invokeField(String field, Array dynargs)
	{
		// None of these methods takes arguments, so dynargs is ignored. Unknown names go to the
		// superclass.
		switch (field)
		{
			case "getSeriesTitle": return this.getSeriesTitle();
			case "getCurrentEpisodeNumber": return this.getCurrentEpisodeNumber();
			case "getCurrentEpisodeSeasonNumber": return this.getCurrentEpisodeSeasonNumber();
			case "getNextEpisodeTitle": return this.getNextEpisodeTitle();
			case "getNextEpisodeNumber": return this.getNextEpisodeNumber();
			case "getNextEpisodeSeasonNumber": return this.getNextEpisodeSeasonNumber();
			case "getWatchVodVideoScreenArgumentModel": return this.getWatchVodVideoScreenArgumentModel();
			case "getValidateModel": return this.getValidateModel();
			default: return super.__hx_invokeField(field, dynargs);
		}
	}

}
