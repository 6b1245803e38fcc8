/*
 * Presents one episode entry of a series list, built from an EpisodeGuide1Content and, when the
 * guide carries one, its first MyShowsItem. The constructor copies its arguments, reads the
 * current device's DVR time offset, turns the MyShowsItem attributes into boolean flags, picks a
 * title, loads recording timestamps and builds season info. Most getters then read the MyShowsItem
 * when it exists and fall back to the guide content otherwise, always through the integer-keyed
 * mFields maps of those objects. Factory methods build content, explore, info card and partner
 * models; the info card, partner, action list and channel logo results are cached after the first
 * call. The play-on-device flow runs in order: playOnDevice starts a mini content view model with
 * this object as its listener, and onModelReady later runs the watch action and reports to the
 * quick-play listener. The reflection overrides at the end map field and method names to these
 * members for dynamic access.
 */
package com.torvatro.uimodels.model.myshows;

import com.torvatro.core.trio.Collection;
import com.torvatro.core.trio.CollectionType;
import com.torvatro.core.trio.Content;
import com.torvatro.core.trio.EpisodeGuide1Content;
import com.torvatro.core.trio.EpisodeGuideType;
import com.torvatro.core.trio.ITrioObject;
import com.torvatro.core.trio.Id;
import com.torvatro.core.trio.MyShowsItem;
import com.torvatro.core.trio.MyShowsItemAttribute;
import com.torvatro.core.trio.Offer;
import com.torvatro.core.trio.OnDemandAvailability;
import com.torvatro.core.trio.PlayedStatus;
import com.torvatro.core.trio.RecordingTimestamps;
import com.torvatro.core.util.Asserts;
import com.torvatro.shared.common.ContentDetailLevel;
import com.torvatro.shared.common.ModelError;
import com.torvatro.shared.image.ContentImageModel;
import com.torvatro.shared.util.Device;
import com.torvatro.shared.util.ImageUrlType;
import com.torvatro.shared.util.MdoUtil;
import com.torvatro.shared.util.StringList;
import com.torvatro.shared.util.StringListImpl;
import com.torvatro.shim.net.ShimUtil;
import com.torvatro.uimodels.CoreImpl;
import com.torvatro.uimodels.common.TivoTitleModelImpl;
import com.torvatro.uimodels.model.IThumbsModelListener;
import com.torvatro.uimodels.model.ListItemModel;
import com.torvatro.uimodels.model.ListItemModelChangeListener;
import com.torvatro.uimodels.model.ListItemSelectionDelegateInternal;
import com.torvatro.uimodels.model.SeasonInfo;
import com.torvatro.uimodels.model.SeasonInfoImpl;
import com.torvatro.uimodels.model.contentmodel.AbstractContentViewModelImpl;
import com.torvatro.uimodels.model.contentmodel.ActionListModelImpl;
import com.torvatro.uimodels.model.contentmodel.CollectionContentViewModelImpl;
import com.torvatro.uimodels.model.contentmodel.ContentViewModel;
import com.torvatro.uimodels.model.contentmodel.ContentViewModelInternal;
import com.torvatro.uimodels.model.contentmodel.IContentViewModelChangeListener;
import com.torvatro.uimodels.model.contentmodel.PartnerInfoModel;
import com.torvatro.uimodels.model.contentmodel.PartnerInfoModelImpl;
import com.torvatro.uimodels.model.contentmodel.ProgramContentViewModelImpl;
import com.torvatro.uimodels.model.contentmodel.WalledGardenContentViewModelImpl;
import com.torvatro.uimodels.model.contentmodel.WatchOnDeviceAction;
import com.torvatro.uimodels.model.explore.ExploreModel;
import com.torvatro.uimodels.model.explore.ExploreModelImpl;
import com.torvatro.uimodels.model.infocard.InfoCardModel;
import com.torvatro.uimodels.model.infocard.InfoCardModelProvider;
import com.torvatro.uimodels.model.parentalcontrol.ParentalControlObscureAdultContent;
import com.torvatro.uimodels.model.partners.VideoPartnerUtils;
import com.torvatro.uimodels.model.stream.sideload.ISideLoadingActionFlowListener;
import com.torvatro.uimodels.stream.IStreamingFlowListener;

import haxe.lang.Closure;
import haxe.lang.DynamicObject;
import haxe.lang.EmptyObject;
import haxe.root.Array;
import haxe.root.Date;
import haxe.root.Lambda;

import java.util.GregorianCalendar;

/**
 * Keeps all state in public fields so the reflection switches below can read and write them by
 * name. The constructor must run before any getter, because most methods use mEpisodeGuideContent
 * without a null check. The class reads data only by integer field number, pairing an audit call
 * or a mHasCalled mark with each read.
 */
public class OnePassGroupListItemModelImpl extends ListItemModel implements InfoCardModelProvider,
        IContentViewModelChangeListener, MyShowsListItemModel
{
    /**
     * Metadata object filled once by the static block below; nothing in this class reads it back.
     */
    public static Object __meta__;

    // Haxe metadata: the members listed here are marked as overridable in tests
    static
    {
        // Maps 17 method names to 17 small marker objects, matched by position between the name
        // array and the value array. Each listed method is a one-line instance wrapper around a
        // static helper, so an override can replace the helper call. Adding a wrapper to the list
        // means adding both a name and a marker in the same position, or the two arrays fall out
        // of step.
        DynamicObject fields = new DynamicObject(new String[]{"buildAtmosphericImageUrlForHydraDIGWithId",
                "buildFallbackImageUrls", "buildImageUrl", "createCollectionContentViewModelImplInternal",
                "createContentViewModelForMsi", "createExploreModelInternal", "createImageInfoFromContent",
                "createImageInfoFromMsi", "getChannelLogoUrlFromDevice", "getIfYouLikeThisModelInternal",
                "getInfoCardModelInternal", "getOffersFromOnDemandAvailability", "getPartnerInfoModelInternal",
                "getQuickWatchOnDeviceAction", "isCloudRecordingId", "isRecordingId",
                "shouldObscureAdultContentInternal"},
                new Object[]{
                        new DynamicObject(new String[]{"test_overridable"}, new Object[]{null}, new String[0], new double[0]),
                        new DynamicObject(new String[]{"test_overridable"}, new Object[]{null}, new String[0], new double[0]),
                        new DynamicObject(new String[]{"test_overridable"}, new Object[]{null}, new String[0], new double[0]),
                        new DynamicObject(new String[]{"test_overridable"}, new Object[]{null}, new String[0], new double[0]),
                        new DynamicObject(new String[]{"test_overridable"}, new Object[]{null}, new String[0], new double[0]),
                        new DynamicObject(new String[]{"test_overridable"}, new Object[]{null}, new String[0], new double[0]),
                        new DynamicObject(new String[]{"test_overridable"}, new Object[]{null}, new String[0], new double[0]),
                        new DynamicObject(new String[]{"test_overridable"}, new Object[]{null}, new String[0], new double[0]),
                        new DynamicObject(new String[]{"test_overridable"}, new Object[]{null}, new String[0], new double[0]),
                        new DynamicObject(new String[]{"test_overridable"}, new Object[]{null}, new String[0], new double[0]),
                        new DynamicObject(new String[]{"test_overridable"}, new Object[]{null}, new String[0], new double[0]),
                        new DynamicObject(new String[]{"test_overridable"}, new Object[]{null}, new String[0], new double[0]),
                        new DynamicObject(new String[]{"test_overridable"}, new Object[]{null}, new String[0], new double[0]),
                        new DynamicObject(new String[]{"test_overridable"}, new Object[]{null}, new String[0], new double[0]),
                        new DynamicObject(new String[]{"test_overridable"}, new Object[]{null}, new String[0], new double[0]),
                        new DynamicObject(new String[]{"test_overridable"}, new Object[]{null}, new String[0], new double[0]),
                        new DynamicObject(new String[]{"test_overridable"}, new Object[]{null}, new String[0], new double[0])},
                new String[0], new double[0]);
        // Wraps the per-method map under the single key "fields", so readers look up
        // __meta__.fields.<methodName>.test_overridable.
        __meta__ = new DynamicObject(new String[]{"fields"}, new Object[]{fields}, new String[0], new double[0]);
    }

    /**
     * Forwards every argument unchanged to the static initializer, which does all the work. isVod
     * is typed Object so callers may pass null, which the initializer turns into false.
     */
    public OnePassGroupListItemModelImpl(ListItemSelectionDelegateInternal selectionDelegate, int indexListItem, EpisodeGuide1Content episodeGuideContent, Id collectionId, boolean hasDisplayStartTime, boolean forceSoftBookmark, ListItemModelChangeListener listItemModelChangeListener, OnePassViewType viewType, OnePassSort sort, Object isVod, Id mixId)
    {
        __hx_ctor_com_torvatro_uimodels_model_myshows_OnePassGroupListItemModelImpl(this, selectionDelegate, indexListItem, episodeGuideContent, collectionId, hasDisplayStartTime, forceSoftBookmark, listItemModelChangeListener, viewType, sort, isVod, mixId);
    }
    
    
    /**
     * Skips all initialization, so every field keeps its Java default (null, false, 0 or 0.0)
     * until something assigns it; __hx_createEmpty uses this path.
     */
    public OnePassGroupListItemModelImpl(EmptyObject empty)
    {
        super(EmptyObject.EMPTY);
    }
    
    
    /**
     * Builds an instance from a positional array in constructor order. Index 1 is converted with
     * toInt, indexes 4 and 5 with toBool, and index 9 is passed raw, so a null there still ends up
     * as isVod false.
     */
    public static Object __hx_create(Array array)
    {
        return new OnePassGroupListItemModelImpl((ListItemSelectionDelegateInternal) array.__get(0),
                haxe.lang.Runtime.toInt(array.__get(1)), (EpisodeGuide1Content) array.__get(2),
                (Id) array.__get(3), haxe.lang.Runtime.toBool(array.__get(4)),
                haxe.lang.Runtime.toBool(array.__get(5)),
                (ListItemModelChangeListener) array.__get(6),
                (OnePassViewType) array.__get(7), (OnePassSort) array.__get(8),
                array.__get(9), (Id) array.__get(10));
    }
    
    
    public static Object __hx_createEmpty()
    {
        return new OnePassGroupListItemModelImpl(EmptyObject.EMPTY);
    }
    
    
    /**
     * Runs the constructor body in a fixed order. Defaults are set first, then the arguments are
     * stored, then the device offset is read, then the MyShowsItem flags, title and timestamps are
     * derived, and season info comes last because it reads mMyShowsItem and the guide fields set
     * up above.
     */
    public static void __hx_ctor_com_torvatro_uimodels_model_myshows_OnePassGroupListItemModelImpl(OnePassGroupListItemModelImpl model, ListItemSelectionDelegateInternal selectionDelegate, int indexListItem, EpisodeGuide1Content episodeGuideContent, Id collectionId, boolean hasDisplayStartTime, boolean forceSoftBookmark, ListItemModelChangeListener listItemModelChangeListener, OnePassViewType viewType, OnePassSort sort, Object isVod, Id mixId)
    {
        // A fresh title model and a cleared play request and item mean that no value from an
        // earlier use of the object survives when this initializer runs.
        model.mTitleModel = new TivoTitleModelImpl();
        model.mIsPlayOnDeviceRequested = false;
        model.mMyShowsItem = null;
        // Null isVod becomes false; any other value goes through toBool, so Boolean.TRUE gives
        // true.
        boolean isVodBool = haxe.lang.Runtime.eq(isVod, null) ? false : haxe.lang.Runtime.toBool(isVod);
        model.mSelectionDelegate = selectionDelegate;
        model.mIndexListItem = indexListItem;
        model.mEpisodeGuideContent = episodeGuideContent;
        model.mHasDisplayStartTime = hasDisplayStartTime;
        model.mCollectionId = collectionId;
        model.mForceSoftBookmark = forceSoftBookmark;
        model.mListItemModelChangeListener = listItemModelChangeListener;
        model.mViewType = viewType;
        model.mSort = sort;
        model.mIsVod = isVodBool;
        model.mMixId = mixId;
        // The current device comes from the core singleton and may be null. In that case
        // mDvrGmtOffset stays 0.0, so later time getters add nothing to the raw timestamps.
        model.mDevice = CoreImpl.getInstanceInternal().getDeviceManagerInternal().getCurrentDeviceInternal();
        if ((model.mDevice != null))
        {
            model.mDvrGmtOffset = model.mDevice.getDvrTimeOffsetMilliseconds();
        }
        
        // Reports a failed precondition with the expected expression, a message and location
        // details. The initializer still goes on after this call.
        if ((model.mEpisodeGuideContent == null))
        {
            Asserts.INTERNAL_fail(false, false, "mEpisodeGuideContent != null", "episodeGuideContent cannot be null.",
                    new DynamicObject(new String[]{"className", "fileName", "methodName"},
                    new Object[]{"com.torvatro.uimodels.model.myshows.OnePassGroupListItemModelImpl",
                    "OnePassGroupListItemModelImpl.hx", "new"}, new String[]{"lineNumber"}, new double[]{172.0}));
        }
        
        // Field 1189: the MyShowsItems attached to the episode guide content
        EpisodeGuide1Content guide = model.mEpisodeGuideContent;
        // The audit call records the read together with whether the field was marked as called and
        // whether it exists in the map, and it comes before the actual get.
        guide.mDescriptor.auditGetValue(1189, guide.mHasCalled.exists(1189), guide.mFields.exists(1189));
        // Only the first MyShowsItem, at index 0, is kept. Further entries in the list never reach
        // this model, and an empty list leaves mMyShowsItem null and every attribute flag false.
        if ((((Array) guide.mFields.get(1189)).length > 0))
        {
            guide.mDescriptor.auditGetValue(1189, guide.mHasCalled.exists(1189), guide.mFields.exists(1189));
            model.mMyShowsItem = (MyShowsItem) ((Array) guide.mFields.get(1189)).__get(0);
            MyShowsItem item = model.mMyShowsItem;
            item.mDescriptor.auditGetValue(1035, item.mHasCalled.exists(1035), item.mFields.exists(1035));
            // Field 1035 is the list of MyShowsItemAttribute values on the item. Each recognised
            // attribute sets exactly one flag.
            Array attributes = (Array) item.mFields.get(1035);
            int attributeIndex = 0;
            // Flags are only ever set to true here, so a repeated attribute has no further effect
            // and a missing one leaves its flag false.
            while (attributeIndex < attributes.length)
            {
                MyShowsItemAttribute attribute = (MyShowsItemAttribute) attributes.__get(attributeIndex);
                // The index is advanced before the switch so that every branch, including the
                // default one, moves on to the next attribute.
                attributeIndex++;
                switch (attribute)
                {
                    case COPY_PROTECTED_EXPIRED:
                        model.mCopyProtectedExpired = true;
                        break;
                    case COPY_PROTECTED_EXPIRES_SOON:
                        model.mCopyProtectedExpiresSoon = true;
                        break;
                    case DOWNLOAD:
                        model.mIsDownload = true;
                        break;
                    case EXPIRED:
                        model.mExpired = true;
                        break;
                    case EXPIRES_SOON:
                        model.mExpiresSoon = true;
                        break;
                    case IN_PROGRESS:
                        model.mInProgress = true;
                        break;
                    case IS_ADULT:
                        model.mIsAdult = true;
                        break;
                    case KEEP_FOREVER:
                        model.mKeepForever = true;
                        break;
                    case SPORTS:
                        model.mIsSportsEvent = true;
                        break;
                    case SUGGESTION:
                        model.mIsSuggestion = true;
                        break;
                    case ONE_PASS_RECORDING:
                        model.mIsOnePass = true;
                        break;
                    case PARTIAL_RECORDING:
                        model.mIsPartialRecording = true;
                        break;
                    // Attributes without a case are ignored and set no flag.
                    default:
                        break;
                }
            }
        }
        
        // The title comes from the MyShowsItem when it has a non-empty value in field 143, and
        // from the guide through getCollectionTitle otherwise. For example, an item whose field
        // 143 is "" falls back to the guide title.
        if (model.hasMyShowsItemTitle())
        {
            MyShowsItem titleItem = model.mMyShowsItem;
            titleItem.mDescriptor.auditGetValue(143, titleItem.mHasCalled.exists(143), titleItem.mFields.exists(143));
            java.lang.String localItemTitle = haxe.lang.Runtime.toString(titleItem.mFields.get(143));
            model.mTitleModel.setTitle(localItemTitle);
        }
        else
        {
            model.mTitleModel.setTitle(model.getCollectionTitle());
        }
        
        // Field 1516: recording timestamps (scheduled/actual start and end)
        guide.mDescriptor.auditGetValue(1189, guide.mHasCalled.exists(1189), guide.mFields.exists(1189));
        // This repeats the emptiness test on field 1189; after the earlier block it is true
        // exactly when mMyShowsItem was set.
        boolean hasMyShowsItems = ((Array) guide.mFields.get(1189)).length > 0;
        boolean hasTimestamps = false;
        if (hasMyShowsItems)
        {
            MyShowsItem timestampItem = model.mMyShowsItem;
            // Presence check pattern: the field is marked as called, then tested for null, without
            // an audit call. Field 1516 holds the RecordingTimestamps that the following block
            // reads.
            timestampItem.mHasCalled.set(1516, Boolean.valueOf(true));
            hasTimestamps = timestampItem.mFields.get(1516) != null;
        }
        
        if (hasMyShowsItems && hasTimestamps)
        {
            MyShowsItem timestampItem = model.mMyShowsItem;
            timestampItem.mDescriptor.auditGetValue(1516, timestampItem.mHasCalled.exists(1516), timestampItem.mFields.exists(1516));
            RecordingTimestamps timestamps = (RecordingTimestamps) timestampItem.mFields.get(1516);
            // Each of the four timestamps (629, 628, 607, 606) is optional on its own. A missing
            // one leaves its model field at 0.0, which the recording position methods then compare
            // against.
            timestamps.mHasCalled.set(629, Boolean.valueOf(true));
            if (timestamps.mFields.get(629) != null)
            {
                timestamps.mDescriptor.auditGetValue(629, timestamps.mHasCalled.exists(629), timestamps.mFields.exists(629));
                Date scheduledStartTime = (Date) timestamps.mFields.get(629);
                // The Date keeps a local calendar that is created on first use from the UTC
                // calendar's millisecond value. Both calendars then hold the same instant, so
                // getTimeInMillis returns the UTC epoch milliseconds either way.
                if (scheduledStartTime.calendar == null)
                {
                    scheduledStartTime.calendar = new GregorianCalendar();
                    scheduledStartTime.calendar.setTimeInMillis(scheduledStartTime.utcCalendar.getTimeInMillis());
                }
                // The scheduled start is stored as epoch milliseconds in a double; for example, a
                // start at epoch 1,700,000,000,000 ms is stored as 1.7E12.
                model.mScheduledStartTime = haxe.lang.Runtime.toDouble(scheduledStartTime.calendar.getTimeInMillis());
            }
            
            timestamps.mHasCalled.set(628, Boolean.valueOf(true));
            if (timestamps.mFields.get(628) != null)
            {
                timestamps.mDescriptor.auditGetValue(628, timestamps.mHasCalled.exists(628), timestamps.mFields.exists(628));
                Date scheduledEndTime = (Date) timestamps.mFields.get(628);
                if (scheduledEndTime.calendar == null)
                {
                    scheduledEndTime.calendar = new GregorianCalendar();
                    scheduledEndTime.calendar.setTimeInMillis(scheduledEndTime.utcCalendar.getTimeInMillis());
                }
                model.mScheduledEndTime = haxe.lang.Runtime.toDouble(scheduledEndTime.calendar.getTimeInMillis());
            }
            
            timestamps.mHasCalled.set(607, Boolean.valueOf(true));
            if (timestamps.mFields.get(607) != null)
            {
                timestamps.mDescriptor.auditGetValue(607, timestamps.mHasCalled.exists(607), timestamps.mFields.exists(607));
                Date actualStartTime = (Date) timestamps.mFields.get(607);
                if (actualStartTime.calendar == null)
                {
                    actualStartTime.calendar = new GregorianCalendar();
                    actualStartTime.calendar.setTimeInMillis(actualStartTime.utcCalendar.getTimeInMillis());
                }
                model.mActualStartTime = haxe.lang.Runtime.toDouble(actualStartTime.calendar.getTimeInMillis());
            }
            
            timestamps.mHasCalled.set(606, Boolean.valueOf(true));
            if (timestamps.mFields.get(606) != null)
            {
                timestamps.mDescriptor.auditGetValue(606, timestamps.mHasCalled.exists(606), timestamps.mFields.exists(606));
                Date actualEndTime = (Date) timestamps.mFields.get(606);
                if (actualEndTime.calendar == null)
                {
                    actualEndTime.calendar = new GregorianCalendar();
                    actualEndTime.calendar.setTimeInMillis(actualEndTime.utcCalendar.getTimeInMillis());
                }
                model.mActualEndTime = haxe.lang.Runtime.toDouble(actualEndTime.calendar.getTimeInMillis());
            }
        }
        
        // Season info is built last because createSeasonInfo reads mMyShowsItem and the guide's
        // season and episode fields.
        model.createSeasonInfo();
    }
    
    
    /**
     * Returns true once getActionListModel has built its model, and false again after destroy
     * clears it.
     */
    public boolean TESTONLY_hasActionListModel()
    {
        return (this.mActionListModel != null);
    }
    
    
    /**
     * Does nothing; this item has no single-item folder mode to switch.
     */
    public void activateSingleItemFolderMode(boolean singleItemFolderMode)
    {
    }
    
    
    /**
     * Does nothing; this item keeps no deletion listeners, so adding and removing them have no
     * effect.
     */
    public void addDeletionListener(com.torvatro.uimodels.model.myshows.IDeletionListener listener)
    {
    }
    
    
    /**
     * Instance wrapper around the static image URL helper, listed in the metadata as overridable;
     * getImageUrl calls it for atmospheric images.
     */
    public java.lang.String buildAtmosphericImageUrlForHydraDIGWithId(java.lang.String baseUrl, com.torvatro.core.trio.Id contentId, int width, int height, boolean sportsEvent)
    {
        return com.torvatro.shared.util.MdoUtil.buildAtmosphericImageUrlForHydraDIGWithId(baseUrl, contentId, width, height, sportsEvent);
    }
    
    
    /**
     * Instance wrapper around the fallback URL helper; getFallbackImageUrl takes the first URL of
     * the array it returns.
     */
    public Array<String> buildFallbackImageUrls(java.lang.String imageBaseUrl, com.torvatro.core.trio.ITrioObject mdo, int width, int height)
    {
        return com.torvatro.uimodels.utils.ImageUtils.buildFallbackImageUrls(imageBaseUrl, mdo, width, height);
    }
    
    
    public java.lang.String buildImageUrl(java.lang.String baseUrl, com.torvatro.core.trio.ITrioObject onepassItem, int width, int height)
    {
        // The two trailing nulls leave the helper's optional arguments unset.
        return com.torvatro.shared.util.MdoUtil.buildImageUrl(baseUrl, onepassItem, width, height, null, null);
    }
    
    
    /**
     * Destroys the current content view model before dropping the reference. A second call finds
     * null and does nothing.
     */
    public void clearContentViewModel()
    {
        if ((this.mContentViewModel != null))
        {
            this.mContentViewModel.destroy();
            this.mContentViewModel = null;
        }
        
    }
    
    
    /**
     * Always builds a cloud recording view model from mMyShowsItem, whatever kind of recording id
     * the item holds. The previous view model is destroyed first, so only one is live at a time.
     */
    public ContentViewModel createCloudContentViewModel()
    {
        this.clearContentViewModel();
        this.mContentViewModel = new CloudRecordingContentViewModelImpl(this.mMyShowsItem, null);
        return this.mContentViewModel;
    }
    
    
    /**
     * Builds a Collection describing this item's series. It carries the collection id, type SERIES
     * and the guide's title, plus image URLs mapped from the MyShowsItem when one exists.
     */
    public ContentViewModel createCollectionContentViewModel()
    {
        Collection collection = Collection.create();
        Id collectionId = this.mCollectionId;
        // Fields 219, 220 and 143 are the same numbers this class uses for collection id,
        // collection type and title on the other trio objects, so the collection model sees the
        // same values as the list item.
        collection.mDescriptor.auditSetValue(219, collectionId);
        collection.mFields.set(219, collectionId);
        CollectionType collectionType = CollectionType.SERIES;
        collection.mDescriptor.auditSetValue(220, collectionType);
        collection.mFields.set(220, collectionType);
        String collectionTitle = this.getCollectionTitle();
        collection.mDescriptor.auditSetValue(143, collectionTitle);
        collection.mFields.set(143, collectionTitle);
        if ((this.mMyShowsItem != null))
        {
            OnePassGroupListItemModelImpl_createCollectionContentViewModel_725__Fun imageUrlMapper;
            // The mapper function object is cached in a static slot. The first call creates and
            // stores it, and later calls from any instance reuse that one object.
            if (OnePassGroupListItemModelImpl_createCollectionContentViewModel_725__Fun.__hx_current != null)
            {
                imageUrlMapper = OnePassGroupListItemModelImpl_createCollectionContentViewModel_725__Fun.__hx_current;
            }
            else
            {
                imageUrlMapper = new OnePassGroupListItemModelImpl_createCollectionContentViewModel_725__Fun();
                OnePassGroupListItemModelImpl_createCollectionContentViewModel_725__Fun.__hx_current = imageUrlMapper;
            }
            
            MyShowsItem item = this.mMyShowsItem;
            item.mDescriptor.auditGetValue(265, item.mHasCalled.exists(265), item.mFields.exists(265));
            // Maps each entry of the MyShowsItem's field 265 through the cached mapper and stores
            // the resulting array in the collection's field 238. Without a MyShowsItem, field 238
            // is never set.
            Array url = Lambda.array(((Array) item.mFields.get(265)).map(imageUrlMapper));
            collection.mDescriptor.auditSetValue(238, url);
            collection.mFields.set(238, url);
        }
        
        // Goes through the overridable factory hook rather than constructing directly. The result
        // replaces mContentViewModel without destroying the previous one.
        this.mContentViewModel = this.createCollectionContentViewModelImplInternal(collection);
        return this.mContentViewModel;
    }
    
    
    public ContentViewModelInternal createCollectionContentViewModelImplInternal(Collection collection)
    {
        return new CollectionContentViewModelImpl(collection, null, null, null);
    }
    
    
    /**
     * Chooses the view model type from two inputs. With a MyShowsItem, HIGHLIGHT gives the limited
     * model, and other levels give a cloud or local recording model chosen by the item's field 489
     * id. Without one, HIGHLIGHT gives the limited model on the guide, VOD gives the walled-garden
     * model, and anything else gives a program model on a Content built from the guide.
     */
    public ContentViewModel createContentViewModel(ContentDetailLevel detailLevel)
    {
        // Any previous view model is destroyed before a new one is chosen, so callers never hold
        // two live models from this item.
        this.clearContentViewModel();
        AbstractContentViewModelImpl viewModel;
        if ((this.mMyShowsItem != null))
        {
            // A null detail level is not HIGHLIGHT, so it takes the full recording path.
            if (( detailLevel == ContentDetailLevel.HIGHLIGHT ))
            {
                viewModel = new MyShowsLimitedContentViewModelImpl(this.mMyShowsItem, this.mViewType, null, null);
            }
            else
            {
                MyShowsItem item = this.mMyShowsItem;
                item.mDescriptor.auditGetValue(489, item.mHasCalled.exists(489), item.mFields.exists(489));
                // Field 489 is the item's recording id; the MdoUtil check sends cloud ids to the
                // cloud model and all others to the local recording model.
                if (MdoUtil.isCloudRecordingId((Id) item.mFields.get(489)))
                {
                    viewModel = new CloudRecordingContentViewModelImpl(this.mMyShowsItem, null);
                }
                else
                {
                    viewModel = new RecordingContentViewModelImpl(this.mMyShowsItem, null);
                }
                
            }
            
        }
        else
        {
            // Without a MyShowsItem, a Content is built from the guide's content id (field 22),
            // this item's collection id and collection type SERIES.
            Content episodeContent = Content.create();
            EpisodeGuide1Content guide = this.mEpisodeGuideContent;
            guide.mDescriptor.auditGetValue(22, guide.mHasCalled.exists(22), guide.mFields.exists(22));
            Id episodeContentId = (Id) guide.mFields.get(22);
            episodeContent.mDescriptor.auditSetValue(22, episodeContentId);
            episodeContent.mFields.set(22, episodeContentId);
            Id collectionId = this.mCollectionId;
            episodeContent.mDescriptor.auditSetValue(219, collectionId);
            episodeContent.mFields.set(219, collectionId);
            CollectionType collectionType = CollectionType.SERIES;
            episodeContent.mDescriptor.auditSetValue(220, collectionType);
            episodeContent.mFields.set(220, collectionType);
            boolean hasGuide = this.mEpisodeGuideContent != null;
            boolean hasSeasonNumber = false;
            if (hasGuide)
            {
                this.mEpisodeGuideContent.mHasCalled.set(318, Boolean.valueOf(true));
                hasSeasonNumber = this.mEpisodeGuideContent.mFields.get(318) != null;
            }
            
            // When the guide has a season number (field 318), a SeasonInfoImpl is built from it
            // and the episode count (field 288, defaulting to 0) with air date 0.0. isSeasonBased
            // then decides how the season is tagged: as guide type SEASON in field 292, or as
            // guide type YEAR in field 1085. Both branches store the same getSeasonNumber value.
            if (hasGuide && hasSeasonNumber)
            {
                EpisodeGuide1Content seasonGuide = this.mEpisodeGuideContent;
                seasonGuide.mDescriptor.auditGetValue(318, seasonGuide.mHasCalled.exists(318), seasonGuide.mFields.exists(318));
                int seasonNumber = haxe.lang.Runtime.toInt(seasonGuide.mFields.get(318));
                Object episodeCount = this.mEpisodeGuideContent.mFields.get(288);
                SeasonInfoImpl info = new SeasonInfoImpl(seasonNumber, haxe.lang.Runtime.toInt(episodeCount == null ? Integer.valueOf(0) : episodeCount), 0.0);
                if (info.isSeasonBased())
                {
                    EpisodeGuideType guideType = EpisodeGuideType.SEASON;
                    episodeContent.mDescriptor.auditSetValue(244, guideType);
                    episodeContent.mFields.set(244, guideType);
                    Integer infoSeasonNumber = info.getSeasonNumber();
                    episodeContent.mDescriptor.auditSetValue(292, infoSeasonNumber);
                    episodeContent.mFields.set(292, infoSeasonNumber);
                }
                else
                {
                    EpisodeGuideType guideType = EpisodeGuideType.YEAR;
                    episodeContent.mDescriptor.auditSetValue(244, guideType);
                    episodeContent.mFields.set(244, guideType);
                    Integer infoSeasonNumber = info.getSeasonNumber();
                    episodeContent.mDescriptor.auditSetValue(1085, infoSeasonNumber);
                    episodeContent.mFields.set(1085, infoSeasonNumber);
                }
                
            }
            
            // The null check keeps a null level from matching HIGHLIGHT; null, ACTIONS and any
            // other level go on to the full model.
            if (( (detailLevel != null) && ( detailLevel == ContentDetailLevel.HIGHLIGHT ) ))
            {
                viewModel = new MyShowsLimitedContentViewModelImpl(this.mEpisodeGuideContent, this.mViewType, Boolean.valueOf(this.mIsVod), this.mMixId);
            }
            else
            {
                if (this.mIsVod)
                {
                    // For VOD, the guide's field 1189 is replaced by a one-element array holding a
                    // fresh MyShowsItem that carries only the collection id. This changes the
                    // shared guide object, so anything reading field 1189 afterwards sees that
                    // single item.
                    MyShowsItem voidItem = MyShowsItem.create(null, 0, "", false, null, 0, null, "");
                    Id voidCollectionId = this.mCollectionId;
                    voidItem.mDescriptor.auditSetValue(219, voidCollectionId);
                    voidItem.mFields.set(219, voidCollectionId);
                    EpisodeGuide1Content vodGuide = this.mEpisodeGuideContent;
                    Array items = new Array<>(new MyShowsItem[]{voidItem});
                    vodGuide.mDescriptor.auditSetValue(1189, items);
                    vodGuide.mFields.set(1189, items);
                    viewModel = new WalledGardenContentViewModelImpl(this.mEpisodeGuideContent, null, null, null);
                }
                else
                {
                    // A soft bookmark is forced only when mForceSoftBookmark is set and the
                    // guide's played status (field 1102) is not DELETED; a missing status counts
                    // as NOT_PLAYED. For example, force true with status DELETED gives false, and
                    // force true with no status gives true.
                    boolean notDeleted = false;
                    if (this.mForceSoftBookmark)
                    {
                        Object status = this.mEpisodeGuideContent.mFields.get(1102);
                        PlayedStatus playedStatus = status == null ? PlayedStatus.NOT_PLAYED : (PlayedStatus) status;
                        notDeleted = playedStatus != PlayedStatus.DELETED;
                    }
                    
                    boolean forceSoftBookmark = this.mForceSoftBookmark && notDeleted;
                    viewModel = new ProgramContentViewModelImpl(episodeContent, null, Boolean.valueOf(forceSoftBookmark), null, null, null);
                }
                
            }
            
        }
        
        // The steps below apply to whichever branch produced the model.
        this.mContentViewModel = viewModel;
        if ((this.mContentViewModel != null))
        {
            // Only the ACTIONS level registers this item as the change listener, so only such a
            // model can drive onModelChanged and onContentDeleted back into the list.
            if (( detailLevel == ContentDetailLevel.ACTIONS ))
            {
                this.mContentViewModel.setContentViewModelChangeListener(this);
            }
            
            // The team id is passed to play-next only when the collection id is one MdoUtil
            // recognises as a team id; the view type is passed every time.
            if (MdoUtil.isTeamId(this.mCollectionId))
            {
                this.mContentViewModel.getPlayNextArguments().teamId = this.mCollectionId;
            }
            
            this.mContentViewModel.getPlayNextArguments().viewType = this.mViewType;
        }
        
        return this.mContentViewModel;
    }
    
    
    /**
     * Instance wrapper over the MyShows helper; playOnDevice uses it to build the mini content
     * view model.
     */
    public com.torvatro.uimodels.model.contentmodel.ContentViewModel createContentViewModelForMsi(com.torvatro.core.trio.MyShowsItem msi)
    {
        return com.torvatro.uimodels.model.myshows.MyShowsListItemModelHelper.createContentViewModel(msi);
    }
    
    
    /**
     * Converts the nullable Object options to concrete values before building the explore model.
     * Null booleans become false, except startOver which becomes true, and null positions become
     * -1. For example, all-null options give startOver true, end -1, start -1, hidden false,
     * displayCollectionTitle false and convertToAdultSubtitle false.
     */
    public ExploreModel createExploreModelInternal(Id collectionId, Id contentId, Id scheduledContentId, Id recordingId, CollectionType collectionType, String title, int position, Object startOver, Id mixId, Id statusIndicator, Object endDefaultPosition, Object startDefaultPosition, Object hidden, Object displayCollectionTitle, Id exploreContentId, Object convertToAdultSubtitle)
    {
        boolean convertToAdultSubtitleBool = haxe.lang.Runtime.eq(convertToAdultSubtitle, null) ? false : haxe.lang.Runtime.toBool(convertToAdultSubtitle);
        boolean displayCollectionTitleBool = haxe.lang.Runtime.eq(displayCollectionTitle, null) ? false : haxe.lang.Runtime.toBool(displayCollectionTitle);
        boolean isHidden = haxe.lang.Runtime.eq(hidden, null) ? false : haxe.lang.Runtime.toBool(hidden);
        int defaultPosition = haxe.lang.Runtime.eq(startDefaultPosition, null) ? -1 : haxe.lang.Runtime.toInt(startDefaultPosition);
        int endDefault = haxe.lang.Runtime.eq(endDefaultPosition, null) ? -1 : haxe.lang.Runtime.toInt(endDefaultPosition);
        boolean startOverBool = haxe.lang.Runtime.eq(startOver, null) ? true : haxe.lang.Runtime.toBool(startOver);
        // The nine trailing nulls leave the explore model's remaining optional arguments unset.
        return new ExploreModelImpl(collectionId, contentId, scheduledContentId, recordingId, collectionType, title, position, Boolean.valueOf(startOverBool), mixId, statusIndicator, Integer.valueOf(endDefault), Integer.valueOf(defaultPosition), Boolean.valueOf(isHidden), Boolean.valueOf(displayCollectionTitleBool), exploreContentId, Boolean.valueOf(convertToAdultSubtitleBool), null, null, null, null, null, null, null, null, null);
    }
    
    
    public com.torvatro.uimodels.model.ifYouLikeThis.IfYouLikeThisListModel createIfYouLikeThisModel()
    {
        // The recommendation model is keyed on this item's collection id, not on the MyShowsItem's
        // own collection field.
        return this.getIfYouLikeThisModelInternal(this.mCollectionId);
    }
    
    
    public com.torvatro.shared.image.ContentImageModel createImageInfoFromContent(com.torvatro.core.trio.Content content, int desiredWidth, int desiredHeight, boolean useLogoForProviders, boolean createAdultImage, double dvrTimeOffsetMilliseconds)
    {
        // The null sixth argument leaves the factory's optional argument unset;
        // dvrTimeOffsetMilliseconds is passed through unchanged.
        return com.torvatro.shared.image.ContentImageFactory.createImageInfoFromContent(content, desiredWidth, desiredHeight, useLogoForProviders, createAdultImage, null, dvrTimeOffsetMilliseconds);
    }
    
    
    public com.torvatro.shared.image.ContentImageModel createImageInfoFromMsi(com.torvatro.core.trio.MyShowsItem msi, int desiredWidth, int desiredHeight, boolean showPerformerImage, boolean createAdultImage, double dvrTimeOffsetMilliseconds)
    {
        return com.torvatro.shared.image.ContentImageFactory.createImageInfoFromMsi(msi, desiredWidth, desiredHeight, showPerformerImage, createAdultImage, null, dvrTimeOffsetMilliseconds);
    }
    
    
    /**
     * Returns null: this item has no child list.
     */
    public com.torvatro.uimodels.model.myshows.MyShowsListModel createMyShowsChildListModel()
    {
        return null;
    }
    
    
    /**
     * Returns null: this item never creates a folder child model.
     */
    public com.torvatro.uimodels.model.myshows.OnePassFolderModel createOnePassFolderChildModel(com.torvatro.uimodels.model.myshows.IOnePassFolderModelListener listener, boolean showReRecordings, com.torvatro.uimodels.model.myshows.OnePassSort sort)
    {
        return null;
    }
    
    
    /**
     * Builds mSeasonInfo when the guide has an episode count (field 288), or, lacking one, when
     * the MyShowsItem has an original air date (field 1513). Missing values default as follows:
     * count -1, air date 0.0, season 0. For example, no count but an air date of T ms gives
     * SeasonInfoImpl(season, -1, T). With neither value, mSeasonInfo stays null and hasSeasonInfo
     * returns false.
     */
    public void createSeasonInfo()
    {
        // Field 288: episode count, 318: season number, 1513: original air date
        EpisodeGuide1Content guide = this.mEpisodeGuideContent;
        guide.mHasCalled.set(288, Boolean.valueOf(true));
        boolean hasEpisodeCount = guide.mFields.get(288) != null;
        boolean hasAirDate = false;
        // The MyShowsItem's air date is looked at here only when the guide has no episode count.
        if (!hasEpisodeCount)
        {
            if (this.mMyShowsItem != null)
            {
                MyShowsItem item = this.mMyShowsItem;
                item.mHasCalled.set(1513, Boolean.valueOf(true));
                hasAirDate = item.mFields.get(1513) != null;
            }
            
        }
        
        if (hasEpisodeCount || hasAirDate)
        {
            Object episodeCountValue = this.mEpisodeGuideContent.mFields.get(288);
            int episodeCount = haxe.lang.Runtime.toInt(episodeCountValue == null ? Integer.valueOf(-1) : episodeCountValue);
            double originalAirDate = 0.0;
            boolean msiHasAirDate = false;
            // The air date is checked again on this path, because it was skipped above when the
            // guide did have an episode count.
            if (this.mMyShowsItem != null)
            {
                MyShowsItem item = this.mMyShowsItem;
                item.mHasCalled.set(1513, Boolean.valueOf(true));
                msiHasAirDate = item.mFields.get(1513) != null;
            }
            
            if (msiHasAirDate)
            {
                MyShowsItem item = this.mMyShowsItem;
                item.mDescriptor.auditGetValue(1513, item.mHasCalled.exists(1513), item.mFields.exists(1513));
                Date date = (Date) item.mFields.get(1513);
                // The local calendar is created from the UTC milliseconds on first use, as
                // elsewhere, so originalAirDate is the UTC epoch value with no DVR offset added.
                if (date.calendar == null)
                {
                    date.calendar = new GregorianCalendar();
                    date.calendar.setTimeInMillis(date.utcCalendar.getTimeInMillis());
                }
                originalAirDate = haxe.lang.Runtime.toDouble(date.calendar.getTimeInMillis());
            }
            
            Object seasonNumberValue = this.mEpisodeGuideContent.mFields.get(318);
            int seasonNumber = haxe.lang.Runtime.toInt(seasonNumberValue == null ? Integer.valueOf(0) : seasonNumberValue);
            this.mSeasonInfo = new SeasonInfoImpl(seasonNumber, episodeCount, originalAirDate);
        }
        
    }
    
    
    /**
     * Drops the quick-play and list listeners so no further callbacks reach them, and forgets the
     * action list so the next getActionListModel builds a new one. mContentViewModel,
     * mInfoCardModel and mPartnerInfoModel are left as they are.
     */
    public void destroy()
    {
        // Only the listeners, the action list and the quick-play view model are dropped here.
        this.mQuickPlayListener = null;
        this.mListItemModelChangeListener = null;
        this.mActionListModel = null;
        // The mini model from playOnDevice is destroyed as well as dropped, since this item
        // created it.
        if ((this.mMiniContentViewModel != null))
        {
            this.mMiniContentViewModel.destroy();
            this.mMiniContentViewModel = null;
        }
        
    }
    
    
    public void expressDelete()
    {
        // Deletion runs later on the core thread through a closure that holds this item; this
        // method returns before that work happens.
        com.torvatro.core.util.CoreThread.transferToCoreThread(new OnePassGroupListItemModelImpl_expressDelete_1253__Fun(this));
    }
    
    
    /**
     * Does nothing; this item gathers no thumbs data.
     */
    public void gatherThumbsData()
    {
    }
    
    
    /**
     * Builds the action list once with a single delete action, whose type depends on whether a
     * MyShowsItem exists: DELETE_RECORDING if so, DELETE_BOOKMARK if not. The choice is fixed at
     * the first call, because later calls return the cached model.
     */
    public com.torvatro.uimodels.model.contentmodel.ActionListModel getActionListModel()
    {
        if ((this.mActionListModel == null))
        {
            this.mActionListModel = new com.torvatro.uimodels.model.contentmodel.ActionListModelImpl();
            com.torvatro.uimodels.model.contentmodel.ActionType actionType = this.hasRecording() ? (com.torvatro.uimodels.model.contentmodel.ActionType.DELETE_RECORDING) : (com.torvatro.uimodels.model.contentmodel.ActionType.DELETE_BOOKMARK);
            this.mActionListModel.addAction(actionType, new com.torvatro.uimodels.model.myshows.MyShowsDeleteItemAction(this, this.mSelectionDelegate));
        }
        
        return this.mActionListModel;
    }
    
    
    public StringList getBroadbandOfferUrls(int width, int height)
    {
        // The mapper function object is cached in a static slot, created on the first call and
        // shared by every instance after that.
        OnePassGroupListItemModelImpl_getBroadbandOfferUrls_991__Fun offerIdsMapper;
        if (OnePassGroupListItemModelImpl_getBroadbandOfferUrls_991__Fun.__hx_current != null)
        {
            offerIdsMapper = OnePassGroupListItemModelImpl_getBroadbandOfferUrls_991__Fun.__hx_current;
        }
        else
        {
            offerIdsMapper = new OnePassGroupListItemModelImpl_getBroadbandOfferUrls_991__Fun();
            OnePassGroupListItemModelImpl_getBroadbandOfferUrls_991__Fun.__hx_current = offerIdsMapper;
        }
        
        // Each filtered on-demand availability is flat-mapped through the mapper to a list of ids,
        // and the device turns those ids into broadband offer URLs of the requested size.
        Array<Id> onDemand = Lambda.array(Lambda.flatMap(this.getFilteredOnDemandAvailability(), offerIdsMapper));
        return new StringListImpl(this.mDevice.getBroadbandOfferUrls(onDemand, width, height));
    }
    
    
    /**
     * The logo URL is cached once it is non-null, so the width and height of the first successful
     * call decide the URL that every later call gets. Field 1518 is the channel value; a missing
     * one is treated as -1, and -1 produces no URL, leaving the cache empty for the next call to
     * try again.
     */
    public java.lang.String getChannelLogoUrl(int width, int height)
    {
        if ((this.mChannelLogoUrl == null))
        {
            if ((this.mMyShowsItem != null))
            {
                Object channel = this.mMyShowsItem.mFields.get(1518);
                if (channel == null)
                {
                    channel = -1;
                }
                
                if (!haxe.lang.Runtime.eq(channel, -1))
                {
                    this.mChannelLogoUrl = this.getChannelLogoUrlFromDevice(haxe.lang.Runtime.toInt(channel), width, height);
                }
                
            }
            
        }
        
        return this.mChannelLogoUrl;
    }
    
    
    /**
     * Builds the URL from the device's logo base URL, so it needs a device to be present.
     */
    public java.lang.String getChannelLogoUrlFromDevice(int channel, int width, int height)
    {
        return com.torvatro.uimodels.utils.ImageUtils.getChannelLogoUrl(this.mDevice.getChannelLogoBaseUrl(), channel, width, height);
    }
    
    
    public java.lang.String getCollectionTitle()
    {
        // Field 143 of the guide, audited and converted to a String; the constructor falls back to
        // this when the MyShowsItem has no usable title.
        EpisodeGuide1Content guide = this.mEpisodeGuideContent;
        guide.mDescriptor.auditGetValue(143, guide.mHasCalled.exists(143), guide.mFields.exists(143));
        return haxe.lang.Runtime.toString(guide.mFields.get(143));
    }
    
    
    /**
     * With a MyShowsItem the image comes from the item. Without one, a Content is assembled from
     * the guide fields and the image comes from that.
     */
    public ContentImageModel getContentImageModel(int width, int height, boolean createAdultImage)
    {
        if ((this.mMyShowsItem != null))
        {
            MyShowsItem item = this.mMyShowsItem;
            item.mDescriptor.auditGetValue(1512, item.mHasCalled.exists(1512), item.mFields.exists(1512));
            boolean isAdult = haxe.lang.Runtime.toBool(item.mFields.get(1512));
            // The expression reduces to isAdult || createAdultImage. For example, a field 1512
            // value of false with a requested true gives true, and true with a requested false
            // gives true.
            createAdultImage = isAdult || ( isAdult ? false : createAdultImage );
            // isMovie is always false here, so showPerformerImage is passed as false.
            return this.createImageInfoFromMsi(this.mMyShowsItem, width, height, this.isMovie(), createAdultImage, this.mDvrGmtOffset);
        }
        else
        {
            Content content = Content.create();
            EpisodeGuide1Content guide = this.mEpisodeGuideContent;
            guide.mDescriptor.auditGetValue(22, guide.mHasCalled.exists(22), guide.mFields.exists(22));
            Id episodeContentId = (Id) guide.mFields.get(22);
            content.mDescriptor.auditSetValue(22, episodeContentId);
            content.mFields.set(22, episodeContentId);
            Id collectionId = this.mCollectionId;
            content.mDescriptor.auditSetValue(219, collectionId);
            content.mFields.set(219, collectionId);
            CollectionType collectionType = CollectionType.SERIES;
            content.mDescriptor.auditSetValue(220, collectionType);
            content.mFields.set(220, collectionType);
            // The guide's field 316 is copied as the subtitle; a missing value is stored as null
            // rather than skipped.
            Object subTitle = this.mEpisodeGuideContent.mFields.get(316);
            String subTitleString = (subTitle != null) ? haxe.lang.Runtime.toString(subTitle) : null;
            content.mDescriptor.auditSetValue(142, subTitleString);
            content.mFields.set(142, subTitleString);
            // Season (field 318) and episode data are copied only when both the episode count
            // (288) and season (318) are present. The field 288 value is stored as the only
            // element of an array in field 299.
            this.mEpisodeGuideContent.mHasCalled.set(288, Boolean.valueOf(true));
            boolean hasEpisodeCount = this.mEpisodeGuideContent.mFields.get(288) != null;
            boolean hasSeasonNumber = false;
            if (hasEpisodeCount)
            {
                this.mEpisodeGuideContent.mHasCalled.set(318, Boolean.valueOf(true));
                hasSeasonNumber = this.mEpisodeGuideContent.mFields.get(318) != null;
            }
            
            if (hasEpisodeCount && hasSeasonNumber)
            {
                EpisodeGuide1Content seasonGuide = this.mEpisodeGuideContent;
                seasonGuide.mDescriptor.auditGetValue(318, seasonGuide.mHasCalled.exists(318), seasonGuide.mFields.exists(318));
                Integer seasonNumber = haxe.lang.Runtime.toInt(seasonGuide.mFields.get(318));
                content.mDescriptor.auditSetValue(292, seasonNumber);
                content.mFields.set(292, seasonNumber);
                seasonGuide.mDescriptor.auditGetValue(288, seasonGuide.mHasCalled.exists(288), seasonGuide.mFields.exists(288));
                int episodeCount = haxe.lang.Runtime.toInt(seasonGuide.mFields.get(288));
                Array episodeNumbers = new Array<>(new Object[]{Integer.valueOf(episodeCount)});
                content.mDescriptor.auditSetValue(299, episodeNumbers);
                content.mFields.set(299, episodeNumbers);
            }
            
            // The guide's field 1188 date is copied into field 307 even when absent, in which case
            // null is stored.
            Object airDate = this.mEpisodeGuideContent.mFields.get(1188);
            Date date = null;
            if (airDate != null)
            {
                date = (Date) airDate;
            }
            
            content.mDescriptor.auditSetValue(307, date);
            content.mFields.set(307, date);
            // useLogoForProviders is the inverse of isMovie, so true here. The adult flag comes
            // from mIsAdult, and the createAdultImage parameter is not used on this path.
            return this.createImageInfoFromContent(content, width, height, ! (this.isMovie()), this.mIsAdult, this.mDvrGmtOffset);
        }
        
    }
    
    
    public java.lang.String getDescription()
    {
        // Only a MyShowsItem supplies a description, from its field 134; without one the result is
        // null.
        if ((this.mMyShowsItem != null))
        {
            MyShowsItem item = this.mMyShowsItem;
            item.mDescriptor.auditGetValue(134, item.mHasCalled.exists(134), item.mFields.exists(134));
            return haxe.lang.Runtime.toString(item.mFields.get(134));
        }
        else
        {
            return null;
        }
        
    }
    
    
    /**
     * With a MyShowsItem, field 229 plus the DVR offset is returned; for example, a UTC value of
     * 1,700,000,000,000 ms with an offset of -18,000,000 gives 1,699,982,000,000. Without one, the
     * guide's field 1188 is returned with no offset, or 0.0 when that field is missing.
     */
    public double getDisplayTime()
    {
        if ((this.mMyShowsItem != null))
        {
            MyShowsItem item = this.mMyShowsItem;
            item.mDescriptor.auditGetValue(229, item.mHasCalled.exists(229), item.mFields.exists(229));
            Date date = (Date) item.mFields.get(229);
            if (date.calendar == null)
            {
                date.calendar = new GregorianCalendar();
                date.calendar.setTimeInMillis(date.utcCalendar.getTimeInMillis());
            }
            return haxe.lang.Runtime.toDouble(date.calendar.getTimeInMillis()) + this.mDvrGmtOffset;
        }
        else
        {
            EpisodeGuide1Content guide = this.mEpisodeGuideContent;
            guide.mHasCalled.set(1188, Boolean.valueOf(true));
            if (guide.mFields.get(1188) != null)
            {
                guide.mDescriptor.auditGetValue(1188, guide.mHasCalled.exists(1188), guide.mFields.exists(1188));
                Date date = (Date) guide.mFields.get(1188);
                if (date.calendar == null)
                {
                    date.calendar = new GregorianCalendar();
                    date.calendar.setTimeInMillis(date.utcCalendar.getTimeInMillis());
                }
                return haxe.lang.Runtime.toDouble(date.calendar.getTimeInMillis());
            }
            else
            {
                return 0.0;
            }
            
        }
        
    }
    
    
    public java.lang.String getFallbackImageUrl(int width, int height)
    {
        java.lang.String imageBaseUrl = this.mDevice.getImageBaseUrl();
        // The MyShowsItem is used as the image source when present, and the guide content
        // otherwise. The result is the first URL, or null when the helper returns null or an empty
        // array.
        Array<String> urls = this.buildFallbackImageUrls(imageBaseUrl, ((com.torvatro.core.trio.ITrioObject) ((( (( this.mMyShowsItem == null )) ? (this.mEpisodeGuideContent) : (this.mMyShowsItem) )) )), width, height);
        return ((( (( urls != null ) && ( urls.length > 0 ) )) ? (urls.__get(0)) : (null)));
    }
    
    
    /**
     * The MyShowsItem's availability list is used only when it is non-empty. For example, an item
     * with an empty field 317 falls through to the guide's list.
     */
    public Array<OnDemandAvailability> getFilteredOnDemandAvailability()
    {
        // Field 317: on-demand availability; the MyShowsItem's list wins when it is not empty
        boolean hasItem = this.mMyShowsItem != null;
        boolean itemHasAvailability = false;
        if (hasItem)
        {
            MyShowsItem item = this.mMyShowsItem;
            item.mDescriptor.auditGetValue(317, item.mHasCalled.exists(317), item.mFields.exists(317));
            itemHasAvailability = ((Array) item.mFields.get(317)).length > 0;
        }
        
        Array availability;
        if (hasItem && itemHasAvailability)
        {
            MyShowsItem item = this.mMyShowsItem;
            item.mDescriptor.auditGetValue(317, item.mHasCalled.exists(317), item.mFields.exists(317));
            availability = (Array) item.mFields.get(317);
        }
        else
        {
            EpisodeGuide1Content guide = this.mEpisodeGuideContent;
            guide.mDescriptor.auditGetValue(317, guide.mHasCalled.exists(317), guide.mFields.exists(317));
            availability = (Array) guide.mFields.get(317);
        }
        
        // The chosen list is filtered against both the UI and host streaming device types;
        // isStreamingAvailable and the offer builders all see this filtered result.
        return MdoUtil.filterOnDemandAvailabilityAgainstDeviceType(availability, ShimUtil.getStreamingDeviceTypeForUi(), ShimUtil.getStreamingDeviceTypeForHost());
    }
    
    
    public int getFolderCount()
    {
        // Always 0, matching hasFolderCount returning false.
        return 0;
    }
    
    
    public com.torvatro.uimodels.model.myshows.MyShowsFolderType getFolderType()
    {
        // Always reports the ONEPASS folder type.
        return com.torvatro.uimodels.model.myshows.MyShowsFolderType.ONEPASS;
    }
    
    
    /**
     * Collects the arguments for an explore model from the MyShowsItem when one exists, and from
     * the guide otherwise. In the MyShowsItem branch the optional values are left null, and
     * createExploreModelInternal turns them into the same defaults the guide branch sets directly.
     * Both paths therefore end with startOver true, both positions -1, and hidden,
     * displayCollectionTitle and convertToAdultSubtitle false.
     */
    public ExploreModel getHydraContentViewModel()
    {
        Id collectionId;
        Id contentId;
        Id recordingId;
        String title;
        CollectionType collectionType;
        int position;
        Boolean startOver;
        Integer endDefaultPosition;
        Integer startDefaultPosition;
        Boolean hidden;
        Boolean displayCollectionTitle;
        Boolean convertToAdultSubtitle = false;
        if ((this.mMyShowsItem != null))
        {
            MyShowsItem item = this.mMyShowsItem;
            item.mDescriptor.auditGetValue(489, item.mHasCalled.exists(489), item.mFields.exists(489));
            boolean isCloudRecording = this.isCloudRecordingId((Id) item.mFields.get(489));
            boolean isRecording = false;
            // isRecordingId is consulted only when the id is not a cloud recording id. Either
            // match keeps field 489 as the recording id; otherwise it is null.
            if (!isCloudRecording)
            {
                item.mDescriptor.auditGetValue(489, item.mHasCalled.exists(489), item.mFields.exists(489));
                isRecording = this.isRecordingId((Id) item.mFields.get(489));
            }
            
            if (isCloudRecording || isRecording)
            {
                item.mDescriptor.auditGetValue(489, item.mHasCalled.exists(489), item.mFields.exists(489));
                recordingId = (Id) item.mFields.get(489);
            }
            else
            {
                recordingId = null;
            }
            
            item.mDescriptor.auditGetValue(1512, item.mHasCalled.exists(1512), item.mFields.exists(1512));
            // When the item's field 1512 flag (the value isFolder returns) is true, no content id
            // is passed. Otherwise field 22 is used, and it may be null.
            if (haxe.lang.Runtime.toBool(item.mFields.get(1512)))
            {
                contentId = null;
            }
            else
            {
                Object contentIdValue = item.mFields.get(22);
                contentId = contentIdValue == null ? null : (Id) contentIdValue;
            }
            
            // The collection id and type come from the MyShowsItem's own fields 219 and 220 and
            // may be null, unlike the guide branch, which always uses mCollectionId and SERIES.
            Object collectionIdValue = item.mFields.get(219);
            collectionId = collectionIdValue == null ? null : (Id) collectionIdValue;
            Object collectionTypeValue = item.mFields.get(220);
            collectionType = collectionTypeValue == null ? null : (CollectionType) collectionTypeValue;
            item.mDescriptor.auditGetValue(143, item.mHasCalled.exists(143), item.mFields.exists(143));
            title = haxe.lang.Runtime.toString(item.mFields.get(143));
            Object positionValue = item.mFields.get(255);
            // A missing field 255 gives position 0.
            position = haxe.lang.Runtime.toInt(positionValue == null ? Integer.valueOf(0) : positionValue);
            startOver = null;
            endDefaultPosition = null;
            startDefaultPosition = null;
            hidden = null;
            displayCollectionTitle = null;
            convertToAdultSubtitle = null;
        }
        else
        {
            EpisodeGuide1Content guide = this.mEpisodeGuideContent;
            guide.mDescriptor.auditGetValue(22, guide.mHasCalled.exists(22), guide.mFields.exists(22));
            contentId = (Id) guide.mFields.get(22);
            // Without a MyShowsItem the title model holds the guide's title set by the
            // constructor, so this matches getCollectionTitle.
            title = this.mTitleModel.getTitle();
            collectionId = this.mCollectionId;
            recordingId = null;
            collectionType = CollectionType.SERIES;
            position = 0;
            startOver = true;
            endDefaultPosition = -1;
            startDefaultPosition = -1;
            hidden = false;
            displayCollectionTitle = false;
        }
        
        return this.createExploreModelInternal(collectionId, contentId, null, recordingId, collectionType, title, position, startOver, null, null, endDefaultPosition, startDefaultPosition, hidden, displayCollectionTitle, null, convertToAdultSubtitle);
    }
    
    
    public java.lang.String getId()
    {
        // The list id is the same string as the selectable item unique id.
        return this.getSelectableItemUniqueId();
    }
    
    
    public com.torvatro.uimodels.model.ifYouLikeThis.IfYouLikeThisListModel getIfYouLikeThisModelInternal(com.torvatro.core.trio.Id collectionId)
    {
        // The two nulls leave the model's optional arguments unset.
        return new com.torvatro.uimodels.model.ifYouLikeThis.IfYouLikeThisListModelImpl(collectionId, null, null);
    }
    
    
    public java.lang.String getImageUrl(int width, int height, com.torvatro.shared.util.ImageUrlType type)
    {
        java.lang.String imageBaseUrl = this.mDevice.getImageBaseUrl();
        // Atmospheric images are keyed on a collection id: the MyShowsItem's field 219 when an
        // item exists (possibly null), otherwise mCollectionId. The sports flag comes from the
        // SPORTS attribute. Every other image type is built from the MyShowsItem, or from the
        // guide when no item exists.
        if (( type == com.torvatro.shared.util.ImageUrlType.ATMOSPHERIC ))
        {
            Id collectionId;
            if (this.mMyShowsItem != null)
            {
                Object collectionIdValue = this.mMyShowsItem.mFields.get(219);
                collectionId = collectionIdValue == null ? null : (Id) collectionIdValue;
            }
            else
            {
                collectionId = this.mCollectionId;
            }
            
            return this.buildAtmosphericImageUrlForHydraDIGWithId(imageBaseUrl, collectionId, width, height, this.mIsSportsEvent);
        }
        else
        {
            return this.buildImageUrl(imageBaseUrl, (((this.mMyShowsItem != null)) ? (this.mMyShowsItem) : (this.mEpisodeGuideContent)), width, height);
        }
        
    }
    
    
    public com.torvatro.uimodels.model.infocard.InfoCardModel getInfoCardModel()
    {
        // Built once. Building it calls createContentViewModel with a null level, which destroys
        // any current mContentViewModel, installs a full model without the change listener, and
        // passes that model to the info card.
        if ((this.mInfoCardModel == null))
        {
            this.mInfoCardModel = this.getInfoCardModelInternal(this.createContentViewModel(null));
        }
        
        return this.mInfoCardModel;
    }
    
    
    public com.torvatro.uimodels.model.infocard.InfoCardModel getInfoCardModelInternal(com.torvatro.uimodels.model.contentmodel.ContentViewModel contentViewModel)
    {
        // The null leaves the info card's optional argument unset.
        return new com.torvatro.uimodels.model.infocard.InfoCardModelImpl(contentViewModel, null);
    }
    
    
    public com.torvatro.uimodels.model.myshows.MyShowsListModel getMyShowsChildListModel()
    {
        return null;
    }
    
    
    public Array<Offer> getOffersFromOnDemandAvailability(Array<OnDemandAvailability> onDemandAvailability)
    {
        EpisodeGuide1Content guide = this.mEpisodeGuideContent;
        guide.mDescriptor.auditGetValue(22, guide.mHasCalled.exists(22), guide.mFields.exists(22));
        // Offers always use the guide's content id (field 22), even when the availability list
        // came from the MyShowsItem.
        return VideoPartnerUtils.createOffersFromOnDemandAvailability(onDemandAvailability, (Id) guide.mFields.get(22), null, null);
    }
    
    
    public com.torvatro.uimodels.model.myshows.OnePassFolderModel getOnePassFolderChildModel(com.torvatro.uimodels.model.myshows.IOnePassFolderModelListener listener, boolean showReRecordings, com.torvatro.uimodels.model.myshows.OnePassSort sort)
    {
        return null;
    }
    
    
    /**
     * Reads the MyShowsItem's field 1513 or, without an item, the guide's field 1188, returning
     * 0.0 when that field is absent. Unlike getDisplayTime's guide branch, both branches here add
     * the DVR offset.
     */
    public double getOriginalAirDate()
    {
        Date date;
        if ((this.mMyShowsItem != null))
        {
            MyShowsItem item = this.mMyShowsItem;
            item.mHasCalled.set(1513, Boolean.valueOf(true));
            if (item.mFields.get(1513) == null)
            {
                return 0.0;
            }
            
            item.mDescriptor.auditGetValue(1513, item.mHasCalled.exists(1513), item.mFields.exists(1513));
            date = (Date) item.mFields.get(1513);
        }
        else
        {
            EpisodeGuide1Content guide = this.mEpisodeGuideContent;
            guide.mHasCalled.set(1188, Boolean.valueOf(true));
            if (guide.mFields.get(1188) == null)
            {
                return 0.0;
            }
            
            guide.mDescriptor.auditGetValue(1188, guide.mHasCalled.exists(1188), guide.mFields.exists(1188));
            date = (Date) guide.mFields.get(1188);
        }
        
        if (date.calendar == null)
        {
            date.calendar = new GregorianCalendar();
            date.calendar.setTimeInMillis(date.utcCalendar.getTimeInMillis());
        }
        
        return haxe.lang.Runtime.toDouble(date.calendar.getTimeInMillis()) + this.mDvrGmtOffset;
    }
    
    
    public com.torvatro.uimodels.model.myshows.MyShowsListModel getParentListModel()
    {
        return null;
    }
    
    
    public com.torvatro.uimodels.model.contentmodel.PartnerInfoModel getPartnerInfoModel()
    {
        // Built once from the filtered on-demand offers with no premium offers. A later change in
        // availability does not reach the cached model.
        if ((this.mPartnerInfoModel == null))
        {
            this.mPartnerInfoModel = this.getPartnerInfoModelInternal(this.getOffersFromOnDemandAvailability(this.getFilteredOnDemandAvailability()), null, this.mDevice);
        }
        
        return this.mPartnerInfoModel;
    }
    
    
    public PartnerInfoModel getPartnerInfoModelInternal(Array<Offer> onDemandOffers, Array<Offer> premiumOffers, Device device)
    {
        return new PartnerInfoModelImpl(onDemandOffers, premiumOffers, device, null);
    }
    
    
    public int getPlayedPercent()
    {
        // Field 640 of the guide, with 0 when absent.
        Object playedPercent = this.mEpisodeGuideContent.mFields.get(640);
        return haxe.lang.Runtime.toInt(playedPercent == null ? Integer.valueOf(0) : playedPercent);
    }
    
    
    public int getPosition()
    {
        // The list index passed to the constructor.
        return this.mIndexListItem;
    }
    
    
    public com.torvatro.uimodels.model.contentmodel.WatchOnDeviceAction getQuickWatchOnDeviceAction(com.torvatro.uimodels.model.contentmodel.ContentViewModel contentModel, boolean isCloudRecording)
    {
        // Instance wrapper over the actions helper; onModelReady calls it with the mini content
        // view model.
        return com.torvatro.uimodels.utils.ActionsUtils.getQuickWatchOnDeviceAction(contentModel, isCloudRecording);
    }
    
    
    /**
     * Gives where the recording ends as a fraction of the scheduled span. It is below 1.0 only for
     * a partial recording that ended before its scheduled end, and only when the span is non-zero,
     * which also avoids dividing by zero. For example, scheduled 0 to 3,600,000 ms with actual end
     * 3,000,000 gives 3,000,000 / 3,600,000 ≈ 0.833.
     */
    public double getRecordingEndPosition()
    {
        if (( (this.mIsPartialRecording && ( this.mActualEndTime < this.mScheduledEndTime )) && ( (this.mScheduledEndTime - this.mScheduledStartTime) != 0 ) ))
        {
            return ((this.mActualEndTime - this.mScheduledStartTime) / (this.mScheduledEndTime - this.mScheduledStartTime));
        }
        else
        {
            return 1.0;
        }
        
    }
    
    
    /**
     * Gives where the recording starts as a fraction of the scheduled span. It is above 0.0 only
     * for a partial recording that started late, with a non-zero span. For example, scheduled 0 to
     * 3,600,000 ms with actual start 600,000 gives 600,000 / 3,600,000 ≈ 0.167.
     */
    public double getRecordingStartPosition()
    {
        if (( (this.mIsPartialRecording && ( this.mActualStartTime > this.mScheduledStartTime )) && ( (this.mScheduledEndTime - this.mScheduledStartTime) != 0 ) ))
        {
            return ((this.mActualStartTime - this.mScheduledStartTime) / (this.mScheduledEndTime - this.mScheduledStartTime));
        }
        else
        {
            return 0.0;
        }
        
    }
    
    
    public com.torvatro.uimodels.model.SeasonInfo getSeasonInfo()
    {
        // Null unless createSeasonInfo found an episode count or air date during construction.
        return this.mSeasonInfo;
    }
    
    
    /**
     * The MyShowsItem's recording id (field 489) is used when an item exists, and the guide's
     * content id (field 22) otherwise. Its string form is what getId, selection and the reflection
     * layer see.
     */
    public java.lang.String getSelectableItemUniqueId()
    {
        Id id;
        if (this.mMyShowsItem != null)
        {
            MyShowsItem item = this.mMyShowsItem;
            item.mDescriptor.auditGetValue(489, item.mHasCalled.exists(489), item.mFields.exists(489));
            id = (Id) item.mFields.get(489);
        }
        else
        {
            EpisodeGuide1Content guide = this.mEpisodeGuideContent;
            guide.mDescriptor.auditGetValue(22, guide.mHasCalled.exists(22), guide.mFields.exists(22));
            id = (Id) guide.mFields.get(22);
        }
        
        return id.toString();
    }
    
    
    public int getSelectionCount()
    {
        // A single episode always counts as one selected item.
        return 1;
    }
    
    
    /**
     * Precedence: a deleted guide status wins first. Next comes the indicator derived from the
     * MyShowsItem, when there is one and it maps to a value. Last, the filtered on-demand
     * availability decides between streaming available and unavailable.
     */
    public com.torvatro.uimodels.model.myshows.MyShowsStatusIndicator getStatusIndicator()
    {
        if (this.isDeleted())
        {
            return com.torvatro.uimodels.model.myshows.MyShowsStatusIndicator.RECORDING_OR_CONTENT_DELETED;
        }
        
        com.torvatro.uimodels.model.myshows.MyShowsStatusIndicator statusIndicatorForMsi = null;
        if ((this.mMyShowsItem != null))
        {
            statusIndicatorForMsi = com.torvatro.uimodels.model.myshows.MyShowsStatusIndicatorUtil.convert(com.torvatro.shared.util.RecordingMdoUtil.getStatusIndicator(this.mMyShowsItem, true, null, null, null, null));
        }
        
        if ((statusIndicatorForMsi != null))
        {
            return statusIndicatorForMsi;
        }
        else
        {
            if (this.isStreamingAvailable())
            {
                return com.torvatro.uimodels.model.myshows.MyShowsStatusIndicator.STREAMING_AVAILABLE;
            }
            else
            {
                return com.torvatro.uimodels.model.myshows.MyShowsStatusIndicator.STREAMING_UNAVAILABLE;
            }
            
        }
        
    }
    
    
    public java.lang.String getSubtitle()
    {
        EpisodeGuide1Content guide = this.mEpisodeGuideContent;
        guide.mDescriptor.auditGetValue(316, guide.mHasCalled.exists(316), guide.mFields.exists(316));
        // Field 316 of the guide, audited and converted to a String.
        return haxe.lang.Runtime.toString(guide.mFields.get(316));
    }
    
    
    public com.torvatro.uimodels.common.TivoTitleModel getTitleModel()
    {
        return this.mTitleModel;
    }
    
    
    /**
     * Getter behind the itemId property. The reflection lookup calls it when properties are
     * handled, and it reads the guide's field 22 each time rather than the itemId field.
     */
    public Id get_itemId()
    {
        EpisodeGuide1Content guide = this.mEpisodeGuideContent;
        guide.mDescriptor.auditGetValue(22, guide.mHasCalled.exists(22), guide.mFields.exists(22));
        return (Id) guide.mFields.get(22);
    }
    
    
    /**
     * A true constructor flag answers immediately. Otherwise only the guide's field 1188 is
     * checked, even though getDisplayTime prefers the MyShowsItem's field 229.
     */
    public boolean hasDisplayTime()
    {
        if (this.mHasDisplayStartTime)
        {
            return true;
        }
        
        EpisodeGuide1Content guide = this.mEpisodeGuideContent;
        guide.mHasCalled.set(1188, Boolean.valueOf(true));
        return guide.mFields.get(1188) != null;
    }
    
    
    public boolean hasFolderCount()
    {
        return false;
    }
    
    
    /**
     * True only when a MyShowsItem exists and its field 143 converts to a non-null, non-empty
     * string.
     */
    public boolean hasMyShowsItemTitle()
    {
        if ((this.mMyShowsItem != null))
        {
            MyShowsItem item = this.mMyShowsItem;
            item.mDescriptor.auditGetValue(143, item.mHasCalled.exists(143), item.mFields.exists(143));
            if (haxe.lang.Runtime.toString(item.mFields.get(143)) == null)
            {
                return false;
            }
            
            item.mDescriptor.auditGetValue(143, item.mHasCalled.exists(143), item.mFields.exists(143));
            return haxe.lang.Runtime.toString(item.mFields.get(143)).length() > 0;
        }
        else
        {
            return false;
        }
        
    }
    
    
    public boolean hasOriginalAirDate()
    {
        // Follows the same source choice as getOriginalAirDate: the item's field 1513, or the
        // guide's field 1188 without an item.
        if ((this.mMyShowsItem != null))
        {
            this.mMyShowsItem.mHasCalled.set(1513, Boolean.valueOf(true));
            return this.mMyShowsItem.mFields.get(1513) != null;
        }
        else
        {
            this.mEpisodeGuideContent.mHasCalled.set(1188, Boolean.valueOf(true));
            return this.mEpisodeGuideContent.mFields.get(1188) != null;
        }
        
    }
    
    
    /**
     * A missing field 640 or a value of 0 both give false; only a positive percentage counts.
     */
    public boolean hasPlayedPercent()
    {
        EpisodeGuide1Content guide = this.mEpisodeGuideContent;
        guide.mHasCalled.set(640, Boolean.valueOf(true));
        if (guide.mFields.get(640) == null)
        {
            return false;
        }
        
        guide.mDescriptor.auditGetValue(640, guide.mHasCalled.exists(640), guide.mFields.exists(640));
        return haxe.lang.Runtime.toInt(guide.mFields.get(640)) > 0;
    }
    
    
    public boolean hasRecording()
    {
        // Having a recording here means only that a MyShowsItem was found in the guide; the delete
        // action type and several getters depend on it.
        return (this.mMyShowsItem != null);
    }
    
    
    public boolean hasSeasonInfo()
    {
        return (this.mSeasonInfo != null);
    }
    
    
    public boolean hasSubtitle()
    {
        this.mEpisodeGuideContent.mHasCalled.set(316, Boolean.valueOf(true));
        return this.mEpisodeGuideContent.mFields.get(316) != null;
    }
    
    
    public boolean hasTitle()
    {
        // A null title only arises if both title sources converted to null in the constructor.
        return this.mTitleModel.getTitle() != null;
    }
    
    
    /**
     * Selection mode holds only when the delegate is in selection mode and this item is not
     * deleted, so deleted rows never show as selectable.
     */
    public boolean inSelectionMode()
    {
        return ( (this.mSelectionDelegate.inSelectionMode() && ( this.getStatusIndicator() != com.torvatro.uimodels.model.myshows.MyShowsStatusIndicator.RECORDING_OR_CONTENT_DELETED )) );
    }
    
    
    public boolean isAdSkip()
    {
        return com.torvatro.shared.util.RecordingMdoUtil.isRecordingAdSkippable(this.mEpisodeGuideContent);
    }
    
    
    public boolean isAdult()
    {
        return this.mIsAdult;
    }
    
    
    public boolean isCloudRecordingId(com.torvatro.core.trio.Id id)
    {
        return com.torvatro.shared.util.MdoUtil.isCloudRecordingId(id);
    }
    
    
    /**
     * Counts both DELETED and DELETED_COMPLETELY as deleted; a missing field 1102 counts as not
     * deleted.
     */
    public boolean isDeleted()
    {
        EpisodeGuide1Content guide = this.mEpisodeGuideContent;
        guide.mHasCalled.set(1102, Boolean.valueOf(true));
        if (guide.mFields.get(1102) != null)
        {
            guide.mDescriptor.auditGetValue(1102, guide.mHasCalled.exists(1102), guide.mFields.exists(1102));
            if ((PlayedStatus) guide.mFields.get(1102) == PlayedStatus.DELETED)
            {
                return true;
            }
            
            guide.mDescriptor.auditGetValue(1102, guide.mHasCalled.exists(1102), guide.mFields.exists(1102));
            return (PlayedStatus) guide.mFields.get(1102) == PlayedStatus.DELETED_COMPLETELY;
        }
        
        return false;
    }
    
    
    /**
     * False without a MyShowsItem; otherwise the item's field 1512 converted to a boolean.
     */
    public boolean isFolder()
    {
        if (this.mMyShowsItem == null)
        {
            return false;
        }
        
        MyShowsItem item = this.mMyShowsItem;
        item.mDescriptor.auditGetValue(1512, item.mHasCalled.exists(1512), item.mFields.exists(1512));
        return haxe.lang.Runtime.toBool(item.mFields.get(1512));
    }
    
    
    public boolean isMovie()
    {
        // Always false, which fixes the movie-related image flags elsewhere in this class.
        return false;
    }
    
    
    /**
     * The guide's field 508; a missing value gives false.
     */
    public boolean isNew()
    {
        EpisodeGuide1Content guide = this.mEpisodeGuideContent;
        guide.mHasCalled.set(508, Boolean.valueOf(true));
        if (guide.mFields.get(508) == null)
        {
            return false;
        }
        
        guide.mDescriptor.auditGetValue(508, guide.mHasCalled.exists(508), guide.mFields.exists(508));
        return haxe.lang.Runtime.toBool(guide.mFields.get(508));
    }
    
    
    public boolean isOnePass()
    {
        return this.mIsOnePass;
    }
    
    
    public boolean isRecordingId(com.torvatro.core.trio.Id id)
    {
        return com.torvatro.shared.util.MdoUtil.isRecordingId(id);
    }
    
    
    public boolean isSelected()
    {
        // Selection state lives in the delegate, which is asked about this object.
        return this.mSelectionDelegate.isSelected(this);
    }
    
    
    public boolean isSeries()
    {
        // Always true for this item type.
        return true;
    }
    
    
    public boolean isSpecialFolder()
    {
        // Passes mMyShowsItem as is, including null when the guide had no item.
        return com.torvatro.shared.util.MdoUtil.isSpecialFolder(this.mMyShowsItem);
    }
    
    
    public boolean isStreamingAvailable()
    {
        // True when at least one availability entry survives the device-type filter.
        return ( this.getFilteredOnDemandAvailability().length > 0 );
    }
    
    
    public boolean isTeam()
    {
        // Always false for this item type.
        return false;
    }
    
    
    /**
     * Does nothing; this item logs no dynamic selection.
     */
    public void logDynamicItemSelect()
    {
    }
    
    
    /**
     * Does nothing; this item logs no selection event.
     */
    public void logItemSelectedEvent()
    {
    }
    
    
    /**
     * The list is notified only when a listener is set, a device exists, and that device does not
     * support monitoring queries. With a null device, changes are never forwarded.
     */
    public void notifyItemModelChanged()
    {
        if (( (this.mListItemModelChangeListener != null) && ( (this.mDevice != null) && ( ! (this.mDevice.supportsMonitoringQueries()) ) ) ))
        {
            this.mListItemModelChangeListener.onListItemModelChanged();
        }
        
    }
    
    
    public void onContentDeleted()
    {
        // Content deletion and model changes both end in the same list notification.
        this.notifyItemModelChanged();
    }
    
    
    public void onModelChanged()
    {
        this.notifyItemModelChanged();
    }
    
    
    /**
     * Errors from the mini content view model reach the quick-play listener if one is set;
     * otherwise they are dropped.
     */
    public void onModelError(com.torvatro.shared.common.ModelError error)
    {
        if ((this.mQuickPlayListener != null))
        {
            this.mQuickPlayListener.onQuickPlayError(error);
        }
        
    }
    
    
    /**
     * Acts only while a play request from playOnDevice is pending. It picks the watch action for
     * the mini model according to the recording id kind and runs it. Success is reported when an
     * action exists and an error when none does. The pending flag is cleared at the end, so later
     * ready events do nothing.
     */
    public void onModelReady()
    {
        if (this.mIsPlayOnDeviceRequested)
        {
            MyShowsItem item = this.mMyShowsItem;
            item.mDescriptor.auditGetValue(489, item.mHasCalled.exists(489), item.mFields.exists(489));
            boolean isCloudRecording = this.isCloudRecordingId((Id) item.mFields.get(489));
            WatchOnDeviceAction action = this.getQuickWatchOnDeviceAction(this.mMiniContentViewModel, isCloudRecording);
            boolean actionSucceeded = false;
            if ((action != null))
            {
                // The false argument is passed straight to the watch action; the result is
                // reported as success once the call returns.
                action.executeWatchOnDeviceAction(false);
                actionSucceeded = true;
            }
            
            if ((this.mQuickPlayListener != null))
            {
                if (actionSucceeded)
                {
                    this.mQuickPlayListener.onQuickPlaySuccess();
                }
                else
                {
                    this.mQuickPlayListener.onQuickPlayError(null);
                }
                
            }
            
            this.mIsPlayOnDeviceRequested = false;
        }
        
    }
    
    
    public void onModelStarted(boolean bSuccess)
    {
    }
    
    
    public void onModelUpdateInProgress()
    {
    }
    
    
    /**
     * The flag and listener are set before the model starts so that onModelReady, which start may
     * trigger, finds them in place. A previous mini model is destroyed before it is replaced, and
     * start is called only after all three listeners are attached.
     */
    public void playOnDevice(com.torvatro.uimodels.stream.IStreamingFlowListener completionListener, com.torvatro.uimodels.model.stream.sideload.ISideLoadingActionFlowListener sideLoadListener, com.torvatro.uimodels.model.myshows.IQuickPlayListener listener)
    {
        this.mIsPlayOnDeviceRequested = true;
        this.mQuickPlayListener = listener;
        if ((this.mMiniContentViewModel != null))
        {
            this.mMiniContentViewModel.destroy();
        }
        
        this.mMiniContentViewModel = this.createContentViewModelForMsi(this.mMyShowsItem);
        this.mMiniContentViewModel.setStreamingSetupListener(completionListener);
        this.mMiniContentViewModel.setSideLoadingListener(sideLoadListener);
        this.mMiniContentViewModel.setListener(this);
        this.mMiniContentViewModel.start();
    }
    
    
    public void removeDeletionListener(com.torvatro.uimodels.model.myshows.IDeletionListener listener)
    {
    }
    
    
    /**
     * Requests on deleted items are ignored, so a deleted row can never be added to or removed
     * from the selection.
     */
    public void setSelected(boolean isSelected)
    {
        if ((this.getStatusIndicator() != com.torvatro.uimodels.model.myshows.MyShowsStatusIndicator.RECORDING_OR_CONTENT_DELETED))
        {
            this.mSelectionDelegate.selectItem(isSelected, this);
        }
        
    }
    
    
    public void setThumbsModelListener(com.torvatro.uimodels.model.IThumbsModelListener listener)
    {
    }
    
    
    public boolean shouldObscureAdultContent()
    {
        // Passes this item as the parental-control subject.
        return this.shouldObscureAdultContentInternal(this);
    }
    
    
    public boolean shouldObscureAdultContentInternal(com.torvatro.uimodels.model.parentalcontrol.ParentalControlObscureAdultContent item)
    {
        return com.torvatro.uimodels.utils.ParentalControlsUtility.shouldObscureAdultContent(item);
    }
    
    
    /**
     * Method names return a Closure bound to this object and the name, and itemId returns the
     * property getter result when handleProperties is set. Each field name returns its value,
     * boxed where primitive, and any other name goes to the superclass.
     */
    @Override public java.lang.Object __hx_getField(java.lang.String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
    {
        switch (field)
        {
            case "getTitleModel":
            case "getPlayedPercent":
            case "getInfoCardModel":
            case "createSeasonInfo":
            case "getStatusIndicator":
            case "getOriginalAirDate":
            case "isOnePass":
            case "createOnePassFolderChildModel":
            case "getFilteredOnDemandAvailability":
            case "onModelChanged":
            case "getSelectableItemUniqueId":
            case "getOffersFromOnDemandAvailability":
            case "onContentDeleted":
            case "getPartnerInfoModel":
            case "createCollectionContentViewModelImplInternal":
            case "getPosition":
            case "createContentViewModelForMsi":
            case "buildImageUrl":
            case "buildFallbackImageUrls":
            case "isTeam":
            case "getFolderType":
            case "setSelected":
            case "getQuickWatchOnDeviceAction":
            case "createContentViewModel":
            case "createCloudContentViewModel":
            case "createImageInfoFromMsi":
            case "buildAtmosphericImageUrlForHydraDIGWithId":
            case "getOnePassFolderChildModel":
            case "getChannelLogoUrl":
            case "isAdSkip":
            case "activateSingleItemFolderMode":
            case "isFolder":
            case "getBroadbandOfferUrls":
            case "getFolderCount":
            case "getParentListModel":
            case "getChannelLogoUrlFromDevice":
            case "createMyShowsChildListModel":
            case "notifyItemModelChanged":
            case "getRecordingEndPosition":
            case "isSeries":
            case "setThumbsModelListener":
            case "hasMyShowsItemTitle":
            case "hasRecording":
            case "isRecordingId":
            case "onModelStarted":
            case "hasFolderCount":
            case "getSubtitle":
            case "getHydraContentViewModel":
            case "getId":
            case "isNew":
            case "hasTitle":
            case "expressDelete":
            case "getSeasonInfo":
            case "getInfoCardModelInternal":
            case "getIfYouLikeThisModelInternal":
            case "clearContentViewModel":
            case "playOnDevice":
            case "isSelected":
            case "getFallbackImageUrl":
            case "hasPlayedPercent":
            case "createCollectionContentViewModel":
            case "shouldObscureAdultContent":
            case "getCollectionTitle":
            case "createIfYouLikeThisModel":
            case "createExploreModelInternal":
            case "TESTONLY_hasActionListModel":
            case "hasOriginalAirDate":
            case "hasSubtitle":
            case "getMyShowsChildListModel":
            case "isSpecialFolder":
            case "get_itemId":
            case "getActionListModel":
            case "isDeleted":
            case "getDisplayTime":
            case "createImageInfoFromContent":
            case "onModelError":
            case "onModelReady":
            case "getContentImageModel":
            case "hasSeasonInfo":
            case "getImageUrl":
            case "onModelUpdateInProgress":
            case "inSelectionMode":
            case "logItemSelectedEvent":
            case "getPartnerInfoModelInternal":
            case "destroy":
            case "hasDisplayTime":
            case "removeDeletionListener":
            case "isStreamingAvailable":
            case "getSelectionCount":
            case "logDynamicItemSelect":
            case "shouldObscureAdultContentInternal":
            case "isCloudRecordingId":
            case "getDescription":
            case "gatherThumbsData":
            case "isAdult":
            case "getRecordingStartPosition":
            case "isMovie":
            case "addDeletionListener":
                return new Closure(this, field);
            // With handleProperties false the raw itemId field is returned, which may differ from
            // the value get_itemId computes.
            case "itemId":
                if (handleProperties)
                {
                    return this.get_itemId();
                }
                return this.itemId;
            case "mCopyProtectedExpiresSoon":
                return this.mCopyProtectedExpiresSoon;
            case "mInProgress":
                return this.mInProgress;
            case "mMyShowsItem":
                return this.mMyShowsItem;
            case "mExpiresSoon":
                return this.mExpiresSoon;
            case "mEpisodeGuideContent":
                return this.mEpisodeGuideContent;
            case "mIsVod":
                return this.mIsVod;
            case "mMixId":
                return this.mMixId;
            case "mActualEndTime":
                return this.mActualEndTime;
            case "mIndexListItem":
                return this.mIndexListItem;
            case "mIsPlayOnDeviceRequested":
                return this.mIsPlayOnDeviceRequested;
            case "mMiniContentViewModel":
                return this.mMiniContentViewModel;
            case "mHasDisplayStartTime":
                return this.mHasDisplayStartTime;
            case "mDvrGmtOffset":
                return this.mDvrGmtOffset;
            case "mChannelLogoUrl":
                return this.mChannelLogoUrl;
            case "mCollectionId":
                return this.mCollectionId;
            case "mSeasonInfo":
                return this.mSeasonInfo;
            case "mDevice":
                return this.mDevice;
            case "mIsDownload":
                return this.mIsDownload;
            case "mSort":
                return this.mSort;
            case "mIsOnePass":
                return this.mIsOnePass;
            case "mForceSoftBookmark":
                return this.mForceSoftBookmark;
            case "mIsSportsEvent":
                return this.mIsSportsEvent;
            case "mIsAdult":
                return this.mIsAdult;
            case "mListItemModelChangeListener":
                return this.mListItemModelChangeListener;
            case "mPartnerInfoModel":
                return this.mPartnerInfoModel;
            case "mInfoCardModel":
                return this.mInfoCardModel;
            case "mActionListModel":
                return this.mActionListModel;
            case "mScheduledStartTime":
                return this.mScheduledStartTime;
            case "mActualStartTime":
                return this.mActualStartTime;
            case "mCopyProtectedExpired":
                return this.mCopyProtectedExpired;
            case "mContentViewModel":
                return this.mContentViewModel;
            case "mScheduledEndTime":
                return this.mScheduledEndTime;
            case "mExpired":
                return this.mExpired;
            case "mIsSuggestion":
                return this.mIsSuggestion;
            case "mIsPartialRecording":
                return this.mIsPartialRecording;
            case "mQuickPlayListener":
                return this.mQuickPlayListener;
            case "mViewType":
                return this.mViewType;
            case "mTitleModel":
                return this.mTitleModel;
            case "mKeepForever":
                return this.mKeepForever;
            case "mSelectionDelegate":
                return this.mSelectionDelegate;
            default:
                break;
        }
        
        return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
    }
    
    
    /**
     * Numeric lookup for the six double or int fields, returned as double. For example,
     * mIndexListItem 3 comes back as 3.0; other names go to the superclass.
     */
    @Override @SuppressWarnings(value={"unchecked", "rawtypes"})  public double __hx_getField_f(java.lang.String field, boolean throwErrors, boolean handleProperties)
    {
        switch (field)
        {
            case "mActualEndTime":
                return this.mActualEndTime;
            case "mIndexListItem":
                return this.mIndexListItem;
            case "mDvrGmtOffset":
                return this.mDvrGmtOffset;
            case "mScheduledStartTime":
                return this.mScheduledStartTime;
            case "mActualStartTime":
                return this.mActualStartTime;
            case "mScheduledEndTime":
                return this.mScheduledEndTime;
            default:
                break;
        }
        
        return super.__hx_getField_f(field, throwErrors, handleProperties);
    }
    
    
    /**
     * Invokes a method by name, converting each positional argument to the parameter type. Void
     * methods return null, and unknown names go to the superclass.
     */
    @Override public java.lang.Object __hx_invokeField(java.lang.String field, Array args)
    {
        switch (field)
        {
            case "getTitleModel":
                return this.getTitleModel();
            case "getPlayedPercent":
                return this.getPlayedPercent();
            case "getInfoCardModel":
                return this.getInfoCardModel();
            case "createSeasonInfo":
                this.createSeasonInfo();
                return null;
            case "getStatusIndicator":
                return this.getStatusIndicator();
            case "getOriginalAirDate":
                return this.getOriginalAirDate();
            case "isOnePass":
                return this.isOnePass();
            case "createOnePassFolderChildModel":
                return this.createOnePassFolderChildModel((IOnePassFolderModelListener) args.__get(0),
                        haxe.lang.Runtime.toBool(args.__get(1)), (OnePassSort) args.__get(2));
            case "getFilteredOnDemandAvailability":
                return this.getFilteredOnDemandAvailability();
            case "onModelChanged":
                this.onModelChanged();
                return null;
            // These five names are dispatched through the runtime's slow call path instead of a
            // direct call.
            case "getId":
            case "getPosition":
            case "getSelectableItemUniqueId":
            case "getSelectionCount":
            case "destroy":
                return haxe.lang.Runtime.slowCallField(this, field, args);
            case "getOffersFromOnDemandAvailability":
                return this.getOffersFromOnDemandAvailability((Array) args.__get(0));
            case "onContentDeleted":
                this.onContentDeleted();
                return null;
            case "getPartnerInfoModel":
                return this.getPartnerInfoModel();
            case "createCollectionContentViewModelImplInternal":
                return this.createCollectionContentViewModelImplInternal((Collection) args.__get(0));
            case "createContentViewModelForMsi":
                return this.createContentViewModelForMsi((MyShowsItem) args.__get(0));
            case "buildImageUrl":
                return this.buildImageUrl(haxe.lang.Runtime.toString(args.__get(0)), (ITrioObject) args.__get(1),
                        haxe.lang.Runtime.toInt(args.__get(2)), haxe.lang.Runtime.toInt(args.__get(3)));
            case "buildFallbackImageUrls":
                return this.buildFallbackImageUrls(haxe.lang.Runtime.toString(args.__get(0)), (ITrioObject) args.__get(1),
                        haxe.lang.Runtime.toInt(args.__get(2)), haxe.lang.Runtime.toInt(args.__get(3)));
            case "isTeam":
                return this.isTeam();
            case "getFolderType":
                return this.getFolderType();
            case "setSelected":
                this.setSelected(haxe.lang.Runtime.toBool(args.__get(0)));
                return null;
            case "getQuickWatchOnDeviceAction":
                return this.getQuickWatchOnDeviceAction((ContentViewModel) args.__get(0),
                        haxe.lang.Runtime.toBool(args.__get(1)));
            case "createContentViewModel":
                return this.createContentViewModel((ContentDetailLevel) args.__get(0));
            case "createCloudContentViewModel":
                return this.createCloudContentViewModel();
            case "createImageInfoFromMsi":
                return this.createImageInfoFromMsi((MyShowsItem) args.__get(0), haxe.lang.Runtime.toInt(args.__get(1)),
                        haxe.lang.Runtime.toInt(args.__get(2)), haxe.lang.Runtime.toBool(args.__get(3)),
                        haxe.lang.Runtime.toBool(args.__get(4)), haxe.lang.Runtime.toDouble(args.__get(5)));
            case "buildAtmosphericImageUrlForHydraDIGWithId":
                return this.buildAtmosphericImageUrlForHydraDIGWithId(haxe.lang.Runtime.toString(args.__get(0)),
                        (Id) args.__get(1), haxe.lang.Runtime.toInt(args.__get(2)),
                        haxe.lang.Runtime.toInt(args.__get(3)), haxe.lang.Runtime.toBool(args.__get(4)));
            case "getOnePassFolderChildModel":
                return this.getOnePassFolderChildModel((IOnePassFolderModelListener) args.__get(0),
                        haxe.lang.Runtime.toBool(args.__get(1)), (OnePassSort) args.__get(2));
            case "getChannelLogoUrl":
                return this.getChannelLogoUrl(haxe.lang.Runtime.toInt(args.__get(0)), haxe.lang.Runtime.toInt(args.__get(1)));
            case "isAdSkip":
                return this.isAdSkip();
            case "activateSingleItemFolderMode":
                this.activateSingleItemFolderMode(haxe.lang.Runtime.toBool(args.__get(0)));
                return null;
            case "isFolder":
                return this.isFolder();
            case "getBroadbandOfferUrls":
                return this.getBroadbandOfferUrls(haxe.lang.Runtime.toInt(args.__get(0)), haxe.lang.Runtime.toInt(args.__get(1)));
            case "getFolderCount":
                return this.getFolderCount();
            case "getParentListModel":
                return this.getParentListModel();
            case "getChannelLogoUrlFromDevice":
                return this.getChannelLogoUrlFromDevice(haxe.lang.Runtime.toInt(args.__get(0)),
                        haxe.lang.Runtime.toInt(args.__get(1)), haxe.lang.Runtime.toInt(args.__get(2)));
            case "createMyShowsChildListModel":
                return this.createMyShowsChildListModel();
            case "notifyItemModelChanged":
                this.notifyItemModelChanged();
                return null;
            case "getRecordingEndPosition":
                return this.getRecordingEndPosition();
            case "isSeries":
                return this.isSeries();
            case "setThumbsModelListener":
                this.setThumbsModelListener((IThumbsModelListener) args.__get(0));
                return null;
            case "hasMyShowsItemTitle":
                return this.hasMyShowsItemTitle();
            case "hasRecording":
                return this.hasRecording();
            case "isRecordingId":
                return this.isRecordingId((Id) args.__get(0));
            case "onModelStarted":
                this.onModelStarted(haxe.lang.Runtime.toBool(args.__get(0)));
                return null;
            case "hasFolderCount":
                return this.hasFolderCount();
            case "getSubtitle":
                return this.getSubtitle();
            case "getHydraContentViewModel":
                return this.getHydraContentViewModel();
            case "isNew":
                return this.isNew();
            case "hasTitle":
                return this.hasTitle();
            case "expressDelete":
                this.expressDelete();
                return null;
            case "getSeasonInfo":
                return this.getSeasonInfo();
            case "getInfoCardModelInternal":
                return this.getInfoCardModelInternal((ContentViewModel) args.__get(0));
            case "getIfYouLikeThisModelInternal":
                return this.getIfYouLikeThisModelInternal((Id) args.__get(0));
            case "clearContentViewModel":
                this.clearContentViewModel();
                return null;
            case "playOnDevice":
                this.playOnDevice((IStreamingFlowListener) args.__get(0),
                        (ISideLoadingActionFlowListener) args.__get(1), (IQuickPlayListener) args.__get(2));
                return null;
            case "isSelected":
                return this.isSelected();
            case "getFallbackImageUrl":
                return this.getFallbackImageUrl(haxe.lang.Runtime.toInt(args.__get(0)), haxe.lang.Runtime.toInt(args.__get(1)));
            case "hasPlayedPercent":
                return this.hasPlayedPercent();
            case "createCollectionContentViewModel":
                return this.createCollectionContentViewModel();
            case "shouldObscureAdultContent":
                return this.shouldObscureAdultContent();
            case "getCollectionTitle":
                return this.getCollectionTitle();
            case "createIfYouLikeThisModel":
                return this.createIfYouLikeThisModel();
            case "createExploreModelInternal":
                return this.createExploreModelInternal((Id) args.__get(0), (Id) args.__get(1), (Id) args.__get(2),
                        (Id) args.__get(3), (CollectionType) args.__get(4), haxe.lang.Runtime.toString(args.__get(5)),
                        haxe.lang.Runtime.toInt(args.__get(6)), args.__get(7), (Id) args.__get(8), (Id) args.__get(9),
                        args.__get(10), args.__get(11), args.__get(12), args.__get(13), (Id) args.__get(14),
                        args.__get(15));
            case "TESTONLY_hasActionListModel":
                return this.TESTONLY_hasActionListModel();
            case "hasOriginalAirDate":
                return this.hasOriginalAirDate();
            case "hasSubtitle":
                return this.hasSubtitle();
            case "getMyShowsChildListModel":
                return this.getMyShowsChildListModel();
            case "isSpecialFolder":
                return this.isSpecialFolder();
            case "get_itemId":
                return this.get_itemId();
            case "getActionListModel":
                return this.getActionListModel();
            case "isDeleted":
                return this.isDeleted();
            case "getDisplayTime":
                return this.getDisplayTime();
            case "createImageInfoFromContent":
                return this.createImageInfoFromContent((Content) args.__get(0), haxe.lang.Runtime.toInt(args.__get(1)),
                        haxe.lang.Runtime.toInt(args.__get(2)), haxe.lang.Runtime.toBool(args.__get(3)),
                        haxe.lang.Runtime.toBool(args.__get(4)), haxe.lang.Runtime.toDouble(args.__get(5)));
            case "onModelError":
                this.onModelError((ModelError) args.__get(0));
                return null;
            case "onModelReady":
                this.onModelReady();
                return null;
            case "getContentImageModel":
                return this.getContentImageModel(haxe.lang.Runtime.toInt(args.__get(0)),
                        haxe.lang.Runtime.toInt(args.__get(1)), haxe.lang.Runtime.toBool(args.__get(2)));
            case "hasSeasonInfo":
                return this.hasSeasonInfo();
            case "getImageUrl":
                return this.getImageUrl(haxe.lang.Runtime.toInt(args.__get(0)), haxe.lang.Runtime.toInt(args.__get(1)),
                        (ImageUrlType) args.__get(2));
            case "onModelUpdateInProgress":
                this.onModelUpdateInProgress();
                return null;
            case "inSelectionMode":
                return this.inSelectionMode();
            case "logItemSelectedEvent":
                this.logItemSelectedEvent();
                return null;
            case "getPartnerInfoModelInternal":
                return this.getPartnerInfoModelInternal((Array) args.__get(0), (Array) args.__get(1),
                        (Device) args.__get(2));
            case "hasDisplayTime":
                return this.hasDisplayTime();
            case "removeDeletionListener":
                this.removeDeletionListener((IDeletionListener) args.__get(0));
                return null;
            case "isStreamingAvailable":
                return this.isStreamingAvailable();
            case "logDynamicItemSelect":
                this.logDynamicItemSelect();
                return null;
            case "shouldObscureAdultContentInternal":
                return this.shouldObscureAdultContentInternal((ParentalControlObscureAdultContent) args.__get(0));
            case "isCloudRecordingId":
                return this.isCloudRecordingId((Id) args.__get(0));
            case "getDescription":
                return this.getDescription();
            case "gatherThumbsData":
                this.gatherThumbsData();
                return null;
            case "isAdult":
                return this.isAdult();
            case "getRecordingStartPosition":
                return this.getRecordingStartPosition();
            case "isMovie":
                return this.isMovie();
            case "addDeletionListener":
                this.addDeletionListener((IDeletionListener) args.__get(0));
                return null;
            default:
                break;
        }
        
        return super.__hx_invokeField(field, args);
    }
    
    
    /**
     * Converts the value to each field's type before storing it, but returns the value exactly as
     * passed in, not the converted one.
     */
    @Override public java.lang.Object __hx_setField(java.lang.String field, java.lang.Object value, boolean handleProperties)
    {
        switch (field)
        {
            case "mCopyProtectedExpiresSoon":
                this.mCopyProtectedExpiresSoon = haxe.lang.Runtime.toBool(value);
                return value;
            case "mInProgress":
                this.mInProgress = haxe.lang.Runtime.toBool(value);
                return value;
            case "mMyShowsItem":
                this.mMyShowsItem = (MyShowsItem) value;
                return value;
            case "mExpiresSoon":
                this.mExpiresSoon = haxe.lang.Runtime.toBool(value);
                return value;
            case "mEpisodeGuideContent":
                this.mEpisodeGuideContent = (EpisodeGuide1Content) value;
                return value;
            // Sets the raw itemId field directly; get_itemId ignores it and keeps reading the
            // guide.
            case "itemId":
                this.itemId = (Id) value;
                return value;
            case "mIsVod":
                this.mIsVod = haxe.lang.Runtime.toBool(value);
                return value;
            case "mMixId":
                this.mMixId = (Id) value;
                return value;
            case "mActualEndTime":
                this.mActualEndTime = haxe.lang.Runtime.toDouble(value);
                return value;
            case "mIndexListItem":
                this.mIndexListItem = haxe.lang.Runtime.toInt(value);
                return value;
            case "mIsPlayOnDeviceRequested":
                this.mIsPlayOnDeviceRequested = haxe.lang.Runtime.toBool(value);
                return value;
            case "mMiniContentViewModel":
                this.mMiniContentViewModel = (ContentViewModel) value;
                return value;
            case "mHasDisplayStartTime":
                this.mHasDisplayStartTime = haxe.lang.Runtime.toBool(value);
                return value;
            case "mDvrGmtOffset":
                this.mDvrGmtOffset = haxe.lang.Runtime.toDouble(value);
                return value;
            case "mChannelLogoUrl":
                this.mChannelLogoUrl = haxe.lang.Runtime.toString(value);
                return value;
            case "mCollectionId":
                this.mCollectionId = (Id) value;
                return value;
            case "mSeasonInfo":
                this.mSeasonInfo = (SeasonInfo) value;
                return value;
            case "mDevice":
                this.mDevice = (Device) value;
                return value;
            case "mIsDownload":
                this.mIsDownload = haxe.lang.Runtime.toBool(value);
                return value;
            case "mSort":
                this.mSort = (OnePassSort) value;
                return value;
            case "mIsOnePass":
                this.mIsOnePass = haxe.lang.Runtime.toBool(value);
                return value;
            case "mForceSoftBookmark":
                this.mForceSoftBookmark = haxe.lang.Runtime.toBool(value);
                return value;
            case "mIsSportsEvent":
                this.mIsSportsEvent = haxe.lang.Runtime.toBool(value);
                return value;
            case "mIsAdult":
                this.mIsAdult = haxe.lang.Runtime.toBool(value);
                return value;
            case "mListItemModelChangeListener":
                this.mListItemModelChangeListener = (ListItemModelChangeListener) value;
                return value;
            case "mPartnerInfoModel":
                this.mPartnerInfoModel = (PartnerInfoModel) value;
                return value;
            case "mInfoCardModel":
                this.mInfoCardModel = (InfoCardModel) value;
                return value;
            case "mActionListModel":
                this.mActionListModel = (ActionListModelImpl) value;
                return value;
            case "mScheduledStartTime":
                this.mScheduledStartTime = haxe.lang.Runtime.toDouble(value);
                return value;
            case "mActualStartTime":
                this.mActualStartTime = haxe.lang.Runtime.toDouble(value);
                return value;
            case "mCopyProtectedExpired":
                this.mCopyProtectedExpired = haxe.lang.Runtime.toBool(value);
                return value;
            case "mContentViewModel":
                this.mContentViewModel = (ContentViewModelInternal) value;
                return value;
            case "mScheduledEndTime":
                this.mScheduledEndTime = haxe.lang.Runtime.toDouble(value);
                return value;
            case "mExpired":
                this.mExpired = haxe.lang.Runtime.toBool(value);
                return value;
            case "mIsSuggestion":
                this.mIsSuggestion = haxe.lang.Runtime.toBool(value);
                return value;
            case "mIsPartialRecording":
                this.mIsPartialRecording = haxe.lang.Runtime.toBool(value);
                return value;
            case "mQuickPlayListener":
                this.mQuickPlayListener = (IQuickPlayListener) value;
                return value;
            case "mViewType":
                this.mViewType = (OnePassViewType) value;
                return value;
            case "mTitleModel":
                this.mTitleModel = (TivoTitleModelImpl) value;
                return value;
            case "mKeepForever":
                this.mKeepForever = haxe.lang.Runtime.toBool(value);
                return value;
            case "mSelectionDelegate":
                this.mSelectionDelegate = (ListItemSelectionDelegateInternal) value;
                return value;
            default:
                break;
        }
        
        return super.__hx_setField(field, value, handleProperties);
    }
    
    
    /**
     * Numeric assignment by name; mIndexListItem is cast to int, so 2.7 is stored as 2.
     */
    @Override @SuppressWarnings(value={"unchecked", "rawtypes"})  public double __hx_setField_f(java.lang.String field, double value, boolean handleProperties)
    {
        switch (field)
        {
            case "mActualEndTime":
                this.mActualEndTime = value;
                return value;
            case "mIndexListItem":
                this.mIndexListItem = ((int) (value) );
                return value;
            case "mDvrGmtOffset":
                this.mDvrGmtOffset = value;
                return value;
            case "mScheduledStartTime":
                this.mScheduledStartTime = value;
                return value;
            case "mActualStartTime":
                this.mActualStartTime = value;
                return value;
            case "mScheduledEndTime":
                this.mScheduledEndTime = value;
                return value;
            default:
                break;
        }
        
        return super.__hx_setField_f(field, value, handleProperties);
    }
    
    
    /**
     * Appends this class's field names before the superclass adds its own.
     */
    @Override public void __hx_getFields(Array<String> baseArr)
    {
        baseArr.push("mActualEndTime");
        baseArr.push("mActualStartTime");
        baseArr.push("mScheduledStartTime");
        baseArr.push("mScheduledEndTime");
        baseArr.push("mIsPartialRecording");
        baseArr.push("mMixId");
        baseArr.push("mIsVod");
        baseArr.push("mSort");
        baseArr.push("mViewType");
        baseArr.push("mListItemModelChangeListener");
        baseArr.push("mDevice");
        baseArr.push("mForceSoftBookmark");
        baseArr.push("mActionListModel");
        baseArr.push("mDvrGmtOffset");
        baseArr.push("mContentViewModel");
        baseArr.push("mTitleModel");
        baseArr.push("mPartnerInfoModel");
        baseArr.push("mCollectionId");
        baseArr.push("mChannelLogoUrl");
        baseArr.push("mSeasonInfo");
        baseArr.push("mHasDisplayStartTime");
        baseArr.push("mIsSportsEvent");
        baseArr.push("mIsOnePass");
        baseArr.push("mIsAdult");
        baseArr.push("mCopyProtectedExpiresSoon");
        baseArr.push("mCopyProtectedExpired");
        baseArr.push("mKeepForever");
        baseArr.push("mExpiresSoon");
        baseArr.push("mExpired");
        baseArr.push("mIsSuggestion");
        baseArr.push("mIsDownload");
        baseArr.push("mInProgress");
        baseArr.push("mIsPlayOnDeviceRequested");
        baseArr.push("mQuickPlayListener");
        baseArr.push("mMiniContentViewModel");
        baseArr.push("mInfoCardModel");
        baseArr.push("mIndexListItem");
        baseArr.push("mMyShowsItem");
        baseArr.push("mEpisodeGuideContent");
        baseArr.push("mSelectionDelegate");
        baseArr.push("itemId");
        super.__hx_getFields(baseArr);
    }
    
    
    /**
     * Position in the list as given to the constructor; getPosition returns it.
     */
    public int mIndexListItem;
    
    /**
     * The four recording times are epoch milliseconds from the item's timestamps. Each is 0.0 when
     * the item or that timestamp is missing, and only the two recording position methods read
     * them.
     */
    public double mActualEndTime;
    
    public double mActualStartTime;
    
    public double mScheduledStartTime;
    
    public double mScheduledEndTime;
    
    /**
     * Set by the PARTIAL_RECORDING attribute; the recording position methods return 0.0 and 1.0
     * unless it is true.
     */
    public boolean mIsPartialRecording;
    
    public com.torvatro.core.trio.Id mMixId;
    
    /**
     * Selects the walled-garden path in createContentViewModel and is passed to the limited model.
     */
    public boolean mIsVod;
    
    public com.torvatro.uimodels.model.myshows.OnePassSort mSort;
    
    public com.torvatro.uimodels.model.myshows.OnePassViewType mViewType;
    
    public com.torvatro.uimodels.model.ListItemModelChangeListener mListItemModelChangeListener;
    
    /**
     * Current device at construction; may be null, and offset, logo, image and notification code
     * all read it.
     */
    public com.torvatro.shared.util.Device mDevice;
    
    /**
     * Constructor flag, combined with the played status in createContentViewModel before it
     * reaches the program model.
     */
    public boolean mForceSoftBookmark;
    
    /**
     * Built lazily by getActionListModel and cleared by destroy.
     */
    public com.torvatro.uimodels.model.contentmodel.ActionListModelImpl mActionListModel;
    
    /**
     * DVR time offset in milliseconds, 0.0 without a device; added to display and air-date times
     * and passed to image factories.
     */
    public double mDvrGmtOffset;
    
    /**
     * Last model installed by createContentViewModel, createCloudContentViewModel or
     * createCollectionContentViewModel; clearContentViewModel destroys it.
     */
    public com.torvatro.uimodels.model.contentmodel.ContentViewModelInternal mContentViewModel;
    
    public com.torvatro.uimodels.common.TivoTitleModelImpl mTitleModel;
    
    public com.torvatro.uimodels.model.contentmodel.PartnerInfoModel mPartnerInfoModel;
    
    public com.torvatro.core.trio.Id mCollectionId;
    
    /**
     * Cached channel logo URL; stays null until getChannelLogoUrl finds a channel.
     */
    public java.lang.String mChannelLogoUrl;
    
    /**
     * Null unless createSeasonInfo had an episode count or an air date to work from.
     */
    public com.torvatro.uimodels.model.SeasonInfo mSeasonInfo;
    
    /**
     * When true, hasDisplayTime answers true without looking at the guide.
     */
    public boolean mHasDisplayStartTime;
    
    public boolean mIsSportsEvent;
    
    public boolean mIsOnePass;
    
    public boolean mIsAdult;
    
    public boolean mCopyProtectedExpiresSoon;
    
    public boolean mCopyProtectedExpired;
    
    public boolean mKeepForever;
    
    public boolean mExpiresSoon;
    
    public boolean mExpired;
    
    public boolean mIsSuggestion;
    
    public boolean mIsDownload;
    
    public boolean mInProgress;
    
    /**
     * True between playOnDevice and the next onModelReady.
     */
    public boolean mIsPlayOnDeviceRequested;
    
    /**
     * Receives quick-play success or error; destroy drops it.
     */
    public com.torvatro.uimodels.model.myshows.IQuickPlayListener mQuickPlayListener;
    
    /**
     * Model owned by the play-on-device flow; destroyed on the next playOnDevice or in destroy.
     */
    public com.torvatro.uimodels.model.contentmodel.ContentViewModel mMiniContentViewModel;
    
    /**
     * Cached info card, built on the first getInfoCardModel call.
     */
    public com.torvatro.uimodels.model.infocard.InfoCardModel mInfoCardModel;
    
    /**
     * First MyShowsItem of the guide, or null; most getters branch on whether it is set.
     */
    public com.torvatro.core.trio.MyShowsItem mMyShowsItem;
    
    /**
     * Required guide content; the constructor reports a failure when it is null, and most getters
     * use it without checking.
     */
    public com.torvatro.core.trio.EpisodeGuide1Content mEpisodeGuideContent;
    
    /**
     * Holds the selection state; selection queries and changes are forwarded to it.
     */
    public com.torvatro.uimodels.model.ListItemSelectionDelegateInternal mSelectionDelegate;
    
    /**
     * Raw backing slot for the itemId property; only the reflection setter writes it.
     */
    public com.torvatro.core.trio.Id itemId;
    
    
}
