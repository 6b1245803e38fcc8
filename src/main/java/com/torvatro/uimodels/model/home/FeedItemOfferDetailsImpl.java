/*
 * Extends the content details with a new-airing flag and a duration. Offers inherit the content
 * constructor's -1 season and episode markers and its 0 year, and getDuration wraps the stored
 * Duration in a TimeDurationImpl for the UI.
 */
package com.torvatro.uimodels.model.home;

import com.torvatro.core.ds.Duration;
import com.torvatro.uimodels.common.TimeDuration;
import com.torvatro.uimodels.common.TimeDurationImpl;
import haxe.lang.EmptyObject;
import haxe.lang.Runtime;
import haxe.root.Array;

/**
 * Details of an offer feed item: the content details plus whether the airing is new and how long it runs.
 */
public class FeedItemOfferDetailsImpl extends FeedItemContentDetailsImpl implements FeedItemOfferDetails {
    /**
     * Skips the constructor body; mIsNew is false and mDuration null by Java default.
     */
    public FeedItemOfferDetailsImpl(EmptyObject empty) {
        super(EmptyObject.EMPTY);
    }


    public FeedItemOfferDetailsImpl(String title) {
        super(EmptyObject.EMPTY);
        FeedItemOfferDetailsImpl.__hx_ctor_com_torvatro_uimodels_model_home_FeedItemOfferDetailsImpl(this, title);
    }


    /**
     * The content setup runs first, so the season, episode and year markers are set before the
     * flag is cleared.
     */
    public static void __hx_ctor_com_torvatro_uimodels_model_home_FeedItemOfferDetailsImpl(FeedItemOfferDetailsImpl impl, String title) {
        FeedItemContentDetailsImpl.__hx_ctor_com_torvatro_uimodels_model_home_FeedItemContentDetailsImpl(impl, title);
        impl.mIsNew = false;
    }


    public static Object __hx_createEmpty() {
        return new FeedItemOfferDetailsImpl(EmptyObject.EMPTY);
    }


    public static Object __hx_create(Array arr) {
        return new FeedItemOfferDetailsImpl(Runtime.toString(arr.__get(0)));
    }


    public boolean isNew() {
        return this.mIsNew;
    }


    public void setIsNew(boolean value) {
        this.mIsNew = value;
    }


    public TimeDuration getDuration() {
        // A new TimeDurationImpl is made on each call; a null duration stays null.
        return (this.mDuration == null) ? null : new TimeDurationImpl(this.mDuration);
    }


    public void setDuration(Duration value) {
        this.mDuration = value;
    }



    @Override
    public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties) {
        // mDuration comes back as the raw Duration; other names fall through to the content and
        // base classes.
        switch (field) {
            case "mIsNew":
                return this.mIsNew;
            case "mDuration":
                return this.mDuration;
            default:
                break;
        }
        return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
    }


    @Override
    public void __hx_getFields(Array<String> baseArr) {
        // Pushed before the content class adds its names.
        baseArr.push("mIsNew");
        baseArr.push("mDuration");
        super.__hx_getFields(baseArr);
    }


    public boolean mIsNew;

    public Duration mDuration;

}
