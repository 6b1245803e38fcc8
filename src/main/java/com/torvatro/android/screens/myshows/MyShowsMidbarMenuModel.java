/*
 * Builds the fixed list of top-level menu entries for the My Shows mid-bar and hands them out by
 * index through the IMidbarMenuModel interface. The constructor does all the work: an optional
 * edit entry carrying a delete sub-entry, then an optional sort entry. The sort entry's
 * accessibility text lists every available sort option and the current one. The list is not
 * changed after construction, so the count is 0, 1 or 2, and the edit entry, when present, is at
 * index 0.
 */
package com.torvatro.android.screens.myshows;

import android.content.Context;
import android.text.TextUtils;

import com.torvatro.android.R;
import com.torvatro.android.utils.TivoTextUtils;
import com.torvatro.android.widget.IMidbarMenuModel;
import com.torvatro.android.widget.MidbarMenuItemModel;
import com.torvatro.android.widget.MidbarMenuItemViewType;
import com.torvatro.uimodels.model.myshows.MyShowsSort;
import com.torvatro.util.AndroidDeviceUtils;
import com.torvatro.util.TivoFormatUtils;

import java.util.ArrayList;

public class MyShowsMidbarMenuModel implements IMidbarMenuModel {

	/**
	 * Item ids the menu's click handling reads back; delete has no top-level entry of its own and
	 * appears only as a sub-entry of edit.
	 */
	public static final int ID_EDIT = 0;
	public static final int ID_SORT = 1;
	public static final int ID_DELETE = 2;

	private ArrayList<MidbarMenuItemModel> mMenuItems = new ArrayList<MidbarMenuItemModel>();

	public MyShowsMidbarMenuModel(Context ctx, int sortLabelId, Boolean showEditMenuItem) {
		MidbarMenuItemModel itemModel;
		if(showEditMenuItem) {
			// Phone layouts show edit as an icon alone and other layouts show text and icon. The
			// icon and content description below are set in both cases, so the icon-only form
			// still has spoken text.
			if (AndroidDeviceUtils.isPhoneUi(ctx)) {
				itemModel = new MidbarMenuItemModel(ctx.getResources().getString(R.string.EDIT), ID_EDIT,
						MidbarMenuItemViewType.ICON_ONLY);
			} else {
				itemModel = new MidbarMenuItemModel(ctx.getResources().getString(R.string.EDIT), ID_EDIT,
						MidbarMenuItemViewType.TEXT_ICON);
			}
			itemModel.setIconResId(R.drawable.ic_edit);
			itemModel.setContentDescription(ctx.getResources().getString(R.string.EDIT));

			MidbarMenuItemModel delete = new MidbarMenuItemModel(ctx.getResources().getString(R.string.ACTION_DELETE).toUpperCase(),
					ID_DELETE, MidbarMenuItemViewType.TEXT_ONLY);
			itemModel.addSubMenu(delete);
			mMenuItems.add(itemModel);
		}

		// A sortLabelId of 0 adds no sort entry, so passing 0 yields a menu with at most the edit
		// entry.
		if (sortLabelId != 0) {
			itemModel = new MidbarMenuItemModel(ctx.getResources().getString(sortLabelId), ID_SORT,
					MidbarMenuItemViewType.TEXT_ICON);
			itemModel.setIconResId(R.drawable.ic_sort);
			itemModel.setContentDescription(getSortContentDescription(ctx, ctx.getResources()
					.getString(sortLabelId)));
			mMenuItems.add(itemModel);
		}
	}

	@Override
	public MidbarMenuItemModel getTopLevelMenuItem(int index) {
		return mMenuItems.get(index);
	}

	@Override
	public int getTopLevelMenuItemsCount() {
		return mMenuItems.size();
	}

	/**
	 * Joins the label of each MyShowsSort value that maps to a nonzero string id, then wraps the
	 * joined list and cuurentSortText in the sort-by and currently-sorted templates. With labels X
	 * and Y and or-label O, the joined text is " X O Y", and the result also begins with a space.
	 * It returns an empty string when either part fails hasText.
	 */
	private String getSortContentDescription(Context ctx, String cuurentSortText) {
		StringBuilder allSortText = new StringBuilder();
		StringBuilder contentDescription = new StringBuilder();
		String sortText;
		for (int i = 0; i < MyShowsSort.values().length; i++) {
			int sortStringID = TivoFormatUtils.getStringIdMyShowsSort(MyShowsSort.values()[i]);
			if (sortStringID != 0) {
				// The "or" label goes before each sort label, and only once some label has
				// been appended.
				if (!TextUtils.isEmpty(allSortText)) {
					allSortText.append(" ");
					allSortText.append(ctx.getResources().getString(R.string.ACCESSIBILITY_OR_LABEL));
				}
				allSortText.append(" ");
				allSortText.append(ctx.getResources().getString(sortStringID));
			}
		}

		if (TivoTextUtils.hasText(allSortText) && TivoTextUtils.hasText(cuurentSortText)) {
			contentDescription.append(" ");
			sortText = ctx.getResources().getString(R.string.ACCESSIBILITY_SORT_BY_LABEL, allSortText);
			contentDescription.append(sortText);
			contentDescription.append(" ");
			contentDescription.append(ctx.getResources().getString(R.string.ACCESSIBILITY_CURRENTLY_SORTED_LABEL,
					cuurentSortText));
		}
		return contentDescription.toString();
	}
}
