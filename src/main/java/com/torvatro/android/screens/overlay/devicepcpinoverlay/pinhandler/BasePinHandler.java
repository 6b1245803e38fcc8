/*
 * Implements one step of a PIN flow: it collects keypad digits up to a fixed length and reports
 * each change to its IPinHandlerEventsListener as a PinState made of title, message and entered
 * length. The dialog calls setPinStateHandlerEventsListener, then execute, then routes key and
 * delete presses here, and calls destroy once the step is done. The base step never completes on
 * its own and has no next handler; subclasses add completion and chaining.
 */
package com.torvatro.android.screens.overlay.devicepcpinoverlay.pinhandler;

import androidx.annotation.Nullable;

import com.torvatro.android.screens.overlay.devicepcpinoverlay.DevicePCKeyPadView;

/**
 * Base class to be used to create the PIN flows. All the steps have to be represented as
 * different classes, and linked through the getNextHandler. Chain has to end with a handler that
 * returns null.
 */
public class BasePinHandler implements IPinHandler, DevicePCKeyPadView.DevicePCKeypadDeleteClickListener, DevicePCKeyPadView.DevicePCKeypadKeyClickListener {

    /**
     * Digits entered so far; never longer than mPinLength.
     */
    protected StringBuffer mEnteredPin;
    /**
     * Maximum digit count for this step; subclasses treat reaching it as a full PIN.
     */
    int mPinLength;
    IPinHandlerEventsListener mPinStateHandlerEventsListener;
    private String mPinStateTitle;
    private CharSequence mPinStateMessage;

    public BasePinHandler(String pinStateTitle, CharSequence pinStateMessage, int enteredPinLength) {
        mPinStateTitle = pinStateTitle;
        mPinStateMessage = pinStateMessage;
        mPinLength = enteredPinLength;
        mEnteredPin = new StringBuffer();
    }

    @Override
    public void onKeyClicked(char key) {
        // Input past the limit is dropped and no update is sent: with mPinLength 4, a fifth press
        // leaves the PIN at four digits and reports nothing.
        if (mEnteredPin.length() < mPinLength) {
            mEnteredPin.append(key);
            if (mPinStateHandlerEventsListener != null) {
                mPinStateHandlerEventsListener
                        .onHandlerStateUpdate(new PinState(mPinStateTitle, mPinStateMessage, mEnteredPin.length()));
            }
        }
    }
    @Override
    public void onDeleteClicked() {
        // Delete on an empty PIN does nothing and sends no update.
        if (mEnteredPin.length() > 0) {
            mEnteredPin.deleteCharAt(mEnteredPin.length() - 1);
            if (mPinStateHandlerEventsListener != null) {
                mPinStateHandlerEventsListener
                        .onHandlerStateUpdate(new PinState(mPinStateTitle, mPinStateMessage, mEnteredPin.length()));
            }
        }
    }
    @Override
    public void execute() {
        if (mPinStateHandlerEventsListener != null) {
            // The starting state always reports zero entered digits.
            mPinStateHandlerEventsListener.onHandlerStarted(new PinState(mPinStateTitle, mPinStateMessage, 0));
        }
    }

    @Override
    public void destroy() {
        // After this, presses still change mEnteredPin, but no updates are sent.
        mPinStateHandlerEventsListener = null;
    }

    public void setPinStateHandlerEventsListener(IPinHandlerEventsListener pinStateHandlerEventsListener) {
        mPinStateHandlerEventsListener = pinStateHandlerEventsListener;
    }

    @Nullable
    @Override
    public IPinHandler getNextHandler() {
        return null;
    }
}
