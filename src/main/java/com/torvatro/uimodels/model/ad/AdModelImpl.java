/*
 * Keeps one placement's ad items in two lists, both filled by onItemReceived. mItemsReady keeps
 * every item, while mPendingItems is a queue that getNextReceivedItem drains from the front,
 * recording the item taken as the last one. A listener, if set, hears onModelReady for each item
 * and onModelStarted on start. destroy drops the listener and swaps in empty lists.
 */
package com.torvatro.uimodels.model.ad;

import com.torvatro.core.trio.FeedItem;
import com.torvatro.uimodels.model.IModelListener;

import haxe.lang.Closure;
import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.root.Array;

/**
 * Ad items of one place (guide banner, What to Watch, pause point) as they are received: the items
 * ready for use, those not yet shown, and the last one taken. Items come in through
 * onItemReceived; this tree holds no ad source that delivers any, so the model stays without items
 * and the places show no ads.
 */
public class AdModelImpl extends HxObject implements AdModel
{
	/**
	 * Leaves every field null, both lists included; the runtime's create-empty path uses it.
	 */
	public AdModelImpl(EmptyObject empty)
	{
	}

	public AdModelImpl(String placement)
	{
		AdModelImpl.__hx_ctor_com_torvatro_uimodels_model_ad_AdModelImpl(this, placement);
	}

	/**
	 * Both lists start empty; the listener and the last item stay null until set.
	 */
	public static void __hx_ctor_com_torvatro_uimodels_model_ad_AdModelImpl(AdModelImpl __hx_this, String placement)
	{
		__hx_this.mPlacement = placement;
		__hx_this.mItemsReady = new Array<FeedItem>();
		__hx_this.mPendingItems = new Array<FeedItem>();
	}

	public static Object __hx_createEmpty()
	{
		return new AdModelImpl(EmptyObject.EMPTY);
	}

	/**
	 * The placement is the first dynamic argument, converted to a string.
	 */
	public static Object __hx_create(Array arr)
	{
		return new AdModelImpl(haxe.lang.Runtime.toString(arr.__get(0)));
	}

	public String mPlacement;
	public Array<FeedItem> mItemsReady;
	/**
	 * The front of the array is the oldest item not yet taken.
	 */
	public Array<FeedItem> mPendingItems;
	/**
	 * Keeps its value when the queue runs dry, since getNextReceivedItem then returns null without
	 * touching it.
	 */
	public FeedItem mLastReceivedItem;
	public IModelListener mListener;

	/**
	 * The same item goes into both lists with no duplicate or null check. Example: receiving A
	 * then B gives ready [A, B] and pending [A, B]; one getNextReceivedItem then returns A and
	 * leaves pending [B].
	 */
	public void onItemReceived(FeedItem item)
	{
		this.mItemsReady.push(item);
		this.mPendingItems.push(item);
		if (this.mListener != null)
		{
			this.mListener.onModelReady();
		}
	}

	@Override
	public FeedItem getLastReceivedItem()
	{
		return this.mLastReceivedItem;
	}

	/**
	 * Takes the oldest item not yet shown; it becomes the last received item.
	 */
	@Override
	public FeedItem getNextReceivedItem()
	{
		if (this.mPendingItems.length == 0)
		{
			return null;
		}
		this.mLastReceivedItem = this.mPendingItems.shift();
		return this.mLastReceivedItem;
	}

	@Override
	public boolean hasItems()
	{
		// Counts the ready list, so it stays true after every pending item has been taken.
		return this.mItemsReady.length > 0;
	}

	@Override
	public Array<FeedItem> getItemsReady()
	{
		// The caller gets the model's own array, so a push to it shows up here.
		return this.mItemsReady;
	}

	@Override
	public void setListener(IModelListener listener)
	{
		this.mListener = listener;
	}

	@Override
	public void start()
	{
		// Only reports whether items exist; nothing is fetched.
		if (this.mListener != null)
		{
			this.mListener.onModelStarted(this.hasItems());
		}
	}

	@Override
	public void stop()
	{
	}

	@Override
	public void destroy()
	{
		// New arrays replace the old ones, so an array handed out earlier by getItemsReady keeps
		// its items.
		this.mListener = null;
		this.mItemsReady = new Array<FeedItem>();
		this.mPendingItems = new Array<FeedItem>();
		this.mLastReceivedItem = null;
	}

	@Override
	public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		// A field name returns its value and a method name returns a closure bound to this model;
		// any other name goes to the superclass.
		switch (field)
		{
			case "mPlacement":
				return this.mPlacement;
			case "mItemsReady":
				return this.mItemsReady;
			case "mPendingItems":
				return this.mPendingItems;
			case "mLastReceivedItem":
				return this.mLastReceivedItem;
			case "mListener":
				return this.mListener;
			case "onItemReceived":
			case "getLastReceivedItem":
			case "getNextReceivedItem":
			case "hasItems":
			case "getItemsReady":
			case "setListener":
			case "start":
			case "stop":
			case "destroy":
				return new Closure(this, field);
			default:
				return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
		}
	}

	@Override
	public Object __hx_invokeField(String field, Array dynargs)
	{
		// Arguments are cast from dynargs in order; methods without a result return null.
		switch (field)
		{
			case "onItemReceived":
				this.onItemReceived(((FeedItem) (dynargs.__get(0)) ));
				return null;
			case "getLastReceivedItem":
				return this.getLastReceivedItem();
			case "getNextReceivedItem":
				return this.getNextReceivedItem();
			case "hasItems":
				return this.hasItems();
			case "getItemsReady":
				return this.getItemsReady();
			case "setListener":
				this.setListener(((IModelListener) (dynargs.__get(0)) ));
				return null;
			case "start":
				this.start();
				return null;
			case "stop":
				this.stop();
				return null;
			case "destroy":
				this.destroy();
				return null;
			default:
				return super.__hx_invokeField(field, dynargs);
		}
	}

	@Override
	public void __hx_getFields(Array<String> baseArr)
	{
		baseArr.push("mListener");
		baseArr.push("mLastReceivedItem");
		baseArr.push("mPendingItems");
		baseArr.push("mItemsReady");
		baseArr.push("mPlacement");
		super.__hx_getFields(baseArr);
	}
}
