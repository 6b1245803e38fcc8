/*
 * Builds the rows from the edited array. onCreateMinder serves a copy of mSettings as a static
 * result, and onCreateListItem turns each data object into a row, reusing the row cached under its
 * feed key when that row still wraps the same object. moveElement and swapElements change
 * mSettings in place and then call resetQuery. The settings model's own array is replaced only in
 * processSelections.
 */
package com.torvatro.uimodels.model.mobile.hydrawtw.hydraWTWSettings;

import com.torvatro.core.queryminders.IResultSetMinder;
import com.torvatro.core.queryminders.QueryMinderFactory;
import com.torvatro.core.util.CoreThread;
import com.torvatro.uimodels.model.IListItemSelectionListener;
import com.torvatro.uimodels.model.IOrderableListModelListener;
import com.torvatro.uimodels.model.ListItemModel;
import com.torvatro.uimodels.model.ListItemSelectionDelegate;
import com.torvatro.uimodels.model.ListModelBaseImpl;
import com.torvatro.uimodels.model.OrderableListItemModel;
import com.torvatro.uimodels.model.SelectableListItem;

import haxe.ds.StringMap;
import haxe.lang.Closure;
import haxe.lang.EmptyObject;
import haxe.root.Array;

/**
 * The settings list of one What to Watch tab: one row a strip, checked when the strip is shown,
 * in the order the strips are shown. The rows edit a copy of the tab's settings (mSettings);
 * committing the selection (HydraWTWFeedSettingsListSelectionDelegate -> processSelections) hands
 * the copy, with its order and checks, to the tab's settings model; an aborted selection leaves
 * the settings as they were.
 */
public class HydraWTWFeedSettingsListModelImpl extends ListModelBaseImpl implements HydraWTWFeedSettingsListModel
{
	public HydraWTWFeedSettingsListModelImpl(EmptyObject empty)
	{
		super(EmptyObject.EMPTY);
	}

	public HydraWTWFeedSettingsListModelImpl(HydraWTWFeedSettingsModelImpl settingsModel, IListItemSelectionListener listener)
	{
		super(EmptyObject.EMPTY);
		// settingsModel must not be null here, because its settings are copied at once, even
		// though later methods check it for null.
		HydraWTWFeedSettingsListModelImpl.__hx_ctor_com_torvatro_uimodels_model_mobile_hydrawtw_hydraWTWSettings_HydraWTWFeedSettingsListModelImpl(this, settingsModel, listener);
	}

	public static void __hx_ctor_com_torvatro_uimodels_model_mobile_hydrawtw_hydraWTWSettings_HydraWTWFeedSettingsListModelImpl(HydraWTWFeedSettingsListModelImpl __hx_this, HydraWTWFeedSettingsModelImpl settingsModel, IListItemSelectionListener listener)
	{
		ListModelBaseImpl.__hx_ctor_com_torvatro_uimodels_model_ListModelBaseImpl(__hx_this);
		__hx_this.mWhatToWatchFeedSettingsModel = settingsModel;
		// The copy is taken before setDefaultCount, so the list starts with one row per saved
		// setting, and edits here leave the settings model's array alone.
		__hx_this.mSettings = settingsModel.getStickyListCopy();
		// Created before any row is built, because onCreateListItem reads it.
		__hx_this.mFeedSettingItemsMap = new StringMap<HydraWTWFeedSettingsListItemModelImpl>();
		// Rows reach this delegate through the public field in setSelected.
		__hx_this.mSelectionDelegate = new HydraWTWFeedSettingsListSelectionDelegate(__hx_this, listener, null);
		__hx_this.setDefaultCount(__hx_this.mSettings.length);
	}

	public HydraWTWFeedSettingsModelImpl mWhatToWatchFeedSettingsModel;

	/**
	 * The edited copy of the tab's settings, in row order.
	 */
	public Array<HydraWTWSettingsDataObject> mSettings;

	/**
	 * The row models, by feed key.
	 */
	public StringMap<HydraWTWFeedSettingsListItemModelImpl> mFeedSettingItemsMap;

	public HydraWTWFeedSettingsListSelectionDelegate mSelectionDelegate;

	public String getTabTitle()
	{
		return this.mWhatToWatchFeedSettingsModel == null ? null : this.mWhatToWatchFeedSettingsModel.mTitle;
	}

	public ListItemSelectionDelegate getSelectionDelegate()
	{
		return this.mSelectionDelegate;
	}

	public HydraWTWFeedSettingsListItemModel getListItem(int index)
	{
		// Passes true as getItem's second argument; the cast holds because onCreateListItem only
		// builds HydraWTWFeedSettingsListItemModelImpl rows.
		return (HydraWTWFeedSettingsListItemModel) this.getItem(index, true);
	}

	/**
	 * The rows come from the edited copy; no query.
	 */
	@Override public IResultSetMinder onCreateMinder()
	{
		// The minder gets a copy, so a later move or swap in mSettings does not alter the array it
		// was already given.
		return QueryMinderFactory.get().createStaticResultMinder(null, this.mSettings.copy(), null);
	}

	@Override public ListItemModel onCreateListItem(Object item, int index)
	{
		HydraWTWSettingsDataObject data = (HydraWTWSettingsDataObject) item;
		HydraWTWFeedSettingsListItemModelImpl itemModel = this.mFeedSettingItemsMap.get(data.mSettingsFeedKey);
		// A cached row is reused only if it wraps this very data object; a different object under
		// the same key gets a new row, which replaces the cached one.
		if (itemModel == null || itemModel.mData != data)
		{
			itemModel = new HydraWTWFeedSettingsListItemModelImpl(this, data);
			this.mFeedSettingItemsMap.set(data.mSettingsFeedKey, itemModel);
		}

		// This is set on every build, for a reused row or a new one, so after a reorder each row's
		// index is its new position; getOrderableItemUniqueId and setSelected rely on it.
		itemModel.mIndex = index;
		return itemModel;
	}

	/**
	 * Runs on the core thread when the selection is committed: the rows already hold their checks
	 * (the selected items are the rows the user touched), so the edited copy goes to the settings
	 * model as it stands.
	 */
	public void processSelections(StringMap<SelectableListItem> selectedItems)
	{
		if (this.mWhatToWatchFeedSettingsModel != null)
		{
			// The settings model gets a copy of the array, so a later move or swap here does not
			// reorder its list.
			this.mWhatToWatchFeedSettingsModel.applySettings(this.mSettings.copy());
		}
	}

	public boolean isReorderable()
	{
		return true;
	}

	/**
	 * Reordering is local to the list and sends no query, so there is no reprioritization for a
	 * listener to follow.
	 */
	public void setListenerReprioritizationInProgress(IOrderableListModelListener listener)
	{
	}

	public void removeListenerReprioritizationInProgress(IOrderableListModelListener listener)
	{
	}

	public OrderableListItemModel getOrderableListItemModel(int uid, boolean allowRemoted)
	{
		// uid is a row index, as returned by the row's getOrderableItemUniqueId; outside 0 to
		// length-1 the answer is null.
		return (uid >= 0 && uid < this.mSettings.length) ? this.getListItem(uid) : null;
	}

	public boolean moveElement(int itemModelIndex, int destItemModelIndex)
	{
		// Both indices are checked against the current length; an invalid pair returns false and
		// leaves the array unchanged.
		if (itemModelIndex < 0 || itemModelIndex >= this.mSettings.length || destItemModelIndex < 0 || destItemModelIndex >= this.mSettings.length)
		{
			return false;
		}

		// destItemModelIndex counts in the array after removal. For [A,B,C,D], moving 0 to 2 gives
		// [B,C,A,D], and moving 0 to 3 puts A last, giving [B,C,D,A].
		HydraWTWSettingsDataObject moved = this.mSettings.splice(itemModelIndex, 1).__get(0);
		this.mSettings.insert(destItemModelIndex, moved);
		// The query is reset after every single move, so a drag over several steps resets it once
		// per step.
		this.resetQuery();
		return true;
	}

	public void swapElements(int firstItemModelIndex, int secondItemModelIndex)
	{
		// Out-of-range indices are ignored with no signal, unlike moveElement, which returns
		// false; equal indices swap an element with itself and still reset the query.
		if (firstItemModelIndex < 0 || firstItemModelIndex >= this.mSettings.length || secondItemModelIndex < 0 || secondItemModelIndex >= this.mSettings.length)
		{
			return;
		}

		// Swapping 0 and 2 in [A,B,C] gives [C,B,A].
		HydraWTWSettingsDataObject first = this.mSettings.__get(firstItemModelIndex);
		this.mSettings.__set(firstItemModelIndex, this.mSettings.__get(secondItemModelIndex));
		this.mSettings.__set(secondItemModelIndex, first);
		this.resetQuery();
	}

	/**
	 * The new order stays in the edited copy until the selection is committed.
	 */
	public void commitBatchReorder()
	{
	}

	public void finishBatchReorder()
	{
	}

	@Override public void destroy()
	{
		super.destroy();
		// The base cleanup runs first, on the calling thread; the rest is handed to the core
		// thread.
		CoreThread.transferToCoreThread(new HydraWTWFeedSettingsListModelImpl_destroy_239__Fun(this));
	}

	@Override public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		switch (field)
		{
			case "mWhatToWatchFeedSettingsModel":
				return this.mWhatToWatchFeedSettingsModel;
			case "mSettings":
				return this.mSettings;
			case "mFeedSettingItemsMap":
				return this.mFeedSettingItemsMap;
			case "mSelectionDelegate":
				return this.mSelectionDelegate;
			case "getTabTitle":
			case "getSelectionDelegate":
			case "getListItem":
			case "onCreateMinder":
			case "onCreateListItem":
			case "processSelections":
			case "isReorderable":
			case "setListenerReprioritizationInProgress":
			case "removeListenerReprioritizationInProgress":
			case "getOrderableListItemModel":
			case "moveElement":
			case "swapElements":
			case "commitBatchReorder":
			case "finishBatchReorder":
			case "destroy":
				// A method name gives a closure bound to this list model.
				return new Closure(this, field);
			default:
				return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
		}
	}

	@Override public Object __hx_setField(String field, Object value, boolean handleProperties)
	{
		switch (field)
		{
			case "mWhatToWatchFeedSettingsModel":
				this.mWhatToWatchFeedSettingsModel = (HydraWTWFeedSettingsModelImpl) value;
				return value;
			case "mSettings":
				this.mSettings = (Array<HydraWTWSettingsDataObject>) value;
				return value;
			case "mFeedSettingItemsMap":
				this.mFeedSettingItemsMap = (StringMap<HydraWTWFeedSettingsListItemModelImpl>) value;
				return value;
			case "mSelectionDelegate":
				this.mSelectionDelegate = (HydraWTWFeedSettingsListSelectionDelegate) value;
				return value;
			default:
				return super.__hx_setField(field, value, handleProperties);
		}
	}

	@Override public Object __hx_invokeField(String field, Array dynargs)
	{
		switch (field)
		{
			case "getTabTitle":
				return this.getTabTitle();
			case "getSelectionDelegate":
				return this.getSelectionDelegate();
			case "getListItem":
				return this.getListItem(haxe.lang.Runtime.toInt(dynargs.__get(0)));
			case "onCreateMinder":
				return this.onCreateMinder();
			case "onCreateListItem":
				return this.onCreateListItem(dynargs.__get(0), haxe.lang.Runtime.toInt(dynargs.__get(1)));
			case "processSelections":
				// The argument is cast without a check; the call yields null.
				this.processSelections((StringMap<SelectableListItem>) dynargs.__get(0));
				return null;
			case "isReorderable":
				return this.isReorderable();
			case "setListenerReprioritizationInProgress":
				this.setListenerReprioritizationInProgress((IOrderableListModelListener) dynargs.__get(0));
				return null;
			case "removeListenerReprioritizationInProgress":
				this.removeListenerReprioritizationInProgress((IOrderableListModelListener) dynargs.__get(0));
				return null;
			case "getOrderableListItemModel":
				return this.getOrderableListItemModel(haxe.lang.Runtime.toInt(dynargs.__get(0)), haxe.lang.Runtime.toBool(dynargs.__get(1)));
			case "moveElement":
				return this.moveElement(haxe.lang.Runtime.toInt(dynargs.__get(0)), haxe.lang.Runtime.toInt(dynargs.__get(1)));
			case "swapElements":
				this.swapElements(haxe.lang.Runtime.toInt(dynargs.__get(0)), haxe.lang.Runtime.toInt(dynargs.__get(1)));
				return null;
			case "commitBatchReorder":
				this.commitBatchReorder();
				return null;
			case "finishBatchReorder":
				this.finishBatchReorder();
				return null;
			case "destroy":
				this.destroy();
				return null;
			default:
				return super.__hx_invokeField(field, dynargs);
		}
	}

	@Override public void __hx_getFields(Array<String> baseArr)
	{
		baseArr.push("mSelectionDelegate");
		baseArr.push("mFeedSettingItemsMap");
		baseArr.push("mSettings");
		baseArr.push("mWhatToWatchFeedSettingsModel");
		super.__hx_getFields(baseArr);
	}

	public static Object __hx_createEmpty()
	{
		return new HydraWTWFeedSettingsListModelImpl(EmptyObject.EMPTY);
	}

	public static Object __hx_create(Array arr)
	{
		// Expects the settings model at index 0 and the selection listener at index 1; index 0
		// must not be null, because the constructor copies its settings.
		return new HydraWTWFeedSettingsListModelImpl((HydraWTWFeedSettingsModelImpl) arr.__get(0), (IListItemSelectionListener) arr.__get(1));
	}
}
