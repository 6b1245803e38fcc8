package com.torvatro.android.screens.overlay.devicepcpinoverlay;

import android.view.ViewGroup;

import com.torvatro.android.R;
import com.torvatro.android.screens.overlay.devicepcpinoverlay.pinhandler.BasePinHandler;
import com.torvatro.util.AndroidDeviceUtils;

import java.util.Objects;

/**
 * Same PIN flow as the parent dialog, shown with its own layout. On phone UI the card also shrinks
 * to its content.
 */
public class DevicePCHorizontalPinOverlayDialog extends DevicePCPinOverlayDialog {

    /**
     * Used to get an instance for the dialog, provide the handler to interact with the ui
     * @param pinHandler handler to run to handle input events
     */
    static DevicePCHorizontalPinOverlayDialog getInstance(BasePinHandler pinHandler) {
        // This is static, so it hides the parent's getInstance rather than overriding it. Call it
        // through this class to get this layout.
        DevicePCHorizontalPinOverlayDialog dialog = new DevicePCHorizontalPinOverlayDialog();
        dialog.setPinHandler(pinHandler);
        return dialog;
    }

    @Override
    public void setContent() {

        // The card layout params are changed before super.setContent() inflates the content and
        // starts the handler.
        if (AndroidDeviceUtils.isPhoneUi(Objects.requireNonNull(getActivity()).getApplicationContext())) {
            //On phone ui, narrow the side margins of the card and let it wrap its content.
            ViewGroup.MarginLayoutParams layoutParams= (ViewGroup.MarginLayoutParams) mOverlayCardView.getLayoutParams();
            int marginsidesize= AndroidDeviceUtils.getDimension(Objects.requireNonNull(getActivity()).getApplicationContext(),R.dimen.overlay_dialog_side_margin);
            layoutParams.setMargins(marginsidesize, 0, marginsidesize, 0);
            layoutParams.width =ViewGroup.LayoutParams.WRAP_CONTENT;
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        super.setContent();
    }

    /**
     * The layout to be displayed
     */
     @Override
     protected int getLayout() {
        return R.layout.device_pc_pin_overlay_dialog;
    }
}
