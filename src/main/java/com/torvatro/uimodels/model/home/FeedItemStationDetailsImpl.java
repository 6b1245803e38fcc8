/*
 * Holds a station feed item's station id and call sign on top of the base details. The id is kept
 * as an Id and handed out as text, while the call sign is a plain string. The reflection overrides
 * read both fields by name.
 */
package com.torvatro.uimodels.model.home;

import com.torvatro.core.trio.Id;
import haxe.lang.EmptyObject;
import haxe.lang.Runtime;
import haxe.root.Array;

/**
 * Details of a station feed item: its station id and call sign.
 */
public class FeedItemStationDetailsImpl extends FeedItemBaseDetailsImpl implements FeedItemStationDetails {
    /**
     * Skips the constructor body; both fields stay null.
     */
    public FeedItemStationDetailsImpl(EmptyObject empty) {
        super(EmptyObject.EMPTY);
    }


    public FeedItemStationDetailsImpl(String title) {
        super(EmptyObject.EMPTY);
        FeedItemStationDetailsImpl.__hx_ctor_com_torvatro_uimodels_model_home_FeedItemStationDetailsImpl(this, title);
    }


    /**
     * Only the base setup runs; the station id and call sign stay null until they are set.
     */
    public static void __hx_ctor_com_torvatro_uimodels_model_home_FeedItemStationDetailsImpl(FeedItemStationDetailsImpl impl, String title) {
        FeedItemBaseDetailsImpl.__hx_ctor_com_torvatro_uimodels_model_home_FeedItemBaseDetailsImpl(impl, title);
    }


    public static Object __hx_createEmpty() {
        return new FeedItemStationDetailsImpl(EmptyObject.EMPTY);
    }


    public static Object __hx_create(Array arr) {
        return new FeedItemStationDetailsImpl(Runtime.toString(arr.__get(0)));
    }


    /**
     * The station id as text, or null without one.
     */
    public String getStationId() {
        // The text comes from Id.toString on each call.
        return (this.mStationId == null) ? null : this.mStationId.toString();
    }


    public void setStationId(Id value) {
        this.mStationId = value;
    }


    public String getCallSign() {
        return this.mCallSign;
    }


    public void setCallSign(String value) {
        this.mCallSign = value;
    }



    @Override
    public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties) {
        switch (field) {
            // The raw Id is returned here, not the text that getStationId gives.
            case "mStationId":
                return this.mStationId;
            case "mCallSign":
                return this.mCallSign;
            default:
                break;
        }
        return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
    }


    @Override
    public void __hx_getFields(Array<String> baseArr) {
        // Pushed before the base class adds its names.
        baseArr.push("mStationId");
        baseArr.push("mCallSign");
        super.__hx_getFields(baseArr);
    }


    public Id mStationId;

    public String mCallSign;

}
