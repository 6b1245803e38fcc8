/*
 * Maps each app sound to one of the platform's standard sound effects and plays it through the
 * AudioManager of the given context. One lazily created instance is shared; it holds no fields, so
 * every call works from its arguments alone.
 */
package com.torvatro.android.widget;

import android.content.Context;
import android.media.AudioManager;

//*****************************************************************************
/**
 *  TivoMediaPlayer plays the short user-interface sounds of the app (clicks,
 *  page moves, alerts). One instance serves the whole app.
 */
public class TivoMediaPlayer
{
    /**
     * CENTRAL and SELECT give the same effect, and RAW shares the key click with any unmatched
     * value.
     */
    public enum Sound
    {
        RAW,
        SELECT,
        CENTRAL,
        PAGE_UP,
        PAGE_DOWN,
        ALERT
    }

    private static TivoMediaPlayer sTivoMediaPlayer;

    private TivoMediaPlayer()
    {
    }

    /**
     * Synchronized so that two threads making the first call at once cannot create two instances.
     */
    public static synchronized TivoMediaPlayer getTivoMediaPlayer()
    {
        if (sTivoMediaPlayer == null)
        {
            sTivoMediaPlayer = new TivoMediaPlayer();
        }
        return sTivoMediaPlayer;
    }

    //*************************************************************************
    /**
     *  Plays the given sound through the system's sound effects, which the
     *  user's touch-sound setting governs.
     */
    //*************************************************************************

    public void playSound(Sound sound, Context context)
    {
        // A null sound or context plays nothing; the check also keeps the switch below from
        // throwing on a null sound.
        if (sound == null || context == null)
        {
            return;
        }
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        // Without an audio service, nothing plays.
        if (audioManager == null)
        {
            return;
        }
        int effect;
        switch (sound)
        {
            case PAGE_UP:
                effect = AudioManager.FX_FOCUS_NAVIGATION_UP;
                break;
            case PAGE_DOWN:
                effect = AudioManager.FX_FOCUS_NAVIGATION_DOWN;
                break;
            case CENTRAL:
            case SELECT:
                effect = AudioManager.FX_KEYPRESS_STANDARD;
                break;
            case ALERT:
                effect = AudioManager.FX_KEYPRESS_INVALID;
                break;
            case RAW:
            default:
                effect = AudioManager.FX_KEY_CLICK;
                break;
        }
        audioManager.playSoundEffect(effect);
    }
}
