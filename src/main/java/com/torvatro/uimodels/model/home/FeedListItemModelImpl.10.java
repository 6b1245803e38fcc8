package com.torvatro.uimodels.model.home;
import com.torvatro.core.querypatterns.IQueryQuestionAnswer;
import com.torvatro.core.trio.ConsumptionSource;
import com.torvatro.core.trio.DeletionPolicy;
import com.torvatro.core.trio.ErrorCode;
import com.torvatro.core.trio.FeedItem;
import com.torvatro.core.trio.Id;
import com.torvatro.core.trio.SeasonPassSource;
import com.torvatro.core.trio.TrioError;
import com.torvatro.core.util.CoreThread;
import com.torvatro.core.util.LogLevel;
import com.torvatro.core.util.Logger;
import com.torvatro.shared.common.ModelErrorImpl;
import com.torvatro.shared.util.CurrentDevice;
import com.torvatro.shim.net.ShimUtil;
import com.torvatro.uimodels.logger.AnalyticsUtils;
import com.torvatro.uimodels.model.IModelListener;
import com.torvatro.uimodels.model.ListItemModel;
import com.torvatro.uimodels.model.infocard.InfoCardModelProvider;
import haxe.ds.StringMap;
import haxe.root.Array;
import haxe.root.Std;

/**
 * List item model for a feed entry that can create or cancel a OnePass for its feed item and
 * report each attempt to analytics.
 */
public class FeedListItemModelImpl extends ListItemModel implements InfoCardModelProvider, FeedListItemModel
{
public static String TAG;
public String mFeedItemFindCallId;
public Id mSubscriptionId;
public ISubscribeOrUnsubscribeOnePassInternalListener mSubscribeOrUnsubscribeOnePassInternalListener;
public IUiActionListener mActionListener;
public FeedItem mFeedItem;
public IQueryQuestionAnswer mUnsubscribeQuery;
public FeedListItemSelectionDelegate mSelectionDelegate;

/**
 * Respond to unsubscribe error
 */
public void onUnsubscribeError()
{
    // Stays empty unless the query's response is a TrioError, so the log line then carries no
    // details.
    String detailsString = "";
    if (mUnsubscribeQuery != null && mUnsubscribeQuery.get_response() instanceof TrioError)
    {
        TrioError trioError = (TrioError) mUnsubscribeQuery.get_response();
        // Each field is audited before it is read, as every field read in this class is.
        trioError.mDescriptor.auditGetValue(955, trioError.mHasCalled.exists(955), trioError.mFields.exists(955));
        String errorCode = Std.string((ErrorCode) trioError.mFields.get(955));
        trioError.mDescriptor.auditGetValue(956, trioError.mHasCalled.exists(956), trioError.mFields.exists(956));
        detailsString += " : " + errorCode + " - " + haxe.lang.Runtime.toString(trioError.mFields.get(956));
    }
    // Both the error and response paths drop the query before telling the listener, so the
    // listener is told the operation is done either way.
    destroyUnsubscribeQuery();
    if (mSubscribeOrUnsubscribeOnePassInternalListener != null)
    {
        mSubscribeOrUnsubscribeOnePassInternalListener.onSubscribeOrUnsubscribeDone();
    }

    haxe.lang.Runtime.callField(Logger.get(), "log",
            new Array(new Object[]{LogLevel.ERROR, TAG, "OnePass Unsubscribe Error!" + detailsString}));
}

/**
 * Respond to unsubscribe response
 */
public void onUnsubscribeResponse()
{
    destroyUnsubscribeQuery();
    if (mSubscribeOrUnsubscribeOnePassInternalListener != null)
    {
        mSubscribeOrUnsubscribeOnePassInternalListener.onSubscribeOrUnsubscribeDone();
    }
}

@Override
public void setActionListener(IUiActionListener listener)
{
    this.mActionListener = listener;
}

public void setFeedItemFindCallId(String findCallId)
{
    this.mFeedItemFindCallId = findCallId;
}

public void setModelError(String errorMsg)
{
    // Model errors go out only on non-mobile devices, and only when the action listener also
    // implements IModelListener; otherwise they are dropped without a trace.
    if (!ShimUtil.isMobileDevice())
    {
        if (this.mActionListener instanceof IModelListener)
        {
            ((IModelListener) this.mActionListener).onModelError(ModelErrorImpl.createWithTrioErrorCode(ErrorCode.BAD_ARGUMENT, errorMsg));
        }
    }
}

@Override
public void setSelected(boolean selectState)
{
    if (mSelectionDelegate != null)
    {
        // With no delegate, selecting does nothing.
        mSelectionDelegate.beginSelection();

        mSelectionDelegate.selectItem(selectState, this);
    }
}

public void setSubscribeOrUnsubscribeOnepassListener(ISubscribeOrUnsubscribeOnePassInternalListener onePassInternalListener)
{
    this.mSubscribeOrUnsubscribeOnePassInternalListener = onePassInternalListener;
}

public void setSubscriptionId(Id subscriptionId)
{
    this.mSubscriptionId = subscriptionId;
}

public void subscribeOnePass()
{
    // A missing device or body id only logs a warning: no request is sent and no analytics event
    // is logged.
    if (!CurrentDevice.hasCurrentDevice())
    {
        haxe.lang.Runtime.callField(Logger.get(), "log",
                new Array(new Object[]{LogLevel.WARNING, TAG, "subscribeOnePass:Failed to subscribe due to has no device"}));
        return;
    }
    String bodyId = CurrentDevice.get().getBodyId();
    if (bodyId == null)
    {
        haxe.lang.Runtime.callField(Logger.get(), "log",
                new Array(new Object[]{LogLevel.WARNING, TAG, "subscribeOnePass:Failed to subscribe due to null bodyId"}));
        return;
    }

    // holder for the season pass source that is filled in on the core thread
    SeasonPassSource[] details = new SeasonPassSource[1];
    // One variable feeds both the request and the analytics, so the two report the same policy.
    DeletionPolicy deletionPolicy = DeletionPolicy.WHEN_SPACE_NEEDED;
    CoreThread.transferToCoreThread(new FeedListItemModelImpl_subscribeOnePass_2255__Fun(0, details, 0, deletionPolicy, bodyId, this));

    // setup analytics
    StringMap<String> eventInfo = new StringMap<>();
    eventInfo.set("deletionPolicy", Std.string(deletionPolicy));

    // The analytics below read details[0], so they rely on the core-thread call having set it by
    // this point.
    details[0].mDescriptor.auditGetValue(1951, details[0].mHasCalled.exists(1951), details[0].mFields.exists(1951));
    // "startFrom" is added only when this field is 1; for any other value the key is absent.
    if (haxe.lang.Runtime.toInt(details[0].mFields.get(1951)) == 1)
    {
        eventInfo.set("startFrom", "START_FROM_FIRST_AVAILABLE_SEASON");
    }
    details[0].mDescriptor.auditGetValue(1948, details[0].mHasCalled.exists(1948), details[0].mFields.exists(1948));
    eventInfo.set("include", Std.string((ConsumptionSource) details[0].mFields.get(1948)));
    // Start and stop recording are always logged as "0".
    eventInfo.set("startRecording", Std.string(0));
    eventInfo.set("stopRecording", Std.string(0));

    AnalyticsUtils.logSubscriptionOnePassEvent("createOnePass", this.mFeedItem, eventInfo);
}

public void unsubscribeOnePass()
{
    if (!CurrentDevice.hasCurrentDevice())
    {
        haxe.lang.Runtime.callField(Logger.get(), "log",
                new Array(new Object[]{LogLevel.WARNING, TAG, "unsubscribeOnePass:Failed to unsubscribe due to has no device"}));
        return;
    }
    String bodyId = CurrentDevice.get().getBodyId();
    if (bodyId == null)
    {
        haxe.lang.Runtime.callField(Logger.get(), "log",
                new Array(new Object[]{LogLevel.WARNING, TAG, "unsubscribeOnePass:Failed to unsubscribe due to null bodyId"}));
        return;
    }

    CoreThread.transferToCoreThread(new FeedListItemModelImpl_unsubscribeOnePass_2311__Fun(bodyId, this));

    // Logged right after the hand-off, whatever the outcome of the request.
    AnalyticsUtils.logSubscriptionOnePassEvent("cancelOnePass", this.mFeedItem, null);
}
}
