/*
 * Answers typed runtime-value queries by mapping each RuntimeValueEnum to one of four sources: a
 * fixed answer, a feature-activation check, a partner helper, or an app resource whose name equals
 * the enum constant's name. Booleans, strings and string arrays come from bool, string and array
 * resources looked up by that name, and integers are parsed from the string resource. Certificate
 * and private-key queries are served from one lazily loaded static key store. Their results are
 * returned as single-line Base64, and only while the soft-client device-cert sign-in flag is on.
 * One instance is handed out through getInstance.
 */
package com.torvatro.android.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Base64;

import com.torvatro.android.R;
import com.torvatro.android.TivoApplication;
import com.torvatro.android.util.PartnerResProviderWrapper;
import com.torvatro.cert.AndroidCertificateProvider;
import com.torvatro.platform.appimpl.AppAndroidJava;
import com.torvatro.shared.util.IRuntimeValues;
import com.torvatro.shared.util.RuntimeValueEnum;
import com.torvatro.shared.util.RuntimeValueList;
import com.torvatro.shared.util.RuntimeValuesUpdater;
import com.torvatro.util.FeatureActivationManager;
import com.torvatro.util.FeatureActivationValue;

import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.cert.Certificate;
import java.security.cert.CertificateEncodingException;

public class RuntimeValuesImpl implements IRuntimeValues{

    /**
     * Process-wide singleton. The context given on the first getInstance call is kept for the life
     * of the process.
     */
    private static RuntimeValuesImpl gInstance = null;
    private final Context mContext;

    private static final String TAG = "RuntimeValuesImpl";
    private static final String MIND_PARTNER_ALIAS = "0000003981";

    private RuntimeValuesImpl(final Context context) {
        mContext = context;
    } // constructor

    /**
     * @param context
     * @return the instance to this class
     */
    public static RuntimeValuesImpl getInstance(final Context context) {
        // Lazy creation. Later callers get the first instance whatever context they pass.
        if (gInstance == null) {
            gInstance = new RuntimeValuesImpl(context);
        }
        return gInstance;
    }

    @Override
    public boolean onGetBool(RuntimeValueEnum mapValue, int environment, String userData) {
        // The environment and userData arguments are not consulted, so the answer depends only on
        // mapValue. Constants without a case fall to default, which looks up a bool resource named
        // exactly like the constant.
        switch (mapValue) {
            case SUPPORTS_MOBILE_RUNTIME_VALUE:
                return true;
            case SLS_SERVICE_LOGIN_ENDPOINT_SEARCH_ENABLED:
                return PartnerResProviderWrapper.isSLSEnabled();
            case SLS_BODY_CURRENT_ENDPOINT_SEARCH_ENABLED:
                return PartnerResProviderWrapper.isSLSEnabled();
            case SAML_LOGIN_ENABLED:
                return true;
            case USE_MOCK_SODI_SESSION_AUTHORIZE:
                return false;
            case PARENTALCONTROL_ENHANCEMENT_REMOVE_WHEN_JIRA_MOBILE_7388_RESOLVED:
                return getBoolFromResource(RuntimeValueEnum.DEVICE_BASED_PARENTAL_CONTROL_ENABLED);
            case DEVICE_BASED_PARENTAL_CONTROL_SERVICE_INTEGRATION_REMOVE_WHEN_JIRA_MOBILE_8189_RESOLVED:
                // True only when the feature is activated and the parental control bool resource
                // is true. The && skips the resource lookup when the feature is off.
                return FeatureActivationManager.getInstance(mContext).isFeatureActivated(
                        FeatureActivationValue.DEVICE_BASED_PARENTAL_CONTROL_SERVICE_INTEGRATION)
                        && getBoolFromResource(RuntimeValueEnum.DEVICE_BASED_PARENTAL_CONTROL_ENABLED);
            case ENABLE_CONFIGURATION_SEARCH_REMOVE_IN_JIRA_IPTV_6992:
                 return FeatureActivationManager.getInstance(mContext).isFeatureActivated(
                        FeatureActivationValue.AUTHENTICATION_CONFIGURATION_SEARCH);
            case DISABLE_IP_PPV_REMOVE_IN_JIRA_MOBILE_10158:
                // Inverted: returns true when IP pay-per-view is not activated.
                return !FeatureActivationManager.getInstance(mContext).isFeatureActivated(
                        FeatureActivationValue.IP_PAY_PER_VIEW);

            case ENABLE_TFIT_KIT_VERSION_8_1_REMOVE_WHEN_JIRA_MOBILE_10428_RESOLVED:
                return false;
            case SILVER_STREAK_STREAMING_ENABLED:
            case SILVER_STREAK_DOWNLOAD_ENABLED:
                // Both cases share one answer: true unless the IP_ONLY_SUPPORTED bool resource is
                // true.
                return (!mContext.getResources().getBoolean(R.bool.IP_ONLY_SUPPORTED));
            case DEVICE_BASED_PARENTAL_CONTROL_ENABLED:
                return getBoolFromResource(mapValue);
            case ENABLE_SAGE_REMOVE_WHEN_JIRA_MOBILE_10785_RESOLVED:
                return FeatureActivationManager.getInstance(mContext).isFeatureActivated(
                        FeatureActivationValue.SAGE_INTEGRATION);
            case MARK_SPLUNK_FOR_QE_TESTING:
                return false;
            case DISABLE_SETTING_DEFAULT_PC_PIN_FOR_PARTNER: {
                // The override preference is read but the resource value is always returned.
                final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(mContext);
                final String pref_key = mContext.getString(R.string.OVERRIDE_DEFAULT_PC_PIN_FOR_INTERNAL_TESTING_PREF_KEY);
                final boolean useDefault = prefs.getBoolean(pref_key, false);
                return getBoolFromResource(mapValue);
            }
            default:
                return getBoolFromResource(mapValue);
        }
    }

    /**
     * getIdentifier returns 0 when no bool resource has the enum's name, and getBoolean(0) then
     * throws Resources.NotFoundException. So every constant that reaches this method needs a
     * matching bool resource.
     */
    private boolean getBoolFromResource(RuntimeValueEnum rtValue){
        return mContext.getResources().getBoolean(
                mContext.getResources().getIdentifier(
                        rtValue.toString(), "bool", mContext.getPackageName()));
    }

    @Override
    public int onGetInt(RuntimeValueEnum mapValue, int environment, String userData) {
        // Parses the same-named string resource. A non-numeric value, or "@null" (which
        // getStringFromResource turns into null), makes Integer.valueOf throw
        // NumberFormatException, and nothing here catches it.
        return Integer.valueOf(getStringFromResource(mapValue));
    }

    @Override
    public String onGetString(RuntimeValueEnum mapValue, int environment, String userData) {
        switch (mapValue) {
            case SAML_DOMAIN_NAME: {
                final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(mContext);
                final String pref_key = mContext.getString(R.string.SAML_DOMAIN_OVERRIDE_VALUE_PREF_KEY);
                final String SAMLDomainNameOverrideValue = prefs.getString(pref_key, "");
                return getStringFromResource(mapValue);
            }
            case SLS_ENDPOINT_URL:
                return PartnerResProviderWrapper.getSlsEndpointForOperator(mContext);
            case SLS_DOMAIN_NAME: {
                final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(mContext);
                final String pref_key = mContext.getString(R.string.SLS_DOMAIN_OVERRIDE_VALUE_PREF_KEY);
                final String SLSDomainNameOverrideValue = prefs.getString(pref_key, "");
                return getStringFromResource(mapValue);
            }
            case SOCIAL_SHARE_SERVER_BASE_URL:
                return mContext.getString(R.string.SOCIAL_SHARE_BASE_URL);
            case APPLICATION_VERSION_STRING:
            case APPLICATION_BRANCH_STRING:
                // Version and branch queries both return the same application version string.
                return AppAndroidJava.getApplicationVersion();
            case TIVO_CERTIFICATE:
            case MIND_CERTIFICATE:
            case MIND_PARTNER_CERTIFICATE:
            case TIVO_TRANSCODER_CERTIFICATE:
            case CUBIWARE_CERTIFICATE:
            case SODI_CERTIFICATE:
            case SEACHANGE_CERTIFICATE:
                // getCertificateValue produces a certificate only for TIVO_CERTIFICATE,
                // MIND_CERTIFICATE and MIND_PARTNER_CERTIFICATE. The other types listed here reach
                // its default branch, which logs and returns an empty string.
                return getCertificateValue(mapValue);
            case MIND_PARTNER_PRIVATE_KEY:
            case TIVO_TRANSCODER_PRIVATE_KEY:
            case CUBIWARE_PRIVATE_KEY:
            case SODI_PRIVATE_KEY:
            case SEACHANGE_PRIVATE_KEY:
                // Only MIND_PARTNER_PRIVATE_KEY yields a key. The other types listed here log and
                // return an empty string.
                return getPrivateKeyValue(mapValue);
            case AUTHENTICATION_CONFIGURATION_MSO_NAME: {
                final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(mContext);
                final String pref_key = mContext.getString(R.string.SAML_CONFIG_MSO_NAME_PREF_KEY);
                final String msoCfgValue = prefs.getString(pref_key, "");
                TivoLogger.d(TAG, "msoCfgValue : " + msoCfgValue);
                return getStringFromResource(mapValue);
            }
            default:
                return getStringFromResource(mapValue);
        }
    }

    @Override
    public void onRuntimeValuesUpdater(RuntimeValuesUpdater valuesUpdater) {
        // do nothing for now
    }

    /**
     * Shared by all instances and loaded only on a certificate or key request that finds it null.
     * If the provider returns null it stays null, so the next request tries to load it again.
     */
    private static KeyStore mMindPartnerKeyStore = null;

    /**
     * Returns the chosen certificate's DER bytes as Base64 with NO_WRAP, so the result has no line
     * breaks. Every failure path returns an empty string rather than null, and so does the gate
     * below when device-cert sign-in is off.
     */
    private String getCertificateValue(RuntimeValueEnum certType) {
        // Only when the soft client uses the device cert for device sign-in.
        // If not, return empty string
        if(!TivoApplication.getMobileRuntimeValues().onGetBool(
                RuntimeValueEnum.SOFT_CLIENT_USE_DEVICE_CERT_FOR_DEVICE_SIGN_IN, -1, null)) {
            return "";
        }

        Certificate cert = null;

        switch(certType) {
            case TIVO_CERTIFICATE:
                try {
                    if (mMindPartnerKeyStore == null) {
                        loadKeyStore(AndroidCertificateProvider.CertificateType.MIND_CERT);
                    }
                    // Takes the third entry of the chain stored under the partner alias. KeyStore
                    // chains start with the entry's own certificate, so index 2 is two steps up. A
                    // null key store, a missing alias (null chain) or a chain shorter than three
                    // throws inside the try, and the catch returns empty.
                    cert = mMindPartnerKeyStore.getCertificateChain(MIND_PARTNER_ALIAS)[2];
                }catch(Exception exception) {
                    TivoLogger.e(TAG, "Error reading certificate type: " + certType + " error: " + exception.getMessage());
                    return "";
                }
                break;
            case MIND_CERTIFICATE:
                try {
                    if(mMindPartnerKeyStore == null) {
                        loadKeyStore(AndroidCertificateProvider.CertificateType.MIND_CERT);
                    }
                    // Index 1 is the certificate directly above the entry's own one in that chain.
                    cert = mMindPartnerKeyStore.getCertificateChain(MIND_PARTNER_ALIAS)[1];
                }catch(Exception exception) {
                    TivoLogger.e(TAG, "Error reading certificate type: " + certType + " error: " + exception.getMessage());
                    return "";
                }
                break;
            case MIND_PARTNER_CERTIFICATE:
                try {
                    if(mMindPartnerKeyStore == null) {
                        loadKeyStore(AndroidCertificateProvider.CertificateType.MIND_CERT);
                    }
                    // getCertificate returns the entry's own certificate, or null when the alias
                    // is absent.
                    cert = mMindPartnerKeyStore.getCertificate(MIND_PARTNER_ALIAS);
                }catch(Exception exception) {
                    TivoLogger.e(TAG, "Error reading certificate type: " + certType + " error: " + exception.getMessage());
                    return "";
                }
                break;
            default:
                TivoLogger.e(TAG, "Error cert type: NOT FOUND: " + certType);
                return "";
        } //switch

        String base64 = "";

        // A null certificate skips encoding and returns empty. An encoding failure is logged and
        // also leaves the empty string.
        if(cert != null) {
            try {
                base64 = Base64.encodeToString(cert.getEncoded(), Base64.NO_WRAP);
            } catch (CertificateEncodingException exception) {
                TivoLogger.e(TAG, "Error encoding certificate type: " + certType + " error: " + exception.getMessage());
            }
        }
        return base64;
    }

    /**
     * Uses the same gate and empty-string convention as getCertificateValue, here for the partner
     * private key.
     */
    private String getPrivateKeyValue(RuntimeValueEnum keyType) {
        // Only when the soft client uses the device cert for device sign-in.
        // If not, return empty string
        if(!TivoApplication.getMobileRuntimeValues().onGetBool(
                RuntimeValueEnum.SOFT_CLIENT_USE_DEVICE_CERT_FOR_DEVICE_SIGN_IN, -1, null)) {
            return "";
        }

        PrivateKey key = null;

        switch(keyType) {
            case MIND_PARTNER_PRIVATE_KEY:
                try {
                    if(mMindPartnerKeyStore == null) {
                        loadKeyStore(AndroidCertificateProvider.CertificateType.MIND_CERT);
                    }
                    // The entry is unlocked with a password taken from
                    // TivoTvConfig.getPhoneBasicChannel(). A wrong password, a null key store or
                    // an entry that is not a PrivateKey throws, is logged, and leaves key null. A
                    // missing alias makes getKey return null.
                    key = (PrivateKey) mMindPartnerKeyStore.getKey(MIND_PARTNER_ALIAS, TivoTvConfig.getPhoneBasicChannel().toCharArray());
                }catch(Exception exception) {
                    TivoLogger.e(TAG, "Error reading private key type: " + keyType + " error: " + exception.getMessage());
                    key = null;
                }
                break;
            default:
                TivoLogger.e(TAG, "Error private key type: NOT FOUND: " + keyType);
                return "";
        } //switch

        String base64 = "";

        if(key != null) {
            // Prepends one zero byte to the key's encoded form before Base64. For example, a
            // 1217-byte encoding becomes 1218 bytes, with 0 at index 0 and the original bytes
            // shifted up by one.
            final byte[] der = key.getEncoded();
            final byte[] derWithLeadingZero = new byte[der.length + 1];
            derWithLeadingZero[0] = 0;
            System.arraycopy(der, 0, derWithLeadingZero, 1, der.length);
            base64 = Base64.encodeToString(derWithLeadingZero, Base64.NO_WRAP);
        }
        return base64;
    }

    /**
     * Only MIND_CERT is handled. Any other type leaves the shared key store as it was.
     */
    private void loadKeyStore(AndroidCertificateProvider.CertificateType certType) {
        switch(certType) {
            case MIND_CERT:
                mMindPartnerKeyStore =
                        (new AndroidCertificateProvider(AndroidCertificateProvider.CertificateType.MIND_CERT)).getKeyStore(mContext);
                break;
            default:
                break;
        }
    }

    /**
     * Looks up a string resource named like the enum constant. As with bools, a missing name gives
     * id 0 and getString throws Resources.NotFoundException.
     */
    private String getStringFromResource(RuntimeValueEnum rtValue) {
        String resString = mContext.getString(mContext.getResources().getIdentifier(
                        rtValue.toString(), "string", mContext.getPackageName()));
        // Resources don't support null values so the string "@null" signifies a "null" value
        if (resString.matches("@null")) {
            // matches needs the whole string to equal "@null", so text that merely contains it,
            // such as "@null " with a trailing space, is returned as is.
            return null;
        } else {
            return resString;
        }
    }

    /**
     * Array counterpart of the lookups above: the enum name selects an array resource, and a
     * missing one throws Resources.NotFoundException.
     */
    private String[] getStringArrayFromResource(RuntimeValueEnum mapValue) {
        return mContext.getResources().getStringArray(
                mContext.getResources().getIdentifier(
                        mapValue.toString(), "array", mContext.getPackageName()));
    }

    @Override
    public void onGetList(RuntimeValueEnum mapValue, RuntimeValueList list) {
        // Only the supported header locale list is filled. Any other list query leaves the list
        // unchanged.
        switch (mapValue) {
            case SUPPORTED_MRPC_HEADER_LOCALES:
                String xmlArray[] = getStringArrayFromResource(RuntimeValueEnum.SUPPORTED_MRPC_HEADER_LOCALES);
                if(xmlArray.length == 0) {
                    break;
                }
                for(String locale: xmlArray) {
                    // Each locale string is passed as both arguments of addString, in the order
                    // the resource array lists them.
                    list.addString(locale, locale);
                }
                break;
            default:
                break;
        }
    }
} // class
