/*
 * Builds the guide-specific detail view model for a program: it extends the limited content view
 * model with a bound-app "watch on app" action, completed local and cloud recording lookups, and a
 * parental-control refresh. The constructor registers for parental-control responses and destroy
 * unregisters them. start may delay the superclass start until the channel's bound-app model
 * reports ready, which then adds the action and removes its own listener. The offer, recording and
 * collection-field hooks each call the superclass first and then refine the shared recording
 * fields that addActionItems and updateModelWithCollectionFields read later.
 */
package com.torvatro.uimodels.model.contentmodel;

import com.torvatro.core.dependencyvalues.RuntimeValues;
import com.torvatro.core.trio.Channel;
import com.torvatro.core.trio.CloudRecording;
import com.torvatro.core.trio.CloudRecordingList;
import com.torvatro.core.trio.CloudRecordingState;
import com.torvatro.core.trio.CollectionType;
import com.torvatro.core.trio.Content;
import com.torvatro.core.trio.ICollectionFields;
import com.torvatro.core.trio.ITrioObject;
import com.torvatro.core.trio.ITrioObjectList;
import com.torvatro.core.trio.Id;
import com.torvatro.core.trio.Offer;
import com.torvatro.core.trio.Recording;
import com.torvatro.core.trio.RecordingBodyState;
import com.torvatro.core.trio.RecordingList;
import com.torvatro.core.trio.TrioObject;
import com.torvatro.core.trio.UiAction;
import com.torvatro.core.trio.UiNavigateAction;
import com.torvatro.core.util.Asserts;
import com.torvatro.shared.util.MdoUtil;
import com.torvatro.shared.util.RecordingMdoUtil;
import com.torvatro.shared.util.RuntimeValueEnum;
import com.torvatro.uimodels.model.DeviceImpl;
import com.torvatro.uimodels.model.IModelListener;
import com.torvatro.uimodels.model.ModelListenerDelegate;
import com.torvatro.uimodels.model.channel.BoundAppModel;
import com.torvatro.uimodels.model.channel.BoundAppModelImpl;
import com.torvatro.uimodels.model.channel.ChannelItemModel;
import com.torvatro.uimodels.model.parentalcontrol.IParentalControlResponseListener;
import com.torvatro.uimodels.model.parentalcontrol.ParentalControlsSettingsResponse;
import com.torvatro.uimodels.model.payperview.PpvType;

import haxe.lang.Closure;
import haxe.lang.DynamicObject;
import haxe.lang.EmptyObject;
import haxe.root.Array;
import haxe.root.Date;

public class GuideLimitedContentViewModelImpl extends LimitedContentViewModelImpl implements IParentalControlResponseListener {
    /**
     * Set only by createContentSequencer; processRecordings reads it, so the sequencer must be
     * created before recordings are processed.
     */
    public ProgramContentSequencerInternal mProgramContentSequencer;
    /**
     * Non-null only between start() registering it on the bound-app model and either
     * onBoundAppModelReady or destroy removing it; start uses the null check to avoid adding a
     * second listener.
     */
    public IModelListener mBoundAppModelListener;
    /**
     * May be null; when null, start goes straight to the superclass start and hasBoundApp returns
     * false.
     */
    public ChannelItemModel mChannelItemModel;
    /**
     * Captured cloud recording matched by processCloudRecordingList; used as the fallback watch
     * target in addActionItems and for the status message.
     */
    public CloudRecording mCompletedCloudRecording;
    /**
     * Completed local recording matched by processRecordingList; it outranks every other recording
     * when the status message model is chosen.
     */
    public Recording mCompletedRecording;

    /**
     * Public entry point; the superclass constructor is passed the empty marker so that the real
     * initialisation runs once, in the static constructor body below.
     */
    public GuideLimitedContentViewModelImpl(ITrioObject seed, ChannelItemModel channelItemmodel, boolean needRecordings) {
        super(EmptyObject.EMPTY);
        __hx_ctor_com_torvatro_uimodels_model_contentmodel_GuideLimitedContentViewModelImpl(this, seed, channelItemmodel,
                needRecordings);
    }

    /**
     * Leaves every field unset; used by __hx_createEmpty when an instance is built before its
     * fields are filled.
     */
    public GuideLimitedContentViewModelImpl(EmptyObject empty) {
        super(EmptyObject.EMPTY);
    }

    /**
     * Reflective factory: args[0] is the seed, args[1] the channel item model, and args[2] is
     * coerced to the needRecordings flag.
     */
    public static Object __hx_create(Array args) {
        return new GuideLimitedContentViewModelImpl((ITrioObject) args.__get(0), (ChannelItemModel) args.__get(1),
                haxe.lang.Runtime.toBool(args.__get(2)));
    }

    public static Object __hx_createEmpty() {
        return new GuideLimitedContentViewModelImpl(EmptyObject.EMPTY);
    }

    /**
     * Shared constructor body: it runs the superclass setup with only seed and needRecordings,
     * passing null for the remaining arguments, then stores the channel model and subscribes to
     * parental-control responses.
     */
    public static void __hx_ctor_com_torvatro_uimodels_model_contentmodel_GuideLimitedContentViewModelImpl(
            GuideLimitedContentViewModelImpl self, ITrioObject seed, ChannelItemModel channelItemmodel, boolean needRecordings) {
        LimitedContentViewModelImpl.__hx_ctor_com_torvatro_uimodels_model_contentmodel_LimitedContentViewModelImpl(self, seed,
                null, needRecordings, null, null, null, null, null, null, null);
        self.mChannelItemModel = channelItemmodel;

        // The subscription only happens on a DeviceImpl, and destroy applies the same check, so
        // every add is paired with a remove.
        if (self.mDevice instanceof DeviceImpl) {
            ((DeviceImpl) self.mDevice).getDeviceGlobalData().getParentalControlSettingsModel().addResponseListener(self);
        }
    }

    /**
     * Name-based field lookup: methods come back as Closures bound to this instance, fields come
     * back as their current values, and unknown names fall through to the superclass.
     */
    public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties) {
        switch (field) {
            case "addActionItems":
                return new Closure(this, "addActionItems");
            case "updateModelWithCollectionFields":
                return new Closure(this, "updateModelWithCollectionFields");
            case "processOfferResponses":
                return new Closure(this, "processOfferResponses");
            case "onBoundAppModelStarted":
                return new Closure(this, "onBoundAppModelStarted");
            case "getShowingAttributeModel":
                return new Closure(this, "getShowingAttributeModel");
            case "mBoundAppModelListener":
                return this.mBoundAppModelListener;
            case "createContentSequencer":
                return new Closure(this, "createContentSequencer");
            case "mCompletedCloudRecording":
                return this.mCompletedCloudRecording;
            case "mChannelItemModel":
                return this.mChannelItemModel;
            case "start":
                return new Closure(this, "start");
            case "onParentalControlResponse":
                return new Closure(this, "onParentalControlResponse");
            case "mCompletedRecording":
                return this.mCompletedRecording;
            case "processRecordings":
                return new Closure(this, "processRecordings");
            case "processRecordingList":
                return new Closure(this, "processRecordingList");
            case "hasBoundApp":
                return new Closure(this, "hasBoundApp");
            case "processCloudRecordingList":
                return new Closure(this, "processCloudRecordingList");
            case "hasTvOffer":
                return new Closure(this, "hasTvOffer");
            case "destroy":
                return new Closure(this, "destroy");
            case "onBoundAppModelReady":
                return new Closure(this, "onBoundAppModelReady");
            case "hasLiveTvOffer":
                return new Closure(this, "hasLiveTvOffer");
            case "mProgramContentSequencer":
                return this.mProgramContentSequencer;
            default:
                break;
        }
        return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
    }

    /**
     * Adds this class's five field names ahead of the superclass names.
     */
    public void __hx_getFields(Array<String> fields) {
        fields.push("mProgramContentSequencer");
        fields.push("mBoundAppModelListener");
        fields.push("mChannelItemModel");
        fields.push("mCompletedCloudRecording");
        fields.push("mCompletedRecording");
        super.__hx_getFields(fields);
    }

    /**
     * Most method names are routed through the generic slow call; the two bound-app callbacks that
     * start() wraps as Closures are invoked directly, with the started flag coerced to a boolean.
     */
    public Object __hx_invokeField(String field, Array args) {
        switch (field) {
            case "onParentalControlResponse":
            case "getShowingAttributeModel":
            case "hasTvOffer":
            case "hasLiveTvOffer":
            case "hasBoundApp":
            case "destroy":
            case "addActionItems":
            case "processCloudRecordingList":
            case "processRecordingList":
            case "processRecordings":
            case "updateModelWithCollectionFields":
            case "processOfferResponses":
            case "createContentSequencer":
            case "start":
                return haxe.lang.Runtime.slowCallField(this, field, args);
            case "onBoundAppModelStarted":
                this.onBoundAppModelStarted(haxe.lang.Runtime.toBool(args.__get(0)));
                return null;
            case "onBoundAppModelReady":
                this.onBoundAppModelReady();
                return null;
            default:
                return super.__hx_invokeField(field, args);
        }
    }

    /**
     * Assigns by field name with a cast to the field's type and returns the assigned value;
     * unknown names are delegated to the superclass.
     */
    public Object __hx_setField(String field, Object value, boolean handleProperties) {
        switch (field) {
            case "mBoundAppModelListener":
                this.mBoundAppModelListener = (IModelListener) value;
                return value;
            case "mCompletedCloudRecording":
                this.mCompletedCloudRecording = (CloudRecording) value;
                return value;
            case "mChannelItemModel":
                this.mChannelItemModel = (ChannelItemModel) value;
                return value;
            case "mCompletedRecording":
                this.mCompletedRecording = (Recording) value;
                return value;
            case "mProgramContentSequencer":
                this.mProgramContentSequencer = (ProgramContentSequencerInternal) value;
                return value;
            default:
                break;
        }
        return super.__hx_setField(field, value, handleProperties);
    }

    /**
     * Seeds the program sequencer and keeps it in mProgramContentSequencer as well as returning
     * it.
     */
    public ICommonContentSequencer createContentSequencer(ITrioObject seed) {
        // Offers are limited to the channel provider when the guide setting asks for this or when
        // the platform lacks content deep-linking; for example, setting false with deep-linking
        // false still gives true.
        boolean showOnlyChannelProviderOffers = RuntimeValues.getBool(RuntimeValueEnum.GUIDE_SHOW_ONLY_OFFERS_FROM_CHANNEL_PROVIDER, null, null)
                || !RuntimeValues.getBool(RuntimeValueEnum.PLATFORM_SUPPORTS_CONTENT_DEEPLINKING, null, null);
        // Parsed as (guide API flag && UDF-based PGD support) || (seed is a pay-per-view Offer),
        // so a pay-per-view offer seed selects live TV mode whatever the two flags are.
        boolean liveTvMode = RuntimeValues.getBool(RuntimeValueEnum.ENABLE_NEW_GUIDE_API_REMOVE_IN_IPTV_9558, null, null)
                && this.mDevice.isUdfBasedPgdSupported() || (seed instanceof Offer && MdoUtil.isPpv((Offer) seed));
        this.mProgramContentSequencer = this.createProgramContentSequencer(seed, showOnlyChannelProviderOffers,
                false, true, this.mNeedRecordings, liveTvMode, null, null);

        return this.mProgramContentSequencer;
    }

    /**
     * Undoes both registrations made by the constructor and by start before the superclass
     * teardown.
     */
    public void destroy() {
        if (this.mDevice instanceof DeviceImpl) {
            ((DeviceImpl) this.mDevice).getDeviceGlobalData().getParentalControlSettingsModel().removeResponseListener(this);
        }

        if (this.mBoundAppModelListener != null) {
            // Without a channel model there is no bound-app model to detach from, but the listener
            // reference is still cleared.
            if (this.mChannelItemModel != null) {
                this.mChannelItemModel.getBoundAppModel().removeListener(this.mBoundAppModelListener);
            }

            this.mBoundAppModelListener = null;
        }

        super.destroy();
    }

    /**
     * Creates the attribute model lazily from the specific offer on first access; if there is no
     * offer, the superclass value is returned unchanged.
     */
    public ShowingAttributeModel getShowingAttributeModel() {
        if (this.mShowingAttributeModel == null && this.mSpecificOffer != null) {
            this.mShowingAttributeModel = this.createShowingAttributeModel(this.mSpecificOffer, null);
        }

        return super.getShowingAttributeModel();
    }

    /**
     * Returns false when no channel model was supplied instead of dereferencing it.
     */
    public boolean hasBoundApp() {
        return this.mChannelItemModel != null ? this.mChannelItemModel.getBoundAppModel().hasBoundApp() : false;
    }

    public boolean hasTvOffer() {
        return this.mSpecificOffer != null;
    }

    /**
     * True only when a specific offer exists and MdoUtil reports it as in progress at the current
     * time.
     */
    public boolean hasLiveTvOffer() {
        return this.mSpecificOffer != null && MdoUtil.isOfferInProgress(this.mSpecificOffer, null);
    }

    /**
     * Finds the captured cloud recording for this content after the superclass has processed the
     * list; nothing changes when the list is null or the collection fields are not a Content.
     */
    public void processCloudRecordingList(CloudRecordingList cloudRecordingList) {
        super.processCloudRecordingList(cloudRecordingList);

        if (cloudRecordingList != null && this.mCollectionFields instanceof Content) {
            Content content = (Content) this.mCollectionFields;

            // Trio fields are marked as requested before the presence check and audited before being read
            content.mHasCalled.set(22, Boolean.valueOf(true));
            boolean hasContentId = content.mFields.get(22) != null;

            // Series content with a content id is matched per episode; everything else is matched
            // by the collection id read from field 219.
            if (hasContentId
                    && this.mCollectionFields.getCollectionTypeOrDefault(CollectionType.SERIES) == CollectionType.SERIES) {
                content.mDescriptor.auditGetValue(22, content.mHasCalled.exists(22), content.mFields.exists(22));
                this.mCompletedCloudRecording = RecordingMdoUtil.findCloudRecordingByContentId(cloudRecordingList,
                        CloudRecordingState.CAPTURED, (Id) content.mFields.get(22));

                Offer offer = this.mSpecificOffer;
                boolean hasChannelAndStartTime = false;
                // Field 116 is cast to Channel and field 229 to Date; 229 is marked and checked
                // only when 116 is present, so both must be set.
                if (this.mIsMasterSeriesEpisode && offer != null) {
                    offer.mHasCalled.set(116, Boolean.valueOf(true));
                    if (offer.mFields.get(116) != null) {
                        offer.mHasCalled.set(229, Boolean.valueOf(true));
                        hasChannelAndStartTime = offer.mFields.get(229) != null;
                    }
                }

                // A master series episode with both channel and start time is matched by air slot;
                // otherwise the captured recording is looked up by content id.
                if (hasChannelAndStartTime) {
                    offer.mDescriptor.auditGetValue(229, offer.mHasCalled.exists(229), offer.mFields.exists(229));
                    Date startTime = (Date) offer.mFields.get(229);
                    offer.mDescriptor.auditGetValue(116, offer.mHasCalled.exists(116), offer.mFields.exists(116));
                    this.mCompletedCloudRecording = RecordingMdoUtil.findCloudRecordingByStartTimeAndChannel(cloudRecordingList,
                            startTime, (Channel) offer.mFields.get(116));
                } else {
                    content.mDescriptor.auditGetValue(22, content.mHasCalled.exists(22), content.mFields.exists(22));
                    this.mCompletedCloudRecording = RecordingMdoUtil.findCloudRecordingByContentId(cloudRecordingList,
                            CloudRecordingState.CAPTURED, (Id) content.mFields.get(22));
                }
            } else {
                this.mCompletedCloudRecording = RecordingMdoUtil.findCloudRecordingByCollectionId(cloudRecordingList,
                        CloudRecordingState.CAPTURED, (Id) content.mFields.get(219));
            }

            // A miss leaves mHasRecording unchanged, so a value already set to true by the
            // superclass is kept.
            if (this.mCompletedCloudRecording != null) {
                this.mHasRecording = true;
            }
        }
    }

    /**
     * Adds or updates the watch-now action after the superclass adds its items; impulse
     * pay-per-view skips this step.
     */
    public void addActionItems(ICollectionFields collection) {
        super.addActionItems(collection);

        if (this.mPpvType != PpvType.IMPULSE) {
            ITrioObjectList recordingList = this.mContentSequencer.get_recordingsForContentResponse();
            // With an Offer seed, the live offer is the specific offer only while it is in
            // progress; for other seeds the superclass decides.
            Offer liveOffer = this.mSeed instanceof Offer
                ? (MdoUtil.isOfferInProgress(this.mSpecificOffer, null) ? this.mSpecificOffer : null)
                : super.getLiveOffer();
            Recording liveRecording = null;
            Recording scheduledRecording = null;
            boolean hasRecording = false;
            TrioObject recordingObj = null;
            // The sequencer's response is either a local or a cloud list, and each kind is handled
            // separately; any other type leaves the recording null and hasRecording false.
            if (recordingList instanceof RecordingList) {
                RecordingList recordings = (RecordingList) recordingList;
                liveRecording = liveOffer != null
                    ? RecordingMdoUtil.findRecordingByOfferId(recordings, RecordingBodyState.IN_PROGRESS, (Id) liveOffer.mFields.get(135))
                    : null;
                // Both lookups use the live offer id from field 135; hasRecording reflects only
                // these two offer matches, not the prioritized completed or in-progress recording.
                scheduledRecording = liveOffer != null ? RecordingMdoUtil.findRecordingByOfferId(recordings,
                    RecordingBodyState.SCHEDULED, (Id) liveOffer.mFields.get(135)) : null;
                // The in-progress recording and the completed recording are both candidates, and
                // RecordingMdoUtil picks which one to watch.
                recordingObj = RecordingMdoUtil.getPrioritizedRecording(new Array<Recording>(
                    new Recording[] {this.mRecordingInProgress, this.mCompletedRecording}));
                hasRecording = liveRecording != null || scheduledRecording != null;
            } else if (recordingList instanceof CloudRecordingList) {
                CloudRecordingList cloudRecordingList = (CloudRecordingList) recordingList;
                CloudRecording liveCloudRecording = null;
                if (liveOffer != null) {
                    liveOffer.mHasCalled.set(22, Boolean.valueOf(true));
                    if (liveOffer.mFields.get(22) != null) {
                        liveOffer.mDescriptor.auditGetValue(22, liveOffer.mHasCalled.exists(22), liveOffer.mFields.exists(22));
                        liveCloudRecording = RecordingMdoUtil.findCloudRecordingByContentId(cloudRecordingList,
                            CloudRecordingState.IN_PROGRESS, (Id) liveOffer.mFields.get(22));
                    }
                }
                // An in-progress cloud recording of the live offer wins over the captured one
                // found by processCloudRecordingList.
                recordingObj = liveCloudRecording != null ? liveCloudRecording : this.mCompletedCloudRecording;
            }

            this.addOrUpdateWatchNowAction(liveOffer, recordingObj, scheduledRecording, hasRecording);
        }
    }

    /**
     * The local-recording counterpart of processCloudRecordingList: it looks for a COMPLETE
     * recording and skips null lists and content that is not a Content.
     */
    public void processRecordingList(RecordingList recordingList) {
        super.processRecordingList(recordingList);

        if (recordingList != null && this.mCollectionFields instanceof Content) {
            Content content = (Content) this.mCollectionFields;

            content.mHasCalled.set(22, Boolean.valueOf(true));
            boolean hasContentId = content.mFields.get(22) != null;

            if (hasContentId
                    && this.mCollectionFields.getCollectionTypeOrDefault(CollectionType.SERIES) == CollectionType.SERIES) {
                Offer offer = this.mSpecificOffer;
                boolean hasOfferId = false;
                // Only a master series episode with an offer id is matched by offer; other series
                // episodes fall back to the content id.
                if (this.mIsMasterSeriesEpisode && offer != null) {
                    offer.mHasCalled.set(135, Boolean.valueOf(true));
                    hasOfferId = offer.mFields.get(135) != null;
                }

                if (hasOfferId) {
                    offer.mDescriptor.auditGetValue(135, offer.mHasCalled.exists(135), offer.mFields.exists(135));
                    this.mCompletedRecording = RecordingMdoUtil.findRecordingByOfferId(recordingList, RecordingBodyState.COMPLETE,
                            (Id) offer.mFields.get(135));
                } else {
                    content.mDescriptor.auditGetValue(22, content.mHasCalled.exists(22), content.mFields.exists(22));
                    this.mCompletedRecording = RecordingMdoUtil.findRecordingByContentId(recordingList, RecordingBodyState.COMPLETE,
                            (Id) content.mFields.get(22));
                }
            } else {
                this.mCompletedRecording = RecordingMdoUtil.findRecordingByCollectionId(recordingList, RecordingBodyState.COMPLETE,
                        (Id) content.mFields.get(219));
            }

            // A completed match also clears mRecoverableRecording, so a finished recording
            // replaces any recoverable one.
            if (this.mCompletedRecording != null) {
                this.mHasRecording = true;
                this.mRecoverableRecording = null;
            }
        }
    }

    /**
     * Runs the superclass offer handling, then marks the item as a series episode when field 303
     * is present and false.
     */
    public void processOfferResponses() {
        super.processOfferResponses();

        if (this.mSpecificOffer != null) {
            Offer offer = this.mSpecificOffer;
            offer.mHasCalled.set(303, Boolean.valueOf(true));
            if (offer.mFields.get(303) != null) {
                offer.mDescriptor.auditGetValue(303, offer.mHasCalled.exists(303), offer.mFields.exists(303));
                // Both flags are set together; processRecordingList and processCloudRecordingList
                // only switch to offer-based matching when mIsMasterSeriesEpisode is true, so this
                // affects only lookups that run after it.
                if (!haxe.lang.Runtime.toBool(offer.mFields.get(303))) {
                    this.mIsSeriesEpisode = true;
                    this.mIsMasterSeriesEpisode = true;
                }
            }
        }
    }

    /**
     * Feeds the sequencer's scheduled and in-progress recording response into
     * processRecordingList, which relies on createContentSequencer having already set
     * mProgramContentSequencer.
     */
    public void processRecordings() {
        super.processRecordings();
        this.processRecordingList(this.mProgramContentSequencer.get_scheduledAndInProgressRecordingsForContentResponse());
    }

    /**
     * Only a lock-state change triggers a fresh ready notification; other responses are ignored.
     */
    public void onParentalControlResponse(ParentalControlsSettingsResponse response) {
        if (response == ParentalControlsSettingsResponse.PC_LOCK_CHANGED) {
            this.notifyModelReady();
        }
    }

    /**
     * With a channel model, the superclass start is delayed until onBoundAppModelReady; a repeat
     * call reuses the listener that is already registered but starts the bound-app model again.
     */
    public void start() {
        if (this.mChannelItemModel != null) {
            BoundAppModel boundAppModel = this.mChannelItemModel.getBoundAppModel();
            if (this.mBoundAppModelListener == null) {
                // The delegate routes the started and ready events to the two callbacks below; the
                // third slot is left null.
                this.mBoundAppModelListener = new ModelListenerDelegate(new Closure(this, "onBoundAppModelStarted"),
                        new Closure(this, "onBoundAppModelReady"), null);
                boundAppModel.addListener(this.mBoundAppModelListener);
            }
            boundAppModel.start();
        } else {
            super.start();
        }
    }

    /**
     * A false flag does nothing, so the listener stays registered and the superclass start does
     * not run until a ready event arrives.
     */
    public void onBoundAppModelStarted(boolean isStarted) {
        if (isStarted) {
            this.onBoundAppModelReady();
        }
    }

    /**
     * Can be reached from both callbacks; it assumes mChannelItemModel is non-null, which holds
     * because only start() registers the listener, inside that check.
     */
    public void onBoundAppModelReady() {
        BoundAppModel model = this.mChannelItemModel.getBoundAppModel();
        if (model.hasBoundApp()) {
            // These assertions record a type mismatch, but the casts that follow still run.
            if (!(model instanceof BoundAppModelImpl)) {
                Asserts.INTERNAL_fail(false, false, "Std.is(boundAppModel, BoundAppModelImpl)",
                        "boundAppModel should be BoundAppModelImpl type",
                        new DynamicObject(new String[] {"className", "fileName", "methodName"},
                                new Object[] {"com.torvatro.uimodels.model.contentmodel.GuideLimitedContentViewModelImpl",
                                        "GuideLimitedContentViewModelImpl.hx", "onBoundAppModelReady"},
                                new String[] {"lineNumber"}, new double[] {150.0}));
            }
            UiAction action = ((BoundAppModelImpl) model).getUiAction();
            if (!(action instanceof UiNavigateAction)) {
                Asserts.INTERNAL_fail(false, false, "Std.is(uiAction, UiNavigateAction)",
                        "uiAction should be UiNavigateAction type",
                        new DynamicObject(new String[] {"className", "fileName", "methodName"},
                                new Object[] {"com.torvatro.uimodels.model.contentmodel.GuideLimitedContentViewModelImpl",
                                        "GuideLimitedContentViewModelImpl.hx", "onBoundAppModelReady"},
                                new String[] {"lineNumber"}, new double[] {152.0}));
            }
            // The bound app's navigate action is wrapped as the WATCH_ON_APP entry in the action
            // list.
            this.mActionListModel.addAction(ActionType.WATCH_ON_APP, new WatchOnBoundAppActionImpl((UiNavigateAction) action));
        }

        // Detaches and clears the listener before the deferred superclass start, whether or not an
        // app was found, so destroy later has nothing to remove.
        model.removeListener(this.mBoundAppModelListener);
        this.mBoundAppModelListener = null;

        super.start();
    }

    /**
     * Selects the status message source in strict priority: completed local, then captured cloud,
     * then in progress, then scheduled; if all are null, the existing status message model is
     * kept.
     */
    public void updateModelWithCollectionFields(ICollectionFields collectionFields) {
        super.updateModelWithCollectionFields(collectionFields);
        if (this.mCompletedRecording != null) {
            this.mStatusMessageModel = new StatusMessageModelImpl(this.mCompletedRecording);
        } else if (this.mCompletedCloudRecording != null) {
            this.mStatusMessageModel = new StatusMessageModelImpl(this.mCompletedCloudRecording);
        } else if (this.mRecordingInProgress != null) {
            this.mStatusMessageModel = new StatusMessageModelImpl(this.mRecordingInProgress);
        } else if (this.mScheduledRecording != null) {
            this.mStatusMessageModel = new StatusMessageModelImpl(this.mScheduledRecording);
        }
    }

}
