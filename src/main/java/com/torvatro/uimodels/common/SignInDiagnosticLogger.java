package com.torvatro.uimodels.common;

import com.torvatro.core.pf.timers.ITimer;
import com.torvatro.core.pf.timers.TimerManager;
import com.torvatro.core.pf.timers.TimerScopeEnum;
import com.torvatro.core.util.LogLevel;
import com.torvatro.core.util.Logger;
import com.torvatro.platform.logger.DiagnosticLogLevel;
import com.torvatro.platform.logger.DiagnosticLoggerJava;

import haxe.ds.StringMap;
import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.root.Array;
import haxe.root.Std;

/**
 * One shared logger that writes the sign-in steps to the diagnostic log under the keys of
 * SignInLoggerEvents. A sign-in runs server or SAML sign-in, then device sign-in, then global data
 * collection; each start closes the step before it and logs that step's duration. The whole
 * sign-in is one login transaction, ended when the extra global data collection starts (global
 * info is ready) and cancelled when the login fails. Each tracked query logs the time from
 * trackQuery to trackResponse. While a sign-in runs, a timer flushes the log every
 * DIAGNOSTIC_INFO_FLUSH_PERIOD.
 */
public class SignInDiagnosticLogger extends HxObject
{
	public SignInDiagnosticLogger(EmptyObject empty)
	{
	}
	
	
	public SignInDiagnosticLogger()
	{
		SignInDiagnosticLogger.__hx_ctor_com_torvatro_uimodels_common_SignInDiagnosticLogger(this);
	}
	
	
	public static void __hx_ctor_com_torvatro_uimodels_common_SignInDiagnosticLogger(SignInDiagnosticLogger __hx_this)
	{
		__hx_this.mQueryStartTimes = new StringMap<java.lang.Object>();
		__hx_this.mSignInStartTime = -1.0;
		__hx_this.mStepStartTime = -1.0;
		__hx_this.mStepDurationKey = null;
		__hx_this.mLoginTransactionId = null;
		DiagnosticLoggerJava.setGlobalData(SignInLoggerEvents.LOGGING_VERSION, SignInDiagnosticLogger.LOGGING_VERSION);
	}
	
	
	public static java.lang.Object __hx_createEmpty()
	{
		return new SignInDiagnosticLogger(EmptyObject.EMPTY);
	}
	
	
	public static java.lang.Object __hx_create(Array arr)
	{
		return new SignInDiagnosticLogger();
	}
	
	
	public static SignInDiagnosticLogger gInstance;
	
	public static java.lang.String TAG = "SignInDiagnosticLogger";
	
	public static java.lang.String LOGGING_VERSION = "1.0.0";
	
	public static int DIAGNOSTIC_INFO_FLUSH_PERIOD = 60000;
	
	public static SignInDiagnosticLogger getInstance()
	{
		if (( SignInDiagnosticLogger.gInstance == null ))
		{
			SignInDiagnosticLogger.gInstance = new SignInDiagnosticLogger();
		}
		
		return SignInDiagnosticLogger.gInstance;
	}
	
	
	/**
	 * Start times of the queries sent and not yet answered, keyed by getQueryKey.
	 */
	public StringMap<java.lang.Object> mQueryStartTimes;
	
	public double mSignInStartTime;
	
	/**
	 * The running step: its start time and the key its duration is logged under.
	 */
	public double mStepStartTime;
	
	public java.lang.String mStepDurationKey;
	
	public java.lang.String mLoginTransactionId;
	
	public ITimer mDiagnosticLoggerTimer;
	
	public double now()
	{
		return haxe.root.Date.now().getTime();
	}
	
	
	/**
	 * The request name, followed by its parameter for the requests that carry one, e.g.
	 * "BODY_CONFIG_SEARCH(tsn:123)".
	 */
	public java.lang.String getQueryKey(SignInRequestEnum request)
	{
		java.lang.String key = request.getTag();
		if (( ( request.params != null ) && ( request.params.length > 0 ) ))
		{
			key = ( ( ( key + "(" ) + Std.string(request.params[0]) ) + ")" );
		}
		
		return key;
	}
	
	
	public void logEvent(DiagnosticLogLevel level, java.lang.String eventName, StringMap<java.lang.String> params)
	{
		haxe.lang.Runtime.callField(Logger.get(), "log", new Array(new java.lang.Object[]{LogLevel.INFO, SignInDiagnosticLogger.TAG, ( ( eventName + " " ) + Std.string(params) )}));
		DiagnosticLoggerJava.logEvent(level, eventName, params);
	}
	
	
	/**
	 * Closes the running step, logging its duration, and starts the next one. A null next key only
	 * closes the running step.
	 */
	public void startStep(java.lang.String startedEvent, java.lang.String durationKey)
	{
		double time = this.now();
		if (( ( this.mStepDurationKey != null ) && ( this.mStepStartTime >= 0 ) ))
		{
			StringMap<java.lang.String> params = new StringMap<java.lang.String>();
			params.set(this.mStepDurationKey, Std.string(( time - this.mStepStartTime )));
			this.logEvent(DiagnosticLogLevel.INFO, this.mStepDurationKey, params);
		}
		
		this.mStepDurationKey = durationKey;
		this.mStepStartTime = ( (( durationKey == null )) ? (-1.0) : (time) );
		if (( startedEvent != null ))
		{
			this.logEvent(DiagnosticLogLevel.INFO, startedEvent, new StringMap<java.lang.String>());
		}
		
	}
	
	
	/**
	 * A new sign-in starts a new login transaction; one already running is cancelled first.
	 */
	public void beginSignIn(java.lang.String signInMode)
	{
		if (( this.mLoginTransactionId != null ))
		{
			DiagnosticLoggerJava.transactionCancel(this.mLoginTransactionId, SignInLoggerEvents.SIGN_IN_STARTED, null);
		}
		
		this.mQueryStartTimes = new StringMap<java.lang.Object>();
		this.mSignInStartTime = this.now();
		StringMap<java.lang.String> params = new StringMap<java.lang.String>();
		if (( signInMode != null ))
		{
			params.set(SignInLoggerEvents.SIGN_IN_MODE, signInMode);
		}
		
		this.mLoginTransactionId = DiagnosticLoggerJava.transactionStart(SignInLoggerEvents.LOG_IN_TRANSACTION, params);
		this.logEvent(DiagnosticLogLevel.INFO, SignInLoggerEvents.SIGN_IN_STARTED, params);
		this.startDiagnosticLoggerTimer();
	}
	
	
	public void onServerSignInStart()
	{
		this.beginSignIn(SignInLoggerEvents.SIGN_IN_MODE_AWAY);
		this.startStep(SignInLoggerEvents.SERVER_SIGN_IN_STARTED, SignInLoggerEvents.SERVER_SIGN_IN_DURATION);
	}
	
	
	public void onSamlSignInStart()
	{
		this.beginSignIn(SignInLoggerEvents.SIGN_IN_MODE_AWAY);
		this.startStep(SignInLoggerEvents.SAML_SIGN_IN_STARTED, SignInLoggerEvents.SAML_SIGN_IN_DURATION);
	}
	
	
	/**
	 * A device sign-in that follows no server or SAML sign-in (a local one) starts the login
	 * transaction itself.
	 */
	public void onDeviceSignInStart()
	{
		if (( this.mLoginTransactionId == null ))
		{
			this.beginSignIn(null);
		}
		
		this.startStep(SignInLoggerEvents.DEVICE_SIGN_IN_STARTED, SignInLoggerEvents.DEVICE_SIGN_IN_DURATION);
	}
	
	
	public void onCollectGlobalDataStart()
	{
		this.startStep(SignInLoggerEvents.COLLECT_GLOBAL_DATA_STARTED, SignInLoggerEvents.COLLECT_GLOBAL_DATA_DURATION);
	}
	
	
	/**
	 * Global info is ready: the collection step is closed and the sign-in logged as done with its
	 * whole duration and the signed-in DVR.
	 */
	public void onCollectExtraGlobalDataStart()
	{
		this.startStep(null, null);
		StringMap<java.lang.String> params = new StringMap<java.lang.String>();
		if (( this.mSignInStartTime >= 0 ))
		{
			params.set(SignInLoggerEvents.SIGN_IN_DURATION, Std.string(( this.now() - this.mSignInStartTime )));
		}
		
		com.torvatro.uimodels.CoreImpl core = com.torvatro.uimodels.CoreImpl.getInstanceInternal();
		if (( ( core != null ) && ( core.getDeviceManagerInternal() != null ) ))
		{
			java.lang.String dvrTsn = core.getDeviceManagerInternal().getCurrentDeviceBodyId();
			if (( dvrTsn != null ))
			{
				params.set(SignInLoggerEvents.LOG_IN_DVR_TSN, dvrTsn);
				DiagnosticLoggerJava.setGlobalData(SignInLoggerEvents.LOG_IN_DVR_TSN, dvrTsn);
			}
			
		}
		
		this.logEvent(DiagnosticLogLevel.INFO, SignInLoggerEvents.SIGN_IN_DURATION, params);
		if (( this.mLoginTransactionId != null ))
		{
			DiagnosticLoggerJava.transactionEnd(this.mLoginTransactionId, params);
			this.mLoginTransactionId = null;
		}
		
		this.mSignInStartTime = -1.0;
		this.stopDiagnosticLoggerTimer();
	}
	
	
	public void trackQuery(SignInRequestEnum request)
	{
		java.lang.String key = this.getQueryKey(request);
		this.mQueryStartTimes.set(key, this.now());
		StringMap<java.lang.String> params = new StringMap<java.lang.String>();
		params.set(SignInLoggerEvents.QUERY, key);
		this.logEvent(DiagnosticLogLevel._DEBUG, SignInLoggerEvents.QUERY, params);
	}
	
	
	/**
	 * Logs the time since the matching trackQuery under "<query>(ms)". A response without a
	 * tracked query is logged without a duration.
	 */
	public void trackResponse(SignInRequestEnum request)
	{
		java.lang.String key = this.getQueryKey(request);
		StringMap<java.lang.String> params = new StringMap<java.lang.String>();
		params.set(SignInLoggerEvents.QUERY, key);
		if (this.mQueryStartTimes.exists(key))
		{
			double startTime = haxe.lang.Runtime.toDouble(this.mQueryStartTimes.get(key));
			this.mQueryStartTimes.remove(key);
			params.set(( key + "(ms)" ), Std.string(( this.now() - startTime )));
		}
		
		this.logEvent(DiagnosticLogLevel.INFO, SignInLoggerEvents.QUERY, params);
	}
	
	
	public void trackEvent(java.lang.String eventName, java.lang.String signInState, java.lang.String message)
	{
		StringMap<java.lang.String> params = new StringMap<java.lang.String>();
		params.set("signInState", signInState);
		params.set("message", message);
		this.logEvent(DiagnosticLogLevel.INFO, eventName, params);
	}
	
	
	public void trackError(java.lang.String errorCode, java.lang.String signInState, java.lang.String displayErrorId, boolean clearDomainCredential, boolean removeSamlToken)
	{
		StringMap<java.lang.String> params = new StringMap<java.lang.String>();
		params.set("errorCode", errorCode);
		params.set("signInState", signInState);
		params.set("displayErrorId", displayErrorId);
		params.set("clearDomainCredential", Std.string(clearDomainCredential));
		params.set("removeSamlToken", Std.string(removeSamlToken));
		this.logEvent(DiagnosticLogLevel.ERROR, SignInLoggerEvents.SIGN_IN_ERROR, params);
	}
	
	
	/**
	 * Ends the sign-in as failed: the running step is dropped and the login transaction cancelled.
	 */
	public void trackLoginFailedEvent()
	{
		StringMap<java.lang.String> params = new StringMap<java.lang.String>();
		if (( this.mSignInStartTime >= 0 ))
		{
			params.set(SignInLoggerEvents.SIGN_IN_DURATION, Std.string(( this.now() - this.mSignInStartTime )));
		}
		
		this.logEvent(DiagnosticLogLevel.ERROR, SignInLoggerEvents.SIGN_IN_FAILED, params);
		if (( this.mLoginTransactionId != null ))
		{
			DiagnosticLoggerJava.transactionCancel(this.mLoginTransactionId, SignInLoggerEvents.SIGN_IN_FAILED, params);
			this.mLoginTransactionId = null;
		}
		
		this.mStepDurationKey = null;
		this.mStepStartTime = -1.0;
		this.mSignInStartTime = -1.0;
		this.mQueryStartTimes = new StringMap<java.lang.Object>();
		this.stopDiagnosticLoggerTimer();
	}
	
	
	public void trackLogoutEvent(boolean fullSignOut)
	{
		StringMap<java.lang.String> params = new StringMap<java.lang.String>();
		params.set(SignInLoggerEvents.SIGN_OUT_WITH_CLEAR_CREDENTIALS, Std.string(fullSignOut));
		this.logEvent(DiagnosticLogLevel.INFO, SignInLoggerEvents.SIGN_OUT_DONE, params);
		this.flushDiagnosticData();
	}
	
	
	/**
	 * elapsedTime is the time since the token was stored, or null when it is not known.
	 */
	public void trackSamlTokenClearedEvent(java.lang.String eventName, java.lang.String signInState, java.lang.String reason, java.lang.Object elapsedTime)
	{
		StringMap<java.lang.String> params = new StringMap<java.lang.String>();
		params.set("signInState", signInState);
		params.set("message", reason);
		if (( elapsedTime != null ))
		{
			params.set(SignInLoggerEvents.TIME_SINCE_ACQUIRING_TOKEN, Std.string(elapsedTime));
		}
		
		this.logEvent(DiagnosticLogLevel.INFO, eventName, params);
	}
	
	
	public void trackDomainTokenClearedEvent(java.lang.String eventName, java.lang.String signInState, java.lang.String reason, double timeSinceAcquiringToken, double validationInterval)
	{
		StringMap<java.lang.String> params = new StringMap<java.lang.String>();
		params.set("signInState", signInState);
		params.set("message", reason);
		params.set(SignInLoggerEvents.TIME_SINCE_ACQUIRING_TOKEN, Std.string(timeSinceAcquiringToken));
		params.set(SignInLoggerEvents.DOMAIN_TOKEN_VALIDATION_INTERVAL, Std.string(validationInterval));
		this.logEvent(DiagnosticLogLevel.INFO, eventName, params);
	}
	
	
	public void flushDiagnosticData()
	{
		DiagnosticLoggerJava.flush();
	}
	
	
	/**
	 * Only one timer runs: a running one is stopped (and the log flushed) first.
	 */
	public void startDiagnosticLoggerTimer()
	{
		if (( this.mDiagnosticLoggerTimer != null ))
		{
			this.stopDiagnosticLoggerTimer();
		}
		
		this.mDiagnosticLoggerTimer = TimerManager.get().createRunningTimer(TimerScopeEnum.APP, new SignInDiagnosticLogger_startDiagnosticLoggerTimer_211__Fun(this), false, "SignIn Diagnostic Timer", ((double) (SignInDiagnosticLogger.DIAGNOSTIC_INFO_FLUSH_PERIOD) ), 0);
	}
	
	
	public void stopDiagnosticLoggerTimer()
	{
		if (( this.mDiagnosticLoggerTimer != null ))
		{
			this.mDiagnosticLoggerTimer.stop();
			TimerManager.get().destroyTimer(this.mDiagnosticLoggerTimer);
			this.mDiagnosticLoggerTimer = null;
		}
		
		this.flushDiagnosticData();
	}
	
	
	@Override public java.lang.Object __hx_getField(java.lang.String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		switch (field)
		{
			case "mQueryStartTimes":
				return this.mQueryStartTimes;
			case "mSignInStartTime":
				return this.mSignInStartTime;
			case "mStepStartTime":
				return this.mStepStartTime;
			case "mStepDurationKey":
				return this.mStepDurationKey;
			case "mLoginTransactionId":
				return this.mLoginTransactionId;
			case "mDiagnosticLoggerTimer":
				return this.mDiagnosticLoggerTimer;
			case "flushDiagnosticData":
			case "trackQuery":
			case "trackResponse":
			case "trackEvent":
				return new haxe.lang.Closure(this, field);
			default:
				return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
		}
	}
	
	
	@Override public java.lang.Object __hx_invokeField(java.lang.String field, Array dynargs)
	{
		switch (field)
		{
			case "flushDiagnosticData":
				this.flushDiagnosticData();
				return null;
			case "trackQuery":
				this.trackQuery(((SignInRequestEnum) (dynargs.__get(0)) ));
				return null;
			case "trackResponse":
				this.trackResponse(((SignInRequestEnum) (dynargs.__get(0)) ));
				return null;
			case "trackEvent":
				this.trackEvent(haxe.lang.Runtime.toString(dynargs.__get(0)), haxe.lang.Runtime.toString(dynargs.__get(1)), haxe.lang.Runtime.toString(dynargs.__get(2)));
				return null;
			default:
				return super.__hx_invokeField(field, dynargs);
		}
	}
	
	
	@Override public void __hx_getFields(Array<java.lang.String> baseArr)
	{
		baseArr.push("mDiagnosticLoggerTimer");
		baseArr.push("mLoginTransactionId");
		baseArr.push("mStepDurationKey");
		baseArr.push("mStepStartTime");
		baseArr.push("mSignInStartTime");
		baseArr.push("mQueryStartTimes");
		super.__hx_getFields(baseArr);
	}
	
	
}
