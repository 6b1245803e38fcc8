/*
 * Outcome of a sign-in attempt: response code, customer service code, user-facing message and
 * developer log message.
 */
package com.torvatro.uimodels.model.setup;

import haxe.lang.IHxObject;

public interface SignInManagerResponse extends IHxObject {
	public SignInResponseCode getResponseCode();
	public SignInCustomerServiceCode getCustomerServiceCode();
	public String getUserDisplayMessage();
	public String getDeveloperLogMessage();

} // end interface SignInManagerResponse
