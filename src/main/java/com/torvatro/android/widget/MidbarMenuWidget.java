package com.torvatro.android.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import java.util.ArrayList;

/**
 * Midbar: a row of MidbarMenuItemViews built from an IMidbarMenuModel. A tap on an item with a
 * submenu swaps the row for the submenu items and a Cancel button (id -1); a tap on any other item
 * is reported to the listener by its menu id, and a submenu row goes back to the top level.
 */
public class MidbarMenuWidget extends LinearLayout implements MidbarMenuItemView.OnItemClickListener {

    public static final int ID_CANCEL = -1;

    /**
     * Told the menu id of the item the user tapped.
     */
    public interface OnMidbarItemClickListener {
        void onMidbarItemClick(int id);
    }

    private IMidbarMenuModel mModel;
    private OnMidbarItemClickListener mListener;

    public MidbarMenuWidget(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
    }

    public MidbarMenuWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public MidbarMenuWidget(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setOrientation(HORIZONTAL);
    }

    public void setOnMidbarItemClickListener(OnMidbarItemClickListener listener) {
        mListener = listener;
    }

    public void setModel(IMidbarMenuModel model) {
        mModel = model;
        showTopLevel();
    }

    private void showTopLevel() {
        removeAllViews();
        for (int i = 0; i < mModel.getTopLevelMenuItemsCount(); i++) {
            MidbarMenuItemModel itemModel = mModel.getTopLevelMenuItem(i);
            MidbarMenuItemView itemView = createItemView(itemModel, i > 0);
            for (MidbarMenuItemModel subModel : itemModel.getSubmenu()) {
                itemView.addSubMenu(createItemView(subModel, false));
            }
            addView(itemView);
        }
    }

    private MidbarMenuItemView createItemView(MidbarMenuItemModel itemModel, boolean showDivider) {
        MidbarMenuItemView itemView = new MidbarMenuItemView(getContext(), itemModel.getId(), itemModel.getMenuItemType(),
                itemModel.hasContentDescription() ? itemModel.getContentDescription() : itemModel.getTitle(), showDivider);
        if (itemModel.getMenuItemType() != MidbarMenuItemViewType.ICON_ONLY) {
            itemView.setTitle(itemModel.getTitle());
        }
        if (itemModel.hasIconResId() && itemModel.getMenuItemType() != MidbarMenuItemViewType.TEXT_ONLY) {
            itemView.setIcon(itemModel.getIconResId());
        }
        itemView.setItemClickListener(this);
        return itemView;
    }

    @Override
    public void onItemClick(final MidbarMenuItemView itemView) {
        if (itemView.getParent() == this && getChildCount() > 0 && ((MidbarMenuItemView) getChildAt(getChildCount() - 1)).getId() == ID_CANCEL) {
            // A submenu item or Cancel ends the submenu.
            showTopLevel();
        }
        if (mListener != null) {
            mListener.onMidbarItemClick(itemView.getId());
        }
    }

    @Override
    public void onShowSubMenu(final MidbarMenuItemView itemView, final ArrayList<MidbarMenuItemView> subMenu) {
        if (mListener != null) {
            mListener.onMidbarItemClick(itemView.getId());
        }
        removeAllViews();
        for (MidbarMenuItemView subItem : subMenu) {
            addView(subItem);
        }
        MidbarMenuItemView cancel = new MidbarMenuItemView(getContext(), ID_CANCEL, MidbarMenuItemViewType.TEXT_ONLY);
        cancel.setTitle(getResources().getString(com.torvatro.android.R.string.CANCEL));
        cancel.setItemClickListener(this);
        addView(cancel);
    }
}
