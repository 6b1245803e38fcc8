/*
 * A button-backed view for one midbar menu entry. It inflates midbar_menu_item, sets the button's
 * accessibility text, an optional divider and the reserved ids, and forwards clicks to an
 * OnItemClickListener. A click goes to onShowSubMenu when views have been added through
 * addSubMenu, otherwise to onItemClick, and does nothing while no listener is set. Title and icon
 * are applied to the inner button, and setIcon reads that button's text to choose its padding, so
 * it should follow setTitle.
 */
package com.torvatro.android.widget;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.torvatro.android.R;

import java.util.ArrayList;

/**
 * View that renders a midbar menu item for the midbar.
 */
public class MidbarMenuItemView extends RelativeLayout {

    private String mTitle;
    /**
     * The id given to the constructor, which the getId override returns in place of the view's own
     * id; -1 marks Cancel and -2 marks More.
     */
    private int mId;
    private TivoButton mButton;
    private ArrayList<MidbarMenuItemView> mSubMenus;
    private OnItemClickListener mItemClickListener;

    protected MidbarMenuItemView(Context context, int id, MidbarMenuItemViewType type) {
        // The shorter constructors pass an empty content description and no divider.
        this(context, id, type, "", false);
    }

    protected MidbarMenuItemView(Context context, int id, MidbarMenuItemViewType type,
            String contentDescription) {
        this(context, id, type, contentDescription, false);
    }

    protected MidbarMenuItemView(Context context, int id, MidbarMenuItemViewType type,
            String contentDescription, boolean showDivider) {
        super(context);
        init(context, id, type, contentDescription, showDivider);
    }

    protected void setItemClickListener(final OnItemClickListener listener){
        mItemClickListener = listener;
    }

    private void init(Context context, int id, MidbarMenuItemViewType type,
            final String contentDescription, boolean showDivider) {
        inflate(context, R.layout.midbar_menu_item, this);
        mButton = findViewById(R.id.midbar_item_button);

        mButton.setContentDescription(contentDescription);
        if (showDivider) {
            findViewById(R.id.divider).setVisibility(View.VISIBLE);
        }
        // Cancel and More buttons get their own view ids
        if (id == -1) {
            mButton.setId(R.id.myShowsMidbarCancelButton);
            mButton.setContentDescription(getResources().getString(R.string.CANCEL));
        } else if (id == -2) {
            mButton.setId(R.id.myShowsMidbarMoreButton);
        }
        mButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                if (null != mItemClickListener) {
                    // The submenu list is created at the end of init, after this listener is set,
                    // and is in place before any click can arrive.
                    if ( (mSubMenus != null) && (mSubMenus.size() != 0) ){
                        mItemClickListener.onShowSubMenu(MidbarMenuItemView.this, mSubMenus);
                    } else {
                        mItemClickListener.onItemClick(MidbarMenuItemView.this);
                    }
                }
            }
        });

        mId = id;
        mSubMenus = new ArrayList<>();
    }

    public int getId() {
        return mId;
    }

    public void setTitle(String title) {
        mButton.setVisibility(View.VISIBLE);
        mButton.setText(title);
        mTitle = title;
    }

    public String getTitle() {
        return mTitle;
    }

    public void setIcon(int iconResId) {
        // With empty text the icon gets no gap; with a title, the align_eight dimension separates
        // the icon from the text.
        if(mButton.getText().toString().isEmpty()) {
            mButton.setCompoundDrawablePadding(0);
        }
        else {
            mButton.setCompoundDrawablePadding(this.getResources().getDimensionPixelSize(
                    R.dimen.align_eight));
        }

        // The icon goes on the left, and the zeros clear any top, right or bottom drawables.
        mButton.setCompoundDrawablesWithIntrinsicBounds(iconResId, 0, 0, 0);
    }

    public void addSubMenu(MidbarMenuItemView subMenu) {
        mSubMenus.add(subMenu);
    }

    public void setTitleColor(int colorResId) {
        mButton.setTextColor(ContextCompat.getColor(getContext(), colorResId));
    }

    @Override
    public void setEnabled(boolean enabled) {
        // Only the inner button changes state; super is not called, so this layout's own enabled
        // flag stays as it was.
        mButton.setEnabled(enabled);
    }

    /**
     * Receives clicks on the item that have no submenu, and requests to show the submenu views
     * that were added to it.
     */
    protected interface OnItemClickListener
    {
        public void onItemClick(final MidbarMenuItemView itemView);
        public void onShowSubMenu(final MidbarMenuItemView itemView, final ArrayList<MidbarMenuItemView> subMenu);
    }
}
