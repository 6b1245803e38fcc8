/*
 * Tracks in shared preferences when and how often the app runs and how the user answered the
 * rating prompt, then decides from that state whether the prompt should show. onApplicationCreate
 * is the launch hook: it records the first launch time, resets the rating state when a forced
 * re-rating applies to a new build, counts the run and finally saves the current version code.
 * shouldDisplayRatingDialog reads the same preference keys that the onUserSelection methods and
 * storeAuthenticationTime write. Only the six interface methods are reachable through the dynamic
 * field and invoke lookups; the static helpers are called directly.
 */
package com.torvatro.uimodels.utils;

public class RateAppDialogUtilityInternalImpl extends haxe.lang.HxObject implements com.torvatro.uimodels.utils.RateAppDialogUtilityInternal
{
	public    RateAppDialogUtilityInternalImpl(haxe.lang.EmptyObject empty)
	{
	}
	
	
	public    RateAppDialogUtilityInternalImpl()
	{
		com.torvatro.uimodels.utils.RateAppDialogUtilityInternalImpl.__hx_ctor_com_torvatro_uimodels_utils_RateAppDialogUtilityInternalImpl(this);
	}
	
	
	public static    java.lang.Object __hx_create(haxe.root.Array arr)
	{
		return new com.torvatro.uimodels.utils.RateAppDialogUtilityInternalImpl();
	}
	
	
	public static    java.lang.Object __hx_createEmpty()
	{
		return new com.torvatro.uimodels.utils.RateAppDialogUtilityInternalImpl(haxe.lang.EmptyObject.EMPTY);
	}
	
	
	public static    void __hx_ctor_com_torvatro_uimodels_utils_RateAppDialogUtilityInternalImpl(com.torvatro.uimodels.utils.RateAppDialogUtilityInternalImpl __hx_this)
	{
	}
	
	
	/**
	 * Clears the never-rate flag and restarts the waiting period when the FORCE_RATE_APP runtime
	 * value is on and one of three cases holds; versionCode is the running build. It must run
	 * before storeLastAppVersion, because getLastAppVersion here must still return the previous
	 * launch's version. With the runtime value off, nothing changes.
	 */
	public static    void forceRatingIfNeeded(int versionCode)
	{
		if (com.torvatro.core.dependencyvalues.RuntimeValues.getBool(com.torvatro.shared.util.RuntimeValueEnum.FORCE_RATE_APP, null, null))
		{
			boolean needsForceRatingReset = false;
			// Case 1: the stored last version is 0, which is also the default when the key was
			// never written.
			if (( com.torvatro.uimodels.utils.RateAppDialogUtilityInternalImpl.getLastAppVersion() == 0 ))
			{
				needsForceRatingReset = true;
				haxe.lang.Runtime.callField(com.torvatro.core.util.Logger.get(), "log", new haxe.root.Array(new java.lang.Object[]{com.torvatro.core.util.LogLevel.INFO, com.torvatro.uimodels.utils.RateAppDialogUtilityInternalImpl.TAG, ( ( com.torvatro.uimodels.utils.RateAppDialogUtilityInternalImpl.TAG + ((haxe.lang.Runtime.toString("Case 1: ") + haxe.lang.Runtime.toString("Reset"))) )) }));
			}
			else if (( ( com.torvatro.uimodels.utils.RateAppDialogUtilityInternalImpl.getRatedApplicationVersionCode() == 0 ) && ( com.torvatro.uimodels.utils.RateAppDialogUtilityInternalImpl.getLastAppVersion() != versionCode ) ))
			{
				needsForceRatingReset = true;
				haxe.lang.Runtime.callField(com.torvatro.core.util.Logger.get(), "log", new haxe.root.Array(new java.lang.Object[]{com.torvatro.core.util.LogLevel.INFO, com.torvatro.uimodels.utils.RateAppDialogUtilityInternalImpl.TAG, ( ( com.torvatro.uimodels.utils.RateAppDialogUtilityInternalImpl.TAG + ((haxe.lang.Runtime.toString("Case 2: ") + haxe.lang.Runtime.toString("Reset"))) )) }));
			}
			else if (( ( com.torvatro.uimodels.utils.RateAppDialogUtilityInternalImpl.getRatedApplicationVersionCode() != versionCode ) && ( com.torvatro.uimodels.utils.RateAppDialogUtilityInternalImpl.getLastAppVersion() != versionCode ) ))
			{
				needsForceRatingReset = true;
				haxe.lang.Runtime.callField(com.torvatro.core.util.Logger.get(), "log", new haxe.root.Array(new java.lang.Object[]{com.torvatro.core.util.LogLevel.INFO, com.torvatro.uimodels.utils.RateAppDialogUtilityInternalImpl.TAG, ( ( com.torvatro.uimodels.utils.RateAppDialogUtilityInternalImpl.TAG + ((haxe.lang.Runtime.toString("Case 3: ") + haxe.lang.Runtime.toString("Reset"))) )) }));
			}
			
			if (needsForceRatingReset)
			{
				haxe.lang.Runtime.callField(com.torvatro.core.util.Logger.get(), "log", new haxe.root.Array(new java.lang.Object[]{com.torvatro.core.util.LogLevel.INFO, com.torvatro.uimodels.utils.RateAppDialogUtilityInternalImpl.TAG, ( ( com.torvatro.uimodels.utils.RateAppDialogUtilityInternalImpl.TAG + haxe.lang.Runtime.toString("Resetting saved rate-app info") )) }));
				// Clearing the opt-out as well as the waiting state lets shouldDisplayRatingDialog
				// pass its first gate again.
				com.torvatro.uimodels.utils.RateAppDialogUtilityInternalImpl.storeNeverRatePreference(false);
				com.torvatro.uimodels.utils.RateAppDialogUtilityInternalImpl.resetApplicationRatingPref();
			}
			
		}
		
	}
	
	
	/**
	 * Defaults to true, so a device that never stored the key counts as still needing a review.
	 */
	public static    boolean getAppNeedsReview()
	{
		return com.torvatro.uimodels.model.ModelFactory.getSharedPreferences().getBool("appNeedsReview", true);
	}
	
	
	/**
	 * Defaults to 0 when no launch has been counted yet.
	 */
	public static    int getAppRunCount()
	{
		return com.torvatro.uimodels.model.ModelFactory.getSharedPreferences().getInt("appRunCount", 0);
	}
	
	
	/**
	 * Milliseconds recorded by the last storeAuthenticationTime call. The value is 0.0 when never
	 * stored, which makes the elapsed-time gate in shouldDisplayRatingDialog pass at once.
	 */
	public static    double getAuthenticationTime()
	{
		return com.torvatro.uimodels.model.ModelFactory.getSharedPreferences().getFloat("timeOfLastAuthentication", 0.0);
	}
	
	
	/**
	 * Milliseconds of the first launch. The value 0.0 means unset, and storeFirstLaunchTime relies
	 * on that.
	 */
	public static    double getFirstLaunchTime()
	{
		return com.torvatro.uimodels.model.ModelFactory.getSharedPreferences().getFloat("timeOfAbsoluteFirstLaunch", 0.0);
	}
	
	
	/**
	 * Version code saved by the previous launch. The value is 0 when unset, which
	 * forceRatingIfNeeded treats as case 1.
	 */
	public static    int getLastAppVersion()
	{
		return com.torvatro.uimodels.model.ModelFactory.getSharedPreferences().getInt("lastAppVersionCode", 0);
	}
	
	
	public static    boolean getNeverRatePreference()
	{
		return com.torvatro.uimodels.model.ModelFactory.getSharedPreferences().getBool("rateNever", false);
	}
	
	
	public static    int getRatedApplicationVersionCode()
	{
		return com.torvatro.uimodels.model.ModelFactory.getSharedPreferences().getInt("ratedAppVersionCode", 0);
	}
	
	
	/**
	 * Overwrites the first-launch timestamp with the current local-calendar time in milliseconds,
	 * which restarts the MILLIS_AFTER_FIRST_LAUNCH waiting period.
	 */
	public static    void resetAppFirstLaunchTime()
	{
		com.torvatro.uimodels.common.ISharedPreferencesEditor editor = com.torvatro.uimodels.model.ModelFactory.getSharedPreferences().getEditor();
		haxe.root.Date now = com.torvatro.core.ds.DateUtilities.getNowTime();
		// The local calendar is created lazily from the UTC one
		if (now.calendar == null)
		{
			now.calendar = new java.util.GregorianCalendar();
			now.calendar.setTimeInMillis(now.utcCalendar.getTimeInMillis());
		}
		
		double timeInMillis = haxe.lang.Runtime.toDouble(now.calendar.getTimeInMillis());
		editor.putFloat("timeOfAbsoluteFirstLaunch", timeInMillis).commit();
	}
	
	
	public static    void resetAppRunCount()
	{
		com.torvatro.uimodels.common.ISharedPreferencesEditor editor = com.torvatro.uimodels.model.ModelFactory.getSharedPreferences().getEditor();
		editor.putInt("appRunCount", 0).commit();
	}
	
	
	/**
	 * Restarts the whole waiting period: a new first-launch time, needs-review set back to true,
	 * and a run count of 0. The never-rate flag is left as it is.
	 */
	public static    void resetApplicationRatingPref()
	{
		com.torvatro.uimodels.utils.RateAppDialogUtilityInternalImpl.resetAppFirstLaunchTime();
		com.torvatro.uimodels.utils.RateAppDialogUtilityInternalImpl.storeAppNeedsReview(true);
		com.torvatro.uimodels.utils.RateAppDialogUtilityInternalImpl.resetAppRunCount();
	}
	
	
	public static    void storeAppNeedsReview(boolean value)
	{
		com.torvatro.uimodels.model.ModelFactory.getSharedPreferences().getEditor().putBool("appNeedsReview", value).commit();
	}
	
	
	/**
	 * Reads, increments and writes in two separate preference accesses; for example a stored 14
	 * becomes 15, which reaches MAX_APP_RUN_COUNT.
	 */
	public static    void storeAppRunCount()
	{
		int currentRunCount = com.torvatro.uimodels.utils.RateAppDialogUtilityInternalImpl.getAppRunCount();
		currentRunCount++;
		com.torvatro.uimodels.model.ModelFactory.getSharedPreferences().getEditor().putInt("appRunCount", currentRunCount).commit();
	}
	
	
	/**
	 * Writes the first-launch time only when none is stored (0.0), so later launches keep the
	 * original timestamp. Within this class, only resetApplicationRatingPref moves it afterwards.
	 */
	public static    void storeFirstLaunchTime()
	{
		if (( com.torvatro.uimodels.utils.RateAppDialogUtilityInternalImpl.getFirstLaunchTime() == 0.0 ))
		{
			com.torvatro.uimodels.utils.RateAppDialogUtilityInternalImpl.resetAppFirstLaunchTime();
		}
		
	}
	
	
	/**
	 * Saves the running build's version code so that the next launch's forceRatingIfNeeded can
	 * compare against it.
	 */
	public static    void storeLastAppVersion()
	{
		com.torvatro.uimodels.model.ModelFactory.getSharedPreferences().getEditor().putInt("lastAppVersionCode", com.torvatro.uimodels.CoreImpl.getInstance().getApplicationModel().getApplicationInfo().getApplicationVersionCode()).commit();
	}
	
	
	public static    void storeNeverRatePreference(boolean flag)
	{
		com.torvatro.uimodels.model.ModelFactory.getSharedPreferences().getEditor().putBool("rateNever", flag).commit();
	}
	
	
	/**
	 * Written by onUserSelectionRateNow and read by cases 2 and 3 of forceRatingIfNeeded.
	 */
	public static    void storeRatedApplicationVersionCode(int versionCode)
	{
		com.torvatro.uimodels.model.ModelFactory.getSharedPreferences().getEditor().putInt("ratedAppVersionCode", versionCode).commit();
	}
	
	
	/**
	 * Dynamic field lookup: each of the six interface methods comes back as a closure bound to
	 * this instance. Any other name, including the static helpers, falls through to the
	 * superclass.
	 */
	@Override public    java.lang.Object __hx_getField(java.lang.String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		switch (field)
		{
			case "onUserSelectionRateNow":
			{
				return new haxe.lang.Closure(this, "onUserSelectionRateNow");
			}
			
			
			case "onUserSelectionRemindLater":
			{
				return new haxe.lang.Closure(this, "onUserSelectionRemindLater");
			}
			
			
			case "storeAuthenticationTime":
			{
				return new haxe.lang.Closure(this, "storeAuthenticationTime");
			}
			
			
			case "onUserSelectionNeverRate":
			{
				return new haxe.lang.Closure(this, "onUserSelectionNeverRate");
			}
			
			
			case "onApplicationCreate":
			{
				return new haxe.lang.Closure(this, "onApplicationCreate");
			}
			
			
			case "shouldDisplayRatingDialog":
			{
				return new haxe.lang.Closure(this, "shouldDisplayRatingDialog");
			}
			
			
			default:
			{
				break;
			}
			
		}
		
		return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
	}
	
	
	/**
	 * Dynamic invocation by name: the five void methods return null after running,
	 * shouldDisplayRatingDialog returns its boolean, and unknown names go to the superclass.
	 * dynargs is not read because none of these methods takes arguments.
	 */
	@Override public    java.lang.Object __hx_invokeField(java.lang.String field, haxe.root.Array dynargs)
	{
		switch (field)
		{
			case "onUserSelectionRateNow":
			{
				this.onUserSelectionRateNow();
				break;
			}
			
			
			case "onUserSelectionRemindLater":
			{
				this.onUserSelectionRemindLater();
				break;
			}
			
			
			case "storeAuthenticationTime":
			{
				this.storeAuthenticationTime();
				break;
			}
			
			
			case "onUserSelectionNeverRate":
			{
				this.onUserSelectionNeverRate();
				break;
			}
			
			
			case "onApplicationCreate":
			{
				this.onApplicationCreate();
				break;
			}
			
			
			case "shouldDisplayRatingDialog":
			{
				return this.shouldDisplayRatingDialog();
			}
			
			
			default:
			{
				return super.__hx_invokeField(field, dynargs);
			}
			
		}
		
		return null;
	}
	
	
	/**
	 * The order of these calls matters. storeFirstLaunchTime runs first, so a fresh install gets a
	 * timestamp even when no reset applies. forceRatingIfNeeded must see the previous version
	 * before storeLastAppVersion overwrites it. storeAppRunCount comes after any reset so that the
	 * current launch counts: a reset sets the count to 0 and this launch then makes it 1.
	 */
	public    void onApplicationCreate()
	{
		com.torvatro.uimodels.utils.RateAppDialogUtilityInternalImpl.storeFirstLaunchTime();
		com.torvatro.uimodels.utils.RateAppDialogUtilityInternalImpl.forceRatingIfNeeded(com.torvatro.uimodels.CoreImpl.getInstance().getApplicationModel().getApplicationInfo().getApplicationVersionCode());
		com.torvatro.uimodels.utils.RateAppDialogUtilityInternalImpl.storeAppRunCount();
		com.torvatro.uimodels.utils.RateAppDialogUtilityInternalImpl.storeLastAppVersion();
	}
	
	
	public    void onUserSelectionNeverRate()
	{
		// Only sets the opt-out flag; shouldDisplayRatingDialog then returns false until
		// forceRatingIfNeeded clears the flag for a new build.
		com.torvatro.uimodels.utils.RateAppDialogUtilityInternalImpl.storeNeverRatePreference(true);
	}
	
	
	public    void onUserSelectionRateNow()
	{
		// Clearing needs-review blocks the prompt, and the rated version recorded here is what
		// forceRatingIfNeeded compares against on later builds.
		com.torvatro.uimodels.utils.RateAppDialogUtilityInternalImpl.storeAppNeedsReview(false);
		com.torvatro.uimodels.utils.RateAppDialogUtilityInternalImpl.storeRatedApplicationVersionCode(com.torvatro.uimodels.CoreImpl.getInstance().getApplicationModel().getApplicationInfo().getApplicationVersionCode());
	}
	
	
	public    void onUserSelectionRemindLater()
	{
		// Sets no flag; instead it restarts the waiting period, so the run count and first-launch
		// interval must be met again from now.
		com.torvatro.uimodels.utils.RateAppDialogUtilityInternalImpl.resetApplicationRatingPref();
	}
	
	
	/**
	 * Returns true only when every gate passes, checked in this order: the never-rate flag is
	 * false, needs-review is true, the run count is at least MAX_APP_RUN_COUNT, more than
	 * MILLIS_AFTER_FIRST_LAUNCH has passed since the stored first launch, and more than
	 * MILLIS_FOR_PROMPT_TO_RATE has passed since the stored authentication time.
	 */
	public    boolean shouldDisplayRatingDialog()
	{
		boolean neverRateStatus = com.torvatro.uimodels.utils.RateAppDialogUtilityInternalImpl.getNeverRatePreference();
		if (( ! (neverRateStatus) ))
		{
			haxe.lang.Runtime.callField(com.torvatro.core.util.Logger.get(), "log", new haxe.root.Array(new java.lang.Object[]{com.torvatro.core.util.LogLevel.INFO, com.torvatro.uimodels.utils.RateAppDialogUtilityInternalImpl.TAG, ( ( com.torvatro.uimodels.utils.RateAppDialogUtilityInternalImpl.TAG + haxe.lang.Runtime.toString("NeverRate flag is false") )) }));
			boolean needsRateAppReview = com.torvatro.uimodels.utils.RateAppDialogUtilityInternalImpl.getAppNeedsReview();
			if (needsRateAppReview)
			{
				haxe.lang.Runtime.callField(com.torvatro.core.util.Logger.get(), "log", new haxe.root.Array(new java.lang.Object[]{com.torvatro.core.util.LogLevel.INFO, com.torvatro.uimodels.utils.RateAppDialogUtilityInternalImpl.TAG, ( com.torvatro.uimodels.utils.RateAppDialogUtilityInternalImpl.TAG + "First Launch Time :: " + haxe.lang.Runtime.toString(com.torvatro.uimodels.utils.RateAppDialogUtilityInternalImpl.getFirstLaunchTime()) ) }));
				haxe.root.Date now = com.torvatro.core.ds.DateUtilities.getNowTime();
				if (now.calendar == null)
				{
					now.calendar = new java.util.GregorianCalendar();
					now.calendar.setTimeInMillis(now.utcCalendar.getTimeInMillis());
				}
				
				double nowTime = haxe.lang.Runtime.toDouble(now.calendar.getTimeInMillis());
				haxe.lang.Runtime.callField(com.torvatro.core.util.Logger.get(), "log", new haxe.root.Array(new java.lang.Object[]{com.torvatro.core.util.LogLevel.INFO, com.torvatro.uimodels.utils.RateAppDialogUtilityInternalImpl.TAG, ( com.torvatro.uimodels.utils.RateAppDialogUtilityInternalImpl.TAG + "Current Time :: " + haxe.lang.Runtime.toString(nowTime) ) }));
				haxe.lang.Runtime.callField(com.torvatro.core.util.Logger.get(), "log", new haxe.root.Array(new java.lang.Object[]{com.torvatro.core.util.LogLevel.INFO, com.torvatro.uimodels.utils.RateAppDialogUtilityInternalImpl.TAG, ( com.torvatro.uimodels.utils.RateAppDialogUtilityInternalImpl.TAG + "Total App Run Count :: " + com.torvatro.uimodels.utils.RateAppDialogUtilityInternalImpl.getAppRunCount() ) }));
				// At 14 runs this is false and the time checks below are skipped; at 15 or more
				// they run.
				boolean isAppRunCountMet = ( com.torvatro.uimodels.utils.RateAppDialogUtilityInternalImpl.getAppRunCount() >= com.torvatro.uimodels.utils.RateAppDialogUtilityInternalImpl.MAX_APP_RUN_COUNT );
				boolean isFirstLaunchMet = false;
				boolean isAuthTimeMet = false;
				// Each later check runs only if the previous one passed, so a flag left false can
				// mean the check was not reached as well as that it failed.
				if (isAppRunCountMet)
				{
					// Each check takes a fresh current time, building the local calendar from the
					// UTC one when it is missing, as resetAppFirstLaunchTime does.
					haxe.root.Date firstLaunchCheckTime = com.torvatro.core.ds.DateUtilities.getNowTime();
					if (firstLaunchCheckTime.calendar == null)
					{
						firstLaunchCheckTime.calendar = new java.util.GregorianCalendar();
						firstLaunchCheckTime.calendar.setTimeInMillis(firstLaunchCheckTime.utcCalendar.getTimeInMillis());
					}
					
					// The comparison is strict, so an elapsed time exactly equal to the interval
					// does not count.
					isFirstLaunchMet = ( ( haxe.lang.Runtime.toDouble(firstLaunchCheckTime.calendar.getTimeInMillis()) - com.torvatro.uimodels.utils.RateAppDialogUtilityInternalImpl.getFirstLaunchTime() ) > com.torvatro.uimodels.utils.RateAppDialogUtilityInternalImpl.MILLIS_AFTER_FIRST_LAUNCH );
					if (isFirstLaunchMet)
					{
						haxe.root.Date authCheckTime = com.torvatro.core.ds.DateUtilities.getNowTime();
						if (authCheckTime.calendar == null)
						{
							authCheckTime.calendar = new java.util.GregorianCalendar();
							authCheckTime.calendar.setTimeInMillis(authCheckTime.utcCalendar.getTimeInMillis());
						}
						
						// Also strict; with no authentication time stored, the subtrahend is 0.0
						// and this passes.
						isAuthTimeMet = ( ( haxe.lang.Runtime.toDouble(authCheckTime.calendar.getTimeInMillis()) - com.torvatro.uimodels.utils.RateAppDialogUtilityInternalImpl.getAuthenticationTime() ) > com.torvatro.uimodels.utils.RateAppDialogUtilityInternalImpl.MILLIS_FOR_PROMPT_TO_RATE );
					}
					
				}
				
				boolean result = ( ( isAppRunCountMet && isFirstLaunchMet ) && isAuthTimeMet );
				if (result)
				{
					// The logging in this branch has no effect on the outcome; the method returns
					// true right after it.
					haxe.lang.Runtime.callField(com.torvatro.core.util.Logger.get(), "log", new haxe.root.Array(new java.lang.Object[]{com.torvatro.core.util.LogLevel.INFO, com.torvatro.uimodels.utils.RateAppDialogUtilityInternalImpl.TAG, ( ( com.torvatro.uimodels.utils.RateAppDialogUtilityInternalImpl.TAG + haxe.lang.Runtime.toString("All condtions are met for showing the rating dialog.") )) }));
					haxe.root.Date current = com.torvatro.core.ds.DateUtilities.getNowTime();
					if (current.calendar == null)
					{
						current.calendar = new java.util.GregorianCalendar();
						current.calendar.setTimeInMillis(current.utcCalendar.getTimeInMillis());
					}
					
					double currentTime = haxe.lang.Runtime.toDouble(current.calendar.getTimeInMillis());
					haxe.lang.Runtime.callField(com.torvatro.core.util.Logger.get(), "log", new haxe.root.Array(new java.lang.Object[]{com.torvatro.core.util.LogLevel.INFO, com.torvatro.uimodels.utils.RateAppDialogUtilityInternalImpl.TAG, ( com.torvatro.uimodels.utils.RateAppDialogUtilityInternalImpl.TAG + "Current Time :: " + haxe.lang.Runtime.toString(currentTime) ) }));
					haxe.lang.Runtime.callField(com.torvatro.core.util.Logger.get(), "log", new haxe.root.Array(new java.lang.Object[]{com.torvatro.core.util.LogLevel.INFO, com.torvatro.uimodels.utils.RateAppDialogUtilityInternalImpl.TAG, ( com.torvatro.uimodels.utils.RateAppDialogUtilityInternalImpl.TAG + "First Auth Time :: " + haxe.lang.Runtime.toString(com.torvatro.uimodels.utils.RateAppDialogUtilityInternalImpl.getAuthenticationTime()) ) }));
					haxe.lang.Runtime.callField(com.torvatro.core.util.Logger.get(), "log", new haxe.root.Array(new java.lang.Object[]{com.torvatro.core.util.LogLevel.INFO, com.torvatro.uimodels.utils.RateAppDialogUtilityInternalImpl.TAG, ( com.torvatro.uimodels.utils.RateAppDialogUtilityInternalImpl.TAG + "Time to Compare :: " + haxe.lang.Runtime.toString(com.torvatro.uimodels.utils.RateAppDialogUtilityInternalImpl.MILLIS_AFTER_FIRST_LAUNCH) ) }));
					return true;
				}
				
			}
			
		}
		
		return false;
	}
	
	
	/**
	 * Stamps the current local-calendar time in milliseconds. shouldDisplayRatingDialog holds the
	 * prompt back until more than MILLIS_FOR_PROMPT_TO_RATE has passed since this call.
	 */
	public    void storeAuthenticationTime()
	{
		com.torvatro.uimodels.common.ISharedPreferencesEditor editor = com.torvatro.uimodels.model.ModelFactory.getSharedPreferences().getEditor();
		haxe.root.Date now = com.torvatro.core.ds.DateUtilities.getNowTime();
		if (now.calendar == null)
		{
			now.calendar = new java.util.GregorianCalendar();
			now.calendar.setTimeInMillis(now.utcCalendar.getTimeInMillis());
		}
		
		editor.putFloat("timeOfLastAuthentication", haxe.lang.Runtime.toDouble(now.calendar.getTimeInMillis())).commit();
	}
	
	
	/**
	 * Log tag, also prefixed to each message text.
	 */
	public static  java.lang.String TAG = "RateAppDialogUtility";
	
	/**
	 * Minimum time since first launch, compared as a strict excess in shouldDisplayRatingDialog.
	 */
	public static  double MILLIS_AFTER_FIRST_LAUNCH = 14 * com.torvatro.uimodels.utils.TimeConstants.MILLIS_PER_DAY;
	
	/**
	 * Inclusive launch-count threshold: 15 runs qualifies.
	 */
	public static  int MAX_APP_RUN_COUNT = 15;
	
	/**
	 * Minimum gap after the last authentication, compared in milliseconds against the stored
	 * timestamp.
	 */
	public static  int MILLIS_FOR_PROMPT_TO_RATE = 30 * com.torvatro.uimodels.utils.TimeConstants.MILLIS_PER_SECOND;
	
}
