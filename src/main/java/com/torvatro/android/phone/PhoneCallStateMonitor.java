/*
 * Relays the phone's call state to one PhoneCallStateListener given at construction.
 * startListening registers an inner PhoneStateListener with the TelephonyManager, and
 * stopListening re-registers the same object with LISTEN_NONE. Each call-state change is reduced
 * to two events: ringing and off-hook become "active", idle becomes "idle".
 */
package com.torvatro.android.phone;

import android.content.Context;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import com.torvatro.android.utils.TivoLogger;

/**
 * This class listens to phone call state changes and notifies the external PhoneCallStateListener.
 */
public class PhoneCallStateMonitor
{
    private static final String TAG = "PhoneCallStateMonitor";

    /**
     * Receives the reduced callbacks; it is never null-checked, so a null listener fails on the
     * first state change.
     */
    private PhoneCallStateListener mExternalStateListener;
    /**
     * Created once and reused, so the LISTEN_NONE call in stopListening applies to the same object
     * that startListening registered.
     */
    private TivoPhoneStateListener mPhoneStateListener;

    public PhoneCallStateMonitor(PhoneCallStateListener externalListener) {
        mExternalStateListener = externalListener;
        mPhoneStateListener = new TivoPhoneStateListener();
    }

    public void startListening(Context context) {
        TivoLogger.d(TAG, "Listening for phone state change");
        listenFor(context, PhoneStateListener.LISTEN_CALL_STATE);
    }

    public void stopListening(Context context) {
        TivoLogger.d(TAG, "STOP Listening for phone state change");
        listenFor(context, PhoneStateListener.LISTEN_NONE);
    }

    /**
     * If the telephony service is unavailable, nothing is registered or unregistered and no error
     * is raised.
     */
    private void listenFor(Context context, int status) {
        // Phone call status must be queried using the TelephonyManager.
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (tm != null) {
            tm.listen(mPhoneStateListener, status);
        }
    }

    public class TivoPhoneStateListener extends PhoneStateListener {

        @Override
        public void onCallStateChanged(int state, String incomingNumber) {
            TivoLogger.d(TAG, "state -> " + state);

            // State values other than the three handled are only logged and do not reach the
            // external listener.
            switch (state) {
                case TelephonyManager.CALL_STATE_RINGING:
                case TelephonyManager.CALL_STATE_OFFHOOK: // including dialing
                    mExternalStateListener.onPhoneCallStateActive();
                    break;

                case TelephonyManager.CALL_STATE_IDLE:
                    mExternalStateListener.onPhoneCallStateIdle();
                    break;
            }

            // The incoming number is used only in this pass-through to the base class.
            super.onCallStateChanged(state, incomingNumber);
        }
    }
}
