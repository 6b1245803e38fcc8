/*
 * Runs a direct-tune action for one channel, choosing a route from the kind of network info the
 * channel carries. A UUID-style info sends a jump-channel navigation and does not wait for a
 * reply. A UI-destination info first tries a provider deep link. If that link is not valid, it
 * looks up the destination and then either opens a VOD browse mix through a mix-mapping search,
 * navigates to the destination, or reports failure to the listener. Three query fields hold the
 * steps in flight, and each handler destroys and clears its query when done.
 */
package com.torvatro.uimodels.model.contentmodel;

import com.torvatro.core.dependencyvalues.RuntimeValues;
import com.torvatro.core.pf.arm.ArmLog;
import com.torvatro.core.pf.quiesce.QuiesceActivityLevel;
import com.torvatro.core.querypatterns.IQueryQuestionAnswer;
import com.torvatro.core.querypatterns.QueryPatterns;
import com.torvatro.core.trio.CategoryReferenceAppParam;
import com.torvatro.core.trio.Channel;
import com.torvatro.core.trio.ChannelNetworkInfo;
import com.torvatro.core.trio.ChannelNetworkInfoDirectTuneUiDestinationId;
import com.torvatro.core.trio.ChannelNetworkInfoDirectTuneUuid;
import com.torvatro.core.trio.ChannelNumber;
import com.torvatro.core.trio.Dict;
import com.torvatro.core.trio.DirectTuneAppParameter;
import com.torvatro.core.trio.ITrioObject;
import com.torvatro.core.trio.Id;
import com.torvatro.core.trio.Mix;
import com.torvatro.core.trio.MixMapping;
import com.torvatro.core.trio.MixMappingList;
import com.torvatro.core.trio.Offer;
import com.torvatro.core.trio.OfferTransportType;
import com.torvatro.core.trio.StreamingDeviceType;
import com.torvatro.core.trio.TrioHelpers;
import com.torvatro.core.trio.UiDestinationInstance;
import com.torvatro.core.trio.UiDestinationInstanceList;
import com.torvatro.core.trio.UiDestinationType;
import com.torvatro.core.trio.UiDeviceTypeUtils;
import com.torvatro.core.trio.UiLaunchTypeUtils;
import com.torvatro.core.trio.UiNavigate;
import com.torvatro.core.trio.mindrpc.QueryProperties;
import com.torvatro.core.util.Asserts;
import com.torvatro.core.util.DebugEnv;
import com.torvatro.core.util.LogLevel;
import com.torvatro.core.util.Logger;
import com.torvatro.core.util.StringExtensions;
import com.torvatro.shared.query.UiNavigateRequestBuilder;
import com.torvatro.shared.util.RuntimeValueEnum;
import com.torvatro.shared.util.UriConstants;
import com.torvatro.shared.util.UriUtil;
import com.torvatro.shim.net.ShimUtil;
import com.torvatro.uimodels.CoreImpl;
import com.torvatro.uimodels.common.FeatureAvailabilityRequirementEnum;
import com.torvatro.uimodels.model.DeviceInternal;
import com.torvatro.uimodels.model.videoprofiles.OnDemandVideoProfileModel;
import com.torvatro.uimodels.model.vodbrowse.VodBrowseListModelImpl;
import com.torvatro.uimodels.utils.CommonRequestBuilder;

import haxe.ds.StringMap;
import haxe.lang.Closure;
import haxe.lang.DynamicObject;
import haxe.lang.EmptyObject;
import haxe.lang.StringExt;
import haxe.root.Array;
import haxe.root.Std;
import haxe.root.Type;

/**
 * Action of type DIRECT_TUNE bound to one channel and its network info. Results and errors reach
 * the caller only through the listener set by setDirectTuneActionListener, so set it before
 * executeAction whenever the destination route may be taken.
 */
public class DirectTuneActionImpl extends ActionImpl implements DirectTuneAction
{
	/**
	 * Log tag, also passed as the source name of the fire-and-forget navigation.
	 */
	public static String TAG = "DirectTuneActionImpl";

	public static DebugEnv gDebugEnv;
	/**
	 * Current device, captured once at construction; supplies the body id for queries, the video
	 * profile model and the feature check in isEnabled.
	 */
	public DeviceInternal mDevice;
	/**
	 * Pending navigation query; while non-null, executeAction refuses to start.
	 */
	public IQueryQuestionAnswer mUiNavigateQuery;
	/**
	 * Launch point copied into each navigation request's launch info; null means no launch info is
	 * added.
	 */
	public String mUiLaunchPoint; 
	public IDirectTuneActionListener mDirectTuneActionListener;
	/**
	 * Pending mix-mapping search; also a busy flag for executeAction and startMixMappingSearch.
	 */
	public IQueryQuestionAnswer mMixMappingSearchQuery;
	/**
	 * Pending UI destination lookup; read again by its own response handler, which clears it once
	 * the reply is handled.
	 */
	public IQueryQuestionAnswer mUiDestinationSearchQuery;
	public ChannelNetworkInfo mNetworkInfo;
	public Channel mChannel;

	/**
	 * Builds a ready action; all real setup happens in the static initializer so the empty
	 * constructor can skip it.
	 */
	public DirectTuneActionImpl(final Channel channel, final ChannelNetworkInfo networkInfo)
	{
		super(EmptyObject.EMPTY);
		__hx_ctor_com_torvatro_uimodels_model_contentmodel_DirectTuneActionImpl(this, channel, networkInfo);
	}

	/**
	 * Creates an instance with no channel, network info or device set; used by __hx_createEmpty,
	 * and executeAction would fail on it until those fields are filled.
	 */
	public DirectTuneActionImpl(EmptyObject empty)
	{
		super(EmptyObject.EMPTY);
	}

	/**
	 * Checks both arguments, stores them, captures the current device, and only then runs the
	 * parent setup with the DIRECT_TUNE type, so the parent sees a fully set child.
	 */
	public static void __hx_ctor_com_torvatro_uimodels_model_contentmodel_DirectTuneActionImpl(DirectTuneActionImpl impl, final Channel channel, final ChannelNetworkInfo networkInfo)
	{
		if (channel == null) Asserts.INTERNAL_fail( false, false, "channel != null", "channel is null", new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.uimodels.model.contentmodel.DirectTuneActionImpl", "DirectTuneActionImpl.hx", "new"}, new String[]{"lineNumber"}, new double[]{67.0}) );
		if( networkInfo == null ) Asserts.INTERNAL_fail( false, false, "networkInfo != null", "networkInfo is null", new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.uimodels.model.contentmodel.DirectTuneActionImpl", "DirectTuneActionImpl.hx", "new"}, new String[]{"lineNumber"}, new double[]{68.0}) );

		impl.mChannel = channel;
		impl.mNetworkInfo = networkInfo;

		final CoreImpl coreImpl = CoreImpl.getInstanceInternal();

		// Get a pointer to the DeviceInternal.
		impl.mDevice = coreImpl.getDeviceManagerInternal().getCurrentDeviceInternal();

		// Set the action type
		ActionImpl.__hx_ctor_com_torvatro_uimodels_model_contentmodel_ActionImpl(impl, ActionType.DIRECT_TUNE, true, null, null);
	}

	/**
	 * Factory for the provider watch task, kept as a method so executeAction does not construct it
	 * directly.
	 */
	public WatchFromProviderTaskModel createWatchFromProviderTaskModel(Offer offer, boolean isFromOffer, String uiLaunchPoint, Id mediaDestId, String channelNumber )
	{
		return new WatchFromProviderTaskModelImpl( offer, isFromOffer, uiLaunchPoint, mediaDestId, channelNumber );
	}
	/**
	 * Wraps a request in a question-answer query labelled with this class name; the quiesce level
	 * and properties may be null.
	 */
	public IQueryQuestionAnswer createQuestionAnswerQuery(ITrioObject query, QuiesceActivityLevel quiesceActivityLevel, QueryProperties aQueryProperties)
	{
		return QueryPatterns.get_factory().createQuestionAnswer(query, "DirectTuneActionImpl", quiesceActivityLevel, aQueryProperties);
	}
	/**
	 * Starts the direct tune. Any query still in flight makes it log a warning and return, so only
	 * one flow runs at a time and a second call cannot overwrite a live query. Network info of any
	 * type other than the two tested here does nothing.
	 */
	@Override
	public void executeAction()
	{
		// This should NEVER happen.
		if( mUiDestinationSearchQuery != null )
		{
			haxe.lang.Runtime.callField(Logger.get(), "log", new Array<>(new Object[]{LogLevel.WARNING, TAG, "DirectTuneActionImpl.executeAction() - mUiDestinationSearchQuery is not null"}));

			return;
		}

		// This should NEVER happen.
		if( mMixMappingSearchQuery != null )
		{
			haxe.lang.Runtime.callField(Logger.get(), "log", new Array<>(new Object[]{LogLevel.WARNING, TAG, "DirectTuneActionImpl.executeAction() - mMixMappingSearchQuery is not null"}));

			return;
		}

		// Unlike the two checks above, a navigation query can legitimately still be pending from
		// an earlier run, so this guard is a real busy check.
		if( mUiNavigateQuery != null )
		{
			haxe.lang.Runtime.callField(Logger.get(), "log", new Array<>(new Object[]{LogLevel.WARNING, TAG, "DirectTuneActionImpl.executeAction() - mUiNavigateQuery is not null"}));

			return;
		}

		// Get our UiDestination launch point.
		if( mNetworkInfo instanceof ChannelNetworkInfoDirectTuneUuid )
		{
			final ChannelNetworkInfoDirectTuneUuid directTuneUuid = (ChannelNetworkInfoDirectTuneUuid)mNetworkInfo;

			// Both values are read from the info's raw field map; absent ones become empty strings
			// rather than null before reaching the request builder.
			final Object uuidField = directTuneUuid.mFields.get(963);
			final Object categoryIdField = directTuneUuid.mFields.get(937);
			final UiNavigate uiNavigate = UiNavigateRequestBuilder.createUiNavigateForJumpChannel( uuidField == null ? "" : haxe.lang.Runtime.toString(uuidField), categoryIdField == null ? "" : haxe.lang.Runtime.toString(categoryIdField) );
			// Launch info must be added before the request is sent, since the request is not
			// touched again after start.
			setLaunchInfo( uiNavigate );

			// Fire the UiNavigate and forget it.
			QueryPatterns.get_factory().createFireAndForget( uiNavigate, TAG, null ).start( null, null );
		}
		else if( mNetworkInfo instanceof ChannelNetworkInfoDirectTuneUiDestinationId )
		{
			final ChannelNetworkInfoDirectTuneUiDestinationId directTuneUiDestinationId = (ChannelNetworkInfoDirectTuneUiDestinationId)mNetworkInfo;

			// A missing field gives a null id, which is still passed on to the watch task and the
			// lookup.
			final Object mediaDestIdField = directTuneUiDestinationId.mFields.get(962);
			final Id mediaDestId = mediaDestIdField == null ? null : (Id) mediaDestIdField;

			String channelNumber = "";
			// Marks the channel-number field as read before testing it, the same access-marking
			// pattern used for every optional field in this class. Without a channel number the
			// string stays empty.
			mChannel.mHasCalled.set(185, Boolean.valueOf(true));
			if( mChannel.mFields.get(185) != null )
			{
				mChannel.mDescriptor.auditGetValue(185, mChannel.mHasCalled.exists(185), mChannel.mFields.exists(185));
				channelNumber = ((ChannelNumber) mChannel.mFields.get(185)).toString();
			}
			final WatchFromProviderTaskModel watchTaskModel = createWatchFromProviderTaskModel( null, true, mUiLaunchPoint, mediaDestId, channelNumber );
			// A valid deep link hands the whole tune to the watch task, and no query field is set.
			if( watchTaskModel.isDeeplinkValid() == true )
			{
				watchTaskModel.start();
			}
			else
			{
				final StreamingDeviceType streamingDeviceType = ShimUtil.getStreamingDeviceTypeForHost();

				// Looks up only this one destination id for the host's streaming device type.
				final ITrioObject queryParams = CommonRequestBuilder.getUIDestinationByIds( mDevice.getBodyId(), new Array<>( new Id[]{mediaDestId} ), streamingDeviceType );

				mUiDestinationSearchQuery = createQuestionAnswerQuery( queryParams, null, null );

				// Response and error are both routed to the same handler, which tells them apart
				// by the type of the response and the query's error flag.
				mUiDestinationSearchQuery.get_responseSignal().add( new Closure(this, "handleUiDestinationInstanceResponse"), new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.uimodels.model.contentmodel.DirectTuneActionImpl", "DirectTuneActionImpl.hx", "executeAction"}, new String[]{"lineNumber"}, new double[]{185.0}) );
				mUiDestinationSearchQuery.get_errorSignal().add( new Closure(this, "handleUiDestinationInstanceResponse"), new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.uimodels.model.contentmodel.DirectTuneActionImpl", "DirectTuneActionImpl.hx", "executeAction"}, new String[]{"lineNumber"}, new double[]{186.0}) );
				mUiDestinationSearchQuery.start( null, null );
			}
		}
	}
	/**
	 * Handles the destination lookup. It takes the first instance and decides between a
	 * mix-mapping search, a navigation to the instance, or failure. The cast of mNetworkInfo below
	 * holds because this lookup is started only from the UI-destination branch of executeAction.
	 */
	public void handleUiDestinationInstanceResponse()
	{
		if( mUiDestinationSearchQuery.get_response() == null )
		{
			Asserts.INTERNAL_fail( false,false, "mUiDestinationSearchQuery.response != null", null, new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.uimodels.model.contentmodel.DirectTuneActionImpl", "DirectTuneActionImpl.hx", "handleUiDestinationInstanceResponse"}, new String[]{"lineNumber"}, new double[]{194.0}) );
		}

		// A destination list is a success even if it is empty. An empty list ends here with the
		// query cleared and no listener call.
		if( mUiDestinationSearchQuery.get_response() instanceof UiDestinationInstanceList )
		{
			final UiDestinationInstanceList uiDestinationInstanceList = (UiDestinationInstanceList)mUiDestinationSearchQuery.get_response();

			// The query is destroyed and cleared before any follow-up starts, so
			// startMixMappingSearch and the next executeAction see no pending lookup.
			mUiDestinationSearchQuery.destroy();
			mUiDestinationSearchQuery = null;

			uiDestinationInstanceList.mDescriptor.auditGetValue(2332, uiDestinationInstanceList.mHasCalled.exists(2332), uiDestinationInstanceList.mFields.exists(2332));
			if( ((Array) uiDestinationInstanceList.mFields.get(2332)).length > 0 )
			{
				uiDestinationInstanceList.mDescriptor.auditGetValue(2332, uiDestinationInstanceList.mHasCalled.exists(2332), uiDestinationInstanceList.mFields.exists(2332));
				final UiDestinationInstance instance = (UiDestinationInstance) ((Array) uiDestinationInstanceList.mFields.get(2332)).__get(0);

				instance.mDescriptor.auditGetValue(2325, instance.mHasCalled.exists(2325), instance.mFields.exists(2325));
				// The breakaway check runs only for FLASH destinations; it is true when the
				// instance's string field contains the breakaway marker anywhere.
				final boolean isFlash = (UiDestinationType) instance.mFields.get(2325) == UiDestinationType.FLASH;
				boolean isBreakaway = false;
				if( isFlash )
				{
					instance.mDescriptor.auditGetValue(1369, instance.mHasCalled.exists(1369), instance.mFields.exists(1369));
					isBreakaway = StringExt.indexOf(haxe.lang.Runtime.toString(instance.mFields.get(1369)), UriConstants.BREAKAWAY_VOD, null) != -1;
				}

				if( isFlash && isBreakaway )
				{
					final ChannelNetworkInfoDirectTuneUiDestinationId networkInfo = (ChannelNetworkInfoDirectTuneUiDestinationId) mNetworkInfo;

					networkInfo.mDescriptor.auditGetValue(961, networkInfo.mHasCalled.exists(961), networkInfo.mFields.exists(961));
					// Kids Zone mode is decided only by the first app parameter being a category
					// reference; later parameters are ignored.
					final boolean hasAppParameters = ((Array) networkInfo.mFields.get(961)).length > 0;
					boolean isKidsZone = false;
					if( hasAppParameters )
					{
						networkInfo.mDescriptor.auditGetValue(961, networkInfo.mHasCalled.exists(961), networkInfo.mFields.exists(961));
						isKidsZone = (DirectTuneAppParameter) ((Array) networkInfo.mFields.get(961)).__get(0) instanceof CategoryReferenceAppParam;
					}

					// In Kids Zone, take the category id from the first app parameter.
					String kidsZoneCategoryId = null;
					if( hasAppParameters && isKidsZone )
					{
						networkInfo.mDescriptor.auditGetValue(961, networkInfo.mHasCalled.exists(961), networkInfo.mFields.exists(961));
						final CategoryReferenceAppParam categoryParam = (CategoryReferenceAppParam) (DirectTuneAppParameter) ((Array) networkInfo.mFields.get(961)).__get(0);
						categoryParam.mDescriptor.auditGetValue(937, categoryParam.mHasCalled.exists(937), categoryParam.mFields.exists(937));
						kidsZoneCategoryId = haxe.lang.Runtime.toString(categoryParam.mFields.get(937));
					}

					final StringMap<String> params = new StringMap<String>();
					instance.mDescriptor.auditGetValue(1369, instance.mHasCalled.exists(1369), instance.mFields.exists(1369));
					// Parses the same string field that held the breakaway marker into query
					// parameters, which supply the partner and entry point values below.
					UriUtil.parse( haxe.lang.Runtime.toString(instance.mFields.get(1369)), params );

					final String childMixPartnerId = haxe.lang.Runtime.toString(params.get( "childMixPartnerId" ));

					// Prefer the childMixPartnerId and the category ID over the other parameters.
					if( StringExtensions.isEmpty( childMixPartnerId ) == false && StringExtensions.isEmpty( kidsZoneCategoryId ) == false )
					{
						startMixMappingSearch( childMixPartnerId, kidsZoneCategoryId, "" );
						return;
					}
					else if( RuntimeValues.getBool(RuntimeValueEnum.UINAVIGATE_JUMP_CHANNEL_ENABLED, null, null) == false )
					{
						final String partnerId   = haxe.lang.Runtime.toString(params.get( "partnerId" ));
						final String mixEntityId = haxe.lang.Runtime.toString(params.get( "entryPoint" ));

						if( StringExtensions.isEmpty( mixEntityId ) == false )
						{
							startMixMappingSearch( partnerId, "", mixEntityId );
							return;
						}
					}
				}

				// Reached by every instance not diverted to a mix search. With the flag on, the
				// instance is launched; with it off, the listener gets an error.
				if( RuntimeValues.getBool( RuntimeValueEnum.UINAVIGATE_JUMP_CHANNEL_ENABLED, null, null ) )
				{
					if( mUiNavigateQuery != null )
					{
						Asserts.INTERNAL_fail( false, false, "mUiNavigateQuery == null", null, new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.uimodels.model.contentmodel.DirectTuneActionImpl", "DirectTuneActionImpl.hx", "handleUiDestinationInstanceResponse"}, new String[]{"lineNumber"}, new double[]{259.0}) );
					}

					// Builds a launch request for this instance and gives it the same launch info
					// as the UUID route.
					final UiNavigate uiNavigate = UiNavigateRequestBuilder.launch( instance, false );
					setLaunchInfo( uiNavigate );

					// Sent as a standard remote query, and its replies go to separate handler
					// objects rather than back into this method.
					mUiNavigateQuery = createQuestionAnswerQuery( uiNavigate, null, QueryProperties.STANDARD_REMOTE_QUERY );
					mUiNavigateQuery.get_responseSignal().add( new DirectTuneActionImpl_handleUiDestinationInstanceResponse_265__Fun(this), new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.uimodels.model.contentmodel.DirectTuneActionImpl", "DirectTuneActionImpl.hx", "handleUiDestinationInstanceResponse"}, new String[]{"lineNumber"}, new double[]{265.0}) );
					mUiNavigateQuery.get_errorSignal().add( new DirectTuneActionImpl_handleUiDestinationInstanceResponse_270__Fun(this), new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.uimodels.model.contentmodel.DirectTuneActionImpl", "DirectTuneActionImpl.hx", "handleUiDestinationInstanceResponse"}, new String[]{"lineNumber"}, new double[]{270.0}) );
					mUiNavigateQuery.start( null, null );
				}
				else
				{
					onDirectTuneFailed();
				}
			}
		}
		else if( mUiDestinationSearchQuery.get_isError() )
		{
			haxe.lang.Runtime.callField(Logger.get(), "log", new Array<>(new Object[]{LogLevel.ERROR, TAG, "UiDestinationInstanceSearch failed: " + mUiDestinationSearchQuery.get_response().toJsonString(null)}));
			onDirectTuneFailed();
		}

		// Cleanup for replies that did not go through the list branch, which already cleared the
		// query.
		if( mUiDestinationSearchQuery != null )
		{
			mUiDestinationSearchQuery.destroy();
			mUiDestinationSearchQuery = null;
		}
	}

	/**
	 * Starts a mix-mapping search for a partner plus either a category or a mix entity. Null
	 * category and entity become empty strings, while an empty or null partner becomes a null id.
	 * Replies go to handleMixMappingResponse, and errors go to a separate handler.
	 */
	public void startMixMappingSearch(final String partnerId, final String categoryId, final String mixEntityId)
	{
		String newPartnerId = partnerId;
		String newCategoryId = categoryId;
		String newMixEntityId = mixEntityId;

		if( mixEntityId == null )
		{
			newMixEntityId = "";
		}
		if( categoryId == null )
		{
			newCategoryId = "";
		}

		// A search still in flight fails this assertion; startMixMappingSearch is reached only
		// after the destination lookup is cleared.
		if( mMixMappingSearchQuery != null )
		{
			Asserts.INTERNAL_fail( false, false, "mMixMappingSearchQuery == null", null, new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.uimodels.model.contentmodel.DirectTuneActionImpl", "DirectTuneActionImpl.hx", "startMixMappingSearch"}, new String[]{"lineNumber"}, new double[]{311.0}) );
		}

		// Stays null unless both the host and the UI device have video profiles. For example, host
		// count 2 and UI count 0 leaves it null, so the search is not filtered by transport type.
		Array<OfferTransportType> supportedTransportTypeList = null;

		final OnDemandVideoProfileModel onDemandVideoProfileModel = mDevice.getVideoProfileModel();

		if( onDemandVideoProfileModel != null )
		{
			final StreamingDeviceType hostDeviceType = ShimUtil.getStreamingDeviceTypeForHost();
			final StreamingDeviceType uiDeviceType = ShimUtil.getStreamingDeviceTypeForUi();

			final int hostDeviceVideoProfileCount = onDemandVideoProfileModel.getVideoProfilesModelCount( hostDeviceType );

			final int uiDeviceVideoProfileCount = onDemandVideoProfileModel.getVideoProfilesModelCount( uiDeviceType );

			if( hostDeviceVideoProfileCount > 0 && uiDeviceVideoProfileCount > 0 )
			{
				final Array<OfferTransportType> allowedTransportTypes = onDemandVideoProfileModel.getAllowedTransportTypes();
				supportedTransportTypeList = allowedTransportTypes;
			}
		}

		final ITrioObject queryParams = CommonRequestBuilder.buildDirectTuneMixMappingSearch( new Id(haxe.lang.Runtime.toString(mDevice.getBodyId())), (StringExtensions.isEmpty(newPartnerId))?null:new Id(haxe.lang.Runtime.toString(newPartnerId)), newCategoryId, supportedTransportTypeList, newMixEntityId );
		mMixMappingSearchQuery = createQuestionAnswerQuery( queryParams, null, QueryProperties.STANDARD_REMOTE_QUERY );
		mMixMappingSearchQuery.get_responseSignal().add( new Closure(this, "handleMixMappingResponse"), new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.uimodels.model.contentmodel.DirectTuneActionImpl", "DirectTuneActionImpl.hx", "startMixMappingSearch"}, new String[]{"lineNumber"}, new double[]{337.0}) );
		mMixMappingSearchQuery.get_errorSignal().add( new DirectTuneActionImpl_startMixMappingSearch_338__Fun(this), new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.uimodels.model.contentmodel.DirectTuneActionImpl", "DirectTuneActionImpl.hx", "startMixMappingSearch"}, new String[]{"lineNumber"}, new double[]{338.0}) );
		mMixMappingSearchQuery.start( null, null );
	}
	/**
	 * Handles a mix-mapping reply. The first mapping's mix, when present, is sent to the listener
	 * as a VOD browse list model and logged as a browse entry point.
	 */
	public void handleMixMappingResponse()
	{
		// The listener must be set by now, since a found mix is delivered straight to it.
		if(mDirectTuneActionListener == null )
			Asserts.INTERNAL_fail( false,false, "mDirectTuneActionListener != null", "mDirectTuneActionListener is null!", new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.uimodels.model.contentmodel.DirectTuneActionImpl", "DirectTuneActionImpl.hx", "handleMixMappingResponse"}, new String[]{"lineNumber"}, new double[]{353.0}) );

		// A reply that is not a mapping list, or a list with no entries or no mix, produces no
		// listener call here.
		if( mMixMappingSearchQuery.get_response() instanceof MixMappingList )
		{
			final MixMappingList mixMappingList = (MixMappingList)mMixMappingSearchQuery.get_response();

			mixMappingList.mDescriptor.auditGetValue(1465, mixMappingList.mHasCalled.exists(1465), mixMappingList.mFields.exists(1465));
			if( ((Array) mixMappingList.mFields.get(1465)).length > 0 )
			{
				mixMappingList.mDescriptor.auditGetValue(1465, mixMappingList.mHasCalled.exists(1465), mixMappingList.mFields.exists(1465));
				final MixMapping mapping = (MixMapping) ((Array) mixMappingList.mFields.get(1465)).__get(0);
				mapping.mHasCalled.set(485, Boolean.valueOf(true));
				if( mapping.mFields.get(485) != null )
				{
					mapping.mDescriptor.auditGetValue(485, mapping.mHasCalled.exists(485), mapping.mFields.exists(485));
					final Mix mix = (Mix) mapping.mFields.get(485);
					// The listener is called before the entry-point log, so a mix with no name is
					// still opened and simply not logged.
					mDirectTuneActionListener.onDirectTuneToVodBrowse(new VodBrowseListModelImpl(mix, null, null, null));

					mix.mHasCalled.set(447, Boolean.valueOf(true));
					if( mix.mFields.get(447) != null )
					{
						// The entity id is cast and used without a null test; only the name field
						// is checked.
						mix.mDescriptor.auditGetValue(458, mix.mHasCalled.exists(458), mix.mFields.exists(458));
						final Id entityId = (Id) mix.mFields.get(458);
						mix.mDescriptor.auditGetValue(447, mix.mHasCalled.exists(447), mix.mFields.exists(447));
						final String name = haxe.lang.Runtime.toString(mix.mFields.get(447));
						ArmLog.get().logBrowseEntryPoint( "4", entityId.toString(), name );
					}
				}
			}
		}

		// Clears the search in every case so a later executeAction is not blocked.
		if( mMixMappingSearchQuery != null )
		{
			mMixMappingSearchQuery.destroy();
			mMixMappingSearchQuery = null;
		}
	}
	/**
	 * Reports failure with a text taken from one of the channel's raw fields, or an empty string
	 * when that field is absent. It uses the listener without a null check.
	 */
	public void onDirectTuneFailed()
	{
		final Object resultLine = mChannel.mFields.get(178);
		final String errorText = ( resultLine != null )?haxe.lang.Runtime.toString(resultLine):"";

		mDirectTuneActionListener.onDirectTuneError( errorText );
	}
	/**
	 * Setting null detaches the caller: it destroys and clears a pending destination lookup or mix
	 * search, so their handlers cannot fire against a missing listener. A pending navigation query
	 * is left in place.
	 */
	@Override
	public void setDirectTuneActionListener(final IDirectTuneActionListener directTuneActionListener)
	{
		if( directTuneActionListener == null )
		{
			if( mUiDestinationSearchQuery != null )
			{
				mUiDestinationSearchQuery.destroy();
				mUiDestinationSearchQuery = null;
			}

			if( mMixMappingSearchQuery != null )
			{
				mMixMappingSearchQuery.destroy();
				mMixMappingSearchQuery = null;
			}
		}

		mDirectTuneActionListener = directTuneActionListener;
	}
	/**
	 * Adds launch point, launch type, device type and, when known, the channel's major number to
	 * the request's launch info. It reuses an existing launch-info dictionary or creates and
	 * attaches a new one, and does nothing when no launch point is set.
	 */
	public void setLaunchInfo(final UiNavigate uiNavigate)
	{
		if( mUiLaunchPoint == null )
		{
			return;// null ok
		}

		final Dict uiLaunchInfo;
		uiNavigate.mHasCalled.set(762, Boolean.valueOf(true));
		if( uiNavigate.mFields.get(762) != null )
		{
			uiNavigate.mDescriptor.auditGetValue(762, uiNavigate.mHasCalled.exists(762), uiNavigate.mFields.exists(762));
			uiLaunchInfo = (Dict) uiNavigate.mFields.get(762);
		}
		else
		{
			uiLaunchInfo = new Dict( haxe.lang.Runtime.toString(null) );
			uiNavigate.mDescriptor.auditSetValue(762, uiLaunchInfo);
			uiNavigate.mFields.set(762, uiLaunchInfo);
		}

		uiLaunchInfo.addString( "launchPoint", mUiLaunchPoint );
		// The launch type is the enum number found at index 1 of the launch-type number table.
		uiLaunchInfo.addString( "launchType", Std.string(TrioHelpers.enumNumberFromIndex(1, UiLaunchTypeUtils.gNumbers)) );
		// The device type is converted from the UI device enum's index to its number through the
		// device-type table.
		uiLaunchInfo.addString( "deviceType", Std.string(TrioHelpers.enumNumberFromIndex(Type.enumIndex(ShimUtil.getUiDeviceType()), UiDeviceTypeUtils.gNumbers)) );

		mChannel.mHasCalled.set(185, Boolean.valueOf(true));
		if( mChannel.mFields.get(185) != null )
		{
			mChannel.mDescriptor.auditGetValue(185, mChannel.mHasCalled.exists(185), mChannel.mFields.exists(185));
			uiLaunchInfo.addString( "launchChannel", Std.string(((ChannelNumber) mChannel.mFields.get(185)).get_major()) );
		}
	}
	/**
	 * Takes effect only for requests built after this call; a request already sent keeps its
	 * earlier launch info.
	 */
	@Override
	public void setUiLaunchPoint(final String uiLaunchPoint)
	{
		mUiLaunchPoint = uiLaunchPoint;
	}
	/**
	 * Recomputes mEnabled from the device's network-and-service requirement on every call, then
	 * defers to the parent, which can still apply its own rules.
	 */
	@Override
	public boolean isEnabled()
	{
		this.mEnabled = mDevice.checkFeatureRequirements( FeatureAvailabilityRequirementEnum.REQUIRE_NETWORK_CONNECTION_AND_SERVICE );
		return super.isEnabled();
	}


	/**
	 * Looks up a member by name: methods come back as closures bound to this object and fields as
	 * their current values. Unknown names go to the parent.
	 */
	@Override
	public Object __hx_getField(java.lang.String field, boolean throwErrors, boolean isCheck, boolean handleProperties) {
		switch(field) {
			case "isEnabled":
				return new Closure(this, "isEnabled");
			case "setUiLaunchPoint":
				return new Closure(this, "setUiLaunchPoint");
			case "handleUiDestinationInstanceResponse":
				return new Closure(this, "handleUiDestinationInstanceResponse");
			case "onDirectTuneFailed":
				return new Closure(this, "onDirectTuneFailed");
			case "setLaunchInfo":
				return new Closure(this, "setLaunchInfo");
			case "handleMixMappingResponse":
				return new Closure(this, "handleMixMappingResponse");
			case "executeAction":
				return new Closure(this, "executeAction");
			case "mNetworkInfo":
				return this.mNetworkInfo;
			case "setDirectTuneActionListener":
				return new Closure(this, "setDirectTuneActionListener");
			case "mUiDestinationSearchQuery":
				return this.mUiDestinationSearchQuery;
			case "mDirectTuneActionListener":
				return this.mDirectTuneActionListener;
			case "createWatchFromProviderTaskModel":
				return new Closure(this, "createWatchFromProviderTaskModel");
			case "mDevice":
				return this.mDevice;
			case "mMixMappingSearchQuery":
				return this.mMixMappingSearchQuery;
			case "mUiLaunchPoint":
				return this.mUiLaunchPoint;
			case "mUiNavigateQuery":
				return this.mUiNavigateQuery;
			case "mChannel":
				return this.mChannel;
			case "createQuestionAnswerQuery":
				return new Closure(this, "createQuestionAnswerQuery");
			case "startMixMappingSearch":
				return new Closure(this, "startMixMappingSearch");
			default:
				break;
		}
		return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
	}

	/**
	 * Adds this class's field names ahead of the parent's list.
	 */
	@Override
	public void __hx_getFields(Array<String> baseArr) {
		baseArr.push("mDevice");
		baseArr.push("mUiNavigateQuery");
		baseArr.push("mUiLaunchPoint");
		baseArr.push("mDirectTuneActionListener");
		baseArr.push("mMixMappingSearchQuery");
		baseArr.push("mUiDestinationSearchQuery");
		baseArr.push("mNetworkInfo");
		baseArr.push("mChannel");
		super.__hx_getFields(baseArr);
	}

	/**
	 * Assigns a field by name with a cast to its type; the launch point is converted to a string.
	 * Unknown names go to the parent.
	 */
	@Override
	public Object __hx_setField(java.lang.String field, Object value, boolean handleProperties) {
		switch(field) {
			case "mUiNavigateQuery":
				this.mUiNavigateQuery = (IQueryQuestionAnswer) value;
				return value;
			case "mMixMappingSearchQuery":
				this.mMixMappingSearchQuery = (IQueryQuestionAnswer) value;
				return value;
			case "mChannel":
				this.mChannel = (Channel) value;
				return value;
			case "mUiLaunchPoint":
				this.mUiLaunchPoint = haxe.lang.Runtime.toString(value);
				return value;
			case "mDevice":
				this.mDevice = (DeviceInternal) value;
				return value;
			case "mDirectTuneActionListener":
				this.mDirectTuneActionListener = (IDirectTuneActionListener) value;
				return value;
			case "mNetworkInfo":
				this.mNetworkInfo = (ChannelNetworkInfo) value;
				return value;
			case "mUiDestinationSearchQuery":
				this.mUiDestinationSearchQuery = (IQueryQuestionAnswer) value;
				return value;
			default:
				break;
		}
		return super.__hx_setField(field, value, handleProperties);
	}

	/**
	 * Calls a method by name with arguments taken from the array in order. Methods without a
	 * result return null, and isEnabled and executeAction go through the slower dynamic call path.
	 */
	@Override
	public Object __hx_invokeField(java.lang.String field, Array dynargs) {
		switch(field) {
			case "isEnabled":
			case "executeAction":
				return haxe.lang.Runtime.slowCallField(this, field, dynargs);
			case "setUiLaunchPoint":
				this.setUiLaunchPoint(haxe.lang.Runtime.toString(dynargs.__get(0)));
				break;
			case "handleUiDestinationInstanceResponse":
				this.handleUiDestinationInstanceResponse();
				break;
			case "onDirectTuneFailed":
				this.onDirectTuneFailed();
				break;
			case "setLaunchInfo":
				this.setLaunchInfo((UiNavigate) (dynargs.__get(0)));
				break;
			case "handleMixMappingResponse":
				this.handleMixMappingResponse();
				break;
			case "setDirectTuneActionListener":
				this.setDirectTuneActionListener((IDirectTuneActionListener) (dynargs.__get(0)));
				break;
			case "createWatchFromProviderTaskModel":
				return this.createWatchFromProviderTaskModel((Offer) (dynargs.__get(0)), haxe.lang.Runtime.toBool(dynargs.__get(1)), haxe.lang.Runtime.toString(dynargs.__get(2)), (Id) (dynargs.__get(3)), haxe.lang.Runtime.toString(dynargs.__get(4)));
			case "createQuestionAnswerQuery":
				return this.createQuestionAnswerQuery((ITrioObject) (dynargs.__get(0)), (QuiesceActivityLevel) (dynargs.__get(1)), (QueryProperties) (dynargs.__get(2)));
			case "startMixMappingSearch":
				this.startMixMappingSearch(haxe.lang.Runtime.toString(dynargs.__get(0)), haxe.lang.Runtime.toString(dynargs.__get(1)), haxe.lang.Runtime.toString(dynargs.__get(2)));
				break;
			default:
				return super.__hx_invokeField(field, dynargs);
		}
		return null;
	}

	/**
	 * Returns an instance with no channel, network info or device set.
	 */
	public static Object __hx_createEmpty() {
		return new DirectTuneActionImpl(haxe.lang.EmptyObject.EMPTY);
	}

	/**
	 * Expects the channel at index 0 and the network info at index 1, then runs the full
	 * constructor and its null checks.
	 */
	public static Object __hx_create(Array dynargs) {
		return new DirectTuneActionImpl( (com.torvatro.core.trio.Channel)dynargs.__get(0), (com.torvatro.core.trio.ChannelNetworkInfo)dynargs.__get(1) );
	}
}
