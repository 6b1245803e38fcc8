package com.torvatro.uimodels.model.home;
import com.torvatro.core.trio.Category;
import com.torvatro.core.trio.Collection;
import com.torvatro.core.trio.CollectionDetailUiAction;
import com.torvatro.core.trio.CollectionFolderUiAction;
import com.torvatro.core.trio.CollectionType;
import com.torvatro.core.trio.Content;
import com.torvatro.core.trio.ContentDetailUiAction;
import com.torvatro.core.trio.FeedContentType;
import com.torvatro.core.trio.FeedItem;
import com.torvatro.core.trio.FeedItemDetails;
import com.torvatro.core.trio.FeedUiAction;
import com.torvatro.core.trio.Id;
import com.torvatro.core.trio.OnDemandOfferPlaybackUiAction;
import com.torvatro.core.trio.PlayUiAction;
import com.torvatro.core.trio.PlaybackUiAction;
import com.torvatro.core.trio.Team;
import com.torvatro.core.trio.TeamDetailUiAction;
import com.torvatro.core.trio.TrioObject;
import com.torvatro.core.trio.UiAction;
import com.torvatro.core.trio.WalledGardenBrowseUiAction;
import com.torvatro.core.util.Asserts;
import com.torvatro.shared.common.ContentDetailLevel;
import com.torvatro.shared.image.ContentImageModel;
import com.torvatro.shared.util.MdoUtil;
import com.torvatro.uimodels.model.IModelChangeListener;
import com.torvatro.uimodels.model.ListItemModel;
import com.torvatro.uimodels.model.contentmodel.ContentViewModel;
import com.torvatro.uimodels.model.contentmodel.LimitedContentViewModelImpl;
import com.torvatro.uimodels.model.contentmodel.TeamContentViewModelImpl;
import com.torvatro.uimodels.model.contentmodel.VoiceContentViewModelImpl;
import com.torvatro.uimodels.model.contentmodel.WalledGardenContentViewModelImpl;
import com.torvatro.uimodels.model.infocard.InfoCardModelProvider;
import com.torvatro.uimodels.model.myshows.OnePassSort;
import com.torvatro.uimodels.model.myshows.RecordingContentViewModelImpl;
import com.torvatro.uimodels.utils.LiveLogEventDataInternal;
import haxe.lang.DynamicObject;
import haxe.root.Array;

/**
 * List item wrapping one FeedItem. mFeedDetailsWrapper is read as collection or content details
 * according to mFeedDetailType, so the two must be set together.
 */
public class FeedListItemModelImpl extends ListItemModel implements InfoCardModelProvider, FeedListItemModel {
  public Id mCollectionId;
  public Id mContentId;
  public FeedContentType mFeedContentType;
  public FeedItemDetailType mFeedDetailType;
  public FeedItemBaseDetails mFeedDetailsWrapper;

  /**
   * The UI feed item.
   */
  public FeedItem mFeedItem;

  public String mFeedItemFindCallId;
  public IModelChangeListener mModelChangeListener;
  public boolean mNeedOnlyPartnersInDetails;

  /**
   * Returns a child list only when field 369 of the feed item holds a FeedUiAction. Any other
   * action, or none, gives null.
   */
  @Override
  public FeedListModel getChildModel() {
    FeedItem feedItem = mFeedItem;
    // Each read of mFields here is preceded by auditGetValue for the same field number. Keep that
    // pairing when adding or moving reads.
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

      // Stays null both when field 1217 is absent and when it is an empty array, so the child
      // model cannot tell the two apart.
      Array<FeedItem> feedItems = null;
      if (hasItems && isNotEmpty) {
        feedItem.mDescriptor.auditGetValue(1217, feedItem.mHasCalled.exists(1217), feedItem.mFields.exists(1217));
        feedItems = (Array<FeedItem>) feedItem.mFields.get(1217);
      }

      action.mDescriptor.auditGetValue(367, action.mHasCalled.exists(367), action.mFields.exists(367));
      String feedId = haxe.lang.Runtime.toString(action.mFields.get(367));
      Object contentType = action.mFields.get(1233);
      // The find call id is passed on so the child list shares this item's query id.
      FeedListModel childListModel = createChildListModel(feedId, contentType != null ? (FeedContentType) contentType : null, feedItems, mFeedItemFindCallId);
      return childListModel;
    }

    return null;
  }
  @Override
  public FeedItemCollectionDetails getCollectionDetails() {
    // Returns null unless the detail type is COLLECTION_TYPE. The cast relies on the wrapper
    // matching that type.
    return (FeedItemDetailType.COLLECTION_TYPE == mFeedDetailType) ? (FeedItemCollectionDetails)mFeedDetailsWrapper : null;
  }
  @Override
  public FeedItemContentDetails getContentDetails() {
    // Returns null unless the detail type is CONTENT_TYPE. The cast relies on the wrapper matching
    // that type.
    return (FeedItemDetailType.CONTENT_TYPE == mFeedDetailType) ? (FeedItemContentDetails)mFeedDetailsWrapper : null;
  }
  @Override
  public ContentImageModel getContentImageModel(int width, int height, boolean isFolder, boolean isLockup) {
    FeedItem item = mFeedItem;
    // An item counts as sports if the list's content type is SPORTS. Otherwise field 1215 of the
    // feed item decides.
    boolean isSportsItem = (FeedContentType.SPORTS == mFeedContentType);
    boolean isSportsDetails = false;

    if (!isSportsItem) {
      isSportsDetails = (FeedContentType.SPORTS == (FeedContentType) item.mFields.get(1215));
    }

    isSportsItem = isSportsItem || isSportsDetails;

    // Only a local copy is rebuilt. mFeedItem itself keeps its original action.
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

      item = FeedItem.create(details, feedId, itemId, detailsAction);
    }

    // The last flag is true only for sports items with a content id. A lockup without sports
    // passes false.
    return createImageInfoFromFeedItem(item, width, height, isFolder,
    isSportsItem && (mContentId != null));
  }

  /**
   * Picks the model by the action's subtype. Unknown action types return null, as does a missing
   * offer id. HIGHLIGHT mostly gives a limited model.
   */
  public ContentViewModel getContentViewModelFromUiAction(UiAction action, FeedItemDetails details, ContentDetailLevel contentDetailLevel) {
    TrioObject ContentViewModelSource = null;
    ContentViewModel contentViewModel = null;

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
      // A series never takes the content path. A non-series with a resolved mContentId builds a
      // Content; otherwise a Collection is built from field 219.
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

      // MOVIE ignores the detail level and always gets a full program model with true.
      if (get_collectionType() != CollectionType.MOVIE) {
        if (contentDetailLevel == ContentDetailLevel.HIGHLIGHT) {
          Id partnerId = null;
          // Marks field 36 as called before the null check. The audited read happens only when a
          // value is present.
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
          // The item counts as a partner when the feed id in field 367 is not a prediction feed
          // name.
          boolean isPartner = !MdoUtil.isPredictionFeedName(haxe.lang.Runtime.toString(mFeedItem.mFields.get(367)));

          // This cast holds because SERIES always took the Collection branch above.
          contentViewModel = createCollectionContentViewModel((Collection)source, mModelChangeListener, isPartner);
        } else {
          contentViewModel = createProgramContentViewModel(source, mModelChangeListener, null);
        }
      } else {
        contentViewModel = createProgramContentViewModel(source, mModelChangeListener, true);
      }
    } else if (action instanceof ContentDetailUiAction) {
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
        // Any one non-empty list out of 1086, 1087 and 199 selects the voice model. That model
        // then receives all three lists.
        boolean isVoiceEnabled = ((Array) detailAction.mFields.get(1086)).length > 0;
        if (!isVoiceEnabled) {
          detailAction.mDescriptor.auditGetValue(1087, detailAction.mHasCalled.exists(1087), detailAction.mFields.exists(1087));
          isVoiceEnabled = ((Array) detailAction.mFields.get(1087)).length > 0;
        }
        if (!isVoiceEnabled) {
          detailAction.mDescriptor.auditGetValue(199, detailAction.mHasCalled.exists(199), detailAction.mFields.exists(199));
          isVoiceEnabled = ((Array) detailAction.mFields.get(199)).length > 0;
        }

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
      Team team = createTeam((TeamDetailUiAction) action);

      ContentViewModelSource = team;

      if (contentDetailLevel == ContentDetailLevel.HIGHLIGHT) {
        contentViewModel = createLimitedContentViewModel(ContentViewModelSource);
      } else {
        contentViewModel = new TeamContentViewModelImpl(team, null);
      }
    } else if (action instanceof OnDemandOfferPlaybackUiAction) {
      OnDemandOfferPlaybackUiAction onDemandAction = (OnDemandOfferPlaybackUiAction) action;

      onDemandAction.mDescriptor.auditGetValue(135, onDemandAction.mHasCalled.exists(135), onDemandAction.mFields.exists(135));
      // A missing offer id fails the assertion and returns null. The live-log query id is then
      // never set.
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

      ContentViewModelSource = createOffer(offerId, null, getTitle(), null);
      contentViewModel = createProgramContentViewModel(ContentViewModelSource, null, null);
    } else if (action instanceof PlayUiAction) {
      PlayUiAction playAction = (PlayUiAction) action;

      // Content id (22) wins over collection id (219). If neither is set the source stays null and
      // is passed on as is.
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
        // A Content source, or any non-series type, gets a program model. Only a series source
        // reaches the Collection cast.
        if (ContentViewModelSource instanceof Content || get_collectionType() != CollectionType.SERIES) {
          contentViewModel = createProgramContentViewModel(ContentViewModelSource, mModelChangeListener, null);
        } else {
          contentViewModel = createCollectionContentViewModel((Collection)ContentViewModelSource, mModelChangeListener, null);
        }
      }
    } else if (action instanceof WalledGardenBrowseUiAction) {
      WalledGardenBrowseUiAction wgBrowseUiAction = (WalledGardenBrowseUiAction) action;

      Array<Category> categoriesIds = getCategoryIds(details);

      // Collection id 219 is checked first. Content id 22 is looked at only when it is missing,
      // and partner id 36 only when one of them exists.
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
        // One of contentId and collectionId may be null here. The mix id from field 441 is
        // optional.
        Id contentId = (Id) wgBrowseUiAction.mFields.get(22);
        Id collectionId = (Id) wgBrowseUiAction.mFields.get(219);
        Id partnerId = (Id) wgBrowseUiAction.mFields.get(36);
        Id mixId = (Id) wgBrowseUiAction.mFields.get(441);

        source = createMix(contentId, collectionId, partnerId, mixId, categoriesIds, getTitle());
      } else {
        // Without an asset and partner pair an offer id is required. The partner id may still be
        // set and is handed to the offer.
        wgBrowseUiAction.mHasCalled.set(135, Boolean.valueOf(true));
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

        source = createOffer(offerId, categoriesIds, title, partnerId);
      }

      ContentViewModelSource = source;
      contentViewModel = new WalledGardenContentViewModelImpl(source, null, null, null);
    }

    // Only models implementing LiveLogEventDataInternal get the find call id.
    if (contentViewModel instanceof LiveLogEventDataInternal) {
      ((LiveLogEventDataInternal) contentViewModel).setLiveLogQueryId(mFeedItemFindCallId);
    }

    return contentViewModel;
  }
}
