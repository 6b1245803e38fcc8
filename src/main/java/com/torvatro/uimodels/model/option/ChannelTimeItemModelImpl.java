package com.torvatro.uimodels.model.option;

import com.torvatro.core.trio.Channel;
import com.torvatro.uimodels.model.channel.ChannelItemModel;
import com.torvatro.uimodels.model.channel.ChannelItemModelImpl;

import haxe.lang.Closure;
import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.lang.Runtime;
import haxe.root.Array;
import haxe.root.Date;

/**
 * Entry of a channel (or channel and time) option list: the channel of an offer, the start time
 * when the list offers times, and the entry's position in the list. Entries whose channel number
 * appears more than once (one per source type) are marked as duplicates so the view can tell
 * them apart.
 */
public class ChannelTimeItemModelImpl extends HxObject implements ChannelTimeItemModel
{
	public ChannelTimeItemModelImpl(EmptyObject empty)
	{
	}

	public ChannelTimeItemModelImpl(Channel channel, Date date, int listIndex)
	{
		ChannelTimeItemModelImpl.__hx_ctor_com_torvatro_uimodels_model_option_ChannelTimeItemModelImpl(this, channel, date, listIndex);
	}

	public static void __hx_ctor_com_torvatro_uimodels_model_option_ChannelTimeItemModelImpl(ChannelTimeItemModelImpl __hx_this, Channel channel, Date date, int listIndex)
	{
		__hx_this.mChannel = channel == null ? null : new ChannelItemModelImpl(channel, null, null);
		__hx_this.mDate = date;
		__hx_this.mListIndex = listIndex;
		__hx_this.mIsDuplicateChannel = false;
	}

	public static Object __hx_createEmpty()
	{
		return new ChannelTimeItemModelImpl(EmptyObject.EMPTY);
	}

	public static Object __hx_create(Array arr)
	{
		return new ChannelTimeItemModelImpl(((Channel) (arr.__get(0)) ), ((Date) (arr.__get(1)) ), Runtime.toInt(arr.__get(2)));
	}

	public ChannelItemModel mChannel;

	public Date mDate;

	public int mListIndex;

	public boolean mIsDuplicateChannel;

	/**
	 * The start time in milliseconds, 0 without a date.
	 */
	@Override
	public double getTime()
	{
		return this.mDate == null ? 0.0 : this.mDate.getTime();
	}

	@Override
	public double getDate()
	{
		return this.getTime();
	}

	@Override
	public ChannelItemModel getChannel()
	{
		return this.mChannel;
	}

	@Override
	public boolean hasDate()
	{
		return this.mDate != null;
	}

	@Override
	public boolean isDuplicateChannel()
	{
		return this.mIsDuplicateChannel;
	}

	public void setDuplicateChannel(boolean isDuplicate)
	{
		this.mIsDuplicateChannel = isDuplicate;
	}

	public int getListIndex()
	{
		return this.mListIndex;
	}

	/**
	 * True when channel is the same channel as this entry's and, when date is given, this entry
	 * starts at that time.
	 */
	public boolean compareChannelAndTime(ChannelItemModel channel, Date date)
	{
		boolean sameChannel = this.mChannel == null ? channel == null : channel != null && this.mChannel.isEqual(channel);
		if (!sameChannel)
		{
			return false;
		}
		if (date == null)
		{
			return true;
		}
		return this.mDate != null && this.mDate.getTime() == date.getTime();
	}

	@Override
	public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		switch (field)
		{
			case "mChannel": return this.mChannel;
			case "mDate": return this.mDate;
			case "mListIndex": return this.mListIndex;
			case "mIsDuplicateChannel": return this.mIsDuplicateChannel;
			case "getTime":
			case "getDate":
			case "getChannel":
			case "hasDate":
			case "isDuplicateChannel":
			case "setDuplicateChannel":
			case "getListIndex":
			case "compareChannelAndTime":
				return new Closure(this, field);
			default:
				return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
		}
	}

	@Override
	public Object __hx_invokeField(String field, Array dynargs)
	{
		switch (field)
		{
			case "getTime": return this.getTime();
			case "getDate": return this.getDate();
			case "getChannel": return this.getChannel();
			case "hasDate": return this.hasDate();
			case "isDuplicateChannel": return this.isDuplicateChannel();
			case "setDuplicateChannel": this.setDuplicateChannel(Runtime.toBool(dynargs.__get(0))); return null;
			case "getListIndex": return this.getListIndex();
			case "compareChannelAndTime": return this.compareChannelAndTime(((ChannelItemModel) (dynargs.__get(0)) ), ((Date) (dynargs.__get(1)) ));
			default: return super.__hx_invokeField(field, dynargs);
		}
	}

}
