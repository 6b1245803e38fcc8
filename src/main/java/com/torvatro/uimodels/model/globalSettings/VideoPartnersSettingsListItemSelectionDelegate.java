/*
 * Selection handling for the video partner settings list, where an item counts as checked when its
 * partner is not excluded by the user. selectItem records picks in the inherited selection map and
 * count while holding the mutex, and reports each change in the count to the listener.
 * abortSelection rebuilds every item's check state from its exclusion flag. processSelectedItems
 * writes check states back into exclusion flags and logs one analytics event that covers every
 * item. The list model is reached through the inherited mListModel.
 */
package com.torvatro.uimodels.model.globalSettings;

import com.torvatro.uimodels.logger.AnalyticsUtils;
import com.torvatro.uimodels.model.ListItemModelInternal;
import com.torvatro.uimodels.model.ListItemSelectionDelegateImpl;
import com.torvatro.uimodels.model.ListModelBase;
import com.torvatro.uimodels.model.SelectableListItem;

import haxe.ds.StringMap;
import haxe.lang.Closure;
import haxe.lang.EmptyObject;
import haxe.root.Array;

public class VideoPartnersSettingsListItemSelectionDelegate extends ListItemSelectionDelegateImpl
{
	/**
	 * The base is built with the empty marker, then the static initializer connects the parent
	 * list model.
	 */
	public VideoPartnersSettingsListItemSelectionDelegate(ListModelBase parent)
	{
		super(EmptyObject.EMPTY);
		__hx_ctor_com_torvatro_uimodels_model_globalSettings_VideoPartnersSettingsListItemSelectionDelegate(this, parent);
	}

	/**
	 * Leaves the instance uninitialized; __hx_createEmpty uses this path.
	 */
	public VideoPartnersSettingsListItemSelectionDelegate(EmptyObject empty)
	{
		super(EmptyObject.EMPTY);
	}

	/**
	 * args[0] must be the parent ListModelBase.
	 */
	public static Object __hx_create(Array args)
	{
		return new VideoPartnersSettingsListItemSelectionDelegate((ListModelBase) args.__get(0));
	}

	public static Object __hx_createEmpty()
	{
		return new VideoPartnersSettingsListItemSelectionDelegate(EmptyObject.EMPTY);
	}

	public static void __hx_ctor_com_torvatro_uimodels_model_globalSettings_VideoPartnersSettingsListItemSelectionDelegate(VideoPartnersSettingsListItemSelectionDelegate self, ListModelBase parent)
	{
		// Passes the parent, plus null for both of the base's remaining parameters.
		ListItemSelectionDelegateImpl.__hx_ctor_com_torvatro_uimodels_model_ListItemSelectionDelegateImpl(self, parent, null, null);
	}

	@Override
	public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		// Lookups of these three names return closures bound to this instance, so reflective calls
		// reach the overrides here; every other name falls through to super.
		switch (field) {
			case "abortSelection":
				return new Closure(this, "abortSelection");
			case "processSelectedItems":
				return new Closure(this, "processSelectedItems");
			case "selectItem":
				return new Closure(this, "selectItem");
			default:
				break;
		}
		return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
	}


	public void abortSelection() {
		super.abortSelection();
		// After the base abort, each item's check state is reset from its exclusion flag, which
		// drops uncommitted toggles: excluded partners become unchecked and the rest become
		// checked. Null items and items of other types are skipped.
		int index = 0;
		int count = this.mListModel.getCount();
		while ((index < count)) {
			int i = index++;
			ListItemModelInternal item = this.mListModel.getItem(i, false);
			if (null==item)
			{
				continue;
			}

			if ((item instanceof VideoPartnersSettingsListItemModel)) {
				VideoPartnersSettingsListItemModel videoPartnersListItemModel = ((VideoPartnersSettingsListItemModel) (item));

				if (videoPartnersListItemModel.isPartnerUserExcluded()) {
					videoPartnersListItemModel.setSelected(false);
				}
				else{
					videoPartnersListItemModel.setSelected(true);
				}

			}
		}
	}


	public void processSelectedItems(StringMap<SelectableListItem> selectedItems, Object aChecked) {
		boolean checked = true;
		if (((aChecked != null) && !haxe.lang.Runtime.toBool(aChecked))) {
			checked = false;
		}

		// Runs only when the list model is the video partner list; otherwise nothing is committed
		// or logged.
		if (((this.mListModel != null) && (this.mListModel instanceof VideoPartnersSettingsListModel))) {
			VideoPartnersSettingsListModel videoPartnersList = ((VideoPartnersSettingsListModel) (this.mListModel));


			// One map gathers an entry for every item and is logged once after the loop;
			// setVideoProviderInfoMap's return value replaces it on each pass.
			StringMap<String> clearVideoProviderEvent = new StringMap<String>();

			int index = 0;
			int count = videoPartnersList.getCount();
			while ((index < count)) {
				int i = index++;

				VideoPartnersSettingsListItemModel videoPartnersItem  = videoPartnersList.getVideoPartnersSettingsListItem(i,false);
				if (videoPartnersItem != null) {
					clearVideoProviderEvent = AnalyticsUtils.setVideoProviderInfoMap(clearVideoProviderEvent, videoPartnersItem, videoPartnersItem.isSelected());

					// Makes exclusion the inverse of the check state. For example, an item that is
					// checked and excluded gets setPartnerExclusion(false), and an item that is
					// unchecked and not excluded gets excluded; consistent items are untouched.
					if (videoPartnersItem.isSelected() ==videoPartnersItem.isPartnerUserExcluded()) {
						videoPartnersItem.setPartnerExclusion(!videoPartnersItem.isPartnerUserExcluded());
					}
				}
			}

			 AnalyticsUtils.logEvent("videoProviderSettings",clearVideoProviderEvent);
		}
	}


	/**
	 * Duplicate selects and deselects of absent ids change nothing. Example: the count is 2,
	 * selecting a new id makes it 3 and the listener gets 3, and selecting the same id again
	 * leaves it at 3. If the map is null, the count never moves.
	 */
	public void selectItem(boolean selected, SelectableListItem item) {
		this.mMutex.acquire();

		if (selected) {
			boolean notPresent = false;
			if (this.mSelectionMap != null) {
				notPresent = !this.mSelectionMap.exists(item.getSelectableItemUniqueId());
			}
			if (((this.mSelectionMap != null) && notPresent)) {
				this.mSelectionMap.set(item.getSelectableItemUniqueId(), item);
				this.mSelectionCount = (this.mSelectionCount + 1);
				if (this.mSelectionListner != null) {
					this.mSelectionListner.onSelectionCount(this.mSelectionCount);
				}
			}
		}

		else {
			boolean isPresent = false;
			if (this.mSelectionMap != null) {
				isPresent = this.mSelectionMap.exists(item.getSelectableItemUniqueId());
			}
			if (((this.mSelectionMap != null) && isPresent)) {

				this.mSelectionMap.remove(item.getSelectableItemUniqueId());
				this.mSelectionCount = (this.mSelectionCount - 1);
				if (this.mSelectionListner != null) {
					this.mSelectionListner.onSelectionCount(this.mSelectionCount);
				}
			}
		}
		this.mMutex.release();
	}
}
