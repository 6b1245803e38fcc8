package com.torvatro.uimodels.model.home;

import com.torvatro.core.trio.AdFeedItemDetails;
import com.torvatro.core.trio.AppFeedItemDetails;
import com.torvatro.core.trio.BasicFeedItemDetails;
import com.torvatro.core.trio.Category;
import com.torvatro.core.trio.ChannelFeedItemDetails;
import com.torvatro.core.trio.ChannelNumber;
import com.torvatro.core.trio.CollectionDetailUiAction;
import com.torvatro.core.trio.CollectionFeedItemDetails;
import com.torvatro.core.trio.CollectionType;
import com.torvatro.core.trio.ContentDetailUiAction;
import com.torvatro.core.trio.ContentFeedItemDetails;
import com.torvatro.core.trio.FeedContentType;
import com.torvatro.core.trio.FeedFeedItemDetails;
import com.torvatro.core.trio.FeedItem;
import com.torvatro.core.trio.FeedItemDetails;
import com.torvatro.core.trio.IFeedItemDetailsFields;
import com.torvatro.core.trio.Id;
import com.torvatro.core.trio.OfferFeedItemDetails;
import com.torvatro.core.trio.PersonFeedItemDetails;
import com.torvatro.core.trio.RecordingFeedItemDetails;
import com.torvatro.core.trio.StationFeedItemDetails;
import com.torvatro.core.trio.TeamFeedItemDetails;
import com.torvatro.core.trio.UiAction;
import com.torvatro.core.util.Asserts;
import com.torvatro.shared.util.MdoUtil;
import com.torvatro.uimodels.model.IModelChangeListener;
import com.torvatro.uimodels.model.ListItemModel;
import com.torvatro.uimodels.model.infocard.InfoCardModelProvider;

import haxe.lang.DynamicObject;
import haxe.lang.Runtime;
import haxe.root.Array;
import haxe.root.Type;
import com.torvatro.core.querypatterns.IQueryQuestionAnswer;
import com.torvatro.uimodels.model.infocard.InfoCardModel;
import haxe.lang.Closure;
import com.torvatro.core.trio.Collection;
import com.torvatro.core.trio.EventLog;
import com.torvatro.core.trio.ITrioObject;
import com.torvatro.core.trio.Offer;
import com.torvatro.core.trio.SeekType;
import com.torvatro.core.trio.TeamDetailUiAction;
import com.torvatro.shared.common.ContentDetailLevel;
import com.torvatro.uimodels.model.contentmodel.AbstractContentViewModelImpl;
import com.torvatro.uimodels.model.contentmodel.ActionPostExecute;
import com.torvatro.uimodels.model.contentmodel.ActionType;
import com.torvatro.uimodels.model.watchvideo.IWatchOnTvFlowListener;
import com.torvatro.core.ds.Duration;
import com.torvatro.core.trio.Content;
import com.torvatro.core.trio.MindObjectType;
import com.torvatro.core.trio.Mix;
import com.torvatro.core.trio.MixScreenType;
import com.torvatro.core.trio.MyShowsItem;
import com.torvatro.core.trio.PlayUiAction;
import com.torvatro.core.trio.StarRating;
import com.torvatro.core.trio.mindrpc.QueryProperties;
import com.torvatro.core.trio.mindrpc.QueryTimeoutValue;
import com.torvatro.core.trio.mindrpc.QueryTimeouts;
import com.torvatro.core.util.StringUtils;
import com.torvatro.shared.image.ContentImageFactory;
import com.torvatro.shared.image.ContentImageModel;
import com.torvatro.uimodels.model.contentmodel.CollectionContentViewModelImpl;
import com.torvatro.uimodels.model.contentmodel.ContentViewModel;
import com.torvatro.uimodels.model.contentmodel.ExploreActionImpl;
import com.torvatro.uimodels.model.contentmodel.LimitedContentViewModelImpl;
import haxe.lang.StringExt;
import haxe.root.Date;
import haxe.root.EReg;
import com.torvatro.core.querypatterns.IQueryFireAndForget;
import com.torvatro.core.querypatterns.QueryPatterns;
import com.torvatro.core.trio.FeedItemDisplayEvent;
import com.torvatro.core.trio.FeedItemDisplayReason;
import com.torvatro.core.trio.FeedUiAction;
import com.torvatro.core.trio.Team;
import com.torvatro.core.util.LogLevel;
import com.torvatro.core.util.Logger;
import com.torvatro.shared.util.CurrentDevice;
import com.torvatro.uimodels.CoreImpl;
import com.torvatro.uimodels.model.DeviceInternal;
import com.torvatro.uimodels.model.channel.ChannelItemModel;
import com.torvatro.uimodels.model.channel.ChannelModelInternal;
import com.torvatro.uimodels.model.contentmodel.Action;
import com.torvatro.uimodels.model.contentmodel.ProgramContentViewModelImpl;
import com.torvatro.uimodels.model.contentmodel.WatchFromProviderItemModelImpl;
import com.torvatro.uimodels.model.contentmodel.WatchOnTvActionImpl;
import com.torvatro.uimodels.model.watchvideo.WatchOnTvLocalActionImpl;
import com.torvatro.core.trio.CollectionFolderUiAction;
import com.torvatro.core.trio.OnDemandOfferPlaybackUiAction;
import com.torvatro.core.trio.PlaybackUiAction;
import com.torvatro.core.trio.TrioObject;
import com.torvatro.core.trio.WalledGardenBrowseUiAction;
import com.torvatro.uimodels.model.contentmodel.TeamContentViewModelImpl;
import com.torvatro.uimodels.model.contentmodel.VoiceContentViewModelImpl;
import com.torvatro.uimodels.model.contentmodel.WalledGardenContentViewModelImpl;
import com.torvatro.uimodels.model.myshows.OnePassSort;
import com.torvatro.uimodels.model.myshows.RecordingContentViewModelImpl;
import com.torvatro.uimodels.utils.LiveLogEventDataInternal;
import com.torvatro.core.trio.Dict;
import com.torvatro.core.trio.FeedContentTypeUtils;
import com.torvatro.core.trio.PersonDetailUiAction;
import com.torvatro.core.trio.TrioHelpers;
import com.torvatro.core.trio.UiDeviceTypeUtils;
import com.torvatro.core.trio.UiLaunchPoint;
import com.torvatro.core.trio.UiLaunchPointUtils;
import com.torvatro.core.trio.UiLaunchType;
import com.torvatro.core.trio.UiLaunchTypeUtils;
import com.torvatro.shared.common.VoiceTrickPlaySeekType;
import com.torvatro.shared.util.Device;
import com.torvatro.shared.util.ImageUrlType;
import com.torvatro.shared.util.ObjectType;
import com.torvatro.shim.net.ShimUtil;
import com.torvatro.uimodels.model.infocard.InfoCardModelImpl;
import com.torvatro.uimodels.model.person.PersonModel;
import com.torvatro.uimodels.model.person.PersonModelImpl;
import com.torvatro.core.dependencyvalues.RuntimeValues;
import com.torvatro.core.trio.Channel;
import com.torvatro.core.trio.ChannelIdentifier;
import com.torvatro.core.trio.ChannelSourceType;
import com.torvatro.core.trio.LiveTvUiAction;
import com.torvatro.core.trio.NoOpUiAction;
import com.torvatro.core.trio.PartnerAppUiNavigateAction;
import com.torvatro.core.trio.Recording;
import com.torvatro.core.trio.ScreenUiNavigateAction;
import com.torvatro.core.trio.TrickPlayUiAction;
import com.torvatro.core.trio.UiDestinationUiAction;
import com.torvatro.core.trio.UiElementUiNavigateAction;
import com.torvatro.core.trio.UiNavigateAction;
import com.torvatro.core.trio.UiTransitionUiAction;
import com.torvatro.core.trio.VoiceFeatureEnablementUiAction;
import com.torvatro.shared.util.RuntimeValueEnum;
import com.torvatro.shared.util.UriConstants;
import com.torvatro.uimodels.model.IModelListener;
import com.torvatro.uimodels.model.ModelListenerDelegate;
import com.torvatro.uimodels.model.UiActionModelImpl;
import com.torvatro.uimodels.model.channel.ChannelItemModelImpl;
import com.torvatro.androidsupport.AndroidSupport;
import com.torvatro.core.ds.DateUtilities;
import com.torvatro.core.trio.ErrorCode;
import com.torvatro.core.trio.LinearProviderFeedItemDetails;
import com.torvatro.core.trio.TrioError;
import com.torvatro.core.util.CoreThread;
import com.torvatro.uimodels.LiveEventLogger;
import com.torvatro.uimodels.logger.AnalyticsUtils;
import com.torvatro.uimodels.model.partners.VideoPartnerUtils;
import haxe.ds.StringMap;
import haxe.root.Std;
import com.torvatro.core.trio.ConsumptionSource;
import com.torvatro.core.trio.DeletionPolicy;
import com.torvatro.core.trio.SeasonPassSource;
import com.torvatro.shared.common.ModelErrorImpl;

/**
 * Implements both the feed list item interface and the info-card provider. One instance holds one
 * FeedItem plus the values derived from it at construction, so most getters read cached fields
 * rather than the raw item.
 */
public class FeedListItemModelImpl extends ListItemModel implements InfoCardModelProvider, FeedListItemModel {
    /**
     * Builds an instance with no state set; __hx_createEmpty uses it so that reflective creation
     * can fill the fields afterwards.
     */
    public FeedListItemModelImpl(haxe.lang.EmptyObject empty) {
        super(haxe.lang.EmptyObject.EMPTY);
    }

    /**
     * Main constructor. All setup lives in the static initializer, which runs after the
     * empty-object superclass constructor. position and needOnlyPartnersInDetails are boxed so
     * that null can be passed; the initializer turns null into -1 and false.
     */
    public FeedListItemModelImpl(FeedItem feedItem, Object position, String findCallId, FeedContentType feedContentType,
            FeedListItemSelectionDelegate feedListItemSelectionDelegate, Object needOnlyPartnersInDetails,
            IModelChangeListener modelChangeListener) {
        super(haxe.lang.EmptyObject.EMPTY);
        __hx_ctor_com_torvatro_uimodels_model_home_FeedListItemModelImpl(this, feedItem, position, findCallId, feedContentType,
                feedListItemSelectionDelegate, needOnlyPartnersInDetails, modelChangeListener);
    }

    /**
     * Reflective factory that skips initialization entirely; every field stays at its Java default
     * until something sets it.
     */
    public static Object __hx_createEmpty() {
        return new FeedListItemModelImpl(haxe.lang.EmptyObject.EMPTY);
    }

    /**
     * Reflective factory: argument slots 0 to 6 map in order to feedItem, position, findCallId,
     * feedContentType, selection delegate, needOnlyPartnersInDetails and change listener, with
     * slot 2 converted to a string through the runtime.
     */
    public static Object __hx_create(haxe.root.Array arr) {
        return new FeedListItemModelImpl((FeedItem) arr.__get(0), arr.__get(1), haxe.lang.Runtime.toString(arr.__get(2)),
                (FeedContentType) arr.__get(3), (FeedListItemSelectionDelegate) arr.__get(4), arr.__get(5),
                (IModelChangeListener) arr.__get(6));
    }

  /**
   * The UI feed item.
   */
    public FeedItem mFeedItem;
    /**
     * Query id of the feed find call. It goes into each display event, is set as the live-log
     * query id on built content view models and is passed as the source namespace of child list
     * models. Becomes an empty string when the constructor receives null.
     */
    public String mFeedItemFindCallId;
    /**
     * Position of the item in its list, or -1 when the constructor got no position; copied into
     * each display event and returned by getFeedItemPos.
     */
    public int mPosition;
    /**
     * Content type given by the owning list; getContentImageModel treats SPORTS here as marking a
     * sports item.
     */
    public FeedContentType mFeedContentType;
    /**
     * Kind of details object found at construction. UNKNOWN remains for BasicFeedItemDetails, for
     * null details and for any unsupported type. Every typed getter compares against it before
     * casting mFeedDetailsWrapper.
     */
    public FeedItemDetailType mFeedDetailType;
    /**
     * Content id, taken first from a ContentDetailUiAction and then replaced by the item's own id
     * when that id is a content id and the collection type is not MOVIE.
     */
    public Id mContentId;
    /**
     * Set only when the item's own id is a recording id; otherwise it stays null.
     */
    public Id mRecordingId;
    /**
     * Collection id from the item's CollectionDetailUiAction or ContentDetailUiAction, or from the
     * item's own id when that is a collection id. It drives image URLs and is copied into Content
     * objects built for content detail actions.
     */
    public Id mCollectionId;
    /**
     * Typed wrapper built in the constructor to match mFeedDetailType. It is null when the details
     * type was unsupported or absent, and getTitle then returns an empty string.
     */
    public FeedItemBaseDetails mFeedDetailsWrapper;
    /**
     * Optional. When null, the item reports no selection mode and no selection, and setSelected
     * does nothing.
     */
    public FeedListItemSelectionDelegate mSelectionDelegate;
    /**
     * False when there are no details; otherwise the details' adult flag, which defaults to false
     * when absent.
     */
    public boolean mIsAdult;
    /**
     * Set from the category list of recording, offer, content and collection details through
     * MdoUtil.hasSportsEvent, and passed to the atmospheric image URL builder.
     */
    public boolean mIsSportsEvent;
    /**
     * True until the first display event is sent; displayItem uses it to report the first display
     * as fresh and later ones as scroll.
     */
    public boolean mIsFresh;
    /**
     * Whether season and episode numbers apply. The constructor narrows it in two steps, and the
     * recording, offer and content detail builders read it while it is still being worked out.
     */
    public boolean mHasSeasonEpisode;
    /**
     * Category labels from the details' category list, or null when there is no list; backs
     * getCategoryLabelsCount and getCategoryLabelByIndex.
     */
    public Array<String> mCategoryLabelsArray;
	/**
     * Lot of data is not available directly on the FeedItem; but is present in FeedItemDetails.
	 */
    public IFeedItemDetailsFields mFeedItemDetails;
    /**
     * Set once at construction and passed to LimitedContentViewModelImpl when a non-movie
     * collection is shown at HIGHLIGHT level.
     */
    public boolean mNeedOnlyPartnersInDetails;
    /**
     * Listener handed to the program, collection and voice content view models that this item
     * builds.
     */
    public IModelChangeListener mModelChangeListener;

    /**
     * Receives navigation and playback callbacks from handleAction; most action types fail an
     * internal assert when it is null.
     */
    public IUiActionListener mActionListener;
    /**
     * Guards displayItem so that one display event is sent per display; hideItem clears it.
     */
    public boolean mDisplayed;
    /**
     * Built lazily by getInfoCardModel and returned unchanged on later calls.
     */
    public InfoCardModel mInfoCardModel;
    /**
     * Told when a one-pass subscribe or unsubscribe finishes, whether through a response or an
     * error.
     */
    public ISubscribeOrUnsubscribeOnePassInternalListener mSubscribeOrUnsubscribeOnePassInternalListener;
    /**
     * Query for a subscribe in flight; onSubscribeError reads its response before the query is
     * released.
     */
    public IQueryQuestionAnswer mSubscribeQuery;
    /**
     * Set and read only through setSubscriptionId, getSubscriptionId and the reflective accessors.
     */
    public Id mSubscriptionId;
    /**
     * Released by destroy through destroyUiDestinationQuery.
     */
    public IQueryQuestionAnswer mUiDestinationSearchQuery;
    /**
     * Query for an unsubscribe in flight; both unsubscribe callbacks release it.
     */
    public IQueryQuestionAnswer mUnsubscribeQuery;

	/**
	 * Log tag passed to the Logger calls and to the fire-and-forget query factory.
	 */
	public static String TAG;

    // Initializes a feed list item: works out the detail type and its wrapper, and records
    // the content, collection and recording ids of the feed item.
    public static void __hx_ctor_com_torvatro_uimodels_model_home_FeedListItemModelImpl(FeedListItemModelImpl self,
            FeedItem feedItem, Object positionObj, String findCallId, FeedContentType feedContentType,
            FeedListItemSelectionDelegate feedListItemSelectionDelegate, Object needOnlyPartnersInDetails,
            IModelChangeListener modelChangeListener) {
        // These three flags start true. mIsAdult is overwritten a few lines down, mIsFresh stays
        // true until the first display event, and mHasSeasonEpisode is narrowed below.
        self.mIsAdult = true;
        self.mIsFresh = true;
        self.mHasSeasonEpisode = true;
        self.mCategoryLabelsArray = null;
        boolean hasContentDetails = true;
        // A null boxed flag counts as false rather than being unboxed.
        boolean needOnlyPartners = needOnlyPartnersInDetails != null && Runtime.toBool(needOnlyPartnersInDetails);
        if (findCallId == null) {
            findCallId = "";
        }
        // A null position becomes -1.
        int position = positionObj != null ? Runtime.toInt(positionObj) : -1;
        self.mFeedItem = feedItem;
        FeedItem item = self.mFeedItem;
        // Each read through mFields is preceded by auditGetValue on the descriptor, which gets the
        // field number, whether the field was queried and whether it exists; the same pattern
        // repeats across the class. Field 1214 is read here as the details object.
        item.mDescriptor.auditGetValue(1214, item.mHasCalled.exists(1214), item.mFields.exists(1214));
        self.mFeedItemDetails = (IFeedItemDetailsFields) (FeedItemDetails) item.mFields.get(1214);
        self.mFeedDetailType = FeedItemDetailType.UNKNOWN;
        self.mSelectionDelegate = feedListItemSelectionDelegate;
        self.mNeedOnlyPartnersInDetails = needOnlyPartners;
        // The interface's default accessor is used, so an absent adult flag gives false.
        self.mIsAdult = self.mFeedItemDetails != null && Runtime.toBool(self.mFeedItemDetails.getIsAdultOrDefault(false));
        self.mModelChangeListener = modelChangeListener;
        // The item's UiAction decides which ids come from the action. A CollectionDetailUiAction
        // gives a collection id and rules out season and episode numbers; a ContentDetailUiAction
        // gives a content id and, when it carries one, a collection id.
        item.mDescriptor.auditGetValue(369, item.mHasCalled.exists(369), item.mFields.exists(369));
        if ((UiAction) item.mFields.get(369) instanceof CollectionDetailUiAction) {
            item.mDescriptor.auditGetValue(369, item.mHasCalled.exists(369), item.mFields.exists(369));
            CollectionDetailUiAction collectionDetailUiAction = (CollectionDetailUiAction) (UiAction) item.mFields.get(369);
            // Field 219 of the action becomes the collection id; the content id stays unset here
            // but may still come from the item's own id below.
            collectionDetailUiAction.mDescriptor.auditGetValue(219, collectionDetailUiAction.mHasCalled.exists(219),
                    collectionDetailUiAction.mFields.exists(219));
            self.mCollectionId = (Id) collectionDetailUiAction.mFields.get(219);
            // Cleared before the detail wrappers are built, so createRecordingDetails,
            // createOfferDetails and createContentDetails skip season and episode numbers for
            // collection-detail items.
            self.mHasSeasonEpisode = false;
        } else {
            item.mDescriptor.auditGetValue(369, item.mHasCalled.exists(369), item.mFields.exists(369));
            if ((UiAction) item.mFields.get(369) instanceof ContentDetailUiAction) {
                item.mDescriptor.auditGetValue(369, item.mHasCalled.exists(369), item.mFields.exists(369));
                ContentDetailUiAction contentDetailUiAction = (ContentDetailUiAction) (UiAction) item.mFields.get(369);
                contentDetailUiAction.mDescriptor.auditGetValue(22, contentDetailUiAction.mHasCalled.exists(22),
                        contentDetailUiAction.mFields.exists(22));
                self.mContentId = (Id) contentDetailUiAction.mFields.get(22);
                // Marks the optional collection id as queried, then tests its presence directly
                // rather than through an audited read.
                contentDetailUiAction.mHasCalled.set(219, Boolean.valueOf(true));
                boolean hasCollectionId = contentDetailUiAction.mFields.get(219) != null;
                if (hasCollectionId) {
                    contentDetailUiAction.mDescriptor.auditGetValue(219, contentDetailUiAction.mHasCalled.exists(219),
                            contentDetailUiAction.mFields.exists(219));
                    self.mCollectionId = (Id) contentDetailUiAction.mFields.get(219);
                }
            }
        }
        // Tests the details subtype in this fixed order and builds its wrapper. Only the
        // recording, offer, content and collection branches also set mIsSportsEvent.
        if (self.mFeedItemDetails instanceof RecordingFeedItemDetails) {
            self.mFeedDetailType = FeedItemDetailType.RECORDING_TYPE;
            // The builder runs while mHasSeasonEpisode still reflects only the action test above.
            self.mFeedDetailsWrapper = self.createRecordingDetails((RecordingFeedItemDetails) self.mFeedItemDetails);
            RecordingFeedItemDetails recordingFeedItemDetails = (RecordingFeedItemDetails) self.mFeedItemDetails;
            recordingFeedItemDetails.mDescriptor.auditGetValue(238, recordingFeedItemDetails.mHasCalled.exists(238),
                    recordingFeedItemDetails.mFields.exists(238));
            self.mIsSportsEvent = MdoUtil.hasSportsEvent((Array) recordingFeedItemDetails.mFields.get(238));
        } else if (self.mFeedItemDetails instanceof AdFeedItemDetails) {
            self.mFeedDetailType = FeedItemDetailType.AD_TYPE;
            AdFeedItemDetails adFeedItemDetails = (AdFeedItemDetails) self.mFeedItemDetails;
            Object title = adFeedItemDetails.mFields.get(20);
            // A missing title or description becomes an empty string, so the ad wrapper holds no
            // null text.
            FeedItemAdDetailsImpl feedItemAdDetailsImpl = new FeedItemAdDetailsImpl(title == null ? "" : Runtime.toString(title));
            Object description = adFeedItemDetails.mFields.get(134);
            feedItemAdDetailsImpl.setDescription(description == null ? "" : Runtime.toString(description));
            Id emptyId = new Id("");
            Object objectId = adFeedItemDetails.mFields.get(460);
            // A missing object id is replaced by an Id built from an empty string before its
            // string form is stored.
            feedItemAdDetailsImpl.setObjectId((objectId != null ? (Id) objectId : emptyId).toString());
            Object trailerUrl = adFeedItemDetails.mFields.get(732);
            // A missing trailer value becomes an empty string as well.
            feedItemAdDetailsImpl.setTrailerUrl(trailerUrl != null ? Runtime.toString(trailerUrl) : "");
            self.mFeedDetailsWrapper = feedItemAdDetailsImpl;
        } else if (self.mFeedItemDetails instanceof OfferFeedItemDetails) {
            self.mFeedDetailType = FeedItemDetailType.OFFER_TYPE;
            self.mFeedDetailsWrapper = self.createOfferDetails((OfferFeedItemDetails) self.mFeedItemDetails);
            OfferFeedItemDetails offerFeedItemDetails = (OfferFeedItemDetails) self.mFeedItemDetails;
            offerFeedItemDetails.mDescriptor.auditGetValue(238, offerFeedItemDetails.mHasCalled.exists(238),
                    offerFeedItemDetails.mFields.exists(238));
            self.mIsSportsEvent = MdoUtil.hasSportsEvent((Array) offerFeedItemDetails.mFields.get(238));
        } else if (self.mFeedItemDetails instanceof FeedFeedItemDetails) {
            self.mFeedDetailType = FeedItemDetailType.FEED_TYPE;
            FeedFeedItemDetails feedFeedItemDetails = (FeedFeedItemDetails) self.mFeedItemDetails;
            Object title = feedFeedItemDetails.mFields.get(20);
            FeedItemFeedDetailsImpl feedItemFeedDetailsImpl = new FeedItemFeedDetailsImpl(title != null ? Runtime.toString(title) : "");
            Object description = feedFeedItemDetails.mFields.get(134);
            // Unlike most text fields in this constructor, a missing description stays null rather
            // than becoming an empty string.
            feedItemFeedDetailsImpl.setDescription(description != null ? Runtime.toString(description) : null);
            self.mFeedDetailsWrapper = feedItemFeedDetailsImpl;
        } else if (self.mFeedItemDetails instanceof ContentFeedItemDetails) {
            self.mFeedDetailType = FeedItemDetailType.CONTENT_TYPE;
            self.mFeedDetailsWrapper = self.createContentDetails((ContentFeedItemDetails) self.mFeedItemDetails);
            ContentFeedItemDetails contentFeedItemDetails = (ContentFeedItemDetails) self.mFeedItemDetails;
            contentFeedItemDetails.mDescriptor.auditGetValue(238, contentFeedItemDetails.mHasCalled.exists(238),
                    contentFeedItemDetails.mFields.exists(238));
            self.mIsSportsEvent = MdoUtil.hasSportsEvent((Array) contentFeedItemDetails.mFields.get(238));
        } else if (self.mFeedItemDetails instanceof CollectionFeedItemDetails) {
            self.mFeedDetailType = FeedItemDetailType.COLLECTION_TYPE;
            CollectionFeedItemDetails collectionFeedItemDetails = (CollectionFeedItemDetails) self.mFeedItemDetails;
            collectionFeedItemDetails.mDescriptor.auditGetValue(143, collectionFeedItemDetails.mHasCalled.exists(143),
                    collectionFeedItemDetails.mFields.exists(143));
            // The collection wrapper is named from field 143, the same field the content, offer
            // and recording builders use for their titles.
            FeedItemCollectionDetailsImpl feedItemCollectionDetailsImpl = new FeedItemCollectionDetailsImpl(
                    Runtime.toString(collectionFeedItemDetails.mFields.get(143)));
            collectionFeedItemDetails.mDescriptor.auditGetValue(287, collectionFeedItemDetails.mHasCalled.exists(287),
                    collectionFeedItemDetails.mFields.exists(287));
            // Critic ratings are copied only when the list exists and holds at least one entry; an
            // empty list leaves the wrapper's value unset.
            boolean hasCriticRating = (Array) collectionFeedItemDetails.mFields.get(287) != null;
            boolean criticRatingNotEmpty = false;
            if (hasCriticRating) {
                collectionFeedItemDetails.mDescriptor.auditGetValue(287, collectionFeedItemDetails.mHasCalled.exists(287),
                        collectionFeedItemDetails.mFields.exists(287));
                criticRatingNotEmpty = ((Array) collectionFeedItemDetails.mFields.get(287)).length > 0;
            }
            if (hasCriticRating && criticRatingNotEmpty) {
                collectionFeedItemDetails.mDescriptor.auditGetValue(287, collectionFeedItemDetails.mHasCalled.exists(287),
                        collectionFeedItemDetails.mFields.exists(287));
                feedItemCollectionDetailsImpl.setCriticRating((Array) collectionFeedItemDetails.mFields.get(287));
            }
            Object collectionType = collectionFeedItemDetails.mFields.get(220);
            // A collection with no collection type is treated as MOVIE, whereas the content and
            // recording builders default to SERIES.
            feedItemCollectionDetailsImpl.setCollectionType(collectionType == null ? CollectionType.MOVIE : (CollectionType) collectionType);
            self.mFeedDetailsWrapper = feedItemCollectionDetailsImpl;
            collectionFeedItemDetails.mDescriptor.auditGetValue(238, collectionFeedItemDetails.mHasCalled.exists(238),
                    collectionFeedItemDetails.mFields.exists(238));
            self.mIsSportsEvent = MdoUtil.hasSportsEvent((Array) collectionFeedItemDetails.mFields.get(238));
        } else if (self.mFeedItemDetails instanceof AppFeedItemDetails) {
            self.mFeedDetailType = FeedItemDetailType.APP_TYPE;
            Object title = ((AppFeedItemDetails) self.mFeedItemDetails).mFields.get(20);
            // App details carry only a title, so they use the base wrapper.
            self.mFeedDetailsWrapper = new FeedItemBaseDetailsImpl(title != null ? Runtime.toString(title) : "");
        } else if (self.mFeedItemDetails instanceof PersonFeedItemDetails) {
            self.mFeedDetailType = FeedItemDetailType.PERSON_TYPE;
            PersonFeedItemDetails personFeedItemDetails = (PersonFeedItemDetails) self.mFeedItemDetails;
            Object title = personFeedItemDetails.mFields.get(20);
            // Each name part defaults to an empty string when absent.
            FeedItemPersonDetailsImpl feedItemPersonDetailsImpl = new FeedItemPersonDetailsImpl(title == null ? "" : Runtime.toString(title));
            Object firstName = personFeedItemDetails.mFields.get(331);
            feedItemPersonDetailsImpl.setFirstName(firstName == null ? "" : Runtime.toString(firstName));
            Object lastName = personFeedItemDetails.mFields.get(333);
            feedItemPersonDetailsImpl.setLastName(lastName == null ? "" : Runtime.toString(lastName));
            Object middleName = personFeedItemDetails.mFields.get(334);
            feedItemPersonDetailsImpl.setMiddleName(middleName == null ? "" : Runtime.toString(middleName));
            Object fullName = personFeedItemDetails.mFields.get(332);
            feedItemPersonDetailsImpl.setFullName(fullName != null ? Runtime.toString(fullName) : "");
            self.mFeedDetailsWrapper = feedItemPersonDetailsImpl;
        } else {
            if (self.mFeedItemDetails instanceof ChannelFeedItemDetails) {
                self.mFeedDetailType = FeedItemDetailType.CHANNEL_TYPE;
                ChannelFeedItemDetails channelFeedItemDetails = (ChannelFeedItemDetails) self.mFeedItemDetails;
                Object title = channelFeedItemDetails.mFields.get(20);
                FeedItemChannelDetailsImpl feedItemChannelDetailsImpl = new FeedItemChannelDetailsImpl(title != null ? Runtime.toString(title) : "");
                channelFeedItemDetails.mDescriptor.auditGetValue(185, channelFeedItemDetails.mHasCalled.exists(185),
                        channelFeedItemDetails.mFields.exists(185));
                // The channel number is stored as read and may be null; getChannelItemModel checks
                // the stored string before parsing it.
                feedItemChannelDetailsImpl.setChannelNumber((ChannelNumber) channelFeedItemDetails.mFields.get(185));
                self.mFeedDetailsWrapper = feedItemChannelDetailsImpl;
            } else {
                if (self.mFeedItemDetails instanceof TeamFeedItemDetails) {
                    self.mFeedDetailType = FeedItemDetailType.TEAM_TYPE;
                    TeamFeedItemDetails teamFeedItemDetails = (TeamFeedItemDetails) self.mFeedItemDetails;
                    Object title = teamFeedItemDetails.mFields.get(20);
                    FeedItemTeamDetailsImpl feedItemTeamDetailsImpl = new FeedItemTeamDetailsImpl(title == null ? "" : Runtime.toString(title));
                    Object sportName = teamFeedItemDetails.mFields.get(710);
                    // A missing sport name becomes an empty string, while the name from field 178
                    // is converted without a default.
                    feedItemTeamDetailsImpl.setSportName(sportName != null ? Runtime.toString(sportName) : "");
                    teamFeedItemDetails.mDescriptor.auditGetValue(178, teamFeedItemDetails.mHasCalled.exists(178),
                            teamFeedItemDetails.mFields.exists(178));
                    feedItemTeamDetailsImpl.setName(Runtime.toString(teamFeedItemDetails.mFields.get(178)));
                    self.mFeedDetailsWrapper = feedItemTeamDetailsImpl;
                } else {
                    if (self.mFeedItemDetails instanceof StationFeedItemDetails) {
                        self.mFeedDetailType = FeedItemDetailType.STATION_TYPE;
                        StationFeedItemDetails stationFeedItemDetails = (StationFeedItemDetails) self.mFeedItemDetails;
                        Object title = stationFeedItemDetails.mFields.get(20);
                        FeedItemStationDetailsImpl feedItemStationDetailsImpl = new FeedItemStationDetailsImpl(title == null ? "" : Runtime.toString(title));
                        stationFeedItemDetails.mDescriptor.auditGetValue(188, stationFeedItemDetails.mHasCalled.exists(188),
                                stationFeedItemDetails.mFields.exists(188));
                        // The station id is stored without a null default; getChannelItemModel
                        // checks it before a lookup.
                        feedItemStationDetailsImpl.setStationId((Id) stationFeedItemDetails.mFields.get(188));
                        Object callSign = stationFeedItemDetails.mFields.get(153);
                        feedItemStationDetailsImpl.setCallSign(callSign != null ? Runtime.toString(callSign) : "");
                        self.mFeedDetailsWrapper = feedItemStationDetailsImpl;
                    } else if (!(self.mFeedItemDetails instanceof BasicFeedItemDetails)) {
                        Asserts.INTERNAL_fail(true, false, "false",
                                "Unsupported FeedItemDetail type: " + Type.getClassName(Type.getClass(self.mFeedItemDetails)),
                                new DynamicObject(new String[]{"className", "fileName", "methodName"},
                                        new Object[]{"com.torvatro.uimodels.model.home.FeedListItemModelImpl",
                                                "FeedListItemModelImpl.hx", "new"},
                                        new String[]{"lineNumber"}, new double[]{341.0}));
                    } else {
                        // Basic details keep the UNKNOWN type but still get a base wrapper
                        // carrying their title.
                        BasicFeedItemDetails basicFeedItemDetails = (BasicFeedItemDetails) self.mFeedItemDetails;
                        Object title = basicFeedItemDetails.mFields.get(20);
                        self.mFeedDetailsWrapper = new FeedItemBaseDetailsImpl(title != null ? Runtime.toString(title) : "");
                    }
                }
            }
        }
        // The item's own id (field 368, also returned by getFeedItemId) can override the ids taken
        // from the action. This runs after the wrapper exists because get_collectionType reads it.
        // Example: a content id with collection type SERIES replaces mContentId; the same id with
        // type MOVIE skips that step and falls through to the collection-id test instead.
        item.mDescriptor.auditGetValue(368, item.mHasCalled.exists(368), item.mFields.exists(368));
        if (MdoUtil.isRecordingId((Id) item.mFields.get(368))) {
            item.mDescriptor.auditGetValue(368, item.mHasCalled.exists(368), item.mFields.exists(368));
            self.mRecordingId = (Id) item.mFields.get(368);
        } else {
            item.mDescriptor.auditGetValue(368, item.mHasCalled.exists(368), item.mFields.exists(368));
            boolean isContentId = MdoUtil.isContentId((Id) item.mFields.get(368));
            if (isContentId && self.get_collectionType() != CollectionType.MOVIE) {
                item.mDescriptor.auditGetValue(368, item.mHasCalled.exists(368), item.mFields.exists(368));
                self.mContentId = (Id) item.mFields.get(368);
            } else {
                item.mDescriptor.auditGetValue(368, item.mHasCalled.exists(368), item.mFields.exists(368));
                if (MdoUtil.isCollectionId((Id) item.mFields.get(368))) {
                    item.mDescriptor.auditGetValue(368, item.mHasCalled.exists(368), item.mFields.exists(368));
                    self.mCollectionId = (Id) item.mFields.get(368);
                }
            }
        }
        // Only content details produce a content wrapper, so for recording and offer items the
        // flag stays true. For content items it ends true only when both numbers are above zero.
        // Example: season 3, episode 7 keeps it true; a missing season, stored as -1 by
        // createContentDetails, clears it.
        if (self.mHasSeasonEpisode) {
            if (self.getContentDetails() == null) {
                hasContentDetails = false;
            }
            if (hasContentDetails) {
                self.mHasSeasonEpisode = self.getContentDetails().getSeasonNumber() > 0 && self.getContentDetails().getEpisodeNumber() > 0;
            }
        }
        // Position, find call id and content type are stored last; none of the steps above read
        // them.
        self.mPosition = position;
        self.mFeedItemFindCallId = findCallId;
        self.mFeedContentType = feedContentType;
        item.mDescriptor.auditGetValue(1214, item.mHasCalled.exists(1214), item.mFields.exists(1214));
        // The details are read again from the item rather than through mFeedItemDetails; both
        // refer to the same object set earlier.
        if ((FeedItemDetails) item.mFields.get(1214) != null) {
            item.mDescriptor.auditGetValue(1214, item.mHasCalled.exists(1214), item.mFields.exists(1214));
            // Labels are gathered only for details types that getCategoryIds knows; other types
            // leave mCategoryLabelsArray null.
            Array<Category> categoryIds = self.getCategoryIds((FeedItemDetails) item.mFields.get(1214));
            if (categoryIds != null) {
                self.mCategoryLabelsArray = MdoUtil.getUnfilteredCategoryLabels(categoryIds);
            }
        }
    }

    /**
     * Reflective read by name. Method names give a Closure bound to this instance, field names
     * give the current value, and collectionType goes through get_collectionType. Unknown names
     * are passed to the superclass with the same flags.
     */
    @Override
    public Object __hx_getField(String field, boolean throwErrors, boolean handleProperties,
            boolean isCheck) {
        switch (field) {
        // A new Closure is made on every read, so two reads of the same method name give distinct
        // objects.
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

        // collectionType is a computed property with no backing field, so it is derived on each
        // read.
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

        default:
            return super.__hx_getField(field, throwErrors, handleProperties, isCheck);
        }
    }

    /**
     * Numeric read path. Only mPosition is handled here, widened to double; other names go to the
     * superclass.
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
     * Adds this class's field names, including the computed collectionType.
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
        baseArr.push("collectionType");
        // The superclass call comes last, so this class's names come before the inherited ones in
        // baseArr.
        super.__hx_getFields(baseArr);
    }

    // Reflective dispatch: routes a field name and its argument array to the matching
    // feed item member, falling back to the superclass for names it does not handle.
    @Override
    public Object __hx_invokeField(String field, Array dynargs) {
        // The switch selects by hash and each case then confirms the exact name with equals,
        // because different names can share a hash. A hash match with a different name breaks out
        // to the superclass.
        int __temp_hash = field.hashCode();
        switch (__temp_hash) {
            case -2124246551:
            {
                if (field.equals("getAdDetails")) {
                    return this.getAdDetails();
                } 
                break;
            }
            
            
            case -2109764211:
            {
                if (field.equals("getFeedItemPos")) {
                    return this.getFeedItemPos();
                } 
                break;
            }
            
            
            case -2049623157:
            {
                if (field.equals("createChildListModel")) {
                    // Arguments arrive untyped and are cast or converted by position to the
                    // method's parameter types.
                    return this.createChildListModel(haxe.lang.Runtime.toString(dynargs.__get(0)), ((FeedContentType) (dynargs.__get(1))), ((Array) (dynargs.__get(2))), haxe.lang.Runtime.toString(dynargs.__get(3)));
                } 
                break;
            }
            
            
            case -2042571467:
            {
                if (field.equals("getInfoCardModel")) {
                    return this.getInfoCardModel();
                } 
                break;
            }
            
            
            case -2033685859:
            {
                if (field.equals("onSubscribeError")) {
                    // Void methods are called and then null is returned to the reflective caller.
                    this.onSubscribeError();
                    return null;
                } 
                break;
            }
            
            
            case -2011659895:
            {
                if (field.equals("getChannelItemModel")) {
                    return this.getChannelItemModel();
                } 
                break;
            }
            
            
            case -1966818559:
            {
                if (field.equals("get_collectionType")) {
                    return this.get_collectionType();
                } 
                break;
            }
            
            
            case -1929395484:
            {
                if (field.equals("isMovieFeed")) {
                    return this.isMovieFeed();
                } 
                break;
            }
            
            
            case -1819960706:
            {
                if (field.equals("handleAction")) {
                    this.handleAction(((UiAction) (dynargs.__get(0))));
                    return null;
                } 
                break;
            }
            
            
            case -1810322134:
            {
                if (field.equals("createWatchOnTvActionImpl")) {
                    return this.createWatchOnTvActionImpl(((ActionType) (dynargs.__get(0))), haxe.lang.Runtime.toBool(dynargs.__get(1)), ((ActionPostExecute) (dynargs.__get(2))), ((ITrioObject) (dynargs.__get(3))), haxe.lang.Runtime.toBool(dynargs.__get(4)));
                } 
                break;
            }
            
            
            case -1774232715:
            {
                if (field.equals("hideItem")) {
                    this.hideItem();
                    return null;
                } 
                break;
            }
            
            
            case -1737589151:
            {
                if (field.equals("setModelError")) {
                    this.setModelError(haxe.lang.Runtime.toString(dynargs.__get(0)));
                    return null;
                } 
                break;
            }
            
            
            case -1706126295:
            {
                if (field.equals("createLimitedContentViewModel")) {
                    return this.createLimitedContentViewModel(((ITrioObject) (dynargs.__get(0))));
                } 
                break;
            }
            
            
            case -1661298221:
            {
                if (field.equals("onUnsubscribeResponse")) {
                    this.onUnsubscribeResponse();
                    return null;
                } 
                break;
            }
            
            
            // Two hash values share this block; getSelectableItemUniqueId and destroy are sent to
            // Runtime.slowCallField instead of being called directly.
            case -1655314581:
            case 1557372922:
            {
                if (__temp_hash == -1655314581 && field.equals("getSelectableItemUniqueId") || field.equals("destroy")) {
                    return haxe.lang.Runtime.slowCallField(this, field, dynargs);
                } 
                break;
            }
            
            
            case -1583574082:
            {
                if (field.equals("isExpandable")) {
                    return this.isExpandable();
                } 
                break;
            }
            
            
            case -1556776243:
            {
                if (field.equals("createExploreActionImpl")) {
                    return this.createExploreActionImpl(((FeedItem) (dynargs.__get(0))), haxe.lang.Runtime.toBool(dynargs.__get(1)), ((ActionPostExecute) (dynargs.__get(2))));
                } 
                break;
            }
            
            
            case -1440029580:
            {
                if (field.equals("launchAndroidApplication")) {
                    this.launchAndroidApplication(haxe.lang.Runtime.toString(dynargs.__get(0)), haxe.lang.Runtime.toString(dynargs.__get(1)));
                    return null;
                } 
                break;
            }
            
            
            case -1213169106:
            {
                if (field.equals("isNetflixDeepLink")) {
                    return this.isNetflixDeepLink();
                } 
                break;
            }
            
            
            case -1188605084:
            {
                if (field.equals("getStationDetails")) {
                    return this.getStationDetails();
                } 
                break;
            }
            
            
            case -1114074851:
            {
                if (field.equals("setSelected")) {
                    this.setSelected(haxe.lang.Runtime.toBool(dynargs.__get(0)));
                    return null;
                } 
                break;
            }
            
            
            case -1108376138:
            {
                if (field.equals("onUnsubscribeError")) {
                    this.onUnsubscribeError();
                    return null;
                } 
                break;
            }
            
            
            case -1096919075:
            {
                if (field.equals("createContent")) {
                    return this.createContent(((Id) (dynargs.__get(0))), ((Id) (dynargs.__get(1))), ((Array) (dynargs.__get(2))), haxe.lang.Runtime.toString(dynargs.__get(3)));
                } 
                break;
            }
            
            
            case -1082621026:
            {
                if (field.equals("getPersonModel")) {
                    return this.getPersonModel();
                } 
                break;
            }
            
            
            case -995491801:
            {
                if (field.equals("createContentViewModel")) {
                    return this.createContentViewModel(((ContentDetailLevel) (dynargs.__get(0))));
                } 
                break;
            }
            
            
            case -849038458:
            {
                if (field.equals("unsubscribeOnePass")) {
                    this.unsubscribeOnePass();
                    return null;
                } 
                break;
            }
            
            
            case -731664987:
            {
                if (field.equals("setSubscribeOrUnsubscribeOnepassListener")) {
                    this.setSubscribeOrUnsubscribeOnepassListener(((ISubscribeOrUnsubscribeOnePassInternalListener) (dynargs.__get(0))));
                    return null;
                } 
                break;
            }
            
            
            case -685952649:
            {
                if (field.equals("getPersonDetails")) {
                    return this.getPersonDetails();
                } 
                break;
            }
            
            
            case -651657774:
            {
                if (field.equals("getExpandedViewCaption")) {
                    return this.getExpandedViewCaption();
                } 
                break;
            }
            
            
            case -615474193:
            {
                if (field.equals("getTeamDetails")) {
                    return this.getTeamDetails();
                } 
                break;
            }
            
            
            case -551030793:
            {
                if (field.equals("expectedFTUXOnepassFeedName")) {
                    return this.expectedFTUXOnepassFeedName();
                } 
                break;
            }
            
            
            case -525147460:
            {
                if (field.equals("getOfferDetails")) {
                    return this.getOfferDetails();
                } 
                break;
            }
            
            
            case -508770624:
            {
                if (field.equals("createOffer")) {
                    return this.createOffer(((Id) (dynargs.__get(0))), ((Array) (dynargs.__get(1))), haxe.lang.Runtime.toString(dynargs.__get(2)), ((Id) (dynargs.__get(3))));
                } 
                break;
            }
            
            
            case -507667891:
            {
                if (field.equals("onItemSelected")) {
                    this.onItemSelected();
                    return null;
                } 
                break;
            }
            
            
            case -506477268:
            {
                if (field.equals("createQuery")) {
                    return this.createQuery(((EventLog) (dynargs.__get(0))));
                } 
                break;
            }
            
            
            case -466063363:
            {
                if (field.equals("getVoiceTrickPlaySeekType")) {
                    return this.getVoiceTrickPlaySeekType(((SeekType) (dynargs.__get(0))));
                } 
                break;
            }
            
            
            case -418265075:
            {
                if (field.equals("createWatchOnTvLocalActionImpl")) {
                    return this.createWatchOnTvLocalActionImpl(((ActionType) (dynargs.__get(0))), ((ITrioObject) (dynargs.__get(1))), ((IWatchOnTvFlowListener) (dynargs.__get(2))), haxe.lang.Runtime.toString(dynargs.__get(3)));
                } 
                break;
            }
            
            
            case -383060439:
            {
                if (field.equals("isExpandableToScreenDestination")) {
                    return this.isExpandableToScreenDestination();
                } 
                break;
            }
            
            
            case -345151806:
            {
                if (field.equals("getFeedItemId")) {
                    return this.getFeedItemId();
                } 
                break;
            }
            
            
            case -286632690:
            {
                if (field.equals("getCollectionDetails")) {
                    return this.getCollectionDetails();
                } 
                break;
            }
            
            
            case -267171565:
            {
                if (field.equals("createProgramContentViewModel")) {
                    return this.createProgramContentViewModel(((ITrioObject) (dynargs.__get(0))), ((IModelChangeListener) (dynargs.__get(1))), dynargs.__get(2));
                } 
                break;
            }
            
            
            case -159667358:
            {
                if (field.equals("createOfferDetails")) {
                    return this.createOfferDetails(((OfferFeedItemDetails) (dynargs.__get(0))));
                } 
                break;
            }
            
            
            case -59899691:
            {
                if (field.equals("getContentViewModelFromUiAction")) {
                    return this.getContentViewModelFromUiAction(((UiAction) (dynargs.__get(0))), ((FeedItemDetails) (dynargs.__get(1))), ((ContentDetailLevel) (dynargs.__get(2))));
                } 
                break;
            }
            
            
            case 84222138:
            {
                if (field.equals("createCollection")) {
                    return this.createCollection(((Id) (dynargs.__get(0))), ((Id) (dynargs.__get(1))), ((Array) (dynargs.__get(2))), haxe.lang.Runtime.toString(dynargs.__get(3)));
                } 
                break;
            }
            
            
            case 136444328:
            {
                if (field.equals("destroyUiDestinationQuery")) {
                    this.destroyUiDestinationQuery();
                    return null;
                } 
                break;
            }
            
            
            case 152497175:
            {
                if (field.equals("isExpandableToFeed")) {
                    return this.isExpandableToFeed();
                } 
                break;
            }
            
            
            case 199640588:
            {
                if (field.equals("setActionListener")) {
                    this.setActionListener(((IUiActionListener) (dynargs.__get(0))));
                    return null;
                } 
                break;
            }
            
            
            case 239002257:
            {
                if (field.equals("getUiActionParamsForAppLaunch")) {
                    return this.getUiActionParamsForAppLaunch();
                } 
                break;
            }
            
            
            case 246596634:
            {
                if (field.equals("setSubscriptionId")) {
                    this.setSubscriptionId(((Id) (dynargs.__get(0))));
                    return null;
                } 
                break;
            }
            
            
            case 272334433:
            {
                if (field.equals("createMyShowsItem")) {
                    return this.createMyShowsItem(((Id) (dynargs.__get(0))), ((Array) (dynargs.__get(1))), haxe.lang.Runtime.toString(dynargs.__get(2)), ((CollectionType) (dynargs.__get(3))));
                } 
                break;
            }
            
            
            case 274201770:
            {
                if (field.equals("getShortReason")) {
                    return this.getShortReason();
                } 
                break;
            }
            
            
            case 305276631:
            {
                if (field.equals("getFeedUiActionFeedContentType")) {
                    return this.getFeedUiActionFeedContentType();
                } 
                break;
            }
            
            
            case 331544632:
            {
                if (field.equals("destroySubscribeQuery")) {
                    this.destroySubscribeQuery();
                    return null;
                } 
                break;
            }
            
            
            case 398301669:
            {
                if (field.equals("isSelected")) {
                    return this.isSelected();
                } 
                break;
            }
            
            
            case 449495221:
            {
                if (field.equals("getChannelDetails")) {
                    return this.getChannelDetails();
                } 
                break;
            }
            
            
            case 456774284:
            {
                if (field.equals("getFallbackImageUrl")) {
                    return this.getFallbackImageUrl(haxe.lang.Runtime.toInt(dynargs.__get(0)), haxe.lang.Runtime.toInt(dynargs.__get(1)));
                } 
                break;
            }
            
            
            case 472099259:
            {
                if (field.equals("getCategoryLabelByIndex")) {
                    return this.getCategoryLabelByIndex(haxe.lang.Runtime.toInt(dynargs.__get(0)));
                } 
                break;
            }
            
            
            case 505548495:
            {
                if (field.equals("getChildFeedName")) {
                    return this.getChildFeedName();
                } 
                break;
            }
            
            
            case 528368613:
            {
                if (field.equals("createCollectionContentViewModel")) {
                    return this.createCollectionContentViewModel(((Collection) (dynargs.__get(0))), ((IModelChangeListener) (dynargs.__get(1))), dynargs.__get(2));
                } 
                break;
            }
            
            
            case 549656356:
            {
                if (field.equals("canPlay")) {
                    return this.canPlay();
                } 
                break;
            }
            
            
            case 598350784:
            {
                if (field.equals("createMix")) {
                    return this.createMix(((Id) (dynargs.__get(0))), ((Id) (dynargs.__get(1))), ((Id) (dynargs.__get(2))), ((Id) (dynargs.__get(3))), ((Array) (dynargs.__get(4))), haxe.lang.Runtime.toString(dynargs.__get(5)));
                } 
                break;
            }
            
            
            case 648505160:
            {
                if (field.equals("createImageInfoFromFeedItem")) {
                    return this.createImageInfoFromFeedItem(((FeedItem) (dynargs.__get(0))), haxe.lang.Runtime.toInt(dynargs.__get(1)), haxe.lang.Runtime.toInt(dynargs.__get(2)), haxe.lang.Runtime.toBool(dynargs.__get(3)), haxe.lang.Runtime.toBool(dynargs.__get(4)));
                } 
                break;
            }
            
            
            case 656626795:
            {
                if (field.equals("onItemExpanded")) {
                    this.onItemExpanded();
                    return null;
                } 
                break;
            }
            
            
            case 660017061:
            {
                if (field.equals("createContentDetails")) {
                    return this.createContentDetails(((ContentFeedItemDetails) (dynargs.__get(0))));
                } 
                break;
            }
            
            
            case 845445566:
            {
                if (field.equals("getChildExpandedActionFeedName")) {
                    return this.getChildExpandedActionFeedName();
                } 
                break;
            }
            
            
            case 850893797:
            {
                if (field.equals("setFeedItemFindCallId")) {
                    this.setFeedItemFindCallId(haxe.lang.Runtime.toString(dynargs.__get(0)));
                    return null;
                } 
                break;
            }
            
            
            case 897490852:
            {
                if (field.equals("getCategoryIds")) {
                    return this.getCategoryIds(((FeedItemDetails) (dynargs.__get(0))));
                } 
                break;
            }
            
            
            case 1002856847:
            {
                if (field.equals("logFeedItemActionEvent")) {
                    this.logFeedItemActionEvent();
                    return null;
                } 
                break;
            }
            
            
            case 1040621411:
            {
                if (field.equals("getChildModel")) {
                    return this.getChildModel();
                } 
                break;
            }
            
            
            case 1186749454:
            {
                if (field.equals("getSubscriptionId")) {
                    return this.getSubscriptionId();
                } 
                break;
            }
            
            
            case 1197872945:
            {
                if (field.equals("getContentImageModel")) {
                    return this.getContentImageModel(haxe.lang.Runtime.toInt(dynargs.__get(0)), haxe.lang.Runtime.toInt(dynargs.__get(1)), haxe.lang.Runtime.toBool(dynargs.__get(2)), haxe.lang.Runtime.toBool(dynargs.__get(3)));
                } 
                break;
            }
            
            
            case 1218289546:
            {
                if (field.equals("getImageUrl")) {
                    return this.getImageUrl(haxe.lang.Runtime.toInt(dynargs.__get(0)), haxe.lang.Runtime.toInt(dynargs.__get(1)), haxe.lang.Runtime.toBool(dynargs.__get(2)));
                } 
                break;
            }
            
            
            case 1304098541:
            {
                if (field.equals("subscribeOnePass")) {
                    this.subscribeOnePass();
                    return null;
                } 
                break;
            }
            
            
            case 1369209209:
            {
                if (field.equals("createTeam")) {
                    return this.createTeam(((TeamDetailUiAction) (dynargs.__get(0))));
                } 
                break;
            }
            
            
            case 1426013911:
            {
                if (field.equals("isDisplayed")) {
                    return this.isDisplayed();
                } 
                break;
            }
            
            
            case 1440473130:
            {
                if (field.equals("inSelectionMode")) {
                    return this.inSelectionMode();
                } 
                break;
            }
            
            
            case 1449431432:
            {
                if (field.equals("logItemSelectedEvent")) {
                    this.logItemSelectedEvent();
                    return null;
                } 
                break;
            }
            
            
            case 1490950189:
            {
                if (field.equals("createRecordingDetails")) {
                    return this.createRecordingDetails(((RecordingFeedItemDetails) (dynargs.__get(0))));
                } 
                break;
            }
            
            
            case 1536561799:
            {
                if (field.equals("getRecordingDetails")) {
                    return this.getRecordingDetails();
                } 
                break;
            }
            
            
            case 1618606949:
            {
                if (field.equals("isAndroidAppFeedName")) {
                    return this.isAndroidAppFeedName(haxe.lang.Runtime.toString(dynargs.__get(0)));
                } 
                break;
            }
            
            
            case 1620957311:
            {
                if (field.equals("getContentDetails")) {
                    return this.getContentDetails();
                } 
                break;
            }
            
            
            case 1626733966:
            {
                if (field.equals("getFeedDetails")) {
                    return this.getFeedDetails();
                } 
                break;
            }
            
            
            case 1641119452:
            {
                if (field.equals("logAppLaunchEvnet")) {
                    this.logAppLaunchEvnet(haxe.lang.Runtime.toString(dynargs.__get(0)), haxe.lang.Runtime.toString(dynargs.__get(1)), haxe.lang.Runtime.toString(dynargs.__get(2)));
                    return null;
                } 
                break;
            }
            
            
            case 1693948648:
            {
                if (field.equals("createWatchFromProviderItemModel")) {
                    return this.createWatchFromProviderItemModel(((Offer) (dynargs.__get(0))), haxe.lang.Runtime.toBool(dynargs.__get(1)), ((AbstractContentViewModelImpl) (dynargs.__get(2))), haxe.lang.Runtime.toBool(dynargs.__get(3)));
                } 
                break;
            }
            
            
            case 1714018037:
            {
                if (field.equals("displayItem")) {
                    this.displayItem(haxe.lang.Runtime.toInt(dynargs.__get(0)), haxe.lang.Runtime.toInt(dynargs.__get(1)), ((FeedDisplayReason) (dynargs.__get(2))));
                    return null;
                } 
                break;
            }
            
            
            case 1831876492:
            {
                if (field.equals("onSubscribeResponse")) {
                    this.onSubscribeResponse();
                    return null;
                } 
                break;
            }
            
            
            case 1885803199:
            {
                if (field.equals("getFeedName")) {
                    return this.getFeedName();
                } 
                break;
            }
            
            
            case 1914776671:
            {
                if (field.equals("getFeedDetailType")) {
                    return this.getFeedDetailType();
                } 
                break;
            }
            
            
            case 1923515708:
            {
                if (field.equals("getCategoryLabelsCount")) {
                    return this.getCategoryLabelsCount();
                } 
                break;
            }
            
            
            case 1966196898:
            {
                if (field.equals("getTitle")) {
                    return this.getTitle();
                } 
                break;
            }
            
            
            case 2012465297:
            {
                if (field.equals("destroyUnsubscribeQuery")) {
                    this.destroyUnsubscribeQuery();
                    return null;
                } 
                break;
            }
            
            
            default:
            {
                break;
            }
            
        }
        
        // Names not handled above go to the superclass
        return super.__hx_invokeField(field, dynargs);
    }

    /**
     * Reflective write by name. Boolean and int fields are converted through the runtime, object
     * fields are cast, and the value is returned as given. collectionType has no case here, so a
     * write to it goes to the superclass.
     */
    @Override
    public Object __hx_setField(String field, Object value, boolean handleProperties) {
        switch(field) {
            case "mPosition":
                // Runtime.toInt converts the boxed value before it is stored in the int field.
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

    /**
     * Double write path for mPosition. The cast truncates toward zero, so 4.9 stores 4 and -1.5
     * stores -1.
     */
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

    /**
     * True only when the item's action is a PlayUiAction or a subclass of it; a null action gives
     * false.
     */
    @Override
    public boolean canPlay() {
        FeedItem feedItem = this.mFeedItem;
        feedItem.mDescriptor.auditGetValue(369, feedItem.mHasCalled.exists(369), feedItem.mFields.exists(369));
        UiAction uiAction = (UiAction) feedItem.mFields.get(369);
        return uiAction instanceof PlayUiAction;
    }

    /**
     * Builds the child list from items already in hand. The title parameter names the feed, the
     * query properties use the WTW query timeout together with the fixed flag and value shown, and
     * 6 is passed as the next constructor argument.
     */
    public FeedListModel createChildListModel(String title, FeedContentType feedContentType, Array<FeedItem> feedItems,
            String sourceNamespace) {
        Object tag = FeedListModelImpl.TAG;
        return new FeedListModelImpl(
                title,
                QueryProperties.createCustomTimeoutQueryProperties(
                        QueryTimeouts.get(QueryTimeoutValue.WTW_QUERY_TIMEOUT), true,
                        300),
                6,
                feedContentType, false, false, null, null, feedItems, sourceNamespace, null);
    }


    /**
     * Builds a new Collection trio object. Its collection type comes from this item rather than
     * from the arguments, and the category list is stored only when non-null.
     */
    public Collection createCollection(Id collectionId, Id title, Array<Category> categories,
            String sourceNamespace) {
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
        // A null isDemoModel counts as false.
        boolean isDemoModel_ = false;
        if (false == haxe.lang.Runtime.eq(isDemoModel,null)) {
            isDemoModel_ = ((boolean) (haxe.lang.Runtime.toBool(isDemoModel)));
        }
        return new CollectionContentViewModelImpl(collection, null, sourceModelChangeListener, Boolean.valueOf(isDemoModel_));
    }

    /**
     * Same pattern as createCollection for a Content object: fields 22, 219 and 143 come from the
     * arguments, field 220 from get_collectionType, and categories only when non-null.
     */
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

    /**
     * Builds the content wrapper from field 143 plus an optional rating, type, season, episode,
     * subtitle, description, year and critic ratings. Season and episode are read only while
     * mHasSeasonEpisode is true and default to -1, which the constructor then tests.
     */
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
        // Content with no collection type is treated as SERIES.
        feedItemContentDetails.setCollectionType(collectionType == null ? CollectionType.SERIES : ((CollectionType) (collectionType)));

        if (mHasSeasonEpisode) {
            Object seasonNumver = contentFeedItemDetails.mFields.get(292);
            Object episodeNumber = contentFeedItemDetails.mFields.get(288);
            feedItemContentDetails.setSeasonNumber(haxe.lang.Runtime.toInt(seasonNumver == null ? Integer.valueOf(-1) : seasonNumver));
            feedItemContentDetails.setEpisodeNumber(haxe.lang.Runtime.toInt(episodeNumber == null ? Integer.valueOf(-1) : episodeNumber));
        }
        contentFeedItemDetails.mDescriptor.auditGetValue(291, contentFeedItemDetails.mHasCalled.exists(291),
                contentFeedItemDetails.mFields.exists(291));
        int listLength = ((Array) contentFeedItemDetails.mFields.get(291)).length;

        // An absent subtitle, description or year is left unset on the wrapper instead of being
        // defaulted.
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

        // Critic ratings are copied only when the list is present and holds at least one entry.
        contentFeedItemDetails.mDescriptor.auditGetValue(287, contentFeedItemDetails.mHasCalled.exists(287),
                contentFeedItemDetails.mFields.exists(287));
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

    /**
     * Same shape as createContentDetails for offers, plus a duration, a new flag and a channel
     * logo URL. Unlike content, a missing collection type stays null here.
     */
    public FeedItemOfferDetails createOfferDetails(OfferFeedItemDetails offerFeedItemDetails) {
        offerFeedItemDetails.mDescriptor.auditGetValue(143, offerFeedItemDetails.mHasCalled.exists(143),
                offerFeedItemDetails.mFields.exists(143));
        FeedItemOfferDetailsImpl feedItemOfferDetails = new FeedItemOfferDetailsImpl(
                haxe.lang.Runtime.toString(haxe.lang.Runtime.toString(offerFeedItemDetails.mFields.get(143))));
        Object starRatingVal = offerFeedItemDetails.mFields.get(293);
        feedItemOfferDetails.setStarRating(starRatingVal == null ? null : (StarRating) starRatingVal);
        offerFeedItemDetails.mDescriptor.auditGetValue(25, offerFeedItemDetails.mHasCalled.exists(25),
                offerFeedItemDetails.mFields.exists(25));
        // Field 25 is taken as a count of seconds for the duration.
        feedItemOfferDetails.setDuration(Duration.createFromSeconds(haxe.lang.Runtime.toInt(offerFeedItemDetails.mFields.get(25))));
        Object isNew = offerFeedItemDetails.mFields.get(508);
        // A missing new flag counts as false.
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
        // Only the first logo id is used. If it contains the prefix, the text after the prefix
        // fills the logo URL template; otherwise the id itself is stored as the URL. Example: "ab
        // logoIndex:12" has the prefix at 3, 3 + 10 gives 13, and "12" replaces %CHANNEL_INDEX%.
        // An empty list stores a null URL.
        Array<String> channelLogoIds = (Array<String>) offerFeedItemDetails.mFields.get(290);
        if (channelLogoIds.length > 0) {
            String channelLogoId = channelLogoIds.__get(0);
            String channelLogoUrl = channelLogoId;
            int indexOfChannelString = StringExt.indexOf(channelLogoId,"logoIndex:",null);
            if (indexOfChannelString != -1) {
                // skip past the "logoIndex:" prefix
                int logoIndexPrefixLength = 10;
                indexOfChannelString += logoIndexPrefixLength;
                String channelIndex = StringExt.substr(channelLogoId,indexOfChannelString,null);

                channelLogoUrl = StringUtils.patternSubstitute("http://localhost/ChannelLogo/icon-%CHANNEL_INDEX%-5.png", new Array<EReg>(new EReg[]{new EReg("%CHANNEL_INDEX%", "")}), new Array<String>(new String[]{channelIndex}));
            }
            feedItemOfferDetails.setChannelLogoUrl(channelLogoUrl);
        } else {
            feedItemOfferDetails.setChannelLogoUrl(null);
        }
        return feedItemOfferDetails;
    }

    /**
     * Uses the item's own action and details. getInfoCardModel and handleAction call it, and a
     * null detail level is passed through unchanged.
     */
    @Override
    public ContentViewModel createContentViewModel(ContentDetailLevel detailLevel) {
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
        return new LimitedContentViewModelImpl(itemToBeLimitViewed, null, null, null, null, null, null, null, null, null);
    }

    /**
     * Builds a Mix and sets field 441 from versionTag. A non-null collectionId wins: it sets field
     * 219 with COLLECTION and the episode-guide screen type. Only when collectionId is null does a
     * non-null mixId set field 22 with CONTENT and the content screen type. With both null, only
     * field 441 and the categories are set.
     */
    public Mix createMix(Id mixId, Id collectionId, Id label, Id versionTag,
            Array<Category> categories, String sourceNamespace) {
        Mix result =
            Mix.create(true, null, null, label, false, false, sourceNamespace);
        result.mDescriptor.auditSetValue(441,versionTag);
        result.mFields.set(441,versionTag);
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
        if (null != categories) {
            result.mDescriptor.auditSetValue(238,categories);
            result.mFields.set(238,categories);
        }
        return result;
    }

    /**
     * Builds a MyShowsItem around the given id with the fixed values shown and sets its collection
     * type. It then appends to the item's field 265 list the field-265 id of each category that
     * has one. Example: three categories where only the second carries that id yield a one-element
     * list.
     */
    public MyShowsItem createMyShowsItem(Id title, Array<Category> categories,
            String bottomTitle, CollectionType collectionType) {
        MyShowsItem result =
            MyShowsItem.create(new Id(haxe.lang.Runtime.toString("-")), 1, "", false, title, 0, new Date(2017, 1, 2, null, null, null, null),
                    bottomTitle);
        result.mDescriptor.auditSetValue(220,collectionType);
        result.mFields.set(220,collectionType);
        for (int i = 0, count = categories.length; i < count; ++i) {
            Category category = categories.__get(i);
            category.mHasCalled.set(265, true);
            if (null != category.mFields.get(265)) {
                category.mDescriptor.auditGetValue(265,category.mHasCalled.exists(265),category.mFields.exists(265));
                Id channelId = (Id) category.mFields.get(265);
                result.mDescriptor.auditGetValue(265,result.mHasCalled.exists(265),result.mFields.exists(265));
                ((Array<Object>) (result.mFields.get(265))).push(channelId);
            }
        }
        return result;
    }

    /**
     * Offer with the id in field 135 and the namespace in field 143; categories and field 36 are
     * set only when their arguments are non-null.
     */
    public Offer createOffer(Id offerId, Array<Category> categories,
            String sourceNamespace, Id title) {
        Offer result = Offer.create();
        result.mDescriptor.auditSetValue(135,offerId);
        result.mFields.set(135,offerId);
        result.mDescriptor.auditSetValue(143,sourceNamespace);
        result.mFields.set(143,sourceNamespace);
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

	/**
	 * Sends one display event per display. It returns at once when the item is already displayed,
	 * and it sets mDisplayed before the device checks, so a failed log still counts as displayed
	 * until hideItem clears it.
	 */
	@Override
	public void displayItem(int visibleIndex, int visibleCount, FeedDisplayReason displayReason) {
        if (this.mDisplayed) {
            return;
        }
        this.mDisplayed = true;
        if (!CurrentDevice.hasCurrentDevice()) {
            String callArg = "displayItem:Failed to log display event due to no device";
            haxe.lang.Runtime.callField(Logger.get(), "log", new Array(new Object[] { LogLevel.WARNING, TAG, callArg }));
            return;
        }
        // The body id string is wrapped in an Id for the event.
        String maybeBodyId = CurrentDevice.get().getBodyId();
        if (maybeBodyId == null) {
            String callArg = "displayItem:Failed to log display event due to null bodyId";
            haxe.lang.Runtime.callField(Logger.get(), "log", new Array(new Object[] { LogLevel.WARNING, TAG, callArg }));
            return;
        }
        
        // Maps the display reason's enum index. Index 2 gives SCROLL, index 1 gives RETURN, and
        // index 0 gives FRESH while mIsFresh holds and SCROLL after that. Any other index leaves
        // the reason null.
        FeedItemDisplayReason trioDisplayReason = null;
        int reasonIndex = displayReason.index;
        if (reasonIndex == 2) {
            trioDisplayReason = FeedItemDisplayReason.SCROLL;
        } else if (reasonIndex == 0) {
            if (this.mIsFresh) {
                trioDisplayReason = FeedItemDisplayReason.FRESH;
            } else {
                trioDisplayReason = FeedItemDisplayReason.SCROLL;
            }
        } else if (reasonIndex == 1) {
            trioDisplayReason = FeedItemDisplayReason.RETURN;
        }
        Id bodyId = new Id(haxe.lang.Runtime.toString(maybeBodyId));
        FeedItem feedItem = this.mFeedItem;
        feedItem.mDescriptor.auditGetValue(367, feedItem.mHasCalled.exists(367), feedItem.mFields.exists(367));
        String feedName = haxe.lang.Runtime.toString(feedItem.mFields.get(367));
        feedItem.mDescriptor.auditGetValue(368, feedItem.mHasCalled.exists(368), feedItem.mFields.exists(368));
        Id itemId = (Id) feedItem.mFields.get(368);
        feedItem.mDescriptor.auditGetValue(369, feedItem.mHasCalled.exists(369), feedItem.mFields.exists(369));
        UiAction action = (UiAction) feedItem.mFields.get(369);
        // The event carries the body id, reason, find call id, feed name, item id, action, list
        // position, visible count and visible index, followed by zero and a zero Long for the last
        // two arguments.
        FeedItemDisplayEvent displayEvent = FeedItemDisplayEvent.create(bodyId, trioDisplayReason, this.mFeedItemFindCallId, feedName, itemId, action, this.mPosition, visibleCount, visibleIndex, 0, new com.torvatro.core.ds.Long(haxe.lang.Runtime.toString("0")));
        EventLog eventLog = EventLog.create();
        eventLog.mDescriptor.auditGetValue(1201, eventLog.mHasCalled.exists(1201), eventLog.mFields.exists(1201));
        ((Array) eventLog.mFields.get(1201)).push(displayEvent);
        // Started with no callbacks, so the outcome of the send is not seen here.
        IQueryFireAndForget query = this.createQuery(eventLog);
        query.start(null, null);
        // Cleared only after an event is sent, so an item whose first display failed the device
        // check still reports FRESH when it is next displayed after hideItem.
        this.mIsFresh = false;
    }

	/**
	 * Feed name that getInfoCardModel compares against to withhold info cards.
	 */
	public String expectedFTUXOnepassFeedName() {
        return "/maverick/maverickAllShows";
    }

	/**
	 * Wraps the event log in a fire-and-forget query tagged with TAG; the caller must start it.
	 */
	public IQueryFireAndForget createQuery(EventLog eventLog) {
        return QueryPatterns.get_factory().createFireAndForget(eventLog, TAG, null);
    }

	/**
	 * Team named from field 178 of the action, with the action's field 363 id copied onto it.
	 */
	public Team createTeam(TeamDetailUiAction uiAction) {
        uiAction.mDescriptor.auditGetValue(178, uiAction.mHasCalled.exists(178), uiAction.mFields.exists(178));
        Team team = Team.create(haxe.lang.Runtime.toString(uiAction.mFields.get(178)));
        uiAction.mDescriptor.auditGetValue(363, uiAction.mHasCalled.exists(363), uiAction.mFields.exists(363));
        Id programId = (Id) uiAction.mFields.get(363);
        team.mDescriptor.auditSetValue(363, programId);
        team.mFields.set(363, programId);
        return team;
    }

	/**
	 * Recording wrapper: a title from field 143, a rating, a duration in seconds, a new flag
	 * defaulting to false, a collection type defaulting to SERIES, and season and episode
	 * defaulting to -1 while mHasSeasonEpisode holds. The optional text and year fields and the
	 * watched share follow.
	 */
	public FeedItemRecordingDetails createRecordingDetails(RecordingFeedItemDetails trioRecordingDetails) {
        trioRecordingDetails.mDescriptor.auditGetValue(143, trioRecordingDetails.mHasCalled.exists(143), trioRecordingDetails.mFields.exists(143));
        String recordingTitle = haxe.lang.Runtime.toString(trioRecordingDetails.mFields.get(143));
        FeedItemRecordingDetailsImpl recordingDetails = new FeedItemRecordingDetailsImpl(recordingTitle);
        recordingDetails.setStarRating(((StarRating) trioRecordingDetails.mFields.get(293)));
        trioRecordingDetails.mDescriptor.auditGetValue(25, trioRecordingDetails.mHasCalled.exists(25), trioRecordingDetails.mFields.exists(25));
        Duration duration = Duration.createFromSeconds(haxe.lang.Runtime.toInt(trioRecordingDetails.mFields.get(25)));
        recordingDetails.setDuration(duration);
        Object isNew = trioRecordingDetails.mFields.get(508);
        recordingDetails.setIsNew(((boolean) ((isNew != null) ? haxe.lang.Runtime.toBool(isNew) : false)));
        Object collectionType = trioRecordingDetails.mFields.get(220);
        recordingDetails.setCollectionType(((CollectionType) ((collectionType != null) ? ((CollectionType) (collectionType)) : CollectionType.SERIES)));
        if (this.mHasSeasonEpisode) {
            Object season = trioRecordingDetails.mFields.get(292);
            recordingDetails.setSeasonNumber((season != null) ? haxe.lang.Runtime.toInt(season) : -1);
            Object episode = trioRecordingDetails.mFields.get(288);
            recordingDetails.setEpisodeNumber((episode != null) ? haxe.lang.Runtime.toInt(episode) : -1);
        }
        trioRecordingDetails.mDescriptor.auditGetValue(291, trioRecordingDetails.mHasCalled.exists(291), trioRecordingDetails.mFields.exists(291));
        int offerCount = ((Array) trioRecordingDetails.mFields.get(291)).length;
        // Optional fields are marked as queried before their presence is checked
        trioRecordingDetails.mHasCalled.set(142, true);
        if (trioRecordingDetails.mFields.get(142) != null) {
            trioRecordingDetails.mDescriptor.auditGetValue(142, trioRecordingDetails.mHasCalled.exists(142), trioRecordingDetails.mFields.exists(142));
            recordingDetails.setSubtitle(haxe.lang.Runtime.toString(trioRecordingDetails.mFields.get(142)));
        }
        trioRecordingDetails.mHasCalled.set(134, true);
        if (trioRecordingDetails.mFields.get(134) != null) {
            trioRecordingDetails.mDescriptor.auditGetValue(134, trioRecordingDetails.mHasCalled.exists(134), trioRecordingDetails.mFields.exists(134));
            recordingDetails.setDescription(haxe.lang.Runtime.toString(trioRecordingDetails.mFields.get(134)));
        }
        trioRecordingDetails.mHasCalled.set(255, true);
        if (trioRecordingDetails.mFields.get(255) != null) {
            trioRecordingDetails.mDescriptor.auditGetValue(255, trioRecordingDetails.mHasCalled.exists(255), trioRecordingDetails.mFields.exists(255));
            recordingDetails.setMovieYear(haxe.lang.Runtime.toInt(trioRecordingDetails.mFields.get(255)));
        }
        trioRecordingDetails.mHasCalled.set(294, true);
        // The watched share needs both a watched length and a duration above zero; the duration
        // test also keeps the division away from zero.
        boolean hasLengthWatched = trioRecordingDetails.mFields.get(294) != null;
        boolean hasDuration = false;
        if (hasLengthWatched) {
            trioRecordingDetails.mDescriptor.auditGetValue(25, trioRecordingDetails.mHasCalled.exists(25), trioRecordingDetails.mFields.exists(25));
            hasDuration = haxe.lang.Runtime.toInt(trioRecordingDetails.mFields.get(25)) > 0;
        }
        if (hasLengthWatched && hasDuration) {
            trioRecordingDetails.mDescriptor.auditGetValue(294, trioRecordingDetails.mHasCalled.exists(294), trioRecordingDetails.mFields.exists(294));
            int lengthWatched = haxe.lang.Runtime.toInt(trioRecordingDetails.mFields.get(294));
            trioRecordingDetails.mDescriptor.auditGetValue(25, trioRecordingDetails.mHasCalled.exists(25), trioRecordingDetails.mFields.exists(25));
            // Watched length is in milliseconds, duration in seconds
            double partiallyWatchedPercentage = ((double) lengthWatched) / (haxe.lang.Runtime.toInt(trioRecordingDetails.mFields.get(25)) * 1000);
            // Example: 1,800,000 watched over a 3,600-second duration gives 1,800,000 / 3,600,000
            // = 0.5. Values above 1.0 are clamped to 1.0.
            recordingDetails.setPartiallyWatchedPercentage(partiallyWatchedPercentage);
            if (recordingDetails.getPartiallyWatchedPercentage() > 1.0) {
                recordingDetails.setPartiallyWatchedPercentage(1.0);
            }
        }
        
        return recordingDetails;
    }

	/**
	 * Finds the channel for station and channel items through the current device's channel model.
	 * Each failure path logs and returns null, while other detail types return null without a log.
	 */
	@Override
	public ChannelItemModel getChannelItemModel() {
        ChannelModelInternal channelModel = null;
        // The device and channel model are fetched anew on each call rather than cached.
        DeviceInternal currentDevice = CoreImpl.getInstanceInternal().getDeviceManagerInternal().getCurrentDeviceInternal();
        if (currentDevice == null) {
            String callArg = "FeedListItemModel getChannelItemModel failed - Device Null.";
            haxe.lang.Runtime.callField(Logger.get(), "log", new Array(new Object[] { LogLevel.ERROR, TAG, callArg }));
        }
        else {
            channelModel = currentDevice.getChannelModelInternal();
            if (channelModel == null) {
                String callArg = "FeedListItemModel getChannelItemModel failed - ChannelModel Null.";
                haxe.lang.Runtime.callField(Logger.get(), "log", new Array(new Object[] { LogLevel.ERROR, TAG, callArg }));
            }
            else if (FeedItemDetailType.STATION_TYPE == this.mFeedDetailType) {
                // STATION_TYPE means getStationDetails returns the station wrapper, whose id may
                // still be null.
                String stationId = this.getStationDetails().getStationId();
                if (stationId != null) {
                    Id id = new Id(haxe.lang.Runtime.toString(stationId));
                    // Looks up first with true as the second argument and retries with null on a
                    // miss; the log message treats the first lookup as limited to the selected
                    // filter.
                    ChannelItemModel channelItem = channelModel.getChannelItemModelByStationId(id, true);
                    if (channelItem == null) {
                        String callArg = "FeedListItemModel getChannelItemModelByStationId in selected filter failed - trying in all Channels";
                        haxe.lang.Runtime.callField(Logger.get(), "log", new Array(new Object[]{ LogLevel.INFO, TAG, callArg }));
                        channelItem = channelModel.getChannelItemModelByStationId(id, null);
                    }
                    return channelItem;
                }
                else {
                    String callArg = "FeedListItemModel getChannelItemModel failed - StationId Null.";
                    haxe.lang.Runtime.callField(Logger.get(), "log", new Array(new Object[] { LogLevel.ERROR, TAG, callArg }));
                }
            }
            else if (FeedItemDetailType.CHANNEL_TYPE == this.mFeedDetailType) {
                String channelNumber = this.getChannelDetails().getChannelNumber();
                if(channelNumber != null) {
                    // The stored channel number string is parsed back into a ChannelNumber for the
                    // lookup.
                    return channelModel.getChannelItemModelByChannelNumber(ChannelNumber.parse(channelNumber));
                } else {
                    String callArg = "FeedListItemModel getChannelItemModel failed - ChannelNumber Null.";
                    haxe.lang.Runtime.callField(Logger.get(), "log", new Array(new Object[] { LogLevel.INFO, TAG, callArg }));
                }
            }
        }
        return null;
    }

	/**
	 * Reads the category list (field 238) of recording, offer, content or collection details; any
	 * other type, or null, gives null.
	 */
	public Array<Category> getCategoryIds(FeedItemDetails localFeedDetails) {
        Array<Category> categoryIds = null;
        if (localFeedDetails instanceof RecordingFeedItemDetails) {
            RecordingFeedItemDetails recordingDetails = (RecordingFeedItemDetails) localFeedDetails;
            recordingDetails.mDescriptor.auditGetValue(238, recordingDetails.mHasCalled.exists(238), recordingDetails.mFields.exists(238));
            categoryIds = (Array<Category>) recordingDetails.mFields.get(238);
        }
        else if (localFeedDetails instanceof OfferFeedItemDetails) {
            OfferFeedItemDetails offerDetails = (OfferFeedItemDetails) localFeedDetails;
            offerDetails.mDescriptor.auditGetValue(238, offerDetails.mHasCalled.exists(238), offerDetails.mFields.exists(238));
            categoryIds = (Array<Category>) offerDetails.mFields.get(238);
        }
        else if (localFeedDetails instanceof ContentFeedItemDetails) {
            ContentFeedItemDetails contentDetails = (ContentFeedItemDetails) localFeedDetails;
            contentDetails.mDescriptor.auditGetValue(238, contentDetails.mHasCalled.exists(238), contentDetails.mFields.exists(238));
            categoryIds = (Array<Category>) contentDetails.mFields.get(238);
        }
        else if (localFeedDetails instanceof CollectionFeedItemDetails) {
            CollectionFeedItemDetails collectionDetails = (CollectionFeedItemDetails) localFeedDetails;
            collectionDetails.mDescriptor.auditGetValue(238, collectionDetails.mHasCalled.exists(238), collectionDetails.mFields.exists(238));
            categoryIds = (Array<Category>) collectionDetails.mFields.get(238);
        }
        return categoryIds;
    }

	/**
	 * These typed getters each return the wrapper only when mFeedDetailType matches, so the cast
	 * fits the wrapper the constructor built for that type; otherwise they return null.
	 */
	@Override
	public FeedItemAdDetails getAdDetails() {
        if (FeedItemDetailType.AD_TYPE == this.mFeedDetailType) {
            return (FeedItemAdDetails) this.mFeedDetailsWrapper;
        } else {
            return null;
        }
    }

	@Override
	public FeedItemChannelDetails getChannelDetails() {
        if (FeedItemDetailType.CHANNEL_TYPE == this.mFeedDetailType) {
            return (FeedItemChannelDetails) this.mFeedDetailsWrapper;
        } else {
            return null;
        }
    }

	/**
	 * A null ownsModel counts as false; the value is passed as the fifth constructor argument.
	 */
	public ContentViewModel createProgramContentViewModel(ITrioObject contentDetails, IModelChangeListener parent, Object ownsModel) {
        boolean isFreeAndClear = false;
        if(ownsModel != null) {
            isFreeAndClear = haxe.lang.Runtime.toBool(ownsModel);
        }
        return new ProgramContentViewModelImpl(contentDetails, parent, false, false, isFreeAndClear, null);
    }

	public WatchFromProviderItemModelImpl createWatchFromProviderItemModel(Offer offer, boolean ownsOffer, AbstractContentViewModelImpl offerContentModel, boolean isPowerOn) {
        return new WatchFromProviderItemModelImpl(offer, ownsOffer, offerContentModel, isPowerOn, null);
    }

	public Action createWatchOnTvActionImpl(ActionType actionType, boolean isEnabled, ActionPostExecute onPostExecute, ITrioObject uiAction, boolean isSupportedVideoSource) {
        return new WatchOnTvActionImpl(actionType, isEnabled, onPostExecute, uiAction, isSupportedVideoSource, null, null, null);
    }

	public Action createWatchOnTvLocalActionImpl(ActionType actionType, ITrioObject offer, IWatchOnTvFlowListener listener, String logType) {
        return new WatchOnTvLocalActionImpl(actionType, offer, listener, logType, null, null);
    }

	/**
	 * Feed name (field 367) of the item's action when that action is a FeedUiAction, otherwise
	 * null.
	 */
	@Override
	public String getChildFeedName() {
        FeedItem feedItem = this.mFeedItem;
        feedItem.mDescriptor.auditGetValue(369, feedItem.mHasCalled.exists(369), feedItem.mFields.exists(369));
        String ret = null;
        if(feedItem.mFields.get(369) instanceof FeedUiAction) {
            feedItem.mDescriptor.auditGetValue(369, feedItem.mHasCalled.exists(369), feedItem.mFields.exists(369));
        	FeedUiAction fua = (FeedUiAction) feedItem.mFields.get(369);
            fua.mDescriptor.auditGetValue(367, fua.mHasCalled.exists(367), fua.mFields.exists(367));
        	ret = haxe.lang.Runtime.toString(fua.mFields.get(367));
        }
        return ret;
    }

	@Override
	public String getChildExpandedActionFeedName() {
        FeedItem feedItem = this.mFeedItem;
        feedItem.mDescriptor.auditGetValue(369, feedItem.mHasCalled.exists(369), feedItem.mFields.exists(369));
        String ret = null;
        // Both conditions must hold. The expanded feed name is read from the nested FeedUiAction
        // in field 1232 of the item's action; a nested action of any other type gives null.
        if (feedItem.mFields.get(369) instanceof FeedUiAction && this.isExpandable()) {
            feedItem.mDescriptor.auditGetValue(369, feedItem.mHasCalled.exists(369), feedItem.mFields.exists(369));
            FeedUiAction fua = (FeedUiAction) feedItem.mFields.get(369);
            fua.mDescriptor.auditGetValue(1232, fua.mHasCalled.exists(1232), fua.mFields.exists(1232));
            if (fua.mFields.get(1232) instanceof FeedUiAction) {
                FeedUiAction fuaChild = (FeedUiAction) fua.mFields.get(1232);
                fuaChild.mDescriptor.auditGetValue(367, fuaChild.mHasCalled.exists(367), fuaChild.mFields.exists(367));
                ret = haxe.lang.Runtime.toString(fuaChild.mFields.get(367));
            }
        }
        return ret;
    }

	/**
	 * Example: with three labels, indexes 0 to 2 return a label and -1 or 3 return null; with no
	 * labels each index returns null.
	 */
	@Override
	public String getCategoryLabelByIndex(int i) {
        if ((this.getCategoryLabelsCount() > 0) && (i >= 0) && (i < this.mCategoryLabelsArray.length)) {
            return this.mCategoryLabelsArray.__get(i);
        }
        return null;
    }

	@Override
	public int getCategoryLabelsCount() {
    	 return (this.mCategoryLabelsArray != null) ? this.mCategoryLabelsArray.length : 0;
    }

	/**
	 * Releases only the UI destination query; subscribe and unsubscribe queries are released by
	 * their own callbacks.
	 */
	@Override
	public void destroy() {
        this.destroyUiDestinationQuery();
    }

	/**
	 * Destroys and forgets the query; a second call does nothing because the field is then null.
	 */
	public void destroySubscribeQuery() {
        if (this.mSubscribeQuery != null) {
            this.mSubscribeQuery.destroy();
            this.mSubscribeQuery = null;
        }
    }

	public void destroyUnsubscribeQuery() {
        if (this.mUnsubscribeQuery != null) {
            this.mUnsubscribeQuery.destroy();
            this.mUnsubscribeQuery = null;
        }
    }

	public void destroyUiDestinationQuery() {
        if (this.mUiDestinationSearchQuery != null) {
            this.mUiDestinationSearchQuery.destroy();
            this.mUiDestinationSearchQuery = null;
        }
    }

  /**
   * For a FeedUiAction item, builds the child list model named by the action's feed name (field
   * 367) with the action's content type and the item's embedded items (field 1217). The find call
   * id is passed as the source namespace. Any other action gives null.
   */
  @Override
  public FeedListModel getChildModel() {
    FeedItem feedItem = mFeedItem;
    feedItem.mDescriptor.auditGetValue(369, feedItem.mHasCalled.exists(369), feedItem.mFields.exists(369));
    if (feedItem.mFields.get(369) instanceof FeedUiAction) {
      feedItem.mDescriptor.auditGetValue(369, feedItem.mHasCalled.exists(369), feedItem.mFields.exists(369));
      FeedUiAction action = (FeedUiAction) feedItem.mFields.get(369);

      feedItem.mDescriptor.auditGetValue(1217, feedItem.mHasCalled.exists(1217), feedItem.mFields.exists(1217));
      boolean hasItems = feedItem.mFields.get(1217) != null;
      boolean isNotEmpty = false;
      if (hasItems) {
        feedItem.mDescriptor.auditGetValue(1217, feedItem.mHasCalled.exists(1217), feedItem.mFields.exists(1217));
        isNotEmpty = ((Array) feedItem.mFields.get(1217)).length > 0;
      }

      Array<FeedItem> feedItems = null;
      // An absent or empty item list is passed as null rather than as an empty array.
      if (hasItems && isNotEmpty) {
        feedItem.mDescriptor.auditGetValue(1217, feedItem.mHasCalled.exists(1217), feedItem.mFields.exists(1217));
        feedItems = (Array<FeedItem>) feedItem.mFields.get(1217);
      }

      action.mDescriptor.auditGetValue(367, action.mHasCalled.exists(367), action.mFields.exists(367));
      String feedId = haxe.lang.Runtime.toString(action.mFields.get(367));
      Object contentType = action.mFields.get(1233);
      // A missing content type (field 1233) is passed as null.
      FeedListModel childListModel = createChildListModel(feedId, contentType != null ? (FeedContentType) contentType : null, feedItems, mFeedItemFindCallId);
      return childListModel;
    }

    return null;
  }
  @Override
  public FeedItemCollectionDetails getCollectionDetails() {
    return (FeedItemDetailType.COLLECTION_TYPE == mFeedDetailType) ? (FeedItemCollectionDetails)mFeedDetailsWrapper : null;
  }
  @Override
  public FeedItemContentDetails getContentDetails() {
    return (FeedItemDetailType.CONTENT_TYPE == mFeedDetailType) ? (FeedItemContentDetails)mFeedDetailsWrapper : null;
  }
  /**
   * Picks the image source. The item counts as sports when the list's content type is SPORTS or
   * the item's field 1215 is. For a lockup or sports item with a known content id, a new FeedItem
   * is built around a ContentDetailUiAction for that id. The episode flag is true only for sports
   * items with a content id. Example: a non-sports lockup with a content id uses the rebuilt item
   * but passes false.
   */
  @Override
  public ContentImageModel getContentImageModel(int width, int height, boolean isFolder, boolean isLockup) {
    FeedItem item = mFeedItem;
    boolean isSportsItem = (FeedContentType.SPORTS == mFeedContentType);
    boolean isSportsDetails = false;

    if (!isSportsItem) {
      isSportsDetails = (FeedContentType.SPORTS == (FeedContentType) item.mFields.get(1215));
    }

    isSportsItem = isSportsItem || isSportsDetails;

    if ((isLockup || isSportsItem)
        && (mContentId != null)) {
      // Rebuild the feed item around a content detail action for the resolved content id
      ContentDetailUiAction detailsAction = ContentDetailUiAction.create(mContentId);
      item.mDescriptor.auditGetValue(1214, item.mHasCalled.exists(1214), item.mFields.exists(1214));
      FeedItemDetails details = (FeedItemDetails) item.mFields.get(1214);
      item.mDescriptor.auditGetValue(367, item.mHasCalled.exists(367), item.mFields.exists(367));
      String feedId = haxe.lang.Runtime.toString(item.mFields.get(367));
      item.mDescriptor.auditGetValue(368, item.mHasCalled.exists(368), item.mFields.exists(368));
      Id itemId = (Id) item.mFields.get(368);

      // The rebuilt item keeps the details, feed name and item id but only replaces the local
      // variable; mFeedItem is unchanged.
      item = FeedItem.create(details, feedId, itemId, detailsAction);
    }

    return createImageInfoFromFeedItem(item, width, height, isFolder,
    isSportsItem && (mContentId != null));
  }

  /**
   * Turns a UiAction into a trio object and a content view model. Each branch builds the source
   * from the action's ids, this item's title and the details' categories, then chooses the view
   * model by action type and, for most, by whether the level is HIGHLIGHT. Unmatched action types
   * return null, as do the two branches that fail an assert.
   */
  public ContentViewModel getContentViewModelFromUiAction(UiAction action, FeedItemDetails details, ContentDetailLevel contentDetailLevel) {
    TrioObject ContentViewModelSource = null;
    ContentViewModel contentViewModel = null;

    // Playback: a MyShowsItem built around field 199 of the action; HIGHLIGHT gives a limited
    // model and any other level a recording model.
    if (action instanceof PlaybackUiAction) {
      PlaybackUiAction playbackUiAction = (PlaybackUiAction) action;
      playbackUiAction.mDescriptor.auditGetValue(199, playbackUiAction.mHasCalled.exists(199), playbackUiAction.mFields.exists(199));
      Id recordingId = (Id) playbackUiAction.mFields.get(199);
      Array<Category> categoriesIds = getCategoryIds(details);

      ContentViewModelSource = createMyShowsItem(recordingId, categoriesIds, getTitle(), get_collectionType());

      if (contentDetailLevel == ContentDetailLevel.HIGHLIGHT) {
        contentViewModel = createLimitedContentViewModel(ContentViewModelSource);
      }
      else {
        contentViewModel = new RecordingContentViewModelImpl(ContentViewModelSource, null);
      }
    } else if (action instanceof CollectionDetailUiAction) {
      CollectionDetailUiAction collectionAction = (CollectionDetailUiAction) action;
      // For a non-SERIES collection with a known content id the source is a Content; otherwise it
      // is a Collection built from the action's collection id and field 36.
      boolean isContent = (get_collectionType() != CollectionType.SERIES && mContentId != null);
      TrioObject source;

      if (isContent) {
        collectionAction.mDescriptor.auditGetValue(219, collectionAction.mHasCalled.exists(219), collectionAction.mFields.exists(219));
        Id assetId = (Id) collectionAction.mFields.get(219);
        Array<Category> categoriesIds = getCategoryIds(details);
        String title = getTitle();

        source = createContent(mContentId, assetId, categoriesIds, title);
      } else {
        collectionAction.mDescriptor.auditGetValue(219, collectionAction.mHasCalled.exists(219), collectionAction.mFields.exists(219));
        Id assetId = (Id) collectionAction.mFields.get(219);
        Id partnerId = (Id) collectionAction.mFields.get(36);

        source = createCollection(assetId, partnerId, getCategoryIds(details), getTitle());
      }

      // Model choice by collection type. A MOVIE gets a program model passed true. Otherwise
      // HIGHLIGHT gets a limited model sorted NEWEST, SERIES gets a collection model, and anything
      // else a program model with no ownership flag. SERIES forces isContent false, so the cast to
      // Collection matches the source.
      if (get_collectionType() != CollectionType.MOVIE) {
        if (contentDetailLevel == ContentDetailLevel.HIGHLIGHT) {
          Id partnerId = null;
          // The partner id is optional here: it is marked as queried and read only when present.
          collectionAction.mHasCalled.set(36, Boolean.valueOf(true));
          if (collectionAction.mFields.get(36) != null) {
            collectionAction.mDescriptor.auditGetValue(36, collectionAction.mHasCalled.exists(36), collectionAction.mFields.exists(36));
            partnerId = (Id) collectionAction.mFields.get(36);
          }
          OnePassSort onePassSort = OnePassSort.NEWEST;

          contentViewModel = new LimitedContentViewModelImpl(source, partnerId, Boolean.valueOf(true), onePassSort, null, null,
              Boolean.valueOf(mNeedOnlyPartnersInDetails), null, null, null);
        } else if (get_collectionType() == CollectionType.SERIES) {
          mFeedItem.mDescriptor.auditGetValue(367, mFeedItem.mHasCalled.exists(367), mFeedItem.mFields.exists(367));
          // The collection model's third argument is true when the feed name is not a prediction
          // feed name.
          boolean isPartner = !MdoUtil.isPredictionFeedName(haxe.lang.Runtime.toString(mFeedItem.mFields.get(367)));

          contentViewModel = createCollectionContentViewModel((Collection)source, mModelChangeListener, isPartner);
        } else {
          contentViewModel = createProgramContentViewModel(source, mModelChangeListener, null);
        }
      } else {
        contentViewModel = createProgramContentViewModel(source, mModelChangeListener, true);
      }
    } else if (action instanceof ContentDetailUiAction) {
      // Content detail: a Content built from the action's field 22 and mCollectionId. HIGHLIGHT
      // gives a limited model; otherwise the lists in fields 1086, 1087 and 199 decide between a
      // voice model and a program model.
      ContentDetailUiAction detailAction = (ContentDetailUiAction) action;
      detailAction.mDescriptor.auditGetValue(22, detailAction.mHasCalled.exists(22), detailAction.mFields.exists(22));
      Id assetId = (Id) detailAction.mFields.get(22);
      Array<Category> categoriesIds = getCategoryIds(details);
      String title = getTitle();

      ContentViewModelSource = createContent(assetId, mCollectionId, categoriesIds, title);

      if (contentDetailLevel == ContentDetailLevel.HIGHLIGHT) {
        contentViewModel = new LimitedContentViewModelImpl(ContentViewModelSource, null, Boolean.valueOf(true), null, null, null,
            null, null, null, null);
      } else {
        // Stops at the first non-empty list
        detailAction.mDescriptor.auditGetValue(1086, detailAction.mHasCalled.exists(1086), detailAction.mFields.exists(1086));
        boolean isVoiceEnabled = ((Array) detailAction.mFields.get(1086)).length > 0;
        if (!isVoiceEnabled) {
          detailAction.mDescriptor.auditGetValue(1087, detailAction.mHasCalled.exists(1087), detailAction.mFields.exists(1087));
          isVoiceEnabled = ((Array) detailAction.mFields.get(1087)).length > 0;
        }
        if (!isVoiceEnabled) {
          detailAction.mDescriptor.auditGetValue(199, detailAction.mHasCalled.exists(199), detailAction.mFields.exists(199));
          isVoiceEnabled = ((Array) detailAction.mFields.get(199)).length > 0;
        }

        // Any non-empty list selects the voice model, which still receives all three lists, empty
        // ones included.
        if (isVoiceEnabled) {
          detailAction.mDescriptor.auditGetValue(1086, detailAction.mHasCalled.exists(1086), detailAction.mFields.exists(1086));
          Array asrTranscript = (Array) detailAction.mFields.get(1086);
          detailAction.mDescriptor.auditGetValue(1087, detailAction.mHasCalled.exists(1087), detailAction.mFields.exists(1087));
          Array simpleCues = (Array) detailAction.mFields.get(1087);
          detailAction.mDescriptor.auditGetValue(199, detailAction.mHasCalled.exists(199), detailAction.mFields.exists(199));
          Array bookmarks = (Array) detailAction.mFields.get(199);
          contentViewModel = new VoiceContentViewModelImpl(ContentViewModelSource, asrTranscript, simpleCues, bookmarks, mModelChangeListener);
        } else {
          contentViewModel = createProgramContentViewModel(ContentViewModelSource, mModelChangeListener, true);
        }
      }
    } else if (action instanceof CollectionFolderUiAction) {
      // Collection folder: a Collection with no title id; the non-highlight model gets no change
      // listener.
      CollectionFolderUiAction collectionFolderUiAction = (CollectionFolderUiAction) action;
      collectionFolderUiAction.mDescriptor.auditGetValue(219, collectionFolderUiAction.mHasCalled.exists(219), collectionFolderUiAction.mFields.exists(219));
      Id assetId = (Id) collectionFolderUiAction.mFields.get(219);

      Collection collectionContainer = createCollection(assetId, null, getCategoryIds(details), getTitle());
      ContentViewModelSource = collectionContainer;

      if (contentDetailLevel == ContentDetailLevel.HIGHLIGHT) {
        contentViewModel = createLimitedContentViewModel(ContentViewModelSource);
      } else {
        contentViewModel = createCollectionContentViewModel(collectionContainer, null, null);
      }
    } else if (action instanceof TeamDetailUiAction) {
      // Team: HIGHLIGHT gives a limited model, any other level a team model built on the same
      // Team.
      Team team = createTeam((TeamDetailUiAction) action);

      ContentViewModelSource = team;

      if (contentDetailLevel == ContentDetailLevel.HIGHLIGHT) {
        contentViewModel = createLimitedContentViewModel(ContentViewModelSource);
      } else {
        contentViewModel = new TeamContentViewModelImpl(team, null);
      }
    } else if (action instanceof OnDemandOfferPlaybackUiAction) {
      // On-demand offer: field 135 is required; without it an internal assert fires and null is
      // returned before the live-log step.
      OnDemandOfferPlaybackUiAction onDemandAction = (OnDemandOfferPlaybackUiAction) action;

      onDemandAction.mDescriptor.auditGetValue(135, onDemandAction.mHasCalled.exists(135), onDemandAction.mFields.exists(135));
      if ((Id) onDemandAction.mFields.get(135) == null) {
        Asserts.INTERNAL_fail(false, false, "false", "offerId should not be null",
            new DynamicObject(new String[]{"className", "fileName", "methodName"},
            new Object[]{"com.torvatro.uimodels.model.home.FeedListItemModelImpl",
            "FeedListItemModelImpl.hx", "getContentViewModelFromUiAction"},
            new String[]{"lineNumber"}, new double[]{549.0}));
        return null;
      }

      onDemandAction.mDescriptor.auditGetValue(135, onDemandAction.mHasCalled.exists(135), onDemandAction.mFields.exists(135));
      Id offerId = (Id) onDemandAction.mFields.get(135);

      // The title goes into the namespace position of createOffer, and the program model gets no
      // listener.
      ContentViewModelSource = createOffer(offerId, null, getTitle(), null);
      contentViewModel = createProgramContentViewModel(ContentViewModelSource, null, null);
    } else if (action instanceof PlayUiAction) {
      // Play: a Content when field 22 is present, else a Collection when field 219 is present,
      // else no source. Outside HIGHLIGHT, a Content source or a non-SERIES type gives a program
      // model, and only a SERIES collection gets a collection model.
      PlayUiAction playAction = (PlayUiAction) action;

      playAction.mHasCalled.set(22, Boolean.valueOf(true));
      if (playAction.mFields.get(22) != null) {
        playAction.mDescriptor.auditGetValue(22, playAction.mHasCalled.exists(22), playAction.mFields.exists(22));
        ContentViewModelSource = createContent((Id) playAction.mFields.get(22), null, null, null);
      } else {
        playAction.mHasCalled.set(219, Boolean.valueOf(true));
        if (playAction.mFields.get(219) != null) {
          playAction.mDescriptor.auditGetValue(219, playAction.mHasCalled.exists(219), playAction.mFields.exists(219));
          ContentViewModelSource = createCollection((Id) playAction.mFields.get(219), null, null, null);
        }
      }

      if (contentDetailLevel == ContentDetailLevel.HIGHLIGHT) {
        contentViewModel = new LimitedContentViewModelImpl(ContentViewModelSource, null, Boolean.valueOf(true), null, null, null,
            null, null, null, null);
      } else {
        if (ContentViewModelSource instanceof Content || get_collectionType() != CollectionType.SERIES) {
          contentViewModel = createProgramContentViewModel(ContentViewModelSource, mModelChangeListener, null);
        } else {
          contentViewModel = createCollectionContentViewModel((Collection)ContentViewModelSource, mModelChangeListener, null);
        }
      }
    } else if (action instanceof WalledGardenBrowseUiAction) {
      // Walled garden: the collection id is tested first and the content id only when it is
      // missing; the partner id is tested only when one of them exists. Example: a collection id
      // with a partner id builds a mix, while a content id alone falls to the offer path.
      WalledGardenBrowseUiAction wgBrowseUiAction = (WalledGardenBrowseUiAction) action;

      Array<Category> categoriesIds = getCategoryIds(details);

      wgBrowseUiAction.mHasCalled.set(219, Boolean.valueOf(true));
      boolean hasCollectionId = wgBrowseUiAction.mFields.get(219) != null;
      boolean hasContentId = false;
      if (!hasCollectionId) {
        wgBrowseUiAction.mHasCalled.set(22, Boolean.valueOf(true));
        hasContentId = wgBrowseUiAction.mFields.get(22) != null;
      }
      boolean hasAssetId = hasCollectionId || hasContentId;
      boolean hasPartnerId = false;
      if (hasAssetId) {
        wgBrowseUiAction.mHasCalled.set(36, Boolean.valueOf(true));
        hasPartnerId = wgBrowseUiAction.mFields.get(36) != null;
      }

      TrioObject source;
      // A collection or content id with a partner id gives a mix, otherwise an offer id is needed
      if (hasAssetId && hasPartnerId) {
        Id contentId = (Id) wgBrowseUiAction.mFields.get(22);
        Id collectionId = (Id) wgBrowseUiAction.mFields.get(219);
        Id partnerId = (Id) wgBrowseUiAction.mFields.get(36);
        Id mixId = (Id) wgBrowseUiAction.mFields.get(441);

        // Arguments go in the order content id, collection id, partner id and field 441 value;
        // createMix gives the collection id priority when both ids are set.
        source = createMix(contentId, collectionId, partnerId, mixId, categoriesIds, getTitle());
      } else {
        wgBrowseUiAction.mHasCalled.set(135, Boolean.valueOf(true));
        // Without an asset and partner pair the offer id is required; when it is missing an assert
        // fires and null is returned.
        if (wgBrowseUiAction.mFields.get(135) == null) {
          Asserts.INTERNAL_fail(true, false, "false",
              "One of these params sets should be not null: offerId, contentId and partnerId, collectionId and partnerId",
              new DynamicObject(new String[]{"className", "fileName", "methodName"},
              new Object[]{"com.torvatro.uimodels.model.home.FeedListItemModelImpl",
              "FeedListItemModelImpl.hx", "getContentViewModelFromUiAction"},
              new String[]{"lineNumber"}, new double[]{519.0}));
          return null;
        }

        wgBrowseUiAction.mDescriptor.auditGetValue(135, wgBrowseUiAction.mHasCalled.exists(135), wgBrowseUiAction.mFields.exists(135));
        Id offerId = (Id) wgBrowseUiAction.mFields.get(135);
        String title = getTitle();
        Id partnerId = (Id) wgBrowseUiAction.mFields.get(36);

        // The title goes into the namespace position and the partner id into the title position of
        // createOffer; the partner id may be null.
        source = createOffer(offerId, categoriesIds, title, partnerId);
      }

      ContentViewModelSource = source;
      // Each walled garden source gets the walled garden view model, whatever the detail level.
      contentViewModel = new WalledGardenContentViewModelImpl(source, null, null, null);
    }

    // Gives the model the find call id as its live-log query id; the early null returns above skip
    // this step.
    if (contentViewModel instanceof LiveLogEventDataInternal) {
      ((LiveLogEventDataInternal) contentViewModel).setLiveLogQueryId(mFeedItemFindCallId);
    }

    return contentViewModel;
  }
	
	public Id getSubscriptionId()
	{
		return mSubscriptionId;
	}
	
	@Override
	public FeedItemDetailType getFeedDetailType()
	{
		return mFeedDetailType;
	}
	
	@Override
	public FeedItemFeedDetails getFeedDetails()
	{
		if (FeedItemDetailType.FEED_TYPE == mFeedDetailType) return (FeedItemFeedDetails) this.mFeedDetailsWrapper;
		else return null;
	}
	@Override
	public FeedItemRecordingDetails getRecordingDetails()
	{
		if (FeedItemDetailType.RECORDING_TYPE == mFeedDetailType) return (FeedItemRecordingDetails) this.mFeedDetailsWrapper;
		else return null;
	}
	@Override
	public FeedItemStationDetails getStationDetails()
	{
		if (FeedItemDetailType.STATION_TYPE == mFeedDetailType) return (FeedItemStationDetails) this.mFeedDetailsWrapper;
		else return null;
	}
	@Override
	public FeedItemPersonDetails getPersonDetails()
	{
		if (FeedItemDetailType.PERSON_TYPE == mFeedDetailType) return (FeedItemPersonDetails) this.mFeedDetailsWrapper;
		else return null;
	}
	@Override
	public FeedItemTeamDetails getTeamDetails()
	{
		if (FeedItemDetailType.TEAM_TYPE == mFeedDetailType) return (FeedItemTeamDetails) this.mFeedDetailsWrapper;
		else return null;
	}
	@Override
	public FeedItemOfferDetails getOfferDetails()
	{
		if (FeedItemDetailType.OFFER_TYPE == mFeedDetailType) return (FeedItemOfferDetails) this.mFeedDetailsWrapper;
		else return null;
	}

	/**
	 * Selection uses the feed item id string as the unique key.
	 */
	@Override
	public String getSelectableItemUniqueId() {
		return getFeedItemId();
	}
	
	@Override
	public String getFeedItemId()
	{
		// String form of the item's own id (field 368); the Id must be present for toString to
		// succeed.
		mFeedItem.mDescriptor.auditGetValue(368, mFeedItem.mHasCalled.exists(368), mFeedItem.mFields.exists(368));
		String id = ((Id) mFeedItem.mFields.get(368)).toString();
		return id;
	}
	
	@Override
	public int getFeedItemPos()
	{
		return mPosition;
	}

	/**
	 * Builds an image URL on the current device's image server. With suggestAtmospheric only
	 * mCollectionId is used, along with mIsSportsEvent. No device gives null and a logged error,
	 * and no usable id gives null.
	 */
	@Override
	public String getImageUrl(int width, int height, boolean suggestAtmospheric)
	{
	    final Device device = CoreImpl.getInstanceInternal().getDeviceManagerInternal().getCurrentDeviceInternal();
	    if (device == null) 
	    {
	        haxe.lang.Runtime.callField(Logger.get(),"log",new haxe.root.Array<Object>(new Object[]{LogLevel.ERROR, TAG, "Device is null"}));
	        return null; 
	    }
	    final String imageServerUrl =  device.getImageBaseUrl();
        if (suggestAtmospheric)
        {
            return MdoUtil.buildAtmosphericImageUrlForHydraDIGWithId(imageServerUrl, mCollectionId, width, height, mIsSportsEvent);
        }
        else
        {
            // Movie collection has poster aspect ratio and everything else goes with banner
            final ImageUrlType urlType = get_collectionType() == CollectionType.MOVIE ? ImageUrlType.MOVIE_POSTER : ImageUrlType.SHOWCASE_BANNER;

            //If has collectionId first check collectionId.
            if (mCollectionId != null)
                    return MdoUtil.buildImageUrlFromId(imageServerUrl, mCollectionId, ObjectType.COLLECTION, urlType, width, height, null);
           
            if (mContentId != null)
                return MdoUtil.buildImageUrlFromId(imageServerUrl, mContentId, ObjectType.CONTENT, urlType, width, height, null);
        }
         
        return null;
    }
	
	@Override
	public String getExpandedViewCaption()
	{
		// Only feed-type details carry an expanded caption (field 1212); everything else returns
		// null.
		if(mFeedItemDetails instanceof FeedFeedItemDetails)
		{
            Object expandedViewCaption = ((FeedFeedItemDetails) mFeedItemDetails).mFields.get(1212);
            return expandedViewCaption != null ? haxe.lang.Runtime.toString(expandedViewCaption) : null;
		}
		return null;
	}

	@Override
	public String getTitle()
	{
		// Falls back to an empty string when the constructor built no wrapper.
		String name = "";
		if(mFeedDetailsWrapper != null)
		{
			name = this.mFeedDetailsWrapper.getTitle();
		}
		return name;
	}
	
	@Override
	public String getShortReason()
	{
		// Caption of the details, or an empty string when there are no details.
		String shortReason = "";
		if(mFeedItemDetails != null)
		{
		    shortReason = mFeedItemDetails.getCaptionOrDefault("");
		}
		return shortReason;
	}

	/**
	 * Returns the title of the feed if one is set.
	 */
	@Override
	public String getFeedName()
	{
		// Reads field 367 as a string; displayItem logs the same value as the feed name, and
		// getInfoCardModel compares it with the FTUX feed name.
		mFeedItem.mDescriptor.auditGetValue(367, mFeedItem.mHasCalled.exists(367), mFeedItem.mFields.exists(367));
		final String feedName = haxe.lang.Runtime.toString(mFeedItem.mFields.get(367));
		
		return feedName;
	} 

	/**
	 * Returns the name of the feed content type if one is set; null otherwise.
	 */
	@Override
	public String getFeedUiActionFeedContentType()
	{
		// Converts the action's FeedContentType to its name through the enum number tables; no
		// FeedUiAction or no type gives null.
		String result;

		FeedContentType type = null;
		mFeedItem.mDescriptor.auditGetValue(369, mFeedItem.mHasCalled.exists(369), mFeedItem.mFields.exists(369));
		if (mFeedItem.mFields.get(369) instanceof FeedUiAction) {
			mFeedItem.mDescriptor.auditGetValue(369, mFeedItem.mHasCalled.exists(369), mFeedItem.mFields.exists(369));
			FeedUiAction fUiAction = (FeedUiAction) mFeedItem.mFields.get(369);
			Object cType = fUiAction.mFields.get(1233);
			type = cType==null?null:((FeedContentType)cType);
		}
        
		if (type!=null) {
			result = TrioHelpers.enumNameFromNumber(TrioHelpers.enumNumberFromIndex(Type.enumIndex(type), FeedContentTypeUtils.gNumbers), FeedContentTypeUtils.gNumberToName);
			return result;
		}
		
		return null;
	}

	@Override
	public InfoCardModel getInfoCardModel()
	{
		// No info card for non-content actions, songs or the FTUX feed.
	    mFeedItem.mDescriptor.auditGetValue(369, mFeedItem.mHasCalled.exists(369), mFeedItem.mFields.exists(369));
	    // A content action is a PlaybackUiAction, CollectionDetailUiAction,
	    // CollectionFolderUiAction or ContentDetailUiAction; each test runs only when the earlier
	    // ones failed.
	    final boolean isPlayback = mFeedItem.mFields.get(369) instanceof PlaybackUiAction;
	    boolean isCollectionDetail = false;
	    if (!isPlayback)
	    {
	        mFeedItem.mDescriptor.auditGetValue(369, mFeedItem.mHasCalled.exists(369), mFeedItem.mFields.exists(369));
	        isCollectionDetail = mFeedItem.mFields.get(369) instanceof CollectionDetailUiAction;
	    }
	    final boolean isWatchable = isPlayback || isCollectionDetail;
	    boolean isCollectionFolder = false;
	    if (!isWatchable)
	    {
	        mFeedItem.mDescriptor.auditGetValue(369, mFeedItem.mHasCalled.exists(369), mFeedItem.mFields.exists(369));
	        isCollectionFolder = mFeedItem.mFields.get(369) instanceof CollectionFolderUiAction;
	    }
	    final boolean isCollection = isWatchable || isCollectionFolder;
	    boolean isContentDetail = false;
	    if (!isCollection)
	    {
	        mFeedItem.mDescriptor.auditGetValue(369, mFeedItem.mHasCalled.exists(369), mFeedItem.mFields.exists(369));
	        isContentDetail = mFeedItem.mFields.get(369) instanceof ContentDetailUiAction;
	    }
	    final boolean isContent = isCollection || isContentDetail;
	    final boolean isSong = isContent && get_collectionType() == CollectionType.SONG;
	    final boolean shouldNotHaveCardModel = !isContent || isSong;
	    boolean isFTUXFeed = false;
	    if (!shouldNotHaveCardModel)
	    {
	        mFeedItem.mDescriptor.auditGetValue(367, mFeedItem.mHasCalled.exists(367), mFeedItem.mFields.exists(367));
	        // The FTUX check compares the feed name string by value.
	        isFTUXFeed = haxe.lang.Runtime.valEq(haxe.lang.Runtime.toString(mFeedItem.mFields.get(367)), expectedFTUXOnepassFeedName());
	    }
		if (shouldNotHaveCardModel || isFTUXFeed) return null;
	
		// Built once and cached. If no content view model can be built, the cache stays null and
		// the next call tries again.
		if (mInfoCardModel == null)
		{
		    mFeedItem.mDescriptor.auditGetValue(369, mFeedItem.mHasCalled.exists(369), mFeedItem.mFields.exists(369));
		    UiAction action = (UiAction) mFeedItem.mFields.get(369);
		    if (action instanceof PersonDetailUiAction)
			{
				// personDetailCard is a special case with direct use of type in UI action
				PersonDetailUiAction personDetailUiAction = (PersonDetailUiAction) action;
				personDetailUiAction.mDescriptor.auditGetValue(337, personDetailUiAction.mHasCalled.exists(337), personDetailUiAction.mFields.exists(337));
				Id personId = (Id) personDetailUiAction.mFields.get(337);
				PersonModel personModel = new PersonModelImpl(personId, null);
				mInfoCardModel = personModel.getInfoCardModel();
			}
			else
			{
			    // A null detail level is passed on to the view model builder.
			    final ContentViewModel contentViewModel = createContentViewModel(null);
				if (contentViewModel != null)
				{
					mInfoCardModel = new InfoCardModelImpl(contentViewModel, null);
				}
			}
		}
		return mInfoCardModel;
	}

    /**
     * Builds a new PersonModel from field 337 on each call rather than caching it; other actions
     * give null.
     */
    @Override
    public PersonModel getPersonModel() {
        mFeedItem.mDescriptor.auditGetValue(369, mFeedItem.mHasCalled.exists(369), mFeedItem.mFields.exists(369));
        UiAction action = (UiAction) mFeedItem.mFields.get(369);
        if (action instanceof PersonDetailUiAction) {
            // personDetailCard is a special case with direct use of type in UI action
            PersonDetailUiAction personDetailUiAction = (PersonDetailUiAction) action;
            personDetailUiAction.mDescriptor.auditGetValue(337, personDetailUiAction.mHasCalled.exists(337), personDetailUiAction.mFields.exists(337));
            Id personId = (Id) personDetailUiAction.mFields.get(337);
            PersonModel personModel = new PersonModelImpl(personId, null);
            return personModel;
        }
        return null;
    }
    
	/**
	* @return app launch params for the current feed item
	*/
	public Dict getUiActionParamsForAppLaunch()
	{
		Dict result = new Dict(haxe.lang.Runtime.toString(null));
		UiLaunchPoint launchPoint;
		UiLaunchType launchType;
		//Discovery Programs.
        mFeedItem.mDescriptor.auditGetValue(1214, mFeedItem.mHasCalled.exists(1214), mFeedItem.mFields.exists(1214));
        // Ad details choose the discovery-bar launch point, with a deep-link launch type when the
        // action's link contains partnerOfferId and a top-level type otherwise. All other details
        // use the apps launch point with a top-level type.
        FeedItemDetails feedItemDetails = (FeedItemDetails)mFeedItem.mFields.get(1214);
        if (feedItemDetails instanceof AdFeedItemDetails) {
            if (isNetflixDeepLink()) {
                launchPoint = UiLaunchPoint.DISCOVERY_BAR;
                launchType = UiLaunchType.DEEP_LINK;
            } else {
                launchPoint = UiLaunchPoint.DISCOVERY_BAR;
                launchType = UiLaunchType.TOP_LEVEL;
            }
        }else{
            // Else just launch with a top level launch.
            launchPoint = UiLaunchPoint.APPS;
            launchType = UiLaunchType.TOP_LEVEL;
        }
        
		
		// Each enum is written by name: Type.enumIndex gives its position, gNumbers maps that
		// position to its number, and gNumberToName maps the number to the name.
		result.addString("launchPoint", TrioHelpers.enumNameFromNumber(TrioHelpers.enumNumberFromIndex(Type.enumIndex(launchPoint), UiLaunchPointUtils.gNumbers), UiLaunchPointUtils.gNumberToName));
		result.addString("launchType", TrioHelpers.enumNameFromNumber(TrioHelpers.enumNumberFromIndex(Type.enumIndex(launchType), UiLaunchTypeUtils.gNumbers), UiLaunchTypeUtils.gNumberToName));
		// The device type comes from ShimUtil at the time of the call.
		result.addString("deviceType", TrioHelpers.enumNameFromNumber(TrioHelpers.enumNumberFromIndex(Type.enumIndex(ShimUtil.getUiDeviceType()), UiDeviceTypeUtils.gNumbers), UiDeviceTypeUtils.gNumberToName));
		return result;
	}

    /**
     * Collection type from the collection or content wrapper; for other items, from field 220 of a
     * CollectionDetailUiAction; otherwise null. Recording and offer wrappers are not consulted
     * even though they store a type. During construction this reads the wrapper built just before
     * it.
     */
    public CollectionType get_collectionType() {
        if ( mFeedDetailsWrapper instanceof FeedItemCollectionDetailsImpl ) {
            return ((FeedItemCollectionDetailsImpl)mFeedDetailsWrapper).getCollectionType();
        }else if( mFeedDetailsWrapper instanceof FeedItemContentDetailsImpl ) {
            return ((FeedItemContentDetailsImpl)mFeedDetailsWrapper).getCollectionType();
        }
        mFeedItem.mDescriptor.auditGetValue(369, mFeedItem.mHasCalled.exists(369), mFeedItem.mFields.exists(369));
        CollectionType colType = null;
        if (mFeedItem.mFields.get(369) instanceof CollectionDetailUiAction ) {
            mFeedItem.mDescriptor.auditGetValue(369, mFeedItem.mHasCalled.exists(369), mFeedItem.mFields.exists(369));
            Object cCollectionType = ((CollectionDetailUiAction)mFeedItem.mFields.get(369)).mFields.get(220);
            if(cCollectionType != null)
            	colType = (CollectionType)cCollectionType;
        }
        return colType;
    }

    /**
     * Maps each trio seek type to the voice seek type of the same name; any other value gives
     * null.
     */
    public VoiceTrickPlaySeekType getVoiceTrickPlaySeekType(SeekType seekType) {
        switch (seekType) {
            case BACKWARD:
                return VoiceTrickPlaySeekType.BACKWARD;
            case FORWARD:
                return VoiceTrickPlaySeekType.FORWARD;
            case FROM_BEGINNING:
                return VoiceTrickPlaySeekType.FROM_BEGINNING;
            case FROM_END:
                return VoiceTrickPlaySeekType.FROM_END;
            case LIVE:
                return VoiceTrickPlaySeekType.LIVE;
        }
        return null;
    }

	/**
	 * Image URL for the first category of the details. It needs a device, a category list and an
	 * id in field 265 of the first entry; the poster or banner choice follows the collection type.
	 * Any missing piece gives null.
	 */
	@Override
	public String getFallbackImageUrl(int width, int height) {

        final Device device = CoreImpl.getInstanceInternal().getDeviceManagerInternal().getCurrentDeviceInternal();
        if (device == null) {
            haxe.lang.Runtime.callField(Logger.get(),"log",new haxe.root.Array<Object>(new Object[]{LogLevel.ERROR, TAG, TAG + " Device is null"}));
            return null; 
        }
        final String imageServerUrl =  device.getImageBaseUrl();
        final ImageUrlType urlType = get_collectionType() == CollectionType.MOVIE ? ImageUrlType.MOVIE_POSTER : ImageUrlType.SHOWCASE_BANNER;
        mFeedItem.mDescriptor.auditGetValue(1214, mFeedItem.mHasCalled.exists(1214), mFeedItem.mFields.exists(1214));
        if ((FeedItemDetails)mFeedItem.mFields.get(1214) != null) {
            mFeedItem.mDescriptor.auditGetValue(1214, mFeedItem.mHasCalled.exists(1214), mFeedItem.mFields.exists(1214));
            // Only the first category is consulted; later ones are ignored even when the first has
            // no id.
            final Array<Category> catIds = getCategoryIds((FeedItemDetails)mFeedItem.mFields.get(1214));
            if(catIds != null && catIds.length > 0) {
            	Category cCatId = catIds.__get(0);
            	cCatId.mHasCalled.set(265, true);
            	if (cCatId.mFields.get(265) != null)
            	{
            		Category cCatId1 = catIds.__get(0);
            		cCatId1.mDescriptor.auditGetValue(265, cCatId1.mHasCalled.exists(265), cCatId1.mFields.exists(265));
            		final Id categoryId = (Id) cCatId1.mFields.get(265);
	                if (categoryId != null) {
	                    return MdoUtil.buildImageUrlFromId(imageServerUrl, categoryId, ObjectType.CATEGORY, urlType, width, height, null);
	                }
            	}
            }
        }
        return null;
    }
	/**
	 * Handles the ui action of a feed item. Most actions need mActionListener
	 * to be set and fail an internal assert when it is not.
	 *
	 * @param uiAction the action of the feed item
	 */
	public void handleAction(UiAction uiAction) {
		// arrays so that the play callbacks can update them
		boolean[] actionSucceeded = new boolean[]{true};
		String[] errorMessage = new String[]{null};
		// Detail actions show a content view model built at ACTIONS level with no details, so no
		// categories reach the built object. A team action instead fails with a message when the
		// sports-pass runtime value is off.
		if (uiAction instanceof ContentDetailUiAction || uiAction instanceof CollectionDetailUiAction
				|| uiAction instanceof CollectionFolderUiAction || uiAction instanceof WalledGardenBrowseUiAction
				|| uiAction instanceof TeamDetailUiAction) {
			if (this.mActionListener == null) {
				Asserts.INTERNAL_fail(false, false, "mActionListener != null",
						"ActionListener was not set prior to calling handleAction for content/collection",
						new DynamicObject(new String[]{"className", "fileName", "methodName"},
						new Object[]{"com.torvatro.uimodels.model.home.FeedListItemModelImpl", "FeedListItemModelImpl.hx",
						"handleAction"}, new String[]{"lineNumber"}, new double[]{1434.0}));
			}
			if (uiAction instanceof TeamDetailUiAction
					&& !RuntimeValues.getBool(RuntimeValueEnum.SPORTS_PASS_ENABLED, null, null)) {
				actionSucceeded[0] = false;
				errorMessage[0] = "Sports(Team) pass not supported";
			}
			else {
				this.mActionListener.onShowContentDetails(getContentViewModelFromUiAction(uiAction, null, ContentDetailLevel.ACTIONS));
			}
		}
		else if (uiAction instanceof ScreenUiNavigateAction) {
			if (this.mActionListener == null) {
				Asserts.INTERNAL_fail(false, false, "mActionListener != null",
						"ActionListener was not set prior to calling handleAction for a screen destination",
						new DynamicObject(new String[]{"className", "fileName", "methodName"},
						new Object[]{"com.torvatro.uimodels.model.home.FeedListItemModelImpl",
						"FeedListItemModelImpl.hx", "handleAction"}, new String[]{"lineNumber"},
						new double[]{1449.0}));
			}
			this.mActionListener.onGoUiAction(new UiActionModelImpl(uiAction, null, null));
		}
		else {
			// A navigate action from an app feed (named /managedapps or /featuredapps) launches
			// the Android app from its field 1369 string and bypasses the listener.
			boolean isUiNavigateAction = uiAction instanceof UiNavigateAction;
			boolean isAndroidApp = false;
			if (isUiNavigateAction) {
				FeedItem feedItem = this.mFeedItem;
				feedItem.mDescriptor.auditGetValue(367, feedItem.mHasCalled.exists(367), feedItem.mFields.exists(367));
				isAndroidApp = isAndroidAppFeedName(haxe.lang.Runtime.toString(feedItem.mFields.get(367)));
			}
			if (isUiNavigateAction && isAndroidApp) {
				UiNavigateAction feedAction = (UiNavigateAction) uiAction;
				feedAction.mDescriptor.auditGetValue(1369, feedAction.mHasCalled.exists(1369), feedAction.mFields.exists(1369));
				launchAndroidApplication(haxe.lang.Runtime.toString(feedAction.mFields.get(1369)), null);
			}
			else if (uiAction instanceof UiDestinationUiAction) {
				if (this.mActionListener == null) {
					Asserts.INTERNAL_fail(false, false, "mActionListener != null",
							"ActionListener was not set prior to calling handleAction for a app or screen destination",
							new DynamicObject(new String[]{"className", "fileName", "methodName"},
							new Object[]{"com.torvatro.uimodels.model.home.FeedListItemModelImpl",
							"FeedListItemModelImpl.hx", "handleAction"}, new String[]{"lineNumber"},
							new double[]{1461.0}));
				}
				DeviceInternal deviceModel = CoreImpl.getInstanceInternal().getDeviceManagerInternal().getCurrentDeviceInternal();
				UiDestinationUiAction feedAction = (UiDestinationUiAction) uiAction;
				feedAction.mDescriptor.auditGetValue(962, feedAction.mHasCalled.exists(962), feedAction.mFields.exists(962));
				Id destinationId = (Id) feedAction.mFields.get(962);
				if (deviceModel == null || destinationId == null) {
					actionSucceeded[0] = false;
					errorMessage[0] = "device or uiDestinationid is null";
				}
				else {
					// Launch params are serialized to JSON before they are passed on.
					String paramsString = getUiActionParamsForAppLaunch().toJsonString(null);
					this.mActionListener.onGoUiAction(new UiActionModelImpl(uiAction, paramsString,
							haxe.lang.Runtime.valEq(getTitle(), "") ? null : getTitle()));
				}
			}
			else if (isUiNavigateAction) {
				if (this.mActionListener == null) {
					Asserts.INTERNAL_fail(false, false, "mActionListener != null",
							"ActionListener was not set prior to calling handleAction for screen navigate from ad",
							new DynamicObject(new String[]{"className", "fileName", "methodName"},
							new Object[]{"com.torvatro.uimodels.model.home.FeedListItemModelImpl",
							"FeedListItemModelImpl.hx", "handleAction"}, new String[]{"lineNumber"},
							new double[]{1549.0}));
				}
				UiNavigateAction uiAdFeedAction = (UiNavigateAction) uiAction;
				uiAdFeedAction.mDescriptor.auditGetValue(1369, uiAdFeedAction.mHasCalled.exists(1369),
						uiAdFeedAction.mFields.exists(1369));
				String url = haxe.lang.Runtime.toString(uiAdFeedAction.mFields.get(1369));
				if (url.startsWith(UriConstants.HDUI_PREFIX + "?screenName=whattowatchnow")) {
					ExploreActionImpl exploreUiActionModel = createExploreActionImpl(this.mFeedItem, true, null);
					exploreUiActionModel.setActionListener(this.mActionListener);
					exploreUiActionModel.executeAction();
				}
				else {
					String paramsString = getUiActionParamsForAppLaunch().toJsonString(null);
					this.mActionListener.onGoUiAction(new UiActionModelImpl(uiAction, paramsString,
							haxe.lang.Runtime.valEq(getTitle(), "") ? null : getTitle()));
				}
			}
			else if (uiAction instanceof PartnerAppUiNavigateAction
					|| uiAction instanceof UiTransitionUiAction
					|| uiAction instanceof UiElementUiNavigateAction) {
				if (this.mActionListener == null) {
					Asserts.INTERNAL_fail(false, false, "mActionListener != null",
							"ActionListener was not set prior to calling handleAction for a app or screen destination",
							new DynamicObject(new String[]{"className", "fileName", "methodName"},
							new Object[]{"com.torvatro.uimodels.model.home.FeedListItemModelImpl",
							"FeedListItemModelImpl.hx", "handleAction"}, new String[]{"lineNumber"},
							new double[]{1571.0}));
				}
				String paramsString = getUiActionParamsForAppLaunch().toJsonString(null);
				this.mActionListener.onGoUiAction(new UiActionModelImpl(uiAction, paramsString,
						haxe.lang.Runtime.valEq(getTitle(), "") ? null : getTitle()));
			}
			// The app handles biaxial and gallery screens.
			else if (uiAction instanceof FeedUiAction) {
				if (this.mActionListener == null) {
					Asserts.INTERNAL_fail(false, false, "mActionListener != null",
							"ActionListener was not set prior to calling handleAction for a biaxial or a gallery screen",
							new DynamicObject(new String[]{"className", "fileName", "methodName"},
							new Object[]{"com.torvatro.uimodels.model.home.FeedListItemModelImpl",
							"FeedListItemModelImpl.hx", "handleAction"}, new String[]{"lineNumber"},
							new double[]{1580.0}));
				}
				// A FEED content type opens a biaxial list model with 10 as the count argument;
				// any other type opens a gallery with 12, flagged as a movie gallery when the type
				// is MOVIE. Both use the five-minute cacheable remote query properties and the
				// wrapper's title.
				FeedUiAction feedUiAction = (FeedUiAction) uiAction;
				Object contentTypeValue = feedUiAction.mFields.get(1233);
				if ((contentTypeValue == null ? null : (FeedContentType) contentTypeValue) == FeedContentType.FEED) {
					feedUiAction.mDescriptor.auditGetValue(367, feedUiAction.mHasCalled.exists(367),
							feedUiAction.mFields.exists(367));
					String feedId = haxe.lang.Runtime.toString(feedUiAction.mFields.get(367));
					Object typeValue = feedUiAction.mFields.get(1233);
					FeedContentType contentType = typeValue == null ? null : (FeedContentType) typeValue;
					this.mActionListener.onShowFeedBiaxial(new FeedListModelImpl(
							feedId,
							QueryProperties.STANDARD_REMOTE_FIVE_MINUTE_CACHEABLE_QUERY,
							Integer.valueOf(10),
							contentType, Boolean.FALSE, Boolean.FALSE, null, null, null, null, null),
							mFeedDetailsWrapper.getTitle());
				}
				else {
					feedUiAction.mDescriptor.auditGetValue(367, feedUiAction.mHasCalled.exists(367),
							feedUiAction.mFields.exists(367));
					String feedId = haxe.lang.Runtime.toString(feedUiAction.mFields.get(367));
					Object typeValue = feedUiAction.mFields.get(1233);
					FeedContentType contentType = typeValue == null ? null : (FeedContentType) typeValue;
					String title = mFeedDetailsWrapper.getTitle();
					Object movieTypeValue = feedUiAction.mFields.get(1233);
					FeedContentType movieType = movieTypeValue == null ? null : (FeedContentType) movieTypeValue;
					this.mActionListener.onShowFeedGallery(new FeedListModelImpl(
							feedId,
							QueryProperties.STANDARD_REMOTE_FIVE_MINUTE_CACHEABLE_QUERY,
							Integer.valueOf(12),
							contentType, Boolean.FALSE, Boolean.FALSE, null, null, null, null, null),
							title,
							movieType == FeedContentType.MOVIE);
				}
			}
			else if (uiAction instanceof LiveTvUiAction) {
				// Live TV: the channel identifier comes from field 948, or else from the offer id
				// in field 135. With a channel number and source present, a Channel is built
				// directly; otherwise the channel is looked up by station id on the current
				// device.
				LiveTvUiAction liveTvAction = (LiveTvUiAction) uiAction;
				ChannelIdentifier channelIdentifier = null;
				liveTvAction.mHasCalled.set(948, Boolean.TRUE);
				if (liveTvAction.mFields.get(948) != null) {
					liveTvAction.mDescriptor.auditGetValue(948, liveTvAction.mHasCalled.exists(948),
							liveTvAction.mFields.exists(948));
					channelIdentifier = (ChannelIdentifier) liveTvAction.mFields.get(948);
				}
				else {
					liveTvAction.mHasCalled.set(135, Boolean.TRUE);
					if (liveTvAction.mFields.get(135) != null) {
						liveTvAction.mDescriptor.auditGetValue(135, liveTvAction.mHasCalled.exists(135),
								liveTvAction.mFields.exists(135));
						channelIdentifier = MdoUtil.getChannelIdentifierByOfferId((Id) liveTvAction.mFields.get(135));
					}
				}
				// Fails when neither field gives an identifier or MdoUtil finds none for the offer
				// id.
				if (channelIdentifier == null) {
					actionSucceeded[0] = false;
					errorMessage[0] = "channelIdentifier should not be null";
				}
				else {
					channelIdentifier.mHasCalled.set(188, Boolean.TRUE);
					// The station id is required for both paths below: it is copied onto a built
					// Channel and is the lookup key otherwise.
					if (channelIdentifier.mFields.get(188) == null) {
						actionSucceeded[0] = false;
						errorMessage[0] = "channelIdentifier has no stationId";
					}
					else {
						TrioObject channel = null;
						Object numberValue = channelIdentifier.mFields.get(185);
						ChannelNumber channelNumber = numberValue == null ? null : (ChannelNumber) numberValue;
						Object sourceValue = channelIdentifier.mFields.get(187);
						ChannelSourceType sourceId = sourceValue == null ? null : (ChannelSourceType) sourceValue;
						Object stationValue = channelIdentifier.mFields.get(188);
						Id stationId = stationValue == null ? null : (Id) stationValue;
						if (channelNumber != null && sourceId != null) {
							Channel newChannel = Channel.create();
							newChannel.mDescriptor.auditSetValue(185, channelNumber);
							newChannel.mFields.set(185, channelNumber);
							newChannel.mDescriptor.auditSetValue(187, sourceId);
							newChannel.mFields.set(187, sourceId);
							newChannel.mDescriptor.auditSetValue(188, stationId);
							newChannel.mFields.set(188, stationId);
							channel = newChannel;
						}
						else {
							DeviceInternal deviceModel = CoreImpl.getInstanceInternal().getDeviceManagerInternal()
									.getCurrentDeviceInternal();
							ChannelItemModel channelItem = null;
							if (deviceModel != null) {
								// A missing device leaves the channel null, which fails the action
								// with a message.
								channelItem = deviceModel.getChannelModelInternal().getChannelItemModelByStationId(stationId, null);
							}
							if (channelItem != null)
								channel = ((ChannelItemModelImpl) channelItem).getChannel();
						}
						if (channel == null) {
							actionSucceeded[0] = false;
							errorMessage[0] = "wasn't able to get full definition of channel: number/source/station";
						}
						else if (!ShimUtil.isMobileDevice()) {
							boolean useArgsForWatch = RuntimeValues.getBool(RuntimeValueEnum.USE_SCREEN_ARGUMENTS_FOR_WATCH_ACTIONS, null, null);
							IWatchOnTvFlowListener watchOnTvFlowListener = null;
							if (this.mActionListener instanceof IWatchOnTvFlowListener) {
								watchOnTvFlowListener = (IWatchOnTvFlowListener) this.mActionListener;
							}
							if (useArgsForWatch && watchOnTvFlowListener != null) {
								// use screen arguments to pass the model to the listener
								createWatchOnTvLocalActionImpl(ActionType.LIVE_TV, channel, watchOnTvFlowListener, mFeedItemFindCallId).executeAction();
							}
							else { // legacy callback
								createWatchOnTvActionImpl(ActionType.LIVE_TV, true, null, channel, false).executeAction();
							}
						}
					}
				}
			}
			else if (uiAction instanceof PlaybackUiAction) {
				// With screen arguments enabled, the listener plays a view model built at ACTIONS
				// level. Otherwise a Recording is built from field 1048, or from an Id of "-" when
				// that field is absent, with field 199 copied in, and a watch-on-TV action runs
				// for it.
				if (RuntimeValues.getBool(RuntimeValueEnum.USE_SCREEN_ARGUMENTS_FOR_WATCH_ACTIONS, null, null)) {
					if (this.mActionListener == null) {
						Asserts.INTERNAL_fail(false, false, "mActionListener != null",
								"ActionListener was not set prior to calling handleAction for playback",
								new DynamicObject(new String[]{"className", "fileName", "methodName"},
								new Object[]{"com.torvatro.uimodels.model.home.FeedListItemModelImpl",
								"FeedListItemModelImpl.hx", "handleAction"}, new String[]{"lineNumber"},
								new double[]{1683.0}));
					}
					ContentViewModel videoModel = createContentViewModel(ContentDetailLevel.ACTIONS);
					// live log needs the query id of the feed item find call
					if (videoModel instanceof LiveLogEventDataInternal) {
						((LiveLogEventDataInternal) videoModel).setLiveLogQueryId(mFeedItemFindCallId);
					}
					this.mActionListener.onDoPlayVideo(ActionType.WATCH_FROM_MYSHOWS, videoModel);
				}
				else {
					PlaybackUiAction playAction = (PlaybackUiAction) uiAction;
					Id defaultId = new Id(haxe.lang.Runtime.toString("-"));
					Object recordingIdValue = playAction.mFields.get(1048);
					Recording recording = Recording.create(recordingIdValue != null ? (Id) recordingIdValue : defaultId);
					playAction.mDescriptor.auditGetValue(199, playAction.mHasCalled.exists(199),
							playAction.mFields.exists(199));
					Id playId = (Id) playAction.mFields.get(199);
					recording.mDescriptor.auditSetValue(199, playId);
					recording.mFields.set(199, playId);
					createWatchOnTvActionImpl(ActionType.WATCH_FROM_MYSHOWS, true, null, recording, true).executeAction();
				}
			}
			else if (uiAction instanceof PersonDetailUiAction) {
				if (this.mActionListener == null) {
					Asserts.INTERNAL_fail(false, false, "mActionListener != null",
							"ActionListener was not set prior to calling handleAction for content/collection",
							new DynamicObject(new String[]{"className", "fileName", "methodName"},
							new Object[]{"com.torvatro.uimodels.model.home.FeedListItemModelImpl",
							"FeedListItemModelImpl.hx", "handleAction"}, new String[]{"lineNumber"},
							new double[]{1703.0}));
				}
				// A new PersonModelImpl for field 337 is handed to onGoPerson.
				PersonDetailUiAction person = (PersonDetailUiAction) uiAction;
				person.mDescriptor.auditGetValue(337, person.mHasCalled.exists(337), person.mFields.exists(337));
				Id personId = (Id) person.mFields.get(337);
				PersonModelImpl personModel = new PersonModelImpl(personId, null);
				this.mActionListener.onGoPerson(personModel);
			}
			else if (uiAction instanceof OnDemandOfferPlaybackUiAction) {
				// The provider model gets the item's content view model only when it is an
				// AbstractContentViewModelImpl. The listener's launch point and model listener are
				// attached when available, then provider playback starts; this branch has no
				// listener assert.
				OnDemandOfferPlaybackUiAction offerAction = (OnDemandOfferPlaybackUiAction) uiAction;
				ContentViewModel contentModel = createContentViewModel(null);
				offerAction.mDescriptor.auditGetValue(135, offerAction.mHasCalled.exists(135),
						offerAction.mFields.exists(135));
				WatchFromProviderItemModelImpl watchFromProviderModel = createWatchFromProviderItemModel(
						createOffer((Id) offerAction.mFields.get(135), null, null, null), false,
						contentModel instanceof AbstractContentViewModelImpl ? (AbstractContentViewModelImpl) contentModel : null, false);
				if (this.mActionListener != null && this.mActionListener.onGetUiLaunchPoint() != null) {
					watchFromProviderModel.setApplicationFeatureArea(this.mActionListener.onGetUiLaunchPoint());
				}
				if (this.mActionListener instanceof IModelListener)
					watchFromProviderModel.addModelListener((IModelListener) this.mActionListener);
				watchFromProviderModel.executeWatchFromProvider();
			}
			else if (uiAction instanceof TrickPlayUiAction) {
				if (this.mActionListener == null) {
					Asserts.INTERNAL_fail(false, false, "mActionListener != null",
							"ActionListener was not set prior to calling handleAction for trickplay action",
							new DynamicObject(new String[]{"className", "fileName", "methodName"},
							new Object[]{"com.torvatro.uimodels.model.home.FeedListItemModelImpl",
							"FeedListItemModelImpl.hx", "handleAction"}, new String[]{"lineNumber"},
							new double[]{1741.0}));
				}
				// Trick play: the seek type (field 2274) is mapped to its voice form and the
				// offset (field 2273) defaults to 0.
				TrickPlayUiAction trickPlayAction = (TrickPlayUiAction) uiAction;
				trickPlayAction.mDescriptor.auditGetValue(2274, trickPlayAction.mHasCalled.exists(2274),
						trickPlayAction.mFields.exists(2274));
				SeekType seekType = (SeekType) trickPlayAction.mFields.get(2274);
				Object offsetValue = trickPlayAction.mFields.get(2273);
				// Example: with no offset field, a FORWARD seek is sent with offset 0.
				int offset = haxe.lang.Runtime.toInt(offsetValue == null ? Integer.valueOf(0) : offsetValue);
				this.mActionListener.onDoVoiceTrickPlayAction(getVoiceTrickPlaySeekType(seekType), offset);
			}
			else if (uiAction instanceof VoiceFeatureEnablementUiAction) {
				// nothing to do here
			}
			else if (uiAction instanceof PlayUiAction) {
				if (this.mActionListener == null) {
					Asserts.INTERNAL_fail(false, false, "mActionListener != null",
							"ActionListener was not set prior to calling handleAction for play",
							new DynamicObject(new String[]{"className", "fileName", "methodName"},
							new Object[]{"com.torvatro.uimodels.model.home.FeedListItemModelImpl",
							"FeedListItemModelImpl.hx", "handleAction"}, new String[]{"lineNumber"},
							new double[]{1791.0}));
				}
				// The listener is attached before start is called; the second handler receives the
				// shared success and message holders.
				ContentViewModel contentModel = createContentViewModel(ContentDetailLevel.ACTIONS);
				contentModel.addListener(new ModelListenerDelegate(null,
						new FeedListItemModelImpl_handleAction_1797__Fun(contentModel, this),
						new FeedListItemModelImpl_handleAction_1818__Fun(actionSucceeded, errorMessage)));
				contentModel.start();
			}
			else if (uiAction instanceof NoOpUiAction) {
				// do nothing
			}
			else {
				Asserts.INTERNAL_fail(false, false, "false",
						"Unsupported UiAction: " + Type.getClassName(Type.getClass(uiAction)),
						new DynamicObject(new String[]{"className", "fileName", "methodName"},
						new Object[]{"com.torvatro.uimodels.model.home.FeedListItemModelImpl",
						"FeedListItemModelImpl.hx", "handleAction"}, new String[]{"lineNumber"},
						new double[]{1834.0}));
			}
		}
		// Reached by every branch, including the no-op ones and an unsupported action after its
		// assert. onActionDone fires whenever no branch cleared actionSucceeded and a listener is
		// set. On failure the
		// error is set only if a message exists, and every failing branch here sets one.
		if (actionSucceeded[0] && this.mActionListener != null)
			this.mActionListener.onActionDone();
		else if (errorMessage[0] != null)
			setModelError(errorMessage[0]);
	}

    @Override
    public boolean isMovieFeed() {
        mFeedItem.mDescriptor.auditGetValue(369, mFeedItem.mHasCalled.exists(369), mFeedItem.mFields.exists(369));
        if (!(mFeedItem.mFields.get(369) instanceof FeedUiAction)) {
            return false;
        }
        mFeedItem.mDescriptor.auditGetValue(369, mFeedItem.mHasCalled.exists(369), mFeedItem.mFields.exists(369));
        Object contentType = ((FeedUiAction) mFeedItem.mFields.get(369)).mFields.get(1233);
        return (FeedContentType) contentType == FeedContentType.MOVIE;
    }

    @Override
	public boolean isExpandable()
	{
		mFeedItem.mDescriptor.auditGetValue(369, mFeedItem.mHasCalled.exists(369), mFeedItem.mFields.exists(369));
		if (!(mFeedItem.mFields.get(369) instanceof FeedUiAction)) {
			return false;
		}
		mFeedItem.mDescriptor.auditGetValue(369, mFeedItem.mHasCalled.exists(369), mFeedItem.mFields.exists(369));
		FeedUiAction action = (FeedUiAction) mFeedItem.mFields.get(369);
		// Presence check on the feed target: marks it as queried without auditing a read
		action.mHasCalled.set(1232, Boolean.valueOf(true));
		return action.mFields.get(1232) != null;
	}

	@Override
	public boolean isExpandableToFeed()
	{
        // True when the item is expandable and its nested action (field 1232) is a FeedUiAction
        // whose content type is FEED.
        if (!isExpandable()) {
            return false;
        }
        mFeedItem.mDescriptor.auditGetValue(369, mFeedItem.mHasCalled.exists(369), mFeedItem.mFields.exists(369));
        FeedUiAction action = (FeedUiAction) mFeedItem.mFields.get(369);
        action.mDescriptor.auditGetValue(1232, action.mHasCalled.exists(1232), action.mFields.exists(1232));
        if (!(action.mFields.get(1232) instanceof FeedUiAction)) {
            return false;
        }
        mFeedItem.mDescriptor.auditGetValue(369, mFeedItem.mHasCalled.exists(369), mFeedItem.mFields.exists(369));
        FeedUiAction action1 = (FeedUiAction) mFeedItem.mFields.get(369);
        action1.mDescriptor.auditGetValue(1232, action1.mHasCalled.exists(1232), action1.mFields.exists(1232));
        Object contentType = ((FeedUiAction) action1.mFields.get(1232)).mFields.get(1233);
        return (FeedContentType) contentType == FeedContentType.FEED;
	}

	@Override
	public boolean isExpandableToScreenDestination()
	{
		// True when the item is expandable and its nested action is a ScreenUiNavigateAction.
		if (!isExpandable()) {
			return false;
		}
		mFeedItem.mDescriptor.auditGetValue(369, mFeedItem.mHasCalled.exists(369), mFeedItem.mFields.exists(369));
		FeedUiAction action = (FeedUiAction) mFeedItem.mFields.get(369);
		action.mDescriptor.auditGetValue(1232, action.mHasCalled.exists(1232), action.mFields.exists(1232));
		return action.mFields.get(1232) instanceof ScreenUiNavigateAction;
	}

    @Override
    public boolean isDisplayed() { return mDisplayed; }

    /**
     * Clearing the flag lets the next displayItem send a new display event.
     */
    @Override
    public void hideItem() { mDisplayed = false; }

    @Override
    public boolean inSelectionMode() { return (mSelectionDelegate != null) ? mSelectionDelegate.inSelectionMode() : false; }

    @Override
    public boolean isSelected() { return (mSelectionDelegate != null) && mSelectionDelegate.isSelected(this); }

    @Override
    public void onItemExpanded()
    {
		// Hands the nested action (field 1232) to handleAction. Callers must check isExpandable
		// first; otherwise an assert fires and nothing else happens.
		if (isExpandable()) {
			mFeedItem.mDescriptor.auditGetValue(369, mFeedItem.mHasCalled.exists(369), mFeedItem.mFields.exists(369));
			FeedUiAction action = (FeedUiAction) mFeedItem.mFields.get(369);
			action.mDescriptor.auditGetValue(1232, action.mHasCalled.exists(1232), action.mFields.exists(1232));
			handleAction((UiAction) action.mFields.get(1232));
		} else{
			Asserts.INTERNAL_fail(false, false, "false",
					"Attempting to expand non expandable FeedListItemModel, check isExpandable() first!",
					new DynamicObject(new String[]{"className", "fileName", "methodName"},
					new Object[]{"com.torvatro.uimodels.model.home.FeedListItemModelImpl", "FeedListItemModelImpl.hx",
					"onItemExpanded"}, new String[]{"lineNumber"}, new double[]{1242.0}));
		}
    }

	/**
	 * Called when this FeedListItem is clicked
	 */
	@Override
	public void onItemSelected()
	{
        // Both analytics events are logged before the action runs, so they are recorded even when
        // handling fails.
        logItemSelectedEvent();
        logFeedItemActionEvent();
		mFeedItem.mDescriptor.auditGetValue(369, mFeedItem.mHasCalled.exists(369), mFeedItem.mFields.exists(369));
		handleAction((UiAction) mFeedItem.mFields.get(369));
	}

	/**
	 * Builds and logs an appLaunch analytics event. The launch point name is turned into its
	 * number by way of the enum (name to number, number to index, index to enum, enum back to
	 * number); a null name gives "0". The launch type is the number for enum index 1.
	 */
	public void logAppLaunchEvnet(String uiLaunchPointString, String packageName, String appLaunchString) {
		StringMap<String> appLaunchMetaData = new StringMap<>();
		if (packageName != null) {
			appLaunchMetaData.set("packageName", packageName);
		}

		String launchPointNumber = (uiLaunchPointString != null)
				? Std.string(Integer.valueOf(TrioHelpers.enumNumberFromIndex(Type.enumIndex((UiLaunchPoint) Type.createEnumIndex(UiLaunchPoint.class,
				TrioHelpers.enumIndexFromNumber(TrioHelpers.enumNumberFromName(uiLaunchPointString, UiLaunchPointUtils.gNameToNumber,
				"com.torvatro.core.trio.UiLaunchPoint.fromString() - unknown string:"), UiLaunchPointUtils.gNumbers,
				"com.torvatro.core.trio.UiLaunchPoint.fromString() - unknown index:"), null)), UiLaunchPointUtils.gNumbers)))
				: "0";

		appLaunchMetaData.set("launchPoint", launchPointNumber);
		appLaunchMetaData.set("launchType",
				Std.string(Integer.valueOf(TrioHelpers.enumNumberFromIndex(1, UiLaunchTypeUtils.gNumbers))));
		appLaunchMetaData.set("uri", appLaunchString);
		// The time is the current time in day-month-year 24-hour form.
		appLaunchMetaData.set("appLaunchTime",
				DateUtilities.formatToDayMonthYear24hTime(DateUtilities.getNowTime()));

		AnalyticsUtils.logEvent("appLaunch", appLaunchMetaData);
	}

	/**
	 * Exact matches only; other feed names, null included, give false.
	 */
	public boolean isAndroidAppFeedName(String feedName) {
		return haxe.lang.Runtime.valEq(feedName, "/managedapps") || haxe.lang.Runtime.valEq(feedName, "/featuredapps");
	}

	/**
	 * Sends a live-log launch event when the runtime value enables it, rewrites the launch string
	 * for the partner package when a launch point is known, logs analytics, then starts the app.
	 */
	public void launchAndroidApplication(String uri, String packageName){
		if(RuntimeValues.getBool(RuntimeValueEnum.ENABLE_LIVE_LOG_FOR_THIRD_PARTY_APP_LIFECYCLE, null, null)){
			LiveEventLogger.createAndSendAppLaunchEvent(uri);
		}

		// A null listener or a null launch point leaves this null, which skips the rewrite below
		// and makes the analytics launch point "0".
		String uiLaunchPoint = (mActionListener != null && mActionListener.onGetUiLaunchPoint() != null) ? mActionListener.onGetUiLaunchPoint() : null;

        // Netflix launch strings get their trailing ";end" replaced by a deep link carrying the
        // source type and, when one is known, the track id.
		if ( uiLaunchPoint != null ) {
			// The package name must start exactly at index 14 of the launch string; anywhere else
			// leaves the string as it is.
			if (StringExt.indexOf(StringExt.substring(uri, 14, null), "com.netflix.ninja", null) == 0) {
				EReg replaceEndRegEx = new EReg(";end$", "");

				UiLaunchPoint launchPoint = (UiLaunchPoint) Type.createEnumIndex(UiLaunchPoint.class,
						TrioHelpers.enumIndexFromNumber(TrioHelpers.enumNumberFromName(uiLaunchPoint,
						UiLaunchPointUtils.gNameToNumber,
						"com.torvatro.core.trio.UiLaunchPoint.fromString() - unknown string:"), UiLaunchPointUtils.gNumbers,
						"com.torvatro.core.trio.UiLaunchPoint.fromString() - unknown index:"), null);
				String sourceType = VideoPartnerUtils.getNetflixSourceType(launchPoint, UiLaunchType.TOP_LEVEL);
				String trackId = VideoPartnerUtils.getNetflixTrackId(sourceType);
				// Example: source type X with track id Y turns a string ending in ";end" into one
				// ending in
				// ";S.deeplink=source_type%3DX%26trackId%3DY;action=android.intent.action.VIEW;end".
				// An empty track id drops the trackId part, and a string without a trailing ";end"
				// is left unchanged.
				String replacementNetflixAppLaunchStr = ";S.deeplink=source_type%3D" + sourceType +
						(!haxe.lang.Runtime.valEq(trackId, "") ? "%26trackId%3D" + trackId : "") +
						";action=android.intent.action.VIEW;end";

				uri = replaceEndRegEx.replace(uri, replacementNetflixAppLaunchStr);
			}
		}

		// Analytics record the rewritten string, the same one passed to AndroidSupport.
		logAppLaunchEvnet(uiLaunchPoint, packageName, uri);

		AndroidSupport.launchApplication(uri);
	}

    public void logFeedItemActionEvent()
        {

        // Logs nothing without a device or a body id; otherwise the work runs through a callback
        // on the core thread, which gets the body id and this item.
        if (!CurrentDevice.hasCurrentDevice()) {
            haxe.lang.Runtime.callField(Logger.get(), "log",
                    new Array(new Object[]{LogLevel.WARNING, TAG,
                    "logFeedItemActionEvent:Failed to log display event due to no device"}));
            return;
        }

        String bodyId = CurrentDevice.get().getBodyId();

        if (bodyId == null)
        {
            haxe.lang.Runtime.callField(Logger.get(), "log",
                    new Array(new Object[]{LogLevel.WARNING, TAG,
                    "logFeedItemActionEvent:Failed to log display event due to null bodyId"}));
            return;
        }

        CoreThread.transferToCoreThread(new FeedListItemModelImpl_logFeedItemActionEvent_2007__Fun(bodyId, this));

    }

    public void logItemSelectedEvent()
    {

        // Logs itemSelectedEvent only for content, collection, offer and linear-provider details;
        // each type test runs only when the earlier ones failed. The list name is the feed name,
        // or "whatToWatchList" when that is null or empty.
        StringMap<String> metaData = new StringMap<>();

        boolean hasFeedItem = (mFeedItem != null);

        boolean isContentFeedItemDetails = false;
        if (hasFeedItem)
        {
            mFeedItem.mDescriptor.auditGetValue(1214, mFeedItem.mHasCalled.exists(1214), mFeedItem.mFields.exists(1214));
            isContentFeedItemDetails = mFeedItem.mFields.get(1214) instanceof ContentFeedItemDetails;
        }

        boolean isContentOrFeedItem = (hasFeedItem && isContentFeedItemDetails);

        boolean isCollectionFeedItemDetails = false;
        if (!isContentOrFeedItem)
        {
            mFeedItem.mDescriptor.auditGetValue(1214, mFeedItem.mHasCalled.exists(1214), mFeedItem.mFields.exists(1214));
            isCollectionFeedItemDetails = mFeedItem.mFields.get(1214) instanceof CollectionFeedItemDetails;
        }

        isContentOrFeedItem = (isContentOrFeedItem || isCollectionFeedItemDetails);

        boolean isOfferFeedItemDetails = false;
        if (!isContentOrFeedItem)
        {
            mFeedItem.mDescriptor.auditGetValue(1214, mFeedItem.mHasCalled.exists(1214), mFeedItem.mFields.exists(1214));
            isOfferFeedItemDetails = mFeedItem.mFields.get(1214) instanceof OfferFeedItemDetails;
        }

        isContentOrFeedItem = (isContentOrFeedItem || isOfferFeedItemDetails);

        boolean isLinearProviderFeedItemDetails = false;
        if (!isContentOrFeedItem)
        {
            mFeedItem.mDescriptor.auditGetValue(1214, mFeedItem.mHasCalled.exists(1214), mFeedItem.mFields.exists(1214));
            isLinearProviderFeedItemDetails = mFeedItem.mFields.get(1214) instanceof LinearProviderFeedItemDetails;
        }

        boolean isKnownType = (isContentOrFeedItem || isLinearProviderFeedItemDetails);

        if (isKnownType)
        {

            metaData.set("source", "WTW");

            mFeedItem.mDescriptor.auditGetValue(367, mFeedItem.mHasCalled.exists(367), mFeedItem.mFields.exists(367));
            boolean hasListName = haxe.lang.Runtime.toString(mFeedItem.mFields.get(367)) != null;

            boolean isListNameNonEmpty = false;
            if (hasListName)
            {
                mFeedItem.mDescriptor.auditGetValue(367, mFeedItem.mHasCalled.exists(367), mFeedItem.mFields.exists(367));
                isListNameNonEmpty = haxe.lang.Runtime.toString(mFeedItem.mFields.get(367)).length() != 0;
            }

            String listName;
            if (hasListName && isListNameNonEmpty)
            {
                mFeedItem.mDescriptor.auditGetValue(367, mFeedItem.mHasCalled.exists(367), mFeedItem.mFields.exists(367));
                listName = haxe.lang.Runtime.toString(mFeedItem.mFields.get(367));
            }
            else
            {
                listName = "whatToWatchList";
            }

            metaData.set("listName", listName);

            // AnalyticsUtils adds the item's own metadata to the map before the event is logged.
            AnalyticsUtils.createSelectedItemMetaData(mFeedItem, metaData);

            AnalyticsUtils.logEvent("itemSelectedEvent", metaData);
        }

    }

	public boolean isNetflixDeepLink() {
		// True when the action is a UiNavigateAction whose field 1369 string contains
		// partnerOfferId; getUiActionParamsForAppLaunch uses this to pick a deep-link launch type.
		mFeedItem.mDescriptor.auditGetValue(369, mFeedItem.mHasCalled.exists(369), mFeedItem.mFields.exists(369));
		if (mFeedItem.mFields.get(369) instanceof UiNavigateAction) {
			mFeedItem.mDescriptor.auditGetValue(369, mFeedItem.mHasCalled.exists(369), mFeedItem.mFields.exists(369));
			UiNavigateAction action = (UiNavigateAction) mFeedItem.mFields.get(369);
			action.mDescriptor.auditGetValue(1369, action.mHasCalled.exists(1369), action.mFields.exists(1369));
			String deepLink = haxe.lang.Runtime.toString(action.mFields.get(1369));
			if (deepLink != null && StringExt.indexOf(deepLink, "partnerOfferId", null) >= 0) {
				return true;
			}
		}
		return false;
	}

	public void onSubscribeResponse()
	{
		// The query is released before the listener is told.
		destroySubscribeQuery();
		if (mSubscribeOrUnsubscribeOnePassInternalListener != null)
		{
			mSubscribeOrUnsubscribeOnePassInternalListener.onSubscribeOrUnsubscribeDone();
		}
	}

	public void onSubscribeError()
	{
		String errorStr = "";
		// The error code and message (fields 955 and 956) are read before destroySubscribeQuery
		// clears mSubscribeQuery; in the other order they would be lost. Example log: "OnePass
		// Subscribe Error! : CODE - text". Without a TrioError response the suffix is empty.
		if (mSubscribeQuery != null && mSubscribeQuery.get_response() instanceof TrioError)
		{
			TrioError error = (TrioError)mSubscribeQuery.get_response();
			error.mDescriptor.auditGetValue(955, error.mHasCalled.exists(955), error.mFields.exists(955));
			String errorCode = Std.string((ErrorCode) error.mFields.get(955));
			error.mDescriptor.auditGetValue(956, error.mHasCalled.exists(956), error.mFields.exists(956));
			errorStr = " : " + errorCode + " - " + haxe.lang.Runtime.toString(error.mFields.get(956));
		}

		destroySubscribeQuery();
		if (mSubscribeOrUnsubscribeOnePassInternalListener != null)
		{
			mSubscribeOrUnsubscribeOnePassInternalListener.onSubscribeOrUnsubscribeDone();
		}

		haxe.lang.Runtime.callField(Logger.get(), "log",
				new Array(new Object[]{LogLevel.ERROR, TAG, "OnePass Subscribe Error!" + errorStr}));
	}

/**
 * Respond to unsubscribe error
 */
public void onUnsubscribeError()
{
    String detailsString = "";
    // Same order as onSubscribeError: read the error, release the query, notify the listener, then
    // log.
    if (mUnsubscribeQuery != null && mUnsubscribeQuery.get_response() instanceof TrioError)
    {
        TrioError trioError = (TrioError) mUnsubscribeQuery.get_response();
        trioError.mDescriptor.auditGetValue(955, trioError.mHasCalled.exists(955), trioError.mFields.exists(955));
        String errorCode = Std.string((ErrorCode) trioError.mFields.get(955));
        trioError.mDescriptor.auditGetValue(956, trioError.mHasCalled.exists(956), trioError.mFields.exists(956));
        detailsString += " : " + errorCode + " - " + haxe.lang.Runtime.toString(trioError.mFields.get(956));
    }
    destroyUnsubscribeQuery();
    if (mSubscribeOrUnsubscribeOnePassInternalListener != null)
    {
        mSubscribeOrUnsubscribeOnePassInternalListener.onSubscribeOrUnsubscribeDone();
    }

    haxe.lang.Runtime.callField(Logger.get(), "log",
            new Array(new Object[]{LogLevel.ERROR, TAG, "OnePass Unsubscribe Error!" + detailsString}));
}

/**
 * Respond to unsubscribe response
 */
public void onUnsubscribeResponse()
{
    // The query is released before the listener is told, as in onSubscribeResponse.
    destroyUnsubscribeQuery();
    if (mSubscribeOrUnsubscribeOnePassInternalListener != null)
    {
        mSubscribeOrUnsubscribeOnePassInternalListener.onSubscribeOrUnsubscribeDone();
    }
}

@Override
public void setActionListener(IUiActionListener listener)
{
    this.mActionListener = listener;
}

public void setFeedItemFindCallId(String findCallId)
{
    // Later display events, built view models and child lists use the new id.
    this.mFeedItemFindCallId = findCallId;
}

public void setModelError(String errorMsg)
{
    // Reports the message as a BAD_ARGUMENT model error, but only on a non-mobile device with a
    // listener that is an IModelListener; otherwise the message is dropped.
    if (!ShimUtil.isMobileDevice())
    {
        if (this.mActionListener instanceof IModelListener)
        {
            ((IModelListener) this.mActionListener).onModelError(ModelErrorImpl.createWithTrioErrorCode(ErrorCode.BAD_ARGUMENT, errorMsg));
        }
    }
}

@Override
public void setSelected(boolean selectState)
{
    // beginSelection is called before selectItem on each call.
    if (mSelectionDelegate != null)
    {
        mSelectionDelegate.beginSelection();

        mSelectionDelegate.selectItem(selectState, this);
    }
}

public void setSubscribeOrUnsubscribeOnepassListener(ISubscribeOrUnsubscribeOnePassInternalListener onePassInternalListener)
{
    this.mSubscribeOrUnsubscribeOnePassInternalListener = onePassInternalListener;
}

public void setSubscriptionId(Id subscriptionId)
{
    this.mSubscriptionId = subscriptionId;
}

public void subscribeOnePass()
{
    // Needs a device and a body id. The subscribe work runs on the core thread with a
    // WHEN_SPACE_NEEDED deletion policy, then a createOnePass analytics event is logged from the
    // season pass source in details[0].
    if (!CurrentDevice.hasCurrentDevice())
    {
        haxe.lang.Runtime.callField(Logger.get(), "log",
                new Array(new Object[]{LogLevel.WARNING, TAG, "subscribeOnePass:Failed to subscribe due to has no device"}));
        return;
    }
    String bodyId = CurrentDevice.get().getBodyId();
    if (bodyId == null)
    {
        haxe.lang.Runtime.callField(Logger.get(), "log",
                new Array(new Object[]{LogLevel.WARNING, TAG, "subscribeOnePass:Failed to subscribe due to null bodyId"}));
        return;
    }

    // holder for the season pass source that is filled in on the core thread
    SeasonPassSource[] details = new SeasonPassSource[1];
    DeletionPolicy deletionPolicy = DeletionPolicy.WHEN_SPACE_NEEDED;
    CoreThread.transferToCoreThread(new FeedListItemModelImpl_subscribeOnePass_2255__Fun(0, details, 0, deletionPolicy, bodyId, this));

    // setup analytics
    StringMap<String> eventInfo = new StringMap<>();
    // The deletion policy is logged in its string form.
    eventInfo.set("deletionPolicy", Std.string(deletionPolicy));

    details[0].mDescriptor.auditGetValue(1951, details[0].mHasCalled.exists(1951), details[0].mFields.exists(1951));
    // startFrom is added only when field 1951 equals 1; include is the string form of field 1948,
    // and start and stop recording are fixed at "0".
    if (haxe.lang.Runtime.toInt(details[0].mFields.get(1951)) == 1)
    {
        eventInfo.set("startFrom", "START_FROM_FIRST_AVAILABLE_SEASON");
    }
    details[0].mDescriptor.auditGetValue(1948, details[0].mHasCalled.exists(1948), details[0].mFields.exists(1948));
    eventInfo.set("include", Std.string((ConsumptionSource) details[0].mFields.get(1948)));
    eventInfo.set("startRecording", Std.string(0));
    eventInfo.set("stopRecording", Std.string(0));

    AnalyticsUtils.logSubscriptionOnePassEvent("createOnePass", this.mFeedItem, eventInfo);
}

public void unsubscribeOnePass()
{
    // Same guards as subscribeOnePass. The cancelOnePass event is logged as soon as the work is
    // handed to the core thread, before any response.
    if (!CurrentDevice.hasCurrentDevice())
    {
        haxe.lang.Runtime.callField(Logger.get(), "log",
                new Array(new Object[]{LogLevel.WARNING, TAG, "unsubscribeOnePass:Failed to unsubscribe due to has no device"}));
        return;
    }
    String bodyId = CurrentDevice.get().getBodyId();
    if (bodyId == null)
    {
        haxe.lang.Runtime.callField(Logger.get(), "log",
                new Array(new Object[]{LogLevel.WARNING, TAG, "unsubscribeOnePass:Failed to unsubscribe due to null bodyId"}));
        return;
    }

    CoreThread.transferToCoreThread(new FeedListItemModelImpl_unsubscribeOnePass_2311__Fun(bodyId, this));

    AnalyticsUtils.logSubscriptionOnePassEvent("cancelOnePass", this.mFeedItem, null);
}
}
