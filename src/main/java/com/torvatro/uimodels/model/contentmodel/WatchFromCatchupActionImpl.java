/*
 * Fixes three things at construction: the disabled reason, the enabled state and, when an offer is
 * given, a provider list holding only that offer together with the offer's partner info.
 * executeAction then applies three gates in order. First the parental restriction, which returns
 * after telling the streaming flow listener. Then the disabled reason, which is reported as an
 * error to the provider listener. Last comes the choice between an on-device streaming session and
 * the provider listener. A session model created by an on-device run is kept in
 * mStreamingSessionModel. The provider-facing getters read through the single list and return null
 * when there is no offer.
 */
package com.torvatro.uimodels.model.contentmodel;

import com.torvatro.core.trio.Offer;
import com.torvatro.core.util.CoreThread;
import com.torvatro.shared.common.ModelErrorCode;
import com.torvatro.shared.common.ModelErrorImpl;
import com.torvatro.shared.util.MdoUtil;
import com.torvatro.uimodels.model.partners.VideoPartnerUtils;
import com.torvatro.uimodels.stream.IParentalControlPINChallengePostExecute;
import com.torvatro.uimodels.stream.IStreamingFlowListener;
import com.torvatro.uimodels.stream.StreamingSessionManagerImpl;
import com.torvatro.uimodels.stream.StreamingSessionModel;
import com.torvatro.uimodels.utils.ParentalControlsUtility;

import haxe.lang.Closure;
import haxe.lang.EmptyObject;
import haxe.lang.Runtime;
import haxe.root.Array;

/**
 * Catch-up / start-over of a show from one catch-up offer (or none, for start-over content whose
 * offer is not known). Parental controls are checked first (a PIN challenge re-runs it), then the
 * channel subscription and the offer; on this device a streaming session of the offer starts,
 * otherwise the offer's item goes to the provider-selected listener.
 */
public class WatchFromCatchupActionImpl extends ActionImpl implements WatchFromProviderAction, IParentalControlPINChallengePostExecute
{
	/**
	 * Runs only the base constructor and leaves every field here at its Java default;
	 * __hx_createEmpty builds instances this way.
	 */
	public WatchFromCatchupActionImpl(EmptyObject empty)
	{
		super(EmptyObject.EMPTY);
	}

	public WatchFromCatchupActionImpl(ActionType actionType, Offer offer, IProviderSelectedListener providerSelectedListener, IStreamingFlowListener streamingFlowListener, AbstractContentViewModelImpl contentViewModel, boolean isChannelSubscribed, boolean watchOnDevice, ActionDetailModel detailsModel)
	{
		super(EmptyObject.EMPTY);
		WatchFromCatchupActionImpl.__hx_ctor_com_torvatro_uimodels_model_contentmodel_WatchFromCatchupActionImpl(this, actionType, offer, providerSelectedListener, streamingFlowListener, contentViewModel, isChannelSubscribed, watchOnDevice, detailsModel);
	}

	public static void __hx_ctor_com_torvatro_uimodels_model_contentmodel_WatchFromCatchupActionImpl(WatchFromCatchupActionImpl __hx_this, ActionType actionType, Offer offer, IProviderSelectedListener providerSelectedListener, IStreamingFlowListener streamingFlowListener, AbstractContentViewModelImpl contentViewModel, boolean isChannelSubscribed, boolean watchOnDevice, ActionDetailModel detailsModel)
	{
		// Unlike WatchFromActionImpl, the base setup gets the details model and a null
		// post-execute action.
		ActionImpl.__hx_ctor_com_torvatro_uimodels_model_contentmodel_ActionImpl(__hx_this, actionType, true, null, detailsModel);
		__hx_this.mOffer = offer;
		__hx_this.mProviderListener = providerSelectedListener;
		__hx_this.mStreamingFlowListener = streamingFlowListener;
		__hx_this.mContentViewModel = contentViewModel;
		__hx_this.mIsChannelSubscribed = isChannelSubscribed;
		__hx_this.mWatchOnDevice = watchOnDevice;
		// No list is built without an offer, so each getter that reads it checks for null first.
		__hx_this.mWatchFromProviderListModel = ( offer == null ) ? null : new WatchFromProviderListModelImpl(new Array<Offer>(new Offer[]{offer}), VideoPartnerUtils.getPartnerInfoByOffer(offer), watchOnDevice, contentViewModel, false, null);
		// Subscription is checked before the offer. Unsubscribed with no offer gives
		// CHANNEL_UNSUBSCRIBED, subscribed with no offer gives OFFER_UNAVAILABLE, and subscribed
		// with an offer gives NONE.
		__hx_this.mDisabledReason = !isChannelSubscribed ? WatchFromDisabledReason.CHANNEL_UNSUBSCRIBED : ( ( offer == null ) ? WatchFromDisabledReason.OFFER_UNAVAILABLE : WatchFromDisabledReason.NONE );
		// The enabled state follows the reason: enabled only when the reason is NONE.
		__hx_this.setEnabled(__hx_this.mDisabledReason == WatchFromDisabledReason.NONE);
	}

	public static Object __hx_createEmpty()
	{
		return new WatchFromCatchupActionImpl(EmptyObject.EMPTY);
	}

	public static Object __hx_create(Array arr)
	{
		return new WatchFromCatchupActionImpl(((ActionType) (arr.__get(0)) ), ((Offer) (arr.__get(1)) ), ((IProviderSelectedListener) (arr.__get(2)) ), ((IStreamingFlowListener) (arr.__get(3)) ), ((AbstractContentViewModelImpl) (arr.__get(4)) ), Runtime.toBool(arr.__get(5)), Runtime.toBool(arr.__get(6)), ((ActionDetailModel) (arr.__get(7)) ));
	}

	public Offer mOffer;

	public IProviderSelectedListener mProviderListener;

	public IStreamingFlowListener mStreamingFlowListener;

	public AbstractContentViewModelImpl mContentViewModel;

	public boolean mIsChannelSubscribed;

	public boolean mWatchOnDevice;

	public WatchFromProviderListModel mWatchFromProviderListModel;

	public WatchFromDisabledReason mDisabledReason;

	public StreamingSessionModel mStreamingSessionModel;

	@Override
	public boolean isExtendedAction()
	{
		return true;
	}

	@Override
	public void executeAction()
	{
		// The parental check runs only when both the content view model and the streaming flow
		// listener are set. Without either, it is skipped and execution goes straight to the
		// disabled-reason check.
		if (this.mContentViewModel != null && this.mStreamingFlowListener != null)
		{
			// The restriction depends on the content's rating map, on whether it is a movie, and
			// on whether it plays on this device.
			ParentalControlRestrictionType restriction = ParentalControlsUtility.getParentalControlRestrictionType(this.mContentViewModel.getInternalRatingTypeToLevelMap(), this.mContentViewModel.isMovie(), this.mWatchOnDevice);
			if (restriction == ParentalControlRestrictionType.ACCOUNT_RESTRICTED)
			{
				this.mStreamingFlowListener.onParentalControlRestrictedDueToAccount(this.mContentViewModel.getInternalRating());
				return;
			}
			if (restriction == ParentalControlRestrictionType.PIN_RESTRICTED)
			{
				// This action is handed over as the challenge's post-execute object (it implements
				// IParentalControlPINChallengePostExecute), which makes pinChallengeSucceeded the
				// path taken after the challenge.
				this.mStreamingFlowListener.onParentalControlRestrictedDueToPIN(this.mContentViewModel.getTitle() == null ? null : this.mContentViewModel.getTitle().getTitle(), this);
				return;
			}
		}
		// A disabled action reports an error instead of playing, and it does nothing at all when
		// no provider listener is set.
		if (this.mDisabledReason != WatchFromDisabledReason.NONE)
		{
			if (this.mProviderListener != null)
			{
				// Any reason other than CHANNEL_UNSUBSCRIBED, which here can only be
				// OFFER_UNAVAILABLE, maps to CATCHUP_UNAVAILABLE.
				ModelErrorCode code = ( this.mDisabledReason == WatchFromDisabledReason.CHANNEL_UNSUBSCRIBED ) ? ModelErrorCode.CHANNEL_UNSUBSCRIBED : ModelErrorCode.CATCHUP_UNAVAILABLE;
				// The error carries the content view model's provider info, not the info from the
				// offer's list.
				this.mProviderListener.onProcessRequestError(new ModelErrorImpl(code, "Catch-up not available", "Catch-up not available"), this.mContentViewModel == null ? null : this.mContentViewModel.getProviderInfoModel());
			}
			return;
		}
		if (this.mWatchOnDevice)
		{
			// The session model is built from the offer and the asset of its first transport, then
			// kept on the action. startSession then receives the post-execute action and the
			// action type.
			this.mStreamingSessionModel = StreamingSessionManagerImpl.getStreamingSessionModel(this.mOffer, MdoUtil.getAssetFromFirstTransport(this.mOffer), this.mContentViewModel, this.mStreamingFlowListener, false, true, null);
			WatchIPTVOnDeviceActionImpl.startSession(this.mStreamingSessionModel, this.mStreamingFlowListener, this.mPostExecuteAction, this.getActionType());
		}
		else if (this.mProviderListener != null)
		{
			// Reaching this line means the reason is NONE, so an offer exists and the list holds
			// it as its only item at index 0.
			this.mProviderListener.onProcessOnDemandRequestItem(this.mWatchFromProviderListModel.getWatchFromProviderListItem(0));
		}
	}

	@Override
	public void pinChallengeSucceeded()
	{
		// The follow-up, built around this action, is handed to CoreThread.transferToCoreThread
		// rather than run inline inside the PIN callback.
		CoreThread.transferToCoreThread(new WatchFromCatchupActionImpl_pinChallengeSucceeded_358__Fun(this));
	}

	@Override
	public WatchFromDisabledReason getDisabledReason()
	{
		// This is the value worked out once in the constructor.
		return this.mDisabledReason;
	}

	@Override
	public String getProviderVodAppShortName()
	{
		return this.mWatchFromProviderListModel == null ? null : this.mWatchFromProviderListModel.getProviderVodAppNameShort();
	}

	@Override
	public String getProviderDisplayName()
	{
		return this.mWatchFromProviderListModel == null ? null : this.mWatchFromProviderListModel.getProviderDisplayName();
	}

	@Override
	public WatchFromProviderListModel getWatchFromProviderListModel()
	{
		return this.mWatchFromProviderListModel;
	}

	@Override
	public void setProviderListener(IProviderSelectedListener listener)
	{
		this.mProviderListener = listener;
	}

	@Override
	public String getSourceLogoUrl(int width, int height)
	{
		return this.mWatchFromProviderListModel == null ? null : this.mWatchFromProviderListModel.getSourceLogoUrl(width, height);
	}

	@Override
	public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		// Data fields give back their values, and method names give back a Closure bound to this
		// instance. Other names go to ActionImpl.
		switch (field)
		{
			case "mOffer": return this.mOffer;
			case "mProviderListener": return this.mProviderListener;
			case "mStreamingFlowListener": return this.mStreamingFlowListener;
			case "mContentViewModel": return this.mContentViewModel;
			case "mIsChannelSubscribed": return this.mIsChannelSubscribed;
			case "mWatchOnDevice": return this.mWatchOnDevice;
			case "mWatchFromProviderListModel": return this.mWatchFromProviderListModel;
			case "mDisabledReason": return this.mDisabledReason;
			case "mStreamingSessionModel": return this.mStreamingSessionModel;
			case "pinChallengeSucceeded":
			case "getDisabledReason":
			case "getProviderVodAppShortName":
			case "getProviderDisplayName":
			case "getWatchFromProviderListModel":
			case "setProviderListener":
			case "getSourceLogoUrl":
				return new Closure(this, field);
			default:
				return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
		}
	}

	@Override
	public Object __hx_invokeField(String field, Array dynargs)
	{
		// setProviderListener and getSourceLogoUrl read their arguments from dynargs by position;
		// the other names take no arguments.
		switch (field)
		{
			case "pinChallengeSucceeded": this.pinChallengeSucceeded(); return null;
			case "getDisabledReason": return this.getDisabledReason();
			case "getProviderVodAppShortName": return this.getProviderVodAppShortName();
			case "getProviderDisplayName": return this.getProviderDisplayName();
			case "getWatchFromProviderListModel": return this.getWatchFromProviderListModel();
			case "setProviderListener": this.setProviderListener(((IProviderSelectedListener) (dynargs.__get(0)) )); return null;
			case "getSourceLogoUrl": return this.getSourceLogoUrl(Runtime.toInt(dynargs.__get(0)), Runtime.toInt(dynargs.__get(1)));
			default: return super.__hx_invokeField(field, dynargs);
		}
	}

}
