/*
 * The constructor builds the environment list and picks its default in a fixed order. It first
 * reads three parallel resource arrays, then appends the optional custom server from shared
 * preferences, then resolves the default by a resource id. Callers then read the list and the
 * default through getters, and setDefaultRemoteMindEnvironment can replace the default.
 */
package com.torvatro.android.utils;

import android.content.res.Resources;
import android.text.TextUtils;

import com.torvatro.android.R;
import com.torvatro.android.TivoApplication;
import com.torvatro.uimodels.common.ConfigurationManager;
import com.torvatro.uimodels.model.ModelFactory;
import com.torvatro.uimodels.model.mobile.runtimevalues.PartnerBuild;
import com.torvatro.uimodels.model.setup.RemoteMindEnvironment;
import com.torvatro.uimodels.model.setup.RemoteMindEnvironmentImpl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The remote mind (WAN server) environments of this build. The environments (id, host, JSON port)
 * come from the resources; each one's config is the XML with its Host and JsonPort. When the debug
 * settings hold a custom WAN server (stored under CUSTOM_WAN_SERVER_ID as "host" or "host:port"),
 * it is one more environment with that id.
 */
public class MindConfiguration {

    private static final String TAG = "MindConfiguration";

    /** The debug list's entry for "use the default environment". */
    public static final String DEFAULT_WAN_SERVER_ID = "Default";

    /** The id (and preference key) of the custom WAN server typed in the debug settings. */
    public static final String CUSTOM_WAN_SERVER_ID = "Custom";

    private final PartnerBuild mPartnerBuild;

    private final ArrayList<RemoteMindEnvironment> mRemoteMindEnvironmentArrayList = new ArrayList<RemoteMindEnvironment>();

    private final List<String> mIgnoreSamlSslCertErrorIds;

    private RemoteMindEnvironment mDefaultRemoteMindEnvironment;

    public MindConfiguration(PartnerBuild partnerBuild) {
        mPartnerBuild = partnerBuild;
        Resources res = TivoApplication.getApplicationInstance().getResources();

        String[] ids = res.getStringArray(R.array.MIND_ENVIRONMENT_IDS);
        String[] hosts = res.getStringArray(R.array.MIND_ENVIRONMENT_HOSTS);
        int[] ports = res.getIntArray(R.array.MIND_ENVIRONMENT_JSON_PORTS);
        // The loop stops at the shortest of the three arrays, so an unmatched id is dropped rather
        // than causing an index error. For example, 4 ids, 4 hosts and 3 ports give 3
        // environments.
        for (int i = 0; i < ids.length && i < hosts.length && i < ports.length; i++) {
            mRemoteMindEnvironmentArrayList.add(createEnvironment(ids[i], hosts[i], ports[i]));
        }

        // The custom entry is appended after the resource environments, so it is always last in
        // the list.
        String custom = ModelFactory.getSharedPreferences().getString(CUSTOM_WAN_SERVER_ID, null);
        if (!TextUtils.isEmpty(custom)) {
            String host = custom.trim();
            int port = res.getInteger(R.integer.MIND_DEFAULT_JSON_PORT);
            int colon = host.lastIndexOf(':');
            // The text is split only when it has exactly one colon, not at position 0.
            // "myhost:8443" gives host "myhost" and port 8443. Text with two or more colons, or
            // with a leading colon, stays whole as the host with the default port.
            if (colon > 0 && host.indexOf(':') == colon) {
                try {
                    // The host is cut only after parseInt succeeds. So "myhost:abc" keeps the
                    // colon in the host, and the default port stays.
                    port = Integer.parseInt(host.substring(colon + 1));
                    host = host.substring(0, colon);
                } catch (NumberFormatException e) {
                    TivoLogger.w(TAG, "Custom WAN server has no valid port: " + custom);
                }
            }
            mRemoteMindEnvironmentArrayList.add(createEnvironment(CUSTOM_WAN_SERVER_ID, host, port));
        }

        mIgnoreSamlSslCertErrorIds = Arrays.asList(res.getStringArray(R.array.MIND_ENVIRONMENT_IGNORE_SAML_SSL_ERROR_IDS));

        String defaultId = res.getString(R.string.MIND_DEFAULT_ENVIRONMENT_ID);
        for (RemoteMindEnvironment env : mRemoteMindEnvironmentArrayList) {
            // The first environment whose id exactly matches the resource default is chosen, case
            // included. If a resource environment is also named Custom, it wins over the custom
            // entry.
            if (env.getId().equals(defaultId)) {
                mDefaultRemoteMindEnvironment = env;
                break;
            }
        }
        // With no id match, the first environment becomes the default. With an empty list the
        // default stays null.
        if (mDefaultRemoteMindEnvironment == null && !mRemoteMindEnvironmentArrayList.isEmpty()) {
            mDefaultRemoteMindEnvironment = mRemoteMindEnvironmentArrayList.get(0);
        }
        TivoLogger.d(TAG, "partner build " + mPartnerBuild + ": " + mRemoteMindEnvironmentArrayList.size() + " environments");
    }

    private static RemoteMindEnvironment createEnvironment(String id, String host, int jsonPort) {
        // Each environment's config is computed once, here. The custom preference is read only in
        // the constructor, so changing it needs a new instance.
        return new RemoteMindEnvironmentImpl(id, host, jsonPort, ConfigurationManager.getMindConfig(host, jsonPort));
    }

    /**
     * Returns the field itself, not a copy, so changes made by callers change this instance's
     * list.
     */
    public ArrayList<RemoteMindEnvironment> getRemoteMindEnvironmentArrayList() {
        return mRemoteMindEnvironmentArrayList;
    }

    /**
     * env is not checked against the list; null is accepted.
     */
    public void setDefaultRemoteMindEnvironment(RemoteMindEnvironment env) {
        mDefaultRemoteMindEnvironment = env;
    }

    public RemoteMindEnvironment getDefaultRemoteMindEnvironment() {
        return mDefaultRemoteMindEnvironment;
    }

    public boolean isIgnoreSAMLSslCertErrorForRemoteMindEnvironment(String mindEnvName) {
        // Ids are matched exactly against the resource list, and null gives false.
        return mindEnvName != null && mIgnoreSamlSslCertErrorIds.contains(mindEnvName);
    }
}
