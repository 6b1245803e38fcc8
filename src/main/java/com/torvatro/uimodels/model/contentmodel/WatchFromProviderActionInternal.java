/*
 * Drives one provider's watch-from action. executeAction calls start, which copies the provider
 * list's items into mListItemModels, counts those already usable and registers a listener on each
 * item still fetching its offer. When nothing is pending, or after the pending items answer,
 * notifyModelReady runs one time per start, guarded by mIsStarted. It reorders the items through
 * setFilteredList, which sorts them by resolution, groups them with groupAndSortListItems and
 * replaces mWatchFromProviderListModel with a list built from the reordered items. The first item
 * then goes to onItemReady, or an error goes to onItemError when no item is left.
 */
package com.torvatro.uimodels.model.contentmodel;

import com.torvatro.core.trio.Offer;
import com.torvatro.core.trio.PartnerInfo;
import com.torvatro.shared.common.ModelErrorCode;
import com.torvatro.shared.common.ModelErrorImpl;
import com.torvatro.uimodels.model.ModelListenerDelegate;

import haxe.lang.Closure;
import haxe.lang.EmptyObject;
import haxe.lang.Function;
import haxe.lang.Runtime;
import haxe.root.Array;

/**
 * A provider's "watch from" action that is one sub-action of its parent (watch on TV, watch on
 * device). Executing it first waits for every item of the provider's list (an item that fails is
 * dropped), then groups the items (rented, free, subscribed, purchasable, subscribable, then by
 * purchase type), best resolution first within each group, and hands the best item (or the
 * grouped list) to the provider-selected listener.
 */
public class WatchFromProviderActionInternal extends WatchFromProviderActionImpl
{
	/**
	 * Builds an instance without the field setup of the other constructor, so mListItemModels
	 * stays null here.
	 */
	public WatchFromProviderActionInternal(EmptyObject empty)
	{
		super(EmptyObject.EMPTY);
	}

	public WatchFromProviderActionInternal(ActionType actionType, boolean shouldShowNavArrow, ActionPostExecute postExecute, AbstractContentViewModelImpl contentViewModel, PartnerInfo providerInfo)
	{
		super(EmptyObject.EMPTY);
		WatchFromProviderActionInternal.__hx_ctor_com_torvatro_uimodels_model_contentmodel_WatchFromProviderActionInternal(this, actionType, shouldShowNavArrow, postExecute, contentViewModel, providerInfo);
	}

	public static void __hx_ctor_com_torvatro_uimodels_model_contentmodel_WatchFromProviderActionInternal(WatchFromProviderActionInternal __hx_this, ActionType actionType, boolean shouldShowNavArrow, ActionPostExecute postExecute, AbstractContentViewModelImpl contentViewModel, PartnerInfo providerInfo)
	{
		// Both fields are set before the parent setup runs, so they already hold an empty list and
		// a cleared flag during it.
		__hx_this.mListItemModels = new Array<WatchFromProviderItemModel>();
		__hx_this.mIsStarted = false;
		WatchFromProviderActionImpl.__hx_ctor_com_torvatro_uimodels_model_contentmodel_WatchFromProviderActionImpl(__hx_this, actionType, shouldShowNavArrow, postExecute, contentViewModel, providerInfo, null);
	}

	public static Object __hx_createEmpty()
	{
		return new WatchFromProviderActionInternal(EmptyObject.EMPTY);
	}

	public static Object __hx_create(Array arr)
	{
		// Arguments are read by position from arr in constructor order; index 1 is converted with
		// Runtime.toBool.
		return new WatchFromProviderActionInternal(((ActionType) (arr.__get(0)) ), Runtime.toBool(arr.__get(1)), ((ActionPostExecute) (arr.__get(2)) ), ((AbstractContentViewModelImpl) (arr.__get(3)) ), ((PartnerInfo) (arr.__get(4)) ));
	}

	/**
	 * The items that became ready; failed ones are removed from it.
	 */
	public Array<WatchFromProviderItemModel> mListItemModels;

	/**
	 * True from a successful start until notifyModelReady uses it up; a start that ends in the
	 * empty-list error leaves it false.
	 */
	public boolean mIsStarted;

	@Override
	public void executeAction()
	{
		// The result arrives later through onItemReady or onItemError.
		this.start();
	}

	/**
	 * Waits for every item of the list; notifyModelReady runs once all have answered.
	 */
	public void start()
	{
		WatchFromProviderListModel list = this.mWatchFromProviderListModel;
		// A null or empty list fails at once with OBJECT_NOT_FOUND, before mIsStarted is set, so a
		// later notifyModelReady call does nothing.
		if (list == null || list.getCount() == 0)
		{
			this.onItemError(new ModelErrorImpl(ModelErrorCode.OBJECT_NOT_FOUND, "No offer for this provider", "No offer for this provider"));
			return;
		}
		this.mIsStarted = true;
		// Rebuilt on every start so that items of an earlier run do not stay in the list.
		this.mListItemModels = new Array<WatchFromProviderItemModel>();
		// A one-element array, so both listener objects built below hold the same counter and can
		// change it; it starts at the number of items that need no waiting.
		int[] modelsFetched = new int[]{0};
		Array<WatchFromProviderItemModelInternal> pending = new Array<WatchFromProviderItemModelInternal>();
		for (int i = 0; i < list.getCount(); i++)
		{
			WatchFromProviderItemModel item = list.getWatchFromProviderListItem(i);
			this.mListItemModels.push(item);
			// An item that is already ready, or that is not the internal type and so gets no
			// listener here, counts as fetched right away.
			if (item.isReady() || !( item instanceof WatchFromProviderItemModelInternal ))
			{
				modelsFetched[0]++;
			}
			else
			{
				pending.push((WatchFromProviderItemModelInternal) (item));
			}
		}
		// With every item counted nothing will call back, so the result is produced synchronously.
		if (pending.length == 0)
		{
			this.notifyModelReady();
			return;
		}
		// Listeners are attached only after the counting loop, so the counter already holds its
		// starting value when any item answers.
		for (int i = 0; i < pending.length; i++)
		{
			WatchFromProviderItemModelInternal item = pending.__get(i);
			// Both functions get the shared counter and the list; only the second also gets the
			// item itself.
			item.addModelListener(new ModelListenerDelegate(null, new WatchFromProviderActionInternal_start_117__Fun(modelsFetched, list, this), new WatchFromProviderActionInternal_start_125__Fun(modelsFetched, list, item, this)));
		}
	}

	/**
	 * All items have answered: the ready ones are grouped and sorted and the result handed over.
	 */
	public void notifyModelReady()
	{
		// The flag makes this run once per start; calls after that return at once.
		if (!this.mIsStarted)
		{
			return;
		}
		this.mIsStarted = false;
		if (this.mListener != null)
		{
			// The listener is told before sorting and before the empty check, so it hears
			// onModelReady even when the run then ends in an error.
			this.mListener.onModelReady();
		}
		// This replaces the action's list model even when no item is left.
		this.setFilteredList(this.mListItemModels);
		if (this.mListItemModels.length == 0)
		{
			this.onItemError(new ModelErrorImpl(ModelErrorCode.RESOURCE_UNAVAILABLE, "No offer of this provider could be read", "No offer of this provider could be read"));
			return;
		}
		// The last argument is true only when exactly one item remains, for example a provider
		// with one usable offer.
		this.onItemReady(this.mProviderInfo, this.mWatchFromProviderListModel, this.mListItemModels.__get(0), this.mListItemModels.length == 1);
	}

	/**
	 * Rented, free, subscribed, purchasable (not rented) and subscribable items first, in that
	 * order, then the rest by purchase type; best resolution first within each group.
	 */
	public Array<WatchFromProviderItemModel> groupAndSortListItems(Array<WatchFromProviderItemModel> items)
	{
		Array<WatchFromProviderItemModel> result = new Array<WatchFromProviderItemModel>();
		// Each function tests one item, and the order here is the order of the groups in the
		// result; the last four pick items by purchase type WATCH, RENT, BUY and SUBSCRIBE.
		Function[] groups = new Function[]{new WatchFromProviderActionInternal_groupAndSortListItems_179__Fun(), new WatchFromProviderActionInternal_groupAndSortListItems_182__Fun(), new WatchFromProviderActionInternal_groupAndSortListItems_185__Fun(), new WatchFromProviderActionInternal_groupAndSortListItems_188__Fun(), new WatchFromProviderActionInternal_groupAndSortListItems_191__Fun(), new WatchFromProviderActionInternal_groupAndSortListItems_198__Fun(PurchaseType.WATCH), new WatchFromProviderActionInternal_groupAndSortListItems_198__Fun(PurchaseType.RENT), new WatchFromProviderActionInternal_groupAndSortListItems_198__Fun(PurchaseType.BUY), new WatchFromProviderActionInternal_groupAndSortListItems_198__Fun(PurchaseType.SUBSCRIBE)};
		Function byResolution = new WatchFromProviderActionInternal_groupAndSortListItems_206__Fun();
		for (Function group : groups)
		{
			Array<WatchFromProviderItemModel> matching = new Array<WatchFromProviderItemModel>();
			for (int i = 0; i < items.length; i++)
			{
				WatchFromProviderItemModel item = items.__get(i);
				// An item already placed by an earlier group is skipped, so it stays in the first
				// group that took it.
				if (result.indexOf(item, null) < 0 && Runtime.toBool(group.__hx_invoke1_o(0.0, item)))
				{
					matching.push(item);
				}
			}
			// Only this group's items are sorted, so the order between groups is kept; for example
			// a rented SD item still comes before a free HD item.
			matching.sort(byResolution);
			result = result.concat(matching);
		}
		// Items that no group took are appended in their incoming order, which setFilteredList has
		// already sorted by resolution.
		for (int i = 0; i < items.length; i++)
		{
			if (result.indexOf(items.__get(i), null) < 0)
			{
				result.push(items.__get(i));
			}
		}
		return result;
	}

	/**
	 * The list shown and executed becomes the given items, best resolution first, then grouped
	 * by groupAndSortListItems.
	 */
	public void setFilteredList(Array<WatchFromProviderItemModel> items)
	{
		// Sorts the caller's array in place; the leftover items of groupAndSortListItems keep this
		// order.
		items.sort(new WatchFromProviderActionInternal_setFilteredList_146__Fun());
		items = this.groupAndSortListItems(items);
		// The grouped array, not the sorted input, becomes mListItemModels, so notifyModelReady
		// reads its first item after this call.
		this.mListItemModels = items;
		Array<Offer> offers = new Array<Offer>();
		for (int i = 0; i < items.length; i++)
		{
			// Only internal items expose getOffer, so other items add no offer, and offers can end
			// up shorter than mListItemModels.
			if (items.__get(i) instanceof WatchFromProviderItemModelInternal)
			{
				offers.push(((WatchFromProviderItemModelInternal) (items.__get(i))).getOffer());
			}
		}
		// The new list is given the item models, so its count and rows come from mListItemModels
		// rather than from offers; preview is passed as false.
		this.mWatchFromProviderListModel = new WatchFromProviderListModelImpl(offers, this.mProviderInfo, this.isOnDevice(), this.mContentViewModel, false, this.mListItemModels);
	}

	@Override
	public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		// Name lookup for dynamic access: the listed methods come back as closures bound to this
		// object, and any other name goes to the parent.
		switch (field)
		{
			case "mListItemModels": return this.mListItemModels;
			case "mIsStarted": return this.mIsStarted;
			case "start":
			case "notifyModelReady":
			case "groupAndSortListItems":
			case "setFilteredList":
				return new Closure(this, field);
			default:
				return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
		}
	}

	@Override
	public Object __hx_invokeField(String field, Array dynargs)
	{
		// Dynamic calls by name; a list argument is read from index 0 of dynargs.
		switch (field)
		{
			case "start": this.start(); return null;
			case "notifyModelReady": this.notifyModelReady(); return null;
			case "groupAndSortListItems": return this.groupAndSortListItems(((Array<WatchFromProviderItemModel>) (dynargs.__get(0)) ));
			case "setFilteredList": this.setFilteredList(((Array<WatchFromProviderItemModel>) (dynargs.__get(0)) )); return null;
			default: return super.__hx_invokeField(field, dynargs);
		}
	}

}
