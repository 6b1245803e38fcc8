/*
 * Backs a spinner of channel filters. getView builds the collapsed face, showing the icon and, on
 * non-phone UIs or when forced, the title. getDropDownView builds each dropdown row with its
 * title, optional icon and a tick on the selected position. Both reuse recycled views through a
 * ViewHolderItem stored as the view tag. The selected position starts at -1, so no row is ticked
 * until setSelectedPosition is called.
 */
package com.torvatro.android.screens.guide;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.torvatro.android.R;
import com.torvatro.util.AndroidDeviceUtils;

import java.util.List;

/**
 * Adapter to hold the filter items.
 */
public class GuideChannelFilterAdapter extends ArrayAdapter<GuideChannelFilterItem> {

    /**
     * This flag is used to force display the filters name in phone ui too.
     */
    private boolean mForceDispayFilterName = false;

    /**
     * To layout tick icon against selected channel filter position.
     */
    private int mSelectedPosition = -1;

    /**
     * Layout used for the collapsed spinner face; mDropdownLayout is used for each dropdown row.
     */
    private int mResource;
    private int mDropdownLayout;
    private LayoutInflater mLayoutInflater;

    public GuideChannelFilterAdapter(Context context, int resource, int dropdownLayout, int textViewResourceId, List<GuideChannelFilterItem> guideChannelFilterItems) {
        // Both view methods are overridden, so the superclass mainly supplies item storage and
        // getItem here.
        super(context, resource, textViewResourceId, guideChannelFilterItems);
        mLayoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mResource = resource;
        mDropdownLayout = dropdownLayout;
    }

    @Override
    public View getDropDownView(int position, View converView, ViewGroup parent) {
        GuideChannelFilterItem item = getItem(position);
        ViewHolderItem holder;

        if (converView == null) {
            // Inflating with a null parent means the row root's own layout params are not applied
            // against the list.
            converView = mLayoutInflater.inflate(mDropdownLayout, null);
            holder = new ViewHolderItem();
            holder.spinnerTextView = (TextView) converView.findViewById(R.id.spinnerText);
            holder.spinnerIcon = (ImageView) converView.findViewById(R.id.spinnerIcon);
            holder.tickIcon = (ImageView) converView.findViewById(R.id.tickIcon);
            converView.setTag(holder);
        } else {
            holder = (ViewHolderItem) converView.getTag();
        }

        holder.spinnerTextView.setText(item.getItemTitleResource());

        // Both branches reset the text style and the tick visibility because a recycled row
        // carries the previous row's state. An unticked row uses INVISIBLE, so the tick keeps its
        // space and titles stay aligned.
        if (mSelectedPosition == position) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                holder.spinnerTextView.setTextAppearance(R.style.Button1_Primary_Emphasis);
            } else {
                holder.spinnerTextView.setTextAppearance(getContext(), R.style.Button1_Primary_Emphasis);
            }
            holder.tickIcon.setVisibility(View.VISIBLE);
        } else {
            holder.tickIcon.setVisibility(View.INVISIBLE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                holder.spinnerTextView.setTextAppearance(R.style.Button1_Primary);
            } else {
                holder.spinnerTextView.setTextAppearance(getContext(),R.style.Button1_Primary);
            }
        }

        // An image resource of 0 means the item has no icon, as for LIVE_TV_APP_CHANNELS, and the
        // icon is removed from layout.
        if (item.getItemImageResource() != 0) {
            holder.spinnerIcon.setVisibility(View.VISIBLE);
            holder.spinnerIcon.setImageResource(item.getItemImageResource());
        } else {
            holder.spinnerIcon.setVisibility(View.GONE);
        }

        return converView;
    }

    @Override
    public View getView(int position, View converView, ViewGroup parent) {
        GuideChannelFilterItem item = getItem(position);
        ViewHolderItem holder;
        if (converView == null) {
            converView = mLayoutInflater.inflate(mResource, null);
            holder = new ViewHolderItem();
            // On phones without forcing, the holder keeps a null text view for the life of that
            // view. Turning forcing on later therefore adds no title to views already created,
            // because the null check below skips them.
            if (!AndroidDeviceUtils.isPhoneUi(getContext()) || mForceDispayFilterName) {
                holder.spinnerTextView = (TextView) converView.findViewById(R.id.spinnerText);
            }
            holder.spinnerIcon = (ImageView) converView.findViewById(R.id.spinnerIcon);
            converView.setTag(holder);
        } else {
            holder = (ViewHolderItem) converView.getTag();
        }

        // Don't set the name of the filter for Phone
        if (holder.spinnerTextView != null && (!AndroidDeviceUtils.isPhoneUi(getContext()) || mForceDispayFilterName)) {
            holder.spinnerTextView.setText(item.getItemTitleResource());
        }
        if (item.getItemImageResource() != 0) {
            holder.spinnerIcon.setVisibility(View.VISIBLE);
            holder.spinnerIcon.setImageResource(item.getItemImageResource());
            // set the description of the icon
            holder.spinnerIcon.setContentDescription(item.getItemTitleResource() != 0 ? getContext().getString(item.getItemTitleResource()) : "");
        } else {
            holder.spinnerIcon.setVisibility(View.GONE);
        }

        return converView;
    }

    /**
     * Force display filter name in phone ui too. By default only the icon is displayed there.
     *
     * @param forceDispayFilterName true to show the filter name in phone ui
     */
    public void setForceDisplayFilterName(boolean forceDispayFilterName) {
        mForceDispayFilterName = forceDispayFilterName;
    }

    /**
     * Nothing is redrawn here; the new value is seen the next time getDropDownView builds a row.
     */
    public void setSelectedPosition(int position) {
        mSelectedPosition = position;
    }

    /**
     * Caches row child views; tickIcon is filled only for dropdown rows and stays null for the
     * collapsed face.
     */
    static class ViewHolderItem {
        TextView spinnerTextView;
        ImageView spinnerIcon;
        ImageView tickIcon;
    }
}
