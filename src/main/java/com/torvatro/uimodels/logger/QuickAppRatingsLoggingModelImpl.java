/*
 * Logs the three stages of the quick rating prompt under one event name, QUICK_APP_RATING_EVENT,
 * which is why each stage is told apart by its APP_RATING_STATE value. The parameters differ by
 * stage. Shown and dismissed carry the show count, shown and submitted carry the app version, and
 * only submitted carries the response.
 */
package com.torvatro.uimodels.logger;

import haxe.ds.StringMap;
import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.root.Array;

/**
 * The quick app-rating prompt's analytics: shown, dismissed or answered, each as a
 * quickAppRatingEvent with its state.
 */
public class QuickAppRatingsLoggingModelImpl extends HxObject implements QuickAppRatingsLoggingModel
{
	public QuickAppRatingsLoggingModelImpl(EmptyObject empty)
	{
	}
	
	
	public QuickAppRatingsLoggingModelImpl()
	{
		QuickAppRatingsLoggingModelImpl.__hx_ctor_com_torvatro_uimodels_logger_QuickAppRatingsLoggingModelImpl(this);
	}
	
	
	public static void __hx_ctor_com_torvatro_uimodels_logger_QuickAppRatingsLoggingModelImpl(QuickAppRatingsLoggingModelImpl __hx_this)
	{
	}
	
	
	public static Object __hx_createEmpty()
	{
		return new QuickAppRatingsLoggingModelImpl(EmptyObject.EMPTY);
	}
	
	
	public static Object __hx_create(Array arr)
	{
		return new QuickAppRatingsLoggingModelImpl();
	}
	
	
	@Override public void logAppRatingRequested(String occurrence, int version)
	{
		StringMap<String> dws = new StringMap<String>();
		dws.set(AnalyticsConstants.APP_RATING_STATE, AnalyticsConstants.APP_RATING_STATE_SHOWN);
		// occurrence is passed as given, without any conversion to a number.
		dws.set(AnalyticsConstants.APP_RATING_SHOW_COUNT, occurrence);
		// The int version becomes a decimal string; for example, 42 is sent as "42".
		dws.set(AnalyticsConstants.CURRENT_APP_VERSION, Integer.toString(version));
		AnalyticsUtils.logEvent(AnalyticsConstants.QUICK_APP_RATING_EVENT, dws);
	}
	
	
	@Override public void logAppRatingDismiss(String occurrence)
	{
		StringMap<String> dws = new StringMap<String>();
		// A dismissal carries only its state and the show count, with no app version.
		dws.set(AnalyticsConstants.APP_RATING_STATE, AnalyticsConstants.APP_RATING_STATE_DISMISSED);
		dws.set(AnalyticsConstants.APP_RATING_SHOW_COUNT, occurrence);
		AnalyticsUtils.logEvent(AnalyticsConstants.QUICK_APP_RATING_EVENT, dws);
	}
	
	
	@Override public void logAppRatingSubmission(String rating, int version)
	{
		StringMap<String> dws = new StringMap<String>();
		dws.set(AnalyticsConstants.APP_RATING_STATE, AnalyticsConstants.APP_RATING_STATE_SUBMITTED);
		// The rating string is sent unchanged; this event carries no show count.
		dws.set(AnalyticsConstants.APP_RATING_RESPONSE, rating);
		dws.set(AnalyticsConstants.CURRENT_APP_VERSION, Integer.toString(version));
		AnalyticsUtils.logEvent(AnalyticsConstants.QUICK_APP_RATING_EVENT, dws);
	}
	
	
}
