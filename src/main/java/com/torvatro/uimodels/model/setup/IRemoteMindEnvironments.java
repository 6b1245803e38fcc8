/*
 * Indexed collection of RemoteMindEnvironment values with a readable and settable default. It also
 * has a per-install-id check for ignoring SAML SSL certificate errors.
 */
package com.torvatro.uimodels.model.setup;

/**
 * Interface for exposing collection of RemoteMindEnvironment
 */

public interface IRemoteMindEnvironments {
	public int getCount();
	public RemoteMindEnvironment getDefaultRemoteMindEnvironment();
	public RemoteMindEnvironment getRemoteMindEnvironmentAt(int index);
	public boolean isIgnoreSAMLSslCertErrorForRemoteMindEnvironment(String installId);
	public void setDefaultRemoteMindEnvironment(RemoteMindEnvironment environment);
}
