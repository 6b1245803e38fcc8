/*
 * Finds the offer for the episode that follows the currently playing one and tells a listener
 * through onModelReady when the search ends. start checks that the current offer carries the
 * fields the search needs and hands the work to the core thread. Responses from the single pending
 * query arrive in handleResponse. An episode guide content list is narrowed to the few contents
 * after the current one, and an offer list becomes a queue for checkNextEpisodeOffer. That method
 * takes offers one at a time and rejects them by id, availability time, blackout and transport;
 * for VOD offers it may first wait on a node discovery model. The accepted offer is kept in
 * mNextEpisodeOffer and read through isNextEpisodeFound and getDataModel, while the __hx_ methods
 * give the runtime access to fields and methods by name.
 */
package com.torvatro.uimodels.model.contentmodel;

import com.torvatro.core.ds.DateUtilities;
import com.torvatro.core.querypatterns.IQueryQuestionAnswer;
import com.torvatro.core.querypatterns.QueryPatterns;
import com.torvatro.core.trio.Asset;
import com.torvatro.core.trio.CollectionType;
import com.torvatro.core.trio.EpisodeGuide1Content;
import com.torvatro.core.trio.EpisodeGuide1ContentList;
import com.torvatro.core.trio.ITrioObject;
import com.torvatro.core.trio.Id;
import com.torvatro.core.trio.IpVodTransport;
import com.torvatro.core.trio.Offer;
import com.torvatro.core.trio.OfferList;
import com.torvatro.core.trio.OfferTransportType;
import com.torvatro.core.trio.StreamingDeviceType;
import com.torvatro.core.trio.TransportEncodingType;
import com.torvatro.core.trio.TrioError;
import com.torvatro.core.trio.VideoProfile;
import com.torvatro.core.trio.VideoResolution;
import com.torvatro.core.trio.mindrpc.QueryProperties;
import com.torvatro.core.trio.mindrpc.QueryTimeoutValue;
import com.torvatro.core.util.CoreThread;
import com.torvatro.core.util.DebugEnv;
import com.torvatro.core.util.LogLevel;
import com.torvatro.shared.util.Macros;
import com.torvatro.shared.util.MdoUtil;
import com.torvatro.shared.util.ResolutionType;
import com.torvatro.shim.net.ShimUtil;
import com.torvatro.uimodels.CoreImpl;
import com.torvatro.uimodels.model.DeviceInternal;
import com.torvatro.uimodels.model.IModelListener;
import com.torvatro.uimodels.model.ModelListenerDelegate;
import com.torvatro.uimodels.model.videoprofiles.OnDemandVideoProfileModel;
import com.torvatro.uimodels.model.vodbrowse.VodBrowseNodeDiscoveryModel;
import com.torvatro.uimodels.model.vodbrowse.VodBrowseNodeDiscoveryModelImpl;

import haxe.lang.Closure;
import haxe.lang.DynamicObject;
import haxe.lang.EmptyObject;
import haxe.lang.Function;
import haxe.lang.HxObject;
import haxe.lang.StringExt;
import haxe.root.Array;
import haxe.root.Date;
import haxe.root.Std;
import haxe.root.Type;

import java.util.GregorianCalendar;

/**
 * Implementation of the ViewNextModel.
 * 
 * This class relies on an Offer instance of the current episode. It looks up for the next
 * episode offer in the current series and notifies a listener about its readiness.
 */
public class ViewNextModelImpl extends HxObject implements ViewNextModel
{
    /**
     * Offer of the playing episode. It is the source of every field the search and getDataModel
     * read, and it is set to null only by destroy.
     */
    public Offer mCurrentEpisodeOffer;
    /**
     * Mix id given to the constructor. The methods shown here only store it and expose it through
     * the reflective accessors.
     */
    public Id mMixId;
    /**
     * Device video profile model taken at construction. When it is null,
     * maybeFilterOffersByVideoProfiles leaves offer lists unfiltered.
     */
    public OnDemandVideoProfileModel mVideoProfileModel;
    /**
     * Result of the search. It stays null until checkNextEpisodeOffer accepts an offer, and stop
     * leaves it in place so getDataModel still sees it.
     */
    public Offer mNextEpisodeOffer;
    /**
     * Up to NEXT_EPISODE_CONTENT_MAX_COUNT contents that follow the current episode in sorted
     * order. startNextEpisodeOfferSearch notifies the listener once this is null or empty.
     */
    public Array<EpisodeGuide1Content> mContents;
    /**
     * Queue of candidate offers, filtered and sorted by handleResponse. checkNextEpisodeOffer
     * consumes it from the front with shift.
     */
    public Array<Offer> mOffers;
    /**
     * Receiver of onModelReady. It must be set before start, because notifyModelReady silently
     * does nothing while it is null.
     */
    public IModelListener mListener;
    /**
     * Node discovery model created for a VOD offer while mNodeDiscoveryState is PERFORM. stop
     * destroys it.
     */
    public VodBrowseNodeDiscoveryModel mNodeDiscoveryModel;
    /**
     * Delegate listener attached to mNodeDiscoveryModel. It wraps the update and error callbacks
     * built in checkNextEpisodeOffer.
     */
    public IModelListener mNodeDiscoveryModelListener;
    /**
     * Decides how checkNextEpisodeOffer treats VOD offers. The constructor starts it at PERFORM,
     * and the other cases are read in that method's switch.
     */
    public NodeDiscoveryState mNodeDiscoveryState;
    /**
     * The one pending query. sendRequest destroys any previous query before storing a new one, so
     * only the latest query's signals reach handleResponse.
     */
    public IQueryQuestionAnswer mQuery;
    /**
     * Resolution that sortOffers receives as its target. The constructor copies it from field 48
     * of the current offer.
     */
    public VideoResolution mCurrentEpisodeVideoResolution;
    /**
     * Body id of the current device, copied when the model is constructed.
     */
    public Id mBodyId;
    public static DebugEnv gDebugEnv;
    /**
     * Name passed to the query factory when each question-answer query is created.
     */
    public static String CN = "ViewNextModel";
    public static int OFFER_SEARCH_MAX_COUNT = 50;
    /**
     * Cap on how many contents after the current one are kept in mContents; see the slice in
     * handleResponse.
     */
    public static int NEXT_EPISODE_CONTENT_MAX_COUNT = 5;

    /** 
     * Creates the model for the given current episode offer.
     *
     * @param offer the offer instance related to the currently playing episode.
     * @param mixId the id of the current mix.
     */
    public  ViewNextModelImpl(Offer offer, Id mixId)
    {
        // Delegates to the static initializer, so __hx_createEmpty can build an instance through
        // the EmptyObject constructor without running this set-up.
        __hx_ctor_com_torvatro_uimodels_model_contentmodel_ViewNextModelImpl(this, offer, mixId);
    }
    
    
    /** 
     * Initializes the given model with the current episode offer and the mix id.
     */
    public static void __hx_ctor_com_torvatro_uimodels_model_contentmodel_ViewNextModelImpl(ViewNextModelImpl model, Offer offer, Id mixId)
    {
        {
            // Defaults are set before the offer is read: no result yet, node discovery still to be
            // performed, no query, and SD resolution.
            model.mNextEpisodeOffer = null;
            model.mNodeDiscoveryState = NodeDiscoveryState.PERFORM;
            model.mQuery = null;
            model.mCurrentEpisodeVideoResolution = VideoResolution.SD;
            model.mCurrentEpisodeOffer = offer;
            // Reads the current device from the core singleton once. Body id and video profile
            // model are captured here, so later device changes are not seen by this instance.
            DeviceInternal device = CoreImpl.getInstanceInternal().getDeviceManagerInternal().getCurrentDeviceInternal();
            model.mBodyId = new Id(haxe.lang.Runtime.toString(device.getBodyId()));
            model.mVideoProfileModel = device.getVideoProfileModel();
            model.mMixId = mixId;
            if (model.mCurrentEpisodeOffer != null)
                {
                    // Field 48 overrides the SD default. If the offer lacks that field, the
                    // resolution becomes null rather than staying SD; with no offer at all it
                    // stays SD.
                    Object value = model.mCurrentEpisodeOffer.mFields.get(48);
                    model.mCurrentEpisodeVideoResolution = (value != null ? ((VideoResolution)value) : null);
                }
        }
        
    }
    
    
    /** 
     * Starts looking up the next episode when the current offer has all the required fields.
     */
    @Override public void  start()
    {
        
        // Checks run in a fixed order: field 219 set, field 299 a non-empty array, field 292 set,
        // field 36 set, and field 220 not MOVIE. A failure at any step leaves hasParameters false.
        Offer offer = this.mCurrentEpisodeOffer;
        boolean hasParameters = false;
        if (offer != null)
            {
                // Each field is marked in mHasCalled as read before its value is tested, matching
                // the auditGetValue calls used elsewhere for the same bookkeeping.
                offer.mHasCalled.set(219, true);
                if (offer.mFields.get(219) != null)
                    {
                        offer.mDescriptor.auditGetValue(299, offer.mHasCalled.exists(299), offer.mFields.exists(299));
                        if (((Array) offer.mFields.get(299)).length > 0)
                            {
                                offer.mHasCalled.set(292, true);
                                if (offer.mFields.get(292) != null)
                                    {
                                        offer.mHasCalled.set(36, true);
                                        if (offer.mFields.get(36) != null)
                                            {
                                                // Reached only after all earlier fields passed. A
                                                // MOVIE collection type still disables the search,
                                                // because there is no next episode to look for.
                                                hasParameters = ((CollectionType) offer.mFields.get(220)) != CollectionType.MOVIE;
                                            }
                                    }
                            }
                    }
            }
        // When the checks pass, the search continues asynchronously on the core thread. Otherwise
        // the listener is told at once, inside this call, with mNextEpisodeOffer still null.
        if (hasParameters)
            {
                //Trigger the offer search
                CoreThread.transferToCoreThread(new ViewNextModelImpl_start_135__Fun(this));
            }
            else
            {
                // Log tag is the class name after its last dot. For "a.b.ViewNextModelImpl",
                // lastIndexOf returns 3 and substr from 4 gives "ViewNextModelImpl"; a name with
                // no dot gives index -1 + 1 = 0, so the whole name is used.
                String className = Type.getClassName(Type.getClass(this));
                String tag = StringExt.substr(className, (StringExt.lastIndexOf(className, ".", null) + 1), null);
                Macros.feedLogger(LogLevel.INFO, tag, "Not enough parameters");
                // Notifying here keeps the listener from waiting on a search that never starts;
                // isNextEpisodeFound then returns false.
                this.notifyModelReady();
            }
    }
    
    
    /** 
     * Stops the pending query and node discovery and clears the search state.
     */
    @Override public void  stop()
    {
        
        // The query is destroyed before the field is cleared, so a response still in flight can no
        // longer call handleResponse through its signals.
        if (this.mQuery != null)
            {
                this.mQuery.destroy();
                this.mQuery = null;
            }
        if (this.mNodeDiscoveryModel != null)
            {
                // The node discovery model is released the same way, which stops a VOD check in
                // progress from resuming checkNextEpisodeOffer.
                this.mNodeDiscoveryModel.destroy();
                this.mNodeDiscoveryModel = null;
            }
        
        this.mNodeDiscoveryModelListener = null;
        
        // Candidate lists are dropped, but mNextEpisodeOffer and mListener are kept, so an already
        // found result stays readable after stop.
        this.mContents = null;
        this.mOffers = null;
    }
    
    
    /** 
     * Destroy this object and its children to release all acquired resources.
     */
    @Override public void  destroy()
    {
        
        // stop runs first so pending work is cancelled before the references it would use are
        // cleared.
        this.stop();
        
        this.mCurrentEpisodeOffer = null;
        this.mListener = null;
        this.mNextEpisodeOffer = null;
    }
    
    
    /** 
     * Gets the data model. See ViewNextDataModel
     * 
     * @return the data model
     */
    @Override public ViewNextDataModel getDataModel()
    {
        
        // Values default to null and 0, so after destroy or without a current offer the data model
        // carries only mNextEpisodeOffer, which may also be null.
        String currentOfferId = null;
        
        int channelNumber = 0;
        int subchannelNumber = 0;
        
        if (this.mCurrentEpisodeOffer != null)
            {
                // Field 143 of the current offer becomes the offer id string, or null when it is
                // missing.
                Object value = this.mCurrentEpisodeOffer.mFields.get(143);
                currentOfferId = (value != null ? haxe.lang.Runtime.toString(value) : null);
                
                // Field 292 becomes channelNumber, with a missing value counting as 0.
                Object value1 = this.mCurrentEpisodeOffer.mFields.get(292);
                if (value1 == null)
                    {
                        value1 = 0;
                    }
                channelNumber = haxe.lang.Runtime.toInt(value1);
                
                this.mCurrentEpisodeOffer.mDescriptor.auditGetValue(299, this.mCurrentEpisodeOffer.mHasCalled.exists(299), this.mCurrentEpisodeOffer.mFields.exists(299));
                // subchannelNumber takes the first element of the field 299 array only when that
                // array is non-empty. For example, [7, 2] gives 7, and [] leaves 0.
                if (((Array) this.mCurrentEpisodeOffer.mFields.get(299)).length > 0)
                    {
                        this.mCurrentEpisodeOffer.mDescriptor.auditGetValue(299, this.mCurrentEpisodeOffer.mHasCalled.exists(299), this.mCurrentEpisodeOffer.mFields.exists(299));
                        Object value2 = ((Array) this.mCurrentEpisodeOffer.mFields.get(299)).__get(0);
                        subchannelNumber = haxe.lang.Runtime.toInt(value2);
                    }
            }
        // A new data model object is built on each call from the current field values.
        return new ViewNextDataModelImpl(this.mNextEpisodeOffer, currentOfferId, channelNumber, subchannelNumber) ;
        
    }
    
    
    /** 
     * Set model listener for other modules to listen subsequently to the model events
     * 
     * @param listener
     */
    @Override public void  setListener(IModelListener listener)
    {
        
        this.mListener = listener;
    }
    
    
    /** 
     * Is next episode offer found?
     * 
     * @return true if the next episode offer is found.
     */
    @Override public boolean  isNextEpisodeFound()
    {
        
        return this.mNextEpisodeOffer != null;
    }
    
    
    /** 
     * Notifies a model listener that the model is ready
     */
    public void  notifyModelReady()
    {
        
        if (this.mListener != null)
            {
                this.mListener.onModelReady();
            }
    }
    
    
    /** 
     * Next episode Offer on success, otherwise null.
     * @return Offer
     */
    public Offer  getNextEpisodeOffer()
    {
        
        return this.mNextEpisodeOffer;
    }
    
    
    /**
     * Returns a VideoResolution enumeration that is associated with the ResolutionType value.
     * @param value a value of ResolutionType
     * @return the corresponding VideoResolution type.
     */
    public  VideoResolution  getVideoResolution(ResolutionType value)
    {
        // Maps the three known resolution types and returns null for any other constant. A null
        // argument throws NullPointerException from the enum switch.
        switch (value) {
            case SD:
            {
            return VideoResolution.SD;
            }
            case UHD:
            {
            return VideoResolution.UHD;
            }
            case HD:
            {
            return VideoResolution.HD;
            }
            default:
            {
            return null;
            }
        }
        
    }
    
    
    /** 
     * Sorts the given offers for the desired video resolution.
     * @param offers the array to be sorted
     * @param videoResolution desired video resolution
     * @return the sorted array
     */
    public  Array<Offer>  sortOffers(Array<Offer> offers, VideoResolution videoResolution)
    {
        
        // Sorts in place with a comparator built around the requested resolution, and returns the
        // same array instance it was given.
        offers.sort(new ViewNextModelImpl_sortOffers_496__Fun(videoResolution));
        return offers;
    }
    
    
    /** 
     * Filters the given contents with the shared content filter function.
     * @param contents
     * @return valid contents
     */
    public  Array<EpisodeGuide1Content>  filterContents(Array<EpisodeGuide1Content> contents)
    {
        
        ViewNextModelImpl_filterContents_414__Fun filter;
        // A single filter function instance is cached in a static field and reused by every model,
        // since it holds no per-model state.
        if (ViewNextModelImpl_filterContents_414__Fun.__hx_current != null)
            {
                filter = ViewNextModelImpl_filterContents_414__Fun.__hx_current;
            }
        else
            {
                filter = new ViewNextModelImpl_filterContents_414__Fun();
                ViewNextModelImpl_filterContents_414__Fun.__hx_current = filter;
            }
        // Array.filter returns a new array, so the response's own content list is not changed.
        return contents.filter(filter);
    }
    
    
    /** 
     * Sorts the given contents with compareContents.
     * @param contents the array to be sorted
     * @return the sorted array
     */
    public  Array<EpisodeGuide1Content>  sortContents(Array<EpisodeGuide1Content> contents)
    {
        
        // Sorts in place. The closure is bound by method name, so renaming compareContents means
        // changing this string and the matching cases in the reflective dispatch below.
        contents.sort(( (Function)(new Closure(this, "compareContents")) ));
        return contents;
    }
    
    
    /** 
     * Binary search in the sorted contents for the content matching the given numbers.
     * @return the index of the matching content, or -1 if it isn't found
     */
    public  int  findContentIndex(Array<EpisodeGuide1Content> contents, int episodeNum, int seasonNum)
    {
        
        
        // Builds a probe content that holds only fields 318 and 288, set from episodeNum and
        // seasonNum, so compareContents can measure stored contents against the requested numbers.
        // The caller must pass a non-empty array already sorted by compareContents.
        EpisodeGuide1Content a = EpisodeGuide1Content.create(new Id(haxe.lang.Runtime.toString("")), "");
        Object temp = episodeNum;
        a.mDescriptor.auditSetValue(318, temp);
        a.mFields.set(318, temp);
        Object temp1 = seasonNum;
        a.mDescriptor.auditSetValue(288, temp1);
        a.mFields.set(288, temp1);
        // Each stored content is compared as the first argument and the probe as the second. A
        // negative result means the content sorts before the target, and a positive one means
        // after it.
        int topResult = this.compareContents(contents.__get(0), a);
        
        int tailResult = this.compareContents(contents.__get(( (contents.length - 1) )), a);
        
        // The two ends are tested for exact matches first. The first element wins when both ends
        // match.
        if (topResult == 0)
            {
                return 0;
            }
        
        if (tailResult == 0)
            {
                return ( (contents.length - 1) );
            }
        
        // A search is only worth doing when the target lies strictly between the ends. If the
        // first element already sorts after it, or the last sorts before it, the result is -1.
        if ((topResult < 0) && (tailResult > 0))
            {
                int tail = ( (contents.length - 1) );
                int head = 0;
                
                // head and tail bracket the range that can still hold the target. Example with
                // field 318 values [1,2,3,4,5] and target 4: head 0, tail 4, mid 2 gives 3-4<0 so
                // head 3; mid 3 gives 0, so 3 is returned.
                while ((head < tail))
                    {
                        int mid = (int)((head + tail) / 2);
                        int value = this.compareContents(contents.__get(mid), a);
                        int result = value;
                        if (result > 0)
                            {
                                // contents[mid] sorts after the target, so it becomes the
                                // exclusive upper bound of the range.
                                tail = mid;
                            }
                        else
                            {
                                if (result < 0)
                                    {
                                        // contents[mid] sorts before the target, so the search
                                        // continues above it. The loop ends with -1 once head
                                        // reaches tail.
                                        head = mid + 1;
                                    }
                                else
                                    {
                                        return mid;
                                    }
                            }
                    }
            }
        return  -1;
    }
    
    
    /** 
     * Compares contents by field 318 and, when equal, by field 288. Missing values count as 0.
     */
    public  int  compareContents(EpisodeGuide1Content a, EpisodeGuide1Content b)
    {
        
        // Missing fields count as 0, so a content without field 318 sorts with the value 0.
        Object value = a.mFields.get(318);
        if (value == null)
            {
                value = 0;
            }
        
        Object value1 = b.mFields.get(318);
        if (value1 == null)
            {
                value1 = 0;
            }
        
        Object value2 = a.mFields.get(318);
        if (value2 == null)
            {
                value2 = 0;
            }
        
        Object value3 = b.mFields.get(318);
        if (value3 == null)
            {
                value3 = 0;
            }
        
        Object valA = value2;
        Object valB = value3;
        // Runtime.eq compares the boxed values by value. Only when field 318 is equal on both
        // sides does field 288 decide the order.
        if (haxe.lang.Runtime.eq(value, value1))
            {
                Object value4 = a.mFields.get(288);
                if (value4 == null)
                    {
                        value4 = 0;
                    }
                
                Object value5 = b.mFields.get(288);
                if (value5 == null)
                    {
                        value5 = 0;
                    }
                
                valA = value4;
                valB = value5;
            }
        // The difference of the chosen values is the order. For example, 318 equal at 3 with 288
        // values 1 and 2 gives 1-2 = -1, so a comes first; 318 values 4 and 2 give 2.
        return haxe.lang.Runtime.toInt(valA) - haxe.lang.Runtime.toInt(valB);
    }
    
    
    /** 
     * Sends the given request, replacing any pending query.
     * @param device the trio object to be sent
     */
    public  void  sendRequest(ITrioObject device)
    {
        
        // Any earlier query is destroyed before it is replaced, so its late response or error
        // cannot reach handleResponse and be read as if it came from the new one.
        if (this.mQuery != null)
            {
                this.mQuery.destroy();
                this.mQuery = null;
            }
        this.mQuery = this.createQuestionAnswer(device);
        
        // Both the response signal and the error signal lead to handleResponse, which tells them
        // apart by the type of mQuery.get_response(). The DynamicObject only describes the calling
        // site for the signal.
        this.mQuery.get_responseSignal().add(( (Function)(new Closure(this, "handleResponse")) ), new DynamicObject(new String[]{"className", "fileName", "methodName"}, new java.lang.Object[]{"com.torvatro.uimodels.model.contentmodel.ViewNextModelImpl", "ViewNextModelImpl.hx", "sendRequest"}, new String[]{"lineNumber"}, new double[]{560.0}));
        this.mQuery.get_errorSignal().add(( (Function)(new Closure(this, "handleResponse")) ), new DynamicObject(new String[]{"className", "fileName", "methodName"}, new java.lang.Object[]{"com.torvatro.uimodels.model.contentmodel.ViewNextModelImpl", "ViewNextModelImpl.hx", "sendRequest"}, new String[]{"lineNumber"}, new double[]{561.0}));
        // Starts only after both handlers are attached, so a reply that arrives at once is not
        // missed.
        this.mQuery.start(null, null);
    }
    
    
    /** 
     * Creates a query question answer instance for provided trio object.
     * 
     * @param trioObject object to transmit
     * @return the query instance
     */
    public  IQueryQuestionAnswer  createQuestionAnswer(ITrioObject trioObject)
    {
        
        // Each query is tagged with CN and uses the content-search timeout from QueryProperties.
        return QueryPatterns.get_factory().createQuestionAnswer(trioObject, ViewNextModelImpl.CN, null, QueryProperties.createTimeoutQueryProperties(QueryTimeoutValue.CONTENT_SEARCH, null));
    }
    
    
    /**
     * Keeps only offers matching the device's video profiles for the current streaming device
     * type. If there is no profile model, or it reports no profiles, the list is returned
     * unchanged; otherwise MdoUtil.getOffersByVideoProfiles supplies the result.
     */
    public  Array<Offer>  maybeFilterOffersByVideoProfiles(Array<Offer> offers)
    {
        
        StreamingDeviceType currentStreamingDeviceType = ShimUtil.getStreamingDeviceTypeForUi();
        Array<VideoProfile> videoProfiles = new Array<VideoProfile>(new VideoProfile[]{});
        
        if (this.mVideoProfileModel != null)
            {
                int count = this.mVideoProfileModel.getVideoProfilesModelCount(currentStreamingDeviceType);
                // Profiles are read by index up to the count the model reports for this streaming
                // device type.
                for (int i = 0; i < count; i++)
                    {
                        VideoProfile videoProfile = this.mVideoProfileModel.getVideoProfileModel(currentStreamingDeviceType, i).getVideoProfile();
                        videoProfiles.push(videoProfile);
                    }
            }
        
        String className = Type.getClassName(Type.getClass(this));
        String tag = StringExt.substr(className, (StringExt.lastIndexOf(className, ".", null) + 1), null);
        Macros.feedLogger(LogLevel.INFO, tag, "There are " + videoProfiles.length + " videoProfiles found for " + Std.string(currentStreamingDeviceType));
        
        // The filter runs only when at least one profile was found, so an empty profile list never
        // empties the offer list.
        if (videoProfiles.length > 0)
            {
                String className1 = Type.getClassName(Type.getClass(this));
                String tag1 = StringExt.substr(className1, (StringExt.lastIndexOf(className1, ".", null) + 1), null);
                Macros.feedLogger(LogLevel.INFO, tag1, "VideoProfiles: " + Std.string(videoProfiles));
                offers = MdoUtil.getOffersByVideoProfiles(offers, videoProfiles);
            }
        return offers;
    }
    
    
    /** 
     * Starts the offer search for the remaining candidate contents, or notifies the
     * listener when there are none left.
     */
    public  void  startNextEpisodeOfferSearch()
    {
        
        // Work goes to the core thread only while candidate contents remain. A null or empty
        // mContents ends the search and notifies the listener with whatever mNextEpisodeOffer
        // holds.
        if (this.mContents != null && this.mContents.length > 0)
            {
                CoreThread.transferToCoreThread(new ViewNextModelImpl_startNextEpisodeOfferSearch_283__Fun(this));
            }
        else
            {
                String className = Type.getClassName(Type.getClass(this));
                String tag = StringExt.substr(className, (StringExt.lastIndexOf(className, ".", null) + 1), null);
                Macros.feedLogger(LogLevel.INFO, tag, "Playable offer not found");
                this.notifyModelReady();
            }
    }
    
    
    /**
     * Tries queued offers one at a time. Each rejection is logged and the method calls itself for
     * the next offer, so call depth grows with the number of rejected offers. When the queue is
     * null or empty it returns to startNextEpisodeOfferSearch for the next content. It ends by
     * accepting an offer, by waiting on node discovery, or through a state that returns without a
     * decision.
     */
    public  void  checkNextEpisodeOffer()
    {
        
        if (this.mOffers != null && this.mOffers.length > 0)
            {
                // The offer is removed before any check, so every outcome, whether rejected,
                // skipped after FAILED, or accepted, leaves it out of the queue.
                Offer offer = this.mOffers.shift();
                String message;
                
                offer.mHasCalled.set(135, true);
                // An offer needs field 135; the log message treats that field as the offer id.
                boolean isValid = offer.mFields.get(135) != null;
                if (isValid)
                    {
                        offer.mHasCalled.set(512, true);
                        // An offer without field 512 is available; otherwise its time has to be in the future
                        boolean isAvailable = offer.mFields.get(512) == null;
                        if (!isAvailable)
                            {
                                offer.mDescriptor.auditGetValue(512, offer.mHasCalled.exists(512), offer.mFields.exists(512));
                                Date date = (Date) offer.mFields.get(512);
                                // The local calendar is created on demand from the UTC calendar
                                // before its milliseconds are read. The same is done for the
                                // current time below.
                                if (date.calendar == null)
                                    {
                                        date.calendar = new GregorianCalendar();
                                        date.calendar.setTimeInMillis(date.utcCalendar.getTimeInMillis());
                                    }
                                double offerTime = haxe.lang.Runtime.toDouble(date.calendar.getTimeInMillis());
                                Date nowTime = DateUtilities.getNowTime();
                                if (nowTime.calendar == null)
                                    {
                                        nowTime.calendar = new GregorianCalendar();
                                        nowTime.calendar.setTimeInMillis(nowTime.utcCalendar.getTimeInMillis());
                                    }
                                // Strictly later than now counts as available, so an offer whose
                                // time equals the current millisecond is rejected.
                                isAvailable = offerTime > haxe.lang.Runtime.toDouble(nowTime.calendar.getTimeInMillis());
                            }
                        if (isAvailable)
                            {
                                // Offers that MdoUtil reports as inside a blackout period are
                                // skipped.
                                if (!MdoUtil.isVodOfferUnderBlackoutPeriod(offer))
                                    {
                                        IpVodTransport ipVodTransport = MdoUtil.getIpVodTansportFromOffer(offer);
                                        boolean hasEncodingType = false;
                                        if (ipVodTransport != null)
                                            {
                                                ipVodTransport.mHasCalled.set(350, true);
                                                if (ipVodTransport.mFields.get(350) != null)
                                                    {
                                                        ipVodTransport.mDescriptor.auditGetValue(350, ipVodTransport.mHasCalled.exists(350), ipVodTransport.mFields.exists(350));
                                                        // The encoding type is read only after the
                                                        // transport, its field 350 asset, and the asset's
                                                        // field 44 are all present. If any of them is
                                                        // missing, hasEncodingType stays false.
                                                        if ((Asset) ipVodTransport.mFields.get(350) != null)
                                                            {
                                                                ipVodTransport.mDescriptor.auditGetValue(350, ipVodTransport.mHasCalled.exists(350), ipVodTransport.mFields.exists(350));
                                                                Asset asset = (Asset) ipVodTransport.mFields.get(350);
                                                                asset.mHasCalled.set(44, true);
                                                                if (asset.mFields.get(44) != null)
                                                                    {
                                                                        ipVodTransport.mDescriptor.auditGetValue(350, ipVodTransport.mHasCalled.exists(350), ipVodTransport.mFields.exists(350));
                                                                        Asset asset1 = (Asset) ipVodTransport.mFields.get(350);
                                                                        asset1.mDescriptor.auditGetValue(44, asset1.mHasCalled.exists(44), asset1.mFields.exists(44));
                                                                        hasEncodingType = (TransportEncodingType) asset1.mFields.get(44) != TransportEncodingType.UNKNOWN;
                                                                    }
                                                            }
                                                    }
                                            }
                                        // An offer passes when it has no IP VOD transport at all,
                                        // or when its asset has an encoding type other than
                                        // UNKNOWN.
                                        boolean isTVOffer = ipVodTransport == null || hasEncodingType;
                                        if (isTVOffer)
                                            {
                                                // Only offers whose transport type in field 551 is
                                                // VOD go through node discovery. Any other transport
                                                // type is accepted straight away.
                                                if ((OfferTransportType) offer.mFields.get(551) == OfferTransportType.VOD)
                                                    {
                                                        switch (this.mNodeDiscoveryState){
                                                            case PERFORM:
                                                            {
                                                                // The listener is attached before start, so no event
                                                                // from the discovery model is lost. The update
                                                                // callback receives the offer under test, and the
                                                                // error callback receives this model.
                                                                this.mNodeDiscoveryModel = this.createVodBrowseNodeDiscoveryModel(offer);
                                                                this.mNodeDiscoveryModelListener = this.createModelListener(null, new ViewNextModelImpl_checkNextEpisodeOffer_341__Fun(offer, this), new ViewNextModelImpl_checkNextEpisodeOffer_348__Fun(this));
                                                                this.mNodeDiscoveryModel.setListener(this.mNodeDiscoveryModelListener);
                                                                this.mNodeDiscoveryModel.start();
                                                            }
                                                            // Returns without a decision; the callbacks passed
                                                            // above take over from here.
                                                            return;
                                                            case SUCCEEDED:
                                                            {
                                                            }
                                                            // Discovery already succeeded, so the break falls
                                                            // through and the VOD offer is accepted like any
                                                            // other.
                                                            break;
                                                            case FAILED:
                                                            {
                                                                // Discovery failed, so VOD offers are skipped and
                                                                // the next queued offer is tried. This offer was
                                                                // already shifted off the queue.
                                                                this.checkNextEpisodeOffer();
                                                            }
                                                            return;
                                                            default:
                                                            // Any other state, including null on an instance
                                                            // built with the EmptyObject constructor, returns
                                                            // without notifying.
                                                            return;
                                                        }
                                                    }
                                                // The first accepted offer ends the search. Offers
                                                // left in mOffers are not looked at again.
                                                this.mNextEpisodeOffer = offer;
                                                this.notifyModelReady();
                                                return ;
                                            }
                                        // Reached when an IP VOD transport exists but no known
                                        // encoding type was found.
                                        message = "Offer has no transport encoding type";
                                    }
                                else
                                    {
                                        message = "Offer is in blackout period";
                                    }
                            }
                        else
                            {
                                message = "Offer is not available";
                            }
                    }
                else
                    {
                        message = "Offer has no offerId";
                    }
                String className = Type.getClassName(Type.getClass(this));
                String tag = StringExt.substr(className, (StringExt.lastIndexOf(className, ".", null) + 1), null);
                // Every rejection path logs its reason before moving on to the next offer.
                Macros.feedLogger(LogLevel.INFO, tag, message);
                this.checkNextEpisodeOffer();
            }
        else
            {
                String className5 = Type.getClassName(Type.getClass(this));
                String tag5 = StringExt.substr(className5, (StringExt.lastIndexOf(className5, ".", null) + 1), null);
                Macros.feedLogger(LogLevel.INFO, tag5, "Playable offer not found for content");
                // Once the offers for the current content are used up, control goes back to the
                // content level.
                this.startNextEpisodeOfferSearch();
            }
    }
    
    
    /**
     * Constructs the VOD node discovery model for one offer. checkNextEpisodeOffer uses it while
     * the state is PERFORM.
     */
    public  VodBrowseNodeDiscoveryModel  createVodBrowseNodeDiscoveryModel(Offer offer)
    {
        
        return new VodBrowseNodeDiscoveryModelImpl(offer);
    }
    
    
    /**
     * Wraps three callbacks in a ModelListenerDelegate. checkNextEpisodeOffer passes null for
     * onReady and supplies only update and error.
     */
    public  IModelListener  createModelListener(Function onReady, Function onUpdate, Function onError)
    {
        
        return new ModelListenerDelegate(onReady, onUpdate, onError);
    }
    
    
    /** 
     * Callback for the responses of the content and offer queries.
     */
    public  void  handleResponse()
    {
        
        String className;
        String tag;
        LogLevel level;
        String message;
        // The response type decides the step. A content list starts content selection, an offer
        // list fills the offer queue, and any other response ends the search.
        if (this.mQuery.get_response() instanceof EpisodeGuide1ContentList)
            {
                EpisodeGuide1ContentList response = ((EpisodeGuide1ContentList)(this.mQuery.get_response()));
                response.mDescriptor.auditGetValue(1191, response.mHasCalled.exists(1191), response.mFields.exists(1191));
                // Field 1191 is the content array. An empty array ends the search straight away.
                if (((Array) response.mFields.get(1191)).length > 0)
                    {
                        response.mDescriptor.auditGetValue(1191, response.mHasCalled.exists(1191), response.mFields.exists(1191));
                        Array<EpisodeGuide1Content> subset = this.filterContents((Array<EpisodeGuide1Content>) response.mFields.get(1191));
                        if (subset.length > 0)
                            {
                                // Sorting is required before findContentIndex, whose binary search
                                // assumes the compareContents order.
                                subset = this.sortContents(subset);
                                this.mCurrentEpisodeOffer.mDescriptor.auditGetValue(292, this.mCurrentEpisodeOffer.mHasCalled.exists(292), this.mCurrentEpisodeOffer.mFields.exists(292));
                                // Field 292 of the current offer is passed as episodeNum and the
                                // first field 299 element as seasonNum. start already checked that
                                // both are present.
                                int episodeNum = haxe.lang.Runtime.toInt(this.mCurrentEpisodeOffer.mFields.get(292));
                                this.mCurrentEpisodeOffer.mDescriptor.auditGetValue(299, this.mCurrentEpisodeOffer.mHasCalled.exists(299), this.mCurrentEpisodeOffer.mFields.exists(299));
                                int index = this.findContentIndex(subset, episodeNum, haxe.lang.Runtime.toInt(((Array) this.mCurrentEpisodeOffer.mFields.get(299)).__get(0)));
                                if (index >= 0)
                                    {
                                        // The current content must not be the last one, or there
                                        // is nothing after it to try.
                                        if (index < ( (subset.length - 1) ))
                                            {
                                                // Takes the contents after the current one, at most
                                                // NEXT_EPISODE_CONTENT_MAX_COUNT of them. With 10
                                                // contents and index 2, slice(3, 8) keeps indexes 3
                                                // to 7; with 5 contents, the end is clamped and
                                                // indexes 3 and 4 remain.
                                                this.mContents = subset.slice(( index + 1 ), ( ( index + ViewNextModelImpl.NEXT_EPISODE_CONTENT_MAX_COUNT ) + 1 ));
                                                this.startNextEpisodeOfferSearch();
                                            }
                                        else
                                            {
                                                className = Type.getClassName(Type.getClass(this));
                                                tag = StringExt.substr(className, (StringExt.lastIndexOf(className, ".", null) + 1), null);
                                                level = LogLevel.INFO;
                                                message = "Current episode is the last in the series";
                                                Macros.feedLogger(level, tag, message);
                                                this.notifyModelReady();
                                            }
                                    }
                                else
                                    {
                                        className = Type.getClassName(Type.getClass(this));
                                        tag = StringExt.substr(className, (StringExt.lastIndexOf(className, ".", null) + 1), null);
                                        level = LogLevel.INFO;
                                        message = "Current episode content not found";
                                        Macros.feedLogger(level, tag, message);
                                        this.notifyModelReady();
                                    }
                            }
                        else
                            {
                                className = Type.getClassName(Type.getClass(this));
                                tag = StringExt.substr(className, (StringExt.lastIndexOf(className, ".", null) + 1), null);
                                level = LogLevel.INFO;
                                message = "All contents are filtered out";
                                Macros.feedLogger(level, tag, message);
                                this.notifyModelReady();
                            }
                    }
                else
                    {
                        className = Type.getClassName(Type.getClass(this));
                        tag = StringExt.substr(className, (StringExt.lastIndexOf(className, ".", null) + 1), null);
                        level = LogLevel.INFO;
                        message = "Got an empty content list";
                        Macros.feedLogger(level, tag, message);
                        this.notifyModelReady();
                    }
            }
        else
            {
                if (this.mQuery.get_response() instanceof OfferList)
                    {
                        OfferList response1 = ((OfferList)(this.mQuery.get_response()));
                        response1.mDescriptor.auditGetValue(1262, response1.mHasCalled.exists(1262), response1.mFields.exists(1262));
                        // Field 1262 holds the offers. A non-empty list is filtered by video
                        // profile and then sorted toward the current episode's resolution before
                        // it replaces mOffers.
                        if (((Array) response1.mFields.get(1262)).length > 0)
                            {
                                response1.mDescriptor.auditGetValue(1262, response1.mHasCalled.exists(1262), response1.mFields.exists(1262));
                                this.mOffers = this.maybeFilterOffersByVideoProfiles((Array<Offer>) response1.mFields.get(1262));
                                this.mOffers = this.sortOffers(this.mOffers, this.mCurrentEpisodeVideoResolution);
                            }
                        else
                            {
                                className = Type.getClassName(Type.getClass(this));
                                tag = StringExt.substr(className, (StringExt.lastIndexOf(className, ".", null) + 1), null);
                                level = LogLevel.INFO;
                                message = "Got an empty offer list";
                                Macros.feedLogger(level, tag, message);
                            }
                        // Runs in both cases. It consumes whatever mOffers holds and, once that is
                        // null or empty, moves on to the next candidate content.
                        this.checkNextEpisodeOffer();
                    }
                else
                    {
                        if (this.mQuery.get_response() instanceof TrioError)
                            {
                                TrioError response2 = ((TrioError)(this.mQuery.get_response()));
                                className = Type.getClassName(Type.getClass(this));
                                tag = StringExt.substr(className, (StringExt.lastIndexOf(className, ".", null) + 1), null);
                                Macros.feedLogger(LogLevel.INFO, tag, "Got an error: " + Std.string(response2));
                            }
                        else
                            {
                                className = Type.getClassName(Type.getClass(this));
                                tag = StringExt.substr(className, (StringExt.lastIndexOf(className, ".", null) + 1), null);
                                level = LogLevel.INFO;
                                message = "Got an unexpected response: " + Std.string(this.mQuery.get_response());
                                Macros.feedLogger(level, tag, message);
                            }
                        // Errors and unexpected responses both end the search, leaving
                        // mNextEpisodeOffer as it was.
                        this.notifyModelReady();
                    }
            }
    }
    
    
    /** 
     * Returns new ViewNextModelImpl
     */
    public static Object __hx_create(Array arr)
    {
        // Reflective construction takes the offer at argument 0 and the mix id at argument 1.
        return new ViewNextModelImpl((( (Offer) (arr.__get(0)) )), (( (Id) (arr.__get(1)) )));
        
    }
    
    
    /** 
     * Return new empty ViewNextModelImpl
     */
    public static Object __hx_createEmpty()
    {
        // Builds an instance with no initialization. Every field keeps its Java default, including
        // a null mNodeDiscoveryState.
        return new ViewNextModelImpl(EmptyObject.EMPTY);
        
    }
    
    
    /** 
     * Creates an uninitialized instance.
     */
    public  ViewNextModelImpl(EmptyObject empty)
    {
    }
    
    
    /**
     * Reflective read by name. Fields return their current value, methods return a Closure bound
     * to this instance, and any other name goes to the superclass.
     */
    @Override public  Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
    {
        switch (field)
        {
            case "createVodBrowseNodeDiscoveryModel":
                return new Closure(this, "createVodBrowseNodeDiscoveryModel");
            case "mCurrentEpisodeOffer":
                return this.mCurrentEpisodeOffer;
            case "createModelListener":
                return new Closure(this, "createModelListener");
            case "mMixId":
                return this.mMixId;
            case "mQuery":
                return this.mQuery;
            case "setListener":
                return new Closure(this, "setListener");
            case "sortOffers":
                return new Closure(this, "sortOffers");
            case "getVideoResolution":
                return new Closure(this, "getVideoResolution");
            case "filterContents":
                return new Closure(this, "filterContents");
            case "sortContents":
                return new Closure(this, "sortContents");
            case "mNextEpisodeOffer":
                return this.mNextEpisodeOffer;
            case "getDataModel":
                return new Closure(this, "getDataModel");
            case "mBodyId":
                return this.mBodyId;
            case "stop":
                return new Closure(this, "stop");
            case "startNextEpisodeOfferSearch":
                return new Closure(this, "startNextEpisodeOfferSearch");
            case "mContents":
                return this.mContents;
            case "start":
                return new Closure(this, "start");
            case "createQuestionAnswer":
                return new Closure(this, "createQuestionAnswer");
            case "mOffers":
                return this.mOffers;
            case "handleResponse":
                return new Closure(this, "handleResponse");
            case "mCurrentEpisodeVideoResolution":
                return this.mCurrentEpisodeVideoResolution;
            case "mNodeDiscoveryModelListener":
                return this.mNodeDiscoveryModelListener;
            case "findContentIndex":
                return new Closure(this, "findContentIndex");
            case "compareContents":
                return new Closure(this, "compareContents");
            case "sendRequest":
                return new Closure(this, "sendRequest");
            case "mVideoProfileModel":
                return this.mVideoProfileModel;
            case "maybeFilterOffersByVideoProfiles":
                return new Closure(this, "maybeFilterOffersByVideoProfiles");
            case "destroy":
                return new Closure(this, "destroy");
            case "checkNextEpisodeOffer":
                return new Closure(this, "checkNextEpisodeOffer");
            case "getNextEpisodeOffer":
                return new Closure(this, "getNextEpisodeOffer");
            case "isNextEpisodeFound":
                return new Closure(this, "isNextEpisodeFound");
            case "notifyModelReady":
                return new Closure(this, "notifyModelReady");
            case "mListener":
                return this.mListener;
            case "mNodeDiscoveryModel":
                return this.mNodeDiscoveryModel;
            case "mNodeDiscoveryState":
                return this.mNodeDiscoveryState;
            default:
                break;
        }
        
        return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
    }
    
    
    /**
     * Reflective write by name for the instance fields only. The value is cast to the field's
     * type, so a wrong type throws ClassCastException; other names go to the superclass.
     */
    @Override public Object __hx_setField(String field, Object value, boolean handleProperties)
    {
        switch (field)
        {
            case "mCurrentEpisodeOffer":
                return (this.mCurrentEpisodeOffer = ((Offer) (value) ));
            case "mMixId":
                return (this.mMixId = ((Id) (value) ));
            case "mQuery":
                return (this.mQuery = ((IQueryQuestionAnswer) (value) ));
            case "mNextEpisodeOffer":
                return (this.mNextEpisodeOffer = ((Offer) (value) ));
            case "mBodyId":
                return (this.mBodyId = ((Id) (value) ));
            case "mContents":
                return (this.mContents = ((Array<EpisodeGuide1Content>) (value) ));
            case "mOffers":
                return (this.mOffers = ((Array<Offer>) (value) ));
            case "mCurrentEpisodeVideoResolution":
                return (this.mCurrentEpisodeVideoResolution = ((VideoResolution) (value) ));
            case "mNodeDiscoveryModelListener":
                return (this.mNodeDiscoveryModelListener = ((IModelListener) (value) ));
            case "mVideoProfileModel":
                return (this.mVideoProfileModel = ((OnDemandVideoProfileModel) (value) ));
            case "mListener":
                return (this.mListener = ((IModelListener) (value) ));
            case "mNodeDiscoveryModel":
                return (this.mNodeDiscoveryModel = ((VodBrowseNodeDiscoveryModel) (value) ));
            case "mNodeDiscoveryState":
                return (this.mNodeDiscoveryState = ((NodeDiscoveryState) (value) ));
            default:
                break;
        }
        
        return super.__hx_setField(field, value, handleProperties);
    }
    
    
    /**
     * Adds each of the thirteen instance fields declared above before the superclass adds its own.
     */
    @Override public void  __hx_getFields(Array<String> baseArr)
    {
        baseArr.push("mMixId");
        baseArr.push("mVideoProfileModel");
        baseArr.push("mNextEpisodeOffer");
        baseArr.push("mNodeDiscoveryModelListener");
        baseArr.push("mNodeDiscoveryModel");
        baseArr.push("mNodeDiscoveryState");
        baseArr.push("mOffers");
        baseArr.push("mContents");
        baseArr.push("mQuery");
        baseArr.push("mListener");
        baseArr.push("mBodyId");
        baseArr.push("mCurrentEpisodeVideoResolution");
        baseArr.push("mCurrentEpisodeOffer");
        super.__hx_getFields(baseArr);
    }
    
    
    /**
     * Reflective call by name. Arguments are taken from dynargs by position, void methods return
     * null, and findContentIndex converts its number arguments with Runtime.toInt.
     */
    @Override public Object __hx_invokeField(String field, Array dynargs)
    {
        switch (field)
        {
            case "createVodBrowseNodeDiscoveryModel":
                return this.createVodBrowseNodeDiscoveryModel((( (Offer) (dynargs.__get(0)) )));
            case "createModelListener":
                return this.createModelListener((( (Function) (dynargs.__get(0)) )), (( (Function) (dynargs.__get(1)) )), (( (Function) (dynargs.__get(2)) )));
            case "setListener":
                this.setListener((( (IModelListener) (dynargs.__get(0)) )));
                return null;
            case "sortOffers":
                return this.sortOffers((( (Array<Offer>) (dynargs.__get(0)) )), (( (VideoResolution) (dynargs.__get(1)) )));
            case "getVideoResolution":
                return this.getVideoResolution((( (ResolutionType) (dynargs.__get(0)) )));
            case "filterContents":
                return this.filterContents((( (Array<EpisodeGuide1Content>) (dynargs.__get(0)) )));
            case "sortContents":
                return this.sortContents((( (Array<EpisodeGuide1Content>) (dynargs.__get(0)) )));
            case "getDataModel":
                return this.getDataModel();
            case "stop":
                this.stop();
                return null;
            case "startNextEpisodeOfferSearch":
                this.startNextEpisodeOfferSearch();
                return null;
            case "start":
                this.start();
                return null;
            case "createQuestionAnswer":
                return this.createQuestionAnswer((( (ITrioObject) (dynargs.__get(0)) )));
            case "handleResponse":
                this.handleResponse();
                return null;
            case "findContentIndex":
                return this.findContentIndex((( (Array<EpisodeGuide1Content>) (dynargs.__get(0)) )), haxe.lang.Runtime.toInt(dynargs.__get(1)), haxe.lang.Runtime.toInt(dynargs.__get(2)));
            case "compareContents":
                return this.compareContents((( (EpisodeGuide1Content) (dynargs.__get(0)) )), (( (EpisodeGuide1Content) (dynargs.__get(1)) )));
            case "sendRequest":
                this.sendRequest((( (ITrioObject) (dynargs.__get(0)) )));
                return null;
            case "maybeFilterOffersByVideoProfiles":
                return this.maybeFilterOffersByVideoProfiles((( (Array<Offer>) (dynargs.__get(0)) )));
            case "destroy":
                this.destroy();
                return null;
            case "checkNextEpisodeOffer":
                this.checkNextEpisodeOffer();
                return null;
            case "getNextEpisodeOffer":
                return this.getNextEpisodeOffer();
            case "isNextEpisodeFound":
                return this.isNextEpisodeFound();
            case "notifyModelReady":
                this.notifyModelReady();
                return null;
            default:
                break;
        }
        
        // Names not handled here are passed to the superclass dispatch.
        return super.__hx_invokeField(field, dynargs);
    }

}
