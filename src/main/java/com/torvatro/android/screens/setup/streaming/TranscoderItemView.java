/*
 * View for one transcoder list item. bindView fills in the device name, a prefixed TSN with a
 * grouped TalkBack description, and a marker that is visible only for the device configured last.
 * The three view fields are assigned by TranscoderItemView_ after it inflates its layout, so
 * bindView expects an instance made through that subclass.
 */
package com.torvatro.android.screens.setup.streaming;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.torvatro.android.R;
import com.torvatro.android.utils.AccessibilityUtils;
import com.torvatro.android.widget.TivoTextView;
import com.torvatro.uimodels.stream.setup.TranscoderListItemModel;

public class TranscoderItemView extends RelativeLayout
{
    protected TivoTextView mStreamDeviceNameTextView;
    protected TivoTextView mStreamDeviceTsnTextView;
    protected ImageView mStreamDeviceSelectedStatus;

    public TranscoderItemView(Context context) {
        super(context);
    }


    public void bindView(TranscoderListItemModel item)
    {
        // A null item leaves the view as it was, including any text from a previous bind.
        if (item != null) {

            String tsn = item.getTsn().toString();
            mStreamDeviceTsnTextView.setText(getContext().getString(R.string.SETUP_TSN_PREFIX, tsn));
            final String accessibleTsn = AccessibilityUtils.splitTsnIntoGroupsForAccessiblility(tsn);
            // enable TalkBack to read the tsn correctly
            mStreamDeviceTsnTextView.setContentDescription(getContext().getString(R.string.SETUP_TSN_PREFIX, accessibleTsn));
            mStreamDeviceNameTextView.setText(item.getFriendlyName());
            // check if the device was configured last
            if (item.wasLastConfigured()) {
                mStreamDeviceSelectedStatus.setVisibility(View.VISIBLE);
            } else {
                mStreamDeviceSelectedStatus.setVisibility(View.GONE);
            }
        }
    }
}
