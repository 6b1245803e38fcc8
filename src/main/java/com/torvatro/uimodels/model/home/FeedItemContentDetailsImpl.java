/*
 * Holds a content feed item's details on top of the base title: collection type, star and critic
 * ratings, season and episode numbers, subtitle, description, movie year and channel logo URL. The
 * title constructor presets season and episode to -1 and the movie year to 0 to mark missing
 * values. getStarRating and getCriticRatingList convert the stored rating objects into UI values,
 * and the remaining members are plain fields with getters and setters. The reflection overrides
 * read every field by name for the Haxe runtime.
 */
package com.torvatro.uimodels.model.home;

import com.torvatro.core.trio.CollectionType;
import com.torvatro.core.trio.CriticRating;
import com.torvatro.uimodels.model.contentmodel.CriticRatingList;
import com.torvatro.uimodels.model.contentmodel.CriticRatingListImpl;
import com.torvatro.core.trio.StarRating;
import com.torvatro.uimodels.model.contentmodel.StarRatingUtility;
import haxe.lang.EmptyObject;
import haxe.lang.Runtime;
import haxe.root.Array;

/**
 * Details of a content feed item. Season and episode stay -1 when unknown, the movie year 0.
 */
public class FeedItemContentDetailsImpl extends FeedItemBaseDetailsImpl implements FeedItemContentDetails {
    /**
     * Skips the constructor body, so instances from __hx_createEmpty have season and episode 0
     * rather than -1, and a check for -1 does not see them as missing.
     */
    public FeedItemContentDetailsImpl(EmptyObject empty) {
        super(EmptyObject.EMPTY);
    }


    public FeedItemContentDetailsImpl(String title) {
        super(EmptyObject.EMPTY);
        FeedItemContentDetailsImpl.__hx_ctor_com_torvatro_uimodels_model_home_FeedItemContentDetailsImpl(this, title);
    }


    /**
     * FeedItemOfferDetailsImpl runs this as well, so offers share the same missing-value markers.
     */
    public static void __hx_ctor_com_torvatro_uimodels_model_home_FeedItemContentDetailsImpl(FeedItemContentDetailsImpl impl, String title) {
        FeedItemBaseDetailsImpl.__hx_ctor_com_torvatro_uimodels_model_home_FeedItemBaseDetailsImpl(impl, title);
        impl.mSeasonNumber = -1;
        impl.mEpisodeNumber = -1;
        impl.mMovieYear = 0;
    }


    public static Object __hx_createEmpty() {
        return new FeedItemContentDetailsImpl(EmptyObject.EMPTY);
    }


    /**
     * Rebuilds from an argument array whose first entry is the title, through the constructor that
     * sets the markers.
     */
    public static Object __hx_create(Array arr) {
        return new FeedItemContentDetailsImpl(Runtime.toString(arr.__get(0)));
    }


    /**
     * False for a null type or any type other than SERIES.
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
        // A new list is built on each call; an empty array gives an empty list, not null.
        CriticRatingListImpl list = new CriticRatingListImpl();
        int index = 0;
        // Ratings are copied in array order.
        while (index < this.mCriticRating.length) {
            CriticRating rating = (CriticRating) this.mCriticRating.__get(index);
            index++;
            list.addCriticRating(rating);
        }
        return list;
    }


    /**
     * Stored as given; the list is built only when it is read.
     */
    public void setCriticRating(Array value) {
        this.mCriticRating = value;
    }


    /**
     * -1 when the item has no star rating.
     */
    public double getStarRating() {
        if (this.mStarRating == null) {
            return -1;
        }
        // Any non-null rating is converted by StarRatingUtility.toNumber on each call.
        return StarRatingUtility.toNumber(this.mStarRating);
    }


    public void setStarRating(StarRating value) {
        this.mStarRating = value;
    }


    /**
     * -1 unless a season was set through the setter.
     */
    public int getSeasonNumber() {
        return this.mSeasonNumber;
    }


    public void setSeasonNumber(int value) {
        this.mSeasonNumber = value;
    }


    /**
     * -1 unless an episode was set through the setter.
     */
    public int getEpisodeNumber() {
        return this.mEpisodeNumber;
    }


    public void setEpisodeNumber(int value) {
        this.mEpisodeNumber = value;
    }


    public String getSubtitle() {
        return this.mSubtitle;
    }


    public void setSubtitle(String value) {
        this.mSubtitle = value;
    }


    public String getDescription() {
        return this.mDescription;
    }


    public void setDescription(String value) {
        this.mDescription = value;
    }


    /**
     * 0 unless a year was set through the setter.
     */
    public int getMovieYear() {
        return this.mMovieYear;
    }


    public void setMovieYear(int value) {
        this.mMovieYear = value;
    }


    public String getChannelLogoUrl() {
        return this.mChannelLogoUrl;
    }


    public void setChannelLogoUrl(String value) {
        this.mChannelLogoUrl = value;
    }



    @Override
    public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties) {
        // Known names return the stored field, so mStarRating comes back as the raw StarRating,
        // not the number that getStarRating gives.
        switch (field) {
            case "mStarRating":
                return this.mStarRating;
            case "mCollectionType":
                return this.mCollectionType;
            case "mSeasonNumber":
                return this.mSeasonNumber;
            case "mEpisodeNumber":
                return this.mEpisodeNumber;
            case "mSubtitle":
                return this.mSubtitle;
            case "mDescription":
                return this.mDescription;
            case "mMovieYear":
                return this.mMovieYear;
            case "mCriticRating":
                return this.mCriticRating;
            case "mChannelLogoUrl":
                return this.mChannelLogoUrl;
            default:
                break;
        }
        return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
    }


    @Override
    public void __hx_getFields(Array<String> baseArr) {
        // Names are pushed before the base class adds its own.
        baseArr.push("mStarRating");
        baseArr.push("mCollectionType");
        baseArr.push("mSeasonNumber");
        baseArr.push("mEpisodeNumber");
        baseArr.push("mSubtitle");
        baseArr.push("mDescription");
        baseArr.push("mMovieYear");
        baseArr.push("mCriticRating");
        baseArr.push("mChannelLogoUrl");
        super.__hx_getFields(baseArr);
    }


    public StarRating mStarRating;

    public CollectionType mCollectionType;

    public int mSeasonNumber;

    public int mEpisodeNumber;

    public String mSubtitle;

    public String mDescription;

    public int mMovieYear;

    public Array mCriticRating;

    public String mChannelLogoUrl;

}
