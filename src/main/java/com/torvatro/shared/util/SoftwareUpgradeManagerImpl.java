/*
 * Runs one update check at a time through a fixed chain. initiateCheck picks the URL and calls
 * startRequest; the HTTP client answers through the IHttpClientListener callbacks, which fill a
 * buffer, and the final callback moves handleResponse onto the core thread. handleResponse either
 * retries on the secondary URL or passes the body to evaluate, whose Result goes to completeCheck.
 * completeCheck records it, tells the listeners through notifyListeners and may arm the background
 * timer. startRequest replaces the per-request state, while mCheckInProgress keeps a second
 * initiateCheck out until completeCheck runs.
 */
package com.torvatro.shared.util;

import com.torvatro.shared.util._SoftwareUpgradeManagerImpl.Result;

/**
 * Checks whether this application version may still be used: it downloads the software update
 * file (the primary URL, or the runtime value FORCED_UPDATE_URL_PRIMARY; on failure once more
 * from the secondary URL / FORCED_UPDATE_URL_SECONDARY) and compares the versions it names with
 * the version the ISoftwareInfoProvider reports. The file is a JSON object
 *     { "minimumVersion": "…", "latestVersion": "…", "appId": "…" }
 * optionally with one such object per build type under the build type's name. A version below
 * minimumVersion must update (FORCED_UPDATE_REQUIRED(appId)), one below latestVersion may
 * (OPTIONAL_UPDATE_AVAILABLE(latestVersion, appId)), otherwise it is UP_TO_DATE. The result goes
 * to every listener on the core thread; when a background interval is set the check is repeated
 * after a random delay within it (seconds).
 */
public class SoftwareUpgradeManagerImpl extends haxe.lang.HxObject implements com.torvatro.uimodels.utils.SoftwareUpgradeManager, com.torvatro.platform.network.http.IHttpClientListener
{
	public SoftwareUpgradeManagerImpl(haxe.lang.EmptyObject empty)
	{
	}
	
	
	public SoftwareUpgradeManagerImpl()
	{
		com.torvatro.shared.util.SoftwareUpgradeManagerImpl.__hx_ctor_com_torvatro_shared_util_SoftwareUpgradeManagerImpl(this);
	}
	
	
	/**
	 * Starts with no listeners, no URLs and no previous result. The background interval is 0 and
	 * 0, so scheduleBackgroundCheck does nothing until an interval is set.
	 */
	public static void __hx_ctor_com_torvatro_shared_util_SoftwareUpgradeManagerImpl(com.torvatro.shared.util.SoftwareUpgradeManagerImpl __hx_this)
	{
		__hx_this.mListeners = new haxe.root.Array<com.torvatro.uimodels.utils.ISoftwareUpgradeListener>();
		__hx_this.mPrimaryUrl = null;
		__hx_this.mSecondaryUrl = null;
		__hx_this.mUpgradeCheckMin = 0;
		__hx_this.mUpgradeCheckMax = 0;
		__hx_this.mBackgroundScheduled = false;
		__hx_this.mCheckInProgress = false;
		__hx_this.mUsingSecondaryUrl = false;
		__hx_this.mLastCheckDate = null;
		__hx_this.mLastResult = null;
	}
	
	
	public static java.lang.Object __hx_createEmpty()
	{
		return new com.torvatro.shared.util.SoftwareUpgradeManagerImpl(haxe.lang.EmptyObject.EMPTY);
	}
	
	
	public static java.lang.Object __hx_create(haxe.root.Array arr)
	{
		return new com.torvatro.shared.util.SoftwareUpgradeManagerImpl();
	}
	
	
	/**
	 * Created by the first get() and returned by every later call.
	 */
	public static com.torvatro.shared.util.SoftwareUpgradeManagerImpl gInstance;
	
	public static java.lang.String TAG = "SoftwareUpgradeManagerImpl";
	
	public static int REQUEST_TIME_OUT = 15000;
	
	
	public static com.torvatro.uimodels.utils.SoftwareUpgradeManager get()
	{
		if (( com.torvatro.shared.util.SoftwareUpgradeManagerImpl.gInstance == null ))
		{
			com.torvatro.shared.util.SoftwareUpgradeManagerImpl.gInstance = new com.torvatro.shared.util.SoftwareUpgradeManagerImpl();
		}
		
		return com.torvatro.shared.util.SoftwareUpgradeManagerImpl.gInstance;
	}
	
	
	public haxe.root.Array<com.torvatro.uimodels.utils.ISoftwareUpgradeListener> mListeners;
	
	public java.lang.String mPrimaryUrl;
	
	public java.lang.String mSecondaryUrl;
	
	public com.torvatro.uimodels.utils.ISoftwareInfoProvider mSoftwareInfoProvider;
	
	/**
	 * Bounds, in seconds, of the random delay before a background check. A maximum of 0 or less
	 * turns background checks off.
	 */
	public int mUpgradeCheckMin;
	
	public int mUpgradeCheckMax;
	
	/**
	 * Set once a background timer has been created; while it is true, scheduleBackgroundCheck
	 * creates no other timer.
	 */
	public boolean mBackgroundScheduled;
	
	public com.torvatro.core.pf.timers.ITimer mBackgroundTimer;
	
	/**
	 * True from initiateCheck until completeCheck, including the retry on the secondary URL, so a
	 * check started in that time is ignored.
	 */
	public boolean mCheckInProgress;
	
	/**
	 * Tells handleResponse that the failed request was already the retry, so a second failure ends
	 * the check.
	 */
	public boolean mUsingSecondaryUrl;
	
	public haxe.root.Date mLastCheckDate;
	
	public Result mLastResult;
	
	public com.torvatro.platform.network.http.HttpClientJava mHttpClient;
	
	public com.torvatro.platform.network.http.HttpRequest mHttpRequest;
	
	/**
	 * Status of the current response. It stays 0 until onHttpResponseStart reports one, so a
	 * request that ends without a response start counts as failed in handleResponse.
	 */
	public int mHttpCode;
	
	public com.torvatro.platform.network.http.HttpClientError mError;
	
	public haxe.root.StringBuf mResponseBuf;
	
	
	@Override public void setPrimaryUrl(java.lang.String url)
	{
		this.mPrimaryUrl = url;
	}
	
	
	@Override public void setSecondaryUrl(java.lang.String url)
	{
		this.mSecondaryUrl = url;
	}
	
	
	@Override public void addListener(com.torvatro.uimodels.utils.ISoftwareUpgradeListener listener)
	{
		// Null, and a listener already present, are ignored, so no listener is told twice of one
		// result.
		if (( ( listener != null ) && ( this.mListeners.indexOf(listener, null) == -1 ) ))
		{
			this.mListeners.push(listener);
		}
		
	}
	
	
	@Override public void removeListener(com.torvatro.uimodels.utils.ISoftwareUpgradeListener listener)
	{
		this.mListeners.remove(listener);
	}
	
	
	@Override public void setSoftwareInfoProvider(com.torvatro.uimodels.utils.ISoftwareInfoProvider provider)
	{
		this.mSoftwareInfoProvider = provider;
	}
	
	
	@Override public void setBackgroundUpgradeCheckInterval(int upgradeCheckMin, int upgradeCheckMax)
	{
		// Only stored; it takes effect the next time completeCheck calls scheduleBackgroundCheck.
		this.mUpgradeCheckMin = upgradeCheckMin;
		this.mUpgradeCheckMax = upgradeCheckMax;
	}
	
	
	/**
	 * When the last check completed (successfully or not); null before the first one.
	 */
	public haxe.root.Date getLastCheckDate()
	{
		return this.mLastCheckDate;
	}
	
	
	/**
	 * Starts a check unless one is running; its result reaches the listeners.
	 */
	public void initiateCheck()
	{
		if (this.mCheckInProgress)
		{
			return ;
		}
		
		this.mCheckInProgress = true;
		// Each new check starts from the primary URL, even when the previous one ended on the
		// secondary.
		this.mUsingSecondaryUrl = false;
		java.lang.String url = this.getPrimaryUrl();
		if (( ( url == null ) || ( url.length() == 0 ) ))
		{
			// Without a URL the check ends at once as FAILED, which still clears mCheckInProgress
			// and may schedule a background check.
			this.completeCheck(Result.FAILED("no software update URL"));
			return ;
		}
		
		this.startRequest(url);
	}
	
	
	/**
	 * No new check: the listeners get the result of the last one (up to date when none has run
	 * yet), so whoever waits for a result goes on.
	 */
	public void bypassCheck()
	{
		// mLastResult never holds FAILED or FIRST_RETRY_STARTED, so the replay is an up-to-date,
		// optional or forced result.
		Result result = ( (( this.mLastResult == null )) ? (Result.UP_TO_DATE) : (this.mLastResult) );
		this.notifyListeners(result);
	}
	
	
	public java.lang.String getPrimaryUrl()
	{
		// A URL set on this object wins when it is not empty; otherwise the runtime value is used,
		// which may itself be null.
		if (( ( this.mPrimaryUrl != null ) && ( this.mPrimaryUrl.length() > 0 ) ))
		{
			return this.mPrimaryUrl;
		}
		
		return com.torvatro.core.dependencyvalues.RuntimeValues.getString(com.torvatro.shared.util.RuntimeValueEnum.FORCED_UPDATE_URL_PRIMARY, null, null);
	}
	
	
	public java.lang.String getSecondaryUrl()
	{
		if (( ( this.mSecondaryUrl != null ) && ( this.mSecondaryUrl.length() > 0 ) ))
		{
			return this.mSecondaryUrl;
		}
		
		return com.torvatro.core.dependencyvalues.RuntimeValues.getString(com.torvatro.shared.util.RuntimeValueEnum.FORCED_UPDATE_URL_SECONDARY, null, null);
	}
	
	
	public void startRequest(java.lang.String url)
	{
		// Clears what an earlier request left behind, so the retry starts with a fresh status,
		// error and body buffer.
		this.mHttpCode = 0;
		this.mError = null;
		this.mResponseBuf = new haxe.root.StringBuf();
		this.mHttpClient = com.torvatro.platform.network.http.HttpClientJava.create();
		this.mHttpRequest = new com.torvatro.platform.network.http.HttpRequest();
		this.mHttpRequest.requestUrl = url;
		this.mHttpRequest.requestMethod = "GET";
		this.mHttpRequest.isHttps = url.startsWith("https");
		this.mHttpRequest.connectionTimeout = com.torvatro.shared.util.SoftwareUpgradeManagerImpl.REQUEST_TIME_OUT;
		this.mHttpRequest.readTimeout = com.torvatro.shared.util.SoftwareUpgradeManagerImpl.REQUEST_TIME_OUT;
		this.mHttpClient.execute(this.mHttpRequest, this);
	}
	
	
	@Override public void onHttpResponseStart(int statusCode)
	{
		// Kept for handleResponse, where only 200 counts as success; a 204 or a redirect status is
		// treated as a failure.
		this.mHttpCode = statusCode;
	}
	
	
	@Override public void onHttpResponseBytes(byte[] bytes, int length, boolean finalPart)
	{
		if (( ( bytes != null ) && ( length > 0 ) ))
		{
			this.mResponseBuf.add(haxe.io.Bytes.ofData(bytes).getString(0, length));
		}
		
		if (finalPart)
		{
			// The file is read and the listeners told on the core thread.
			com.torvatro.core.util.CoreThread.transferToCoreThread(new haxe.lang.Closure(this, "handleResponse"));
		}
		
	}
	
	
	@Override public void onHttpResponseErrorBytes(byte[] bytes, int length, boolean finalPart)
	{
		// An error body goes into the same buffer and ends the response the same way;
		// handleResponse decides by the status and the error, not by which callback delivered the
		// bytes.
		this.onHttpResponseBytes(bytes, length, finalPart);
	}
	
	
	@Override public void onHttpResponseError(com.torvatro.platform.network.http.HttpClientError error)
	{
		this.mError = error;
		// Ends the response with no bytes, so handleResponse is still scheduled and sees mError.
		this.onHttpResponseBytes(null, 0, true);
	}
	
	
	/**
	 * A failed download from the primary URL is tried once from the secondary URL (listeners get
	 * FIRST_RETRY_STARTED); a second failure ends the check as FAILED.
	 */
	public void handleResponse()
	{
		java.lang.String body = ( (( this.mResponseBuf == null )) ? ("") : (this.mResponseBuf.toString()) );
		this.mHttpClient = null;
		this.mHttpRequest = null;
		if (( ( this.mHttpCode != 200 ) || ( this.mError != null ) ))
		{
			// The message prefers the client error; otherwise it names the status, such as "HTTP
			// status 404", or "HTTP status 0" when no response started.
			java.lang.String errorMessage = ( (( this.mError != null )) ? (haxe.root.Std.string(this.mError)) : (( "HTTP status " + this.mHttpCode )) );
			java.lang.String secondaryUrl = this.getSecondaryUrl();
			// Retries only once, and only with a non-empty secondary URL. mCheckInProgress stays
			// true meanwhile, so the retry belongs to the same check.
			if (( ! (this.mUsingSecondaryUrl) && ( secondaryUrl != null ) && ( secondaryUrl.length() > 0 ) ))
			{
				haxe.lang.Runtime.callField(com.torvatro.core.util.Logger.get(), "log", new haxe.root.Array(new java.lang.Object[]{com.torvatro.core.util.LogLevel.INFO, com.torvatro.shared.util.SoftwareUpgradeManagerImpl.TAG, ( "primary software update URL failed (" + errorMessage ) + "), trying the secondary one"}));
				this.mUsingSecondaryUrl = true;
				this.notifyListeners(Result.FIRST_RETRY_STARTED);
				this.startRequest(secondaryUrl);
				return ;
			}
			
			this.completeCheck(Result.FAILED(errorMessage));
			return ;
		}
		
		// Reached only with status 200 and no error; from here the body decides the result.
		this.completeCheck(this.evaluate(body));
	}
	
	
	public Result evaluate(java.lang.String body)
	{
		java.lang.Object parsed = null;
		try 
		{
			parsed = new haxe.format.JsonParser(body).parseRec();
		}
		catch (java.lang.Throwable e)
		{
			// A body that is not JSON ends the check as FAILED, with the parser's message
			// appended.
			return Result.FAILED(( "software update file is no JSON: " + haxe.root.Std.string(e) ));
		}
		
		if ( ! ((parsed instanceof haxe.lang.IHxObject)) )
		{
			return Result.FAILED("software update file holds no object");
		}
		
		java.lang.String buildType = ( (( this.mSoftwareInfoProvider == null )) ? (null) : (this.mSoftwareInfoProvider.onGetBuildType()) );
		java.lang.Object info = parsed;
		if (( buildType != null ))
		{
			// When the file holds an object under the build type's name, that object replaces the
			// top level; otherwise the top-level fields are read. For example, build type "beta"
			// with {"beta": {...}} reads the inner object.
			java.lang.Object perBuildType = ((haxe.lang.IHxObject) (parsed) ).__hx_getField(buildType, false, false, false);
			if (( perBuildType instanceof haxe.lang.IHxObject ))
			{
				info = perBuildType;
			}
			
		}
		
		haxe.lang.IHxObject fields = ((haxe.lang.IHxObject) (info) );
		java.lang.Object minimumVersion = fields.__hx_getField("minimumVersion", false, false, false);
		java.lang.Object latestVersion = fields.__hx_getField("latestVersion", false, false, false);
		java.lang.Object appId = fields.__hx_getField("appId", false, false, false);
		java.lang.String appIdString = ( (( appId == null )) ? (null) : (haxe.root.Std.string(appId)) );
		// The provider's version wins. Without a provider, the runtime APPLICATION_VERSION_STRING
		// is used, and when neither yields a version the check is FAILED below.
		java.lang.String currentVersion = ( (( this.mSoftwareInfoProvider == null )) ? (com.torvatro.core.dependencyvalues.RuntimeValues.getString(com.torvatro.shared.util.RuntimeValueEnum.APPLICATION_VERSION_STRING, null, null)) : (this.mSoftwareInfoProvider.onGetApplicationVersion()) );
		if (( currentVersion == null ))
		{
			return Result.FAILED("application version unknown");
		}
		
		// The minimum is checked first, so a version below both limits is forced. Current "2.3.1"
		// against minimum "2.4" compares 2 to 2, then 3 to 4, and returns FORCED_UPDATE_REQUIRED.
		if (( ( minimumVersion != null ) && ( com.torvatro.shared.util.SoftwareUpgradeManagerImpl.compareVersions(currentVersion, haxe.root.Std.string(minimumVersion)) < 0 ) ))
		{
			return Result.FORCED_UPDATE_REQUIRED(appIdString);
		}
		
		// A version between the limits gets only an optional update: "2.4.0" against latest "2.5"
		// gives OPTIONAL_UPDATE_AVAILABLE("2.5", appId).
		if (( ( latestVersion != null ) && ( com.torvatro.shared.util.SoftwareUpgradeManagerImpl.compareVersions(currentVersion, haxe.root.Std.string(latestVersion)) < 0 ) ))
		{
			return Result.OPTIONAL_UPDATE_AVAILABLE(haxe.root.Std.string(latestVersion), appIdString);
		}
		
		return Result.UP_TO_DATE;
	}
	
	
	/**
	 * Compares dotted versions part by part, numerically where both parts are numbers ("1.10" is
	 * above "1.9"); a missing part counts as 0. Negative when a is lower.
	 */
	public static int compareVersions(java.lang.String a, java.lang.String b)
	{
		// Dots, hyphens, underscores and spaces all separate parts, so "2.1-3" and "2.1.3" have
		// equal parts.
		java.lang.String[] aParts = a.trim().split("[.\\-_ ]");
		java.lang.String[] bParts = b.trim().split("[.\\-_ ]");
		int count = java.lang.Math.max(aParts.length, bParts.length);
		int i = 0;
		while (( i < count ))
		{
			java.lang.String aPart = ( (( i < aParts.length )) ? (aParts[i]) : ("0") );
			// Padding the shorter version with "0" makes "1.2" equal to "1.2.0".
			java.lang.String bPart = ( (( i < bParts.length )) ? (bParts[i]) : ("0") );
			i++;
			java.lang.Object aNumber = haxe.root.Std.parseInt(aPart);
			java.lang.Object bNumber = haxe.root.Std.parseInt(bPart);
			int compared = 0;
			if (( ( aNumber != null ) && ( bNumber != null ) ))
			{
				compared = java.lang.Integer.compare(haxe.lang.Runtime.toInt(aNumber), haxe.lang.Runtime.toInt(bNumber));
			}
			else
			{
				// Where either part is not an integer, the parts compare as strings, so "beta"
				// sorts before "rc". evaluate only checks whether the result is below zero.
				compared = aPart.compareTo(bPart);
			}
			
			if (( compared != 0 ))
			{
				return compared;
			}
			
		}
		
		return 0;
	}
	
	
	public void completeCheck(Result result)
	{
		this.mCheckInProgress = false;
		this.mLastCheckDate = com.torvatro.core.ds.DateUtilities.getNowTime();
		// A failure is not kept: a bypassed check should not repeat it as if it were current.
		if (( result.index != 0 ))
		{
			this.mLastResult = result;
		}
		
		this.notifyListeners(result);
		this.scheduleBackgroundCheck();
	}
	
	
	public void notifyListeners(Result result)
	{
		// A copy, since listeners remove themselves when they get a final result.
		haxe.root.Array<com.torvatro.uimodels.utils.ISoftwareUpgradeListener> listeners = this.mListeners.copy();
		int i = 0;
		while (( i < listeners.length ))
		{
			com.torvatro.uimodels.utils.ISoftwareUpgradeListener listener = listeners.__get(i);
			i++;
			// The index selects the listener method and the layout of params. FAILED (0) carries
			// the message, OPTIONAL_UPDATE_AVAILABLE (3) the latest version and then the app id,
			// and FORCED_UPDATE_REQUIRED (4) the app id; 1 and 2 carry nothing.
			switch (result.index)
			{
				case 0:
					listener.onSoftwareUpdateCheckFailed(haxe.lang.Runtime.toString(result.params[0]));
					break;
				case 1:
					listener.onSoftwareUpdateFirstRetryStarted();
					break;
				case 2:
					listener.onSoftwareIsUpToDate();
					break;
				case 3:
					listener.onOptionalUpdateAvailable(haxe.lang.Runtime.toString(result.params[0]), haxe.lang.Runtime.toString(result.params[1]));
					break;
				case 4:
					listener.onForcedUpdateRequired(haxe.lang.Runtime.toString(result.params[0]));
					break;
				default:
					break;
			}
			
		}
		
	}
	
	
	/**
	 * With a background interval set and no check scheduled, the next check runs after a random
	 * delay between the interval's bounds.
	 */
	public void scheduleBackgroundCheck()
	{
		if (( this.mBackgroundScheduled || ( this.mUpgradeCheckMax <= 0 ) ))
		{
			return ;
		}
		
		// Negative bounds are raised to 0, and a maximum below the minimum is raised to it. Min
		// 3600 and max 7200 give a delay from 3600 to just under 7200 seconds; min 600 and max 300
		// give exactly 600.
		int min = java.lang.Math.max(0, this.mUpgradeCheckMin);
		int max = java.lang.Math.max(min, this.mUpgradeCheckMax);
		double delaySeconds = ( min + ( java.lang.Math.random() * (( max - min )) ) );
		this.mBackgroundScheduled = true;
		// The timer takes milliseconds, hence the factor 1000.
		this.mBackgroundTimer = com.torvatro.core.pf.timers.TimerManager.get().createRunningTimer(com.torvatro.core.pf.timers.TimerScopeEnum.APP, new com.torvatro.shared.util.SoftwareUpgradeManagerImpl_scheduleBackgroundCheck_505__Fun(this), false, "software upgrade check", ( delaySeconds * 1000 ), 1);
	}
	
	
	@Override public java.lang.Object __hx_getField(java.lang.String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		// Dynamic access by name. The closure built in onHttpResponseBytes names handleResponse as
		// a string, so renaming that method means changing these cases and that string as well.
		switch (field)
		{
			case "handleResponse":
				return new haxe.lang.Closure(this, "handleResponse");
			case "initiateCheck":
				return new haxe.lang.Closure(this, "initiateCheck");
			case "bypassCheck":
				return new haxe.lang.Closure(this, "bypassCheck");
			case "mBackgroundScheduled":
				return this.mBackgroundScheduled;
			case "mLastCheckDate":
				return this.mLastCheckDate;
			default:
				return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
		}
		
	}
	
	
	@Override public java.lang.Object __hx_invokeField(java.lang.String field, haxe.root.Array dynargs)
	{
		switch (field)
		{
			case "handleResponse":
				this.handleResponse();
				return null;
			case "initiateCheck":
				this.initiateCheck();
				return null;
			case "bypassCheck":
				this.bypassCheck();
				return null;
			default:
				return super.__hx_invokeField(field, dynargs);
		}
		
	}
	
	
	@Override public void __hx_getFields(haxe.root.Array<java.lang.String> baseArr)
	{
		baseArr.push("mLastCheckDate");
		baseArr.push("mBackgroundScheduled");
		super.__hx_getFields(baseArr);
	}
	
	
}
