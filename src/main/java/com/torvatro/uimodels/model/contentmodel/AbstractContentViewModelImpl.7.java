package com.torvatro.uimodels.model.contentmodel;

import com.torvatro.core.dependencyvalues.RuntimeValues;
import com.torvatro.core.trio.CollectionType;
import com.torvatro.core.trio.HideItem;
import com.torvatro.core.trio.ICollectionFields;
import com.torvatro.core.trio.IContentFields;
import com.torvatro.core.trio.ITrioObject;
import com.torvatro.core.trio.Id;
import com.torvatro.core.trio.IdSetSource;
import com.torvatro.core.trio.Recording;
import com.torvatro.core.trio.SeasonPassSource;
import com.torvatro.core.trio.Subscription;
import com.torvatro.core.trio.WatchLiveShow;
import com.torvatro.shared.util.RecordingMdoUtil;
import com.torvatro.shared.util.RuntimeValueEnum;
import com.torvatro.sodi.TiVoStreamSessionAuthorizeSenderListener;
import com.torvatro.uimodels.common.TivoTitleModelImpl;
import com.torvatro.uimodels.model.DeviceInternal;
import com.torvatro.uimodels.model.IModelInternal;
import com.torvatro.uimodels.model.IModelListener;
import com.torvatro.uimodels.model.businessrules.IWanIpAddressLocationListener;
import com.torvatro.uimodels.model.parentalcontrol.IParentalControlResponseListener;
import com.torvatro.uimodels.model.scheduling.IScheduleFlowListener;
import com.torvatro.uimodels.model.stream.sideload.ISideLoadingActionFlowListener;
import com.torvatro.uimodels.stream.IStreamingFlowListener;
import com.torvatro.uimodels.utils.ActionsUtils;
import com.torvatro.uimodels.utils.IPAddressSetListener;
import haxe.ds.StringMap;
import haxe.lang.HxObject;
import haxe.root.Array;

/**
 * Content screen model that builds its action list from a recording, subscription, collection
 * fields and seed, and answers several flow and authorization callbacks.
 */
public class AbstractContentViewModelImpl extends HxObject implements IParentalControlResponseListener,
        IWanIpAddressLocationListener, TiVoStreamSessionAuthorizeSenderListener, IPAddressSetListener,
        ContentViewModelInternal, IContentProviderModel, IModelInternal, ActionPostExecute {
    public int mSeasonNumber;
    public int mEpisodeNumber;
    public DeviceInternal mDevice;
    public Id mStationId;
    public ActionListModelInternal mActionListModel;
    public Array<IModelListener> mModelListeners;
    public boolean mIsRecommendation;
    public boolean mIsDownloadable;
    public TivoTitleModelImpl mTitleModel;
    public Subscription mSubscription;
    public boolean mIsMovie;
    public boolean mIsEpisodic;
    public ITrioObject mSeed;
    public IScheduleFlowListener mScheduleFlowListener;
    public ICollectionFields mCollectionFields;
    public ISideLoadingActionFlowListener mSideLoadingFlowListener;
    public IStreamingFlowListener mStreamingFlowListener;
    public String mMfsId;

    /**
     * Fills the action list with stop, delete, replace and bookmark actions for the current
     * recording and content. With a null recording, only the actions-on-TV and bookmark section
     * can run.
     */
    public void addDeleteOrStopAction(Recording recording, Object isBookmarkDeleteEnabled, Object isDeleteEnabled) {
        // The flags come in as nullable objects. A null flag counts as false, so omitting it
        // disables that delete path.
        boolean deleteEnabled = haxe.lang.Runtime.eq(isDeleteEnabled, null)
                ? false
                : haxe.lang.Runtime.toBool(isDeleteEnabled);
        boolean bookmarkDeleteEnabled = haxe.lang.Runtime.eq(isBookmarkDeleteEnabled, null)
                ? false
                : haxe.lang.Runtime.toBool(isBookmarkDeleteEnabled);
        // The same analytics map is built once and handed to every action created in this call.
        StringMap<String> analyticsFields = this.buildContentViewAnalyticsFields();
        if (recording != null) {
            if (RecordingMdoUtil.isRecordingInProgress(recording)) {
                // Cloud recordings in progress get no plain stop action here, but they still get
                // stop-and-delete (when enabled) and replace-with-streaming below.
                if (!RecordingMdoUtil.isCloudRecording(recording)) {
                    // Field 271 holds the subscription's idSetSource; a SeasonPassSource marks a season pass.
                    boolean stopIsSeasonPass = false;
                    if (this.mSubscription != null) {
                        // Field 271 is flagged as read before it is fetched so the audit call
                        // receives the read state. A null source or any source other than
                        // SeasonPassSource leaves the flag false.
                        this.mSubscription.mHasCalled.set(271, Boolean.valueOf(true));
                        if (this.mSubscription.mFields.get(271) != null) {
                            this.mSubscription.mDescriptor.auditGetValue(271, this.mSubscription.mHasCalled.exists(271),
                                    this.mSubscription.mFields.exists(271));
                            stopIsSeasonPass = (IdSetSource) this.mSubscription.mFields.get(271) instanceof SeasonPassSource;
                        }
                    }
                    DeleteOrStopRecordingActionImpl stopRecordingAction =
                            new DeleteOrStopRecordingActionImpl(ActionType.STOP_RECORDING, true, this, recording,
                                    this.mScheduleFlowListener, Boolean.valueOf(stopIsSeasonPass));
                    stopRecordingAction.setAnalyticsData(analyticsFields);
                    if (RuntimeValues.getBool(RuntimeValueEnum.ADD_SUB_ACTIONS_IN_PARENT_ACTION_LIST,
                            null, null)) {
                        // In sub-action mode, a MODIFY parent is created once and stop becomes its
                        // child. Repeated calls do not duplicate either entry, thanks to the
                        // IfNotExists adds. The cast expects the stored MODIFY action to be an
                        // ActionImpl.
                        this.mActionListModel.addActionIfNotExists(ActionType.MODIFY, this.createAction(ActionType.MODIFY,
                                true, null, null));
                        ((ActionImpl) this.mActionListModel.getAction(ActionType.MODIFY))
                                .addSubActionIfNotExists(ActionType.STOP_RECORDING, stopRecordingAction);
                    } else {
                        // In flat mode, the STOP parent entry is added before the STOP_RECORDING
                        // action.
                        this.addStopAction();
                        this.mActionListModel.addAction(ActionType.STOP_RECORDING, stopRecordingAction);
                    }
                }
                if (deleteEnabled) {
                    this.addStopAction();
                    boolean stopAndDeleteIsSeasonPass = false;
                    if (this.mSubscription != null) {
                        this.mSubscription.mHasCalled.set(271, Boolean.valueOf(true));
                        if (this.mSubscription.mFields.get(271) != null) {
                            this.mSubscription.mDescriptor.auditGetValue(271, this.mSubscription.mHasCalled.exists(271),
                                    this.mSubscription.mFields.exists(271));
                            stopAndDeleteIsSeasonPass =
                                    (IdSetSource) this.mSubscription.mFields.get(271) instanceof SeasonPassSource;
                        }
                    }
                    DeleteOrStopRecordingActionImpl stopAndDeleteRecordingAction =
                            new DeleteOrStopRecordingActionImpl(ActionType.STOP_AND_DELETE_RECORDING, true,
                                    this, recording, this.mScheduleFlowListener,
                                    Boolean.valueOf(stopAndDeleteIsSeasonPass));
                    stopAndDeleteRecordingAction.setAnalyticsData(analyticsFields);
                    if (RuntimeValues.getBool(RuntimeValueEnum.ADD_SUB_ACTIONS_IN_PARENT_ACTION_LIST,
                            null, null)) {
                        this.mActionListModel.addActionIfNotExists(ActionType.MODIFY, this.createAction(ActionType.MODIFY,
                                true, null, null));
                        ((ActionImpl) this.mActionListModel.getAction(ActionType.MODIFY))
                                .addSubActionIfNotExists(ActionType.STOP_AND_DELETE_RECORDING, stopAndDeleteRecordingAction);
                    } else {
                        this.mActionListModel.addAction(ActionType.STOP_AND_DELETE_RECORDING, stopAndDeleteRecordingAction);
                    }
                }
                this.addStopAction();
                boolean replaceIsSeasonPass = false;
                if (this.mSubscription != null) {
                    this.mSubscription.mHasCalled.set(271, Boolean.valueOf(true));
                    if (this.mSubscription.mFields.get(271) != null) {
                        this.mSubscription.mDescriptor.auditGetValue(271, this.mSubscription.mHasCalled.exists(271),
                                this.mSubscription.mFields.exists(271));
                        replaceIsSeasonPass = (IdSetSource) this.mSubscription.mFields.get(271) instanceof SeasonPassSource;
                    }
                }
                DeleteOrStopRecordingActionImpl replaceRecordingWithStreamingAction =
                        new DeleteOrStopRecordingActionImpl(
                                ActionType.REPLACE_RECORDING_WITH_STREAMING_VIDEO, true, this, recording,
                                this.mScheduleFlowListener, Boolean.valueOf(replaceIsSeasonPass));
                replaceRecordingWithStreamingAction.setAnalyticsData(analyticsFields);
                // Replace-with-streaming is always added as a top-level action, whatever the
                // sub-action setting.
                this.mActionListModel.addAction(ActionType.REPLACE_RECORDING_WITH_STREAMING_VIDEO,
                        replaceRecordingWithStreamingAction);
            } else if (deleteEnabled && RecordingMdoUtil.isRecordingComplete(recording)) {
                this.mActionListModel.addAction(ActionType.DELETE, this.createAction(ActionType.DELETE,
                        true, null, null));
                boolean deleteIsSeasonPass = false;
                if (this.mSubscription != null) {
                    this.mSubscription.mHasCalled.set(271, Boolean.valueOf(true));
                    if (this.mSubscription.mFields.get(271) != null) {
                        this.mSubscription.mDescriptor.auditGetValue(271, this.mSubscription.mHasCalled.exists(271),
                                this.mSubscription.mFields.exists(271));
                        deleteIsSeasonPass = (IdSetSource) this.mSubscription.mFields.get(271) instanceof SeasonPassSource;
                    }
                }
                DeleteOrStopRecordingActionImpl deleteActionImpl =
                        new DeleteOrStopRecordingActionImpl(ActionType.DELETE_RECORDING, true, this, recording,
                                this.mScheduleFlowListener, Boolean.valueOf(deleteIsSeasonPass));
                deleteActionImpl.setAnalyticsData(analyticsFields);
                if (RuntimeValues.getBool(RuntimeValueEnum.ADD_SUB_ACTIONS_IN_PARENT_ACTION_LIST,
                        null, null)) {
                    ((ActionImpl) this.mActionListModel.getAction(ActionType.DELETE))
                            .addSubActionIfNotExists(ActionType.DELETE_RECORDING, deleteActionImpl);
                } else {
                    this.mActionListModel.addAction(ActionType.DELETE_RECORDING, deleteActionImpl);
                }
                boolean replaceIsSeasonPass = false;
                if (this.mSubscription != null) {
                    this.mSubscription.mHasCalled.set(271, Boolean.valueOf(true));
                    if (this.mSubscription.mFields.get(271) != null) {
                        this.mSubscription.mDescriptor.auditGetValue(271, this.mSubscription.mHasCalled.exists(271),
                                this.mSubscription.mFields.exists(271));
                        replaceIsSeasonPass = (IdSetSource) this.mSubscription.mFields.get(271) instanceof SeasonPassSource;
                    }
                }
                DeleteOrStopRecordingActionImpl replaceRecordingWithStreamingAction =
                        new DeleteOrStopRecordingActionImpl(
                                ActionType.REPLACE_RECORDING_WITH_STREAMING_VIDEO, true, this, recording,
                                this.mScheduleFlowListener, Boolean.valueOf(replaceIsSeasonPass));
                replaceRecordingWithStreamingAction.setAnalyticsData(analyticsFields);
                this.mActionListModel.addAction(ActionType.REPLACE_RECORDING_WITH_STREAMING_VIDEO,
                        replaceRecordingWithStreamingAction);
            }
        }
        // Actions-on-TV is added whenever content fields or a live-show seed exist, with or
        // without a recording. Content fields take precedence over the seed.
        if ((this.mCollectionFields instanceof IContentFields) || (this.mSeed instanceof WatchLiveShow)) {
            Id id = null;
            Id collId = null;
            CollectionType collType = null;
            if (this.mCollectionFields instanceof IContentFields) {
                IContentFields contentFields = (IContentFields) this.mCollectionFields;
                // The defaults are null, so missing ids or a missing type stay null and are passed
                // on as is.
                id = contentFields.getContentIdOrDefault(id);
                collId = contentFields.getCollectionIdOrDefault(collId);
                collType = contentFields.getCollectionTypeOrDefault(collType);
                contentFields.getTitleOrDefault(null);
            } else if (this.mSeed instanceof WatchLiveShow) {
                WatchLiveShow liveShow = (WatchLiveShow) this.mSeed;
                // Fields 22, 219 and 220 hold the content id, collection id and collection type.
                liveShow.mDescriptor.auditGetValue(22, liveShow.mHasCalled.exists(22), liveShow.mFields.exists(22));
                id = (Id) liveShow.mFields.get(22);
                liveShow.mDescriptor.auditGetValue(219, liveShow.mHasCalled.exists(219), liveShow.mFields.exists(219));
                collId = (Id) liveShow.mFields.get(219);
                liveShow.mDescriptor.auditGetValue(220, liveShow.mHasCalled.exists(220), liveShow.mFields.exists(220));
                collType = (CollectionType) liveShow.mFields.get(220);
                Object tivoTitleObj = liveShow.mFields.get(143);
                if (tivoTitleObj != null) {
                    haxe.lang.Runtime.toString(tivoTitleObj);
                }
            }
            this.mActionListModel.addAction(ActionType.ACTIONS_ON_TV, new ActionsOnTvActionImpl(ActionType.ACTIONS_ON_TV,
                    this.isLocal(), this, id, collId, collType));
            // Bookmark delete needs a content id. A live show without field 22 or content without
            // an id gets no bookmark action.
            if (bookmarkDeleteEnabled && id != null) {
                // A DELETE parent is created only if neither DELETE nor STOP is present. If only
                // STOP exists, sub-action mode finds no DELETE parent and the null check below
                // drops the bookmark action.
                if (!this.mActionListModel.existsAction(ActionType.DELETE)
                        && !this.mActionListModel.existsAction(ActionType.STOP)) {
                    this.mActionListModel.addAction(ActionType.DELETE, this.createAction(ActionType.DELETE, true,
                            null, null));
                }
                DeleteLocatorAction deleteLocatorAction = new DeleteLocatorAction(ActionType.DELETE_BOOKMARK,
                        true, this, id,
                        this.mTitleModel, this.mSeasonNumber, this.mEpisodeNumber,
                        this.mIsMovie, this.mIsEpisodic, this.mScheduleFlowListener);
                deleteLocatorAction.setAnalyticsData(analyticsFields);
                if (RuntimeValues.getBool(RuntimeValueEnum.ADD_SUB_ACTIONS_IN_PARENT_ACTION_LIST,
                        null, null)) {
                    ActionImpl deleteAction =
                            ((ActionImpl) this.mActionListModel.getAction(ActionType.DELETE));
                    if (deleteAction != null) {
                        deleteAction.addSubActionIfNotExists(ActionType.DELETE_BOOKMARK, deleteLocatorAction);
                    }
                } else {
                    this.mActionListModel.addAction(ActionType.DELETE_BOOKMARK, deleteLocatorAction);
                }
            }
        }
    }

    /**
     * Adds DOWNLOAD or DOWNLOAD_MOVIE only for a started recording on a device that can download.
     */
    public void addDownloadAction(Recording recording) {
        if (ActionsUtils.canDownloadOnDevice(this.mDevice)
                && ((null != recording) && RecordingMdoUtil.isRecordingStarted(recording))) {
            // The MFS id is requested only while unset. The download action is still built in this
            // call, whether or not the id is available yet.
            if (null == this.mMfsId) {
                this.requestMfsId(recording);
            }
            ActionType type = ActionType.DOWNLOAD;
            // Field 220 holds the collection type; it defaults to SERIES when missing.
            Object collType = recording.mFields.get(220);
            CollectionType collectionType = (collType != null) ? (CollectionType) collType : CollectionType.SERIES;
            // Only MOVIE switches the type. Every other collection type, including the SERIES
            // default, yields DOWNLOAD.
            if (collectionType == CollectionType.MOVIE) {
                type = ActionType.DOWNLOAD_MOVIE;
            }
            Action downloadAction = this.createDownloadAction(type, null, recording, this, this.mStationId,
                    this.mSideLoadingFlowListener, this.mStreamingFlowListener);
            this.mActionListModel.addAction(type, downloadAction);
            // Download permissions are added to the stream authorization request only for an
            // enabled action.
            if (downloadAction.isEnabled() && this.isTivoStreamSessionAuthorizeEnabled()) {
                this.getTiVoStreamSessionAuthorizeRequestSender(recording).addDownloadingPermissionsToRequest();
            }
            if (RuntimeValues.getBool(RuntimeValueEnum.SHOW_STREAM_DOWNLOAD_CAPABILITY_IN_CONTENT_SCREEN,
                    null, null) && downloadAction.isEnabled()) {
                // This method only sets the flag and never clears it, so it stays true across
                // later calls.
                this.mIsDownloadable = true;
            }
        }
    }

    /**
     * Requires the explicit-feedback setting and collection fields that carry a collection id.
     * Otherwise nothing is added.
     */
    public void addHideRecommendationAction(HideItem item) {
        if (RuntimeValues.getBool(RuntimeValueEnum.ENABLE_EXPLICIT_FEEDBACK_FOR_RECOMMENDATIONS, null, null)
                && ((null != this.mCollectionFields) && this.mCollectionFields.hasCollectionId())) {
            // A null item means the content is not hidden yet, so the offer is to hide it. A
            // non-null item means it can be unhidden.
            ActionType type = item == null ? ActionType.HIDE_RECOMMENDATION : ActionType.UNHIDE_RECOMMENDATION;
            // Hide is offered only for recommendations that are not team sports events. Unhide is
            // offered whenever an item exists.
            if ((type == ActionType.HIDE_RECOMMENDATION && this.mIsRecommendation
                    && this.getTeamSportsEventInfo(this.mCollectionFields) == null)
                    || (type == ActionType.UNHIDE_RECOMMENDATION)) {
                this.mActionListModel.addActionIfNotExists(type, this.createRecommendationAction(type,
                        this.mCollectionFields, this, this.mScheduleFlowListener));
            }
        }
    }

    @Override
    public void addListener(IModelListener listener) {
        // There is no duplicate check, so adding the same listener twice registers it twice.
        this.mModelListeners.push(listener);
    }
}
