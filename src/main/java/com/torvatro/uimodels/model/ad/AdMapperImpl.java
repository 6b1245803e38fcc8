package com.torvatro.uimodels.model.ad;

import com.torvatro.core.trio.FeedItem;

import haxe.ds.IntMap;
import haxe.lang.Closure;
import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.root.Array;

/**
 * The guide's ad map: list positions of the grid guide, each either a channel (its index in the
 * channel list) or an ad slot holding one of the ad items of mAdModel. The guide builds it with
 * createAdMapping(channel count, position to keep, ad frequency), as GridGuideListModelImpl.start
 * calls it: positions before the kept position are the channels themselves; from it on, one ad
 * slot follows every `frequency` channels, taking the ready ad items in turn. With no ad items
 * every position is a channel. Until the mapping is built the map holds no data (count 0).
 */
public class AdMapperImpl extends HxObject implements AdMapper
{
	public AdMapperImpl(EmptyObject empty)
	{
	}


	public AdMapperImpl(AdModel adModel)
	{
		AdMapperImpl.__hx_ctor_com_torvatro_uimodels_model_ad_AdMapperImpl(this, adModel);
	}


	public static void __hx_ctor_com_torvatro_uimodels_model_ad_AdMapperImpl(AdMapperImpl __hx_this, AdModel adModel)
	{
		__hx_this.mAdModel = adModel;
		__hx_this.mLastInitialIndex = 0;
		__hx_this.resetAdMapping();
	}


	public static Object __hx_createEmpty()
	{
		return new AdMapperImpl(EmptyObject.EMPTY);
	}


	public static Object __hx_create(Array arr)
	{
		return new AdMapperImpl(((AdModel) (arr.__get(0)) ));
	}


	/**
	 * Where the ad items come from.
	 */
	public AdModel mAdModel;

	public boolean mReady;

	/**
	 * The channel count the mapping was built for.
	 */
	public int mInitialElementsCount;

	/**
	 * The position kept by the last mapping; kept across resets.
	 */
	public int mLastInitialIndex;

	/**
	 * By position: the channel index, or -1 for an ad slot.
	 */
	public Array<Object> mItemIndexByPosition;

	/**
	 * By channel index: its position.
	 */
	public Array<Object> mPositionByItemIndex;

	public IntMap<FeedItem> mAdByPosition;

	@Override public void createAdMapping(int itemCount, int initialIndex, int frequency)
	{
		this.resetAdMapping();
		Array<FeedItem> ads = ( this.mAdModel == null ) ? null : this.mAdModel.getItemsReady();
		int adCount = ( ads == null ) ? 0 : ads.length;
		int start = ( ( initialIndex < 0 ) || ( initialIndex > itemCount ) ) ? 0 : initialIndex;
		int nextAd = 0;
		for (int item = 0; item < itemCount; item++)
		{
			if (( ( adCount > 0 ) && ( frequency > 0 ) && ( item > start ) && ( ( ( item - start ) % frequency ) == 0 ) ))
			{
				this.mAdByPosition.set(this.mItemIndexByPosition.length, ads.__get(nextAd % adCount));
				this.mItemIndexByPosition.push(-1);
				nextAd++;
			}

			this.mPositionByItemIndex.push(this.mItemIndexByPosition.length);
			this.mItemIndexByPosition.push(item);
		}

		this.mInitialElementsCount = itemCount;
		this.mLastInitialIndex = start;
		this.mReady = true;
	}


	@Override public void resetAdMapping()
	{
		this.mReady = false;
		this.mInitialElementsCount = 0;
		this.mItemIndexByPosition = new Array<Object>();
		this.mPositionByItemIndex = new Array<Object>();
		this.mAdByPosition = new IntMap<FeedItem>();
	}


	@Override public boolean isReady()
	{
		return this.mReady;
	}


	@Override public int getCount()
	{
		return this.mItemIndexByPosition.length;
	}


	@Override public int getLastInitialIndex()
	{
		return this.mLastInitialIndex;
	}


	@Override public int getInitialElementsCount()
	{
		return this.mInitialElementsCount;
	}


	/**
	 * -1 for an ad slot; a position past the map is its own index.
	 */
	@Override public int getItemIndexByPosition(int position)
	{
		if (( ( position < 0 ) || ( position >= this.mItemIndexByPosition.length ) ))
		{
			return position;
		}

		return haxe.lang.Runtime.toInt(this.mItemIndexByPosition.__get(position));
	}


	@Override public int getPositionByItemIndex(int itemIndex)
	{
		if (( ( itemIndex < 0 ) || ( itemIndex >= this.mPositionByItemIndex.length ) ))
		{
			return itemIndex;
		}

		return haxe.lang.Runtime.toInt(this.mPositionByItemIndex.__get(itemIndex));
	}


	@Override public FeedItem getAdItemByPosition(int position)
	{
		return this.mAdByPosition.get(position);
	}


	@Override public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		switch (field)
		{
			case "mAdModel": return this.mAdModel;
			case "mReady": return this.mReady;
			case "mInitialElementsCount": return this.mInitialElementsCount;
			case "mLastInitialIndex": return this.mLastInitialIndex;
			case "mItemIndexByPosition": return this.mItemIndexByPosition;
			case "mPositionByItemIndex": return this.mPositionByItemIndex;
			case "mAdByPosition": return this.mAdByPosition;
			case "createAdMapping":
			case "resetAdMapping":
			case "isReady":
			case "getCount":
			case "getLastInitialIndex":
			case "getInitialElementsCount":
			case "getItemIndexByPosition":
			case "getPositionByItemIndex":
			case "getAdItemByPosition":
				return new Closure(this, field);
			default: return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
		}
	}


	@Override public Object __hx_invokeField(String field, Array dynargs)
	{
		switch (field)
		{
			case "createAdMapping": this.createAdMapping(haxe.lang.Runtime.toInt(dynargs.__get(0)), haxe.lang.Runtime.toInt(dynargs.__get(1)), haxe.lang.Runtime.toInt(dynargs.__get(2))); return null;
			case "resetAdMapping": this.resetAdMapping(); return null;
			case "isReady": return this.isReady();
			case "getCount": return this.getCount();
			case "getLastInitialIndex": return this.getLastInitialIndex();
			case "getInitialElementsCount": return this.getInitialElementsCount();
			case "getItemIndexByPosition": return this.getItemIndexByPosition(haxe.lang.Runtime.toInt(dynargs.__get(0)));
			case "getPositionByItemIndex": return this.getPositionByItemIndex(haxe.lang.Runtime.toInt(dynargs.__get(0)));
			case "getAdItemByPosition": return this.getAdItemByPosition(haxe.lang.Runtime.toInt(dynargs.__get(0)));
			default: return super.__hx_invokeField(field, dynargs);
		}
	}


	@Override public void __hx_getFields(Array<String> baseArr)
	{
		baseArr.push("mAdModel");
		baseArr.push("mReady");
		baseArr.push("mInitialElementsCount");
		baseArr.push("mLastInitialIndex");
		baseArr.push("mItemIndexByPosition");
		baseArr.push("mPositionByItemIndex");
		baseArr.push("mAdByPosition");
		super.__hx_getFields(baseArr);
	}

}
