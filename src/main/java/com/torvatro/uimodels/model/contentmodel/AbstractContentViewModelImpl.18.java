package com.torvatro.uimodels.model.contentmodel;

import com.torvatro.core.trio.Channel;
import com.torvatro.core.trio.CloudRecording;
import com.torvatro.core.trio.Currency;
import com.torvatro.core.trio.ICollectionFields;
import com.torvatro.core.trio.ITrioObject;
import com.torvatro.core.trio.MyShowsItem;
import com.torvatro.core.trio.Offer;
import com.torvatro.core.trio.PpvTransport;
import com.torvatro.core.trio.Recording;
import com.torvatro.core.util.Asserts;
import com.torvatro.core.util.MapExtension;
import com.torvatro.core.util.StringExtensions;
import com.torvatro.shared.common.ActionsErrorType;
import com.torvatro.shared.common.IActionsError;
import com.torvatro.shared.common.ModelError;
import com.torvatro.shared.common.actions.ActionsError;
import com.torvatro.shared.util.MdoUtil;
import com.torvatro.shared.util.SportsMdoUtil;
import com.torvatro.sodi.TiVoStreamSessionAuthorizeSenderListener;
import com.torvatro.uimodels.logger.AnalyticsUtils;
import com.torvatro.uimodels.model.DeviceInternal;
import com.torvatro.uimodels.model.IModelChangeListener;
import com.torvatro.uimodels.model.IModelInternal;
import com.torvatro.uimodels.model.IModelListener;
import com.torvatro.uimodels.model.businessrules.IWanIpAddressLocationListener;
import com.torvatro.uimodels.model.businessrules.PartnerBusinessRulesModelImpl;
import com.torvatro.uimodels.model.businessrules.WanIpLocation;
import com.torvatro.uimodels.model.channel.ChannelItemModelImpl;
import com.torvatro.uimodels.model.parentalcontrol.IParentalControlResponseListener;
import com.torvatro.uimodels.model.parentalcontrol.ParentalControlsSettingsResponse;
import com.torvatro.uimodels.model.payperview.PpvType;
import com.torvatro.uimodels.model.payperview.PpvUtils;
import com.torvatro.uimodels.utils.IPAddressSetListener;
import haxe.ds.StringMap;
import haxe.lang.DynamicObject;
import haxe.lang.HxObject;
import haxe.root.Array;
import haxe.root.Date;

import java.util.GregorianCalendar;

/**
 * Content view model base that tracks pay-per-view offer state, notifies model listeners and logs
 * analytics once the model is ready.
 */
public class AbstractContentViewModelImpl extends HxObject implements IParentalControlResponseListener, IWanIpAddressLocationListener, TiVoStreamSessionAuthorizeSenderListener, IPAddressSetListener, ContentViewModelInternal, IContentProviderModel, IModelInternal, ActionPostExecute
{

    public DeviceInternal mDevice;

    public boolean mIpAddressReceived;

    public boolean mIsReady;

    public boolean mIsRented;

    public StringMap<String> mItemSelectedAnalyticsData;

    public IModelChangeListener mModelChangeListener;

    public Array<IModelListener> mModelListeners;

    public Offer mNextUpcomingOffer;

    public int mOfferPrice;

    public double mPpvOfferDuration;

    public Offer mPpvTargetOffer;

    public PpvType mPpvType;

    public SportsPassModelImpl mSportsPassModel;

    /**
     * Recordings need field 294 positive and below field 25 scaled to milliseconds. Cloud
     * recordings need a positive parsed value in field 228. MyShowsItem needs field 640 strictly
     * between 0 and 100. Any other type, or a missing field, gives false.
     */
    public boolean localRecordingHasBookmarkPosition(ITrioObject obj)
    {
        boolean tmp = false;
        if (obj instanceof Recording)
        {
            Recording tmp1 = ((Recording) (Recording) obj);
            // The field is marked as read before the null check, so an absent field is still
            // recorded as requested.
            tmp1.mHasCalled.set(294, true);
            if (tmp1.mFields.get(294) == null)
            {
                return false;
            }
            tmp1.mDescriptor.auditGetValue(294, tmp1.mHasCalled.exists(294), tmp1.mFields.exists(294));
            if (haxe.lang.Runtime.toInt(tmp1.mFields.get(294)) <= 0)
            {
                return false;
            }
            tmp1.mDescriptor.auditGetValue(294, tmp1.mHasCalled.exists(294), tmp1.mFields.exists(294));
            // The bookmark must lie before the end of the recording (duration is in seconds)
            return haxe.lang.Runtime.toInt(tmp1.mFields.get(294)) < (haxe.lang.Runtime.toInt(( (( tmp1.mFields.get(25) == null )) ? (0) : (tmp1.mFields.get(25)) )) * 1000);
        }
        else if (obj instanceof CloudRecording)
        {
            CloudRecording tmp2 = ((CloudRecording) (CloudRecording) obj);
            tmp2.mHasCalled.set(228, true);
            if (tmp2.mFields.get(228) == null)
            {
                return false;
            }
            tmp2.mDescriptor.auditGetValue(228, tmp2.mHasCalled.exists(228), tmp2.mFields.exists(228));
            // The parsed value is truncated to int before the comparison, so a fraction below 1
            // counts as no bookmark.
            return (int) MdoUtil.parseNpt(haxe.lang.Runtime.toString(tmp2.mFields.get(228))) > 0;
        }
        else if (obj instanceof MyShowsItem)
        {
            MyShowsItem tmp3 = ((MyShowsItem) (MyShowsItem) obj);
            // Both bounds are exclusive: 0 and 100 give false, 1 through 99 give true.
            return haxe.lang.Runtime.toInt(( (( tmp3.mFields.get(640) == null )) ? (0) : (tmp3.mFields.get(640)) )) > 0
				&& haxe.lang.Runtime.toInt(( (( tmp3.mFields.get(640) == null )) ? (0) : (tmp3.mFields.get(640)) )) < 100;
        }
        return tmp;
    }

    public void logContentViewedEvent()
    {
        this.logEvent("contentView", this.buildContentViewAnalyticsFields());
    }

    public void logEvent(String type, StringMap<String> attribute)
    {
        AnalyticsUtils.logEvent(type, attribute);
    }

    /**
     * Logs nothing unless the selection data has a non-empty "source" entry.
     */
    public void logItemSelectedEvent()
    {
        if ((((this.mItemSelectedAnalyticsData == null) || !this.mItemSelectedAnalyticsData.exists("source")) || (haxe.lang.Runtime.toString(this.mItemSelectedAnalyticsData.get("source")) == null)) || (haxe.lang.Runtime.toString(this.mItemSelectedAnalyticsData.get("source"))
				.length() == 0))
        {
            return;
        }
        // The merged map replaces the stored one, so later calls start from the merged fields.
        this.mItemSelectedAnalyticsData = MapExtension.merge_String_String(this.mItemSelectedAnalyticsData, this.buildItemSelectedAnalyticsFields());
        this.logEvent("itemSelectedEvent", this.mItemSelectedAnalyticsData);
    }

    /**
     * Creates the sports pass model at most once. Once it exists, this returns true whatever
     * contentModel is passed.
     */
    public boolean maybeCreateSportsPassModel(ICollectionFields contentModel)
    {
        if ((this.mSportsPassModel == null) && (SportsMdoUtil.getTeamSportsEventInfo(contentModel) != null))
        {
            this.createSportsPassModel();
        }
        return this.mSportsPassModel != null;
    }

    /**
     * Folds a newly fetched offer into mPpvTargetOffer, which must already be set, and returns the
     * transport now held for it. With a null offer the target's current transport is returned
     * unchanged.
     */
    public PpvTransport mergePpvOfferData(Offer offer)
    {
        if (this.mPpvTargetOffer == null)
        {
            Asserts.INTERNAL_fail(false, false, "mPpvTargetOffer != null", null, new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.uimodels.model.contentmodel.AbstractContentViewModelImpl", "AbstractContentViewModelImpl.hx", "mergePpvOfferData"}, new String[]{"lineNumber"}, new double[]{5500.0}));
        }
        // Without a device, impulse pay-per-view is treated as unsupported.
        boolean isImpulsePpvSupported = false;
        if (this.mDevice != null)
        {
            isImpulsePpvSupported = this.mDevice.isImpulsePpvSupported();
        }
        this.mPpvTargetOffer.mDescriptor.auditGetValue(550, this.mPpvTargetOffer.mHasCalled.exists(550), this.mPpvTargetOffer.mFields.exists(550));
        PpvTransport curPpvTransport = MdoUtil.extractPpvTransport(( ((Array) (this.mPpvTargetOffer.mFields.get(550)))
		 ));
        PpvTransport newPpvTransport = null;
        if (offer != null)
        {
            // Copy the price over when the new offer has a valid one
            offer.mHasCalled.set(465, true);
            boolean hasValidPrice = false;
            if (offer.mFields.get(465) != null)
            {
                offer.mDescriptor.auditGetValue(465, offer.mHasCalled.exists(465), offer.mFields.exists(465));
                // A price of 0 counts as valid; only negative prices are left uncopied.
                hasValidPrice = ((Currency) (offer.mFields.get(465))).get_value() >= 0;
            }
            if (hasValidPrice)
            {
                offer.mDescriptor.auditGetValue(465, offer.mHasCalled.exists(465), offer.mFields.exists(465));
                Currency value = ((Currency) (offer.mFields.get(465)));
                this.mPpvTargetOffer.mDescriptor.auditSetValue(465, value);
                this.mPpvTargetOffer.mFields.set(465, value);
            }
            offer.mHasCalled.set(354, true);
            if (offer.mFields.get(354) != null)
            {
                offer.mDescriptor.auditGetValue(354, offer.mHasCalled.exists(354), offer.mFields.exists(354));
                String value1 = haxe.lang.Runtime.toString(offer.mFields.get(354));
                this.mPpvTargetOffer.mDescriptor.auditSetValue(354, value1);
                this.mPpvTargetOffer.mFields.set(354, value1);
            }
            offer.mHasCalled.set(25, true);
            // The offer's field 25 wins only when present and different from the target's.
            // Otherwise the target's value is kept, or 0 when missing.
            boolean isPPVDurationValid = false;
            if (offer.mFields.get(25) != null)
            {
                offer.mDescriptor.auditGetValue(25, offer.mHasCalled.exists(25), offer.mFields.exists(25));
                isPPVDurationValid = !haxe.lang.Runtime.eq(haxe.lang.Runtime.toInt(offer.mFields.get(25)), ( (( this.mPpvTargetOffer.mFields.get(25) == null )) ? (0) : (this.mPpvTargetOffer.mFields.get(25)) ));
            }
            Object value2;
            if (isPPVDurationValid)
            {
                offer.mDescriptor.auditGetValue(25, offer.mHasCalled.exists(25), offer.mFields.exists(25));
                value2 = offer.mFields.get(25);
            }
            else
            {
                value2 = ( (( this.mPpvTargetOffer.mFields.get(25) == null )) ? (0) : (this.mPpvTargetOffer.mFields.get(25)) );
            }
            // Duration is given in seconds and kept in milliseconds
            this.mPpvOfferDuration = haxe.lang.Runtime.toInt(value2) * 1000;
            offer.mDescriptor.auditGetValue(550, offer.mHasCalled.exists(550), offer.mFields.exists(550));
			newPpvTransport = MdoUtil.extractPpvTransport(( ((Array) (offer.mFields.get(550)))
			 ));
            // When the target has no transport yet, the new one is appended to its field 550 list
            // and becomes the returned object.
            if ((curPpvTransport == null) && (newPpvTransport != null))
            {
                this.mPpvTargetOffer.mDescriptor.auditGetValue(550, this.mPpvTargetOffer.mHasCalled.exists(550), this.mPpvTargetOffer.mFields.exists(550));
				( ((Array) (this.mPpvTargetOffer.mFields.get(550)))
				 ).push(newPpvTransport);
            }
            else
            {
                // Otherwise fields are copied one by one onto the existing transport. Only fields
                // present on the new transport overwrite, so absent ones keep their old values.
                if (newPpvTransport != null)
                {
                    newPpvTransport.mHasCalled.set(1777, true);
                    if (newPpvTransport.mFields.get(1777) != null)
                    {
                        newPpvTransport.mDescriptor.auditGetValue(1777, newPpvTransport.mHasCalled.exists(1777), newPpvTransport.mFields.exists(1777));
                        Boolean value4 = haxe.lang.Runtime.toBool(newPpvTransport.mFields.get(1777));
                        curPpvTransport.mDescriptor.auditSetValue(1777, value4);
                        curPpvTransport.mFields.set(1777, value4);
                    }
                    newPpvTransport.mHasCalled.set(1778, true);
                    if (newPpvTransport.mFields.get(1778) != null)
                    {
                        newPpvTransport.mDescriptor.auditGetValue(1778, newPpvTransport.mHasCalled.exists(1778), newPpvTransport.mFields.exists(1778));
                        Boolean value5 = haxe.lang.Runtime.toBool(newPpvTransport.mFields.get(1778));
                        curPpvTransport.mDescriptor.auditSetValue(1778, value5);
                        curPpvTransport.mFields.set(1778, value5);
                    }
                    newPpvTransport.mHasCalled.set(1779, true);
                    if (newPpvTransport.mFields.get(1779) != null)
                    {
                        newPpvTransport.mDescriptor.auditGetValue(1779, newPpvTransport.mHasCalled.exists(1779), newPpvTransport.mFields.exists(1779));
                        Boolean value6 = haxe.lang.Runtime.toBool(newPpvTransport.mFields.get(1779));
                        curPpvTransport.mDescriptor.auditSetValue(1779, value6);
                        curPpvTransport.mFields.set(1779, value6);
                    }
                    newPpvTransport.mHasCalled.set(1774, true);
                    if (newPpvTransport.mFields.get(1774) != null)
                    {
                        newPpvTransport.mDescriptor.auditGetValue(1774, newPpvTransport.mHasCalled.exists(1774), newPpvTransport.mFields.exists(1774));
                        String value7 = haxe.lang.Runtime.toString(newPpvTransport.mFields.get(1774));
                        curPpvTransport.mDescriptor.auditSetValue(1774, value7);
                        curPpvTransport.mFields.set(1774, value7);
                    }
                    newPpvTransport.mHasCalled.set(1780, true);
                    if (newPpvTransport.mFields.get(1780) != null)
                    {
                        newPpvTransport.mDescriptor.auditGetValue(1780, newPpvTransport.mHasCalled.exists(1780), newPpvTransport.mFields.exists(1780));
                        Integer value8 = haxe.lang.Runtime.toInt(newPpvTransport.mFields.get(1780));
                        curPpvTransport.mDescriptor.auditSetValue(1780, value8);
                        curPpvTransport.mFields.set(1780, value8);
                    }
                    newPpvTransport.mHasCalled.set(1781, true);
                    if (newPpvTransport.mFields.get(1781) != null)
                    {
                        newPpvTransport.mDescriptor.auditGetValue(1781, newPpvTransport.mHasCalled.exists(1781), newPpvTransport.mFields.exists(1781));
                        Integer value9 = haxe.lang.Runtime.toInt(newPpvTransport.mFields.get(1781));
                        curPpvTransport.mDescriptor.auditSetValue(1781, value9);
                        curPpvTransport.mFields.set(1781, value9);
                    }
                    newPpvTransport.mHasCalled.set(1782, true);
                    if (newPpvTransport.mFields.get(1782) != null)
                    {
                        newPpvTransport.mDescriptor.auditGetValue(1782, newPpvTransport.mHasCalled.exists(1782), newPpvTransport.mFields.exists(1782));
                        Integer value10 = haxe.lang.Runtime.toInt(newPpvTransport.mFields.get(1782));
                        curPpvTransport.mDescriptor.auditSetValue(1782, value10);
                        curPpvTransport.mFields.set(1782, value10);
                    }
                    newPpvTransport.mHasCalled.set(1783, true);
                    if (newPpvTransport.mFields.get(1783) != null)
                    {
                        newPpvTransport.mDescriptor.auditGetValue(1783, newPpvTransport.mHasCalled.exists(1783), newPpvTransport.mFields.exists(1783));
                        Date value11 = ((Date) (newPpvTransport.mFields.get(1783)));
                        curPpvTransport.mDescriptor.auditSetValue(1783, value11);
                        curPpvTransport.mFields.set(1783, value11);
                    }
                }
                // If both transports are null, null is returned.
                newPpvTransport = curPpvTransport;
            }
		}
        else
        {
			newPpvTransport = curPpvTransport;
        }
        // With impulse support and no offer, the type is NONE only when a channel exists that
        // cannot be watched. A missing channel yields DATA_ERROR. This branch leaves mIsRented and
        // mOfferPrice untouched.
        if (isImpulsePpvSupported && (offer == null))
        {
            Channel channel = ( (( this.mPpvTargetOffer.mFields.get(116) == null )) ? (null) : ((Channel) (this.mPpvTargetOffer.mFields.get(116))) );
            this.set_mPpvType(((channel != null) && !PpvUtils.isWatchSupported(new ChannelItemModelImpl(channel, null, null)))
                    ? PpvType.NONE
                    : PpvType.DATA_ERROR);
            if (this.mPpvType == PpvType.DATA_ERROR)
            {
                // Goes through onContentModelError, so listeners get it via onModelError.
                this.onContentModelError(new ActionsError(ActionsErrorType.PPV_OFFER_INFO_NOT_AVAILABLE));
            }
        }
        else
        {
            Object channel = this.mPpvTargetOffer.mFields.get(116);
            this.set_mPpvType(PpvUtils.getPpvType(( (( channel != null )) ? ((Channel) (channel)) : (null) )));
            // Rental state and price are refreshed only for a pay-per-view type. A missing price
            // resets the price to 0.
            if (this.mPpvType != PpvType.NONE)
            {
                this.mPpvTargetOffer.mDescriptor.auditGetValue(550, this.mPpvTargetOffer.mHasCalled.exists(550), this.mPpvTargetOffer.mFields.exists(550));
                this.mIsRented = MdoUtil.isPpvRented(( ((Array) (this.mPpvTargetOffer.mFields.get(550)))
			 ));
                this.mPpvTargetOffer.mHasCalled.set(465, true);
                if (this.mPpvTargetOffer.mFields.get(465) != null)
                {
                    this.mPpvTargetOffer.mDescriptor.auditGetValue(465, this.mPpvTargetOffer.mHasCalled.exists(465), this.mPpvTargetOffer.mFields.exists(465));
                    this.mOfferPrice = ((Currency) (this.mPpvTargetOffer.mFields.get(465))).get_value();
                }
                else
                {
                    this.mOfferPrice = 0;
                }
            }
            new DynamicObject(new String[0], new Object[0], new String[0], new double[0]);
        }
        return newPpvTransport;
    }

    @Override
    public double nextAvailableTvOfferDate()
    {
        // Returns epoch milliseconds of the next TV offer's field 229, or 0.0 when there is no TV
        // offer or no date.
        boolean hasAvailableDate = false;
        if (this.hasTvOffer())
        {
            this.mNextUpcomingOffer.mDescriptor.auditGetValue(229, this.mNextUpcomingOffer.mHasCalled.exists(229), this.mNextUpcomingOffer.mFields.exists(229));
            hasAvailableDate = ((Date) (this.mNextUpcomingOffer.mFields.get(229))) != null;
        }
        if (hasAvailableDate)
        {
            this.mNextUpcomingOffer.mDescriptor.auditGetValue(229, this.mNextUpcomingOffer.mHasCalled.exists(229), this.mNextUpcomingOffer.mFields.exists(229));
            Date date = ((Date) (this.mNextUpcomingOffer.mFields.get(229)));
            // The local calendar is built lazily from the UTC one
            if (date.calendar == null)
            {
                date.calendar = new GregorianCalendar();
                date.calendar.setTimeInMillis(date.utcCalendar.getTimeInMillis());
            }
            return haxe.lang.Runtime.toDouble(date.calendar.getTimeInMillis());
        }
        return 0.0;
    }

    public void notifyExternalModelChange()
    {
        if (this.mModelChangeListener != null)
        {
            this.mModelChangeListener.onModelChanged();
        }
    }

    public void notifyModelChange()
    {
        // Iterating a copy lets listeners add or remove themselves during the callback without
        // disturbing this loop.
        Array<IModelListener> modelListeners = this.mModelListeners.copy();
        int _g = 0;
        while (_g < modelListeners.length)
        {
            IModelListener listener = modelListeners.__get(_g);
            ++ _g;
            // Change notifications reach only IContentViewModelChangeListener instances; other
            // listeners are skipped.
            if (listener instanceof IContentViewModelChangeListener)
            {
                ((IContentViewModelChangeListener) (listener) ).onModelChanged();
            }
        }
    }

    public void notifyModelDeleted()
    {
        Array<IModelListener> modelListeners = this.mModelListeners.copy();
        int _g = 0;
        while (_g < modelListeners.length)
        {
            IModelListener listener = modelListeners.__get(_g);
            ++ _g;
            // Deletion, like change, reaches only IContentViewModelChangeListener instances.
            if (listener instanceof IContentViewModelChangeListener)
            {
                ((IContentViewModelChangeListener) (listener) ).onContentDeleted();
            }
        }
    }

    public void notifyModelError(ModelError error)
    {
        Array<IModelListener> modelListeners = this.mModelListeners.copy();
        int _g = 0;
        while (_g < modelListeners.length)
        {
            IModelListener listener = modelListeners.__get(_g);
            ++ _g;
            // Errors, like ready and started events, reach every listener.
            listener.onModelError(error);
        }
    }

    public void notifyModelReady()
    {
        // Set before the callbacks so listeners querying readiness during onModelReady see true.
        this.mIsReady = true;
        Array<IModelListener> modelListeners = this.mModelListeners.copy();
        int _g = 0;
        while (_g < modelListeners.length)
        {
            IModelListener listener = modelListeners.__get(_g);
            ++ _g;
            listener.onModelReady();
        }
        Action watchAction = this.getWatchAction();
        // Location updates are registered only when the watch action offers IP TV or CDN VOD
        // playback on the device. onLocationInfoChanged then refreshes the model.
        if (((watchAction != null) && watchAction.hasSubActions()) && ((watchAction.getSubActionListModel().existsAction(ActionType.WATCH_IP_TV_ON_DEVICE) || watchAction
			.getSubActionListModel().existsAction(ActionType.WATCH_CDN_VOD_ON_DEVICE))))
        {
            ( ((PartnerBusinessRulesModelImpl) (PartnerBusinessRulesModelImpl.getInstance())
			) ).addWanIpAddressLocationListener(((IWanIpAddressLocationListener) (this) ))
			;
        }
        // Item-selected is logged before content-view, and both only after listeners have been
        // told the model is ready.
        this.logItemSelectedEvent();
        this.logContentViewedEvent();
    }

    public void notifyModelStarted(boolean initializing)
    {
        Array<IModelListener> modelListeners = this.mModelListeners.copy();
        int _g = 0;
        while (_g < modelListeners.length)
        {
            IModelListener listener = modelListeners.__get(_g);
            ++ _g;
            listener.onModelStarted(initializing);
        }
    }

    public void onContentModelError(IActionsError error)
    {
        // A deleted recording is reported as deletion, not as an error. A null error falls through
        // to notifyModelError.
        if ((error != null) && (error.getType() == ActionsErrorType.RECORDING_DELETED))
        {
            this.notifyModelDeleted();
        }
        else
        {
            this.notifyModelError(error);
        }
    }

    public void onContentSequencerStarted(boolean initializing)
    {
        // Readiness follows the initializing flag, so starting without it clears any earlier ready
        // state.
        this.mIsReady = initializing;
        this.notifyModelStarted(this.mIsReady);
    }

    @Override
    public void onIpAddressReceived(String ipAddress)
    {
        // An empty address clears the flag, so it reflects only the latest address received.
        this.mIpAddressReceived = !StringExtensions.isEmpty(ipAddress);
    }

    @Override
    public void onLocationInfoChanged(WanIpLocation currentLocationInfo, WanIpLocation previousLocationInfo, WanIpLocation lastLocationInfo)
    {
        this.refresh();
    }

    @Override
    public void onParentalControlResponse(ParentalControlsSettingsResponse response)
    {
        // Only a lock change matters. Actions are rebuilt before listeners are notified so they
        // see the new action list.
        if (response == ParentalControlsSettingsResponse.PC_LOCK_CHANGED)
        {
            this.createActionListAndAddActionItems();
            this.notifyModelChange();
        }
    }


}
