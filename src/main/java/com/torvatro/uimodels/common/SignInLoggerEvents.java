/*
 * Catalogue of string keys and values for sign-in diagnostic events, held as public static fields.
 * Apart from these fields, the class carries only the standard haxe object constructors.
 */
package com.torvatro.uimodels.common;

public class SignInLoggerEvents extends haxe.lang.HxObject {
	public SignInLoggerEvents() {
		com.torvatro.uimodels.common.SignInLoggerEvents.__hx_ctor_com_torvatro_uimodels_common_SignInLoggerEvents(this);
	}

	/**
	 * The empty-object constructor bypasses __hx_ctor, which is empty anyway, so both paths give
	 * an object with no instance state.
	 */
	public SignInLoggerEvents(haxe.lang.EmptyObject empty) {
	}

	public static void __hx_ctor_com_torvatro_uimodels_common_SignInLoggerEvents(com.torvatro.uimodels.common.SignInLoggerEvents __temp_me16) {
	}

	@SuppressWarnings("unchecked")
	public static Object __hx_create(haxe.root.Array arr) {
		return new com.torvatro.uimodels.common.SignInLoggerEvents();
	}

	@SuppressWarnings("unchecked")
	public static Object __hx_createEmpty() {
		return new com.torvatro.uimodels.common.SignInLoggerEvents(haxe.lang.EmptyObject.EMPTY);
	}


	/**
	 * Each value below is the exact string callers pass on. Changing a value changes the recorded
	 * text, while renaming a field affects only Java source.
	 */
	public static String LOGGING_VERSION = "loggingVersion";
	
	public static String LOG_IN_DVR_TSN = "loginDvrTsn";
	
	public static String QUERY = "query";
	
	public static String LOG_IN_TRANSACTION = "loginTransaction";
	
	/**
	 * The (ms) suffix is part of the key text and marks the value as a duration in milliseconds;
	 * the same holds for every other key ending in (ms).
	 */
	public static String SIGN_IN_DURATION = "signInDuration(ms)";
	
	public static String SIGN_IN_STARTED = "signInStarted";
	
	public static String SIGN_IN_FAILED = "signInFailed";
	
	public static String SIGN_IN_STATE_DURATION = "signInStateDuration";
	
	/**
	 * The stored text says Successful where the field name says DONE, and the same holds for the
	 * WAN entry below.
	 */
	public static String SIGN_IN_DONE_LAN = "signInLanSuccessful";
	
	public static String SIGN_IN_DONE_WAN = "signInWanSuccessful";
	
	public static String SIGN_OUT_DONE = "signOutDone";
	
	public static String SIGN_OUT_WITH_CLEAR_CREDENTIALS = "signOutWithClearCredentials";
	
	public static String STREAM_SETUP_PERFORMED = "streamSetupPerformed";
	
	public static String SAML_SIGN_IN_STARTED = "samlSignInStarted";
	
	/**
	 * Follows the same (ms) convention as SIGN_IN_DURATION.
	 */
	public static String SAML_SIGN_IN_DURATION = "samlSignInDuration(ms)";
	
	public static String DEVICE_SIGN_IN_STARTED = "deviceSignInStarted";
	
	public static String DEVICE_SIGN_IN_DURATION = "deviceSignInDuration(ms)";
	
	public static String COLLECT_GLOBAL_DATA_STARTED = "collectGlobalDataStarted";
	
	public static String COLLECT_GLOBAL_DATA_DURATION = "collectGlobalDataDuration(ms)";
	
	public static String SERVER_SIGN_IN_STARTED = "serverSignInStarted";
	
	public static String SERVER_SIGN_IN_DURATION = "serverSignInDuration(ms)";
	
	public static String SIGN_IN_MODE = "signInMode";
	
	public static String SIGN_IN_MODE_LOCAL = "localMode";
	
	public static String SIGN_IN_MODE_AWAY = "awayMode";
	
	public static String RECONNECING_DONE = "reconnectingDone";
	
	public static String SLS_BODY_CURRENT_ENDPOINT_RETRY = "slsBodyCurrentEndpointRetry";
	
	public static String SLS_BODY_CURRENT_ENDPOINT_RETRY_SUCCESSFUL = "isSlsBodyCurrentEndpointRetrySuccessful";
	
	/**
	 * The value ends in Wait, not WaitingTime.
	 */
	public static String SLS_BODY_CURRENT_ENDPOINT_RETRY_WAITING_TIME = "slsBodyCurrentEndpointRetryWait";
	
	/**
	 * Unlike most fields here, the token entries use capitalized values such as DeleteSAMLToken,
	 * so the key text does not follow the field name.
	 */
	public static String SAML_TOKEN_CLEARED = "DeleteSAMLToken";
	
	public static String DOMAIN_TOKEN_CLEARED = "DomainTokenCleared";
	
	public static String SAML_TOKEN_CREDENTIAL_FAILED_RETRY = "SAMLTokenFailedRetry";
	
	public static String DOMAIN_TOKEN_CREDENTIAL_FAILED_RETRY = "DomainTokenFailedRetry";
	
	public static String SAML_TOKEN_EXPIRE_RETRY = "SAMLTokenExpiredRetry";
	
	public static String DOMAIN_TOKEN_EXPIRE_RETRY = "DomainTokenExpiredRetry";
	
	public static String SAML_TOKEN_CREDENTIAL_FAILED_RETRY_FAILED = "SAMLTokenFailedRetryFailed";
	
	public static String SIGN_IN_ERROR = "signInError";
	
	public static String DOMAIN_TOKEN_CREDENTIAL_FAILED_RETRY_FAILED = "DomainTokenFailedRetryFailed";
	
	public static String SAML_TOKEN_EXPIRE_RETRY_FAILED = "SAMLTokenExpiredRetryFailed";
	
	public static String DOMAIN_TOKEN_EXPIRE_RETRY_FAILED = "DomainTokenExpiredRetryFailed";
	
	/**
	 * The value text shortens Validation to Validate, so match on the value, not the field name.
	 */
	public static String DOMAIN_TOKEN_VALIDATION_INTERVAL = "domainTokenValidateInterval";
	
	public static String TIME_SINCE_ACQUIRING_TOKEN = "timeSinceAcquiringToken";
	
	public static String AUTH_CONFIGURATION_SUCCESSFUL = "authenticationConfigurationSuccessful";
}
