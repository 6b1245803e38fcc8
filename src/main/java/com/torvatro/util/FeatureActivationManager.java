package com.torvatro.util;

import android.content.Context;
import android.preference.PreferenceManager;

import com.torvatro.android.utils.TivoLogger;

/**
 * Allows a feature to be enabled or disabled on in a certain Build Flavor.
 *
 */
public class FeatureActivationManager {

    private static String TAG = FeatureActivationManager.class.getSimpleName();

    /**
     * Activation Levels:
     * <p>
     * OFF: integer value set to 0. The feature is never activated.
     * <p>
     * DEVELOPMENT: integer value set to 1. The feature is activated only when its preference is
     * set to true.
     * <p>
     * QE_READY: integer value set to 2. The feature is activated only when its preference is set
     * to true.
     * <p>
     * ALPHA_READY: integer value set to 3. The feature is activated only when its preference is
     * set to true.
     * <p>
     * ON: integer value set to 4. The feature is always activated.
     */
    public final class ActivationLevel {
        public static final int OFF = 0;
        public static final int DEVELOPMENT = 1;
        public static final int QE_READY = 2;
        public static final int ALPHA_READY = 3;
        public static final int ON = 4;
    }

    private Context mContext;
    private static FeatureActivationManager mInstance = null;

    private FeatureActivationManager(Context aContext) {
        mContext = aContext;
    }

    /**
     * We use double locking to ensure that only one instance of the FeatureActivationManager is
     * instantiated.
     *
     * @param context Application context.
     * @return The FeatureActivationManager instance.
     */
    public static FeatureActivationManager getInstance(Context context) {
        if (mInstance == null) {
            synchronized (FeatureActivationManager.class) {
                if (mInstance == null) {
                    // Only the first caller's context is kept. Contexts passed on later calls are
                    // ignored for the life of the process.
                    mInstance = new FeatureActivationManager(context);
                }
            }
        }
        return mInstance;
    }

    /**
     * Checks whether a feature is activated, based on the integer resource named after the
     * feature (one of the ActivationLevel values) and the boolean preference of the same name.
     *
     * @param featureValue the feature to check
     * @return true if the feature is activated
     */
    @SuppressWarnings("UseOfSystemOutOrSystemErr")
    public boolean isFeatureActivated(FeatureActivationValue featureValue) {
        // check if feature is on
        int activationValue = getIntValueFromResource(mContext, featureValue);
        TivoLogger.d(TAG, "FeatureName: " + featureValue.toString() + " ActivationValue: " + activationValue);
        // OFF wins over the preference: a stored true is ignored. A resource value below 0 also
        // falls through every branch and returns false.
        if (activationValue == ActivationLevel.OFF) {
            return false;
        }
        // Return true if feature is configured for DEVELOPMENT and its preference is set.
        if (activationValue >= ActivationLevel.DEVELOPMENT) {
            // Every level from DEVELOPMENT up honours the boolean preference keyed by
            // featureValue.toString(), which defaults to false. For example, level 2 with the
            // preference unset returns false, and level 4 returns true either way.
            if (PreferenceManager.getDefaultSharedPreferences(mContext).getBoolean(featureValue.toString(), false)) {
                return true;
            }
        }
        // Return true if feature is configured for QE_READY and its preference is set.
        if (activationValue >= ActivationLevel.QE_READY) {
            if (PreferenceManager.getDefaultSharedPreferences(mContext).getBoolean(featureValue.toString(), false)) {
                return true;
            }
        }
        // If none of the above are true, configured value of feature activation is only completely
        // true.
        return activationValue == ActivationLevel.ON;
    }

    /**
     * An integer resource named exactly featureValue.toString() must exist in this package. If it
     * doesn't, getIdentifier yields 0 and getInteger throws Resources.NotFoundException.
     */
    public static int getIntValueFromResource(Context context, FeatureActivationValue value) {
        return context.getResources().getInteger(context.getResources().getIdentifier(value.toString(), "integer",
                                                 context.getPackageName()));
    }

}
