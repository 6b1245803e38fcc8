/*
 * Models a watch-on-device action for a VOD offer: it decides whether playback may start, then
 * either opens a streaming session or reports why it cannot. The constructor sets the enabled
 * state from the offer's CDN streaming error alone. executeWatchOnDeviceAction recomputes
 * mDisabledReason from parental controls, cellular policy, channel subscription and that error,
 * and the result drives both setEnabled and the branch taken. The PIN and cellular listeners
 * receive this action, and pinChallengeSucceeded and updateCellularToEnableState re-run the check
 * on the core thread. Preview offers stream a nested offer that first receives fields copied from
 * the preview offer.
 */
package com.torvatro.uimodels.model.contentmodel;

import com.torvatro.core.trio.Asset;
import com.torvatro.core.trio.MpaaRating;
import com.torvatro.core.trio.Offer;
import com.torvatro.core.trio.TvRating;
import com.torvatro.core.util.CoreThread;
import com.torvatro.core.util.StringExtensions;
import com.torvatro.shared.common.ModelErrorCode;
import com.torvatro.shared.common.ModelErrorImpl;
import com.torvatro.shared.util.MdoUtil;
import com.torvatro.shim.stream.StreamErrorEnum;
import com.torvatro.uimodels.CoreImpl;
import com.torvatro.uimodels.common.TivoTitleModel;
import com.torvatro.uimodels.logger.AnalyticsUtils;
import com.torvatro.uimodels.model.partners.VideoPartnerUtils;
import com.torvatro.uimodels.stream.CommonStreamingUtils;
import com.torvatro.uimodels.stream.IParentalControlPINChallengePostExecute;
import com.torvatro.uimodels.stream.IpVodStreamingUtil;
import com.torvatro.uimodels.stream.StreamingSessionManagerImpl;
import com.torvatro.uimodels.stream.StreamingSessionModel;
import com.torvatro.uimodels.utils.ParentalControlsUtility;

import haxe.ds.StringMap;
import haxe.lang.Closure;
import haxe.lang.EmptyObject;
import haxe.lang.Function;
import haxe.root.Array;
import haxe.root.Date;

public class WatchVodFromBookmarkOnDeviceAction extends ActionImpl implements IParentalControlPINChallengePostExecute, WatchOnDeviceAction
{
	public ContentViewModelInternal mContentViewModel;
	
	/**
	 * Why the action cannot play, or NONE when it can. executeWatchOnDeviceAction both writes it
	 * and branches on it, and getDisabledReason exposes it.
	 */
	public StreamErrorEnum mDisabledReason;
	
	/**
	 * Receives a ModelErrorImpl when no streaming session model can be obtained.
	 */
	public Function mErrorHandler;
	
	/**
	 * True for preview offers. These stream a nested offer and skip the CDN error check during
	 * execution.
	 */
	public boolean mIsPreview;
	
	public Offer mOffer;
	
	/**
	 * Set by each execution that reaches session lookup. An execution stopped by a disabled reason
	 * leaves the previous value in place.
	 */
	public StreamingSessionModel mStreamingSessionModel;
	
	public TivoTitleModel mTitleModel;
	
	/**
	 * May be null; a disabled reason is then reported to no one.
	 */
	public IWatchFromFlowListener mWatchFromFlowListener;
	
	public WatchVodFromBookmarkOnDeviceAction( ActionType actionType, boolean isPrimary, ActionPostExecute actionPostExecute, Offer offer, ContentViewModelInternal contentViewModel, boolean isPreview, IWatchFromFlowListener watchFromFlowListener, TivoTitleModel titleModel, Function errorHandler, ActionDetailModel actionDetailModel )
	{
		super(EmptyObject.EMPTY);
		// The base receives EMPTY, so the static initialiser called here does all the real setup.
		__hx_ctor_com_torvatro_uimodels_model_contentmodel_WatchVodFromBookmarkOnDeviceAction(this, actionType, isPrimary, actionPostExecute, offer, contentViewModel, isPreview, watchFromFlowListener, titleModel, errorHandler, actionDetailModel);
	}
	
	
	/**
	 * Builds an uninitialised instance. Its fields keep Java defaults, including a null
	 * mDisabledReason, until they are set, for example through __hx_setField.
	 */
	public WatchVodFromBookmarkOnDeviceAction( EmptyObject empty )
	{
		super(EmptyObject.EMPTY);
	}
	
	
	/**
	 * Reflective creation: reads the ten constructor arguments from the array in declaration order
	 * and converts the two booleans with toBool.
	 */
	public static Object __hx_create( Array array )
	{
		return new WatchVodFromBookmarkOnDeviceAction((ActionType) array.__get(0), haxe.lang.Runtime.toBool(array.__get(1)), (ActionPostExecute) array.__get(2), (Offer) array.__get(3), (ContentViewModelInternal) array.__get(4), haxe.lang.Runtime.toBool(array.__get(5)), (IWatchFromFlowListener) array.__get(6), (TivoTitleModel) array.__get(7), (Function) array.__get(8), (ActionDetailModel) array.__get(9));
	}
	
	
	public static Object __hx_createEmpty( )
	{
		return new WatchVodFromBookmarkOnDeviceAction(EmptyObject.EMPTY);
	}
	
	
	/**
	 * Initialises the base action fields first, then this class's fields, and finally the initial
	 * enabled state.
	 */
	public static void __hx_ctor_com_torvatro_uimodels_model_contentmodel_WatchVodFromBookmarkOnDeviceAction( WatchVodFromBookmarkOnDeviceAction me, ActionType actionType, boolean isPrimary, ActionPostExecute actionPostExecute, Offer offer, ContentViewModelInternal contentViewModel, boolean isPreview, IWatchFromFlowListener watchFromFlowListener, TivoTitleModel titleModel, Function errorHandler, ActionDetailModel actionDetailModel )
	{
		me.mStreamingSessionModel = null;
		me.mDisabledReason = StreamErrorEnum.NONE;
		me.mErrorHandler = null;
		me.mContentViewModel = null;
		ActionImpl.__hx_ctor_com_torvatro_uimodels_model_contentmodel_ActionImpl(me, actionType, isPrimary, actionPostExecute, actionDetailModel);
		me.mOffer = offer;
		me.mContentViewModel = contentViewModel;
		me.mIsPreview = isPreview;
		me.mWatchFromFlowListener = watchFromFlowListener;
		me.mTitleModel = titleModel;
		me.mErrorHandler = errorHandler;
		// Only the CDN check runs here, even for previews. The parental, cellular and subscription
		// checks wait until execution.
		me.mDisabledReason = IpVodStreamingUtil.hasCdnVodStreamingError(me.mOffer);
		me.setEnabled(( me.mDisabledReason == StreamErrorEnum.NONE ));
	}
	
	
	/**
	 * Always runs the full restriction check before playing.
	 */
	@Override public void executeAction( ) {
		this.executeWatchOnDeviceAction(true);
	}
	
	
	/**
	 * Runs the checks when asked. It then either streams (a permitted preview, or no disabled
	 * reason) or reports the reason and stops. Reaching session lookup also logs analytics and
	 * creates the session, or calls the error handler when no model is found.
	 */
	@Override public void executeWatchOnDeviceAction( boolean checkForRestrictions ) {
		if (checkForRestrictions) {
			// Resetting first stops a reason from an earlier run from surviving. The chain below
			// assigns at most one new reason, and the first match wins. Example:
			// account-restricted content on a cellular connection that disallows streaming yields
			// RESTRICTED_PARENTAL_CONTROL_LIMIT, not CELLULAR_STREAMING_NOT_ALLOWED.
			this.mDisabledReason = StreamErrorEnum.NONE;
			boolean isConnectedToCellularData = CoreImpl.getInstance().get_shimLoader().getNetworkHelper().isConnectedToCellularData();
			ParentalControlRestrictionType restrictionType = ParentalControlRestrictionType.NOT_RESTRICTED;
			// Without a content model, the content counts as not restricted.
			if (( this.mContentViewModel != null )) {
				restrictionType = ParentalControlsUtility.getParentalControlRestrictionType(this.mContentViewModel.getInternalRatingTypeToLevelMap(), this.mContentViewModel.isMovie(), null);
			}
			
			if (( restrictionType != ParentalControlRestrictionType.NOT_RESTRICTED )) {
				this.mDisabledReason = ( ( restrictionType == ParentalControlRestrictionType.ACCOUNT_RESTRICTED ) ? (StreamErrorEnum.RESTRICTED_PARENTAL_CONTROL_LIMIT) : (StreamErrorEnum.RESTRICTED_DUE_TO_DEVICE_PARENTAL_CONTROL) );
			}
			else if (( isConnectedToCellularData && !CommonStreamingUtils.isStreamingAllowedOnCellularNetwork() )) {
				this.mDisabledReason = StreamErrorEnum.CELLULAR_STREAMING_NOT_ALLOWED;
			}
			else if (!this.mContentViewModel.isChannelSubscribed()) {
				this.mDisabledReason = StreamErrorEnum.CHANNEL_UNSUBSCRIBED;
			}
			else if (!this.mIsPreview) {
				this.mDisabledReason = IpVodStreamingUtil.hasCdnVodStreamingError(this.mOffer);
			}
			
			// The enabled state follows the freshly computed reason. When checkForRestrictions is
			// false, both the reason and the enabled state from earlier stay as they were.
			this.setEnabled(( this.mDisabledReason == StreamErrorEnum.NONE ));
		}
		
		// Previews play unless blocked by cellular policy or by either parental-control reason.
		// Any other reason, CHANNEL_UNSUBSCRIBED included, still reaches the preview session
		// below.
		if (( this.mIsPreview && ( this.mDisabledReason != StreamErrorEnum.CELLULAR_STREAMING_NOT_ALLOWED ) ) && ( ( ( this.mDisabledReason != StreamErrorEnum.RESTRICTED_PARENTAL_CONTROL_LIMIT ) && ( this.mDisabledReason != StreamErrorEnum.RESTRICTED_DUE_TO_DEVICE_PARENTAL_CONTROL ) ) )) {
			// Copy fields of the preview offer onto the nested offer that gets streamed
			Object nestedOfferValue = this.mOffer.mFields.get(427);
			Offer streamingOffer = ( nestedOfferValue == null ) ? null : (Offer) nestedOfferValue;
			
			Object stringValue = this.mOffer.mFields.get(134);
			String copiedString = ( stringValue == null ) ? null : haxe.lang.Runtime.toString(stringValue);
			// Each copy records the write on the target's descriptor before storing the value in
			// its field map. A missing source value is copied as null.
			streamingOffer.mDescriptor.auditSetValue(134, copiedString);
			streamingOffer.mFields.set(134, copiedString);
			
			Offer sourceOffer = this.mOffer;
			// The two array keys are read after an audit call that reports whether the key is
			// present in mHasCalled and in mFields; the other keys are read without it.
			sourceOffer.mDescriptor.auditGetValue(241, sourceOffer.mHasCalled.exists(241), sourceOffer.mFields.exists(241));
			Array firstArray = (Array) sourceOffer.mFields.get(241);
			streamingOffer.mDescriptor.auditSetValue(241, firstArray);
			streamingOffer.mFields.set(241, firstArray);
			
			Object tvRatingValue = this.mOffer.mFields.get(144);
			TvRating tvRating = ( tvRatingValue == null ) ? null : (TvRating) tvRatingValue;
			streamingOffer.mDescriptor.auditSetValue(144, tvRating);
			streamingOffer.mFields.set(144, tvRating);
			
			Object mpaaRatingValue = this.mOffer.mFields.get(306);
			MpaaRating mpaaRating = ( mpaaRatingValue == null ) ? null : (MpaaRating) mpaaRatingValue;
			streamingOffer.mDescriptor.auditSetValue(306, mpaaRating);
			streamingOffer.mFields.set(306, mpaaRating);
			
			sourceOffer = this.mOffer;
			sourceOffer.mDescriptor.auditGetValue(238, sourceOffer.mHasCalled.exists(238), sourceOffer.mFields.exists(238));
			Array secondArray = (Array) sourceOffer.mFields.get(238);
			streamingOffer.mDescriptor.auditSetValue(238, secondArray);
			streamingOffer.mFields.set(238, secondArray);
			
			Object firstDateValue = this.mOffer.mFields.get(229);
			Date firstDate = ( firstDateValue == null ) ? null : (Date) firstDateValue;
			streamingOffer.mDescriptor.auditSetValue(229, firstDate);
			streamingOffer.mFields.set(229, firstDate);
			
			Object secondDateValue = this.mOffer.mFields.get(307);
			Date secondDate = ( secondDateValue == null ) ? null : (Date) secondDateValue;
			streamingOffer.mDescriptor.auditSetValue(307, secondDate);
			streamingOffer.mFields.set(307, secondDate);
			
			Object assetValue = this.mOffer.mFields.get(509);
			// The asset comes from the preview offer's own field, not from the nested offer. The
			// fifth argument is true here but false on the regular path, and starting from the
			// beginning is requested only for WATCH_FROM_BEGINNING.
			this.mStreamingSessionModel = StreamingSessionManagerImpl.getStreamingSessionModel(streamingOffer, ( ( assetValue != null ) ? ((Asset) assetValue) : (( Asset )(null) ) ), this.mContentViewModel, null, true, ( ( this.mActionType == ActionType.WATCH_FROM_BEGINNING ) ? true : false ), null);
		}
		else {
			// Non-preview path: any disabled reason stops here, and only NONE falls through to the
			// regular session lookup.
			if (( this.mDisabledReason != StreamErrorEnum.NONE )) {
				if (( this.mWatchFromFlowListener != null )) {
					// Each listed reason has its own listener call. Reasons without a case, such
					// as CHANNEL_UNSUBSCRIBED, get a generic streaming error.
					switch (this.mDisabledReason) {
						case NO_SUBSCRIPTION:
						{
							String title = this.mTitleModel.getTitle();
							// The partner info looked up for the offer supplies the string passed
							// along with the title.
							Object f = VideoPartnerUtils.getPartnerInfoByOffer(this.mOffer).mFields.get(725);
							String renewSubPlanUrlString = ( f != null ) ? haxe.lang.Runtime.toString(f) : null;
							this.mWatchFromFlowListener.onSubscribeActionForMsoCdnOffer(title, renewSubPlanUrlString);
							break;
						}
						
						case RESTRICTED_PARENTAL_CONTROL_LIMIT:
						{
							this.mWatchFromFlowListener.onParentalControlRestrictedDueToAccount(this.mContentViewModel.getInternalRating());
							break;
						}
						
						case RESTRICTED_DUE_TO_DEVICE_PARENTAL_CONTROL:
						{
							// Passes this action as the PIN-challenge target;
							// pinChallengeSucceeded then re-runs the checks.
							this.mWatchFromFlowListener.onParentalControlRestrictedDueToPIN(this.mContentViewModel.getInternalRating(), this);
							break;
						}
						
						case CELLULAR_STREAMING_NOT_ALLOWED:
						{
							// Uses the content model's streaming flow listener, not
							// mWatchFromFlowListener, although it is reached only when
							// mWatchFromFlowListener is non-null.
							this.mContentViewModel.getStreamingFlowlListener().onCellularStreamingNotAllowed(this);
							break;
						}
						
						default:
						{
							this.mWatchFromFlowListener.showStreamingError(this.mDisabledReason);
							break;
						}
						
					}
					
				}
				
				// Returns without a session, leaving mStreamingSessionModel unchanged.
				return ;
			}
			
			// Regular path: the asset is taken from the offer's first transport, or null when
			// there is no offer.
			this.mStreamingSessionModel = StreamingSessionManagerImpl.getStreamingSessionModel(this.mOffer, ( ( this.mOffer != null ) ? (MdoUtil.getAssetFromFirstTransport(this.mOffer)) : (( Asset )(null) ) ), this.mContentViewModel, null, false, ( ( this.mActionType == ActionType.WATCH_FROM_BEGINNING ) ? true : false ), null);
		}
		
		// Analytics is logged before the listener is attached and the session created, and only
		// when a model was obtained.
		if (( this.mStreamingSessionModel != null )) {
			this.trackWatchEvent();
			this.mStreamingSessionModel.setStreamingFlowListener(this.mContentViewModel.getStreamingFlowlListener());
			this.mStreamingSessionModel.createStreamingSession();
		}
		else {
			// Reports INTERNAL_ERROR through the handler given at construction, with 0 as the
			// first argument.
			this.mErrorHandler.__hx_invoke1_o(((double) (0) ), new ModelErrorImpl(ModelErrorCode.INTERNAL_ERROR, "Could not executeWatchVodFromProvider for the provided session manager type", "Could not create streaming session"));
		}
		
	}
	
	
	@Override public StreamErrorEnum getDisabledReason( ) {
		return this.mDisabledReason;
	}
	
	
	/**
	 * Exposes the last session model for tests.
	 */
	public StreamingSessionModel get_TESTONLY_streamingSessionModel( ) {
		return this.mStreamingSessionModel;
	}
	
	
	@Override public void pinChallengeSucceeded( ) {
		// Re-runs executeWatchOnDeviceAction(true) on the core thread rather than on the caller's
		// thread.
		CoreThread.transferToCoreThread(new WatchVodFromBookmarkOnDeviceAction_pinChallengeSucceeded_210__Fun(this));
	}
	
	
	/**
	 * Builds the analytics map from the offer's metadata and tags the source as VOD. It adds
	 * vodAssetType only when the entitlement data yields a non-empty type, then adds resolution
	 * and starting point, and logs the map as watchOnDevice.
	 */
	public void trackWatchEvent( ) {
		StringMap<String> analyticsData = new StringMap<String>();
		AnalyticsUtils.createSelectedItemMetaData(this.mOffer, analyticsData);
		analyticsData.set("source", "VOD");
		String entityType = AnalyticsUtils.getVodTypeBasedOnEntitlement(this.mContentViewModel.getEntitlementStatusData());
		if (!StringExtensions.isEmpty(entityType)) {
			analyticsData.set("vodAssetType", entityType);
		}
		
		AnalyticsUtils.addVideoResolutionField(analyticsData, this.mOffer);
		AnalyticsUtils.addWatchStartingPointField(analyticsData, ( ( this.mActionType == ActionType.WATCH_FROM_BEGINNING ) ? true : false ));
		AnalyticsUtils.logEvent("watchOnDevice", analyticsData);
	}
	
	
	@Override public void updateCellularToEnableState( ) {
		// On the core thread, allows cellular streaming and then re-executes with full checks.
		CoreThread.transferToCoreThread(new WatchVodFromBookmarkOnDeviceAction_updateCellularToEnableState_179__Fun(this));
	}
	
	
	/**
	 * Reflective setter by field name: assigns one of this class's eight fields and returns the
	 * value as passed, converting mIsPreview with toBool. Other names go to ActionImpl.
	 */
	@Override public Object __hx_setField(String field, Object value, boolean handleProperties) {
		switch (field) {
			case "mWatchFromFlowListener":
			{
				this.mWatchFromFlowListener = ((IWatchFromFlowListener) (value) );
				return value;
			}
			
			
			case "mOffer":
			{
				this.mOffer = ((Offer) (value) );
				return value;
			}
			
			
			case "mStreamingSessionModel":
			{
				this.mStreamingSessionModel = ((StreamingSessionModel) (value) );
				return value;
			}
			
			
			case "mErrorHandler":
			{
				this.mErrorHandler = ((Function) (value) );
				return value;
			}
			
			
			case "mDisabledReason":
			{
				this.mDisabledReason = ((StreamErrorEnum) (value) );
				return value;
			}
			
			
			case "mIsPreview":
			{
				this.mIsPreview = haxe.lang.Runtime.toBool(value);
				return value;
			}
			
			
			case "mContentViewModel":
			{
				this.mContentViewModel = ((ContentViewModelInternal) (value) );
				return value;
			}
			
			
			case "mTitleModel":
			{
				this.mTitleModel = ((TivoTitleModel) (value) );
				return value;
			}
			
			
			default:
			{
				return super.__hx_setField(field, value, handleProperties);
			}
			
		}
		
	}
	
	
	/**
	 * Reflective getter: method names yield a Closure bound to this instance, and field names
	 * yield the current value. Unknown names go to ActionImpl.
	 */
	@Override public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties) {
		switch (field) {
			case "updateCellularToEnableState":
			{
				return new Closure(this, "updateCellularToEnableState");
			}
			
			
			case "mWatchFromFlowListener":
			{
				return this.mWatchFromFlowListener;
			}
			
			
			case "mOffer":
			{
				return this.mOffer;
			}
			
			
			case "mStreamingSessionModel":
			{
				return this.mStreamingSessionModel;
			}
			
			
			case "mErrorHandler":
			{
				return this.mErrorHandler;
			}
			
			
			case "executeWatchOnDeviceAction":
			{
				return new Closure(this, "executeWatchOnDeviceAction");
			}
			
			
			case "executeAction":
			{
				return new Closure(this, "executeAction");
			}
			
			
			case "getDisabledReason":
			{
				return new Closure(this, "getDisabledReason");
			}
			
			
			case "pinChallengeSucceeded":
			{
				return new Closure(this, "pinChallengeSucceeded");
			}
			
			
			case "mDisabledReason":
			{
				return this.mDisabledReason;
			}
			
			
			case "mIsPreview":
			{
				return this.mIsPreview;
			}
			
			
			case "mContentViewModel":
			{
				return this.mContentViewModel;
			}
			
			
			case "trackWatchEvent":
			{
				return new Closure(this, "trackWatchEvent");
			}
			
			
			case "get_TESTONLY_streamingSessionModel":
			{
				return new Closure(this, "get_TESTONLY_streamingSessionModel");
			}
			
			
			case "mTitleModel":
			{
				return this.mTitleModel;
			}
			
			
			default:
			{
				return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
			}
			
		}
		
	}
	
	
	@Override public Object __hx_invokeField(String field, Array dynargs) {
		switch (field) {
			case "updateCellularToEnableState":
			{
				this.updateCellularToEnableState();
				break;
			}
			
			
			case "executeWatchOnDeviceAction":
			{
				this.executeWatchOnDeviceAction(haxe.lang.Runtime.toBool(dynargs.__get(0)));
				break;
			}
			
			
			// Unlike the other methods, executeAction is dispatched through slowCallField, and its
			// result is returned.
			case "executeAction":
			{
				return haxe.lang.Runtime.slowCallField(this, field, dynargs);
			}
			
			
			case "getDisabledReason":
			{
				return this.getDisabledReason();
			}
			
			
			case "pinChallengeSucceeded":
			{
				this.pinChallengeSucceeded();
				break;
			}
			
			
			case "trackWatchEvent":
			{
				this.trackWatchEvent();
				break;
			}
			
			
			case "get_TESTONLY_streamingSessionModel":
			{
				return this.get_TESTONLY_streamingSessionModel();
			}
			
			
			default:
			{
				return super.__hx_invokeField(field, dynargs);
			}
			
		}
		
		// Void methods break out of the switch and end here with null.
		return null;
	}
	
	
	/**
	 * Appends this class's field names before the base class adds its own.
	 */
	@Override public void __hx_getFields(Array<String> baseArr) {
		baseArr.push("mStreamingSessionModel");
		baseArr.push("mDisabledReason");
		baseArr.push("mErrorHandler");
		baseArr.push("mTitleModel");
		baseArr.push("mWatchFromFlowListener");
		baseArr.push("mIsPreview");
		baseArr.push("mContentViewModel");
		baseArr.push("mOffer");
		{
			super.__hx_getFields(baseArr);
		}
		
	}
	
	
}
