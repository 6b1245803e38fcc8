/*
 * Action that offers a recording for download through side-loading, and enables itself only when
 * the download checks pass. The constructor stores the recording, the station id as a string, the
 * content view model, both listeners and the current device. It then asks TranscoderDownloadUtils
 * for a disabled reason, and the action stays enabled only when that reason is NONE. When
 * disabled, executeAction turns that reason into a parental-control or error callback; otherwise
 * it builds side-loading options for the side-loading listener. A PIN success and an authorisation
 * response are each handed to the core thread by a separate function object.
 */
package com.torvatro.uimodels.model.contentmodel;

import com.torvatro.core.trio.Channel;
import com.torvatro.core.trio.Drm;
import com.torvatro.core.trio.Id;
import com.torvatro.core.trio.Recording;
import com.torvatro.core.util.CoreThread;
import com.torvatro.shim.stream.StreamErrorEnum;
import com.torvatro.uimodels.CoreImpl;
import com.torvatro.uimodels.model.DeviceInternal;
import com.torvatro.uimodels.model.stream.sideload.ISideLoadingActionFlowListener;
import com.torvatro.uimodels.model.stream.sideload.SideLoadingOptionModel;
import com.torvatro.uimodels.model.stream.sideload.SideLoadingOptionModelImpl;
import com.torvatro.uimodels.stream.IParentalControlPINChallengePostExecute;
import com.torvatro.uimodels.stream.IStreamingFlowListener;
import com.torvatro.uimodels.stream.TranscoderDownloadUtils;

import haxe.lang.Closure;
import haxe.lang.EmptyObject;
import haxe.root.Array;
import haxe.root.Date;

public class DownloadActionImpl extends ActionImpl implements IParentalControlPINChallengePostExecute {
    /**
     * Builds an instance without running the initialisation routine; __hx_createEmpty uses it.
     */
    public DownloadActionImpl( EmptyObject empty ) {
		super(EmptyObject.EMPTY);
	}
    
	/**
	 * Delegates to the static routine so the same setup can run on an instance built through the
	 * empty constructor.
	 */
	public DownloadActionImpl( final ActionType type, final ActionPostExecute executor, final Recording recording, final ContentViewModelInternal inContentViewModel, final Id stationId, final ISideLoadingActionFlowListener scheduleFlowListener, final IStreamingFlowListener streamingFlowListener ) {
		super(EmptyObject.EMPTY);
		__hx_ctor_com_torvatro_uimodels_model_contentmodel_DownloadActionImpl(this, type, executor, recording, inContentViewModel, stationId, scheduleFlowListener, streamingFlowListener);
	}
	
	
	/**
	 * Sets defaults, runs the base setup with the action enabled, then recomputes the enabled
	 * state from the download checks. The recording and the current device must be non-null, since
	 * both are read without a check.
	 */
	public static   void __hx_ctor_com_torvatro_uimodels_model_contentmodel_DownloadActionImpl(final DownloadActionImpl impl, final ActionType type, final ActionPostExecute executor, final Recording recording, final ContentViewModelInternal inContentViewModel, final Id stationId, final ISideLoadingActionFlowListener scheduleFlowListener, final IStreamingFlowListener streamingFlowListener ) {
		impl.mDisabledReason = StreamErrorEnum.NONE;
		final boolean isEnabled = true;
		impl.mDevice = null;
		ActionImpl.__hx_ctor_com_torvatro_uimodels_model_contentmodel_ActionImpl(impl, type, isEnabled, executor, null);
		impl.mRecordingToDownload = recording;
		if (stationId == null){
			impl.mStationId = null;
		}
		else {
			// The station id is kept as a string and rebuilt into an Id in executeAction; a null
			// id stays null.
			impl.mStationId = stationId.toString();
		}
		impl.mContentViewModel = inContentViewModel;
		impl.mScheduleSideLoadFlowListener = scheduleFlowListener;
		impl.mStreamingFlowListener = streamingFlowListener;
		impl.mDevice = CoreImpl.getInstanceInternal().getDeviceManagerInternal().getCurrentDeviceInternal();
		// Both values are read straight from the recording's field map with no audit call and are
		// cast to Drm and Date.
		final Drm drmInfo = ((Drm) (impl.mRecordingToDownload.mFields.get(520)) );
		final Date expirationDate = ((Date) (impl.mRecordingToDownload.mFields.get(229)) );
		// The device's local-mode flag is passed to the checks as the mini-guide argument.
		final boolean isMiniGuide = impl.mDevice.isLocalMode();
		boolean isFavoriteChannelOnly;
		// Field 116 is the recording's channel; field 167 of the channel is read with a default of true.
		impl.mRecordingToDownload.mHasCalled.set(116, true);
		if (impl.mRecordingToDownload.mFields.get(116) != null){
			Recording recordingToDownload = impl.mRecordingToDownload;
			recordingToDownload.mDescriptor.auditGetValue(116, recordingToDownload.mHasCalled.exists(116), recordingToDownload.mFields.exists(116));
			java.lang.Object channelValue = ((Channel) (recordingToDownload.mFields.get(116))).mFields.get(167);
			// The flag is the negation of the stored value: a stored false gives true, while a
			// stored true or a missing value gives false.
			isFavoriteChannelOnly = !haxe.lang.Runtime.toBool(channelValue == null ? true : channelValue);
		}
		else {
			// Without a channel the favourite-only flag is false.
			isFavoriteChannelOnly = false;
		}
		// Any reason other than NONE disables the action, and executeAction later uses this same
		// reason to choose its callback.
		impl.mDisabledReason = TranscoderDownloadUtils.getDownloadDisabledReason(drmInfo, impl.mDevice, false, null, null, expirationDate, isMiniGuide, impl.mStationId, impl.mContentViewModel, isFavoriteChannelOnly);
		impl.setEnabled(impl.mDisabledReason == StreamErrorEnum.NONE);
	}
	
	
	@SuppressWarnings(value={"rawtypes"})
	public static   java.lang.Object __hx_createEmpty() {
		return new DownloadActionImpl(EmptyObject.EMPTY);
	}
	
	
	@SuppressWarnings(value={"rawtypes"})
	public static   java.lang.Object __hx_create(Array arr) {
		return new DownloadActionImpl(((ActionType) (arr.__get(0)) ), ((ActionPostExecute) (arr.__get(1)) ), ((Recording) (arr.__get(2)) ), ((ContentViewModelInternal) (arr.__get(3)) ), ((Id) (arr.__get(4)) ), ((ISideLoadingActionFlowListener) (arr.__get(5)) ), ((IStreamingFlowListener) (arr.__get(6)) ));
	}
	
	
	public Recording mRecordingToDownload;
	/**
	 * Replaced by a new options model on each enabled executeAction call.
	 */
	public SideLoadingOptionModel mSideLoadOptionsModel;
	public ISideLoadingActionFlowListener mScheduleSideLoadFlowListener;
	public IStreamingFlowListener mStreamingFlowListener;
	/**
	 * Starts as NONE and is then overwritten by the result of the constructor's download check.
	 */
	public StreamErrorEnum mDisabledReason;
	public ContentViewModelInternal mContentViewModel;
	public java.lang.String mStationId;
	public DeviceInternal mDevice;
	/**
	 * A disabled action never builds options; it reports the stored reason through
	 * mStreamingFlowListener, which must then be non-null, and returns.
	 */
	@Override public   void executeAction() {
		{
			if (this.mEnabled == false){
				switch (this.mDisabledReason) {
					case RESTRICTED_PARENTAL_CONTROL_LIMIT:
					{
						this.mStreamingFlowListener.onParentalControlRestrictedDueToAccount(this.mContentViewModel.getInternalRating());
						break;
					}
					
					
					case RESTRICTED_DUE_TO_DEVICE_PARENTAL_CONTROL:
					{
						// Passing this lets the listener call pinChallengeSucceeded after the PIN
						// challenge succeeds.
						this.mStreamingFlowListener.onParentalControlRestrictedDueToPIN(this.mContentViewModel.getInternalRating(), this);
						break;
					}
					
					
					default:
					{
						// Every other reason becomes a generic session flow error that carries the
						// reason itself.
						this.mStreamingFlowListener.onSessionFlowError(this.mDisabledReason, -1, "Download Action disabled", null);
					}
					
				}
				
				return;
			}
			ContentViewModelInternal contentViewModel = this.mContentViewModel;
			// The options model gets the recording, the view model with its getMfsId result, the
			// station id rebuilt as an Id (or null), and an undefined bookmark position.
			this.mSideLoadOptionsModel = new SideLoadingOptionModelImpl(this.mRecordingToDownload, contentViewModel, contentViewModel.getMfsId(), ( this.mStationId == null ) ? null : new com.torvatro.core.trio.Id(this.mStationId), SideLoadingOptionModelImpl.UNDEFINED_BOOKMARK_POSITION);
			// The side-loading listener must be non-null whenever the action is enabled, because
			// it is called without a check.
			this.mScheduleSideLoadFlowListener.onSideLoadingOptionsModel(this.mSideLoadOptionsModel);
		}
		
	}
	
	
	/**
	 * The work runs on the core thread through a function object that holds this action.
	 */
	@Override public   void pinChallengeSucceeded() {
		{
			CoreThread.transferToCoreThread(new DownloadActionImpl_pinChallengeSucceeded_116__Fun(this));
		}
		
	}
	
	
	/**
	 * Responses are ignored while the action is disabled; otherwise both arguments and this action
	 * are passed to the core thread.
	 */
	public   void updateActionWithAuthorisationResponse( java.lang.Object response, java.lang.Object contentViewModel ) {
		{
			if (this.mEnabled){
				CoreThread.transferToCoreThread(new DownloadActionImpl_updateActionWithAuthorisationResponse_98__Fun(response, contentViewModel, this));
			}
		}
		
	}
	
	
	/**
	 * Handles dynamic writes for the eight fields declared here: mStationId is converted with the
	 * runtime's toString and other values are cast.
	 */
	@Override public  java.lang.Object __hx_setField(java.lang.String field, java.lang.Object value, boolean throwErrors) {
		switch (field) {
			case "mScheduleSideLoadFlowListener":
			{
				this.mScheduleSideLoadFlowListener = ((ISideLoadingActionFlowListener) (value) );
				return value;
			}
			
			
			case "mSideLoadOptionsModel":
			{
				this.mSideLoadOptionsModel = ((SideLoadingOptionModel) (value) );
				return value;
			}
			
			
			case "mStationId":
			{
				this.mStationId = haxe.lang.Runtime.toString(value);
				return value;
			}
			
			
			case "mDisabledReason":
			{
				this.mDisabledReason = ((StreamErrorEnum) (value) );
				return value;
			}
			
			
			case "mContentViewModel":
			{
				this.mContentViewModel = ((ContentViewModelInternal) (value) );
				return value;
			}
			
			
			case "mDevice":
			{
				this.mDevice = ((DeviceInternal) (value) );
				return value;
			}
			
			
			case "mStreamingFlowListener":
			{
				this.mStreamingFlowListener = ((IStreamingFlowListener) (value) );
				return value;
			}
			
			
			case "mRecordingToDownload":
			{
				this.mRecordingToDownload = ((Recording) (value) );
				return value;
			}
			
			
			default:
			{
				return super.__hx_setField(field, value, throwErrors);
			}
			
		}
		
	}
	
	
	/**
	 * Dynamic reads return fields directly and wrap executeAction,
	 * updateActionWithAuthorisationResponse and pinChallengeSucceeded in a new Closure each time;
	 * other names go to ActionImpl.
	 */
	@Override public  java.lang.Object __hx_getField(java.lang.String field, boolean throwErrors, boolean isCheck, boolean handleProperties) {
		switch (field) {
			case "mScheduleSideLoadFlowListener":
			{
				return this.mScheduleSideLoadFlowListener;
			}
			
			
			case "mSideLoadOptionsModel":
			{
				return this.mSideLoadOptionsModel;
			}
			
			
			case "mStationId":
			{
				return this.mStationId;
			}
			
			
			case "mDisabledReason":
			{
				return this.mDisabledReason;
			}
			
			
			case "executeAction":
			{
				return new Closure(this, "executeAction");
			}
			
			
			case "mContentViewModel":
			{
				return this.mContentViewModel;
			}
			
			
			case "mDevice":
			{
				return this.mDevice;
			}
			
			
			case "mStreamingFlowListener":
			{
				return this.mStreamingFlowListener;
			}
			
			
			case "mRecordingToDownload":
			{
				return this.mRecordingToDownload;
			}
			
			
			case "updateActionWithAuthorisationResponse":
			{
				return new Closure(this, "updateActionWithAuthorisationResponse");
			}
			
			
			case "pinChallengeSucceeded":
			{
				return new Closure(this, "pinChallengeSucceeded");
			}
			
			
			default:
			{
				return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
			}
			
		}
		
	}
	
	
	/**
	 * Void methods fall through to return null, while executeAction goes through the runtime's
	 * slowCallField.
	 */
	@Override public  java.lang.Object __hx_invokeField(java.lang.String field, Array dynargs) {
		switch (field) {
			case "updateActionWithAuthorisationResponse":
			{
				this.updateActionWithAuthorisationResponse(dynargs.__get(0), dynargs.__get(1));
				break;
			}
			
			
			case "pinChallengeSucceeded":
			{
				this.pinChallengeSucceeded();
				break;
			}
			
			
			case "executeAction":
			{
				return haxe.lang.Runtime.slowCallField(this, field, dynargs);
			}
			
			
			default:
			{
				return super.__hx_invokeField(field, dynargs);
			}
			
		}
		
		return null;
	}
	
	
	/**
	 * Adds the eight field names declared here before the base class appends its own.
	 */
	@Override public  void __hx_getFields(Array<java.lang.String> baseArr) {
		baseArr.push("mDisabledReason");
		baseArr.push("mDevice");
		baseArr.push("mStationId");
		baseArr.push("mSideLoadOptionsModel");
		baseArr.push("mStreamingFlowListener");
		baseArr.push("mScheduleSideLoadFlowListener");
		baseArr.push("mContentViewModel");
		baseArr.push("mRecordingToDownload");
		super.__hx_getFields(baseArr);
	}
	
	
}
