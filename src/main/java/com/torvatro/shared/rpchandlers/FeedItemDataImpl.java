/*
 * Keeps one process-wide cache of featured-app FeedItemResults, reached through the singleton that
 * get creates lazily. setFeaturedApps stamps the current time when it stores results, and
 * getFeaturedApps returns them only while the stamp is recent enough. Storing null clears both the
 * results and the stamp. The __hx_ overrides let the runtime read and write the two instance
 * fields and call the three methods by name.
 */
package com.torvatro.shared.rpchandlers;

import com.torvatro.core.ds.DateUtilities;
import com.torvatro.core.ds.DatesPrecision;
import com.torvatro.core.trio.FeedItemResults;
import com.torvatro.core.util.DebugEnv;

import haxe.lang.Closure;
import haxe.lang.DynamicObject;
import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.root.Array;
import haxe.root.Date;

public class FeedItemDataImpl extends HxObject implements FeedItemData {
    public static int STORAGE_TIME_LIMIT_IN_HOURS = 24;
    public static DebugEnv gDebugEnv;
    /**
     * Created on the first get call and returned by every later call.
     */
    public static FeedItemDataImpl gFeedItemData;
    public FeedItemResults mFeedItemResults;
    /**
     * Set and cleared together with mFeedItemResults; null means nothing is cached.
     */
    public Date mTimestamp;

    public FeedItemDataImpl() {
        __hx_ctor_com_torvatro_shared_rpchandlers_FeedItemDataImpl(this);
    }

    public FeedItemDataImpl(EmptyObject empty) {}

    public static Object __hx_create(Array args) {
        return new FeedItemDataImpl();
    }

    public static Object __hx_createEmpty() {
        return new FeedItemDataImpl(EmptyObject.EMPTY);
    }

    public static void __hx_ctor_com_torvatro_shared_rpchandlers_FeedItemDataImpl(FeedItemDataImpl impl) {}

    public static FeedItemData get() {
        if (gFeedItemData == null) {
            gFeedItemData = new FeedItemDataImpl();
        }
        return gFeedItemData;
    }

    /**
     * Lets tests move the stamp: a stamp 25 hours old makes getFeaturedApps return null even
     * though the results remain stored.
     */
    public void TESTONLY_setTimestamp(Date value) {
        this.mTimestamp = value;
    }

    @Override
    public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties) {
        switch (field) {
            case "getFeaturedApps":
                return new Closure(this, "getFeaturedApps");
            case "setFeaturedApps":
                return new Closure(this, "setFeaturedApps");
            case "mFeedItemResults":
                return mFeedItemResults;
            case "TESTONLY_setTimestamp":
                return new Closure(this, "TESTONLY_setTimestamp");
            case "mTimestamp":
                return mTimestamp;
            default:
                break;
        }
        return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
    }

    @Override
    public void __hx_getFields(Array<String> fields) {
        fields.push("mTimestamp");
        fields.push("mFeedItemResults");
        super.__hx_getFields(fields);
    }

    @Override
    public Object __hx_invokeField(String field, Array args) {
        switch (field) {
            case "TESTONLY_setTimestamp":
                TESTONLY_setTimestamp((Date) args.__get(0));
                return null;
            case "setFeaturedApps":
                setFeaturedApps((FeedItemResults) args.__get(0));
                return null;
            case "getFeaturedApps":
                return getFeaturedApps();
            default:
                break;
        }
        return super.__hx_invokeField(field, args);
    }

    @Override
    public Object __hx_setField(String field, Object value, boolean handleProperties) {
        switch (field) {
            case "mTimestamp":
                mTimestamp = (Date) value;
                return value;
            case "mFeedItemResults":
                mFeedItemResults = (FeedItemResults) value;
                return value;
            default:
                break;
        }
        return super.__hx_setField(field, value, handleProperties);
    }

    // Cached results are only returned while younger than 24 hours
    @Override
    public FeedItemResults getFeaturedApps() {
        // Example: a difference of 23 hours returns the stored results, while 24 or more returns
        // null; the results stay in the field and are only hidden.
        Date timestamp = this.mTimestamp;
        if (timestamp != null
                && DateUtilities.diffInTwoDates(timestamp, DateUtilities.getNowTime(), DatesPrecision.HOURS) < 24.0) {
            return mFeedItemResults;
        }
        return null;
    }

    @Override
    public void setFeaturedApps(FeedItemResults feedItemResults) {
        // Non-null input replaces both the results and the stamp; null clears both, so
        // getFeaturedApps returns null at once.
        if (feedItemResults != null) {
            mTimestamp = DateUtilities.getNowTime();
            this.mFeedItemResults = feedItemResults;
            new DynamicObject(new String[0], new Object[0], new String[0], new double[0]);
        } else {
            this.mFeedItemResults = null;
            mTimestamp = null;
            new DynamicObject(new String[0], new Object[0], new String[0], new double[0]);
        }
    }
}
