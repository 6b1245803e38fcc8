/*
 * Holds a person feed item's name on top of the base details: first, middle and last name and a
 * separate full name, each a plain string field with a getter and setter. The full name is stored
 * as given and is not built from the parts, so it has to be set on its own. The reflection
 * overrides read the four fields by name.
 */
package com.torvatro.uimodels.model.home;

import haxe.lang.EmptyObject;
import haxe.lang.Runtime;
import haxe.root.Array;

/**
 * Details of a person feed item: the parts of the name and the full name.
 */
public class FeedItemPersonDetailsImpl extends FeedItemBaseDetailsImpl implements FeedItemPersonDetails {
    /**
     * Skips the constructor body; every name field stays null.
     */
    public FeedItemPersonDetailsImpl(EmptyObject empty) {
        super(EmptyObject.EMPTY);
    }


    public FeedItemPersonDetailsImpl(String title) {
        super(EmptyObject.EMPTY);
        FeedItemPersonDetailsImpl.__hx_ctor_com_torvatro_uimodels_model_home_FeedItemPersonDetailsImpl(this, title);
    }


    /**
     * Only the base setup runs; no name field is taken from the title.
     */
    public static void __hx_ctor_com_torvatro_uimodels_model_home_FeedItemPersonDetailsImpl(FeedItemPersonDetailsImpl impl, String title) {
        FeedItemBaseDetailsImpl.__hx_ctor_com_torvatro_uimodels_model_home_FeedItemBaseDetailsImpl(impl, title);
    }


    public static Object __hx_createEmpty() {
        return new FeedItemPersonDetailsImpl(EmptyObject.EMPTY);
    }


    /**
     * Rebuilds from an argument array whose first entry is the title.
     */
    public static Object __hx_create(Array arr) {
        return new FeedItemPersonDetailsImpl(Runtime.toString(arr.__get(0)));
    }


    public String getFirstName() {
        return this.mFirstName;
    }


    public void setFirstName(String value) {
        this.mFirstName = value;
    }


    public String getLastName() {
        return this.mLastName;
    }


    public void setLastName(String value) {
        this.mLastName = value;
    }


    public String getMiddleName() {
        return this.mMiddleName;
    }


    public void setMiddleName(String value) {
        this.mMiddleName = value;
    }


    /**
     * Returns the stored value even when the parts differ from it.
     */
    public String getFullName() {
        return this.mFullName;
    }


    public void setFullName(String value) {
        this.mFullName = value;
    }



    @Override
    public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties) {
        // Known names return the field; others go to the base class.
        switch (field) {
            case "mFirstName":
                return this.mFirstName;
            case "mLastName":
                return this.mLastName;
            case "mMiddleName":
                return this.mMiddleName;
            case "mFullName":
                return this.mFullName;
            default:
                break;
        }
        return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
    }


    @Override
    public void __hx_getFields(Array<String> baseArr) {
        // Pushed before the base class adds its names.
        baseArr.push("mFirstName");
        baseArr.push("mLastName");
        baseArr.push("mMiddleName");
        baseArr.push("mFullName");
        super.__hx_getFields(baseArr);
    }


    public String mFirstName;

    public String mLastName;

    public String mMiddleName;

    public String mFullName;

}
