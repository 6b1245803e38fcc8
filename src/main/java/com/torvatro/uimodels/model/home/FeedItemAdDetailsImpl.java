/*
 * Holds the ad-specific details of a feed item on top of the base title details, as three plain
 * string fields with getters and setters. The Haxe reflection overrides let the runtime read these
 * fields by name and list them.
 */
package com.torvatro.uimodels.model.home;

import haxe.lang.EmptyObject;
import haxe.lang.Runtime;
import haxe.root.Array;

/**
 * Details of an ad feed item: its description, the id of the object it promotes and a trailer URL.
 */
public class FeedItemAdDetailsImpl extends FeedItemBaseDetailsImpl implements FeedItemAdDetails {
    /**
     * Skips the constructor body; used by __hx_createEmpty, and all three fields stay null.
     */
    public FeedItemAdDetailsImpl(EmptyObject empty) {
        super(EmptyObject.EMPTY);
    }


    public FeedItemAdDetailsImpl(String title) {
        super(EmptyObject.EMPTY);
        FeedItemAdDetailsImpl.__hx_ctor_com_torvatro_uimodels_model_home_FeedItemAdDetailsImpl(this, title);
    }


    /**
     * Only the base setup runs, so the description, object id and trailer URL start null until
     * their setters are called.
     */
    public static void __hx_ctor_com_torvatro_uimodels_model_home_FeedItemAdDetailsImpl(FeedItemAdDetailsImpl impl, String title) {
        FeedItemBaseDetailsImpl.__hx_ctor_com_torvatro_uimodels_model_home_FeedItemBaseDetailsImpl(impl, title);
    }


    public static Object __hx_createEmpty() {
        return new FeedItemAdDetailsImpl(EmptyObject.EMPTY);
    }


    /**
     * Rebuilds from an argument array whose first entry is the title.
     */
    public static Object __hx_create(Array arr) {
        return new FeedItemAdDetailsImpl(Runtime.toString(arr.__get(0)));
    }


    public String getDescription() {
        return this.mDescription;
    }


    public void setDescription(String value) {
        this.mDescription = value;
    }


    public String getObjectId() {
        return this.mObjectId;
    }


    public void setObjectId(String value) {
        this.mObjectId = value;
    }


    public String getTrailerUrl() {
        return this.mTrailerUrl;
    }


    public void setTrailerUrl(String value) {
        this.mTrailerUrl = value;
    }



    @Override
    public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties) {
        // Known names return the field; any other name falls through to the base class.
        switch (field) {
            case "mDescription":
                return this.mDescription;
            case "mObjectId":
                return this.mObjectId;
            case "mTrailerUrl":
                return this.mTrailerUrl;
            default:
                break;
        }
        return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
    }


    @Override
    public void __hx_getFields(Array<String> baseArr) {
        // This class's names are pushed before the base class adds its own.
        baseArr.push("mDescription");
        baseArr.push("mObjectId");
        baseArr.push("mTrailerUrl");
        super.__hx_getFields(baseArr);
    }


    public String mDescription;

    public String mObjectId;

    public String mTrailerUrl;

}
