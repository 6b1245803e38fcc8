/*
 * The constructor keeps the given offers and takes the DVR GMT offset from the current device.
 * onCreateMinder then passes a copy of those offers to a static result minder, so the rows come
 * only from that array. The __hx_ methods add by-name access to mOffers on top of the base list
 * model.
 */
package com.torvatro.uimodels.model.voice;

import com.torvatro.core.queryminders.IResultSetMinder;
import com.torvatro.core.queryminders.QueryMinderFactory;
import com.torvatro.core.trio.Offer;
import com.torvatro.uimodels.model.DeviceInternal;
import com.torvatro.uimodels.model.ListModelBaseImpl;
import com.torvatro.uimodels.model.upcoming.UpcomingListModelImpl;

import haxe.lang.EmptyObject;
import haxe.root.Array;

/**
 * The upcoming list of a voice result whose linear offers came with the voice response: it shows
 * those offers, one UpcomingItemModelImpl a row, and sends no offer search of its own.
 */
public class VoiceOfferListModelImpl extends UpcomingListModelImpl
{
	public VoiceOfferListModelImpl(EmptyObject empty)
	{
		super(EmptyObject.EMPTY);
	}

	public VoiceOfferListModelImpl(Array<Offer> offers)
	{
		// The superclass constructor is bypassed with EmptyObject, and the static ctor below does
		// the real setup.
		super(EmptyObject.EMPTY);
		VoiceOfferListModelImpl.__hx_ctor_com_torvatro_uimodels_model_voice_VoiceOfferListModelImpl(this, offers);
	}

	public static void __hx_ctor_com_torvatro_uimodels_model_voice_VoiceOfferListModelImpl(VoiceOfferListModelImpl __hx_this, Array<Offer> offers)
	{
		// The ListModelBaseImpl initialisation runs here, not the one of UpcomingListModelImpl.
		ListModelBaseImpl.__hx_ctor_com_torvatro_uimodels_model_ListModelBaseImpl(__hx_this);
		__hx_this.mOffers = offers;
		DeviceInternal device = __hx_this.getDevice();
		// With no current device the offset is 0.0 milliseconds.
		__hx_this.mDvrGmtOffset = (device == null) ? 0.0 : device.getDvrTimeOffsetMilliseconds();
	}

	public Array<Offer> mOffers;

	@Override public IResultSetMinder onCreateMinder()
	{
		// A null offer array gives an empty result. Otherwise a shallow copy is passed, so later
		// pushes to mOffers do not reach the minder.
		return QueryMinderFactory.get().createStaticResultMinder(null, (this.mOffers == null) ? new Array<Offer>() : this.mOffers.copy(), null);
	}

	@Override public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		if (field.equals("mOffers"))
		{
			return this.mOffers;
		}

		return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
	}

	@Override public Object __hx_setField(String field, Object value, boolean handleProperties)
	{
		if (field.equals("mOffers"))
		{
			this.mOffers = (Array<Offer>) value;
			return value;
		}

		return super.__hx_setField(field, value, handleProperties);
	}

	@Override public void __hx_getFields(Array<String> baseArr)
	{
		baseArr.push("mOffers");
		super.__hx_getFields(baseArr);
	}

	public static Object __hx_createEmpty()
	{
		return new VoiceOfferListModelImpl(EmptyObject.EMPTY);
	}

	public static Object __hx_create(Array arr)
	{
		return new VoiceOfferListModelImpl((Array<Offer>) arr.__get(0));
	}
}
