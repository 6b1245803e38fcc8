package com.torvatro.uimodels.model.home;

import com.torvatro.androidsupport.AndroidSupport;
import com.torvatro.core.dependencyvalues.RuntimeValues;
import com.torvatro.core.ds.DateUtilities;
import com.torvatro.core.querypatterns.IQueryQuestionAnswer;
import com.torvatro.core.trio.CollectionFeedItemDetails;
import com.torvatro.core.trio.ContentFeedItemDetails;
import com.torvatro.core.trio.ErrorCode;
import com.torvatro.core.trio.FeedContentType;
import com.torvatro.core.trio.FeedItem;
import com.torvatro.core.trio.FeedUiAction;
import com.torvatro.core.trio.LinearProviderFeedItemDetails;
import com.torvatro.core.trio.OfferFeedItemDetails;
import com.torvatro.core.trio.ScreenUiNavigateAction;
import com.torvatro.core.trio.TrioError;
import com.torvatro.core.trio.TrioHelpers;
import com.torvatro.core.trio.UiAction;
import com.torvatro.core.trio.UiLaunchPoint;
import com.torvatro.core.trio.UiLaunchPointUtils;
import com.torvatro.core.trio.UiLaunchType;
import com.torvatro.core.trio.UiLaunchTypeUtils;
import com.torvatro.core.trio.UiNavigateAction;
import com.torvatro.core.util.Asserts;
import com.torvatro.core.util.CoreThread;
import com.torvatro.core.util.LogLevel;
import com.torvatro.core.util.Logger;
import com.torvatro.shared.util.CurrentDevice;
import com.torvatro.shared.util.RuntimeValueEnum;
import com.torvatro.uimodels.LiveEventLogger;
import com.torvatro.uimodels.logger.AnalyticsUtils;
import com.torvatro.uimodels.model.ListItemModel;
import com.torvatro.uimodels.model.infocard.InfoCardModelProvider;
import com.torvatro.uimodels.model.partners.VideoPartnerUtils;
import haxe.ds.StringMap;
import haxe.lang.DynamicObject;
import haxe.lang.StringExt;
import haxe.root.Array;
import haxe.root.EReg;
import haxe.root.Std;
import haxe.root.Type;

public class FeedListItemModelImpl extends ListItemModel implements FeedListItemModel, InfoCardModelProvider
{
	public static String TAG;

	public FeedItem mFeedItem;
    public FeedListItemSelectionDelegate mSelectionDelegate;
    public IQueryQuestionAnswer mSubscribeQuery;
    public ISubscribeOrUnsubscribeOnePassInternalListener mSubscribeOrUnsubscribeOnePassInternalListener;
    /**
     * hideItem() only ever clears this flag.
     */
    public boolean mDisplayed;
    public IUiActionListener mActionListener;

    @Override
    public boolean isMovieFeed() {
        // Every field read is preceded by auditGetValue with the field number, whether it was
        // already queried, and whether it is present. This repeats even for a field read a moment
        // earlier.
        mFeedItem.mDescriptor.auditGetValue(369, mFeedItem.mHasCalled.exists(369), mFeedItem.mFields.exists(369));
        // A missing or null action fails instanceof, so the item is not a movie.
        if (!(mFeedItem.mFields.get(369) instanceof FeedUiAction)) {
            return false;
        }
        mFeedItem.mDescriptor.auditGetValue(369, mFeedItem.mHasCalled.exists(369), mFeedItem.mFields.exists(369));
        Object contentType = ((FeedUiAction) mFeedItem.mFields.get(369)).mFields.get(1233);
        return (FeedContentType) contentType == FeedContentType.MOVIE;
    }

    @Override
	public boolean isExpandable()
	{
		mFeedItem.mDescriptor.auditGetValue(369, mFeedItem.mHasCalled.exists(369), mFeedItem.mFields.exists(369));
		if (!(mFeedItem.mFields.get(369) instanceof FeedUiAction)) {
			return false;
		}
		mFeedItem.mDescriptor.auditGetValue(369, mFeedItem.mHasCalled.exists(369), mFeedItem.mFields.exists(369));
		FeedUiAction action = (FeedUiAction) mFeedItem.mFields.get(369);
		// Presence check on the feed target: marks it as queried without auditing a read
		action.mHasCalled.set(1232, Boolean.valueOf(true));
		return action.mFields.get(1232) != null;
	}

	@Override
	public boolean isExpandableToFeed()
	{
        if (!isExpandable()) {
            return false;
        }
        mFeedItem.mDescriptor.auditGetValue(369, mFeedItem.mHasCalled.exists(369), mFeedItem.mFields.exists(369));
        FeedUiAction action = (FeedUiAction) mFeedItem.mFields.get(369);
        action.mDescriptor.auditGetValue(1232, action.mHasCalled.exists(1232), action.mFields.exists(1232));
        // Expanding to a feed needs a FeedUiAction target whose content type (1233) is FEED.
        if (!(action.mFields.get(1232) instanceof FeedUiAction)) {
            return false;
        }
        mFeedItem.mDescriptor.auditGetValue(369, mFeedItem.mHasCalled.exists(369), mFeedItem.mFields.exists(369));
        FeedUiAction action1 = (FeedUiAction) mFeedItem.mFields.get(369);
        action1.mDescriptor.auditGetValue(1232, action1.mHasCalled.exists(1232), action1.mFields.exists(1232));
        Object contentType = ((FeedUiAction) action1.mFields.get(1232)).mFields.get(1233);
        return (FeedContentType) contentType == FeedContentType.FEED;
	}

	@Override
	public boolean isExpandableToScreenDestination()
	{
		if (!isExpandable()) {
			return false;
		}
		mFeedItem.mDescriptor.auditGetValue(369, mFeedItem.mHasCalled.exists(369), mFeedItem.mFields.exists(369));
		FeedUiAction action = (FeedUiAction) mFeedItem.mFields.get(369);
		action.mDescriptor.auditGetValue(1232, action.mHasCalled.exists(1232), action.mFields.exists(1232));
		// Unlike the feed case, a screen destination is recognised by the target's class alone.
		return action.mFields.get(1232) instanceof ScreenUiNavigateAction;
	}

    @Override
    public boolean isDisplayed() { return mDisplayed; }

    @Override
    public void hideItem() { mDisplayed = false; }

    @Override
    public boolean inSelectionMode() { return (mSelectionDelegate != null) ? mSelectionDelegate.inSelectionMode() : false; }

    @Override
    public boolean isSelected() { return (mSelectionDelegate != null) && mSelectionDelegate.isSelected(this); }

    @Override
    public void onItemExpanded()
    {
		// Callers must check isExpandable() first. Otherwise this raises an internal assertion and
		// handles nothing.
		if (isExpandable()) {
			mFeedItem.mDescriptor.auditGetValue(369, mFeedItem.mHasCalled.exists(369), mFeedItem.mFields.exists(369));
			FeedUiAction action = (FeedUiAction) mFeedItem.mFields.get(369);
			action.mDescriptor.auditGetValue(1232, action.mHasCalled.exists(1232), action.mFields.exists(1232));
			handleAction((UiAction) action.mFields.get(1232));
		} else{
			Asserts.INTERNAL_fail(false, false, "false",
					"Attempting to expand non expandable FeedListItemModel, check isExpandable() first!",
					new DynamicObject(new String[]{"className", "fileName", "methodName"},
					new Object[]{"com.torvatro.uimodels.model.home.FeedListItemModelImpl", "FeedListItemModelImpl.hx",
					"onItemExpanded"}, new String[]{"lineNumber"}, new double[]{1242.0}));
		}
    }

	/**
	 * Called when this FeedListItem is clicked
	 */
	@Override
	public void onItemSelected()
	{
        // Both analytics events are logged before the action runs, so they are recorded even if
        // handling the action changes the screen.
        logItemSelectedEvent();
        logFeedItemActionEvent();
		mFeedItem.mDescriptor.auditGetValue(369, mFeedItem.mHasCalled.exists(369), mFeedItem.mFields.exists(369));
		// Field 369 is the item's action. Selection hands it over whatever its concrete type,
		// while expansion hands over its 1232 target instead.
		handleAction((UiAction) mFeedItem.mFields.get(369));
	}

	/**
	 * The packageName entry is left out when the package name is null, and the other four entries
	 * are always set.
	 */
	public void logAppLaunchEvnet(String uiLaunchPointString, String packageName, String appLaunchString) {
		StringMap<String> appLaunchMetaData = new StringMap<>();
		if (packageName != null) {
			appLaunchMetaData.set("packageName", packageName);
		}

		// The launch point name goes name, then number, then index, then enum, then back to
		// number, so the logged value is the numeric code rather than the name. With no launch
		// point the value is "0".
		String launchPointNumber = (uiLaunchPointString != null)
				? Std.string(Integer.valueOf(TrioHelpers.enumNumberFromIndex(Type.enumIndex((UiLaunchPoint) Type.createEnumIndex(UiLaunchPoint.class,
				TrioHelpers.enumIndexFromNumber(TrioHelpers.enumNumberFromName(uiLaunchPointString, UiLaunchPointUtils.gNameToNumber,
				"com.torvatro.core.trio.UiLaunchPoint.fromString() - unknown string:"), UiLaunchPointUtils.gNumbers,
				"com.torvatro.core.trio.UiLaunchPoint.fromString() - unknown index:"), null)), UiLaunchPointUtils.gNumbers)))
				: "0";

		appLaunchMetaData.set("launchPoint", launchPointNumber);
		// The launch type is always the number at index 1 of UiLaunchTypeUtils.gNumbers. It does
		// not depend on this item.
		appLaunchMetaData.set("launchType",
				Std.string(Integer.valueOf(TrioHelpers.enumNumberFromIndex(1, UiLaunchTypeUtils.gNumbers))));
		appLaunchMetaData.set("uri", appLaunchString);
		appLaunchMetaData.set("appLaunchTime",
				DateUtilities.formatToDayMonthYear24hTime(DateUtilities.getNowTime()));

		AnalyticsUtils.logEvent("appLaunch", appLaunchMetaData);
	}

	public boolean isAndroidAppFeedName(String feedName) {
		// Only these two exact feed names count. The comparison is by value, not by reference.
		return haxe.lang.Runtime.valEq(feedName, "/managedapps") || haxe.lang.Runtime.valEq(feedName, "/featuredapps");
	}

	public void launchAndroidApplication(String uri, String packageName){
		if(RuntimeValues.getBool(RuntimeValueEnum.ENABLE_LIVE_LOG_FOR_THIRD_PARTY_APP_LIFECYCLE, null, null)){
			LiveEventLogger.createAndSendAppLaunchEvent(uri);
		}

		// Without a listener, or with a null launch point, no Netflix rewrite happens and the
		// launch is logged with launch point "0".
		String uiLaunchPoint = (mActionListener != null && mActionListener.onGetUiLaunchPoint() != null) ? mActionListener.onGetUiLaunchPoint() : null;

        // Netflix launch strings get their trailing ";end" replaced by a deep link carrying the
        // source type and, when one is known, the track id.
		if ( uiLaunchPoint != null ) {
			// The package name is looked for at offset 14 of the uri, so only launch strings whose
			// fixed-length prefix is directly followed by "com.netflix.ninja" are rewritten.
			if (StringExt.indexOf(StringExt.substring(uri, 14, null), "com.netflix.ninja", null) == 0) {
				// The pattern is anchored with $, so a uri that does not end in ";end" matches
				// nothing and is launched unchanged.
				EReg replaceEndRegEx = new EReg(";end$", "");

				UiLaunchPoint launchPoint = (UiLaunchPoint) Type.createEnumIndex(UiLaunchPoint.class,
						TrioHelpers.enumIndexFromNumber(TrioHelpers.enumNumberFromName(uiLaunchPoint,
						UiLaunchPointUtils.gNameToNumber,
						"com.torvatro.core.trio.UiLaunchPoint.fromString() - unknown string:"), UiLaunchPointUtils.gNumbers,
						"com.torvatro.core.trio.UiLaunchPoint.fromString() - unknown index:"), null);
				String sourceType = VideoPartnerUtils.getNetflixSourceType(launchPoint, UiLaunchType.TOP_LEVEL);
				String trackId = VideoPartnerUtils.getNetflixTrackId(sourceType);
				// With sourceType "x" and an empty trackId the tail becomes
				// ";S.deeplink=source_type%3Dx;action=android.intent.action.VIEW;end". %3D and %26
				// are the URL-encoded "=" and "&", and the trackId pair is left out when trackId
				// is "".
				String replacementNetflixAppLaunchStr = ";S.deeplink=source_type%3D" + sourceType +
						(!haxe.lang.Runtime.valEq(trackId, "") ? "%26trackId%3D" + trackId : "") +
						";action=android.intent.action.VIEW;end";

				uri = replaceEndRegEx.replace(uri, replacementNetflixAppLaunchStr);
			}
		}

		// The analytics event records the rewritten uri, so logging has to come after the rewrite
		// and before the launch.
		logAppLaunchEvnet(uiLaunchPoint, packageName, uri);

		AndroidSupport.launchApplication(uri);
	}

    public void logFeedItemActionEvent()
        {

        // The event needs both a current device and its body id. Either one missing only logs a
        // warning and skips the event.
        if (!CurrentDevice.hasCurrentDevice()) {
            haxe.lang.Runtime.callField(Logger.get(), "log",
                    new Array(new Object[]{LogLevel.WARNING, TAG,
                    "logFeedItemActionEvent:Failed to log display event due to no device"}));
            return;
        }

        String bodyId = CurrentDevice.get().getBodyId();

        if (bodyId == null)
        {
            haxe.lang.Runtime.callField(Logger.get(), "log",
                    new Array(new Object[]{LogLevel.WARNING, TAG,
                    "logFeedItemActionEvent:Failed to log display event due to null bodyId"}));
            return;
        }

        // The bodyId is captured here and handed to the core thread, where the event is sent.
        CoreThread.transferToCoreThread(new FeedListItemModelImpl_logFeedItemActionEvent_2007__Fun(bodyId, this));

    }

    public void logItemSelectedEvent()
    {

        StringMap<String> metaData = new StringMap<>();

        boolean hasFeedItem = (mFeedItem != null);

        boolean isContentFeedItemDetails = false;
        if (hasFeedItem)
        {
            mFeedItem.mDescriptor.auditGetValue(1214, mFeedItem.mHasCalled.exists(1214), mFeedItem.mFields.exists(1214));
            isContentFeedItemDetails = mFeedItem.mFields.get(1214) instanceof ContentFeedItemDetails;
        }

        boolean isContentOrFeedItem = (hasFeedItem && isContentFeedItemDetails);

        boolean isCollectionFeedItemDetails = false;
        // Each detail type is tested only while no earlier type has matched. Only these four types
        // of field 1214 produce an itemSelectedEvent, and any other type logs nothing.
        if (!isContentOrFeedItem)
        {
            mFeedItem.mDescriptor.auditGetValue(1214, mFeedItem.mHasCalled.exists(1214), mFeedItem.mFields.exists(1214));
            isCollectionFeedItemDetails = mFeedItem.mFields.get(1214) instanceof CollectionFeedItemDetails;
        }

        isContentOrFeedItem = (isContentOrFeedItem || isCollectionFeedItemDetails);

        boolean isOfferFeedItemDetails = false;
        if (!isContentOrFeedItem)
        {
            mFeedItem.mDescriptor.auditGetValue(1214, mFeedItem.mHasCalled.exists(1214), mFeedItem.mFields.exists(1214));
            isOfferFeedItemDetails = mFeedItem.mFields.get(1214) instanceof OfferFeedItemDetails;
        }

        isContentOrFeedItem = (isContentOrFeedItem || isOfferFeedItemDetails);

        boolean isLinearProviderFeedItemDetails = false;
        if (!isContentOrFeedItem)
        {
            mFeedItem.mDescriptor.auditGetValue(1214, mFeedItem.mHasCalled.exists(1214), mFeedItem.mFields.exists(1214));
            isLinearProviderFeedItemDetails = mFeedItem.mFields.get(1214) instanceof LinearProviderFeedItemDetails;
        }

        boolean isKnownType = (isContentOrFeedItem || isLinearProviderFeedItemDetails);

        if (isKnownType)
        {

            metaData.set("source", "WTW");

            mFeedItem.mDescriptor.auditGetValue(367, mFeedItem.mHasCalled.exists(367), mFeedItem.mFields.exists(367));
            boolean hasListName = haxe.lang.Runtime.toString(mFeedItem.mFields.get(367)) != null;

            boolean isListNameNonEmpty = false;
            if (hasListName)
            {
                mFeedItem.mDescriptor.auditGetValue(367, mFeedItem.mHasCalled.exists(367), mFeedItem.mFields.exists(367));
                isListNameNonEmpty = haxe.lang.Runtime.toString(mFeedItem.mFields.get(367)).length() != 0;
            }

            String listName;
            // A null or empty list name falls back to "whatToWatchList".
            if (hasListName && isListNameNonEmpty)
            {
                mFeedItem.mDescriptor.auditGetValue(367, mFeedItem.mHasCalled.exists(367), mFeedItem.mFields.exists(367));
                listName = haxe.lang.Runtime.toString(mFeedItem.mFields.get(367));
            }
            else
            {
                listName = "whatToWatchList";
            }

            metaData.set("listName", listName);

            AnalyticsUtils.createSelectedItemMetaData(mFeedItem, metaData);

            AnalyticsUtils.logEvent("itemSelectedEvent", metaData);
        }

    }

	public boolean isNetflixDeepLink() {
		mFeedItem.mDescriptor.auditGetValue(369, mFeedItem.mHasCalled.exists(369), mFeedItem.mFields.exists(369));
		if (mFeedItem.mFields.get(369) instanceof UiNavigateAction) {
			mFeedItem.mDescriptor.auditGetValue(369, mFeedItem.mHasCalled.exists(369), mFeedItem.mFields.exists(369));
			UiNavigateAction action = (UiNavigateAction) mFeedItem.mFields.get(369);
			action.mDescriptor.auditGetValue(1369, action.mHasCalled.exists(1369), action.mFields.exists(1369));
			String deepLink = haxe.lang.Runtime.toString(action.mFields.get(1369));
			// This is true only for a UiNavigateAction whose field 1369 contains "partnerOfferId"
			// anywhere. A null value counts as no deep link.
			if (deepLink != null && StringExt.indexOf(deepLink, "partnerOfferId", null) >= 0) {
				return true;
			}
		}
		return false;
	}

	public void onSubscribeResponse()
	{
		// The query is destroyed before the listener is told the operation is done.
		destroySubscribeQuery();
		if (mSubscribeOrUnsubscribeOnePassInternalListener != null)
		{
			mSubscribeOrUnsubscribeOnePassInternalListener.onSubscribeOrUnsubscribeDone();
		}
	}

	public void onSubscribeError()
	{
		String errorStr = "";
		// The error code and text are read from the response before destroySubscribeQuery runs.
		// Without a TrioError response the log line carries no suffix.
		if (mSubscribeQuery != null && mSubscribeQuery.get_response() instanceof TrioError)
		{
			TrioError error = (TrioError)mSubscribeQuery.get_response();
			error.mDescriptor.auditGetValue(955, error.mHasCalled.exists(955), error.mFields.exists(955));
			String errorCode = Std.string((ErrorCode) error.mFields.get(955));
			error.mDescriptor.auditGetValue(956, error.mHasCalled.exists(956), error.mFields.exists(956));
			errorStr = " : " + errorCode + " - " + haxe.lang.Runtime.toString(error.mFields.get(956));
		}

		destroySubscribeQuery();
		if (mSubscribeOrUnsubscribeOnePassInternalListener != null)
		{
			mSubscribeOrUnsubscribeOnePassInternalListener.onSubscribeOrUnsubscribeDone();
		}

		haxe.lang.Runtime.callField(Logger.get(), "log",
				new Array(new Object[]{LogLevel.ERROR, TAG, "OnePass Subscribe Error!" + errorStr}));
	}

}
