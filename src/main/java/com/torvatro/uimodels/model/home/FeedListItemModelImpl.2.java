package com.torvatro.uimodels.model.home;

import com.torvatro.core.querypatterns.IQueryQuestionAnswer;
import com.torvatro.core.trio.FeedContentType;
import com.torvatro.core.trio.FeedItem;
import com.torvatro.core.trio.IFeedItemDetailsFields;
import com.torvatro.core.trio.Id;
import com.torvatro.uimodels.model.IModelChangeListener;
import com.torvatro.uimodels.model.ListItemModel;
import com.torvatro.uimodels.model.infocard.InfoCardModel;
import com.torvatro.uimodels.model.infocard.InfoCardModelProvider;
import haxe.lang.Closure;
import haxe.root.Array;

/**
 * Feed list item model that makes its state reachable by string name through the three __hx_
 * methods below. A field or method added here can only be found by name if it is also listed in
 * those methods.
 */
public class FeedListItemModelImpl extends ListItemModel implements InfoCardModelProvider, FeedListItemModel {
    public IUiActionListener mActionListener;
    public Array<String> mCategoryLabelsArray;
    public Id mCollectionId;
    public Id mContentId;
    public boolean mDisplayed;
    public FeedContentType mFeedContentType;
    public FeedItemDetailType mFeedDetailType;
    public FeedItemBaseDetails mFeedDetailsWrapper;
    public FeedItem mFeedItem;
    public IFeedItemDetailsFields mFeedItemDetails;
    public String mFeedItemFindCallId;
    public boolean mHasSeasonEpisode;
    public InfoCardModel mInfoCardModel;
    public boolean mIsAdult;
    public boolean mIsFresh;
    public boolean mIsSportsEvent;
    public IModelChangeListener mModelChangeListener;
    public boolean mNeedOnlyPartnersInDetails;
    /**
     * Held as an int, but also served as a double by __hx_getField_f. Every int value fits exactly
     * in a double, so no precision is lost.
     */
    public int mPosition;
    public Id mRecordingId;
    public FeedListItemSelectionDelegate mSelectionDelegate;
    public ISubscribeOrUnsubscribeOnePassInternalListener mSubscribeOrUnsubscribeOnePassInternalListener;
    public IQueryQuestionAnswer mSubscribeQuery;
    public Id mSubscriptionId;
    public IQueryQuestionAnswer mUiDestinationSearchQuery;
    public IQueryQuestionAnswer mUnsubscribeQuery;

    /**
     * Looks up a member by its string name. A method comes back as a Closure bound to this
     * instance, so the caller can invoke it later. A field comes back as its current value, and
     * the booleans and the int position are boxed.
     */
    @Override
    public Object __hx_getField(String field, boolean throwErrors, boolean handleProperties,
            boolean isCheck) {
        // Matching is by exact, case-sensitive string. Each name appears once, so the order of the
        // cases does not change which branch runs.
        switch (field) {
        case "getAdDetails":
            return new Closure(this, "getAdDetails");

        case "getFeedItemPos":
            return new Closure(this, "getFeedItemPos");

        case "createChildListModel":
            return new Closure(this, "createChildListModel");

        case "getInfoCardModel":
            return new Closure(this, "getInfoCardModel");

        case "onSubscribeError":
            return new Closure(this, "onSubscribeError");

        case "mFeedItemFindCallId":
            return this.mFeedItemFindCallId;

        case "getChannelItemModel":
            return new Closure(this, "getChannelItemModel");

        case "mDisplayed":
            return this.mDisplayed;

        case "mFeedDetailType":
            return this.mFeedDetailType;

        case "get_collectionType":
            return new Closure(this, "get_collectionType");

        case "isMovieFeed":
            return new Closure(this, "isMovieFeed");

        case "handleAction":
            return new Closure(this, "handleAction");

        case "createWatchOnTvActionImpl":
            return new Closure(this, "createWatchOnTvActionImpl");

        case "hideItem":
            return new Closure(this, "hideItem");

        case "setModelError":
            return new Closure(this, "setModelError");

        case "createLimitedContentViewModel":
            return new Closure(this, "createLimitedContentViewModel");

        case "onUnsubscribeResponse":
            return new Closure(this, "onUnsubscribeResponse");

        case "getSelectableItemUniqueId":
            return new Closure(this, "getSelectableItemUniqueId");

        case "isExpandable":
            return new Closure(this, "isExpandable");

        case "createExploreActionImpl":
            return new Closure(this, "createExploreActionImpl");

        case "launchAndroidApplication":
            return new Closure(this, "launchAndroidApplication");

        case "mNeedOnlyPartnersInDetails":
            return this.mNeedOnlyPartnersInDetails;

        case "mSubscribeOrUnsubscribeOnePassInternalListener":
            return this.mSubscribeOrUnsubscribeOnePassInternalListener;

        case "isNetflixDeepLink":
            return new Closure(this, "isNetflixDeepLink");

        case "getStationDetails":
            return new Closure(this, "getStationDetails");

        case "setSelected":
            return new Closure(this, "setSelected");

        case "onUnsubscribeError":
            return new Closure(this, "onUnsubscribeError");

        case "createContent":
            return new Closure(this, "createContent");

        case "getPersonModel":
            return new Closure(this, "getPersonModel");

        case "createContentViewModel":
            return new Closure(this, "createContentViewModel");

        case "mHasSeasonEpisode":
            return this.mHasSeasonEpisode;

        case "unsubscribeOnePass":
            return new Closure(this, "unsubscribeOnePass");

        case "setSubscribeOrUnsubscribeOnepassListener":
            return new Closure(this, "setSubscribeOrUnsubscribeOnepassListener");

        case "getPersonDetails":
            return new Closure(this, "getPersonDetails");

        case "getExpandedViewCaption":
            return new Closure(this, "getExpandedViewCaption");

        case "getTeamDetails":
            return new Closure(this, "getTeamDetails");

        case "expectedFTUXOnepassFeedName":
            return new Closure(this, "expectedFTUXOnepassFeedName");

        case "getOfferDetails":
            return new Closure(this, "getOfferDetails");

        case "createOffer":
            return new Closure(this, "createOffer");

        case "onItemSelected":
            return new Closure(this, "onItemSelected");

        case "createQuery":
            return new Closure(this, "createQuery");

        case "getVoiceTrickPlaySeekType":
            return new Closure(this, "getVoiceTrickPlaySeekType");

        case "createWatchOnTvLocalActionImpl":
            return new Closure(this, "createWatchOnTvLocalActionImpl");

        case "isExpandableToScreenDestination":
            return new Closure(this, "isExpandableToScreenDestination");

        case "getFeedItemId":
            return new Closure(this, "getFeedItemId");

        case "getCollectionDetails":
            return new Closure(this, "getCollectionDetails");

        case "createProgramContentViewModel":
            return new Closure(this, "createProgramContentViewModel");

        case "createOfferDetails":
            return new Closure(this, "createOfferDetails");

        case "mCollectionId":
            return this.mCollectionId;

        case "mRecordingId":
            return this.mRecordingId;

        case "getContentViewModelFromUiAction":
            return new Closure(this, "getContentViewModelFromUiAction");

        case "mCategoryLabelsArray":
            return this.mCategoryLabelsArray;

        case "createCollection":
            return new Closure(this, "createCollection");

        case "destroyUiDestinationQuery":
            return new Closure(this, "destroyUiDestinationQuery");

        case "isExpandableToFeed":
            return new Closure(this, "isExpandableToFeed");

        case "setActionListener":
            return new Closure(this, "setActionListener");

        case "getUiActionParamsForAppLaunch":
            return new Closure(this, "getUiActionParamsForAppLaunch");

        case "setSubscriptionId":
            return new Closure(this, "setSubscriptionId");

        case "createMyShowsItem":
            return new Closure(this, "createMyShowsItem");

        case "getShortReason":
            return new Closure(this, "getShortReason");

        case "getFeedUiActionFeedContentType":
            return new Closure(this, "getFeedUiActionFeedContentType");

        // "collectionType" is the property name, so this calls the getter and returns its result
        // right away. The "get_collectionType" entry instead returns the getter itself as a
        // closure, without calling it.
        case "collectionType":
            return this.get_collectionType();

        case "destroySubscribeQuery":
            return new Closure(this, "destroySubscribeQuery");

        case "mIsSportsEvent":
            return this.mIsSportsEvent;

        case "isSelected":
            return new Closure(this, "isSelected");

        case "mIsAdult":
            return this.mIsAdult;

        case "mIsFresh":
            return this.mIsFresh;

        case "mFeedItem":
            return this.mFeedItem;

        case "getChannelDetails":
            return new Closure(this, "getChannelDetails");

        case "getFallbackImageUrl":
            return new Closure(this, "getFallbackImageUrl");

        case "getCategoryLabelByIndex":
            return new Closure(this, "getCategoryLabelByIndex");

        case "getChildFeedName":
            return new Closure(this, "getChildFeedName");

        case "createCollectionContentViewModel":
            return new Closure(this, "createCollectionContentViewModel");

        case "canPlay":
            return new Closure(this, "canPlay");

        case "mFeedContentType":
            return this.mFeedContentType;

        case "createMix":
            return new Closure(this, "createMix");

        case "mInfoCardModel":
            return this.mInfoCardModel;

        case "mModelChangeListener":
            return this.mModelChangeListener;

        case "createImageInfoFromFeedItem":
            return new Closure(this, "createImageInfoFromFeedItem");

        case "onItemExpanded":
            return new Closure(this, "onItemExpanded");

        case "createContentDetails":
            return new Closure(this, "createContentDetails");

        case "getChildExpandedActionFeedName":
            return new Closure(this, "getChildExpandedActionFeedName");

        case "mUnsubscribeQuery":
            return this.mUnsubscribeQuery;

        case "setFeedItemFindCallId":
            return new Closure(this, "setFeedItemFindCallId");

        case "getCategoryIds":
            return new Closure(this, "getCategoryIds");

        case "logFeedItemActionEvent":
            return new Closure(this, "logFeedItemActionEvent");

        case "getChildModel":
            return new Closure(this, "getChildModel");

        case "getSubscriptionId":
            return new Closure(this, "getSubscriptionId");

        case "getContentImageModel":
            return new Closure(this, "getContentImageModel");

        case "getImageUrl":
            return new Closure(this, "getImageUrl");

        case "subscribeOnePass":
            return new Closure(this, "subscribeOnePass");

        case "mPosition":
            return this.mPosition;

        case "createTeam":
            return new Closure(this, "createTeam");

        case "isDisplayed":
            return new Closure(this, "isDisplayed");

        case "inSelectionMode":
            return new Closure(this, "inSelectionMode");

        case "logItemSelectedEvent":
            return new Closure(this, "logItemSelectedEvent");

        case "createRecordingDetails":
            return new Closure(this, "createRecordingDetails");

        case "getRecordingDetails":
            return new Closure(this, "getRecordingDetails");

        case "mActionListener":
            return this.mActionListener;

        case "destroy":
            return new Closure(this, "destroy");

        case "mSubscriptionId":
            return this.mSubscriptionId;

        case "mSubscribeQuery":
            return this.mSubscribeQuery;

        case "isAndroidAppFeedName":
            return new Closure(this, "isAndroidAppFeedName");

        case "getContentDetails":
            return new Closure(this, "getContentDetails");

        case "getFeedDetails":
            return new Closure(this, "getFeedDetails");

        case "logAppLaunchEvnet":
            return new Closure(this, "logAppLaunchEvnet");

        case "mContentId":
            return this.mContentId;

        case "createWatchFromProviderItemModel":
            return new Closure(this, "createWatchFromProviderItemModel");

        case "displayItem":
            return new Closure(this, "displayItem");

        case "mFeedDetailsWrapper":
            return this.mFeedDetailsWrapper;

        case "onSubscribeResponse":
            return new Closure(this, "onSubscribeResponse");

        case "mUiDestinationSearchQuery":
            return this.mUiDestinationSearchQuery;

        case "getFeedName":
            return new Closure(this, "getFeedName");

        case "getFeedDetailType":
            return new Closure(this, "getFeedDetailType");

        case "getCategoryLabelsCount":
            return new Closure(this, "getCategoryLabelsCount");

        case "mFeedItemDetails":
            return this.mFeedItemDetails;

        case "getTitle":
            return new Closure(this, "getTitle");

        case "destroyUnsubscribeQuery":
            return new Closure(this, "destroyUnsubscribeQuery");

        case "mSelectionDelegate":
            return this.mSelectionDelegate;

        // Any name not listed above, including members inherited from ListItemModel, goes to the
        // parent with the same flags. Whether a miss throws is decided there, by throwErrors.
        default:
            return super.__hx_getField(field, throwErrors, handleProperties, isCheck);
        }
    }

    /**
     * Numeric form of the lookup, which returns a primitive double instead of a boxed object.
     * mPosition is the only numeric field in this class, so a position of 7 comes back as 7.0.
     * Every other name is left to the parent.
     */
    @Override
    public double __hx_getField_f(String field, boolean throwErrors, boolean isCheck) {
        switch (field) {
        case "mPosition":
            return (double) (this.mPosition);

        default:
            return super.__hx_getField_f(field, throwErrors, isCheck);
        }
    }

    /**
     * Lists the names of this class's instance fields plus the collectionType property, but no
     * methods. Each name pushed here has a matching case in __hx_getField that returns a value
     * rather than a closure. Keep the two lists in step when fields change.
     */
    @Override
    public void __hx_getFields(Array<String> baseArr) {
        baseArr.push("mUnsubscribeQuery");
        baseArr.push("mSubscribeQuery");
        baseArr.push("mUiDestinationSearchQuery");
        baseArr.push("mCategoryLabelsArray");
        baseArr.push("mModelChangeListener");
        baseArr.push("mSubscribeOrUnsubscribeOnePassInternalListener");
        baseArr.push("mSelectionDelegate");
        baseArr.push("mActionListener");
        baseArr.push("mIsSportsEvent");
        baseArr.push("mNeedOnlyPartnersInDetails");
        baseArr.push("mIsAdult");
        baseArr.push("mIsFresh");
        baseArr.push("mHasSeasonEpisode");
        baseArr.push("mDisplayed");
        baseArr.push("mInfoCardModel");
        baseArr.push("mFeedContentType");
        baseArr.push("mFeedItemFindCallId");
        baseArr.push("mPosition");
        baseArr.push("mSubscriptionId");
        baseArr.push("mContentId");
        baseArr.push("mCollectionId");
        baseArr.push("mRecordingId");
        baseArr.push("mFeedDetailType");
        baseArr.push("mFeedItemDetails");
        baseArr.push("mFeedDetailsWrapper");
        baseArr.push("mFeedItem");
        // The property is listed alongside the plain fields, so a caller enumerating names will
        // read it through its getter.
        baseArr.push("collectionType");
        // Runs last, so the parent's names are appended after this class's own. Starting from an
        // empty array, the first 27 entries are the 26 fields above plus collectionType.
        super.__hx_getFields(baseArr);
    }
}
