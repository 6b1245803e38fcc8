package com.torvatro.uimodels.model.home;
import com.torvatro.core.ds.Duration;
import com.torvatro.core.querypatterns.IQueryQuestionAnswer;
import com.torvatro.core.trio.Category;
import com.torvatro.core.trio.Collection;
import com.torvatro.core.trio.CollectionType;
import com.torvatro.core.trio.Content;
import com.torvatro.core.trio.ContentFeedItemDetails;
import com.torvatro.core.trio.FeedContentType;
import com.torvatro.core.trio.FeedItem;
import com.torvatro.core.trio.FeedItemDetails;
import com.torvatro.core.trio.IFeedItemDetailsFields;
import com.torvatro.core.trio.ITrioObject;
import com.torvatro.core.trio.Id;
import com.torvatro.core.trio.MindObjectType;
import com.torvatro.core.trio.Mix;
import com.torvatro.core.trio.MixScreenType;
import com.torvatro.core.trio.MyShowsItem;
import com.torvatro.core.trio.Offer;
import com.torvatro.core.trio.OfferFeedItemDetails;
import com.torvatro.core.trio.PlayUiAction;
import com.torvatro.core.trio.StarRating;
import com.torvatro.core.trio.UiAction;
import com.torvatro.core.trio.mindrpc.QueryProperties;
import com.torvatro.core.trio.mindrpc.QueryTimeoutValue;
import com.torvatro.core.trio.mindrpc.QueryTimeouts;
import com.torvatro.core.util.StringUtils;
import com.torvatro.shared.common.ContentDetailLevel;
import com.torvatro.shared.image.ContentImageFactory;
import com.torvatro.shared.image.ContentImageModel;
import com.torvatro.uimodels.model.IModelChangeListener;
import com.torvatro.uimodels.model.ListItemModel;
import com.torvatro.uimodels.model.contentmodel.ActionPostExecute;
import com.torvatro.uimodels.model.contentmodel.CollectionContentViewModelImpl;
import com.torvatro.uimodels.model.contentmodel.ContentViewModel;
import com.torvatro.uimodels.model.contentmodel.ExploreActionImpl;
import com.torvatro.uimodels.model.contentmodel.LimitedContentViewModelImpl;
import com.torvatro.uimodels.model.infocard.InfoCardModel;
import com.torvatro.uimodels.model.infocard.InfoCardModelProvider;

import haxe.lang.StringExt;
import haxe.root.Array;
import haxe.root.Date;
import haxe.root.EReg;

/**
 * This list item wraps a single FeedItem. It builds detail wrappers, trio objects and content view
 * models from that item and serves as an info card provider. Every field is public and can also be
 * set by name through __hx_setField.
 */
public class FeedListItemModelImpl extends ListItemModel implements InfoCardModelProvider, FeedListItemModel {
    public Id mContentId;
    public Id mCollectionId;
    public Id mSubscriptionId;
    public Id mRecordingId;
    public IQueryQuestionAnswer mUiDestinationSearchQuery;
    public IQueryQuestionAnswer mSubscribeQuery;
    public IQueryQuestionAnswer mUnsubscribeQuery;
    public String mFeedItemFindCallId;
    public FeedListItemSelectionDelegate mSelectionDelegate;
    public boolean mDisplayed;
    public FeedContentType mFeedContentType;
    public FeedItem mFeedItem;
    public boolean mHasSeasonEpisode;
    public Array<String> mCategoryLabelsArray;
    public boolean mIsAdult;
    public boolean mIsSportsEvent;
    public boolean mIsFresh;
    public FeedItemDetailType mFeedDetailType;
    public InfoCardModel mInfoCardModel;
    public boolean mNeedOnlyPartnersInDetails;
    public IModelChangeListener mModelChangeListener;
    public IUiActionListener mActionListener;
    public int mPosition;
    public ISubscribeOrUnsubscribeOnePassInternalListener mSubscribeOrUnsubscribeOnePassInternalListener;
    public FeedItemBaseDetails mFeedDetailsWrapper;
    public IFeedItemDetailsFields mFeedItemDetails;

    @Override
    public Object __hx_setField(String field, Object value, boolean handleProperties) {
        switch(field) {
            case "mPosition":
                mPosition = haxe.lang.Runtime.toInt(value);
                return value;
            case "mNeedOnlyPartnersInDetails":
                mNeedOnlyPartnersInDetails = haxe.lang.Runtime.toBool(value);
                return value;
            case "mActionListener":
                mActionListener = (IUiActionListener)(value);
                return value;
            case "mFeedDetailType":
                mFeedDetailType = (com.torvatro.uimodels.model.home.FeedItemDetailType)(value);
                return value;
            case "mInfoCardModel":
                mInfoCardModel = (com.torvatro.uimodels.model.infocard.InfoCardModel)(value);
                return value;
            case "mModelChangeListener":
                mModelChangeListener = (IModelChangeListener)(value);
                return value;
            case "mSubscribeOrUnsubscribeOnePassInternalListener":
                mSubscribeOrUnsubscribeOnePassInternalListener = (ISubscribeOrUnsubscribeOnePassInternalListener)value;
                return value;
            case "mFeedItemFindCallId":
                mFeedItemFindCallId = haxe.lang.Runtime.toString(value);
                return value;
            case "mSelectionDelegate":
                mSelectionDelegate = (com.torvatro.uimodels.model.home.FeedListItemSelectionDelegate)(value);
                return value;
            case "mFeedDetailsWrapper":
                mFeedDetailsWrapper = (FeedItemBaseDetails)(value);
                return value;
            case "mFeedItemDetails":
                mFeedItemDetails = (IFeedItemDetailsFields)(value);
                return value;
            case "mCollectionId":
                mCollectionId = (com.torvatro.core.trio.Id)(value);
                return value;
            case "mContentId":
                mContentId = (com.torvatro.core.trio.Id)(value);
                return value;
            case "mRecordingId":
                mRecordingId = (com.torvatro.core.trio.Id)(value);
                return value;
            case "mSubscriptionId":
                mSubscriptionId = (com.torvatro.core.trio.Id)(value);
                return value;
            case "mUiDestinationSearchQuery":
                mUiDestinationSearchQuery = (com.torvatro.core.querypatterns.IQueryQuestionAnswer)(value);
                return value;
            case "mSubscribeQuery":
                mSubscribeQuery = (com.torvatro.core.querypatterns.IQueryQuestionAnswer)(value);
                return value;
            case "mUnsubscribeQuery":
                mUnsubscribeQuery = (com.torvatro.core.querypatterns.IQueryQuestionAnswer)value;
                return value;
            case "mIsSportsEvent":
                mIsSportsEvent = haxe.lang.Runtime.toBool(value);
                return value;
            case "mIsAdult":
                mIsAdult = haxe.lang.Runtime.toBool(value);
                return value;
            case "mIsFresh":
                mIsFresh = haxe.lang.Runtime.toBool(value);
                return value;
            case "mHasSeasonEpisode":
                mHasSeasonEpisode = haxe.lang.Runtime.toBool(value);
                return value;
            case "mCategoryLabelsArray":
                mCategoryLabelsArray = (Array<String>)(value);
                return value;
            case "mFeedItem":
                mFeedItem = (com.torvatro.core.trio.FeedItem)(value);
                return value;
            case "mDisplayed":
                mDisplayed = haxe.lang.Runtime.toBool(value);
                return value;
            case "mFeedContentType":
                mFeedContentType = (com.torvatro.core.trio.FeedContentType)(value);
                return value;
            default:
                return super.__hx_setField(field, value, handleProperties);
       }
    }

    @Override
    public double __hx_setField_f(String field, double value, boolean handleProperties) {
        switch(field) {
            case "mPosition":
                mPosition = (int) (value);
                return value;
            default:
                return super.__hx_setField_f(field,value,handleProperties);

        }
    }

    @Override
    public boolean canPlay() {
        FeedItem feedItem = this.mFeedItem;
        // This is true only when field 369 holds a PlayUiAction. A null action or any other action
        // type gives false. mFeedItem must be set before this is called.
        feedItem.mDescriptor.auditGetValue(369, feedItem.mHasCalled.exists(369), feedItem.mFields.exists(369));
        UiAction uiAction = (UiAction) feedItem.mFields.get(369);
        return uiAction instanceof PlayUiAction;
    }

    public FeedListModel createChildListModel(String title, FeedContentType feedContentType, Array<FeedItem> feedItems,
            String sourceNamespace) {
        Object tag = FeedListModelImpl.TAG;
        // The child list is built from the given feed items and namespace. It uses the WTW query
        // timeout with custom query properties, and both boolean flags are off.
        return new FeedListModelImpl(
                title,
                QueryProperties.createCustomTimeoutQueryProperties(
                        QueryTimeouts.get(QueryTimeoutValue.WTW_QUERY_TIMEOUT), true,
                        300),
                6,
                feedContentType, false, false, null, null, feedItems, sourceNamespace, null);
    }


    public Collection createCollection(Id collectionId, Id title, Array<Category> categories,
            String sourceNamespace) {
        // Collection id, collection type, title and namespace are always written, even when null.
        // Categories are written only when non-null, so field 238 stays absent rather than holding
        // null.
        Collection c = Collection.create();
        c.mDescriptor.auditSetValue(219,collectionId);
        c.mFields.set(219,collectionId);
        CollectionType ct = this.get_collectionType();
        c.mDescriptor.auditSetValue(220,ct);
        c.mFields.set(220,ct);
        c.mDescriptor.auditSetValue(36,title);
        c.mFields.set(36,title);
        c.mDescriptor.auditSetValue(143,sourceNamespace);
        c.mFields.set(143,sourceNamespace);

        if (null != categories) {
            c.mDescriptor.auditSetValue(238,categories);
            c.mFields.set(238,categories);
        }
        return c;
    }

    public ContentViewModel createCollectionContentViewModel(Collection collection,
            IModelChangeListener sourceModelChangeListener,
            Object isDemoModel) {
        boolean isDemoModel_ = false;
        // A null isDemoModel means false. Any other value is coerced with toBool before being
        // boxed for the view model.
        if (false == haxe.lang.Runtime.eq(isDemoModel,null)) {
            isDemoModel_ = ((boolean) (haxe.lang.Runtime.toBool(isDemoModel)));
        }
        return new CollectionContentViewModelImpl(collection, null, sourceModelChangeListener, Boolean.valueOf(isDemoModel_));
    }

    public Content createContent(Id contentId, Id title, Array<Category> categories,
            String sourceNamespace) {
        Content c = Content.create();
        c.mDescriptor.auditSetValue(22,contentId);
        c.mFields.set(22,contentId);
        c.mDescriptor.auditSetValue(219,title);
        c.mFields.set(219,title);
        CollectionType ct = this.get_collectionType();
        c.mDescriptor.auditSetValue(220,ct);
        c.mFields.set(220,ct);
        c.mDescriptor.auditSetValue(143,sourceNamespace);
        c.mFields.set(143,sourceNamespace);

        if (null != categories) {
            c.mDescriptor.auditSetValue(238,categories);
            c.mFields.set(238,categories);
        }
        return c;
    }

    public FeedItemContentDetails createContentDetails(ContentFeedItemDetails contentFeedItemDetails) {
        contentFeedItemDetails.mDescriptor.auditGetValue(143, contentFeedItemDetails.mHasCalled.exists(143),
                contentFeedItemDetails.mFields.exists(143));
        String seriesTitle = haxe.lang.Runtime.toString(contentFeedItemDetails.mFields.get(143));
        FeedItemContentDetailsImpl feedItemContentDetails = new FeedItemContentDetailsImpl(
            haxe.lang.Runtime.toString(seriesTitle)
        );
        Object starRatingVal = contentFeedItemDetails.mFields.get(293);
        feedItemContentDetails.setStarRating(starRatingVal == null ? null : ((StarRating) (starRatingVal)));
        Object collectionType = contentFeedItemDetails.mFields.get(220);
        // Content details fall back to SERIES when field 220 is absent. Offer details below fall
        // back to null instead, so callers must handle a null collection type only for offers.
        feedItemContentDetails.setCollectionType(collectionType == null ? CollectionType.SERIES : ((CollectionType) (collectionType)));

        if (mHasSeasonEpisode) {
            Object seasonNumver = contentFeedItemDetails.mFields.get(292);
            Object episodeNumber = contentFeedItemDetails.mFields.get(288);
            // Season and episode are read only when mHasSeasonEpisode is set. A missing number
            // becomes -1, so -1 means "unknown" rather than a real season or episode.
            feedItemContentDetails.setSeasonNumber(haxe.lang.Runtime.toInt(seasonNumver == null ? Integer.valueOf(-1) : seasonNumver));
            feedItemContentDetails.setEpisodeNumber(haxe.lang.Runtime.toInt(episodeNumber == null ? Integer.valueOf(-1) : episodeNumber));
        }
        contentFeedItemDetails.mDescriptor.auditGetValue(291, contentFeedItemDetails.mHasCalled.exists(291),
                contentFeedItemDetails.mFields.exists(291));
        int listLength = ((Array) contentFeedItemDetails.mFields.get(291)).length;

        // Optional fields are first marked as queried and then null-tested. The audit read and the
        // setter run only when a value is present, so absent subtitle, description or year leave
        // the wrapper's defaults untouched.
        contentFeedItemDetails.mHasCalled.set(142, true);
        if (contentFeedItemDetails.mFields.get(142) != null) {
            contentFeedItemDetails.mDescriptor.auditGetValue(142, contentFeedItemDetails.mHasCalled.exists(142),
                    contentFeedItemDetails.mFields.exists(142));
            feedItemContentDetails.setSubtitle(haxe.lang.Runtime.toString(contentFeedItemDetails.mFields.get(142)));
        }

        contentFeedItemDetails.mHasCalled.set(134, true);
        if (contentFeedItemDetails.mFields.get(134) != null) {
            contentFeedItemDetails.mDescriptor.auditGetValue(134, contentFeedItemDetails.mHasCalled.exists(134),
                    contentFeedItemDetails.mFields.exists(134));
            feedItemContentDetails.setDescription(haxe.lang.Runtime.toString(contentFeedItemDetails.mFields.get(134)));
        }

        contentFeedItemDetails.mHasCalled.set(255, true);
        if (contentFeedItemDetails.mFields.get(255) != null) {
            contentFeedItemDetails.mDescriptor.auditGetValue(255, contentFeedItemDetails.mHasCalled.exists(255),
                    contentFeedItemDetails.mFields.exists(255));
            feedItemContentDetails.setMovieYear(haxe.lang.Runtime.toInt(contentFeedItemDetails.mFields.get(255)));
        }

        contentFeedItemDetails.mDescriptor.auditGetValue(287, contentFeedItemDetails.mHasCalled.exists(287),
                contentFeedItemDetails.mFields.exists(287));
        // Critic ratings are set only when field 287 is present and non-empty. An empty array
        // leaves the rating unset, just as a missing field does.
        if (contentFeedItemDetails.mFields.get(287) != null) {
            contentFeedItemDetails.mDescriptor.auditGetValue(287, contentFeedItemDetails.mHasCalled.exists(287),
                    contentFeedItemDetails.mFields.exists(287));
            if (((Array) contentFeedItemDetails.mFields.get(287)).length > 0) {
                contentFeedItemDetails.mDescriptor.auditGetValue(287, contentFeedItemDetails.mHasCalled.exists(287),
                        contentFeedItemDetails.mFields.exists(287));
                feedItemContentDetails.setCriticRating((Array) contentFeedItemDetails.mFields.get(287));
            }
        }
        return feedItemContentDetails;
    }

    public FeedItemOfferDetails createOfferDetails(OfferFeedItemDetails offerFeedItemDetails) {
        // The title comes from field 143 and is converted to a string before the wrapper is built.
        offerFeedItemDetails.mDescriptor.auditGetValue(143, offerFeedItemDetails.mHasCalled.exists(143),
                offerFeedItemDetails.mFields.exists(143));
        FeedItemOfferDetailsImpl feedItemOfferDetails = new FeedItemOfferDetailsImpl(
                haxe.lang.Runtime.toString(haxe.lang.Runtime.toString(offerFeedItemDetails.mFields.get(143))));
        Object starRatingVal = offerFeedItemDetails.mFields.get(293);
        feedItemOfferDetails.setStarRating(starRatingVal == null ? null : (StarRating) starRatingVal);
        offerFeedItemDetails.mDescriptor.auditGetValue(25, offerFeedItemDetails.mHasCalled.exists(25),
                offerFeedItemDetails.mFields.exists(25));
        // Field 25 is read as whole seconds, and the Duration is built from that count.
        feedItemOfferDetails.setDuration(Duration.createFromSeconds(haxe.lang.Runtime.toInt(offerFeedItemDetails.mFields.get(25))));
        Object isNew = offerFeedItemDetails.mFields.get(508);
        // A missing field 508 counts as not new.
        feedItemOfferDetails.setIsNew(haxe.lang.Runtime.toBool(isNew == null ? Boolean.valueOf(false) : isNew));
        Object collectionType = offerFeedItemDetails.mFields.get(220);
        feedItemOfferDetails.setCollectionType(collectionType == null ? null : ((CollectionType) (collectionType)));

        if (mHasSeasonEpisode) {
            Object seasonNumver = offerFeedItemDetails.mFields.get(292);
            Object episodeNumber = offerFeedItemDetails.mFields.get(288);
            feedItemOfferDetails.setSeasonNumber(haxe.lang.Runtime.toInt(seasonNumver == null ? Integer.valueOf(-1) : seasonNumver));
            feedItemOfferDetails.setEpisodeNumber(haxe.lang.Runtime.toInt(episodeNumber == null ? Integer.valueOf(-1) : episodeNumber));
        }

        offerFeedItemDetails.mDescriptor.auditGetValue(291, offerFeedItemDetails.mHasCalled.exists(291),
                offerFeedItemDetails.mFields.exists(291));
        int listLength = ((Array) offerFeedItemDetails.mFields.get(291)).length;

        offerFeedItemDetails.mHasCalled.set(142, true);
        if (offerFeedItemDetails.mFields.get(142) != null) {
            offerFeedItemDetails.mDescriptor.auditGetValue(142, offerFeedItemDetails.mHasCalled.exists(142),
                    offerFeedItemDetails.mFields.exists(142));
            feedItemOfferDetails.setSubtitle(haxe.lang.Runtime.toString(offerFeedItemDetails.mFields.get(142)));
        }

        offerFeedItemDetails.mHasCalled.set(134, true);
        if (offerFeedItemDetails.mFields.get(134) != null) {
            offerFeedItemDetails.mDescriptor.auditGetValue(134, offerFeedItemDetails.mHasCalled.exists(134),
                    offerFeedItemDetails.mFields.exists(134));
            feedItemOfferDetails.setDescription(haxe.lang.Runtime.toString(offerFeedItemDetails.mFields.get(134)));
        }

        offerFeedItemDetails.mHasCalled.set(255, true);
        if (offerFeedItemDetails.mFields.get(255) != null) {
            offerFeedItemDetails.mDescriptor.auditGetValue(255, offerFeedItemDetails.mHasCalled.exists(255),
                    offerFeedItemDetails.mFields.exists(255));
            feedItemOfferDetails.setMovieYear(haxe.lang.Runtime.toInt(offerFeedItemDetails.mFields.get(255)));
        }
        offerFeedItemDetails.mDescriptor.auditGetValue(290, offerFeedItemDetails.mHasCalled.exists(290),
                offerFeedItemDetails.mFields.exists(290));
        // Field 290 must hold an array, which may be empty. Only its first entry is used, and an
        // empty array clears the logo URL to null.
        Array<String> channelLogoIds = (Array<String>) offerFeedItemDetails.mFields.get(290);
        if (channelLogoIds.length > 0) {
            // Only the first logo id is considered, even when more are present.
            String channelLogoId = channelLogoIds.__get(0);
            String channelLogoUrl = channelLogoId;
            int indexOfChannelString = StringExt.indexOf(channelLogoId,"logoIndex:",null);
            if (indexOfChannelString != -1) {
                // skip past the "logoIndex:" prefix
                int channelId = 10;
                indexOfChannelString += channelId;
                String channelIndex = StringExt.substr(channelLogoId,indexOfChannelString,null);

                // The extracted index replaces %CHANNEL_INDEX% in the logo pattern, so "42" yields
                // "icon-42-5.png". Ids without the prefix skip this and are passed on unchanged as
                // the logo URL.
                channelLogoUrl = StringUtils.patternSubstitute("http://localhost/ChannelLogo/icon-%CHANNEL_INDEX%-5.png", new Array<EReg>(new EReg[]{new EReg("%CHANNEL_INDEX%", "")}), new Array<String>(new String[]{channelIndex}));
            }
            feedItemOfferDetails.setChannelLogoUrl(channelLogoUrl);
        } else {
            feedItemOfferDetails.setChannelLogoUrl(null);
        }
        return feedItemOfferDetails;
    }

    @Override
    public ContentViewModel createContentViewModel(ContentDetailLevel detailLevel) {
        // The UI action (field 369) and the feed item details (field 1214) are both read from the
        // wrapped item. They are handed on together so the view model is chosen from the action.
        FeedItem feedItem = this.mFeedItem;
        feedItem.mDescriptor.auditGetValue(369, feedItem.mHasCalled.exists(369), feedItem.mFields.exists(369));
        UiAction uiAction = (UiAction) feedItem.mFields.get(369);
        feedItem.mDescriptor.auditGetValue(1214, feedItem.mHasCalled.exists(1214), feedItem.mFields.exists(1214));
        FeedItemDetails feedItemDetails = (FeedItemDetails) feedItem.mFields.get(1214);
        return getContentViewModelFromUiAction(uiAction, feedItemDetails, detailLevel);
    }

    public ExploreActionImpl createExploreActionImpl(FeedItem feedItem, boolean isWalledGarden,
            ActionPostExecute actionPostExec) {
        return new ExploreActionImpl(feedItem, isWalledGarden, actionPostExec);
    }

    public ContentImageModel createImageInfoFromFeedItem(FeedItem feedItem, int aspectRatioPercent,
            int maxAspectRatioPercent, boolean forStaticList, boolean forEpisode) {
        return ContentImageFactory.createImageInfoFromFeedItem(feedItem, aspectRatioPercent, maxAspectRatioPercent, forStaticList, forEpisode);
    }

    public ContentViewModel createLimitedContentViewModel(ITrioObject itemToBeLimitViewed) {
        // Only the limited item is passed, and every other constructor argument is null.
        return new LimitedContentViewModelImpl(itemToBeLimitViewed, null, null, null, null, null, null, null, null, null);
    }

    public Mix createMix(Id mixId, Id collectionId, Id label, Id versionTag,
            Array<Category> categories, String sourceNamespace) {
        Mix result =
            Mix.create(true, null, null, label, false, false, sourceNamespace);
        // The version tag is always written, even when null.
        result.mDescriptor.auditSetValue(441,versionTag);
        result.mFields.set(441,versionTag);
        // A collection id takes precedence over mixId. When both are given, only the collection
        // branch runs. When both are null, no id, object type or screen type is set.
        if (null != collectionId) {
            result.mDescriptor.auditSetValue(219,collectionId);
            result.mFields.set(219,collectionId);
            result.mDescriptor.auditSetValue(457,MindObjectType.COLLECTION);
            result.mFields.set(457,MindObjectType.COLLECTION);
            result.mDescriptor.auditSetValue(471,MixScreenType.WALLED_GARDEN_EPISODE_GUIDE);
            result.mFields.set(471,MixScreenType.WALLED_GARDEN_EPISODE_GUIDE);
        } else if (null != mixId) {
            result.mDescriptor.auditSetValue(22,mixId);
            result.mFields.set(22,mixId);
            result.mDescriptor.auditSetValue(457,MindObjectType.CONTENT);
            result.mFields.set(457,MindObjectType.CONTENT);
            result.mDescriptor.auditSetValue(471,MixScreenType.WALLED_GARDEN_CONTENT);
            result.mFields.set(471,MixScreenType.WALLED_GARDEN_CONTENT);
        }
        // Categories are stored only when present, leaving field 238 absent otherwise.
        if (null != categories) {
            result.mDescriptor.auditSetValue(238,categories);
            result.mFields.set(238,categories);
        }
        return result;
    }

    public MyShowsItem createMyShowsItem(Id title, Array<Category> categories,
            String bottomTitle, CollectionType collectionType) {
        MyShowsItem result =
            MyShowsItem.create(new Id(haxe.lang.Runtime.toString("-")), 1, "", false, title, 0, new Date(2017, 1, 2, null, null, null, null),
                    bottomTitle);
        result.mDescriptor.auditSetValue(220,collectionType);
        result.mFields.set(220,collectionType);
        // categories must be non-null, since its length is read directly. Each category that has
        // field 265 appends that id to the result's field 265 array, in category order. Duplicates
        // are kept, and categories without the field are skipped.
        for (int i = 0, count = categories.length; i < count; ++i) {
            Category category = categories.__get(i);
            category.mHasCalled.set(265, true);
            if (null != category.mFields.get(265)) {
                category.mDescriptor.auditGetValue(265,category.mHasCalled.exists(265),category.mFields.exists(265));
                Id channelId = (Id) category.mFields.get(265);
                // The push relies on MyShowsItem.create having already placed an array in field
                // 265.
                result.mDescriptor.auditGetValue(265,result.mHasCalled.exists(265),result.mFields.exists(265));
                ((Array<Object>) (result.mFields.get(265))).push(channelId);
            }
        }
        return result;
    }

    public Offer createOffer(Id offerId, Array<Category> categories,
            String sourceNamespace, Id title) {
        Offer result = Offer.create();
        result.mDescriptor.auditSetValue(135,offerId);
        result.mFields.set(135,offerId);
        result.mDescriptor.auditSetValue(143,sourceNamespace);
        result.mFields.set(143,sourceNamespace);
        // Categories and title are optional. When null, their fields are left unset instead of
        // being written as null.
        if (null != categories) {
            result.mDescriptor.auditSetValue(238,categories);
            result.mFields.set(238,categories);
        }

        if (null != title) {
            result.mDescriptor.auditSetValue(36,title);
            result.mFields.set(36,title);
        }
        return result;
    }

}
