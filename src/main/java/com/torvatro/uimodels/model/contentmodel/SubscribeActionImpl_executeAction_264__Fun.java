/*
 * Runs the body of a SubscribeActionImpl's executeAction as a zero-argument Haxe function bound to
 * that action. Each call reads the device's recording capabilities, sets the cloud-scheduler flag
 * on the recording and season pass task model classes, restarts the cloud disk meter if there is
 * one, and resolves a channel when the item is a live show. It then switches on the action type
 * and builds one task model, which it stores both in mTaskModel and in the field for that model
 * type. Next it starts preparation queries with onPrepQueriesDone as the callback, schedules at
 * once with onSubscribeDone, or hands control to the schedule flow listener. The conflict handler
 * in SubscribeActionImpl_onAcceptOrRejectConflicts_1425__Fun later reads those type-specific
 * fields.
 */
package com.torvatro.uimodels.model.contentmodel;

import com.torvatro.core.dependencyvalues.RuntimeValues;
import com.torvatro.core.trio.Category;
import com.torvatro.core.trio.Channel;
import com.torvatro.core.trio.Collection;
import com.torvatro.core.trio.CollectionType;
import com.torvatro.core.trio.Content;
import com.torvatro.core.trio.ICollectionFields;
import com.torvatro.core.trio.IWishlistFields;
import com.torvatro.core.trio.Id;
import com.torvatro.core.trio.Live;
import com.torvatro.core.trio.MindObjectType;
import com.torvatro.core.trio.Mix;
import com.torvatro.core.trio.Offer;
import com.torvatro.core.trio.Person;
import com.torvatro.core.trio.Recording;
import com.torvatro.core.trio.SportEventType;
import com.torvatro.core.trio.Subscription;
import com.torvatro.core.trio.TeamSportsEventInfo;
import com.torvatro.core.trio.WatchLiveShow;
import com.torvatro.core.util.Asserts;
import com.torvatro.shared.common.ModelErrorCode;
import com.torvatro.shared.common.ModelErrorImpl;
import com.torvatro.shared.record.CollectionTaskModel;
import com.torvatro.shared.record.IRecordingSettingsModel;
import com.torvatro.shared.record.RecordingCommand;
import com.torvatro.shared.record.RecordingTaskModel;
import com.torvatro.shared.record.SeasonPassTaskModel;
import com.torvatro.shared.record.WishListRecordTaskModel;
import com.torvatro.shared.util.RuntimeValueEnum;
import com.torvatro.shared.util.SportsMdoUtil;
import com.torvatro.uimodels.CoreImpl;
import com.torvatro.uimodels.stream.cubiware.CubiwareRecordingTaskModel;

import haxe.lang.Closure;
import haxe.lang.DynamicObject;
import haxe.lang.Function;
import haxe.root.Array;
import haxe.root.Std;

public class SubscribeActionImpl_executeAction_264__Fun extends Function
{
	/**
	 * The action must be non-null, because __hx_invoke0_o reads its fields straight away.
	 */
	public SubscribeActionImpl_executeAction_264__Fun(SubscribeActionImpl subscribeAction)
	{
		super(0, 0);
		this.subscribeAction = subscribeAction;
	}
	
	
	/**
	 * Always returns null: results reach the action through the fields set here and through the
	 * callbacks it passes.
	 */
	@Override public Object __hx_invoke0_o()
	{
        final SubscribeActionImpl me = this.subscribeAction;
        final IRecordingSettingsModel recordingSettingsModel = me.mDevice.getRecordingSettingsModel();
		// When true, each flow that supports options first runs preparation queries or builds an
		// option model; when false, it goes straight to the live-recording overlay or schedules
		// directly.
		final boolean showRecordingOptions = me.mDevice.getGlobalRecordingSettingsModel().get_alwaysDisplayOptions();
        final boolean canRecord = me.mDevice.canRecord();
        final boolean supportsUploadingToCloud = me.mDevice.supportsUploadingToCloud();
        // pass the cloud scheduler capability on to the task models
        final boolean cloudScheduler = me.mDevice.hasCloudScheduler();

        // These setters are called on the classes, not on one instance, so the flag is shared
        // beyond this action.
        com.torvatro.shared.record.RecordingTaskModel.setHasCloudScheduler(cloudScheduler);
        com.torvatro.shared.record.SeasonPassTaskModel.setHasCloudScheduler(cloudScheduler);

        // restart the cloud disk meter
        if (me.mCloudDiskMeterModel != null)
        {
            // Clears cached meter data and registers this action as a listener before the restart,
            // so the updates that follow the restart reach it.
            me.mDiskMeterData = null;
            me.mCloudDiskMeterModel.addListener(me);
            me.mCloudDiskMeterModel.restart();
        }

        // field 188 of a WatchLiveShow holds its station id
        Channel channel;
        if (me.mMdo instanceof WatchLiveShow)
        {
            WatchLiveShow liveShow = (WatchLiveShow) me.mMdo;
            // Records an audit of the read, with whether the field was called and whether it
            // exists, then reads the raw value from the field map; the other field reads and
            // writes in this method follow the same audit-then-access pattern.
            liveShow.mDescriptor.auditGetValue(188, liveShow.mHasCalled.exists(188), liveShow.mFields.exists(188));
            Id stationId = (Id) liveShow.mFields.get(188);
            channel = me.getChannelByStationId(stationId);
        }
        else
        {
            // Only live shows get a channel; every other item passes null to the task model
            // factories below.
            channel = null;
        }

        switch (me.getActionType()) {
            case MODIFY_COLLECTION:
                // Collection edits need no preliminary queries, so onPrepQueriesDone(true) runs
                // synchronously.
                me.mTaskModel = me.mCollectionTaskModel =
                        new CollectionTaskModel(RecordingCommand.MODIFY_COLLECTION_OPTIONS, me.mMdo, recordingSettingsModel);
                me.onPrepQueriesDone(true);
                break;
            case RECORD_THIS_SHOW:
            case RECORD_THIS_EPISODE:
            case RECORD_THIS_MOVIE:
            case RECORD_NEXT_EPISODE:
            case RECORD_NEXT_EPISODE_AGAIN:
            case RECORD_AND_WATCH_ON_DEVICE:
            case RECORD_AGAIN:
            case RENT_AND_RECORD:
                // Devices that can only schedule single recordings get a
                // CubiwareRecordingTaskModel, which is given no channel. Other devices get a
                // RecordingTaskModel with the full set of capability flags and the channel. Both
                // use NEW_SINGLE_EXPLICIT_OPTIONS when options are shown and NEW_SINGLE_EXPLICIT
                // otherwise.
                if (CoreImpl.getInstanceInternal().getDeviceManagerInternal().getCurrentDeviceInternal().canOnlyScheduleSingleRecordings()) {
                    me.mTaskModel = me.mRecordingTaskModel = CubiwareRecordingTaskModel.createModelWithCommand(showRecordingOptions ?
                            RecordingCommand.NEW_SINGLE_EXPLICIT_OPTIONS : RecordingCommand.NEW_SINGLE_EXPLICIT,
                            me.mMdo, recordingSettingsModel, SubscribeActionImpl.TAG, null);
                } else {
                    me.mTaskModel = me.mRecordingTaskModel = RecordingTaskModel.createModelWithCommand(showRecordingOptions ?
                            RecordingCommand.NEW_SINGLE_EXPLICIT_OPTIONS : RecordingCommand.NEW_SINGLE_EXPLICIT,
                            me.mMdo, canRecord, recordingSettingsModel, supportsUploadingToCloud, me.mIsPpvRecording, SubscribeActionImpl.TAG, channel);
                }
                // Tags the model with this action's query id for live log events.
                me.mRecordingTaskModel.setLiveLogEventQueryId(me.mQueryId);
                if (showRecordingOptions)
                {
                    me.mRecordingTaskModel.startQueriesForNewRecWithOptions(new Closure(me, "onPrepQueriesDone"));
                }
                else
                {
                    // showRecordingOptions is false on this branch, so the command passed here
                    // matches the one the model was created with.
                    me.maybeDisplayExtendLiveRecordingOverlay(RecordingCommand.NEW_SINGLE_EXPLICIT, recordingSettingsModel);
                }
                break;
            case START_MANUAL_RECORDING:
            case START_REPEAT_MANUAL_RECORDING:
                // Manual recordings skip the preparation queries and the overlay: createRecording
                // runs at once with the model's own shouldGetAllEpisodes value and reports to
                // onSubscribeDone.
                me.mTaskModel = me.mRecordingTaskModel = RecordingTaskModel.createModelWithCommand(RecordingCommand.NEW_MANUAL_RECORDING,
                        me.mMdo, canRecord, recordingSettingsModel, supportsUploadingToCloud, me.mIsPpvRecording, SubscribeActionImpl.TAG, channel);
                me.mRecordingTaskModel.createRecording(new Closure(me, "onSubscribeDone"), me.mRecordingTaskModel.get_shouldGetAllEpisodes(), null);

                break;
            case MODIFY_KEEP_UNTIL:
				me.mTaskModel = me.mRecordingTaskModel = RecordingTaskModel.createModelWithCommand(RecordingCommand.MODIFY_KEEP_UNTIL_OPTIONS,
                        me.mMdo,
                        canRecord,
						recordingSettingsModel,
						supportsUploadingToCloud, me.mIsPpvRecording,
						SubscribeActionImpl.TAG, channel);
				// The keep-until change needs the modify queries to finish before
				// onPrepQueriesDone continues the flow.
				me.mRecordingTaskModel.startQueriesForModify(new Closure(me, "onPrepQueriesDone"));
				break;
			case MODIFY_REPEAT_MANUAL:
				{
					me.mTaskModel = me.mRecordingTaskModel = RecordingTaskModel.createModelWithCommand(RecordingCommand.MODIFY_MANUAL_RECORDING,
                            me.mMdo,
                            canRecord,
							recordingSettingsModel,
							supportsUploadingToCloud, me.mIsPpvRecording,
							SubscribeActionImpl.TAG, channel);
					// No queries are needed here, so preparation is reported done synchronously.
					me.onPrepQueriesDone(true);
				}
				break;
			case MODIFY_RECORDING:
				{
					// The command depends on the item type. An existing Recording or Subscription
					// is modified with MODIFY_SINGLE_EXPLICIT, while an Offer or a WatchLiveShow
					// is treated as a new single recording with options. Channel is non-null only
					// for WatchLiveShow, so passing null in the first two branches loses nothing.
					if ((me.mMdo instanceof Recording) || (me.mMdo instanceof Subscription))
					{
						me.mTaskModel = me.mRecordingTaskModel = RecordingTaskModel.createModelWithCommand(RecordingCommand.MODIFY_SINGLE_EXPLICIT,
                                me.mMdo,
                                canRecord,
								recordingSettingsModel,
								supportsUploadingToCloud, me.mIsPpvRecording,
								SubscribeActionImpl.TAG, null);
						me.mRecordingTaskModel.startQueriesForModify(new Closure(me, "onPrepQueriesDone"));
					}
					else if (me.mMdo instanceof Offer)
					{
						me.mTaskModel = me.mRecordingTaskModel = RecordingTaskModel.createModelWithCommand(RecordingCommand.NEW_SINGLE_EXPLICIT_OPTIONS,
                                me.mMdo,
                                canRecord,
								recordingSettingsModel,
								supportsUploadingToCloud, me.mIsPpvRecording,
								SubscribeActionImpl.TAG, null);
						me.mRecordingTaskModel.startQueriesForModify(new Closure(me, "onPrepQueriesDone"));
					}
					else if (me.mMdo instanceof WatchLiveShow)
					{
						me.mTaskModel = me.mRecordingTaskModel = RecordingTaskModel.createModelWithCommand(RecordingCommand.NEW_SINGLE_EXPLICIT_OPTIONS,
                                me.mMdo,
                                canRecord,
								recordingSettingsModel,
								supportsUploadingToCloud, me.mIsPpvRecording,
								SubscribeActionImpl.TAG, channel);
						me.mRecordingTaskModel.startQueriesForModify(new Closure(me, "onPrepQueriesDone"));
					}
					else
					{
						// Any other item type gets no task model, so mTaskModel keeps its earlier
						// value. The failure is reported to the post-execute action, progress is
						// hidden, and a FAILED_TO_COMPLETE_SCHEDULING error goes to the listener.
						me.mPostExecuteAction.actionFailed(me.getActionType());
						me.mScheduleFlowListener.onHideProgress();
						me.mScheduleFlowListener.onError(new ModelErrorImpl(ModelErrorCode.FAILED_TO_COMPLETE_SCHEDULING, "Scheduling failed for options -- wrong data type", "Scheduling failed for options -- wrong data type"), me.getActionType());
					}
					break;
				}
			case GET_ONEPASS:
				{
					// Recordings switch to the recording-based commands. A Mix, Collection or
					// Content keeps the offer-based command but first has mMdo replaced by an
					// Offer.
					RecordingCommand command = showRecordingOptions ? RecordingCommand.NEW_SEASON_PASS_OPTIONS : RecordingCommand.NEW_SEASON_PASS_FROM_OFFER;
					if (me.mMdo instanceof Recording) {
						command = showRecordingOptions ? RecordingCommand.NEW_SEASON_PASS_OPTIONS_FROM_RECORDING : RecordingCommand.NEW_SEASON_PASS_FROM_RECORDING;
					}
					// Turn selected item Mix into Offer
					else if (me.mMdo instanceof Mix) {
						Mix selectedMix = (Mix) me.mMdo;
						// Reads field 457 without an audit; only a Mix whose value there is
						// MindObjectType.OFFER is converted, and any other Mix is passed on as it
						// is.
						Object dataType = selectedMix.mFields.get(457);
						MindObjectType mixDataType = dataType == null ? null : (MindObjectType) dataType;
						if (mixDataType == MindObjectType.OFFER) {
							// Marks field 353 as called before the null check and the audited
							// read.
							selectedMix.mHasCalled.set(353, Boolean.valueOf(true));
							if (selectedMix.mFields.get(353) == null) {
								Asserts.INTERNAL_fail(false, false, "false", "Mix does not contain Offer",
										new DynamicObject(new String[]{"className", "fileName", "methodName"},
										new Object[]{"com.torvatro.uimodels.model.contentmodel.SubscribeActionImpl",
										"SubscribeActionImpl.hx", "executeAction"}, new String[]{"lineNumber"},
										new double[]{446.0}));
								// If the assertion returns, the method ends here without building
								// a task model.
								return null;
							}
							selectedMix.mDescriptor.auditGetValue(353, selectedMix.mHasCalled.exists(353), selectedMix.mFields.exists(353));
							Offer offer = (Offer) selectedMix.mFields.get(353);
							// From here on, the action itself sees the embedded Offer instead of
							// the Mix.
							me.mMdo = offer;
						}
					} 
					else if ( (me.mMdo instanceof Collection) || (me.mMdo instanceof Content) ) {
						// Convert the Collection/Content into an Offer
						ICollectionFields collection = (ICollectionFields) me.mMdo;
						if (!collection.hasCollectionId()) {
							Asserts.INTERNAL_fail(false, false, "collection.hasCollectionId()",
									"SubscribeActionImpl collection must have collectionId!",
									new DynamicObject(new String[]{"className", "fileName", "methodName"},
									new Object[]{"com.torvatro.uimodels.model.contentmodel.SubscribeActionImpl",
									"SubscribeActionImpl.hx", "executeAction"}, new String[]{"lineNumber"},
									new double[]{455.0}));
						}
						// Builds an Offer from the collection: its id, its title (defaulting to
						// ""), its categories and its team sports info are copied; field 116 is
						// explicitly set to null; and each value is written as an auditSetValue
						// and mFields.set pair.
						Offer syntheticOffer = Offer.create();
						Id collectionId = collection.get_collectionId();
						syntheticOffer.mDescriptor.auditSetValue(219, collectionId);
						syntheticOffer.mFields.set(219, collectionId);
						String title = collection.getTitleOrDefault("");
						syntheticOffer.mDescriptor.auditSetValue(143, title);
						syntheticOffer.mFields.set(143, title);
						Array<Category> categories = collection.get_category();
						syntheticOffer.mDescriptor.auditSetValue(238, categories);
						syntheticOffer.mFields.set(238, categories);
						TeamSportsEventInfo tsei = SportsMdoUtil.getTeamSportsEventInfo(collection);
						syntheticOffer.mDescriptor.auditSetValue(312, tsei);
						syntheticOffer.mFields.set(312, tsei);
						syntheticOffer.mDescriptor.auditSetValue(116, null);
						syntheticOffer.mFields.set(116, null);
						// For example, mHasLiveContent true gives Live.LIVE, and false gives
						// Live.TAPE.
						Live live = me.mHasLiveContent ? Live.LIVE : Live.TAPE;
						syntheticOffer.mDescriptor.auditSetValue(528, live);
						syntheticOffer.mFields.set(528, live);
						// The sport event type is copied only when the collection has one, so
						// otherwise the offer has no entry for field 261.
						if (collection.hasSportEventType()) {
							SportEventType setType = collection.get_sportEventType();
							syntheticOffer.mDescriptor.auditSetValue(261, setType);
							syntheticOffer.mFields.set(261, setType);
						}
						me.mMdo = syntheticOffer;
					}
					// A new pass gets null for the sport event type argument, and the outside-PGD
					// flag is read from runtime values each time.
					me.mTaskModel = me.mSeasonPassTaskModel = SeasonPassTaskModel.createModelWithCommand(command,
							me.mMdo,
                            recordingSettingsModel,
                            null,
							RuntimeValues.getBool(RuntimeValueEnum.SEASON_PASS_OUTSIDE_PGD_ENABLED, null, null),
							supportsUploadingToCloud,
							canRecord, null,
							SubscribeActionImpl.TAG, channel);
					me.mSeasonPassTaskModel.setLiveLogEventQueryId(me.mQueryId);
					// As with single recordings, options mean preparation queries, and no options
					// mean going straight to the overlay check with the chosen command.
					if (showRecordingOptions)
					{
						me.mSeasonPassTaskModel.startQueriesForSeasonPass(new Closure(me, "onPrepQueriesDone"));
					}
					else
					{
						me.maybeDisplayExtendLiveRecordingOverlay(command, recordingSettingsModel);
					}
					break;
				}
			case MODIFY_ONEPASS:
				{
					// Unlike GET_ONEPASS, modifying a pass always runs the queries, whatever
					// showRecordingOptions is. It also passes true where canRecord would go,
					// together with the action's stored mSportEventType.
					me.mTaskModel = me.mSeasonPassTaskModel = SeasonPassTaskModel.createModelWithCommand(RecordingCommand.MODIFY_SUBSCRIPTION, 
							me.mMdo,
                            recordingSettingsModel,
                            null,
							RuntimeValues.getBool(RuntimeValueEnum.SEASON_PASS_OUTSIDE_PGD_ENABLED, null, null),
							supportsUploadingToCloud, 
							true,
							me.mSportEventType,
							SubscribeActionImpl.TAG, channel);
					me.mSeasonPassTaskModel.setLiveLogEventQueryId(me.mQueryId);
					me.mSeasonPassTaskModel.startQueriesForSeasonPass(new Closure(me, "onPrepQueriesDone"));
					break;
				}
			case CREATE_WISHLIST:
				{
					me.mTaskModel = me.mWishListRecordTaskModel = new WishListRecordTaskModel(RecordingCommand.NEW_WISHLIST, recordingSettingsModel);
					// The first matching type decides the initialisation: wishlist fields, then
					// Person, then collection or live show. Any other item leaves the wishlist
					// model uninitialised.
					if (me.mMdo instanceof IWishlistFields)
					{
						me.mWishListRecordTaskModel.initWithWishlist((IWishlistFields) me.mMdo);
					}
					else if (me.mMdo instanceof Person)
					{
						me.mWishListRecordTaskModel.initWithPerson((Person) me.mMdo);
					}
					else if ((me.mMdo instanceof ICollectionFields) || (me.mMdo instanceof WatchLiveShow))
					{
						// If mMdo is both a collection and a WatchLiveShow, the WatchLiveShow
						// branch below is taken.
						ICollectionFields collection = (me.mMdo instanceof ICollectionFields) ? (ICollectionFields) me.mMdo : null;
						WatchLiveShow watchLiveShow = (me.mMdo instanceof WatchLiveShow) ? (WatchLiveShow) me.mMdo : null;
						CollectionType type;
						String title;
						Array<Category> category;
						if (watchLiveShow != null)
						{
							watchLiveShow.mDescriptor.auditGetValue(220, watchLiveShow.mHasCalled.exists(220), watchLiveShow.mFields.exists(220));
							type = (CollectionType) watchLiveShow.mFields.get(220);
							watchLiveShow.mDescriptor.auditGetValue(238, watchLiveShow.mHasCalled.exists(238), watchLiveShow.mFields.exists(238));
							category = (Array<Category>) watchLiveShow.mFields.get(238);
							Object titleValue = watchLiveShow.mFields.get(143);
							// A missing title becomes "", and any other value is converted with
							// the Haxe runtime's toString.
							title = titleValue == null ? "" : haxe.lang.Runtime.toString(titleValue);
						}
						else
						{
							type = collection.getCollectionTypeOrDefault(null);
							category = collection.get_category();
							title = collection.getTitleOrDefault("");
						}
						Id oldMainCategoryId = null;
						Id newMainCategoryId = null;
						// Only movies with at least one category get a main category. For example,
						// categories [A, B, C] give old = A's field 265 and new = C's; [A] alone
						// gives new = A's and old = null; a non-movie gives null for both.
						if ((type == CollectionType.MOVIE) && category != null && (category.length > 0)) {
							if (category.length > 1) {
								// If there is more than 1 category, the first one is taken as the genre and
								// the last one as main category.
								Category firstCategory = category.__get(0);
								firstCategory.mDescriptor.auditGetValue(265, firstCategory.mHasCalled.exists(265), firstCategory.mFields.exists(265));
								oldMainCategoryId = (Id) firstCategory.mFields.get(265);
								Category lastCategory = category.__get(category.length - 1);
								lastCategory.mDescriptor.auditGetValue(265, lastCategory.mHasCalled.exists(265), lastCategory.mFields.exists(265));
								newMainCategoryId = (Id) lastCategory.mFields.get(265);
							} else {
								// Only one category found, used as the main category.
								Category onlyCategory = category.__get(0);
								onlyCategory.mDescriptor.auditGetValue(265, onlyCategory.mHasCalled.exists(265), onlyCategory.mFields.exists(265));
								newMainCategoryId = (Id) onlyCategory.mFields.get(265);
							}
						}

						me.mWishListRecordTaskModel.initWithTitleAndMainCategory(title, newMainCategoryId, oldMainCategoryId);
					}
					// With options, scheduling waits for the option model. Without them,
					// auto-record is enabled and the wishlist is created or subscribed at once,
					// reporting to onSubscribeDone.
					if (showRecordingOptions)
					{
						me.createOptionModel(true);
					}
					else
					{
						me.mWishListRecordTaskModel.set_autoRecord(true);
						me.mWishListRecordTaskModel.createOrSubscribeToWishlist(new Closure(me, "onSubscribeDone"));
					}
					break;
				}
			case REPEAT_THIS_MANUAL_RECORDING:
				// The cast throws ClassCastException if mMdo is not a Recording. The prompt model
				// is kept on the action and calls onExecuteRepeatManualRecordingAction when it
				// completes.
				me.mPromptModel = new RepeatManualRecordingPromptModelImpl((Recording) me.mMdo, new Closure(me, "onExecuteRepeatManualRecordingAction"));
				me.mScheduleFlowListener.onRepeatThisManualRecordingPrompt(me.mPromptModel);
				break;
			default:
				// An unlisted action type only raises an assertion that names the type; no task
				// model is built.
				Asserts.INTERNAL_fail(false, false, "false",
						"SubscribeActionImpl unsupported action " + Std.string(me.getActionType()),
						new DynamicObject(new String[]{"className", "fileName", "methodName"},
						new Object[]{"com.torvatro.uimodels.model.contentmodel.SubscribeActionImpl",
						"SubscribeActionImpl.hx", "executeAction"}, new String[]{"lineNumber"}, new double[]{591.0}));
		}

        return null;
	}
	
	
	/**
	 * The action whose fields this function reads and replaces; it is set once in the constructor.
	 */
	public SubscribeActionImpl subscribeAction;
}
