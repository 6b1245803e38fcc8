package com.torvatro.util;

import android.content.Context;
import android.preference.PreferenceManager;

import com.torvatro.android.R;
import com.torvatro.android.TivoApplication;
import com.torvatro.uimodels.model.ModelFactory;
import com.torvatro.uimodels.common.ISharedPreferencesEditor;

/**
 * The app's own preferences that are not settings of a screen: notes already shown to the user
 * and debug switches, and what is cleared on sign-out and on exit.
 */
public class PreferenceUtils {
    private static final String CELLULAR_SIDE_NOTE_SHOWN_PREF_KEY = "cellularSideNoteShown";

    public static boolean getCellularSideNoteShownPreference(boolean defaultValue, Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(CELLULAR_SIDE_NOTE_SHOWN_PREF_KEY, defaultValue);
    }

    public static void setCellularSideNoteShownPreference(boolean shown, Context context) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean(CELLULAR_SIDE_NOTE_SHOWN_PREF_KEY, shown).apply();
    }

    /** Whether the debug screen switched on the image loader's logging. */
    public static boolean isImageLibraryLoggingAllowed(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context)
                .getBoolean(context.getString(R.string.IMAGE_LOADER_LOGGING_PREF_KEY), false);
    }

    /** Stores the debug screen's RPC logging switch in the app's shared preferences. */
    public static void setRpcLoggingEnabled(boolean enabled) {
        ISharedPreferencesEditor editor = ModelFactory.getSharedPreferences().getEditor();
        editor.putBool(TivoApplication.getApplicationInstance().getString(R.string.RPC_LOGGING_PREF_KEY), enabled);
        editor.commit();
    }

    /** The notes shown to the signed-out user are shown again to the next one. */
    public static void clearPreferencesOnLogout() {
        PreferenceManager.getDefaultSharedPreferences(TivoApplication.getApplicationInstance()).edit()
                .remove(CELLULAR_SIDE_NOTE_SHOWN_PREF_KEY).apply();
    }

    /** Pending preference writes are flushed before the process ends. */
    public static void clearPreferencesOnExit() {
        PreferenceManager.getDefaultSharedPreferences(TivoApplication.getApplicationInstance()).edit().commit();
    }
}
