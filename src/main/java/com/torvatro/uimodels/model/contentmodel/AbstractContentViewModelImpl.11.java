package com.torvatro.uimodels.model.contentmodel;

import com.torvatro.core.dependencyvalues.RuntimeValues;
import com.torvatro.core.trio.CloudRecording;
import com.torvatro.core.trio.ITrioObject;
import com.torvatro.core.trio.Id;
import com.torvatro.core.trio.Offer;
import com.torvatro.core.trio.OfferTransportType;
import com.torvatro.core.trio.PartnerInfo;
import com.torvatro.core.trio.Recording;
import com.torvatro.core.trio.WhatsOnList;
import com.torvatro.core.util.LogLevel;
import com.torvatro.core.util.Logger;
import com.torvatro.shared.util.Macros;
import com.torvatro.shared.util.MdoUtil;
import com.torvatro.shared.util.RecordingMdoUtil;
import com.torvatro.shared.util.RuntimeValueEnum;
import com.torvatro.sodi.TiVoStreamSessionAuthorizeSenderListener;
import com.torvatro.uimodels.model.DeviceInternal;
import com.torvatro.uimodels.model.IModelInternal;
import com.torvatro.uimodels.model.businessrules.IWanIpAddressLocationListener;
import com.torvatro.uimodels.model.parentalcontrol.IParentalControlResponseListener;
import com.torvatro.uimodels.model.playnext.PlayNextArguments;
import com.torvatro.uimodels.model.watchvideo.IWatchOnTvFlowListener;
import com.torvatro.uimodels.stream.IStreamingFlowListener;
import com.torvatro.uimodels.utils.ActionsUtils;
import com.torvatro.uimodels.utils.IPAddressSetListener;

import haxe.lang.HxObject;
import haxe.lang.StringExt;
import haxe.root.Array;
import haxe.root.Type;

public class AbstractContentViewModelImpl extends HxObject implements IParentalControlResponseListener, IWanIpAddressLocationListener, TiVoStreamSessionAuthorizeSenderListener, IPAddressSetListener, ContentViewModelInternal, IContentProviderModel, IModelInternal, ActionPostExecute {

    /**
     * Add watch and resume actions on tv cloud recording 
     */
    public void addWatchFromCloudOnTvAction(final CloudRecording recording) {
        // Only recordings that are complete or still in progress get actions. Any other state adds
        // nothing, not even the WATCH parent.
        if ((RecordingMdoUtil.isRecordingComplete(recording) || RecordingMdoUtil.isRecordingInProgress(recording))) {
            // Several add methods can each add the WATCH parent, so it is added only if absent and
            // the first instance is kept.
            this.mActionListModel.addActionIfNotExists(ActionType.WATCH, this.createWatchAction(ActionType.WATCH, true, null, null, this));
            {
                final ActionInternal watchFromCloudOnTvAction = this.createWatchOnTvAction(ActionType.WATCH_FROM_CLOUD_ON_TV, true, ((ActionPostExecute) (this)), ((ITrioObject) (recording)), false, null, null, null);
                this.mActionListModel.addAction(ActionType.WATCH_FROM_CLOUD_ON_TV, watchFromCloudOnTvAction);
            }
            // field 228 holds the resume bookmark position
            recording.mHasCalled.set(228, true);
            // A missing field and a bookmark parsed as zero both count as no resume position.
            final boolean rec_hasResumePosition_has = (recording.mFields.get(228) != null);
            int recording_resumeBookmarkPositionAsInt = 0;
            if (rec_hasResumePosition_has) {
                recording.mDescriptor.auditGetValue(228, recording.mHasCalled.exists(228), recording.mFields.exists(228));
                // The parsed play time is cast to int, so any fractional part is dropped before
                // the zero test.
                recording_resumeBookmarkPositionAsInt = ((int) (MdoUtil.parseNpt(haxe.lang.Runtime.toString(recording.mFields.get(228)))));
            }
            // Resume is offered only for a present, non-zero bookmark. A bookmark at the very
            // start gives the same single WATCH_FROM_CLOUD_ON_TV action as no bookmark.
            final boolean hasResumePosition = (rec_hasResumePosition_has && (recording_resumeBookmarkPositionAsInt != 0));
            if (hasResumePosition) {
                final ActionInternal resumeFromCloudOnTvAction = this.createWatchOnTvAction(ActionType.RESUME_FROM_CLOUD_ON_TV, true, ((ActionPostExecute) (this)), ((ITrioObject) (recording)), true, null, null, null);
                this.mActionListModel.addAction(ActionType.RESUME_FROM_CLOUD_ON_TV, resumeFromCloudOnTvAction);
            }
        }
    }

    /**
     * Add watch from provider action to action list model. 
     */
    public void addWatchFromProviderAction(final Array<PartnerInfo> broadbandPartnerInfos) {
        // This aggregate action is built for both branches. In the sub-action branch it is never
        // added itself and only serves to split the partner list by index.
        final WatchFromActionImpl watchFromAction = this.createWatchFromAction(ActionType.WATCH_FROM_PROVIDER, this.isLocal(), ((ActionPostExecute) (this)), this, broadbandPartnerInfos);
        if (RuntimeValues.getBool(RuntimeValueEnum.ADD_SUB_ACTIONS_IN_PARENT_ACTION_LIST, null, null)) {
            // Precondition: WATCH_ON_TV must already be in the list.
            // addWatchFromProviderOnTvAction adds it before calling here.
            final ActionImpl watchOnTvAction = ((ActionImpl) (this.mActionListModel.getAction(ActionType.WATCH_ON_TV)));
            {
                // One WATCH_FROM_PROVIDER sub-action is made per partner, so three partners give
                // three sub-actions under WATCH_ON_TV.
                final int providerListCount = watchFromAction.getProviderListCount();
                int index = 0;
                while ((index < providerListCount)) {
                    final WatchFromProviderActionInternal action = new WatchFromProviderActionInternal(ActionType.WATCH_FROM_PROVIDER, this.isLocal(), ((ActionPostExecute) (this)), this, watchFromAction.getPartnerInfoByIndex(index));
                    watchOnTvAction.addSubAction(ActionType.WATCH_FROM_PROVIDER, action);
                    index++;
                }
            }
        } else {
            this.mActionListModel.addAction(ActionType.WATCH_FROM_PROVIDER, watchFromAction);
        }
    }

    /**
     * Add watch on device action if supported, then create the actions. 
     */
    public void addWatchFromProviderOnDeviceAction(final Array<Offer> availableBroadbandOffers) {
        // A null argument falls back to the offers kept on the model.
        final Array<Offer> _availableBroadbandOffers = ((availableBroadbandOffers == null)) ? this.mAvailableBroadbandOffers : availableBroadbandOffers;
        final Array<PartnerInfo> broadbandPartnerInfos = this.getBroadbandPartnerInfos(_availableBroadbandOffers, true, false);
        final Array<PartnerInfo> cdnIpVodPartnerInfos = this.getCdnIpVodPartnerInfos(_availableBroadbandOffers);
        final String className = Type.getClassName(Type.getClass(this));
        // Log tag is the simple class name, e.g. "a.b.AbstractContentViewModelImpl" gives
        // "AbstractContentViewModelImpl". With no dot, lastIndexOf yields -1, so the whole name is
        // kept.
        final String logTag = StringExt.substr(className, (StringExt.lastIndexOf(className, ".", null) + 1), null);
        Macros.feedLogger(LogLevel.INFO, logTag, new StringBuilder().append("BroadbandPartnerInfos count: ").append(((broadbandPartnerInfos != null) ? broadbandPartnerInfos.length : 0)).toString());
        // Either list being non-empty is enough. Null and empty lists are treated alike.
        if (((broadbandPartnerInfos != null) && ((broadbandPartnerInfos.length > 0))) || ((cdnIpVodPartnerInfos != null) && ((cdnIpVodPartnerInfos.length > 0)))) {
            this.mActionListModel.addActionIfNotExists(ActionType.WATCH, this.createWatchAction(ActionType.WATCH, true, null, null, this));
            ActionInternal watchOnClientAction = null;
            // An existing WATCH_ON_DEVICE is reused so sub-actions from other calls collect under
            // one parent.
            if (this.mActionListModel.existsAction(ActionType.WATCH_ON_DEVICE)) watchOnClientAction = ((WatchOnDeviceActionImpl) (this.mActionListModel.getAction(ActionType.WATCH_ON_DEVICE)));
            else if (this.mStreamingFlowListener != null) {
                watchOnClientAction = this.createWatchOnDeviceAction(ActionType.WATCH_ON_DEVICE, ((ActionPostExecute) (this)), this.mStreamingFlowListener);
                this.mActionListModel.addAction(ActionType.WATCH_ON_DEVICE, watchOnClientAction);
            }
            if (((watchOnClientAction != null) && ((cdnIpVodPartnerInfos != null) && ((cdnIpVodPartnerInfos.length > 0)))))         {
                if (RuntimeValues.getBool(RuntimeValueEnum.ADD_SUB_ACTIONS_IN_PARENT_ACTION_LIST, null, null)) {
                    {
                        int index = 0;
                        while ((index < cdnIpVodPartnerInfos.length)) {
                            final PartnerInfo partnerInfo = (PartnerInfo) cdnIpVodPartnerInfos.__get(index);
                            // The index is advanced before the action is built, so every path
                            // through the loop moves forward.
                            ++index;
                            final WatchFromProviderAction action = this.createWatchFromProviderActionInternal(ActionType.WATCH_CDN_VOD_ON_DEVICE, true, ((ActionPostExecute) (this)), this, partnerInfo);
                            if (ActionsUtils.showStreamIconOnContentView(action)) {
                                // The flag is only ever set to true here. One streamable partner
                                // is enough, and nothing in these methods resets it.
                                this.mIsStreamable = true;
                            }
                            watchOnClientAction.addSubAction(ActionType.WATCH_CDN_VOD_ON_DEVICE, action);
                        }
                    }
                } else {
                    {
                        int index = 0;
                        while ((index < cdnIpVodPartnerInfos.length)) {
                            final PartnerInfo partnerInfo = (PartnerInfo) cdnIpVodPartnerInfos.__get(index);
                            ++index;
                            final WatchVodFromCdnProviderActionImpl action = this.createWatchVodFromCdnProviderActionImpl(ActionType.WATCH_CDN_VOD_ON_DEVICE, true, ((ActionPostExecute) (this)), this, partnerInfo);
                            watchOnClientAction.addSubAction(ActionType.WATCH_CDN_VOD_ON_DEVICE, action);
                            if (ActionsUtils.showStreamIconOnContentView(action)) {
                                this.mIsStreamable = true;
                            }
                        }
                    }
                }
            }
            if (((broadbandPartnerInfos != null) && ((broadbandPartnerInfos.length > 0)))) {
                final ActionType type = ActionType.WATCH_FROM_PROVIDER_ON_DEVICE;
                // No device parent exists here, so broadband partners become one top-level action
                // whose enabled flag follows isLocal().
                if (watchOnClientAction == null)         {
                    final WatchFromActionImpl watchFromOnClientAction = this.createWatchFromAction(type, this.isLocal(), ((ActionPostExecute) (this)), this, broadbandPartnerInfos);
                    final String className1 = Type.getClassName(Type.getClass(this));
                    final String logTag1 = StringExt.substr(className1, (StringExt.lastIndexOf(className1, ".", null) + 1), null);
                    Macros.feedLogger(LogLevel.INFO, logTag1, "WATCH_FROM_PROVIDER_ON_DEVICE Action added.");
                    this.mActionListModel.addAction(ActionType.WATCH_FROM_PROVIDER_ON_DEVICE, watchFromOnClientAction);
                } else {
                    // Under a device parent the aggregate is always built with true, unlike the
                    // top-level case.
                    final WatchFromActionImpl watchFromOnClientAction = this.createWatchFromAction(type, true, ((ActionPostExecute) (this)), this, broadbandPartnerInfos);
                    if (RuntimeValues.getBool(RuntimeValueEnum.ADD_SUB_ACTIONS_IN_PARENT_ACTION_LIST, null, null)) {
                        {
                            // In sub-action mode each partner becomes its own sub-action.
                            // Otherwise the aggregate is attached as a single sub-action.
                            final int providerListCount = watchFromOnClientAction.getProviderListCount();
                            int index = 0;
                            while ((index < providerListCount)) {
                                final WatchFromProviderActionImpl action = this.createWatchFromProviderActionImpl(ActionType.WATCH_FROM_PROVIDER_ON_DEVICE, true, ((ActionPostExecute) (this)), this, watchFromOnClientAction.getPartnerInfoByIndex(index));
                                watchOnClientAction.addSubAction(ActionType.WATCH_FROM_PROVIDER_ON_DEVICE, action);
                                index++;
                            }
                        }
                    } else {
                        watchOnClientAction.addSubAction(ActionType.WATCH_FROM_PROVIDER_ON_DEVICE, watchFromOnClientAction);
                    }
                }
            }
        }
    }

    /**
     * Add watch on tv actions 
     */
    public void addWatchFromProviderOnTvAction(final Array<Offer> availableBroadbandOffers) {
        // Nothing is added unless a device is set and it supports watch-on-TV actions.
        if (((this.mDevice != null) && this.mDevice.supportsWatchOnTvActions())) {
            final Array<Offer> _availableBroadbandOffers = ((availableBroadbandOffers == null)) ? this.mAvailableBroadbandOffers : availableBroadbandOffers;
            // Both partner lists come from the same offers and differ only in the second flag.
            // GET_FROM is built from the second list.
            final Array<PartnerInfo> broadbandPartnerInfos = this.getBroadbandPartnerInfos(_availableBroadbandOffers, true, true);
            final Array<PartnerInfo> getFromBroadbandPartnerInfos = this.getBroadbandPartnerInfos(_availableBroadbandOffers, false, true);
            if ((broadbandPartnerInfos != null) && (broadbandPartnerInfos.length > 0)) {
                this.mActionListModel.addActionIfNotExists(ActionType.WATCH, this.createWatchAction(ActionType.WATCH, true, null, null, this));
                // WATCH_ON_TV must exist before addWatchFromProviderAction, which may fetch it as
                // the parent for sub-actions.
                this.mActionListModel.addActionIfNotExists(ActionType.WATCH_ON_TV, this.createAction(ActionType.WATCH_ON_TV, this.isLocal(), null, null));
                // When the runtime value is false, these actions are added only for a local
                // device.
                if (((RuntimeValues.getBool(RuntimeValueEnum.ALWAYS_ADD_DISABLED_WATCH_ON_TV_ACTIONS, null, null)) || this.isLocal())) {
                    this.addWatchFromProviderAction(broadbandPartnerInfos);
                    this.mActionListModel.addAction(ActionType.GET_FROM, this.createWatchFromAction(ActionType.GET_FROM, this.isLocal(), ((ActionPostExecute) (this)), this, getFromBroadbandPartnerInfos));
                }
            }
        }
    }

    /**
     * Add watch broadcast of offer action on tv. Also, add it to subaction list if the runtime value ADD_SUB_ACTIONS_IN_PARENT_ACTION_LIST is true. 
     */
    public void addWatchLiveBroadcastOfferOnTvAction(final Offer offer, final WhatsOnList whatsOnList) {
        // Returns silently when the model or device is missing, so callers need not check either.
        if (((this.mActionListModel == null) || (this.mDevice == null))) return;
        if (ActionsUtils.isOfferWatchableOnTv(offer, whatsOnList)) {
            this.mActionListModel.addAction(ActionType.WATCH, this.createWatchAction(ActionType.WATCH, true, null, null, this));
            this.mActionListModel.addAction(ActionType.WATCH_ON_TV, this.createAction(ActionType.WATCH_ON_TV, this.isLocal(), null, null));
            // With screen arguments the local action is used and no rating data is passed. The
            // isLocal() check below is skipped in this path.
            if (RuntimeValues.getBool(RuntimeValueEnum.USE_SCREEN_ARGUMENTS_FOR_WATCH_ACTIONS, null, null)) {
                final Action localAction = this.createWatchOnTvLocalAction(ActionType.LIVE_TV, ((ITrioObject) (offer)), this.mWatchOnTvFlowListener, this.mQueryId, null, null);
                this.mActionListModel.addAction(ActionType.LIVE_TV, localAction);
            } else if (this.isLocal()) {
                final Action action = this.createWatchOnTvAction(ActionType.LIVE_TV, this.isLocal(), ((ActionPostExecute) (this)), ((ITrioObject) (offer)), false, this.mStreamingFlowListener, this.getInternalRatingTypeToLevelMap(), this.getInternalRating());
                // Relies on WATCH_ON_TV having been added just above. A repeated call does not
                // duplicate LIVE_TV under it.
                if (RuntimeValues.getBool(RuntimeValueEnum.ADD_SUB_ACTIONS_IN_PARENT_ACTION_LIST, null, null)) {
                    final ActionImpl watchOnTvAction = ((ActionImpl) (this.mActionListModel.getAction(ActionType.WATCH_ON_TV)));
                    watchOnTvAction.addSubActionIfNotExists(ActionType.LIVE_TV, action);
                } else this.mActionListModel.addAction(ActionType.LIVE_TV, action);
            }
        }
    }

    /**
     * Add action to the action list model for both watch on tv and watch on device .  Also, add it to subaction list if the runtime value ADD_SUB_ACTIONS_IN_PARENT_ACTION_LIST is true. 
     */
    public void addWatchRecordingActions(final Recording recording, final Recording forRecording, final WhatsOnList whatsOnList) {
        if ((RecordingMdoUtil.isRecordingComplete(recording) || RecordingMdoUtil.isRecordingInProgress(recording))) {
            this.addWatchRecordingOnTv(recording, whatsOnList);
            // Device actions are added after the TV actions and only when the device allows
            // watching on it.
            if (ActionsUtils.canWatchOnDevice(this.mDevice)) this.addWatchRecordingOnDeviceAction(recording, forRecording);
        }
    }

    /**
     * Add watch and resume actions for local recording.
     */
    public void addWatchRecordingLocalActions(final ITrioObject recording) {
        if ((RecordingMdoUtil.isRecordingComplete(recording) || RecordingMdoUtil.isRecordingInProgress(recording))) {
            final Id recordingId = RecordingMdoUtil.getRecordingId(recording);
            // A recording without an id gets no actions; the only trace is the log line.
            if (recordingId == null) {
                haxe.lang.Runtime.callField(Logger.get(), "log", new Array<java.lang.Object>(new java.lang.Object[]{LogLevel.INFO, "AbstractContentViewModelImpl", "Recording id is null"}));
            } else {
                final boolean isCloudRecording = MdoUtil.isCloudRecordingId(recordingId);
                // Non-cloud recordings always pass. Cloud recordings pass only when the runtime
                // value allows watching them on TV.
                if ((!((isCloudRecording)) || RuntimeValues.getBool(RuntimeValueEnum.SUPPORTS_WATCH_CLOUD_RECORDING_ON_TV, null, null))) {
                    this.mActionListModel.addActionIfNotExists(ActionType.WATCH, this.createWatchAction(ActionType.WATCH, true, null, null, this));
                    // The list key stays WATCH_FROM_MYSHOWS even for cloud recordings. Only the
                    // action's own type switches, so lookups must use the MYSHOWS key.
                    this.mActionListModel.addAction(ActionType.WATCH_FROM_MYSHOWS, this.createWatchOnTvLocalAction((((isCloudRecording)) ? ((ActionType) (ActionType.WATCH_FROM_CLOUD_ON_TV)) : ((ActionType) (ActionType.WATCH_FROM_MYSHOWS))), ((ITrioObject) (recording)), this.mWatchOnTvFlowListener, this.mQueryId, this.mPlayNextArguments, ((ActionPostExecute) (this))));
                    if (this.localRecordingHasBookmarkPosition(recording)) this.mActionListModel.addAction(ActionType.RESUME_FROM_MYSHOWS, this.createWatchOnTvLocalAction((((isCloudRecording)) ? ((ActionType) (ActionType.RESUME_FROM_CLOUD_ON_TV)) : ((ActionType) (ActionType.RESUME_FROM_MYSHOWS))), ((ITrioObject) (recording)), this.mWatchOnTvFlowListener, this.mQueryId, this.mPlayNextArguments, ((ActionPostExecute) (this))));
                } else haxe.lang.Runtime.callField(Logger.get(), "log", new Array<java.lang.Object>(new java.lang.Object[]{LogLevel.INFO, "AbstractContentViewModelImpl", "Watch cloud recording on tv is not supported"}));
            }
        }
    }

    /**
     * Add watch on device actions to list. 
     */
    public void addWatchRecordingOnDeviceAction(final Recording recording, final Recording forRecording) {
        final boolean hasForRecording = (forRecording != null);
        boolean hasTransportType = false;
        boolean isTransferTypeStreaming = false;
        if (hasForRecording) {
            // field 551 holds the offer transport type
            forRecording.mHasCalled.set(551, true);
            hasTransportType = (forRecording.mFields.get(551) != null);
            if (hasTransportType) {
                forRecording.mDescriptor.auditGetValue(551, forRecording.mHasCalled.exists(551), forRecording.mFields.exists(551));
                isTransferTypeStreaming = (((OfferTransportType) forRecording.mFields.get(551)) == OfferTransportType.STREAM);
            }
        }
        // forRecording is preferred only when its transport type is present and equals STREAM.
        // Otherwise recording is used if it is watchable on device.
        final boolean usingForRecordingForWatchOnDeviceAction = ((hasForRecording && hasTransportType) && isTransferTypeStreaming);
        // When neither recording qualifies, the field keeps whatever it held before this call.
        if (usingForRecordingForWatchOnDeviceAction) this.mRecordingToWatch = forRecording;
        else if (ActionsUtils.isRecordingWatchableOnDevice(recording))     this.mRecordingToWatch = recording;
        if (this.mRecordingToWatch != null) {
            final ActionInternal watchOnClientAction = this.createWatchOnDeviceAction(ActionType.WATCH_ON_DEVICE, ((ActionPostExecute) (this)), this.mStreamingFlowListener);
            final ActionInternal watchRecordingClientAction = this.createWatchRecordingOnDeviceAction(ActionType.WATCH_FROM_MYSHOWS_ON_DEVICE, ((ActionPostExecute) (this)), this, this.mStationId, this.mRecordingToWatch, this.mStreamingFlowListener, true);
            if (ActionsUtils.showStreamIconOnContentView(watchRecordingClientAction)) this.mIsStreamable = true;
            this.mActionListModel.addActionIfNotExists(ActionType.WATCH, this.createWatchAction(ActionType.WATCH, true, null, null, this));
            // addAction is used here rather than addActionIfNotExists, and the new parent gets its
            // sub-actions after being added.
            this.mActionListModel.addAction(ActionType.WATCH_ON_DEVICE, watchOnClientAction);
            if (this.localRecordingHasBookmarkPosition(this.mRecordingToWatch)) {
                final ActionInternal resumeRecordingClientAction = this.createWatchRecordingOnDeviceAction(ActionType.RESUME_FROM_MYSHOWS_ON_DEVICE, ((ActionPostExecute) (this)), this, this.mStationId, this.mRecordingToWatch, this.mStreamingFlowListener, false);
                // Resume is attached before watch, so when a bookmark exists it comes first in the
                // sub-action order.
                watchOnClientAction.addSubAction(ActionType.RESUME_FROM_MYSHOWS_ON_DEVICE, resumeRecordingClientAction);
            }
            watchOnClientAction.addSubAction(ActionType.WATCH_FROM_MYSHOWS_ON_DEVICE, watchRecordingClientAction);
            // Streaming permissions are requested only for an enabled watch action when session
            // authorization is on.
            if ((watchRecordingClientAction.isEnabled() && this.isTivoStreamSessionAuthorizeEnabled())) this.getTiVoStreamSessionAuthorizeRequestSender(this.mRecordingToWatch).addStreamingPermissionsToRequest();
        }
    }

    /**
     * Add watch recording actions on Tv to list 
     */
    public void addWatchRecordingOnTv(final Recording recording, final WhatsOnList whatsOnList) {
        // Needs a device that supports watch-on-TV actions and a recording watchable on TV given
        // the whats-on list.
        if ((((this.mDevice != null) && this.mDevice.supportsWatchOnTvActions()) && ActionsUtils.isRecordingWatchableOnTv(recording, whatsOnList))) {
            this.mActionListModel.addActionIfNotExists(ActionType.WATCH, this.createWatchAction(ActionType.WATCH, true, null, null, this));
            this.mActionListModel.addActionIfNotExists(ActionType.WATCH_ON_TV, this.createAction(ActionType.WATCH_ON_TV, this.isLocal(), null, null));
            this.mActionListModel.addActionIfNotExists(ActionType.WATCH_RECORDING_ON_TV, this.createAction(ActionType.WATCH_RECORDING_ON_TV, this.isLocal(), null, null));
            // Both actions are built up front. The resume action is dropped unless a bookmark
            // exists.
            final ActionInternal action = this.createWatchOnTvAction(ActionType.WATCH_FROM_MYSHOWS, this.isLocal(), ((ActionPostExecute) (this)), ((ITrioObject) (recording)), false, this.mStreamingFlowListener, this.getInternalRatingTypeToLevelMap(), this.getInternalRating());
            final ActionInternal resumeAction = this.createWatchOnTvAction(ActionType.RESUME_FROM_MYSHOWS, this.isLocal(), ((ActionPostExecute) (this)), ((ITrioObject) (recording)), true, this.mStreamingFlowListener, this.getInternalRatingTypeToLevelMap(), this.getInternalRating());
            final boolean addResumeAction = this.localRecordingHasBookmarkPosition(recording);
            // With this runtime value the actions are added whether or not the device is local.
            // Without it, only local devices get them.
            if (RuntimeValues.getBool(RuntimeValueEnum.ALWAYS_ADD_DISABLED_WATCH_ON_TV_ACTIONS, null, null)) {
                if (RuntimeValues.getBool(RuntimeValueEnum.ADD_SUB_ACTIONS_IN_PARENT_ACTION_LIST, null, null)) {
                    // Bails out without adding anything if the parent is missing, rather than
                    // falling back to top-level actions.
                    if (!this.mActionListModel.existsAction(ActionType.WATCH_ON_TV)) return;
                    final ActionInternal watchOnTvAction = ((ActionInternal)this.mActionListModel.getAction(ActionType.WATCH_ON_TV));
                    if (addResumeAction) watchOnTvAction.addSubActionIfNotExists(ActionType.RESUME_FROM_MYSHOWS, resumeAction);
                    watchOnTvAction.addSubActionIfNotExists(ActionType.WATCH_FROM_MYSHOWS, action);
                } else {
                    // Resume goes in before watch here too, keeping the same order as in the
                    // sub-action path.
                    if (addResumeAction) this.mActionListModel.addAction(ActionType.RESUME_FROM_MYSHOWS, resumeAction);
                    this.mActionListModel.addAction(ActionType.WATCH_FROM_MYSHOWS, action);
                }
            } else if (this.isLocal()) {
                if (RuntimeValues.getBool(RuntimeValueEnum.ADD_SUB_ACTIONS_IN_PARENT_ACTION_LIST, null, null)) {
                    if (!this.mActionListModel.existsAction(ActionType.WATCH_ON_TV)) return;
                    final ActionInternal watchOnTvAction = ((ActionInternal)this.mActionListModel.getAction(ActionType.WATCH_ON_TV));
                    if (addResumeAction) watchOnTvAction.addSubActionIfNotExists(ActionType.RESUME_FROM_MYSHOWS, resumeAction);
                    watchOnTvAction.addSubActionIfNotExists(ActionType.WATCH_FROM_MYSHOWS, action);
                } else {
                    if (addResumeAction) this.mActionListModel.addAction(ActionType.RESUME_FROM_MYSHOWS, resumeAction);
                    this.mActionListModel.addAction(ActionType.WATCH_FROM_MYSHOWS, action);
                }
            }
        }
    }

    public ActionListModelInternal mActionListModel;

    public Array<Offer> mAvailableBroadbandOffers;

    public DeviceInternal mDevice;

    public boolean mIsStreamable;

    public PlayNextArguments mPlayNextArguments;

    public String mQueryId;

    public Recording mRecordingToWatch;

    public Id mStationId;

    public IStreamingFlowListener mStreamingFlowListener;

    public IWatchOnTvFlowListener mWatchOnTvFlowListener;
}
