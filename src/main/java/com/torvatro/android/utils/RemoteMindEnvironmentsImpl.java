/*
 * Answers the remote environment queries of IRemoteMindEnvironments by passing each call to one
 * MindConfiguration, built in the constructor for the partner build in effect at creation time.
 * Count, indexed access and the default environment all read that same configuration, so they stay
 * consistent with each other.
 */
package com.torvatro.android.utils;

import com.torvatro.uimodels.model.mobile.runtimevalues.PartnerBuild;
import com.torvatro.uimodels.model.setup.IRemoteMindEnvironments;
import com.torvatro.uimodels.model.setup.RemoteMindEnvironment;

public class RemoteMindEnvironmentsImpl implements IRemoteMindEnvironments {

    /**
     * The initializer value never survives construction, because the constructor replaces it with
     * the current partner build before it creates the configuration.
     */
    private PartnerBuild mPartnerBuild = PartnerBuild.TIVO;

    private MindConfiguration mMindConfiguration;

    public RemoteMindEnvironmentsImpl() {

        mPartnerBuild = PartnerBuildConfigUtil.getCurrentPartnerBuild();
        mMindConfiguration = new MindConfiguration(mPartnerBuild);
    }

    @Override
    public int getCount() {
        return mMindConfiguration.getRemoteMindEnvironmentArrayList().size();
    }

    @Override
    public RemoteMindEnvironment getRemoteMindEnvironmentAt(int index) {
        return mMindConfiguration.getRemoteMindEnvironmentArrayList().get(index);
    }

    @Override
    public void setDefaultRemoteMindEnvironment(RemoteMindEnvironment env) {
        mMindConfiguration.setDefaultRemoteMindEnvironment(env);
    }

    @Override
    public RemoteMindEnvironment getDefaultRemoteMindEnvironment() {
        return mMindConfiguration.getDefaultRemoteMindEnvironment();
    }

    @Override
    public boolean isIgnoreSAMLSslCertErrorForRemoteMindEnvironment(String mindEnvName) {
        return mMindConfiguration.isIgnoreSAMLSslCertErrorForRemoteMindEnvironment(mindEnvName);
    }
}
