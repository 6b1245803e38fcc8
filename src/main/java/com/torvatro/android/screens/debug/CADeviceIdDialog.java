/*
 * Debug overlay that shows the device unique identifier in an editable field and offers three
 * buttons. Save writes the edited text to the test CA device ID preference. Reset writes an empty
 * string to that preference. Copy puts the device identifier on the clipboard. Each button reports
 * to the optional listener whether the preference was rewritten and then closes the overlay. The
 * set* methods fill in the title, content and button fields inherited from OverlayDialog.
 */
package com.torvatro.android.screens.debug;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.torvatro.android.R;
import com.torvatro.android.screens.overlay.OverlayDialog;
import com.torvatro.android.utils.TivoTextUtils;
import com.torvatro.platform.deviceimpl.DeviceAndroidJava;
import com.torvatro.uimodels.common.ISharedPreferencesEditor;
import com.torvatro.uimodels.model.ModelFactory;
import com.torvatro.uimodels.utils.SharedPrefConstants;

public class CADeviceIdDialog extends OverlayDialog {

    /**
     * Optional; when it is null, the buttons still do their work and close the overlay.
     */
    private ICADeviceIdDialogListener mListener;

    interface ICADeviceIdDialogListener {
        /**
         * ca Device id pref changed or no change
         */
        void onDismiss(boolean isChanged);
    }

    public CADeviceIdDialog() {
    }

    public static CADeviceIdDialog newInstance() {
        return new CADeviceIdDialog();
    }

    public void setDialogListener(ICADeviceIdDialogListener dialogListener) {
        mListener = dialogListener;
    }

    public void setContent() {
        mCustomLayout.setVisibility(View.VISIBLE);
        // The field starts with the device identifier, not with the stored preference value.
        String deviceId = DeviceAndroidJava.getDeviceUniqueIdentifier();

        LayoutInflater inflater = LayoutInflater.from(getActivity());
        // Inflates into mCustomLayout, so the save handler can later find the same field there by
        // ID.
        View view = inflater.inflate(R.layout.debug_device_id_edit_text_layout, mCustomLayout);
        TextView textView = view.findViewById(R.id.ca_device_id_text);
        textView.setText(deviceId);
    }

    public void setTitle() {
        mTitleTextView.setText(getString(R.string.DEBUG_CA_DEVICE_ID));
    }

    public void setPrimaryButton() {
        buttonLayout.setVisibility(View.VISIBLE);
        mPositiveButton.setVisibility(View.VISIBLE);
        mPositiveButton.setText(getString(R.string.SAVE_BTN));
        mPositiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Whatever text is in the field when the button is clicked gets stored, whether or
                // not it was edited.
                EditText text = (EditText) mCustomLayout.findViewById(R.id.ca_device_id_text);
                boolean isUpdated = setCADeviceIdPreference(text.getText().toString());
                if(mListener != null)
                    mListener.onDismiss(isUpdated);
                closeOverlay();
            }
        });
    }

    public void setSecondaryButton() {
        buttonLayout.setVisibility(View.VISIBLE);
        mNeutralButton.setVisibility(View.VISIBLE);
        mNeutralButton.setText(getString(R.string.RESET_BTN));
        mNeutralButton.setTextAppearance(R.style.Overlay_Primary);
        mNeutralButton.setBackgroundResource(R.drawable.button_primary_selector);
        mNeutralButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reset stores an empty string under the same key, through the same change check
                // as save.
                boolean isUpdated = setCADeviceIdPreference("");
                if(mListener != null)
                    mListener.onDismiss(isUpdated);
                closeOverlay();
            }
        });
    }

    public void setCancelButton() {
        buttonLayout.setVisibility(View.VISIBLE);
        mNegativeButton.setVisibility(View.VISIBLE);
        mNegativeButton.setText(getString(R.string.COPY_BTN));
        mNegativeButton.setTextAppearance(R.style.Overlay_Primary);
        mNegativeButton.setBackgroundResource(R.drawable.button_primary_selector);
        mNegativeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Copy never touches the preference, so it always reports false. It copies the
                // identifier from DeviceAndroidJava and not the edited text.
                if(mListener != null)
                    mListener.onDismiss(false);
                copyPrefValue(DeviceAndroidJava.getDeviceUniqueIdentifier());
                closeOverlay();
            }
        });
    }

    /**
     * Copies the given CA device id to the clipboard
     */
    private void copyPrefValue(String deviceId) {

        ClipboardManager clipboard = (ClipboardManager) getActivity().getApplicationContext().getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("caDeviceId", deviceId);
        // getSystemService can return null, and in that case nothing is copied.
        if (clipboard != null) {
            clipboard.setPrimaryClip(clip);
        }
    }

    /**
     * Writes and commits testId and returns true, unless TivoTextUtils.hasText accepts the stored
     * value and that value equals testId. For example, with "abc" stored, saving "abc" returns
     * false and writes nothing, while saving "xyz" writes the new value and returns true.
     */
    private boolean setCADeviceIdPreference(String testId) {
        String oldTstId = ModelFactory.getSharedPreferences().getString(SharedPrefConstants.TEST_CA_DEVICE_ID_DEBUG_PREF_KEY, "");

        if (!(TivoTextUtils.hasText(oldTstId) && oldTstId.equals(testId))) {
            ISharedPreferencesEditor settingsEditor = ModelFactory.getSharedPreferences().getEditor();
            settingsEditor.putString(SharedPrefConstants.TEST_CA_DEVICE_ID_DEBUG_PREF_KEY, testId, false);
            settingsEditor.commit();
            return true;
        }
        return false;
    }
}
