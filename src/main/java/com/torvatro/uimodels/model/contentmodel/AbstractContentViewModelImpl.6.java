package com.torvatro.uimodels.model.contentmodel;

import com.torvatro.core.trio.ConsumptionSource;
import com.torvatro.core.trio.ICollectionFields;
import com.torvatro.core.trio.IdSetSource;
import com.torvatro.core.trio.Offer;
import com.torvatro.core.trio.SeasonPassSource;
import com.torvatro.core.trio.Subscription;
import com.torvatro.core.util.Asserts;
import com.torvatro.sodi.TiVoStreamSessionAuthorizeSenderListener;
import com.torvatro.uimodels.model.DeviceInternal;
import com.torvatro.uimodels.model.IModelChangeListener;
import com.torvatro.uimodels.model.IModelInternal;
import com.torvatro.uimodels.model.IModelListener;
import com.torvatro.uimodels.model.businessrules.IWanIpAddressLocationListener;
import com.torvatro.uimodels.model.parentalcontrol.IParentalControlResponseListener;
import com.torvatro.uimodels.utils.IPAddressSetListener;
import haxe.lang.DynamicObject;
import haxe.lang.HxObject;
import haxe.root.Array;

public class AbstractContentViewModelImpl extends HxObject implements IParentalControlResponseListener, IWanIpAddressLocationListener, TiVoStreamSessionAuthorizeSenderListener, IPAddressSetListener, ContentViewModelInternal, IContentProviderModel, IModelInternal, ActionPostExecute
{

	public DeviceInternal mDevice;
	public IModelChangeListener mModelChangeListener;
	public Array<IModelListener> mModelListeners;
	public ActionListModelInternal mActionListModel;
	public double mDvrGmtOffset;
	public Array<Offer> mAvailableBroadbandOffers;
	public int mChannelLogoIndex;
	public int mMovieYear;
	public int mPremierYear;
	public int mFinaleYear;
	public int mSeasonNumber;
	public int mEpisodeNumber;
	public boolean mIsSeries;
	public boolean mIsSeriesEpisode;
	public Object mTiVoStreamSessionAuthorizationPermissions;
	public int mOfferPrice;
	public double mPpvOfferDuration;
	public double mTimeUntilExpiration;
	public double ppvOfferDuration;
	public IImpulsePpvActionListener mImpulsePpvActionListener;
	public double ppvPreviewDuration;
	public double offerStartTimeUTC;
	public double offerEndTimeUTC;


	@Override
	public double __hx_setField_f (String field, double value, boolean handleProperties)
	{
		// Reflective numeric field setter used by the Haxe runtime
		switch (field)
		{
			case "mTiVoStreamSessionAuthorizationPermissions":
				this.mTiVoStreamSessionAuthorizationPermissions = value;
				return value;
			case "offerEndTimeUTC":
				this.offerEndTimeUTC = value;
				return value;
			case "offerStartTimeUTC":
				this.offerStartTimeUTC = value;
				return value;
			case "mPremierYear":
				// Integer fields truncate the double, so 2.9 is stored as 2.
				this.mPremierYear = (int) value;
				return value;
			case "mMovieYear":
				this.mMovieYear = (int) value;
				return value;
			case "mDvrGmtOffset":
				this.mDvrGmtOffset = value;
				return value;
			case "mOfferPrice":
				this.mOfferPrice = (int) value;
				return value;
			case "mEpisodeNumber":
				this.mEpisodeNumber = (int) value;
				return value;
			case "ppvOfferDuration":
				this.ppvOfferDuration = value;
				return value;
			case "mChannelLogoIndex":
				this.mChannelLogoIndex = (int) value;
				return value;
			case "mPpvOfferDuration":
				this.mPpvOfferDuration = value;
				return value;
			case "mTimeUntilExpiration":
				this.mTimeUntilExpiration = value;
				return value;
			case "mSeasonNumber":
				this.mSeasonNumber = (int) value;
				return value;
			case "mFinaleYear":
				this.mFinaleYear = (int) value;
				return value;
			case "ppvPreviewDuration":
				this.ppvPreviewDuration = value;
				return value;
			default:
				break;
		}
		// Names not handled here are passed to the superclass.
		return super.__hx_setField_f(field, value, handleProperties);
	}


	@Override
	public void actionStarted (ActionType action)
	{
		switch (action.ordinal())
		{
			case 7: case 9: case 21:
				// Iterates over a copy so that listeners added or removed during a callback do not
				// disturb this loop.
				Array<IModelListener> listeners = this.mModelListeners.copy();
				{
					int _g = 0;
					while (( _g < listeners.length ))
					{
						IModelListener listener = listeners.__get(_g);
						++ _g;
						// Only change listeners get the in-progress signal; other model listeners
						// are skipped.
						if ( listener instanceof IContentViewModelChangeListener )
						{
							((IContentViewModelChangeListener) (listener) ).onModelUpdateInProgress();
						}
					}
				}
				break;
			case 112:
				// Purchase start is reported only when an impulse PPV listener has been set.
				if ( this.mImpulsePpvActionListener != null )
				{
					this.mImpulsePpvActionListener.onPurchaseInitiated();
				}
				break;
			default:
				{
				}
		}
	}


	/**
	 * Subclasses must override this; the base version always raises an assertion failure.
	 */
	public void addActionItems (ICollectionFields collectionFields)
	{
// Assert unimplemented
		Asserts.INTERNAL_fail(false, false, "false", "Must override this to add the Action items for the content", new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.uimodels.model.contentmodel.AbstractContentViewModelImpl", "AbstractContentViewModelImpl.hx", "addActionItems"}, new String[]{"lineNumber"}, new double[]{2644.0}));
	}


	public void addAvailableEpisodesAction (Subscription subscription)
	{
		// A null subscription leaves every flag false, so the action then depends only on the
		// offers and the series flags.
		boolean bHasSub = subscription != null;
		boolean bHasIdSetSource = false;
		boolean bIsSeasonPass = false;
		if ( bHasSub )
		{
			// field 271 holds the subscription's IdSetSource
			subscription.mHasCalled.set(271, Boolean.valueOf(true));
			bHasIdSetSource = subscription.mFields.get(271) != null;
			if ( bHasIdSetSource )
			{
				subscription.mDescriptor.auditGetValue(271, subscription.mHasCalled.exists(271), subscription.mFields.exists(271));
				bIsSeasonPass = (IdSetSource) subscription.mFields.get(271) instanceof SeasonPassSource;
			}
		}
		SeasonPassSource seasonPass = null;
		if ( bHasSub && bHasIdSetSource && bIsSeasonPass )
		{
			subscription.mDescriptor.auditGetValue(271, subscription.mHasCalled.exists(271), subscription.mFields.exists(271));
			seasonPass = (SeasonPassSource) (IdSetSource) subscription.mFields.get(271);
		}
		boolean bHasSeasonPass = seasonPass != null;
		boolean bIsSeasonPassOnDemand = false;
		if ( bHasSeasonPass )
		{
			// field 1948 is the consumption source, ALL when unset
			Object consumption = seasonPass.mFields.get(1948);
			bIsSeasonPassOnDemand = ( consumption == null ? ConsumptionSource.ALL : (ConsumptionSource) consumption ) != ConsumptionSource.LINEAR;
		}
		boolean bHasOnDemandAvailableEpisodes = bHasSeasonPass && bIsSeasonPassOnDemand;
		// Adds the action only when there are broadband offers, the content is a series or an
		// episode, and no season pass already covers on-demand episodes. A linear-only pass still
		// gets the action; an unset consumption source counts as ALL and suppresses it.
		if ( ( ( this.mAvailableBroadbandOffers.length > 0 ) && ( ! ( bHasSeasonPass ) || ! ( bHasOnDemandAvailableEpisodes ) ) ) && ( this.mIsSeries || this.mIsSeriesEpisode ) )
		{
			this.mActionListModel.addAction(ActionType.AVAILABLE_EPISODES, this.createAction(ActionType.AVAILABLE_EPISODES, true, null, null));
		}
	}


	@Override
	public void actionPassed (ActionType action)
	{
		switch (action)
		{
			case RECORD_THIS_EPISODE: case RECORD_NEXT_EPISODE: case RECORD_THIS_SHOW: case RECORD_THIS_MOVIE: case RECORD_AGAIN: case GET_ONEPASS: case STOP_RECORDING: case MODIFY_RECORDING: case MODIFY_KEEP_UNTIL: case MODIFY_ONEPASS: case CANCEL_RECORDING: case CANCEL_WISHLIST: case CANCEL_COLLECTION: case CANCEL_REPEAT_MANUAL: case RECORD_NEXT_EPISODE_AGAIN: case REPEAT_THIS_MANUAL_RECORDING: case CREATE_WISHLIST: case MODIFY_WISHLIST: case MODIFY_COLLECTION: case MODIFY_REPEAT_MANUAL: case WATCH_ON_DEVICE: case RECORD_AND_WATCH_ON_DEVICE: case SAVE_WISHLIST: case EDIT_WISHLIST: case REPLACE_RECORDING_WITH_STREAMING_VIDEO: case RENT_THIS_SHOW: case RENT_AND_RECORD: case UNHIDE_RECOMMENDATION: case HIDE_RECOMMENDATION:
				this.refresh();
				if ( this.mModelChangeListener != null )
				{
					this.mModelChangeListener.onModelChanged();
				}
				return;
			// The listener is told before the deletion notice, and there is no refresh because the
			// content is gone.
			case DELETE_RECORDING: case DELETE_BOOKMARK: case DELETE_ALL: case STOP_AND_DELETE_RECORDING: case PERMANENTLY_DELETE_RECORDING:
				if ( this.mModelChangeListener != null )
				{
					this.mModelChangeListener.onModelChanged();
				}
				this.notifyModelDeleted();
				return;
			// Breaks instead of returning, so it also reaches notifyModelChange below.
			case RECOVER_RECORDING:
				this.refresh();
				if ( this.mModelChangeListener != null )
				{
					this.mModelChangeListener.onModelChanged();
				}
				break;
			case CANCEL_ONEPASS:
				this.refresh();
				if ( this.mModelChangeListener != null )
				{
					this.mModelChangeListener.onModelChanged();
				}
				// notifyModelChange runs only on devices that support subscribed collection
				// search; otherwise the listener callback is the only notification.
				if ( this.mDevice.supportsSubscribedCollectionSearch() )
				{
					break;
				}
				return;
			case BOOKMARK_THIS_MOVIE: case BOOKMARK_THIS_EPISODE: case BOOKMARK_THIS_SHOW:
				// The bookmark action is dropped so it is not offered again; no change listener is
				// notified for it.
				this.mActionListModel.removeAction(action);
				this.refresh();
				return;
			default:
				return;
		}
		// Reached only by RECOVER_RECORDING and, on supporting devices, CANCEL_ONEPASS.
		this.notifyModelChange();
	}


	@Override
	public void actionFailed (ActionType action)
	{
	}
}
