/*
 * Every event goes to one downstream listener; only the events that carry a position (deleted,
 * fetch error, ready, scroll) are shifted, by getOffset. getOffset is worked out afresh on each
 * call from the current counts of the earlier lists in mProviderWrappers. The constructor stores
 * that array itself, not a copy, so it must hold the providers in display order and later changes
 * to it show up in later offsets. Errors, lifecycle events and selection counts pass through
 * unchanged.
 */
package com.torvatro.uimodels.model.infocard;

import com.torvatro.shared.common.ModelError;
import com.torvatro.uimodels.model.IListModelListener;

import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.root.Array;

/**
 * Listener of one provider list of a CollectionInfoCardModelProviderListImpl: it passes the
 * list's events on to the listener of the combined list, with positions moved by the items of the
 * lists before it. A change of the ids of a later list only makes the combined list longer
 * (onSizeChanged); the first list, and a list before the current one that was started on purpose
 * (setNotifyOnIdsReady), report onIdsReady, since the positions after them move.
 */
public class ListModelListenerWrapper extends HxObject implements IListModelListener
{
	public ListModelListenerWrapper(EmptyObject empty)
	{
	}

	public ListModelListenerWrapper(IListModelListener listener, Array<InfoCardModelProviderListWrapper> providerWrappers, int listNumber)
	{
		ListModelListenerWrapper.__hx_ctor_com_torvatro_uimodels_model_infocard_ListModelListenerWrapper(this, listener, providerWrappers, listNumber);
	}

	/**
	 * listNumber is this list's index in providerWrappers. mNotifyOnIdsReady starts false, so only
	 * list 0 reports onIdsReady until setNotifyOnIdsReady is called.
	 */
	public static void __hx_ctor_com_torvatro_uimodels_model_infocard_ListModelListenerWrapper(ListModelListenerWrapper __hx_this, IListModelListener listener, Array<InfoCardModelProviderListWrapper> providerWrappers, int listNumber)
	{
		__hx_this.mListener = listener;
		__hx_this.mProviderWrappers = providerWrappers;
		__hx_this.mListNumber = listNumber;
		__hx_this.mNotifyOnIdsReady = false;
	}

	public static Object __hx_createEmpty()
	{
		return new ListModelListenerWrapper(EmptyObject.EMPTY);
	}

	public static Object __hx_create(Array arr)
	{
		// The third argument arrives boxed and is converted with Runtime.toInt.
		return new ListModelListenerWrapper(((IListModelListener) (arr.__get(0)) ), ((Array<InfoCardModelProviderListWrapper>) (arr.__get(1)) ), haxe.lang.Runtime.toInt(arr.__get(2)));
	}

	public IListModelListener mListener;

	public Array<InfoCardModelProviderListWrapper> mProviderWrappers;

	public int mListNumber;

	public boolean mNotifyOnIdsReady;

	/**
	 * Arms one onIdsReady: onIdsReady clears the flag when it fires, so each call here covers a
	 * single ids event.
	 */
	public void setNotifyOnIdsReady()
	{
		this.mNotifyOnIdsReady = true;
	}

	/**
	 * The number of items of the lists before this one (lists not started count none).
	 */
	public int getOffset()
	{
		// Example: at index 2, with earlier lists of 5 and 0 items, the offset is 5, so this
		// list's item 1 is position 6 of the combined list. Null wrappers and counts of zero or
		// less add nothing, and the loop also stops at the array's end when mListNumber is past
		// it.
		int offset = 0;
		int listNumber = 0;
		while (listNumber < this.mListNumber && listNumber < this.mProviderWrappers.length)
		{
			InfoCardModelProviderListWrapper providerWrapper = this.mProviderWrappers.__get(listNumber);
			listNumber++;
			if (providerWrapper != null && providerWrapper.getProvider().getCount() > 0)
			{
				offset += providerWrapper.getProvider().getCount();
			}
		}

		return offset;
	}

	@Override public void onModelError(ModelError error)
	{
		this.mListener.onModelError(error);
	}

	@Override public void onModelReady()
	{
		this.mListener.onModelReady();
	}

	@Override public void onModelStarted(boolean justBecomingReady)
	{
		this.mListener.onModelStarted(justBecomingReady);
	}

	@Override public void onCleanUp()
	{
		this.mListener.onCleanUp();
	}

	@Override public void onEmptyList()
	{
		this.mListener.onEmptyList();
	}

	@Override public void onIdsReady()
	{
		// List 0 or an armed list sends onIdsReady and disarms; any other list sends only
		// onSizeChanged.
		if (this.mListNumber == 0 || this.mNotifyOnIdsReady)
		{
			this.mNotifyOnIdsReady = false;
			this.mListener.onIdsReady();
		}
		else
		{
			this.mListener.onSizeChanged();
		}
	}

	@Override public void onItemsDeleted(int start, int numItems)
	{
		// Only start is shifted; numItems passes unchanged, so with offset 5, items 2 to 4 become
		// 7 to 9.
		this.mListener.onItemsDeleted(this.getOffset() + start, numItems);
	}

	@Override public void onItemsFetchError(int start, int numItems)
	{
		this.mListener.onItemsFetchError(this.getOffset() + start, numItems);
	}

	@Override public void onItemsReady(int start, int numItems)
	{
		this.mListener.onItemsReady(this.getOffset() + start, numItems);
	}

	@Override public void onQueryReset()
	{
		this.mListener.onQueryReset();
	}

	/**
	 * The scroll target is shifted the same way as item positions.
	 */
	@Override public void onScrollToPosition(int n)
	{
		this.mListener.onScrollToPosition(this.getOffset() + n);
	}

	/**
	 * Selection counts are totals, not positions, so they take no offset.
	 */
	@Override public void onSelectionChanged(int selectedCount)
	{
		this.mListener.onSelectionChanged(selectedCount);
	}

	@Override public void onSelectionModeEnded(int selectedCount)
	{
		this.mListener.onSelectionModeEnded(selectedCount);
	}

	@Override public void onSelectionModeStarted(int selectedCount)
	{
		this.mListener.onSelectionModeStarted(selectedCount);
	}

	@Override public void onSizeChanged()
	{
		this.mListener.onSizeChanged();
	}

	/**
	 * Reflective writes; mListNumber and mNotifyOnIdsReady are converted from boxed values.
	 */
	@Override public Object __hx_setField(String field, Object value, boolean handleProperties)
	{
		switch (field)
		{
			case "mListener":
				this.mListener = ((IListModelListener) (value) );
				return value;
			case "mProviderWrappers":
				this.mProviderWrappers = ((Array<InfoCardModelProviderListWrapper>) (value) );
				return value;
			case "mListNumber":
				this.mListNumber = haxe.lang.Runtime.toInt(value);
				return value;
			case "mNotifyOnIdsReady":
				this.mNotifyOnIdsReady = haxe.lang.Runtime.toBool(value);
				return value;
			default:
				return super.__hx_setField(field, value, handleProperties);
		}
	}

	@Override public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		switch (field)
		{
			case "mListener":
				return this.mListener;
			case "mProviderWrappers":
				return this.mProviderWrappers;
			case "mListNumber":
				return this.mListNumber;
			case "mNotifyOnIdsReady":
				return this.mNotifyOnIdsReady;
			default:
				return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
		}
	}

	/**
	 * This class's field names go in before super adds the inherited ones.
	 */
	@Override public void __hx_getFields(Array<String> baseArr)
	{
		baseArr.push("mNotifyOnIdsReady");
		baseArr.push("mListNumber");
		baseArr.push("mProviderWrappers");
		baseArr.push("mListener");
		super.__hx_getFields(baseArr);
	}
}
