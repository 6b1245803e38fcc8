package com.torvatro.android.screens;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;

import com.torvatro.android.R;
import com.torvatro.android.widget.TivoTextView;
import com.torvatro.uimodels.model.ModelFactory;
import com.torvatro.uimodels.model.navigation.NavigationListModel;
import com.torvatro.uimodels.model.navigation.NavigationMenuItem;
import com.torvatro.uimodels.model.navigation.NavigationMenuItemType;
import com.torvatro.util.TivoFormatUtils;

/**
 * The {@link BaseAdapter} for the Navigation Drawer
 */
public class MainNavigationAdapter extends BaseAdapter {
    private static final String TAG = "MainNavigationAdapter";
    private final Context mContext;
    private final LayoutInflater mLayoutInflater;
    private NavigationListModel mNavigationListModel;
    /**
     * Null when the two-argument constructor is used; the checked state is then never synced.
     */
    private ListView mDrawerList;

    /**
     * Constructor
     *
     * @param context
     * @param navigationListModel
     */
    public MainNavigationAdapter(Context context, NavigationListModel navigationListModel) {
        mContext = context;
        mLayoutInflater = LayoutInflater.from(context);
        mNavigationListModel = navigationListModel;
    }

    /**
     * Constructor, with a list view whose checked state is kept in sync
     *
     * @param context
     * @param listView
     * @param navigationListModel
     */
    public MainNavigationAdapter(Context context, ListView listView, NavigationListModel navigationListModel) {
        mContext = context;
        mLayoutInflater = LayoutInflater.from(context);
        mNavigationListModel = navigationListModel;
        mDrawerList = listView;
    }

    /**
     * Gets the number of the menu items in the list
     */
    public int getCount() {
        return mNavigationListModel.getCount();
    }

    /**
     * Gets the menu item for a given index
     *
     * @param i index of the requested view
     * @return a {@link com.torvatro.uimodels.model.navigation.NavigationMenuItem}
     */
    public NavigationMenuItem getItem(int i) {
        return mNavigationListModel.getNavigationMenuItemByIndex(i);
    }

    /**
     * Gets the item id for a given position
     *
     * @param i index of the requested menu item
     * @return 0
     */
    public long getItemId(int i) {
        return 0;
    }

    public View getView(int position, View v, ViewGroup viewGroup) {
        NavigationMenuItem navigationMenuItem;
        ViewHolder holder;
        if (v == null) {
            v = mLayoutInflater.inflate(R.layout.navigation_drawer_list_item, viewGroup, false);
            holder = new ViewHolder();
            holder.menuTextView = (TivoTextView) v.findViewById(R.id.menuTextView);
            holder.menuIconImageView = (ImageView) v.findViewById(R.id.menuIconImageView);
            holder.categoryCounter = (TivoTextView) v.findViewById(R.id.categoryCounter);
            v.setTag(holder);
        } else {
            holder = (ViewHolder) v.getTag();
        }

        navigationMenuItem = getItem(position);
        NavigationMenuItemType menuType = navigationMenuItem.getMenuType();
        String title = TivoFormatUtils.getTitleForNavigationMenuType(mContext, menuType);
        holder.menuTextView.setText(title);
        Drawable icon = mContext.getDrawable(TivoFormatUtils.getIconForNavigationMenuType(mContext, menuType));
        // The icon bounds are a square of navigation_item_size, truncated to whole pixels. For
        // example, 23.6 px becomes 23 by 23.
        int sizeInPixel = (int) mContext.getResources().getDimension(R.dimen.navigation_item_size);
        icon.setBounds(0, 0, sizeInPixel, sizeInPixel);
        holder.menuIconImageView.setImageDrawable(icon);
        // Disabled items stay in the list, but both the icon and the text take the disabled state.
        holder.menuIconImageView.setEnabled(navigationMenuItem.isEnabled());
        holder.menuTextView.setEnabled(navigationMenuItem.isEnabled());

        // The counter appears only on the My Shows entry and only while downloads are incomplete.
        // A count of 0 sets it to GONE so it takes no space. The count is read again for every row
        // that is bound.
        int incompletedDownloadsCount = ModelFactory.getSideLoadingManager().getIncompletedDownloadsCount();
        if (NavigationMenuItemType.MY_SHOWS == menuType && incompletedDownloadsCount > 0) {
            holder.categoryCounter.setText(String.valueOf(incompletedDownloadsCount));
            holder.categoryCounter.setVisibility(View.VISIBLE);
        } else {
            holder.categoryCounter.setVisibility(View.GONE);
        }

        // Set the selected state of the item
        if (null != mDrawerList) {
            // The list positions are offset by one from the model indices
            mDrawerList.setItemChecked(position + 1, navigationMenuItem.isItemSelected());
        }

        // Set the content description for the item
        if (!navigationMenuItem.isEnabled()) {
            // Disabled items announce their title followed by the unavailable label, joined with "
            // . ".
            v.setContentDescription(title + " . " + v.getResources().getString(R.string.ACCESSIBILITY_UNAVAILABLE_LABEL));
        } else {
            v.setContentDescription(title);
        }

        return v;
    }

    public void refresh() {
        // The model is refreshed before notifying, so the redrawn rows read the updated items.
        mNavigationListModel.refresh();
        notifyDataSetChanged();
    }

    static class ViewHolder {
        TivoTextView menuTextView;
        ImageView menuIconImageView;
        TivoTextView categoryCounter;
    }
}
