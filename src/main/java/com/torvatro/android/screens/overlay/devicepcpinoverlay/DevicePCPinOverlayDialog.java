/*
 * Hosts a PIN entry overlay whose behavior comes from a chain of BasePinHandler steps. setContent
 * inflates the layout, wires the keypad's clicks straight to the current handler and registers
 * this dialog as the handler's events listener before calling execute. Handler callbacks are not
 * applied directly; they are passed as Runnables to the LifecycleListener bound to this fragment's
 * lifecycle. When a handler completes, the dialog destroys it and either switches to the next
 * handler or reports the response to the PinHandlerResultsListener and dismisses. setPinHandler
 * must be called before setContent, because setup dereferences mPinHandler.
 */
package com.torvatro.android.screens.overlay.devicepcpinoverlay;

import android.view.LayoutInflater;
import android.view.View;

import com.torvatro.android.R;
import com.torvatro.android.screens.LifecycleListener;
import com.torvatro.android.screens.overlay.OverlayDialog;
import com.torvatro.android.screens.overlay.devicepcpinoverlay.pinhandler.BasePinHandler;
import com.torvatro.android.screens.overlay.devicepcpinoverlay.pinhandler.IPinHandlerEventsListener;
import com.torvatro.android.screens.overlay.devicepcpinoverlay.pinhandler.PinState;
import com.torvatro.android.widget.TivoProgressDialogFragment;
import com.torvatro.android.widget.TivoTextView;
import com.torvatro.uimodels.model.parentalcontrol.ParentalControlsSettingsResponse;

public class DevicePCPinOverlayDialog extends OverlayDialog implements IPinHandlerEventsListener {

    static final String DEVICE_PC_OVERLAY_DIALOG_TAG = "devicePCOverlayDialogTag";
    private static final String DEVICE_PC_OVERLAY_PROGRESS_DIALOG_TAG = "devicePCOverlayProgressDialogTag";
    /**
     * Created in the constructor from this fragment's lifecycle and used by
     * executeOnResumeOnUiThread for every handler callback.
     */
    private final LifecycleListener mLifecycleListener;
    private DevicePCKeyPadView mDevicePCKeypadView;
    private DevicePCPinBoxView mDevicePCPinBoxView;
    private TivoTextView mMessageTextView;
    /**
     * The current step of the chain; onHandlerComplete replaces it when a handler names a next
     * one.
     */
    private BasePinHandler mPinHandler;
    /**
     * Set to null after a result or a cancel has been reported, so once one outcome has gone out,
     * the other path finds null and reports nothing.
     */
    private PinHandlerResultsListener mPinHandlerResultsListener;
    private TivoProgressDialogFragment mPinHandlerProgressDialog;

    /**
     * Used to get an instance for the dialog, provide the handler to interact with the ui
     * @param pinHandler handler to run to handle input events
     */
    static DevicePCPinOverlayDialog getInstance(BasePinHandler pinHandler) {
        DevicePCPinOverlayDialog dialog = new DevicePCPinOverlayDialog();
        dialog.setPinHandler(pinHandler);
        return dialog;
    }

    public DevicePCPinOverlayDialog() {
        mLifecycleListener = new LifecycleListener(getLifecycle());
    }

    void setPinHandler(BasePinHandler pinHandler) {
        mPinHandler = pinHandler;
    }

    @Override
    public void setContent() {
        mCustomLayout.setVisibility(View.VISIBLE);
        // Inflates getLayout() into mCustomLayout, so a subclass changes the layout by overriding
        // getLayout; the views below are looked up in the result.
        View layout = LayoutInflater.from(getActivity()).inflate(getLayout(), mCustomLayout);
        mMessageTextView = layout.findViewById(R.id.dpcPinOverlayMessageText);
        mDevicePCKeypadView = layout.findViewById(R.id.dpcKeypadLayout);
        mDevicePCPinBoxView = layout.findViewById(R.id.dpcPinBoxLayout);
        // A dismiss while the results listener is still set means no result was delivered, so the
        // handler is detached and a cancel is reported.
        setDismissListener(() -> {
            if (mPinHandlerResultsListener != null) {
                mPinHandler.destroy();
                mPinHandlerResultsListener.onPinOperationCancel();
                mPinHandlerResultsListener = null;
            }
        });

        setUpHandlerAndExecute();
    }

    private void updateView(PinState pinState) {
        if (pinState != null) {
            mTitleTextView.setText(pinState.getTitle());
            mMessageTextView.setText(pinState.getMessage());
            mDevicePCPinBoxView.updateView(pinState.getEnteredPinLength());
        }
    }

    private void setUpHandlerAndExecute() {
        // The handler itself is the keypad's delete and key listener, so presses reach it without
        // passing through the dialog; the dialog only sees the state updates the handler sends
        // back.
        mDevicePCKeypadView.setDevicePCKeypadDeleteClickListener(mPinHandler);
        mDevicePCKeypadView.setDevicePCKeypadKeyClickListener(mPinHandler);
        mPinHandler.setPinStateHandlerEventsListener(this);
        // execute reports the starting state through onHandlerStarted only if a listener is set,
        // so the listener has to be registered first.
        mPinHandler.execute();
    }

    /**
     * Called when the handler is starting. Initial pin state is provided in this call, directly
     * update the ui with it
     */
    @Override
    public void onHandlerStarted(PinState initialState) {
        executeOnResumeOnUiThread(() -> updateView(initialState));
    }

    /**
     * Called when the handler is waiting on an operation to complete. Used to start a loading dialog
     */
    @Override
    public void onHandlerInProgress() {
        executeOnResumeOnUiThread(() -> {
            // A new progress dialog is created on each call; onHandlerComplete dismisses the one
            // stored most recently.
            mPinHandlerProgressDialog = TivoProgressDialogFragment
                    .newInstance(0, 0, 0, false, false);
            mPinHandlerProgressDialog.show(getParentFragmentManager(),DEVICE_PC_OVERLAY_PROGRESS_DIALOG_TAG);
        });
    }

    /**
     * Called when the state of the pin changes, update the ui with it
     */
    @Override
    public void onHandlerStateUpdate(PinState pinState) {
        executeOnResumeOnUiThread(() -> updateView(pinState));
    }

    @Override
    public void onHandlerComplete(BasePinHandler nextHandler, ParentalControlsSettingsResponse response) {
        executeOnResumeOnUiThread(() -> {
            if (mPinHandlerProgressDialog != null) {
                mPinHandlerProgressDialog.dismiss();
            }
            // Destroying first clears the old handler's events listener, so its later callbacks no
            // longer reach this dialog.
            mPinHandler.destroy();
            if (nextHandler != null) {
                mPinHandler = nextHandler;
                // The next handler takes over the keypad listeners and this dialog as its events
                // listener, then reports its own title and message with zero digits entered.
                setUpHandlerAndExecute();
            } else {
                if (mPinHandlerResultsListener != null) {
                    mPinHandlerResultsListener.onResult(response);
                }
                // Cleared before dismiss so that, if dismissing runs the dismiss listener, it does
                // not also report a cancel.
                mPinHandlerResultsListener = null;
                dismiss();
            }
        });
    }

    void setPinHandlerResultsListener(PinHandlerResultsListener pinHandlerResultsListener) {
        mPinHandlerResultsListener = pinHandlerResultsListener;
    }

    public interface PinHandlerResultsListener {
        void onResult(ParentalControlsSettingsResponse response);
        void onPinOperationCancel();
    }

    /**
     * Every handler callback goes through here, so UI changes are handed to the LifecycleListener
     * instead of being applied directly.
     */
    private void executeOnResumeOnUiThread(Runnable runnable) {
        if (runnable != null) {
            mLifecycleListener.addResumeListenerOnUiThread(runnable);
        }
    }

    /**
     * The layout to be displayed
     */
    protected int getLayout() {
        return R.layout.dpc_pin_overlay_layout;
    }
}
