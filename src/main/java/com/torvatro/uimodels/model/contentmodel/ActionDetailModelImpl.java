package com.torvatro.uimodels.model.contentmodel;

import com.torvatro.core.trio.Channel;
import com.torvatro.core.trio.IContentFields;
import com.torvatro.core.trio.IOfferFields;
import com.torvatro.core.trio.ITrioObject;
import com.torvatro.uimodels.model.channel.ChannelItemModel;
import com.torvatro.uimodels.model.channel.ChannelItemModelImpl;

import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.lang.Runtime;
import haxe.root.Array;
import haxe.root.Date;

/**
 * What an action's detail line shows about the item it acts on (an offer, content or recording):
 * title, subtitle, season and episode, first air date, start time and channel. Values the item
 * does not carry read as null or 0.
 */
public class ActionDetailModelImpl extends HxObject implements ActionDetailModel
{
	public ActionDetailModelImpl(EmptyObject empty)
	{
	}

	public ActionDetailModelImpl(ITrioObject mdo)
	{
		ActionDetailModelImpl.__hx_ctor_com_torvatro_uimodels_model_contentmodel_ActionDetailModelImpl(this, mdo);
	}

	public static void __hx_ctor_com_torvatro_uimodels_model_contentmodel_ActionDetailModelImpl(ActionDetailModelImpl __hx_this, ITrioObject mdo)
	{
		__hx_this.mMdo = mdo;
		Channel channel = ( mdo instanceof IOfferFields ) ? ((IOfferFields) (mdo)).getChannelOrDefault(null) : null;
		__hx_this.mChannel = channel == null ? null : new ChannelItemModelImpl(channel, null, null);
	}

	public static Object __hx_createEmpty()
	{
		return new ActionDetailModelImpl(EmptyObject.EMPTY);
	}

	public static Object __hx_create(Array arr)
	{
		return new ActionDetailModelImpl(((ITrioObject) (arr.__get(0)) ));
	}

	public ITrioObject mMdo;

	public ChannelItemModel mChannel;

	public IContentFields getContentFields()
	{
		return ( this.mMdo instanceof IContentFields ) ? ((IContentFields) (this.mMdo)) : null;
	}

	@Override
	public double getOriginalAirDateTime()
	{
		Date date = this.getContentFields() == null ? null : this.getContentFields().getOriginalAirdateOrDefault(null);
		return date == null ? 0.0 : date.getTime();
	}

	@Override
	public int getEpisodeNumber()
	{
		Array<Object> episodeNum = this.getContentFields() == null ? null : this.getContentFields().get_episodeNum();
		return ( episodeNum == null || episodeNum.length == 0 ) ? 0 : Runtime.toInt(episodeNum.__get(0));
	}

	@Override
	public int getSeasonNumber()
	{
		return this.getContentFields() == null ? 0 : this.getContentFields().getSeasonNumberOrDefault(0);
	}

	/**
	 * Partner logos are shown for offers, which come from a partner, not for content or
	 * recordings.
	 */
	@Override
	public boolean showPartners()
	{
		return this.mMdo instanceof IOfferFields;
	}

	@Override
	public String getSubTitle()
	{
		return this.getContentFields() == null ? null : this.getContentFields().getSubtitleOrDefault(null);
	}

	@Override
	public String getTitle()
	{
		return this.getContentFields() == null ? null : this.getContentFields().getTitleOrDefault(null);
	}

	@Override
	public String getChannelLogoUrl(int maxWidth, int maxHeight)
	{
		return this.mChannel == null ? null : this.mChannel.getChannelLogoUrl(maxWidth, maxHeight);
	}

	/**
	 * Channel number and call sign, for example "702 KQED".
	 */
	@Override
	public String getChannelInfoString()
	{
		if (this.mChannel == null)
		{
			return null;
		}
		String number = this.mChannel.getChannelNumberString();
		String callSign = this.mChannel.getChannelCallSign();
		if (number == null)
		{
			return callSign;
		}
		return callSign == null ? number : number + " " + callSign;
	}

	@Override
	public double getDisplayStartTime()
	{
		Date start = ( this.mMdo instanceof IOfferFields ) ? ((IOfferFields) (this.mMdo)).get_startTime() : null;
		return start == null ? 0.0 : start.getTime();
	}

	/**
	 * Offers and content carry no watched position.
	 */
	@Override
	public int getPercentWatched()
	{
		return 0;
	}

}
