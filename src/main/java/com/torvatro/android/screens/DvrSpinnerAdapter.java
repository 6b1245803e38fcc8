/*
 * Supplies the rows of a device spinner. Each row shows a device's friendly name, styled as
 * primary when that name matches the current device's and disabled when the device is not
 * compatible. The list model comes from ModelFactory in the constructor and is swapped by
 * updateDeviceList. getCount, getItem and getView all read that one mDeviceListModel, so a swap
 * shows on their next call, or at once when the caller asks for a notify.
 */
package com.torvatro.android.screens;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.torvatro.android.R;
import com.torvatro.shared.util.CurrentDevice;
import com.torvatro.uimodels.model.DeviceListItemModel;
import com.torvatro.uimodels.model.DeviceListModel;
import com.torvatro.uimodels.model.DeviceModel;
import com.torvatro.uimodels.model.ModelFactory;

/**
 * The {@link android.widget.Adapter} for the DVR devices
 */
public class DvrSpinnerAdapter extends BaseAdapter {
    /**
     * Built once from the constructor's context and reused for every row inflation.
     */
    private final LayoutInflater mLayoutInflater;
    /**
     * Assigned in the constructor through updateDeviceList, before any adapter callback can run,
     * and replaced whole on each later update.
     */
    private DeviceListModel mDeviceListModel;
    /**
     * Kept only for setTextAppearance in getView.
     */
    private Context mContext;

    /**
     * Constructor
     *
     * @param context
     */
    DvrSpinnerAdapter(Context context) {
        mLayoutInflater = LayoutInflater.from(context);
        mContext = context;
        // Passes false because nothing can be observing the adapter before its constructor
        // returns, so a notify would reach no one.
        updateDeviceList(false);
    }

    /**
     * Gets the number of the devices in the list
     */
    public int getCount() {
        return mDeviceListModel.getCount();
    }

    /**
     * Gets the device for a given index
     *
     * @param i
     * @return a {@link com.torvatro.uimodels.model.DeviceModel}
     */
    public DeviceModel getItem(int i) {
        DeviceListItemModel item = mDeviceListModel.getDeviceListItem(i);
        // A missing list item gives a null device rather than an exception.
        return item == null ? null : item.getDevice();
    }

    /**
     * Gets the item id for a given position
     *
     * @param i
     * @return 0
     */
    public long getItemId(int i) {
        // Every position reports id 0, so ids cannot tell rows apart.
        return 0;
    }

    public View getView(int pos, View v, ViewGroup viewGroup) {
        ViewHolder holder;
        // Inflates only when there is no recycled view, and stores the looked-up TextView as the
        // tag so recycled rows skip findViewById.
        if (v == null) {
            v = mLayoutInflater.inflate(R.layout.simple_spinner_dropdown_item, viewGroup, false);
            holder = new ViewHolder();
            holder.textView = (TextView) v.findViewById(R.id.spinnerText);
            v.setTag(holder);
        } else {
            holder = (ViewHolder) v.getTag();
        }


        DeviceListItemModel item = mDeviceListModel.getDeviceListItem(pos);
        // Matches by friendly name, not by identity, so every row sharing the current device's
        // name gets the primary style; hasCurrentDevice is checked first so get() is only called
        // when a device exists.
        if (CurrentDevice.hasCurrentDevice() && item.getFriendlyName().equals(CurrentDevice.get().getFriendlyName())) {
            holder.textView.setTextAppearance(mContext, R.style.Button2_Primary);
        } else {
            holder.textView.setTextAppearance(mContext, R.style.Button2_Secondary);
        }
        holder.textView.setText(item.getFriendlyName());

        if (item.isCompatible()) {
            holder.textView.setEnabled(true);
        } else {
            holder.textView.setEnabled(false);
        }

        // Set the content description for the item
        v.setContentDescription(item.getFriendlyName());

        return v;
    }

    /**
     * The new model is read on the next getCount or getView call either way; passing true also
     * notifies observers so an attached spinner redraws now.
     */
    public void updateDeviceList(boolean refreshUIImmediately) {
        mDeviceListModel = ModelFactory.createDeviceListModel();
        if (refreshUIImmediately) {
            notifyDataSetChanged();
        }
    }

    static class ViewHolder {
        TextView textView;
    }
}
