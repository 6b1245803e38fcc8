/*
 * Holds a collection feed item's type and its raw critic ratings on top of the base details.
 * getCriticRatingList turns the stored rating array into a new CriticRatingListImpl on each call,
 * so every caller gets its own list. The reflection overrides expose both fields by name.
 */
package com.torvatro.uimodels.model.home;

import com.torvatro.core.trio.CollectionType;
import com.torvatro.core.trio.CriticRating;
import com.torvatro.uimodels.model.contentmodel.CriticRatingList;
import com.torvatro.uimodels.model.contentmodel.CriticRatingListImpl;
import haxe.lang.EmptyObject;
import haxe.lang.Runtime;
import haxe.root.Array;

/**
 * Details of a collection feed item: its collection type (series or movie) and critic ratings.
 */
public class FeedItemCollectionDetailsImpl extends FeedItemBaseDetailsImpl implements FeedItemCollectionDetails {
    /**
     * Skips the constructor body; both fields stay null, so isSeries and isMovie both return
     * false.
     */
    public FeedItemCollectionDetailsImpl(EmptyObject empty) {
        super(EmptyObject.EMPTY);
    }


    public FeedItemCollectionDetailsImpl(String title) {
        super(EmptyObject.EMPTY);
        FeedItemCollectionDetailsImpl.__hx_ctor_com_torvatro_uimodels_model_home_FeedItemCollectionDetailsImpl(this, title);
    }


    /**
     * Only the base setup runs; the collection type and the ratings stay null until they are set.
     */
    public static void __hx_ctor_com_torvatro_uimodels_model_home_FeedItemCollectionDetailsImpl(FeedItemCollectionDetailsImpl impl, String title) {
        FeedItemBaseDetailsImpl.__hx_ctor_com_torvatro_uimodels_model_home_FeedItemBaseDetailsImpl(impl, title);
    }


    public static Object __hx_createEmpty() {
        return new FeedItemCollectionDetailsImpl(EmptyObject.EMPTY);
    }


    public static Object __hx_create(Array arr) {
        return new FeedItemCollectionDetailsImpl(Runtime.toString(arr.__get(0)));
    }


    /**
     * False when the type is null or any type other than SERIES.
     */
    public boolean isSeries() {
        return this.mCollectionType == CollectionType.SERIES;
    }


    public boolean isMovie() {
        return this.mCollectionType == CollectionType.MOVIE;
    }


    public CollectionType getCollectionType() {
        return this.mCollectionType;
    }


    public void setCollectionType(CollectionType value) {
        this.mCollectionType = value;
    }


    /**
     * The critic ratings of field 287, or null when there were none.
     */
    public CriticRatingList getCriticRatingList() {
        if (this.mCriticRating == null) {
            return null;
        }
        // A new list is built on each call, so adding to it leaves mCriticRating unchanged; an
        // empty array gives an empty list, not null.
        CriticRatingListImpl list = new CriticRatingListImpl();
        int index = 0;
        // Ratings are copied in array order, so three entries give a list of three in the same
        // order.
        while (index < this.mCriticRating.length) {
            CriticRating rating = (CriticRating) this.mCriticRating.__get(index);
            index++;
            list.addCriticRating(rating);
        }
        return list;
    }


    /**
     * The array reference is stored as given, so later changes to it show up in the next
     * getCriticRatingList.
     */
    public void setCriticRating(Array value) {
        this.mCriticRating = value;
    }



    @Override
    public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties) {
        // Known names return the raw field; others go to the base class.
        switch (field) {
            case "mCollectionType":
                return this.mCollectionType;
            case "mCriticRating":
                return this.mCriticRating;
            default:
                break;
        }
        return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
    }


    @Override
    public void __hx_getFields(Array<String> baseArr) {
        // Pushed before the base class adds its names.
        baseArr.push("mCollectionType");
        baseArr.push("mCriticRating");
        super.__hx_getFields(baseArr);
    }


    public CollectionType mCollectionType;

    public Array mCriticRating;

}
