package com.torvatro.util;

/**
 * The features that FeatureActivationManager can switch on or off. Each name is also the name of
 * the integer resource that holds the feature's activation level, and the key of the boolean
 * preference that the debug screen writes for it.
 */
public enum FeatureActivationValue {
    AUTHENTICATION_CONFIGURATION_SEARCH,
    DEVICE_BASED_PARENTAL_CONTROL_SERVICE_INTEGRATION,
    EXOPLAYER_TIVO_CRYPT_INTEGRATION,
    EXOPLAYER_VMX_INTEGRATION,
    HYDRA2_WHAT_TO_WATCH,
    IP_PAY_PER_VIEW,
    SAGE_INTEGRATION,
    SWIPE_TO_DELETE_CONTENT_SCREEN
}
