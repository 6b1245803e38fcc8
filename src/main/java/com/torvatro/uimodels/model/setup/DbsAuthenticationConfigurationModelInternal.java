/*
 * Internal configuration contract that also exposes the licence plate URL.
 */
package com.torvatro.uimodels.model.setup;

public interface DbsAuthenticationConfigurationModelInternal extends haxe.lang.IHxObject, com.torvatro.uimodels.model.setup.AuthenticationConfigurationModel
{
	java.lang.String getLicensePlateUrl();
	
}
