package com.torvatro.uimodels.model.home;
import com.torvatro.core.trio.AdFeedItemDetails;
import com.torvatro.core.trio.Category;
import com.torvatro.core.trio.CollectionDetailUiAction;
import com.torvatro.core.trio.CollectionFolderUiAction;
import com.torvatro.core.trio.CollectionType;
import com.torvatro.core.trio.ContentDetailUiAction;
import com.torvatro.core.trio.Dict;
import com.torvatro.core.trio.FeedContentType;
import com.torvatro.core.trio.FeedContentTypeUtils;
import com.torvatro.core.trio.FeedFeedItemDetails;
import com.torvatro.core.trio.FeedItem;
import com.torvatro.core.trio.FeedItemDetails;
import com.torvatro.core.trio.FeedUiAction;
import com.torvatro.core.trio.IFeedItemDetailsFields;
import com.torvatro.core.trio.Id;
import com.torvatro.core.trio.PersonDetailUiAction;
import com.torvatro.core.trio.PlaybackUiAction;
import com.torvatro.core.trio.SeekType;
import com.torvatro.core.trio.TrioHelpers;
import com.torvatro.core.trio.UiAction;
import com.torvatro.core.trio.UiDeviceTypeUtils;
import com.torvatro.core.trio.UiLaunchPoint;
import com.torvatro.core.trio.UiLaunchPointUtils;
import com.torvatro.core.trio.UiLaunchType;
import com.torvatro.core.trio.UiLaunchTypeUtils;
import com.torvatro.core.util.LogLevel;
import com.torvatro.core.util.Logger;
import com.torvatro.shared.common.VoiceTrickPlaySeekType;
import com.torvatro.shared.util.Device;
import com.torvatro.shared.util.ImageUrlType;
import com.torvatro.shared.util.MdoUtil;
import com.torvatro.shared.util.ObjectType;
import com.torvatro.shim.net.ShimUtil;
import com.torvatro.uimodels.CoreImpl;
import com.torvatro.uimodels.model.ListItemModel;
import com.torvatro.uimodels.model.contentmodel.ContentViewModel;
import com.torvatro.uimodels.model.infocard.InfoCardModel;
import com.torvatro.uimodels.model.infocard.InfoCardModelImpl;
import com.torvatro.uimodels.model.infocard.InfoCardModelProvider;
import com.torvatro.uimodels.model.person.PersonModel;
import com.torvatro.uimodels.model.person.PersonModelImpl;
import haxe.root.Array;
import haxe.root.Type;

public class FeedListItemModelImpl extends ListItemModel implements InfoCardModelProvider, FeedListItemModel
{
	public static String TAG;

	public FeedItemDetailType mFeedDetailType;
	public FeedItemBaseDetails mFeedDetailsWrapper;
	public FeedItem mFeedItem;
	/**
     * Lot of data is not available directly on the FeedItem; but is present in FeedItemDetails.
	 */
	public IFeedItemDetailsFields mFeedItemDetails;
	public Id mContentId;
	public Id mCollectionId;
	public Id mSubscriptionId;
	public boolean mIsSportsEvent;
	/**
	 * Returned by getFeedItemPos.
	 */
	public int mPosition;

	/**
	 * Cached by getInfoCardModel; null until the first successful build.
	 */
	public InfoCardModel mInfoCardModel;
	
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
		// Each typed getter casts the wrapper only when mFeedDetailType names that type, so
		// mFeedDetailType and the runtime class of mFeedDetailsWrapper must be set together; a
		// mismatch fails here with ClassCastException.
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

	@Override
	public String getSelectableItemUniqueId() {
		return getFeedItemId();
	}
	
	@Override
	public String getFeedItemId()
	{
		// The item id is read as an Id and turned into a string. A feed item without field 368
		// would fail here rather than return null.
		mFeedItem.mDescriptor.auditGetValue(368, mFeedItem.mHasCalled.exists(368), mFeedItem.mFields.exists(368));
		String id = ((Id) mFeedItem.mFields.get(368)).toString();
		return id;
	}
	
	@Override
	public int getFeedItemPos()
	{
		return mPosition;
	}

	@Override
	public String getImageUrl(int width, int height, boolean suggestAtmospheric)
	{
	    final Device device = CoreImpl.getInstanceInternal().getDeviceManagerInternal().getCurrentDeviceInternal();
	    // Without a current device there is no image base URL, so the error is logged and no URL
	    // is returned.
	    if (device == null) 
	    {
	        haxe.lang.Runtime.callField(Logger.get(),"log",new haxe.root.Array<Object>(new Object[]{LogLevel.ERROR, TAG, "Device is null"}));
	        return null; 
	    }
	    final String imageServerUrl =  device.getImageBaseUrl();
        // Atmospheric images are keyed only on the collection id; the content id is not used as a
        // fallback on this path.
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
           
            // Reached only when there is no collection id. With neither id set, no URL is
            // returned.
            if (mContentId != null)
                return MdoUtil.buildImageUrlFromId(imageServerUrl, mContentId, ObjectType.CONTENT, urlType, width, height, null);
        }
         
        return null;
    }
	
	@Override
	public String getExpandedViewCaption()
	{
		// Only feed-type details carry an expanded view caption; every other kind yields null.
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
		String name = "";
		// Returns an empty string, not null, when no details wrapper was set.
		if(mFeedDetailsWrapper != null)
		{
			name = this.mFeedDetailsWrapper.getTitle();
		}
		return name;
	}
	
	@Override
	public String getShortReason()
	{
		String shortReason = "";
		// Falls back to an empty string when there are no feed item details or no caption.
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
		String result;

		FeedContentType type = null;
		mFeedItem.mDescriptor.auditGetValue(369, mFeedItem.mHasCalled.exists(369), mFeedItem.mFields.exists(369));
		// Null unless the UI action is a FeedUiAction that has a content type set.
		if (mFeedItem.mFields.get(369) instanceof FeedUiAction) {
			mFeedItem.mDescriptor.auditGetValue(369, mFeedItem.mHasCalled.exists(369), mFeedItem.mFields.exists(369));
			FeedUiAction fUiAction = (FeedUiAction) mFeedItem.mFields.get(369);
			Object cType = fUiAction.mFields.get(1233);
			type = cType==null?null:((FeedContentType)cType);
		}
        
		if (type!=null) {
			// The enum is turned into its wire name in two steps: enum index to protocol number,
			// then number to name.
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
	    // The instanceof checks run in sequence, and each later check is skipped once an earlier
	    // one matched, so the action field is read only as often as needed.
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
	        isFTUXFeed = haxe.lang.Runtime.valEq(haxe.lang.Runtime.toString(mFeedItem.mFields.get(367)), expectedFTUXOnepassFeedName());
	    }
		// Only the four content actions checked above (playback, collection detail, collection
		// folder, content detail) get a card. Songs and the FTUX one-pass feed, matched by feed
		// name, never do.
		if (shouldNotHaveCardModel || isFTUXFeed) return null;
	
		// The card is built once and cached. If no content view model can be made, the field stays
		// null and the next call tries again.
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
			    final ContentViewModel contentViewModel = createContentViewModel(null);
				if (contentViewModel != null)
				{
					mInfoCardModel = new InfoCardModelImpl(contentViewModel, null);
				}
			}
		}
		return mInfoCardModel;
	}

    @Override
    public PersonModel getPersonModel() {
        // Unlike the info card, a new person model is built on every call. Any action other than a
        // person detail yields null.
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
        FeedItemDetails feedItemDetails = (FeedItemDetails)mFeedItem.mFields.get(1214);
        // Ad items launch from the discovery bar, as a deep link only when isNetflixDeepLink()
        // holds. All other items launch top level from the apps point.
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
        
		
		// Launch point, launch type and device type are stored as enum names, not numbers.
		result.addString("launchPoint", TrioHelpers.enumNameFromNumber(TrioHelpers.enumNumberFromIndex(Type.enumIndex(launchPoint), UiLaunchPointUtils.gNumbers), UiLaunchPointUtils.gNumberToName));
		result.addString("launchType", TrioHelpers.enumNameFromNumber(TrioHelpers.enumNumberFromIndex(Type.enumIndex(launchType), UiLaunchTypeUtils.gNumbers), UiLaunchTypeUtils.gNumberToName));
		result.addString("deviceType", TrioHelpers.enumNameFromNumber(TrioHelpers.enumNumberFromIndex(Type.enumIndex(ShimUtil.getUiDeviceType()), UiDeviceTypeUtils.gNumbers), UiDeviceTypeUtils.gNumberToName));
		return result;
	}

    /**
     * Lookup order: collection details wrapper, then content details wrapper, then the collection
     * type on a CollectionDetailUiAction. Null when none of these applies or the type is unset.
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
     * Maps each seek type to the voice trick-play value of the same name and returns null for any
     * other. seekType must not be null, because a switch on a null enum throws
     * NullPointerException.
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

	@Override
	public String getFallbackImageUrl(int width, int height) {

        final Device device = CoreImpl.getInstanceInternal().getDeviceManagerInternal().getCurrentDeviceInternal();
        if (device == null) {
            haxe.lang.Runtime.callField(Logger.get(),"log",new haxe.root.Array<Object>(new Object[]{LogLevel.ERROR, TAG, TAG + " Device is null"}));
            return null; 
        }
        final String imageServerUrl =  device.getImageBaseUrl();
        // Uses the same poster-or-banner choice as getImageUrl, applied here to a category image.
        final ImageUrlType urlType = get_collectionType() == CollectionType.MOVIE ? ImageUrlType.MOVIE_POSTER : ImageUrlType.SHOWCASE_BANNER;
        mFeedItem.mDescriptor.auditGetValue(1214, mFeedItem.mHasCalled.exists(1214), mFeedItem.mFields.exists(1214));
        if ((FeedItemDetails)mFeedItem.mFields.get(1214) != null) {
            mFeedItem.mDescriptor.auditGetValue(1214, mFeedItem.mHasCalled.exists(1214), mFeedItem.mFields.exists(1214));
            final Array<Category> catIds = getCategoryIds((FeedItemDetails)mFeedItem.mFields.get(1214));
            // Only the first category is used. Null is returned when there are no details, no
            // categories, or the first category has no id.
            if(catIds != null && catIds.length > 0) {
            	Category cCatId = catIds.__get(0);
            	// The field is flagged as read before the null check below, which reads it without
            	// an audit.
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
}
