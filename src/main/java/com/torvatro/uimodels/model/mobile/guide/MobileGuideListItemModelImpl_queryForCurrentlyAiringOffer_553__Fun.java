/*
 * Builds and starts a query for the offer airing on a captured channel right now. It reads the
 * current time twice and turns each reading into epoch seconds. It then asks the request builder
 * for an offer search over that window, using the current device body id, and stores the query on
 * the owner as mCurrentOfferQuery. Responses go to a second function that hands the captured
 * device and channel back to the owner. Errors go to an owner method bound by name.
 */
package com.torvatro.uimodels.model.mobile.guide;

import com.torvatro.core.ds.DateUtilities;
import com.torvatro.core.querypatterns.QueryPatterns;
import com.torvatro.core.trio.Channel;
import com.torvatro.core.trio.Id;
import com.torvatro.core.trio.OfferSearch;
import com.torvatro.core.trio.mindrpc.QueryProperties;
import com.torvatro.uimodels.CoreImpl;
import com.torvatro.uimodels.model.DeviceInternal;
import com.torvatro.uimodels.utils.CommonRequestBuilder;

import haxe.lang.Closure;
import haxe.lang.DynamicObject;
import haxe.lang.Function;
import haxe.root.Date;

import java.util.GregorianCalendar;

public class MobileGuideListItemModelImpl_queryForCurrentlyAiringOffer_553__Fun extends Function {
    public MobileGuideListItemModelImpl_queryForCurrentlyAiringOffer_553__Fun(DeviceInternal device, Channel channel, MobileGuideListItemModelImpl owner) {
        super(0, 0);
        this.device = device;
        this.channel = channel;
        this.owner = owner;
    }


    public DeviceInternal device;
    public Channel channel;
    public MobileGuideListItemModelImpl owner;
    @Override
    public Object __hx_invoke0_o() {
        Date t = DateUtilities.getNowTime();
        // The date may lack a local calendar. In that case one is built from its UTC calendar's
        // millis, so getTimeInMillis below has a value.
        if (t.calendar == null) {
            t.calendar = new GregorianCalendar();
            t.calendar.setTimeInMillis(t.utcCalendar.getTimeInMillis());
        }
        // Millis become seconds, so 5,500 ms gives 5.5.
        double nowEpooch = haxe.lang.Runtime.toDouble(t.calendar.getTimeInMillis()) / 1000.0;
        // A separate second reading, so the window end is one second past this later instant, not
        // past the first.
        Date t1 = DateUtilities.getNowTime();
        if (t1.calendar == null) {
            t1.calendar = new GregorianCalendar();
            t1.calendar.setTimeInMillis(t1.utcCalendar.getTimeInMillis());
        }
        // The search window is now to now plus one second (the request builder takes seconds),
        // matching only the offer airing at that instant.
        double nowPlusOneSecondEpooch = 1.0 + ( haxe.lang.Runtime.toDouble(t1.calendar.getTimeInMillis()) / 1000.0 );

        OfferSearch request = CommonRequestBuilder.createVideoPlayerOfferSearch(new Id(haxe.lang.Runtime.toString(CoreImpl.getInstanceInternal().getDeviceManagerInternal().getCurrentDeviceBodyId())), this.channel, nowEpooch, nowPlusOneSecondEpooch);

        owner.mCurrentOfferQuery = QueryPatterns.get_factory().createQuestionAnswer(request, MobileGuideListItemModelImpl.TAG, null, new QueryProperties(Boolean.valueOf(true), null, null));

        // Both handlers are added before start(), so a reply delivered during start still reaches
        // them. The DynamicObject carries caller position info for the signal.
        owner.mCurrentOfferQuery.get_responseSignal()
                .add(new MobileGuideListItemModelImpl_queryForCurrentlyAiringOffer_570__Fun(this.device, this.channel, owner), new DynamicObject(new String[]{"className", "fileName", "methodName"},new Object[] {"com.torvatro.uimodels.model.mobile.guide.MobileGuideListItemModelImpl", "MobileGuideListItemModelImpl.hx", "queryForCurrentlyAiringOffer"},new String[] {"lineNumber"},new double[]{570.0}));
        // Closure finds the error handler by method name, so renaming
        // handleCurrentlyAiringOfferSearchErrorResponse on the owner breaks this only at run time.
        owner.mCurrentOfferQuery.get_errorSignal()
                .add(new Closure(owner, "handleCurrentlyAiringOfferSearchErrorResponse"), new DynamicObject(new String[]{"className", "fileName", "methodName"},new Object[] {"com.torvatro.uimodels.model.mobile.guide.MobileGuideListItemModelImpl", "MobileGuideListItemModelImpl.hx", "queryForCurrentlyAiringOffer"},new String[] {"lineNumber"},new double[]{571.0}));
        owner.mCurrentOfferQuery.start(null, null);
        return null;
    }

}
