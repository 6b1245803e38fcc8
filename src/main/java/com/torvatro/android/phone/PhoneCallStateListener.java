package com.torvatro.android.phone;

/**
 * Receives notifications when the phone call state becomes active or idle.
 */
public interface PhoneCallStateListener {
    /**
     * Called for both ringing and off-hook, which includes dialing out.
     */
    void onPhoneCallStateActive();
    void onPhoneCallStateIdle();
}
