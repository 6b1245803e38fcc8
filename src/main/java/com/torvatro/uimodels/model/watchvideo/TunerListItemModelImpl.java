/*
 * Holds a tuner id, an offer and a list index, and builds its TunerListItemViewModelImpl from the
 * offer and tuner id on first use, reusing it afterwards. The info card model wraps that same view
 * model. These members are answered for name-based field access and calls, and every other name
 * goes to ListItemModel.
 */
package com.torvatro.uimodels.model.watchvideo;

import com.torvatro.core.trio.Offer;
import com.torvatro.uimodels.model.ListItemModel;
import com.torvatro.uimodels.model.infocard.InfoCardModel;
import com.torvatro.uimodels.model.infocard.InfoCardModelImpl;

import haxe.lang.EmptyObject;
import haxe.root.Array;

/**
 * One tuner row: the tuner's index and the offer on it; its view model is made on first use.
 */
public class TunerListItemModelImpl extends ListItemModel implements TunerListItemModel
{
	/**
	 * Leaves fields unset; __hx_createEmpty uses it.
	 */
	public TunerListItemModelImpl(EmptyObject empty)
	{
		super(EmptyObject.EMPTY);
	}
	
	
	public TunerListItemModelImpl(int tunerId, Offer offer, int index)
	{
		super(EmptyObject.EMPTY);
		TunerListItemModelImpl.__hx_ctor_com_torvatro_uimodels_model_watchvideo_TunerListItemModelImpl(this, tunerId, offer, index);
	}
	
	
	public static void __hx_ctor_com_torvatro_uimodels_model_watchvideo_TunerListItemModelImpl(TunerListItemModelImpl __hx_this, int tunerId, Offer offer, int index)
	{
		// Parent setup runs before this class's fields are set.
		ListItemModel.__hx_ctor_com_torvatro_uimodels_model_ListItemModel(__hx_this);
		__hx_this.mIndex = index;
		__hx_this.mTunerId = tunerId;
		__hx_this.mOffer = offer;
		__hx_this.mViewModel = null;
	}
	
	
	public static Object __hx_createEmpty()
	{
		return new TunerListItemModelImpl(EmptyObject.EMPTY);
	}
	
	
	public static Object __hx_create(Array arr)
	{
		// Expects tunerId, offer and index in that order.
		return new TunerListItemModelImpl(haxe.lang.Runtime.toInt(arr.__get(0)), ((Offer) (arr.__get(1)) ), haxe.lang.Runtime.toInt(arr.__get(2)));
	}
	
	
	public int mTunerId;
	
	public Offer mOffer;
	
	public TunerListItemViewModelImpl mViewModel;
	
	@Override
	public TunerListItemViewModel getViewModel()
	{
		// Made once on the first call and shared by later calls, including those from
		// getInfoCardModel.
		if (this.mViewModel == null)
		{
			this.mViewModel = new TunerListItemViewModelImpl(this.mOffer, this.mTunerId);
		}
		
		return this.mViewModel;
	}
	
	
	@Override
	public InfoCardModel getInfoCardModel()
	{
		// Returns a new InfoCardModelImpl on each call, all around the one view model, with null
		// as the second argument.
		return new InfoCardModelImpl(this.getViewModel(), null);
	}
	
	
	@Override
	public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		switch (field)
		{
			case "mTunerId":
				return this.mTunerId;
			case "mOffer":
				return this.mOffer;
			case "mViewModel":
				return this.mViewModel;
			// Both method names fall through to one case that returns a Closure bound to this
			// object and the name.
			case "getViewModel":
			case "getInfoCardModel":
				return new haxe.lang.Closure(this, field);
			default:
				return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
		}
		
	}
	
	
	@Override
	public Object __hx_invokeField(String field, Array dynargs)
	{
		switch (field)
		{
			case "getViewModel":
				return this.getViewModel();
			case "getInfoCardModel":
				return this.getInfoCardModel();
			default:
				return super.__hx_invokeField(field, dynargs);
		}
		
	}
	
	
}
