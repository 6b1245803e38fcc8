/*
 * Holds a team feed item's name and sport name on top of the base details, as two plain string
 * fields with getters and setters that the reflection overrides also read by name.
 */
package com.torvatro.uimodels.model.home;

import haxe.lang.EmptyObject;
import haxe.lang.Runtime;
import haxe.root.Array;

/**
 * Details of a team feed item: the team name and its sport.
 */
public class FeedItemTeamDetailsImpl extends FeedItemBaseDetailsImpl implements FeedItemTeamDetails {
    /**
     * Skips the constructor body; both fields stay null.
     */
    public FeedItemTeamDetailsImpl(EmptyObject empty) {
        super(EmptyObject.EMPTY);
    }


    public FeedItemTeamDetailsImpl(String title) {
        super(EmptyObject.EMPTY);
        FeedItemTeamDetailsImpl.__hx_ctor_com_torvatro_uimodels_model_home_FeedItemTeamDetailsImpl(this, title);
    }


    /**
     * Only the base setup runs; the team name is not taken from the title.
     */
    public static void __hx_ctor_com_torvatro_uimodels_model_home_FeedItemTeamDetailsImpl(FeedItemTeamDetailsImpl impl, String title) {
        FeedItemBaseDetailsImpl.__hx_ctor_com_torvatro_uimodels_model_home_FeedItemBaseDetailsImpl(impl, title);
    }


    public static Object __hx_createEmpty() {
        return new FeedItemTeamDetailsImpl(EmptyObject.EMPTY);
    }


    /**
     * Rebuilds from an argument array whose first entry is the title.
     */
    public static Object __hx_create(Array arr) {
        return new FeedItemTeamDetailsImpl(Runtime.toString(arr.__get(0)));
    }


    public String getName() {
        return this.mName;
    }


    public void setName(String value) {
        this.mName = value;
    }


    public String getSportName() {
        return this.mSportName;
    }


    public void setSportName(String value) {
        this.mSportName = value;
    }



    @Override
    public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties) {
        // Known names return the field; others go to the base class.
        switch (field) {
            case "mName":
                return this.mName;
            case "mSportName":
                return this.mSportName;
            default:
                break;
        }
        return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
    }


    @Override
    public void __hx_getFields(Array<String> baseArr) {
        // Pushed before the base class adds its names.
        baseArr.push("mName");
        baseArr.push("mSportName");
        super.__hx_getFields(baseArr);
    }


    public String mName;

    public String mSportName;

}
