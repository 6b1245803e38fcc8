/*
 * Binds one settings data object to a list row. The title, checked state and feed key are read
 * straight from that data object, so a check written through setSelected changes the object
 * itself. The list model creates each row, sets its mIndex and owns the selection delegate and
 * listener that the row reports to. The remaining members expose the two fields and five methods
 * by name for dynamic access.
 */
package com.torvatro.uimodels.model.mobile.hydrawtw.hydraWTWSettings;

import com.torvatro.uimodels.model.ListItemModel;

import haxe.lang.Closure;
import haxe.lang.EmptyObject;
import haxe.root.Array;

/**
 * One row of a tab's feed settings list: a strip's title and whether it is shown. Checking or
 * unchecking the row changes the list's edited copy and counts as a selection in the list's
 * selection delegate.
 */
public class HydraWTWFeedSettingsListItemModelImpl extends ListItemModel implements HydraWTWFeedSettingsListItemModel
{
	/**
	 * Leaves mListModel and mData null; __hx_createEmpty uses this, so mData must be set by name
	 * before getTitle, isSelected or getId runs.
	 */
	public HydraWTWFeedSettingsListItemModelImpl(EmptyObject empty)
	{
		super(EmptyObject.EMPTY);
	}

	public HydraWTWFeedSettingsListItemModelImpl(HydraWTWFeedSettingsListModelImpl listModel, HydraWTWSettingsDataObject data)
	{
		super(EmptyObject.EMPTY);
		// listModel may be null, since setSelected checks it; data must not be, because getTitle,
		// isSelected and getId read it.
		HydraWTWFeedSettingsListItemModelImpl.__hx_ctor_com_torvatro_uimodels_model_mobile_hydrawtw_hydraWTWSettings_HydraWTWFeedSettingsListItemModelImpl(this, listModel, data);
	}

	public static void __hx_ctor_com_torvatro_uimodels_model_mobile_hydrawtw_hydraWTWSettings_HydraWTWFeedSettingsListItemModelImpl(HydraWTWFeedSettingsListItemModelImpl __hx_this, HydraWTWFeedSettingsListModelImpl listModel, HydraWTWSettingsDataObject data)
	{
		ListItemModel.__hx_ctor_com_torvatro_uimodels_model_ListItemModel(__hx_this);
		__hx_this.mListModel = listModel;
		__hx_this.mData = data;
	}

	public HydraWTWFeedSettingsListModelImpl mListModel;

	public HydraWTWSettingsDataObject mData;

	public String getTitle()
	{
		return this.mData.mTitle;
	}

	public boolean isSelected()
	{
		return this.mData.mIsSettingsFeedChecked;
	}

	public void setSelected(boolean selected)
	{
		// The data is written before the delegate and listener run, so both see the new state;
		// selectItem is passed true whether the row was checked or unchecked.
		this.mData.mIsSettingsFeedChecked = selected;
		if (this.mListModel != null && this.mListModel.mSelectionDelegate != null)
		{
			this.mListModel.mSelectionDelegate.selectItem(true, this);
		}

		// Reports one changed item starting at mIndex; for the row at index 3 this is
		// onItemsReady(3, 1).
		if (this.mListModel != null && this.mListModel.get_listener() != null)
		{
			this.mListModel.get_listener().onItemsReady(this.mIndex, 1);
		}
	}

	@Override public String getId()
	{
		// The feed key identifies the row, not its position, so the id stays the same across
		// reorders.
		return this.mData.mSettingsFeedKey;
	}

	public int getOrderableItemUniqueId()
	{
		// The row's current position: onCreateListItem rewrites mIndex each time the row is built,
		// and getOrderableListItemModel looks the row up by this same index.
		return this.mIndex;
	}

	@Override public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		switch (field)
		{
			case "mListModel":
				return this.mListModel;
			case "mData":
				return this.mData;
			case "getTitle":
			case "isSelected":
			case "setSelected":
			case "getId":
			case "getOrderableItemUniqueId":
				// A method name gives a closure bound to this row, to be called later by name.
				return new Closure(this, field);
			default:
				return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
		}
	}

	@Override public Object __hx_setField(String field, Object value, boolean handleProperties)
	{
		switch (field)
		{
			case "mListModel":
				this.mListModel = (HydraWTWFeedSettingsListModelImpl) value;
				return value;
			case "mData":
				this.mData = (HydraWTWSettingsDataObject) value;
				return value;
			default:
				return super.__hx_setField(field, value, handleProperties);
		}
	}

	@Override public Object __hx_invokeField(String field, Array dynargs)
	{
		switch (field)
		{
			case "getTitle":
				return this.getTitle();
			case "isSelected":
				return this.isSelected();
			case "setSelected":
				// The single argument is converted to a boolean; the call yields null because
				// setSelected returns nothing.
				this.setSelected(haxe.lang.Runtime.toBool(dynargs.__get(0)));
				return null;
			case "getId":
				return this.getId();
			case "getOrderableItemUniqueId":
				return this.getOrderableItemUniqueId();
			default:
				return super.__hx_invokeField(field, dynargs);
		}
	}

	@Override public void __hx_getFields(Array<String> baseArr)
	{
		baseArr.push("mData");
		baseArr.push("mListModel");
		super.__hx_getFields(baseArr);
	}

	public static Object __hx_createEmpty()
	{
		return new HydraWTWFeedSettingsListItemModelImpl(EmptyObject.EMPTY);
	}

	public static Object __hx_create(Array arr)
	{
		// Expects the list model at index 0 and the data object at index 1.
		return new HydraWTWFeedSettingsListItemModelImpl((HydraWTWFeedSettingsListModelImpl) arr.__get(0), (HydraWTWSettingsDataObject) arr.__get(1));
	}
}
