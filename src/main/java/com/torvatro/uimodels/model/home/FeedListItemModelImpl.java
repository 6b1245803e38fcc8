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

public class FeedListItemModelImpl extends ListItemModel implements InfoCardModelProvider, FeedListItemModel {
    public FeedItem mFeedItem;
    public String mFeedItemFindCallId;
    public int mPosition;
    public FeedContentType mFeedContentType;
    public FeedItemDetailType mFeedDetailType;
    public Id mContentId;
    public Id mRecordingId;
    public Id mCollectionId;
    public FeedItemBaseDetails mFeedDetailsWrapper;
    public FeedListItemSelectionDelegate mSelectionDelegate;
    public boolean mIsAdult;
    public boolean mIsSportsEvent;
    public boolean mIsFresh;
    public boolean mHasSeasonEpisode;
    public Array<String> mCategoryLabelsArray;
    public IFeedItemDetailsFields mFeedItemDetails;
    public boolean mNeedOnlyPartnersInDetails;
    public IModelChangeListener mModelChangeListener;

    // Initializes a feed list item: works out the detail type and its wrapper, and records
    // the content, collection and recording ids of the feed item.
    public static void __hx_ctor_com_torvatro_uimodels_model_home_FeedListItemModelImpl(FeedListItemModelImpl self,
            FeedItem feedItem, Object positionObj, String findCallId, FeedContentType feedContentType,
            FeedListItemSelectionDelegate feedListItemSelectionDelegate, Object needOnlyPartnersInDetails,
            IModelChangeListener modelChangeListener) {
        // These start as true before any field is read. mIsAdult is recomputed below, and mIsFresh
        // is not changed anywhere in this constructor.
        self.mIsAdult = true;
        self.mIsFresh = true;
        self.mHasSeasonEpisode = true;
        self.mCategoryLabelsArray = null;
        boolean hasContentDetails = true;
        // A null or absent flag means false.
        boolean needOnlyPartners = needOnlyPartnersInDetails != null && Runtime.toBool(needOnlyPartnersInDetails);
        // A null find-call id is stored as an empty string, so mFeedItemFindCallId is never null
        // after construction.
        if (findCallId == null) {
            findCallId = "";
        }
        // A missing position is stored as -1.
        int position = positionObj != null ? Runtime.toInt(positionObj) : -1;
        self.mFeedItem = feedItem;
        FeedItem item = self.mFeedItem;
        // Every typed read from mFields is preceded by an auditGetValue call for the same field.
        // The call passes whether the field was already queried and whether it is set; keep that
        // pairing when adding reads.
        item.mDescriptor.auditGetValue(1214, item.mHasCalled.exists(1214), item.mFields.exists(1214));
        self.mFeedItemDetails = (IFeedItemDetailsFields) (FeedItemDetails) item.mFields.get(1214);
        self.mFeedDetailType = FeedItemDetailType.UNKNOWN;
        self.mSelectionDelegate = feedListItemSelectionDelegate;
        self.mNeedOnlyPartnersInDetails = needOnlyPartners;
        // A null details field gives false here. Otherwise the flag comes from getIsAdultOrDefault
        // with false as the default.
        self.mIsAdult = self.mFeedItemDetails != null && Runtime.toBool(self.mFeedItemDetails.getIsAdultOrDefault(false));
        self.mModelChangeListener = modelChangeListener;
        item.mDescriptor.auditGetValue(369, item.mHasCalled.exists(369), item.mFields.exists(369));
        // A collection UI action sets only mCollectionId and turns off the season/episode check. A
        // content UI action sets mContentId and adds the collection id only when one is present.
        // Any other action sets neither.
        if ((UiAction) item.mFields.get(369) instanceof CollectionDetailUiAction) {
            item.mDescriptor.auditGetValue(369, item.mHasCalled.exists(369), item.mFields.exists(369));
            CollectionDetailUiAction collectionDetailUiAction = (CollectionDetailUiAction) (UiAction) item.mFields.get(369);
            collectionDetailUiAction.mDescriptor.auditGetValue(219, collectionDetailUiAction.mHasCalled.exists(219),
                    collectionDetailUiAction.mFields.exists(219));
            self.mCollectionId = (Id) collectionDetailUiAction.mFields.get(219);
            self.mHasSeasonEpisode = false;
        } else {
            item.mDescriptor.auditGetValue(369, item.mHasCalled.exists(369), item.mFields.exists(369));
            if ((UiAction) item.mFields.get(369) instanceof ContentDetailUiAction) {
                item.mDescriptor.auditGetValue(369, item.mHasCalled.exists(369), item.mFields.exists(369));
                ContentDetailUiAction contentDetailUiAction = (ContentDetailUiAction) (UiAction) item.mFields.get(369);
                contentDetailUiAction.mDescriptor.auditGetValue(22, contentDetailUiAction.mHasCalled.exists(22),
                        contentDetailUiAction.mFields.exists(22));
                self.mContentId = (Id) contentDetailUiAction.mFields.get(22);
                // Field 219 is marked as queried before it is read without an audit call. The
                // audited read and the collection id assignment happen only when the field is
                // non-null, so a missing value leaves mCollectionId untouched.
                contentDetailUiAction.mHasCalled.set(219, Boolean.valueOf(true));
                boolean hasCollectionId = contentDetailUiAction.mFields.get(219) != null;
                if (hasCollectionId) {
                    contentDetailUiAction.mDescriptor.auditGetValue(219, contentDetailUiAction.mHasCalled.exists(219),
                            contentDetailUiAction.mFields.exists(219));
                    self.mCollectionId = (Id) contentDetailUiAction.mFields.get(219);
                }
            }
        }
        // Each concrete details class has its own branch, and BasicFeedItemDetails is tested last.
        // A null details field matches none of the instanceof tests, so it reaches the assertion.
        // That branch assigns no wrapper and leaves mFeedDetailType as UNKNOWN.
        if (self.mFeedItemDetails instanceof RecordingFeedItemDetails) {
            self.mFeedDetailType = FeedItemDetailType.RECORDING_TYPE;
            self.mFeedDetailsWrapper = self.createRecordingDetails((RecordingFeedItemDetails) self.mFeedItemDetails);
            RecordingFeedItemDetails recordingFeedItemDetails = (RecordingFeedItemDetails) self.mFeedItemDetails;
            recordingFeedItemDetails.mDescriptor.auditGetValue(238, recordingFeedItemDetails.mHasCalled.exists(238),
                    recordingFeedItemDetails.mFields.exists(238));
            // mIsSportsEvent is computed only for recording, offer, content and collection
            // details. Every other type leaves it at the Java default of false.
            self.mIsSportsEvent = MdoUtil.hasSportsEvent((Array) recordingFeedItemDetails.mFields.get(238));
        } else if (self.mFeedItemDetails instanceof AdFeedItemDetails) {
            self.mFeedDetailType = FeedItemDetailType.AD_TYPE;
            AdFeedItemDetails adFeedItemDetails = (AdFeedItemDetails) self.mFeedItemDetails;
            Object title = adFeedItemDetails.mFields.get(20);
            FeedItemAdDetailsImpl feedItemAdDetailsImpl = new FeedItemAdDetailsImpl(title == null ? "" : Runtime.toString(title));
            Object description = adFeedItemDetails.mFields.get(134);
            feedItemAdDetailsImpl.setDescription(description == null ? "" : Runtime.toString(description));
            // A missing object id falls back to an Id built from an empty string before toString
            // is applied.
            Id emptyId = new Id("");
            Object objectId = adFeedItemDetails.mFields.get(460);
            feedItemAdDetailsImpl.setObjectId((objectId != null ? (Id) objectId : emptyId).toString());
            Object trailerUrl = adFeedItemDetails.mFields.get(732);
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
            // Unlike the other branches, a missing description is passed on as null rather than an
            // empty string.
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
            FeedItemCollectionDetailsImpl feedItemCollectionDetailsImpl = new FeedItemCollectionDetailsImpl(
                    Runtime.toString(collectionFeedItemDetails.mFields.get(143)));
            collectionFeedItemDetails.mDescriptor.auditGetValue(287, collectionFeedItemDetails.mHasCalled.exists(287),
                    collectionFeedItemDetails.mFields.exists(287));
            // The critic rating is set only when the array exists and has at least one entry. A
            // null or empty array leaves the wrapper's rating unset.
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
            // A missing collection type is treated as MOVIE. That value is what the id check near
            // the end compares against.
            feedItemCollectionDetailsImpl.setCollectionType(collectionType == null ? CollectionType.MOVIE : (CollectionType) collectionType);
            self.mFeedDetailsWrapper = feedItemCollectionDetailsImpl;
            collectionFeedItemDetails.mDescriptor.auditGetValue(238, collectionFeedItemDetails.mHasCalled.exists(238),
                    collectionFeedItemDetails.mFields.exists(238));
            self.mIsSportsEvent = MdoUtil.hasSportsEvent((Array) collectionFeedItemDetails.mFields.get(238));
        } else if (self.mFeedItemDetails instanceof AppFeedItemDetails) {
            self.mFeedDetailType = FeedItemDetailType.APP_TYPE;
            Object title = ((AppFeedItemDetails) self.mFeedItemDetails).mFields.get(20);
            self.mFeedDetailsWrapper = new FeedItemBaseDetailsImpl(title != null ? Runtime.toString(title) : "");
        } else if (self.mFeedItemDetails instanceof PersonFeedItemDetails) {
            self.mFeedDetailType = FeedItemDetailType.PERSON_TYPE;
            PersonFeedItemDetails personFeedItemDetails = (PersonFeedItemDetails) self.mFeedItemDetails;
            Object title = personFeedItemDetails.mFields.get(20);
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
                // The channel number is passed through as read, including null.
                feedItemChannelDetailsImpl.setChannelNumber((ChannelNumber) channelFeedItemDetails.mFields.get(185));
                self.mFeedDetailsWrapper = feedItemChannelDetailsImpl;
            } else {
                if (self.mFeedItemDetails instanceof TeamFeedItemDetails) {
                    self.mFeedDetailType = FeedItemDetailType.TEAM_TYPE;
                    TeamFeedItemDetails teamFeedItemDetails = (TeamFeedItemDetails) self.mFeedItemDetails;
                    Object title = teamFeedItemDetails.mFields.get(20);
                    FeedItemTeamDetailsImpl feedItemTeamDetailsImpl = new FeedItemTeamDetailsImpl(title == null ? "" : Runtime.toString(title));
                    Object sportName = teamFeedItemDetails.mFields.get(710);
                    feedItemTeamDetailsImpl.setSportName(sportName != null ? Runtime.toString(sportName) : "");
                    teamFeedItemDetails.mDescriptor.auditGetValue(178, teamFeedItemDetails.mHasCalled.exists(178),
                            teamFeedItemDetails.mFields.exists(178));
                    // The team name is read with an audit call and converted without a null
                    // default, unlike the other string fields in this branch.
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
                        // The station id is passed through as read, including null.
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
                        BasicFeedItemDetails basicFeedItemDetails = (BasicFeedItemDetails) self.mFeedItemDetails;
                        Object title = basicFeedItemDetails.mFields.get(20);
                        self.mFeedDetailsWrapper = new FeedItemBaseDetailsImpl(title != null ? Runtime.toString(title) : "");
                    }
                }
            }
        }
        // This step runs after the detail-type branch and may overwrite ids taken from the UI
        // action above. A recording id goes only to mRecordingId and leaves mContentId and
        // mCollectionId as they were.
        item.mDescriptor.auditGetValue(368, item.mHasCalled.exists(368), item.mFields.exists(368));
        if (MdoUtil.isRecordingId((Id) item.mFields.get(368))) {
            item.mDescriptor.auditGetValue(368, item.mHasCalled.exists(368), item.mFields.exists(368));
            self.mRecordingId = (Id) item.mFields.get(368);
        } else {
            item.mDescriptor.auditGetValue(368, item.mHasCalled.exists(368), item.mFields.exists(368));
            boolean isContentId = MdoUtil.isContentId((Id) item.mFields.get(368));
            // A content id from the item replaces mContentId only when get_collectionType() is not
            // MOVIE. Otherwise the id is kept only if it passes isCollectionId, so it can never
            // land in mContentId.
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
        // mHasSeasonEpisode starts true and is cleared only for a collection UI action. When
        // getContentDetails() returns null the flag keeps its current value. Both numbers must be
        // positive: season 2, episode 0 gives false, and season 2, episode 5 gives true.
        if (self.mHasSeasonEpisode) {
            if (self.getContentDetails() == null) {
                hasContentDetails = false;
            }
            if (hasContentDetails) {
                self.mHasSeasonEpisode = self.getContentDetails().getSeasonNumber() > 0 && self.getContentDetails().getEpisodeNumber() > 0;
            }
        }
        // Position, find-call id and content type are stored only after the detail and id fields
        // are set.
        self.mPosition = position;
        self.mFeedItemFindCallId = findCallId;
        self.mFeedContentType = feedContentType;
        item.mDescriptor.auditGetValue(1214, item.mHasCalled.exists(1214), item.mFields.exists(1214));
        // Category labels are built only when the details field is present and getCategoryIds
        // returns a non-null array. Otherwise mCategoryLabelsArray stays null from its initial
        // assignment.
        if ((FeedItemDetails) item.mFields.get(1214) != null) {
            item.mDescriptor.auditGetValue(1214, item.mHasCalled.exists(1214), item.mFields.exists(1214));
            Array<Category> categoryIds = self.getCategoryIds((FeedItemDetails) item.mFields.get(1214));
            if (categoryIds != null) {
                self.mCategoryLabelsArray = MdoUtil.getUnfilteredCategoryLabels(categoryIds);
            }
        }
    }
}
