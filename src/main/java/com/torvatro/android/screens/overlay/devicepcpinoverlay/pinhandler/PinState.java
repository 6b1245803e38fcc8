/*
 * Holds the title, message and entered-PIN length a handler reports to IPinHandlerEventsListener;
 * none change after construction.
 */
package com.torvatro.android.screens.overlay.devicepcpinoverlay.pinhandler;

public class PinState {
    private String mTitle;
    private CharSequence mMessage;
    private int mEnteredPinLength;

    /**
     * Package-private, so only classes in this package can create states.
     */
    PinState(String title, CharSequence message, int enteredPinLength) {
        mTitle = title;
        mMessage = message;
        mEnteredPinLength = enteredPinLength;
    }

    public String getTitle() {
        return mTitle;
    }

    public CharSequence getMessage() {
        return mMessage;
    }

    public int getEnteredPinLength() {
        return mEnteredPinLength;
    }
}
