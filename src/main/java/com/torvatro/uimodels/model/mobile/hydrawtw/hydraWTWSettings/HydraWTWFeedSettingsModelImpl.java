package com.torvatro.uimodels.model.mobile.hydrawtw.hydraWTWSettings;

import com.torvatro.uimodels.model.IListItemSelectionListener;
import com.torvatro.uimodels.model.mobile.hydrawtw.HydraWTWStripModel;

import haxe.ds.StringMap;
import haxe.lang.Closure;
import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.root.Array;
import haxe.root.Lambda;

/**
 * The feed settings of one What to Watch tab: which of the tab's strips are shown and in which
 * order. The settings are sticky: they are kept under the tab's preference key for as long as the
 * application runs (gStickyLists), so a tab built again shows the strips as the user left them.
 * getOrderedListFromFeedList first brings the sticky list in line with the strips the feed now
 * has (strips gone from the feed are dropped, new strips are added, shown), then answers the
 * checked strips in the sticky order. The settings list (createWhatToWatchFeedSettingsListModel)
 * edits a copy and hands it back through applySettings, which tells the listener.
 */
public class HydraWTWFeedSettingsModelImpl extends HxObject implements HydraWTWFeedFilterModel
{
	public HydraWTWFeedSettingsModelImpl(EmptyObject empty)
	{
	}

	public HydraWTWFeedSettingsModelImpl(String caption, String key)
	{
		HydraWTWFeedSettingsModelImpl.__hx_ctor_com_torvatro_uimodels_model_mobile_hydrawtw_hydraWTWSettings_HydraWTWFeedSettingsModelImpl(this, caption, key);
	}

	public static void __hx_ctor_com_torvatro_uimodels_model_mobile_hydrawtw_hydraWTWSettings_HydraWTWFeedSettingsModelImpl(HydraWTWFeedSettingsModelImpl __hx_this, String caption, String key)
	{
		__hx_this.mTitle = caption;
		__hx_this.setPrefKey(key);
	}

	/**
	 * The sticky settings of every tab, by preference key.
	 */
	public static StringMap<Array<HydraWTWSettingsDataObject>> gStickyLists = new StringMap<Array<HydraWTWSettingsDataObject>>();

	public String mTitle;

	public String mPrefKey;

	/**
	 * The settings of this tab, in the order the strips are shown; the same array as in
	 * gStickyLists.
	 */
	public Array<HydraWTWSettingsDataObject> mStickyList;

	public HydraWTWFeedSettingsChangedListener mListener;

	public void setPrefKey(String prefKey)
	{
		this.mPrefKey = prefKey;
		String key = (prefKey == null) ? "" : prefKey;
		Array<HydraWTWSettingsDataObject> stickyList = gStickyLists.get(key);
		if (stickyList == null)
		{
			stickyList = new Array<HydraWTWSettingsDataObject>();
			gStickyLists.set(key, stickyList);
		}

		this.mStickyList = stickyList;
	}

	public void setListener(HydraWTWFeedSettingsChangedListener listener)
	{
		this.mListener = listener;
	}

	public HydraWTWStripModelList getOrderedListFromFeedList(HydraWTWStripModelList feeds)
	{
		Array<HydraWTWStripModel> feedItems = new Array<HydraWTWStripModel>();
		int count = (feeds == null) ? 0 : feeds.size();
		int i = 0;
		while (i < count)
		{
			feedItems.push(feeds.get(i));
			i++;
		}

		this.removeDeadItemsFromStickyList(feedItems);
		this.addNewItemsToStickyList(feedItems);
		Array<HydraWTWStripModel> ordered = new Array<HydraWTWStripModel>();
		int s = 0;
		while (s < this.mStickyList.length)
		{
			HydraWTWSettingsDataObject stickyData = this.mStickyList.__get(s);
			s++;
			if (!stickyData.mIsSettingsFeedChecked)
			{
				continue;
			}

			int f = 0;
			while (f < feedItems.length)
			{
				HydraWTWStripModel feedItem = feedItems.__get(f);
				f++;
				if (haxe.lang.Runtime.valEq(feedItem.getFeedKey(), stickyData.mSettingsFeedKey))
				{
					ordered.push(feedItem);
					break;
				}
			}
		}

		return new HydraWTWStripModelListImpl(ordered);
	}

	/**
	 * Drops the settings of the strips that the feed no longer has.
	 */
	public void removeDeadItemsFromStickyList(Array<HydraWTWStripModel> feedItems)
	{
		int i = 0;
		while (i < this.mStickyList.length)
		{
			HydraWTWSettingsDataObject stickyData = this.mStickyList.__get(i);
			if (Lambda.exists(feedItems, new HydraWTWFeedSettingsModelImpl_removeDeadItemsFromStickyList_147__Fun(stickyData)))
			{
				i++;
			}
			else
			{
				this.mStickyList.splice(i, 1);
			}
		}
	}

	/**
	 * Adds the strips that the settings don't know yet, at the end and shown.
	 */
	public void addNewItemsToStickyList(Array<HydraWTWStripModel> feedItems)
	{
		int i = 0;
		while (i < feedItems.length)
		{
			HydraWTWStripModel feedItem = feedItems.__get(i);
			i++;
			if (!Lambda.exists(this.mStickyList, new HydraWTWFeedSettingsModelImpl_addNewItemsToStickyList_167__Fun(feedItem)))
			{
				this.mStickyList.push(new HydraWTWSettingsDataObject(feedItem.getStripCaption(), feedItem.getFeedKey(), true));
			}
		}
	}

	/**
	 * A copy of the settings, for a settings list to edit.
	 */
	public Array<HydraWTWSettingsDataObject> getStickyListCopy()
	{
		Array<HydraWTWSettingsDataObject> copy = new Array<HydraWTWSettingsDataObject>();
		int i = 0;
		while (i < this.mStickyList.length)
		{
			HydraWTWSettingsDataObject data = this.mStickyList.__get(i);
			i++;
			copy.push(new HydraWTWSettingsDataObject(data.mTitle, data.mSettingsFeedKey, data.mIsSettingsFeedChecked));
		}

		return copy;
	}

	/**
	 * Takes the edited settings (order and checked state) and tells the listener.
	 */
	public void applySettings(Array<HydraWTWSettingsDataObject> settings)
	{
		this.mStickyList.splice(0, this.mStickyList.length);
		int i = 0;
		while (i < settings.length)
		{
			this.mStickyList.push(settings.__get(i));
			i++;
		}

		if (this.mListener != null)
		{
			this.mListener.onFeedSettingsChanged();
		}
	}

	public HydraWTWFeedSettingsListModel createWhatToWatchFeedSettingsListModel(IListItemSelectionListener listener)
	{
		return new HydraWTWFeedSettingsListModelImpl(this, listener);
	}

	@Override public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		switch (field)
		{
			case "mTitle":
				return this.mTitle;
			case "mPrefKey":
				return this.mPrefKey;
			case "mStickyList":
				return this.mStickyList;
			case "mListener":
				return this.mListener;
			case "setPrefKey":
			case "setListener":
			case "getOrderedListFromFeedList":
			case "removeDeadItemsFromStickyList":
			case "addNewItemsToStickyList":
			case "getStickyListCopy":
			case "applySettings":
			case "createWhatToWatchFeedSettingsListModel":
				return new Closure(this, field);
			default:
				return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
		}
	}

	@Override public Object __hx_setField(String field, Object value, boolean handleProperties)
	{
		switch (field)
		{
			case "mTitle":
				this.mTitle = haxe.lang.Runtime.toString(value);
				return value;
			case "mPrefKey":
				this.mPrefKey = haxe.lang.Runtime.toString(value);
				return value;
			case "mStickyList":
				this.mStickyList = (Array<HydraWTWSettingsDataObject>) value;
				return value;
			case "mListener":
				this.mListener = (HydraWTWFeedSettingsChangedListener) value;
				return value;
			default:
				return super.__hx_setField(field, value, handleProperties);
		}
	}

	@Override public Object __hx_invokeField(String field, Array dynargs)
	{
		switch (field)
		{
			case "setPrefKey":
				this.setPrefKey(haxe.lang.Runtime.toString(dynargs.__get(0)));
				return null;
			case "setListener":
				this.setListener((HydraWTWFeedSettingsChangedListener) dynargs.__get(0));
				return null;
			case "getOrderedListFromFeedList":
				return this.getOrderedListFromFeedList((HydraWTWStripModelList) dynargs.__get(0));
			case "removeDeadItemsFromStickyList":
				this.removeDeadItemsFromStickyList((Array<HydraWTWStripModel>) dynargs.__get(0));
				return null;
			case "addNewItemsToStickyList":
				this.addNewItemsToStickyList((Array<HydraWTWStripModel>) dynargs.__get(0));
				return null;
			case "getStickyListCopy":
				return this.getStickyListCopy();
			case "applySettings":
				this.applySettings((Array<HydraWTWSettingsDataObject>) dynargs.__get(0));
				return null;
			case "createWhatToWatchFeedSettingsListModel":
				return this.createWhatToWatchFeedSettingsListModel((IListItemSelectionListener) dynargs.__get(0));
			default:
				return super.__hx_invokeField(field, dynargs);
		}
	}

	@Override public void __hx_getFields(Array<String> baseArr)
	{
		baseArr.push("mListener");
		baseArr.push("mStickyList");
		baseArr.push("mPrefKey");
		baseArr.push("mTitle");
		super.__hx_getFields(baseArr);
	}

	public static Object __hx_createEmpty()
	{
		return new HydraWTWFeedSettingsModelImpl(EmptyObject.EMPTY);
	}

	public static Object __hx_create(Array arr)
	{
		return new HydraWTWFeedSettingsModelImpl(haxe.lang.Runtime.toString(arr.__get(0)), haxe.lang.Runtime.toString(arr.__get(1)));
	}
}
