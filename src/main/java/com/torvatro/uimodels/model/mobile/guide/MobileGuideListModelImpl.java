/*
 * Backs a mobile TV guide list: a paged list of channel rows, each row holding the programs that
 * fall inside a time window, together with the time-slot navigation and channel selection that
 * drive it. Loading runs in two stages. First, startChannelSearch sends a ChannelSearch, and its
 * answer fills mChannelNumberIndexMap (channel number string to row index). Then, once the device
 * settings model is ready, startGridRowSearch starts the base list, whose onCreateMinder pages
 * GridRowSearch results between queryStartTime and queryEndTime. guideTime, the guide range and
 * the query window are kept without the DVR offset: the offset is added to times sent to the
 * time-change listener and removed from times entering through setDateAndTime. Scrolling, date
 * changes and offset changes all lead to restartForNewTimeSlot, which resets the query and
 * refetches the current rows.
 */
package com.torvatro.uimodels.model.mobile.guide;

import com.torvatro.core.dependencyvalues.RuntimeValues;
import com.torvatro.core.ds.DateUtilities;
import com.torvatro.core.queryminders.IResultSetMinder;
import com.torvatro.core.queryminders.QueryMinderFactory;
import com.torvatro.core.queryminders.QueryMinderFailureType;
import com.torvatro.core.querypatterns.IQueryHeaders;
import com.torvatro.core.querypatterns.IQueryPattern;
import com.torvatro.core.querypatterns.IQueryQuestionAnswer;
import com.torvatro.core.trio.Channel;
import com.torvatro.core.trio.ChannelIdentifier;
import com.torvatro.core.trio.ChannelList;
import com.torvatro.core.trio.ChannelNumber;
import com.torvatro.core.trio.ChannelSearch;
import com.torvatro.core.trio.GridRow;
import com.torvatro.core.trio.GridRowSearch;
import com.torvatro.core.trio.ITrioObject;
import com.torvatro.core.trio.Id;
import com.torvatro.core.trio.StreamingCapability;
import com.torvatro.core.trio.StreamingConnectionType;
import com.torvatro.core.trio.StreamingDeviceType;
import com.torvatro.core.trio.TrioError;
import com.torvatro.core.trio.WhatsOn;
import com.torvatro.core.trio.WhatsOnList;
import com.torvatro.core.trio.mindrpc.QueryProperties;
import com.torvatro.core.util.Asserts;
import com.torvatro.core.util.CoreThread;
import com.torvatro.core.util.LogLevel;
import com.torvatro.core.util.Logger;
import com.torvatro.core.util.StringExtensions;
import com.torvatro.shared.common.ModelError;
import com.torvatro.shared.util.CurrentDevice;
import com.torvatro.shared.util.IGlobalInfoListener;
import com.torvatro.shared.util.MindVersionCheck;
import com.torvatro.shared.util.MonitoringQueryModelListener;
import com.torvatro.shared.util.MonitoringQueryType;
import com.torvatro.shared.util.RuntimeValueEnum;
import com.torvatro.shim.IModelShimLoader;
import com.torvatro.shim.net.ShimUtil;
import com.torvatro.uimodels.CoreImpl;
import com.torvatro.uimodels.common.ISharedPreferences;
import com.torvatro.uimodels.common.ISharedPreferencesInternal;
import com.torvatro.uimodels.common.SignInDiagnosticLogger;
import com.torvatro.uimodels.common.SignInRequestEnum;
import com.torvatro.uimodels.model.DeviceInternal;
import com.torvatro.uimodels.model.FetchWindow;
import com.torvatro.uimodels.model.IModelListener;
import com.torvatro.uimodels.model.ListItemModel;
import com.torvatro.uimodels.model.ListModelBaseImpl;
import com.torvatro.uimodels.model.ModelFactory;
import com.torvatro.uimodels.model.UserAccountInfoImpl;
import com.torvatro.uimodels.model.channel.ChannelItemModel;
import com.torvatro.uimodels.model.channel.ChannelItemModelImpl;
import com.torvatro.uimodels.model.channel.ChannelNumberSerialized;
import com.torvatro.uimodels.model.channel.StationModelImpl;
import com.torvatro.uimodels.model.channelsearch.ChannelSearchListModel;
import com.torvatro.uimodels.model.channelsearch.ChannelSearchListModelImpl;
import com.torvatro.uimodels.model.channelsearch.ChannelSelector;
import com.torvatro.uimodels.model.guide.GuideChannelFilterType;
import com.torvatro.uimodels.model.parentalcontrol.IParentalControlResponseListener;
import com.torvatro.uimodels.model.parentalcontrol.ParentalControlsSettingsResponse;
import com.torvatro.uimodels.model.settings.ISettingsModelListener;
import com.torvatro.uimodels.model.settings.SettingsModel;
import com.torvatro.uimodels.model.settings.SettingsModelImpl;
import com.torvatro.uimodels.stream.IStreamingFlowListener;
import com.torvatro.uimodels.utils.CommonRequestBuilder;
import com.torvatro.uimodels.utils.DeviceUtils;

import haxe.ds.StringMap;
import haxe.lang.Closure;
import haxe.lang.DynamicObject;
import haxe.lang.EmptyObject;
import haxe.root.Array;
import haxe.root.Date;

import java.util.GregorianCalendar;

public class MobileGuideListModelImpl extends ListModelBaseImpl implements IParentalControlResponseListener, ISettingsModelListener, IModelListener, IGlobalInfoListener, ChannelFilterChangeListener, MonitoringQueryModelListener, ChannelSelector, MobileGuideListModel
{
    /**
     * Tag passed as the second argument of every Logger call in this class. Several log messages
     * also begin with it, so those lines carry it twice.
     */
    public static String TAG = "MobileGuideListModelImpl";

    /**
     * Full constructor. The base class is built with the empty marker, and the real setup then
     * runs in the static initializer below, which uses the filter model's current filter when
     * filter is null.
     */
    public MobileGuideListModelImpl(GuideChannelFilterType filter) {
        super(EmptyObject.EMPTY);
        MobileGuideListModelImpl.__hx_ctor_com_torvatro_uimodels_model_mobile_guide_MobileGuideListModelImpl(this, filter);
    }

    /**
     * Bare constructor used by __hx_createEmpty. It runs none of the initializer, so the timing
     * constants stay 0 and the instance reference fields stay null until set some other way.
     */
    public MobileGuideListModelImpl(EmptyObject empty) {
        super(EmptyObject.EMPTY);
    }

    /**
     * Reflective factory that returns an instance with no setup, through the bare constructor.
     */
    public static Object __hx_createEmpty() {
        return new MobileGuideListModelImpl(EmptyObject.EMPTY);
    }

    /**
     * Reflective factory. The first array element is cast to the filter and handed to the full
     * constructor, so a null element falls back to the filter model's current filter.
     */
    public static Object __hx_create(Array arr) {
        return new MobileGuideListModelImpl(((GuideChannelFilterType) (arr.__get(0)) ));
    }

    /**
     * Shared setup behind the full constructor. Fields are reset and the timing constants set
     * before the base list initializer runs. TIME_SLOT_WIDTH is 120000 * 15 = 1,800,000 ms (30
     * minutes), VERTICAL_SCROLL_WIDTH equals one slot, and HORIZONTAL_SCROLL_WIDTH, at 7,200,000
     * ms, spans four slots. guideTime is set whether or not a device exists. The guide range,
     * query window, offset, listeners and filter model are set only when a device exists.
     */
    public static void __hx_ctor_com_torvatro_uimodels_model_mobile_guide_MobileGuideListModelImpl(MobileGuideListModelImpl model, GuideChannelFilterType initialFilter) {
        model.mStationIds = null;
        model.mSelectedChannelNumber = null;
        model.mIsChannelSelected = false;
        model.mChannelFilterModel = null;
        model.mGuideScheduleListModel = null;
        model.mUpdateChannelWithWhatsOn = false;
        model.mIsHorizontalScrolling = false;
        model.LAST_SELECTED_CHANNEL = "LastSelectedChannel";
        model.TIME_SLOT_WIDTH = ((double) (120000) * (double) 15 );
        model.VERTICAL_SCROLL_WIDTH = 1.8E06;
        model.HORIZONTAL_SCROLL_WIDTH = 7.2E06;
        ListModelBaseImpl.__hx_ctor_com_torvatro_uimodels_model_ListModelBaseImpl(model);
        // Without a current device, INTERNAL_fail is reported and the device branch below is
        // skipped, leaving mDevice null. onCreateMinder then returns no minder, and
        // startChannelSearch reports an empty list.
        if ( ! ( CoreImpl.getInstanceInternal().getDeviceManagerInternal().hasCurrentDevice() ) ) {
            Asserts.INTERNAL_fail(false, false, "CoreImpl.getInstanceInternal().getDeviceManagerInternal().hasCurrentDevice()", ("" + ( ( MobileGuideListModelImpl.TAG )) + "Device is null"), new DynamicObject(new String[]{ "className", "fileName", "methodName" }, new Object[]{ "com.torvatro.uimodels.model.mobile.guide.MobileGuideListModelImpl", "MobileGuideListModelImpl.hx", "new" }, new String[]{ "lineNumber" }, new double[]{ 130 }));
        }
        // When the Date has no local calendar, one is rebuilt from the UTC calendar's milliseconds
        // so that getTimeInMillis below has a value. resumeGuide repeats the same step.
        Date nowTime = DateUtilities.getNowTime();
        if ( ( nowTime.calendar == null ) ) {
            nowTime.calendar = new GregorianCalendar();
            nowTime.calendar.setTimeInMillis(nowTime.utcCalendar.getTimeInMillis());
        }
        
        // Epoch milliseconds of the moment the guide shows. The slot arithmetic in the rest of the
        // class starts from this value.
        model.guideTime = haxe.lang.Runtime.toDouble(nowTime.calendar.getTimeInMillis());
        if ( CoreImpl.getInstanceInternal().getDeviceManagerInternal().hasCurrentDevice() ) {
            model.mDevice = CoreImpl.getInstanceInternal().getDeviceManagerInternal().getCurrentDeviceInternal();
            double minTime = model.mDevice.getGuideStartTime();
            double maxtime = model.mDevice.getGuideEndTime();
            double slotWidth = model.TIME_SLOT_WIDTH;
            // Snap the guide range and the query window to whole time slots
            model.mMinGuideTime = ( minTime - (minTime % slotWidth) );
            model.mMaxGuideTime = ( maxtime - (maxtime % slotWidth) );
            // Example: guideTime 5,000,000 gives 5,000,000 % 1,800,000 = 1,400,000. queryStartTime
            // is then 3,600,000 and queryEndTime is 3,600,000 + 7,200,000 = 10,800,000, a
            // four-slot window that starts at the slot containing now.
            model.queryStartTime = ( model.guideTime - (model.guideTime % slotWidth) );
            model.queryEndTime = ( model.queryStartTime + model.HORIZONTAL_SCROLL_WIDTH );
            // The DVR offset is kept apart from guideTime. It is added to times sent to
            // IMobileGuideTimeChangedListener and subtracted from times passed into
            // setDateAndTime.
            model.mDvrGmtOffset = model.mDevice.getDvrTimeOffsetMilliseconds();
            // These two registrations deliver WhatsOn responses to
            // updateWithMonitoringQueryResponse and extra global info to globalExtraInfoReady.
            // updateDevice moves them to a new device, and onDestroy removes them.
            model.mDevice.getGlobalMonitoringQueryModel().addMonitorQueryListener(MonitoringQueryType.WHATS_ON, model);
            model.mDevice.addGlobalInfoListener(model);
            // The filter model receives this object, which implements ChannelFilterChangeListener
            // through onChannelFilterChange. updateDevice and onDestroy destroy it.
            model.mChannelFilterModel = new ChannelFilterModelImpl(model.mDevice, model);
            model.mGuideChannelFilterType = ( (( initialFilter == null )) ? (model.mChannelFilterModel.getCurrentFilter()) : (initialFilter) );
            // Parental control responses are listened for only when the global settings show
            // device-level parental controls. onDestroy checks the same setting before removing
            // the listener.
            if ( ModelFactory.getGlobalSettingsModel().shouldShowDeviceLevelParentalControlSettings() ) {
                ModelFactory.createParentalControlsSettingsModel().addResponseListener(model);
            }
            
        }
        
    }

    /**
     * Station ids that restrict requests to streamable stations. createStreamableStationIdList
     * fills it, and buildChannelSearchRequest and onDestroy clear it. Both the ChannelSearch
     * builder and the GridRowSearch builder receive it, null when unset.
     */
    public Array<Id> mStationIds;
    public IStreamingFlowListener mStreamingFlowListener;
    /**
     * Pending ChannelSearch question whose response handleChannelResponse and handleErrorResponse
     * read. This class never assigns it directly, only through __hx_setField. onDestroy detaches
     * both handlers from its signals and destroys it.
     */
    public IQueryQuestionAnswer mChannelSearchQuery;
    public ChannelSearchListModelImpl mChannelSearchModel;
    /**
     * Channel number string of the row to select. It is compared with ChannelNumber.toString()
     * values and used as a key into mChannelNumberIndexMap.
     */
    public String mSelectedChannelNumber;
    /**
     * Maps each channel's number string to its row position in the ChannelSearch result, so
     * channels A, B and C at positions 0, 1 and 2 map to 0, 1 and 2. It is null from the start of
     * a search until a ChannelList arrives, which keeps startGridRowSearch and channel selection
     * idle. When two channels share a number string, the later index replaces the earlier one.
     */
    public StringMap<Object> mChannelNumberIndexMap;
    /**
     * Set once the selection for the current load has been applied, so that onItemsReady stops
     * reselecting as later pages arrive. setGuideChannelFilter, startGridRowSearch, selectChannel
     * and the WhatsOn update clear it.
     */
    public boolean mIsChannelSelected;
    /**
     * Filter used when building requests. setGuideChannelFilter changes only this field, while
     * getCurrentChannelFilter and isChannelAvailableForCurrentFilter read the filter model
     * instead.
     */
    public GuideChannelFilterType mGuideChannelFilterType;
    public ChannelFilterModelImpl mChannelFilterModel;
    public MobileGuideChannelFilterListener mChannelFilterListener;
    public MobileGuideScheduleListModelImpl mGuideScheduleListModel;
    /**
     * Device guide range, snapped down to whole slots. setDateAndTime and globalExtraInfoReady
     * clamp guideTime into it, and the scroll methods refuse to leave it.
     */
    public double mMaxGuideTime;
    public double mMinGuideTime;
    public double guideTime;
    /**
     * GridRowSearch window read by onCreateMinder. It spans four slots after a date change or
     * horizontal scroll and is narrowed to one slot by setCurrentWindow after a vertical move.
     */
    public double queryEndTime;
    public double queryStartTime;
    public double mDvrGmtOffset;
    public DeviceInternal mDevice;
    public double HORIZONTAL_SCROLL_WIDTH;
    public double VERTICAL_SCROLL_WIDTH;
    public double TIME_SLOT_WIDTH;
    /**
     * Receiver of slot changes and of the valid range. scrollLeft and scrollRight assert that it
     * is set, and restartForNewTimeSlot skips its notification when it is null.
     */
    public IMobileGuideTimeChangedListener mGuideTimeChangeListener;
    /**
     * True while the initial channel is still unknown and should come from the next WhatsOn
     * response. getInitialChannelNumber sets it, and it is cleared once a WhatsOn channel is found
     * in the lineup.
     */
    public boolean mUpdateChannelWithWhatsOn;
    /**
     * Set by scrollLeft and scrollRight. It is cleared by setCurrentWindow when the first visible
     * row moves away from mCurrentFirstVisibleItem.
     */
    public boolean mIsHorizontalScrolling;
    /**
     * fetchLow of the first current window, recorded at the moment of a horizontal scroll and used
     * to detect the next vertical scroll.
     */
    public int mCurrentFirstVisibleItem;
    /**
     * Key string set in the initializer. It can be read and written by name through the reflective
     * accessors.
     */
    public String LAST_SELECTED_CHANNEL;

    /**
     * Only notifies the start and begins the channel search. The base list's own start waits for
     * startGridRowSearch, after the lineup and settings are known.
     */
    @Override
    public void start() {
        this.notifyStarted(false);
        this.startChannelSearch();
    }

    /**
     * Turns a GridRow from the paged query into a row model. The model holds a channel model, the
     * row's program array and the DVR offset as a plain double, so existing rows keep the offset
     * they were built with. Any other object is logged with its JSON and yields a null row.
     */
    @Override
    public ListItemModel onCreateListItem(Object itemData, int index) {
        if ( itemData instanceof GridRow ) {
            GridRow gridRow = ((GridRow) (itemData) );
            // auditGetValue is called on the descriptor before most Trio field reads in this
            // class. It receives whether the field was read before and whether it exists, and the
            // actual read is the get that follows.
            gridRow.mDescriptor.auditGetValue(116, gridRow.mHasCalled.exists(116), gridRow.mFields.exists(116));
            ChannelItemModelImpl channelModel;
            // A row without a channel still gets a model. A placeholder channel is built with
            // ChannelNumber(0, 0) and the strings "Unknown" and "UNKNOWN" in two other fields, so
            // a row model is returned rather than null.
            if ( ( ((Channel) (gridRow.mFields.get(116) )) == null ) ) {
                haxe.lang.Runtime.callField(Logger.get(), "log", new Array<Object>(new Object[]{LogLevel.ERROR, MobileGuideListModelImpl.TAG, "gridRow channel object is null. it should not be. manufacture unknown channel"}));
                Channel channel = Channel.create();
                ChannelNumber channelNumbersss = new ChannelNumber(0, 0);
                {
                    channel.mDescriptor.auditSetValue(185, channelNumbersss);
                    channel.mFields.set(185, channelNumbersss);
                    
                }
                
                channel.mDescriptor.auditSetValue(178, "Unknown");
                channel.mFields.set(178, "Unknown");
                channel.mDescriptor.auditSetValue(153, "UNKNOWN");
                channel.mFields.set(153, "UNKNOWN");
                channelModel = new ChannelItemModelImpl(channel, null, null);
            }
            else {
                gridRow.mDescriptor.auditGetValue(116, gridRow.mHasCalled.exists(116), gridRow.mFields.exists(116));
                channelModel = new ChannelItemModelImpl(((Channel) (gridRow.mFields.get(116) )), null, null);
            }
            
            gridRow.mDescriptor.auditGetValue(1262, gridRow.mHasCalled.exists(1262), gridRow.mFields.exists(1262));
            return new MobileGuideListItemModelImpl(this, channelModel, ((Array) (gridRow.mFields.get(1262) )), this.mDvrGmtOffset);
        }
        else {
            // A non-GridRow result is logged twice, the second time as JSON through a cast to
            // ITrioObject, and no row model is produced.
            haxe.lang.Runtime.callField(Logger.get(), "log", new Array<Object>(new Object[]{LogLevel.ERROR, MobileGuideListModelImpl.TAG, "Invalid response from GridRowSearch"}));
            haxe.lang.Runtime.callField(Logger.get(), "log", new Array<Object>(new Object[]{LogLevel.ERROR, MobileGuideListModelImpl.TAG, ("" + ("GridRowSearch response json: ") + ( ((ITrioObject) (itemData) )).toJsonString(null) )}));
            return null;
        }
        
    }

    /**
     * Builds the minder that pages GridRowSearch results. updateDevice runs first, so a switched
     * device is picked up before the request uses its body id; with no device, no minder is built.
     * Streaming connection, device type and capabilities are set only for the streamable filter
     * when the version check returns at most 28, and each is gated by its own runtime flag. Remote
     * headers are added when shouldForceToRemoteMind holds.
     */
    @Override
    public IResultSetMinder onCreateMinder() {
        this.updateDevice();
        if ( ( this.mDevice == null ) ) {
            return null;
        }
        
        GuideChannelFilterType currentFilter = this.mGuideChannelFilterType;
        IQueryHeaders headers = null;
        IModelShimLoader shimLoader = CoreImpl.getInstance().get_shimLoader();
        StreamingConnectionType streamingConnectionType = null;
        StreamingDeviceType streamingDeviceType = null;
        Array<StreamingCapability> streamingCapabilities = null;
        if ( ( ( currentFilter == GuideChannelFilterType.STREAMABLE_CHANNELS ) && ( ( MindVersionCheck.getVersion(null, null) <= 28 ) ) ) ) {
            if ( RuntimeValues.getBool(RuntimeValueEnum.PARTNER_CDN_LINEAR_STREAMING, null, null) ) {
                streamingDeviceType = ShimUtil.getStreamingDeviceTypeForUi();
                streamingConnectionType = ShimUtil.getStreamingConnectionType(shimLoader.getNetworkHelper());
            }
            
            if ( RuntimeValues.getBool(RuntimeValueEnum.SILVER_STREAK_STREAMING_ENABLED, null, null) ) {
                streamingCapabilities = this.getStreamingPermissions();
            }
            
        }
        
        // Entitlement enforcement stays false when CurrentDevice has no device.
        boolean requiresEnforcingEntitlements = false;
        if ( CurrentDevice.hasCurrentDevice() ) {
            requiresEnforcingEntitlements = CurrentDevice.get().requiresEnforcingEntitlements();
        }
        
        // The request carries the current query window, the filter, the station-omission setting
        // and the station id restriction built during the channel search.
        GridRowSearch gridRowSearch = CommonRequestBuilder.getMobileUnfilteredChannelProgramsRequest(new Id(this.mDevice.getBodyId()), this.queryEndTime, this.queryStartTime, currentFilter, streamingConnectionType, streamingDeviceType, streamingCapabilities, requiresEnforcingEntitlements, this.mDevice.shouldOmitChannelsWithNoStations(), this.mStationIds);
        if ( this.shouldForceToRemoteMind() ) {
            headers = DeviceUtils.getChannelProgramsQueryHeader(this.mDevice);
        }
        
        // Count/offset minder over the request, tagged with TAG and using the standard remote
        // query properties. headers stays null unless the search is forced remote.
        return QueryMinderFactory.get().createCountOffsetMinder(gridRowSearch, MobileGuideListModelImpl.TAG, headers, null, QueryProperties.STANDARD_REMOTE_QUERY, null, null);
    }

    /**
     * Returns null for any offset, so no cached row is offered to the base list.
     */
    @Override
    public Object onGetCacheData(int offset) {
        return null;
    }

    /**
     * After a horizontal scroll, the next window whose first row differs from
     * mCurrentFirstVisibleItem narrows the query to one slot starting at guideTime, resets the
     * query and clears the flag. Example: a scroll made at first row 20 leaves a later window at
     * offset 20 unchanged, while a window at offset 35 sets the query to guideTime through
     * guideTime + 1,800,000. The base class then handles the window in every case.
     */
    @Override
    public void setCurrentWindow(int offset, int count, boolean isBeginLoadNext) {
        if ( this.mIsHorizontalScrolling ) {
            if ( ( offset != this.mCurrentFirstVisibleItem ) ) {
                this.queryStartTime = this.guideTime;
                this.queryEndTime = this.queryStartTime + this.VERTICAL_SCROLL_WIDTH;
                this.resetQuery();
                this.mIsHorizontalScrolling = false;
            }
            
        }
        
        super.setCurrentWindow(offset, count, isBeginLoadNext);
    }

    /**
     * Base processing runs first, then the initial selection is applied once per load. The first
     * pass scans the delivered rows for a channel whose number string equals
     * mSelectedChannelNumber and selects its mapped index. If none matches, the second pass
     * selects the mapped index (0 without a selected number) when this batch starts at that
     * offset. For example, with selected index 12, a batch covering rows 0 to 9 neither contains
     * nor starts at row 12, so nothing is selected.
     */
    @Override
    public void onItemsReady(int offset, int count, Array items, Array ids) {
        super.onItemsReady(offset, count, items, ids);
        int selectedIndex = 0;
        if ( ( !(this.mIsChannelSelected) && ( this.mSelectedChannelNumber != null ) && ( this.mChannelNumberIndexMap != null ) ) ) {
            int length = items.length;
            int i = 0;
            while (( i < length )){
                GridRow gridRow = ((GridRow) (items.__get(i)) );
                i = ( i + 1 );
                gridRow.mDescriptor.auditGetValue(116, gridRow.mHasCalled.exists(116), gridRow.mFields.exists(116));
                boolean isSelectedChannel = false;
                if ( ( ((Channel) (gridRow.mFields.get(116) )) != null ) ) {
                    gridRow.mDescriptor.auditGetValue(116, gridRow.mHasCalled.exists(116), gridRow.mFields.exists(116));
                    Channel channel = ((Channel) (gridRow.mFields.get(116) ));
                    channel.mHasCalled.set(185, Boolean.valueOf(true));
                    if ( ( channel.mFields.get(185) != null ) ) {
                        gridRow.mDescriptor.auditGetValue(116, gridRow.mHasCalled.exists(116), gridRow.mFields.exists(116));
                        Channel rowChannel = ((Channel) (gridRow.mFields.get(116) ));
                        rowChannel.mDescriptor.auditGetValue(185, rowChannel.mHasCalled.exists(185), rowChannel.mFields.exists(185));
                        isSelectedChannel = haxe.lang.Runtime.valEq(((ChannelNumber) (rowChannel.mFields.get(185) )).toString(), this.mSelectedChannelNumber);
                    }
                    
                }
                
                if ( isSelectedChannel ) {
                    this.mIsChannelSelected = true;
                    // The index comes from the map rather than from i, because i counts within the
                    // batch, which starts at offset rather than at row 0.
                    this.setSelection(haxe.lang.Runtime.toInt(this.mChannelNumberIndexMap.get(this.mSelectedChannelNumber)));
                    return;
                }
                
            }
            
        }
        
        // Second pass: it handles batches that did not contain the selected channel, including the
        // case where no number is selected and row 0 is the default.
        if ( ( !(this.mIsChannelSelected) && ( this.mChannelNumberIndexMap != null ) ) ) {
            if ( ( this.mSelectedChannelNumber != null ) ) {
                selectedIndex = haxe.lang.Runtime.toInt(this.mChannelNumberIndexMap.get(this.mSelectedChannelNumber));
            }
            
            if ( ( offset == selectedIndex ) ) {
                this.mIsChannelSelected = true;
                this.setSelection(selectedIndex);
            }
            
        }
        
    }

    /**
     * Fills mStationIds from the device's StationModelImpl and reports whether the caller can go
     * on. It returns true after copying the streamable ids from a ready model, and also when the
     * station model is not a StationModelImpl, in which case the ids stay null. It returns false
     * after registering this object on a model that is not ready, so that onModelReady or
     * onModelError restarts the channel search later.
     */
    public boolean createStreamableStationIdList() {
        StationModelImpl stationModelImpl = null;
        if ( this.mDevice.getStationModel() instanceof StationModelImpl ) {
            stationModelImpl = ((StationModelImpl) (this.mDevice.getStationModel()) );
        }
        
        this.mStationIds = null;
        if ( ( stationModelImpl != null ) ) {
            if ( stationModelImpl.isModelReady() ) {
                this.mStationIds = stationModelImpl.getStreamableStationIds();
                return true;
            }
            else {
                haxe.lang.Runtime.callField(Logger.get(), "log", new Array<Object>(new Object[]{LogLevel.INFO, MobileGuideListModelImpl.TAG, "StationModel not ready, waiting for model to be ready"}));
                stationModelImpl.addListener(this);
                return false;
            }
            
        }
        
        return true;
    }

    /**
     * Builds the ChannelSearch for the current filter, or returns null when it cannot be sent yet.
     * Only the streamable filter changes the request. When the version check returns at most 28
     * and the search is not forced remote, it adds flag-gated streaming parameters. Otherwise it
     * needs the streamable station ids: it returns null while the station model loads, or after
     * reporting an empty list when there are none. It then uses the account's soft TSN in place of
     * the device body id.
     */
    public ChannelSearch buildChannelSearchRequest() {
        this.mStationIds = null;
        IModelShimLoader shimLoader = CoreImpl.getInstance().get_shimLoader();
        boolean shouldFallbackToDefaultChannelLineupInRequests = false;
        // The lineup fallback flag comes from the device manager's current device, which can
        // differ from mDevice until updateDevice runs. With no current device, the flag stays
        // false.
        if ( ( CoreImpl.getInstanceInternal().getDeviceManagerInternal().getCurrentDeviceInternal() != null ) ) {
            shouldFallbackToDefaultChannelLineupInRequests = CoreImpl.getInstanceInternal().getDeviceManagerInternal().getCurrentDeviceInternal().shouldFallbackToDefaultChannelLineupInRequests();
        }
        
        String softTsn = UserAccountInfoImpl.getInstance().getSoftTsn();
        String bodyId = this.mDevice.getBodyId();
        StreamingConnectionType streamingConnectionType = null;
        StreamingDeviceType streamingDeviceType = null;
        Array<StreamingCapability> streamingCapabilities = null;
        if ( ( this.mGuideChannelFilterType == GuideChannelFilterType.STREAMABLE_CHANNELS ) ) {
            if ( ( ( MindVersionCheck.getVersion(null, null) <= 28 ) && !(this.shouldForceToRemoteMind()) ) ) {
                if ( RuntimeValues.getBool(RuntimeValueEnum.PARTNER_CDN_LINEAR_STREAMING, null, null) ) {
                    streamingDeviceType = ShimUtil.getStreamingDeviceTypeForUi();
                    streamingConnectionType = ShimUtil.getStreamingConnectionType(shimLoader.getNetworkHelper());
                }
                
                if ( RuntimeValues.getBool(RuntimeValueEnum.SILVER_STREAK_STREAMING_ENABLED, null, null) ) {
                    streamingCapabilities = this.getStreamingPermissions();
                }
                
            }
            else if ( !(this.createStreamableStationIdList()) ) {
                haxe.lang.Runtime.callField(Logger.get(), "log", new Array<Object>(new Object[]{LogLevel.INFO, MobileGuideListModelImpl.TAG, "StationModel might not be ready, waiting for model to be ready"}));
                return null;
            }
            else {
                // A ready station model with no streamable ids ends the search here: the list is
                // told it is empty and no request is built.
                if ( ( ( this.mStationIds == null ) || ( ((Array) (this.mStationIds) ).length == 0 ) ) ) {
                    haxe.lang.Runtime.callField(Logger.get(), "log", new Array<Object>(new Object[]{LogLevel.INFO, MobileGuideListModelImpl.TAG, "Could not get stationId list"}));
                    if ( ( this.mListener != null ) ) {
                        this.mListener.onEmptyList();
                    }
                    
                    return null;
                }
                
                bodyId = softTsn;
            }
            
        }
        
        return CommonRequestBuilder.getGuideChannelSearchRequest(new Id(bodyId), this.mGuideChannelFilterType, streamingConnectionType, streamingDeviceType, streamingCapabilities, shouldFallbackToDefaultChannelLineupInRequests, this.mDevice.shouldOmitChannelsWithNoStations(), this.mStationIds);
    }

    /**
     * Restarts the lineup load. The map and count are cleared first, so selection and
     * startGridRowSearch wait for the new lineup and the default count reads 0. The request is
     * then built, the base list is stopped, and the request is handed to the core thread together
     * with this model. A null request with a device present does nothing further: either the
     * station model will call back into this method, or an empty list was already reported.
     */
    public void startChannelSearch() {
        this.mChannelNumberIndexMap = null;
        this.setDefaultCount(0);
        ChannelSearch channelSearch = null;
        if ( ( this.mDevice != null ) ) {
            channelSearch = this.buildChannelSearchRequest();
        }
        
        ChannelSearch channelListSearchRequest = channelSearch;
        super.stop();
        if ( ( ( channelListSearchRequest != null ) && ( this.mDevice != null ) ) ) {
            // The query is tracked for sign-in diagnostics here; its response is tracked in
            // handleChannelResponse or handleErrorResponse.
            SignInDiagnosticLogger.getInstance().trackQuery(SignInRequestEnum.CHANNEL_SEARCH(this.mGuideChannelFilterType));
            CoreThread.transferToCoreThread(new MobileGuideListModelImpl_startChannelSearch_949__Fun(channelListSearchRequest, this));
        }
        else if ( ( this.mDevice == null ) ) {
            haxe.lang.Runtime.callField(Logger.get(), "log", new Array<Object>(new Object[]{LogLevel.ERROR, MobileGuideListModelImpl.TAG, ("" + ( ( MobileGuideListModelImpl.TAG )) + "Unable to create channelSearch request")}));
            if ( ( this.mListener != null ) ) {
                this.mListener.onEmptyList();
            }
            
        }
        
    }

    /**
     * Handles the ChannelSearch answer, using only a ChannelList. Its channel array sets the
     * default count and fills mChannelNumberIndexMap, skipping channels without a number, which
     * still count as rows. With at least one channel it moves on to startGridRowSearch; with none
     * it reports an empty list. Example: three channels where the second has no number give a
     * count of 3 and map entries for indices 0 and 2.
     */
    public void handleChannelResponse() {
        SignInDiagnosticLogger.getInstance().trackResponse(SignInRequestEnum.CHANNEL_SEARCH(this.mGuideChannelFilterType));
        Object chnSearchRespo = this.mChannelSearchQuery.get_response();
        if ( chnSearchRespo instanceof ChannelList ) {
            haxe.lang.Runtime.callField(Logger.get(), "log", new Array<Object>(new Object[]{LogLevel.INFO, MobileGuideListModelImpl.TAG, ("" + ( ( MobileGuideListModelImpl.TAG )) + " Got a channelList for ChannelSearch.")}));
            ChannelList channelList = ((ChannelList) (chnSearchRespo) );
            channelList.mDescriptor.auditGetValue(116, channelList.mHasCalled.exists(116), channelList.mFields.exists(116));
            Array channels = ((Array) (channelList.mFields.get(116) ));
            this.mChannelNumberIndexMap = new StringMap<Object>();
            this.setDefaultCount(channels.length);
            if ( ( channels.length > 0 ) ) {
                int i = 0;
                while (( i < channels.length )){
                    Channel channel = ((Channel) (channels.__get(i)) );
                    channel.mHasCalled.set(185, Boolean.valueOf(true));
                    if ( ( channel.mFields.get(185) != null ) ) {
                        channel.mDescriptor.auditGetValue(185, channel.mHasCalled.exists(185), channel.mFields.exists(185));
                        String channelNumber = ((ChannelNumber) (channel.mFields.get(185) )).toString();
                        this.mChannelNumberIndexMap.set(channelNumber, i);
                    }
                    
                    i = ( i + 1 );
                }
                
                this.startGridRowSearch();
            }
            else if ( ( this.mListener != null ) ) {
                this.mListener.onEmptyList();
            }
            
        }
        
    }

    /**
     * Handles a failed ChannelSearch. The response is tracked and logged, and onEmptyList is sent
     * only when the response is a TrioError and a list listener exists.
     */
    public void handleErrorResponse() {
        SignInDiagnosticLogger.getInstance().trackResponse(SignInRequestEnum.CHANNEL_SEARCH(this.mGuideChannelFilterType));
        haxe.lang.Runtime.callField(Logger.get(), "log", new Array<Object>(new Object[]{LogLevel.ERROR, MobileGuideListModelImpl.TAG, ("" + ( ( MobileGuideListModelImpl.TAG )) + " Error in channelllist ")}));
        if ( ( ( ( ( this.mChannelSearchQuery != null ) && ( this.mChannelSearchQuery.get_response() != null ) ) ) && ( this.mChannelSearchQuery.get_response() instanceof TrioError ) ) ) {
            TrioError error = ((TrioError) (this.mChannelSearchQuery.get_response()) );
            if ( ( this.mListener != null ) ) {
                haxe.lang.Runtime.callField(Logger.get(), "log", new Array<Object>(new Object[]{LogLevel.ERROR, MobileGuideListModelImpl.TAG, ("" + ( ( MobileGuideListModelImpl.TAG )) + " Sending Error in channelllist ")}));
                this.mListener.onEmptyList();
            }
            
        }
        
    }

    /**
     * The count is zeroed before the base class handles the paging error, so the list size reads 0
     * until a new channel search sets it.
     */
    @Override
    public void onError(int code, int subCode, TrioError error, IQueryPattern query, QueryMinderFailureType failureType) {
        this.setDefaultCount(0);
        super.onError(code, subCode, error, query, failureType);
    }

    /**
     * Tears the model down after the base class. Listeners on the device and on its station,
     * settings and parental control models are removed before mDevice is cleared. The channel
     * search model, filter model, pending channel search query and schedule model are then
     * destroyed and the listener fields cleared. A second call skips the device branch because
     * mDevice is already null.
     */
    @Override
    public void onDestroy() {
        haxe.lang.Runtime.callField(Logger.get(), "log", new Array<Object>(new Object[]{LogLevel.INFO, MobileGuideListModelImpl.TAG, "GuideListModelImpl onDestroy"}));
        super.onDestroy();
        if ( ( this.mDevice != null ) ) {
            this.mDevice.getGlobalMonitoringQueryModel().removeMonitorQueryListener(MonitoringQueryType.WHATS_ON, this);
            this.mDevice.removeGlobalInfoListener(this);
            if ( ( this.mDevice.getStationModel() != null ) ) {
                this.mDevice.getStationModel().removeListener(this);
            }
            
            SettingsModel settingsModel = this.mDevice.getSettingsModel();
            SettingsModelImpl settingsModelImpl = null;
            if ( settingsModel instanceof SettingsModelImpl ) {
                settingsModelImpl = ((SettingsModelImpl) (settingsModel) );
            }
            
            if ( ( settingsModelImpl != null ) ) {
                settingsModelImpl.removeListener(this);
            }
            
            if ( ModelFactory.getGlobalSettingsModel().shouldShowDeviceLevelParentalControlSettings() ) {
                ModelFactory.createParentalControlsSettingsModel().removeResponseListener(this);
            }
            
            this.mDevice = null;
        }
        
        if ( ( this.mChannelSearchModel != null ) ) {
            this.mChannelSearchModel.destroy();
            this.mChannelSearchModel = null;
        }
        
        if ( ( this.mChannelFilterModel != null ) ) {
            this.mChannelFilterModel.destroy();
            this.mChannelFilterModel = null;
        }
        
        if ( ( this.mChannelSearchQuery != null ) ) {
            // Both handlers are removed from the query's response and error signals before the
            // query is destroyed.
            this.mChannelSearchQuery.get_responseSignal().remove(new Closure(this, "handleChannelResponse"), new DynamicObject(new String[]{ "className", "fileName", "methodName" }, new Object[]{ "com.torvatro.uimodels.model.mobile.guide.MobileGuideListModelImpl", "MobileGuideListModelImpl.hx", "onDestroy" }, new String[]{ "lineNumber" }, new double[]{ 772 }));
            this.mChannelSearchQuery.get_errorSignal().remove(new Closure(this, "handleErrorResponse"), new DynamicObject(new String[]{ "className", "fileName", "methodName" }, new Object[]{ "com.torvatro.uimodels.model.mobile.guide.MobileGuideListModelImpl", "MobileGuideListModelImpl.hx", "onDestroy" }, new String[]{ "lineNumber" }, new double[]{ 773 }));
            this.mChannelSearchQuery.destroy();
            this.mChannelSearchQuery = null;
        }
        
        this.mChannelFilterListener = null;
        this.mGuideTimeChangeListener = null;
        this.destroyGuideScheduleListModel();
        this.mStreamingFlowListener = null;
        this.mStationIds = null;
    }

    /**
     * Chooses the channel number string to select first, in this order: the persisted preference
     * when IS_RESPECT_LAST_SELECTED_CHANNEL is on; null outside local mode; the
     * DEFAULT_INITIAL_CHANNEL setting when above 0; the first WhatsOn entry. A successful WhatsOn
     * lookup clears mUpdateChannelWithWhatsOn.
     */
    public String getInitialChannelNumber() {
        String channelNumber = null;
        if ( RuntimeValues.getBool(RuntimeValueEnum.IS_RESPECT_LAST_SELECTED_CHANNEL, null, null) ) {
            ISharedPreferences prefs = ModelFactory.getSharedPreferences();
            ChannelNumberSerialized chNumSerialized = null;
            if ( prefs instanceof ISharedPreferencesInternal ) {
                chNumSerialized = ((ChannelNumberSerialized) (( ((ISharedPreferencesInternal) (prefs) )).getObjectByKey("InitialChannelPrefV1")) );
            }
            
            if ( ( chNumSerialized != null ) ) {
                // The stored string is parsed and printed again, so it takes the same
                // ChannelNumber.toString() form as the map keys.
                return ChannelNumber.parse(chNumSerialized.mChannelNumberString).toString();
            }
            
        }
        
        // Outside local mode, neither the default channel nor WhatsOn is consulted, and
        // mUpdateChannelWithWhatsOn keeps its value.
        if ( !(CoreImpl.getInstanceInternal().getDeviceManagerInternal().getCurrentDeviceInternal().isLocalMode()) ) {
            return null;
        }
        
        int defaultStartingChannel = RuntimeValues.getInt(RuntimeValueEnum.DEFAULT_INITIAL_CHANNEL, null, null);
        // Example: a setting of 7 builds ChannelNumber(7, null) and returns its string. A setting
        // of 0 or below falls through to WhatsOn.
        if ( ( defaultStartingChannel > 0 ) ) {
            int defaultChannel = RuntimeValues.getInt(RuntimeValueEnum.DEFAULT_INITIAL_CHANNEL, null, null);
            channelNumber = new ChannelNumber(defaultChannel, null).toString();
        }
        else {
            WhatsOnList whatsOnList = this.getWhatsOnList();
            if ( ( whatsOnList != null ) ) {
                channelNumber = this.getChannelFromWhatsOn(whatsOnList);
                if ( ( channelNumber != null ) ) {
                    this.mUpdateChannelWithWhatsOn = false;
                    return channelNumber;
                }
                
            }
            
            // No channel known yet; take it from the next WhatsOn update
            this.mUpdateChannelWithWhatsOn = true;
            return null;
        }
        
        return channelNumber;
    }

    /**
     * Returns the channel number string of the first WhatsOn entry. It returns null when the list
     * or its entry array is null, when the array is empty, or when the first entry has no channel
     * identifier or the identifier has no number.
     */
    public String getChannelFromWhatsOn(WhatsOnList whatsOnList) {
        if ( ( whatsOnList == null ) ) {
            return null;
        }
        
        whatsOnList.mDescriptor.auditGetValue(2416, whatsOnList.mHasCalled.exists(2416), whatsOnList.mFields.exists(2416));
        if ( ( ((Array) (whatsOnList.mFields.get(2416) )) == null ) ) {
            return null;
        }
        
        whatsOnList.mDescriptor.auditGetValue(2416, whatsOnList.mHasCalled.exists(2416), whatsOnList.mFields.exists(2416));
        if ( ( ((Array) (whatsOnList.mFields.get(2416) )).length == 0 ) ) {
            return null;
        }
        
        // The channel number is taken from the first WhatsOn entry
        whatsOnList.mDescriptor.auditGetValue(2416, whatsOnList.mHasCalled.exists(2416), whatsOnList.mFields.exists(2416));
        WhatsOn whatsOn = ((WhatsOn) (((Array) (whatsOnList.mFields.get(2416) )).__get(0)) );
        whatsOn.mHasCalled.set(948, Boolean.valueOf(true));
        if ( ( whatsOn.mFields.get(948) != null ) ) {
            whatsOn.mDescriptor.auditGetValue(948, whatsOn.mHasCalled.exists(948), whatsOn.mFields.exists(948));
            ChannelIdentifier channelIdentifier = ((ChannelIdentifier) (whatsOn.mFields.get(948) ));
            channelIdentifier.mHasCalled.set(185, Boolean.valueOf(true));
            if ( ( channelIdentifier.mFields.get(185) != null ) ) {
                channelIdentifier.mDescriptor.auditGetValue(185, channelIdentifier.mHasCalled.exists(185), channelIdentifier.mFields.exists(185));
                return ((ChannelNumber) (channelIdentifier.mFields.get(185) )).toString();
            }
            
        }
        
        return null;
    }

    /**
     * Returns the channel in the row after the given channel, found through mChannelNumberIndexMap
     * and getItem with forceReady true; the map must already hold the lineup. Example: a channel
     * mapped to index 4 yields the channel of row 5. A channel with no number, or a row with no
     * model, yields null.
     */
    public Channel getNextChannel(Channel channel) {
        channel.mHasCalled.set(185, Boolean.valueOf(true));
        if ( ( channel.mFields.get(185) != null ) ) {
            channel.mDescriptor.auditGetValue(185, channel.mHasCalled.exists(185), channel.mFields.exists(185));
            String channelNumber = ((ChannelNumber) (channel.mFields.get(185) )).toString();
            MobileGuideListItemModelImpl itemModel = ((MobileGuideListItemModelImpl) (this.getItem(( haxe.lang.Runtime.toInt(this.mChannelNumberIndexMap.get(channelNumber)) + 1 ), true)) );
            if ( ( itemModel != null ) ) {
                return ((ChannelItemModelImpl) (itemModel.getChannelItemModel()) ).getChannel();
            }
            
        }
        
        return null;
    }

    /**
     * Mirror of getNextChannel, one row up: a channel mapped to index 4 yields the channel of row
     * 3.
     */
    public Channel getPrevChannel(Channel channel) {
        channel.mHasCalled.set(185, Boolean.valueOf(true));
        if ( ( channel.mFields.get(185) != null ) ) {
            channel.mDescriptor.auditGetValue(185, channel.mHasCalled.exists(185), channel.mFields.exists(185));
            String channelNumber = ((ChannelNumber) (channel.mFields.get(185) )).toString();
            MobileGuideListItemModelImpl itemModel = ((MobileGuideListItemModelImpl) (this.getItem(( haxe.lang.Runtime.toInt(this.mChannelNumberIndexMap.get(channelNumber)) - 1 ), true)) );
            if ( ( itemModel != null ) ) {
                return ((ChannelItemModelImpl) (itemModel.getChannelItemModel()) ).getChannel();
            }
            
        }
        
        return null;
    }

    /**
     * Recomputes the initial channel through getInitialChannelNumber, storing it in
     * mSelectedChannelNumber (and possibly setting mUpdateChannelWithWhatsOn). It returns the
     * mapped index, or 0 when there is no number, no lineup yet, or a number missing from the
     * lineup.
     */
    @Override
    public int getSelectedChannelIndex() {
        this.mSelectedChannelNumber = this.getInitialChannelNumber();
        if ( ( ( this.mSelectedChannelNumber != null ) && ( this.mChannelNumberIndexMap != null ) ) ) {
            if ( this.mChannelNumberIndexMap.exists(this.mSelectedChannelNumber) ) {
                return haxe.lang.Runtime.toInt(this.mChannelNumberIndexMap.get(this.mSelectedChannelNumber));
            }
            
        }
        
        return 0;
    }

    /**
     * Reads the filter model, which can differ from mGuideChannelFilterType after
     * setGuideChannelFilter.
     */
    @Override
    public GuideChannelFilterType getCurrentChannelFilter() {
        return this.mChannelFilterModel.getCurrentFilter();
    }

    /**
     * A filter equal to the current one is ignored. Any other filter clears the applied selection
     * and reloads the lineup, and through it the grid.
     */
    @Override
    public void setGuideChannelFilter(GuideChannelFilterType filter) {
        if ( ( filter != this.mGuideChannelFilterType ) ) {
            this.mGuideChannelFilterType = filter;
            this.mIsChannelSelected = false;
            this.startChannelSearch();
        }
        
    }

    /**
     * A change from the filter model is applied through setGuideChannelFilter, including its
     * same-filter check.
     */
    @Override
    public void onChannelFilterChange(GuideChannelFilterType filter) {
        this.setGuideChannelFilter(filter);
    }

    /**
     * Only the extra global info matters here; this callback and contentScreenGlobalInfoReady do
     * nothing.
     */
    @Override
    public void globalInfoReady() {
        return;
    }

    /**
     * Re-reads the device's guide range and DVR offset. guideTime is clamped into the snapped
     * range, the four-slot query window is rebuilt from its slot start, and the listener gets the
     * range in DVR-adjusted time. The grid reloads only when the offset changed. Example: with
     * range 3,600,000 to 9,000,000 and guideTime 2,000,000, the value 2,000,000 - 1,800,000 is
     * below 3,600,000, so guideTime becomes 3,600,000.
     */
    @Override
    public void globalExtraInfoReady() {
        double minTime = this.mDevice.getGuideStartTime();
        double maxtime = this.mDevice.getGuideEndTime();
        double slotWidth = this.TIME_SLOT_WIDTH;
        this.mMinGuideTime = ( minTime - (minTime % slotWidth) );
        this.mMaxGuideTime = ( maxtime - (maxtime % slotWidth) );
        if ( ( this.guideTime > this.mMaxGuideTime ) ) {
            this.guideTime = this.mMaxGuideTime;
        }
        else if ( ( ( this.guideTime - slotWidth ) < this.mMinGuideTime ) ) {
            this.guideTime = this.mMinGuideTime;
        }
        
        this.queryStartTime = ( this.guideTime - (this.guideTime % this.TIME_SLOT_WIDTH) );
        this.queryEndTime = ( this.queryStartTime + this.HORIZONTAL_SCROLL_WIDTH );
        double oldOffset = this.mDvrGmtOffset;
        this.mDvrGmtOffset = this.mDevice.getDvrTimeOffsetMilliseconds();
        if ( ( this.mGuideTimeChangeListener != null ) ) {
            this.mGuideTimeChangeListener.onValidDateRange(( this.mMinGuideTime + this.mDvrGmtOffset ), ( this.mMaxGuideTime + this.mDvrGmtOffset ));
        }
        
        if ( ( oldOffset != this.mDvrGmtOffset ) ) {
            this.restartForNewTimeSlot();
        }
        
    }

    @Override
    public void contentScreenGlobalInfoReady() {
        return;
    }

    /**
     * Stores the listener and hands it the filter model at once, so the listener must not be null.
     * updateDevice hands it the replacement model after a device switch.
     */
    @Override
    public void addChannelFilterListener(MobileGuideChannelFilterListener channelFilterListener) {
        this.mChannelFilterListener = channelFilterListener;
        this.mChannelFilterListener.onChannelFiltersReady(this.mChannelFilterModel);
    }

    @Override
    public void removeChannelFilterListener() {
        this.mChannelFilterListener = null;
    }

    /**
     * Reloads the grid for a new time slot, but only when a first fetch window exists; otherwise
     * the call has no effect, not even on the listeners. It resets the query, marks built rows
     * dirty and fetches the same rows again, so a window from 10 to 24 fetches 15 rows starting at
     * 10. The time listener then gets the slot start plus the offset, and the list listener gets
     * onIdsReady.
     */
    public void restartForNewTimeSlot() {
        if ( ( ( ( this.get_currentWindows() != null ) && ( this.get_currentWindows().length > 0 ) ) && ( this.get_currentWindows().__get(0) != null ) ) ) {
            this.resetQuery();
            this.setGuideItemsDirty();
            this.fetchItems(((FetchWindow) (this.get_currentWindows().__get(0)) ).fetchLow, ( ( ((FetchWindow) (this.get_currentWindows().__get(0)) ).fetchHigh - ((FetchWindow) (this.get_currentWindows().__get(0)) ).fetchLow ) + 1 ));
            if ( ( this.mGuideTimeChangeListener != null ) ) {
                // One more slot must fit on each side. Example with range 3,600,000 to 9,000,000:
                // guideTime 7,200,000 can go right (9,000,000 ≤ 9,000,000) and left (5,400,000 ≥
                // 3,600,000). At 9,000,000, right becomes false.
                boolean canScrollRight = ( ( this.guideTime + this.TIME_SLOT_WIDTH ) <= this.mMaxGuideTime );
                boolean canScrollLeft = ( ( ( this.guideTime - this.TIME_SLOT_WIDTH ) >= this.mMinGuideTime ) );
                this.mGuideTimeChangeListener.onTimeSlotChange(( ( this.guideTime - (this.guideTime % this.TIME_SLOT_WIDTH) ) + this.mDvrGmtOffset ), canScrollRight, canScrollLeft);
            }
            
            if ( ( this.mListener != null ) ) {
                this.mListener.onIdsReady();
            }
            
        }
        
    }

    /**
     * Reselects the row at getSelectedChannelIndex through selectChannel. When asked, it then
     * moves the guide to now if now lies outside the slot that contains guideTime.
     */
    @Override
    public void resumeGuide(boolean resetToCurrentTime) {
        MobileGuideListItemModelImpl itemModel = ((MobileGuideListItemModelImpl) (this.getItem(this.getSelectedChannelIndex(), true)) );
        if ( ( itemModel != null ) ) {
            ChannelItemModel channelItemModel = itemModel.getChannelItemModel();
            this.isChannelAvailableForCurrentFilter(channelItemModel);
            this.selectChannel(channelItemModel);
        }
        
        if ( resetToCurrentTime ) {
            Date nowTime = DateUtilities.getNowTime();
            if ( ( nowTime.calendar == null ) ) {
                nowTime.calendar = new GregorianCalendar();
                nowTime.calendar.setTimeInMillis(nowTime.utcCalendar.getTimeInMillis());
            }
            
            double now = haxe.lang.Runtime.toDouble(nowTime.calendar.getTimeInMillis());
            double slotStart = ( this.guideTime - (this.guideTime % this.TIME_SLOT_WIDTH) );
            // Jump back to the current time when it is outside the shown time slot
            if ( ( ( now < slotStart ) || ( now > ( slotStart + this.TIME_SLOT_WIDTH ) ) ) ) {
                // setDateAndTime subtracts the DVR offset, so adding it here makes guideTime land
                // on now before clamping.
                this.setDateAndTime(( now + this.mDvrGmtOffset ));
            }
            
        }
        
    }

    /**
     * Takes a time in DVR-adjusted milliseconds, stores it without the offset, clamps it, rebuilds
     * the four-slot window from its slot start and reloads. Example with offset 0 and range
     * 3,600,000 to 18,000,000: 7,000,000 stays and the window starts at 5,400,000. 4,000,000 -
     * 1,800,000 is below 3,600,000, so 4,000,000 becomes 3,600,000. 20,000,000 becomes 18,000,000.
     */
    @Override
    public void setDateAndTime(double milliseconds) {
        this.guideTime = ( milliseconds - this.mDvrGmtOffset );
        if ( ( this.guideTime > this.mMaxGuideTime ) ) {
            this.guideTime = this.mMaxGuideTime;
        }
        else if ( ( ( this.guideTime - this.TIME_SLOT_WIDTH ) < this.mMinGuideTime ) ) {
            this.guideTime = this.mMinGuideTime;
        }
        
        this.queryStartTime = ( this.guideTime - (this.guideTime % this.TIME_SLOT_WIDTH) );
        this.queryEndTime = ( this.queryStartTime + this.HORIZONTAL_SCROLL_WIDTH );
        this.restartForNewTimeSlot();
    }

    /**
     * True when the partner start-over/catch-up runtime flag is on or the device reports SOCU
     * support. Without a device, only the flag counts.
     */
    @Override
    public boolean isStartOverCatchUpEnabled() {
        if ( ( RuntimeValues.getBool(RuntimeValueEnum.ENABLE_VOD_START_OVER_CATCH_UP_OFFER_SEARCH_FOR_PARTNER, null, null) || ( ( this.mDevice != null ) && this.mDevice.isSocuSupported() ) ) ) {
            return true;
        }
        
        return false;
    }

    /**
     * Moves guideTime to the start of the previous slot and reloads with a four-slot window from
     * there. Example: guideTime 5,000,000 is 1,400,000 into its slot, so the new time is 5,000,000
     * - 1,400,000 - 1,800,000 = 1,800,000. A result below mMinGuideTime changes nothing. The first
     * row is recorded so that setCurrentWindow can tell when a later vertical scroll should narrow
     * the window.
     */
    @Override
    public void scrollLeft() {
        if ( ( this.mGuideTimeChangeListener == null ) ) {
            Asserts.INTERNAL_fail(false, false, "mGuideTimeChangeListener != null", "Must call setTimeChangeListener in GuideListModel!!!!", new DynamicObject(new String[]{ "className", "fileName", "methodName" }, new Object[]{ "com.torvatro.uimodels.model.mobile.guide.MobileGuideListModelImpl", "MobileGuideListModelImpl.hx", "scrollLeft" }, new String[]{ "lineNumber" }, new double[]{ 299 }));
        }
        
        double oldGuideTime = this.guideTime;
        double slotOffset = this.guideTime % this.TIME_SLOT_WIDTH;
        double newGuideTime = ( oldGuideTime - slotOffset - this.TIME_SLOT_WIDTH );
        if ( ( newGuideTime < this.mMinGuideTime ) ) {
            return;
        }
        
        this.guideTime = newGuideTime;
        this.queryStartTime = this.guideTime;
        this.queryEndTime = this.queryStartTime + this.HORIZONTAL_SCROLL_WIDTH;
        this.mIsHorizontalScrolling = true;
        if ( ( this.get_currentWindows().length > 0 ) ) {
            this.mCurrentFirstVisibleItem = ((FetchWindow) (this.get_currentWindows().__get(0)) ).fetchLow;
        }
        
        this.restartForNewTimeSlot();
    }

    /**
     * Moves guideTime to the start of the next slot: 5,000,000 becomes 5,000,000 - 1,400,000 +
     * 1,800,000 = 5,400,000. A result above mMaxGuideTime leaves everything unchanged. The
     * remaining steps match scrollLeft.
     */
    @Override
    public void scrollRight() {
        if ( ( this.mGuideTimeChangeListener == null ) ) {
            Asserts.INTERNAL_fail(false, false, "mGuideTimeChangeListener != null", "Must call setTimeChangeListener in GuideListModel!!!!", new DynamicObject(new String[]{ "className", "fileName", "methodName" }, new Object[]{ "com.torvatro.uimodels.model.mobile.guide.MobileGuideListModelImpl", "MobileGuideListModelImpl.hx", "scrollRight" }, new String[]{ "lineNumber" }, new double[]{ 319 }));
        }
        
        double oldGuideTime = this.guideTime;
        double slotOffset = this.guideTime % this.TIME_SLOT_WIDTH;
        double newGuideTime = ( oldGuideTime - slotOffset + this.TIME_SLOT_WIDTH );
        if ( ( newGuideTime > this.mMaxGuideTime ) ) {
            return;
        }
        
        this.guideTime = newGuideTime;
        this.queryStartTime = this.guideTime;
        this.queryEndTime = this.queryStartTime + this.HORIZONTAL_SCROLL_WIDTH;
        this.mIsHorizontalScrolling = true;
        if ( ( this.get_currentWindows().length > 0 ) ) {
            this.mCurrentFirstVisibleItem = ((FetchWindow) (this.get_currentWindows().__get(0)) ).fetchLow;
        }
        
        this.restartForNewTimeSlot();
    }

    /**
     * Stores the listener and, when it is not null, reports the current slot start and range at
     * once in DVR-adjusted time. Both scroll flags are sent as true here, whereas
     * restartForNewTimeSlot computes them.
     */
    @Override
    public void setTimeChangeListener(IMobileGuideTimeChangedListener guideTimeChangeListener) {
        this.mGuideTimeChangeListener = guideTimeChangeListener;
        if ( ( this.mGuideTimeChangeListener != null ) ) {
            this.mGuideTimeChangeListener.onTimeSlotChange(( ( this.guideTime - (this.guideTime % this.TIME_SLOT_WIDTH) ) + this.mDvrGmtOffset ), true, true);
            this.mGuideTimeChangeListener.onValidDateRange(( this.mMinGuideTime + this.mDvrGmtOffset ), ( this.mMaxGuideTime + this.mDvrGmtOffset ));
        }
        
    }

    /**
     * Returns the base item at index, cast to the guide row type.
     */
    @Override
    public MobileGuideListItemModel getGuideListItemModel(int index, boolean forceReady) {
        return ((MobileGuideListItemModelImpl) (this.getItem(index, forceReady)) );
    }

    /**
     * Only one schedule model exists at a time. The previous one is destroyed before a new one is
     * built for this channel and time, and onDestroy destroys the last one.
     */
    public MobileGuideScheduleListModelImpl getGuideScheduleListModel(IMobileGuideDataChangedListener dataChangedListener, Channel channel, double selectedTime) {
        this.destroyGuideScheduleListModel();
        this.mGuideScheduleListModel = new MobileGuideScheduleListModelImpl(this, dataChangedListener, channel, selectedTime);
        return this.mGuideScheduleListModel;
    }

    public void destroyGuideScheduleListModel() {
        if ( ( this.mGuideScheduleListModel != null ) ) {
            this.mGuideScheduleListModel.destroy();
            this.mGuideScheduleListModel = null;
        }
        
    }

    /**
     * Created on first request with this model as the first argument, and reused until onDestroy
     * destroys it.
     */
    @Override
    public ChannelSearchListModel getChannelSearchModel() {
        if ( ( this.mChannelSearchModel == null ) ) {
            this.mChannelSearchModel = new ChannelSearchListModelImpl(this, null);
        }
        
        return this.mChannelSearchModel;
    }

    /**
     * When the settings model finishes, whether it loaded or failed, this model stops listening
     * and calls startGridRowSearch again.
     */
    @Override
    public void onSettingsModelReady(SettingsModelImpl settingsModel) {
        settingsModel.removeListener(this);
        this.startGridRowSearch();
    }

    @Override
    public void onSettingsModelError(SettingsModelImpl settingsModel) {
        settingsModel.removeListener(this);
        this.startGridRowSearch();
    }

    /**
     * Starts grid paging once the lineup is known. If the device's SettingsModelImpl is not ready,
     * it waits for onSettingsModelReady or onSettingsModelError. Otherwise, with a lineup map and
     * a list listener, it starts the base list, reports ready, resolves and selects the initial
     * channel, reports a size change and fetches 15 rows from it, so initial index 12 fetches rows
     * 12 to 26. Without a map or a listener, nothing happens.
     */
    public void startGridRowSearch() {
        SettingsModel deviceSettingsModel = this.mDevice.getSettingsModel();
        SettingsModelImpl settingsModel = null;
        if ( deviceSettingsModel instanceof SettingsModelImpl ) {
            settingsModel = ((SettingsModelImpl) (deviceSettingsModel) );
        }
        
        if ( ( ( settingsModel != null ) && !(settingsModel.isModelReady()) ) ) {
            settingsModel.addListener(this);
        }
        else if ( ( ( this.mChannelNumberIndexMap != null ) && ( this.get_listener() != null ) ) ) {
            super.start();
            this.notifyModelReady();
            this.mIsChannelSelected = false;
            this.mSelectedChannelNumber = this.getInitialChannelNumber();
            int selectedIt = 0;
            if ( ( this.mSelectedChannelNumber != null ) ) {
                selectedIt = haxe.lang.Runtime.toInt(this.mChannelNumberIndexMap.get(this.mSelectedChannelNumber));
            }
            
            this.setSelectedIndex(selectedIt);
            this.get_listener().onSizeChanged();
            this.fetchItems(selectedIt, 15);
        }
        
    }

    @Override
    public void onModelStarted(boolean isShowOverlayError) {
        return;
    }

    /**
     * The station model that createStreamableStationIdList waited on has finished. This model
     * stops listening and rebuilds the channel search, which now reaches the station ids;
     * onModelError below does the same on failure.
     */
    @Override
    public void onModelReady() {
        if ( ( this.mDevice.getStationModel() != null ) ) {
            haxe.lang.Runtime.callField(Logger.get(), "log", new Array<Object>(new Object[]{LogLevel.INFO, MobileGuideListModelImpl.TAG, "StationModel ready, start channel search"}));
            this.mDevice.getStationModel().removeListener(this);
            this.startChannelSearch();
        }
        
    }

    @Override
    public void onModelError(ModelError errorInfo) {
        if ( ( this.mDevice.getStationModel() != null ) ) {
            haxe.lang.Runtime.callField(Logger.get(), "log", new Array<Object>(new Object[]{LogLevel.INFO, MobileGuideListModelImpl.TAG, "StationModel error, start channel search"}));
            this.mDevice.getStationModel().removeListener(this);
            this.startChannelSearch();
        }
        
    }

    /**
     * Picks up a device switch and reloads the lineup; guideTime and the query window are kept.
     */
    @Override
    public void refresh() {
        haxe.lang.Runtime.callField(Logger.get(), "log", new Array<Object>(new Object[]{LogLevel.INFO, MobileGuideListModelImpl.TAG, " MobileGuideListModelImpl refresh call"}));
        this.updateDevice();
        this.startChannelSearch();
    }

    /**
     * Moves the listeners and the filter model to the device manager's current device when it
     * differs from mDevice. A null mDevice is left alone, so a model whose device was cleared or
     * never set is not rebound here. If the new current device is null, the old listeners are
     * already removed and mDevice becomes null. The guide range and DVR offset are not re-read
     * here.
     */
    public void updateDevice() {
        if ( ( this.mDevice == null ) ) {
            return;
        }
        
        if ( ( this.mDevice != CoreImpl.getInstanceInternal().getDeviceManagerInternal().getCurrentDeviceInternal() ) ) {
            if ( ( this.mDevice.getStationModel() != null ) ) {
                this.mDevice.getStationModel().removeListener(this);
            }
            
            this.mDevice.getGlobalMonitoringQueryModel().removeMonitorQueryListener(MonitoringQueryType.WHATS_ON, this);
            this.mDevice.removeGlobalInfoListener(this);
            this.mDevice = CoreImpl.getInstanceInternal().getDeviceManagerInternal().getCurrentDeviceInternal();
            if ( ( this.mDevice == null ) ) {
                haxe.lang.Runtime.callField(Logger.get(), "log", new Array<Object>(new Object[]{LogLevel.ERROR, MobileGuideListModelImpl.TAG, "Current device is null"}));
                return;
            }
            
            this.mDevice.getGlobalMonitoringQueryModel().addMonitorQueryListener(MonitoringQueryType.WHATS_ON, this);
            this.mDevice.addGlobalInfoListener(this);
            if ( ( this.mChannelFilterModel != null ) ) {
                this.mChannelFilterModel.destroy();
            }
            
            this.mChannelFilterModel = new ChannelFilterModelImpl(this.mDevice, this);
            if ( ( this.mChannelFilterListener != null ) ) {
                this.mChannelFilterListener.onChannelFiltersReady(this.mChannelFilterModel);
            }
            
        }
        
    }

    /**
     * Only stores the listener; getStreamingFlowlListener hands it back.
     */
    @Override
    public void setStreamingSetupListener(IStreamingFlowListener streamingFlowListener) {
        this.mStreamingFlowListener = streamingFlowListener;
    }

    public IStreamingFlowListener getStreamingFlowlListener() {
        return this.mStreamingFlowListener;
    }

    /**
     * Returns a one-element list: in-home streaming when DeviceUtils.isLocal() holds, out-of-home
     * streaming otherwise.
     */
    public Array<StreamingCapability> getStreamingPermissions() {
        Array<StreamingCapability> streamingPermissions = new Array<StreamingCapability>();
        StreamingCapability capability = StreamingCapability.OUT_OF_HOME_STREAMING;
        if ( DeviceUtils.isLocal() ) {
            capability = StreamingCapability.IN_HOME_STREAMING;
        }
        
        streamingPermissions.push(capability);
        return streamingPermissions;
    }

    /**
     * True only for the streamable filter with a non-empty soft TSN. In that case onCreateMinder
     * adds remote headers, and buildChannelSearchRequest skips the version-gated streaming
     * parameters.
     */
    public boolean shouldForceToRemoteMind() {
        boolean isStreamableChannelSearch = false;
        if ( ( this.mGuideChannelFilterType == GuideChannelFilterType.STREAMABLE_CHANNELS ) ) {
            isStreamableChannelSearch = true;
        }
        
        if ( ( isStreamableChannelSearch && !(StringExtensions.isEmpty(UserAccountInfoImpl.getInstance().getSoftTsn())) ) ) {
            return true;
        }
        
        return false;
    }

    /**
     * Latest WhatsOn response from the device's monitoring model, cast to WhatsOnList; this
     * requires mDevice.
     */
    public WhatsOnList getWhatsOnList() {
        return ((WhatsOnList) (this.mDevice.getGlobalMonitoringQueryModel().getResponse(MonitoringQueryType.WHATS_ON)) );
    }

    /**
     * Reacts to monitoring updates only while mUpdateChannelWithWhatsOn is set. queryType is not
     * checked, because only WHATS_ON is registered in this class. A WhatsOn channel found in the
     * lineup is selected and the flag cleared; otherwise the flag stays set for the next update.
     */
    @Override
    public void updateWithMonitoringQueryResponse(MonitoringQueryType queryType) {
        if ( !(this.mUpdateChannelWithWhatsOn) ) {
            return;
        }
        
        String channelNumber = this.getChannelFromWhatsOn(this.getWhatsOnList());
        if ( ( channelNumber != null ) ) {
            if ( ( ( this.mChannelNumberIndexMap != null ) && this.mChannelNumberIndexMap.exists(channelNumber) ) ) {
                this.mIsChannelSelected = false;
                this.mUpdateChannelWithWhatsOn = false;
                this.mSelectedChannelNumber = channelNumber;
                int selectIndex = haxe.lang.Runtime.toInt(this.mChannelNumberIndexMap.get(channelNumber));
                this.setSelection(selectIndex);
            }
            
        }
        
    }

    /**
     * Only a lock change re-notifies the list ids; other responses are ignored.
     */
    @Override
    public void onParentalControlResponse(ParentalControlsSettingsResponse response) {
        if ( ( response == ParentalControlsSettingsResponse.PC_LOCK_CHANGED ) ) {
            this.notifyIdsReady();
        }
        
    }

    /**
     * Null is ignored. A channel that the current filter excludes goes to the filter listener's
     * onChannelNotAvailable instead of being selected.
     */
    @Override
    public void setSelectedChannel(ChannelItemModel channel) {
        if ( ( channel == null ) ) {
            return;
        }
        
        if ( this.isChannelAvailableForCurrentFilter(channel) ) {
            this.selectChannel(channel);
        }
        else if ( ( this.mChannelFilterListener != null ) ) {
            this.mChannelFilterListener.onChannelNotAvailable();
        }
        
    }

    /**
     * Checks the channel against the filter model's current filter. Favorites, received and
     * streamable each test the matching flag, and any other filter accepts the channel.
     */
    public boolean isChannelAvailableForCurrentFilter(ChannelItemModel selectedChannelItemModel) {
        boolean isAvailable = true;
        GuideChannelFilterType guideChannelFilterType = this.getCurrentChannelFilter();
        switch (guideChannelFilterType) {
            case FAVORITE_CHANNELS:
            {
                isAvailable = selectedChannelItemModel.isFavorite();
            }
            break;
            case RECEIVED_CHANNELS:
            {
                isAvailable = selectedChannelItemModel.isReceived();
            }
            break;
            case STREAMABLE_CHANNELS:
            {
                isAvailable = selectedChannelItemModel.isStreamable();
            }
            break;
            default:
            {
            }
        }
        
        return isAvailable;
    }

    /**
     * Persists the channel number when the last-selected-channel flag is on and the model is a
     * ChannelItemModelImpl. It then selects the row if the lineup contains that number.
     * mIsChannelSelected is left false, so onItemsReady may select again as pages arrive.
     */
    @Override
    public void selectChannel(ChannelItemModel channelItemModel) {
        if ( ( RuntimeValues.getBool(RuntimeValueEnum.IS_RESPECT_LAST_SELECTED_CHANNEL, null, null) && ( channelItemModel instanceof ChannelItemModelImpl ) ) ) {
            ((ChannelItemModelImpl) (channelItemModel) ).persistChannelNumber();
        }
        
        String channelNumber = channelItemModel.getChannelNumberString();
        if ( ( ( this.mChannelNumberIndexMap != null ) && this.mChannelNumberIndexMap.exists(channelNumber) ) ) {
            this.mIsChannelSelected = false;
            this.mSelectedChannelNumber = channelNumber;
            int selectIndex = haxe.lang.Runtime.toInt(this.mChannelNumberIndexMap.get(channelNumber));
            this.setSelection(selectIndex);
        }
        
    }

    /**
     * Stores the index as the base selection, then tells the list listener to select and scroll to
     * it. No range check is made.
     */
    public void setSelection(int index) {
        this.setSelectedIndex(index);
        if ( ( this.mListener != null ) ) {
            this.mListener.onSelectionChanged(index);
            this.mListener.onScrollToPosition(index);
        }
        
    }

    /**
     * Marks every built row dirty across the current count, skipping indices for which getItem
     * returns null.
     */
    public void setGuideItemsDirty() {
        int count = this.getCount();
        int i = 0;
        while (( i < count )){
            MobileGuideListItemModelImpl itemModel = ((MobileGuideListItemModelImpl) (this.getItem(i, false)) );
            if ( ( itemModel != null ) ) {
                itemModel.setItemDirty();
            }
            
            i = ( i + 1 );
        }
        
    }

    /**
     * Hands this model to a closure on the core thread, then resets the base query. Every query
     * reset in this class, including those from restartForNewTimeSlot and setCurrentWindow, goes
     * through here.
     */
    @Override
    public void resetQuery() {
        CoreThread.transferToCoreThread(new MobileGuideListModelImpl_resetQuery_716__Fun(this));
        super.resetQuery();
    }

    /**
     * Name-based method dispatch for dynamic calls. Arguments are unpacked from dynargs with the
     * runtime's conversions, void methods return null, and unknown names fall through to the base
     * class.
     */
    @Override
    public Object __hx_invokeField(String field, Array dynargs) {
        switch (field) {
            case "setDateAndTime":
                this.setDateAndTime(haxe.lang.Runtime.toDouble(dynargs.__get(0)));
                return null;
            case "setStreamingSetupListener":
                this.setStreamingSetupListener(((IStreamingFlowListener) (dynargs.__get(0)) ));
                return null;
            case "getInitialChannelNumber":
                return this.getInitialChannelNumber();
            case "getChannelSearchModel":
                return this.getChannelSearchModel();
            case "refresh":
            case "onDestroy":
            case "onError":
            case "resetQuery":
            case "setCurrentWindow":
            case "onCreateListItem":
            case "onCreateMinder":
            case "onGetCacheData":
            case "start":
            case "onItemsReady":
                // These overrides go through slowCallField rather than a direct call.
                return haxe.lang.Runtime.slowCallField(this, field, dynargs);
            case "buildChannelSearchRequest":
                return this.buildChannelSearchRequest();
            case "updateDevice":
                this.updateDevice();
                return null;
            case "updateWithMonitoringQueryResponse":
                this.updateWithMonitoringQueryResponse(((MonitoringQueryType) (dynargs.__get(0)) ));
                return null;
            case "getPrevChannel":
                return this.getPrevChannel(((Channel) (dynargs.__get(0)) ));
            case "handleErrorResponse":
                this.handleErrorResponse();
                return null;
            case "setGuideChannelFilter":
                this.setGuideChannelFilter(((GuideChannelFilterType) (dynargs.__get(0)) ));
                return null;
            case "handleChannelResponse":
                this.handleChannelResponse();
                return null;
            case "getWhatsOnList":
                return this.getWhatsOnList();
            case "getSelectedChannelIndex":
                return this.getSelectedChannelIndex();
            case "isStartOverCatchUpEnabled":
                return this.isStartOverCatchUpEnabled();
            case "getStreamingPermissions":
                return this.getStreamingPermissions();
            case "onChannelFilterChange":
                this.onChannelFilterChange(((GuideChannelFilterType) (dynargs.__get(0)) ));
                return null;
            case "destroyGuideScheduleListModel":
                this.destroyGuideScheduleListModel();
                return null;
            case "setSelection":
                this.setSelection(haxe.lang.Runtime.toInt(dynargs.__get(0)));
                return null;
            case "shouldForceToRemoteMind":
                return this.shouldForceToRemoteMind();
            case "resumeGuide":
                this.resumeGuide(haxe.lang.Runtime.toBool(dynargs.__get(0)));
                return null;
            case "onModelStarted":
                this.onModelStarted(haxe.lang.Runtime.toBool(dynargs.__get(0)));
                return null;
            case "restartForNewTimeSlot":
                this.restartForNewTimeSlot();
                return null;
            case "scrollLeft":
                this.scrollLeft();
                return null;
            case "globalInfoReady":
                this.globalInfoReady();
                return null;
            case "isChannelAvailableForCurrentFilter":
                return this.isChannelAvailableForCurrentFilter(((ChannelItemModel) (dynargs.__get(0)) ));
            case "getChannelFromWhatsOn":
                return this.getChannelFromWhatsOn(((WhatsOnList) (dynargs.__get(0)) ));
            case "onParentalControlResponse":
                this.onParentalControlResponse(((ParentalControlsSettingsResponse) (dynargs.__get(0)) ));
                return null;
            case "getCurrentChannelFilter":
                return this.getCurrentChannelFilter();
            case "getStreamingFlowlListener":
                return this.getStreamingFlowlListener();
            case "setSelectedChannel":
                this.setSelectedChannel(((ChannelItemModel) (dynargs.__get(0)) ));
                return null;
            case "setGuideItemsDirty":
                this.setGuideItemsDirty();
                return null;
            case "startChannelSearch":
                this.startChannelSearch();
                return null;
            case "globalExtraInfoReady":
                this.globalExtraInfoReady();
                return null;
            case "getGuideScheduleListModel":
                return this.getGuideScheduleListModel(((IMobileGuideDataChangedListener) (dynargs.__get(0)) ), ((Channel) (dynargs.__get(1)) ), haxe.lang.Runtime.toDouble(dynargs.__get(2)));
            case "onModelError":
                this.onModelError(((ModelError) (dynargs.__get(0)) ));
                return null;
            case "onModelReady":
                this.onModelReady();
                return null;
            case "getGuideListItemModel":
                return this.getGuideListItemModel(haxe.lang.Runtime.toInt(dynargs.__get(0)), haxe.lang.Runtime.toBool(dynargs.__get(1)));
            case "contentScreenGlobalInfoReady":
                this.contentScreenGlobalInfoReady();
                return null;
            case "setTimeChangeListener":
                this.setTimeChangeListener(((IMobileGuideTimeChangedListener) (dynargs.__get(0)) ));
                return null;
            case "getNextChannel":
                return this.getNextChannel(((Channel) (dynargs.__get(0)) ));
            case "selectChannel":
                this.selectChannel(((ChannelItemModel) (dynargs.__get(0)) ));
                return null;
            case "onSettingsModelError":
                this.onSettingsModelError(((SettingsModelImpl) (dynargs.__get(0)) ));
                return null;
            case "onSettingsModelReady":
                this.onSettingsModelReady(((SettingsModelImpl) (dynargs.__get(0)) ));
                return null;
            case "addChannelFilterListener":
                this.addChannelFilterListener(((MobileGuideChannelFilterListener) (dynargs.__get(0)) ));
                return null;
            case "createStreamableStationIdList":
                return this.createStreamableStationIdList();
            case "startGridRowSearch":
                this.startGridRowSearch();
                return null;
            case "removeChannelFilterListener":
                this.removeChannelFilterListener();
                return null;
            case "scrollRight":
                this.scrollRight();
                return null;
            default:
                break;
        }
        
        return super.__hx_invokeField(field, dynargs);
    }

    /**
     * Reads double-valued fields by name. mCurrentFirstVisibleItem is widened to double, and other
     * names go to the base class.
     */
    @Override
    public double __hx_getField_f(String field, boolean throwErrors, boolean isCheck) {
        switch (field) {
            case "guideTime":
                return this.guideTime;
            case "mMaxGuideTime":
                return this.mMaxGuideTime;
            case "mDvrGmtOffset":
                return this.mDvrGmtOffset;
            case "mMinGuideTime":
                return this.mMinGuideTime;
            case "queryEndTime":
                return this.queryEndTime;
            case "HORIZONTAL_SCROLL_WIDTH":
                return this.HORIZONTAL_SCROLL_WIDTH;
            case "VERTICAL_SCROLL_WIDTH":
                return this.VERTICAL_SCROLL_WIDTH;
            case "TIME_SLOT_WIDTH":
                return this.TIME_SLOT_WIDTH;
            case "mCurrentFirstVisibleItem":
                return ((double) (this.mCurrentFirstVisibleItem) );
            case "queryStartTime":
                return this.queryStartTime;
            default:
                break;
        }
        
        return super.__hx_getField_f(field, throwErrors, isCheck);
    }

    /**
     * Writes fields by name, converting the boxed value. The value is returned exactly as passed,
     * not converted.
     */
    @Override
    public Object __hx_setField(String field, Object value, boolean limitedScope) {
        switch (field) {
            case "TIME_SLOT_WIDTH":
                this.TIME_SLOT_WIDTH = haxe.lang.Runtime.toDouble(value);
                return value;
            case "mChannelSearchQuery":
                this.mChannelSearchQuery = ((IQueryQuestionAnswer) (value) );
                return value;
            case "mCurrentFirstVisibleItem":
                this.mCurrentFirstVisibleItem = haxe.lang.Runtime.toInt(value);
                return value;
            case "mStreamingFlowListener":
                this.mStreamingFlowListener = ((IStreamingFlowListener) (value) );
                return value;
            case "mStationIds":
                this.mStationIds = ((Array) (value) );
                return value;
            case "VERTICAL_SCROLL_WIDTH":
                this.VERTICAL_SCROLL_WIDTH = haxe.lang.Runtime.toDouble(value);
                return value;
            case "queryEndTime":
                this.queryEndTime = haxe.lang.Runtime.toDouble(value);
                return value;
            case "queryStartTime":
                this.queryStartTime = haxe.lang.Runtime.toDouble(value);
                return value;
            case "mMinGuideTime":
                this.mMinGuideTime = haxe.lang.Runtime.toDouble(value);
                return value;
            case "mDvrGmtOffset":
                this.mDvrGmtOffset = haxe.lang.Runtime.toDouble(value);
                return value;
            case "mIsChannelSelected":
                this.mIsChannelSelected = haxe.lang.Runtime.toBool(value);
                return value;
            case "mChannelFilterModel":
                this.mChannelFilterModel = ((ChannelFilterModelImpl) (value) );
                return value;
            case "mDevice":
                this.mDevice = ((DeviceInternal) (value) );
                return value;
            case "mMaxGuideTime":
                this.mMaxGuideTime = haxe.lang.Runtime.toDouble(value);
                return value;
            case "mChannelSearchModel":
                this.mChannelSearchModel = ((ChannelSearchListModelImpl) (value) );
                return value;
            case "mGuideScheduleListModel":
                this.mGuideScheduleListModel = ((MobileGuideScheduleListModelImpl) (value) );
                return value;
            case "mSelectedChannelNumber":
                // String fields are converted with Runtime.toString rather than cast.
                this.mSelectedChannelNumber = haxe.lang.Runtime.toString(value);
                return value;
            case "mChannelNumberIndexMap":
                this.mChannelNumberIndexMap = ((StringMap) (value) );
                return value;
            case "mUpdateChannelWithWhatsOn":
                this.mUpdateChannelWithWhatsOn = haxe.lang.Runtime.toBool(value);
                return value;
            case "mGuideTimeChangeListener":
                this.mGuideTimeChangeListener = ((IMobileGuideTimeChangedListener) (value) );
                return value;
            case "mIsHorizontalScrolling":
                this.mIsHorizontalScrolling = haxe.lang.Runtime.toBool(value);
                return value;
            case "mChannelFilterListener":
                this.mChannelFilterListener = ((MobileGuideChannelFilterListener) (value) );
                return value;
            case "HORIZONTAL_SCROLL_WIDTH":
                this.HORIZONTAL_SCROLL_WIDTH = haxe.lang.Runtime.toDouble(value);
                return value;
            case "LAST_SELECTED_CHANNEL":
                this.LAST_SELECTED_CHANNEL = haxe.lang.Runtime.toString(value);
                return value;
            case "mGuideChannelFilterType":
                this.mGuideChannelFilterType = ((GuideChannelFilterType) (value) );
                return value;
            case "guideTime":
                this.guideTime = haxe.lang.Runtime.toDouble(value);
                return value;
            default:
                break;
        }
        
        return super.__hx_setField(field, value, limitedScope);
    }

    /**
     * Writes unboxed doubles by name. mCurrentFirstVisibleItem is truncated by the int cast, so
     * 3.9 stores 3.
     */
    @Override
    public double __hx_setField_f(String field, double value, boolean limitedScope) {
        switch (field) {
            case "guideTime":
                this.guideTime = value;
                return value;
            case "mMaxGuideTime":
                this.mMaxGuideTime = value;
                return value;
            case "mDvrGmtOffset":
                this.mDvrGmtOffset = value;
                return value;
            case "mMinGuideTime":
                this.mMinGuideTime = value;
                return value;
            case "queryEndTime":
                this.queryEndTime = value;
                return value;
            case "HORIZONTAL_SCROLL_WIDTH":
                this.HORIZONTAL_SCROLL_WIDTH = value;
                return value;
            case "VERTICAL_SCROLL_WIDTH":
                this.VERTICAL_SCROLL_WIDTH = value;
                return value;
            case "TIME_SLOT_WIDTH":
                this.TIME_SLOT_WIDTH = value;
                return value;
            case "mCurrentFirstVisibleItem":
                this.mCurrentFirstVisibleItem = ((int) (value) );
                return value;
            case "queryStartTime":
                this.queryStartTime = value;
                return value;
            default:
                break;
        }
        
        return super.__hx_setField_f(field, value, limitedScope);
    }

    /**
     * Adds the names of all instance fields declared here, then the base class's names; the static
     * TAG is not listed.
     */
    @Override
    public void __hx_getFields(Array<String> baseArr) {
        baseArr.push("mStationIds");
        baseArr.push("mStreamingFlowListener");
        baseArr.push("mChannelSearchQuery");
        baseArr.push("mSelectedChannelNumber");
        baseArr.push("mIsChannelSelected");
        baseArr.push("mChannelNumberIndexMap");
        baseArr.push("mGuideChannelFilterType");
        baseArr.push("mChannelFilterModel");
        baseArr.push("mGuideScheduleListModel");
        baseArr.push("mChannelFilterListener");
        baseArr.push("mMaxGuideTime");
        baseArr.push("mMinGuideTime");
        baseArr.push("mDevice");
        baseArr.push("mDvrGmtOffset");
        baseArr.push("mGuideTimeChangeListener");
        baseArr.push("mUpdateChannelWithWhatsOn");
        baseArr.push("mIsHorizontalScrolling");
        baseArr.push("mCurrentFirstVisibleItem");
        baseArr.push("mChannelSearchModel");
        baseArr.push("queryEndTime");
        baseArr.push("queryStartTime");
        baseArr.push("guideTime");
        baseArr.push("LAST_SELECTED_CHANNEL");
        baseArr.push("TIME_SLOT_WIDTH");
        baseArr.push("VERTICAL_SCROLL_WIDTH");
        baseArr.push("HORIZONTAL_SCROLL_WIDTH");
        super.__hx_getFields(baseArr);
    }

    /**
     * Reads members by name. Method names yield a Closure bound to this object, field names return
     * the value (primitives boxed), and unknown names go to the base class.
     */
    @Override
    public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties) {
        switch (field) {
            case "setDateAndTime":
            case "setStreamingSetupListener":
            case "getInitialChannelNumber":
            case "getChannelSearchModel":
            case "resetQuery":
            case "buildChannelSearchRequest":
            case "onDestroy":
            case "updateDevice":
            case "onError":
            case "updateWithMonitoringQueryResponse":
            case "onCreateListItem":
            case "getPrevChannel":
            case "handleErrorResponse":
            case "onCreateMinder":
            case "setGuideChannelFilter":
            case "setCurrentWindow":
            case "handleChannelResponse":
            case "getWhatsOnList":
            case "getSelectedChannelIndex":
            case "isStartOverCatchUpEnabled":
            case "getStreamingPermissions":
            case "onChannelFilterChange":
            case "destroyGuideScheduleListModel":
            case "setSelection":
            case "shouldForceToRemoteMind":
            case "resumeGuide":
            case "onModelStarted":
            case "restartForNewTimeSlot":
            case "scrollLeft":
            case "start":
            case "globalInfoReady":
            case "isChannelAvailableForCurrentFilter":
            case "getChannelFromWhatsOn":
            case "onParentalControlResponse":
            case "getCurrentChannelFilter":
            case "getStreamingFlowlListener":
            case "setSelectedChannel":
            case "setGuideItemsDirty":
            case "startChannelSearch":
            case "globalExtraInfoReady":
            case "getGuideScheduleListModel":
            case "refresh":
            case "onModelError":
            case "onModelReady":
            case "getGuideListItemModel":
            case "contentScreenGlobalInfoReady":
            case "onGetCacheData":
            case "setTimeChangeListener":
            case "getNextChannel":
            case "selectChannel":
            case "onSettingsModelError":
            case "onSettingsModelReady":
            case "addChannelFilterListener":
            case "createStreamableStationIdList":
            case "onItemsReady":
            case "startGridRowSearch":
            case "removeChannelFilterListener":
            case "scrollRight":
                // Each Closure pairs this object with the requested method name.
                return new Closure(this, field);
            case "guideTime":
                return this.guideTime;
            case "mChannelSearchModel":
                return this.mChannelSearchModel;
            case "mChannelSearchQuery":
                return this.mChannelSearchQuery;
            case "mGuideScheduleListModel":
                return this.mGuideScheduleListModel;
            case "mSelectedChannelNumber":
                return this.mSelectedChannelNumber;
            case "mChannelFilterListener":
                return this.mChannelFilterListener;
            case "mMaxGuideTime":
                return this.mMaxGuideTime;
            case "mStationIds":
                return this.mStationIds;
            case "mGuideChannelFilterType":
                return this.mGuideChannelFilterType;
            case "mDvrGmtOffset":
                return this.mDvrGmtOffset;
            case "mMinGuideTime":
                return this.mMinGuideTime;
            case "queryEndTime":
                return this.queryEndTime;
            case "mDevice":
                return this.mDevice;
            case "mStreamingFlowListener":
                return this.mStreamingFlowListener;
            case "HORIZONTAL_SCROLL_WIDTH":
                return this.HORIZONTAL_SCROLL_WIDTH;
            case "VERTICAL_SCROLL_WIDTH":
                return this.VERTICAL_SCROLL_WIDTH;
            case "mChannelNumberIndexMap":
                return this.mChannelNumberIndexMap;
            case "mIsChannelSelected":
                return this.mIsChannelSelected;
            case "mIsHorizontalScrolling":
                return this.mIsHorizontalScrolling;
            case "mGuideTimeChangeListener":
                return this.mGuideTimeChangeListener;
            case "TIME_SLOT_WIDTH":
                return this.TIME_SLOT_WIDTH;
            case "mCurrentFirstVisibleItem":
                return this.mCurrentFirstVisibleItem;
            case "LAST_SELECTED_CHANNEL":
                return this.LAST_SELECTED_CHANNEL;
            case "mUpdateChannelWithWhatsOn":
                return this.mUpdateChannelWithWhatsOn;
            case "mChannelFilterModel":
                return this.mChannelFilterModel;
            case "queryStartTime":
                return this.queryStartTime;
            default:
                break;
        }
        
        return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
    }

}
