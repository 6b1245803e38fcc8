/*
 * Builds the detail view model for a recording subscription whose source is a season pass, a mix,
 * a manual repeating-time recording or a wishlist. Loading runs through the sequencer returned by
 * createContentSequencer. When its response arrives, processResponse copies the collection fields,
 * mix and team out of that sequencer, then fills offers, title, channel, HD and adult flags, the
 * current recording option selections and the action list, in that order. Plain getters then serve
 * the captured option selections and counts, and the image methods choose between collection
 * fields, mix and team. The trailing reflection methods expose the same fields and methods by name
 * to the haxe runtime.
 */
package com.torvatro.uimodels.model.contentmodel;

import com.torvatro.core.dependencyvalues.RuntimeValues;
import com.torvatro.core.ds.DateUtilities;
import com.torvatro.core.ds.Duration;
import com.torvatro.core.ds.Time;
import com.torvatro.core.trio.Channel;
import com.torvatro.core.trio.CollectionType;
import com.torvatro.core.trio.EpisodeGuide1Info;
import com.torvatro.core.trio.ICollectionFields;
import com.torvatro.core.trio.ITrioObject;
import com.torvatro.core.trio.Id;
import com.torvatro.core.trio.IdSetSource;
import com.torvatro.core.trio.Mix;
import com.torvatro.core.trio.MixSource;
import com.torvatro.core.trio.RepeatingTimeChannelSource;
import com.torvatro.core.trio.SeasonPassSource;
import com.torvatro.core.trio.Subscription;
import com.torvatro.core.trio.TeamDetail;
import com.torvatro.core.trio.WishListSource;
import com.torvatro.core.trio.WishlistNoteContainer;
import com.torvatro.core.util.Asserts;
import com.torvatro.shared.image.ContentImageFactory;
import com.torvatro.shared.image.ContentImageModel;
import com.torvatro.shared.record.CollectionTaskModel;
import com.torvatro.shared.record.RecordingCommand;
import com.torvatro.shared.record.RecordingTaskModel;
import com.torvatro.shared.record.SeasonPassTaskModel;
import com.torvatro.shared.record.WishListRecordTaskModel;
import com.torvatro.shared.util.ImageUrlType;
import com.torvatro.shared.util.MdoUtil;
import com.torvatro.shared.util.ProgramType;
import com.torvatro.shared.util.RuntimeValueEnum;
import com.torvatro.uimodels.model.IModelChangeListener;
import com.torvatro.uimodels.model.explore.ExploreModel;
import com.torvatro.uimodels.model.explore.ExploreModelImpl;
import com.torvatro.uimodels.model.option.OptionItemModel;
import com.torvatro.uimodels.model.option.OptionListModel;
import com.torvatro.uimodels.model.option.OptionListType;
import com.torvatro.uimodels.model.option.RecordingOptionController;
import com.torvatro.uimodels.model.payperview.PpvType;
import com.torvatro.uimodels.model.scheduling.IScheduleFlowListener;
import com.torvatro.uimodels.utils.ImageUtils;

import haxe.lang.Closure;
import haxe.lang.DynamicObject;
import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.lang.StringExt;
import haxe.root.Array;
import haxe.root.Date;
import haxe.root.Std;

import java.util.GregorianCalendar;

public class SubscriptionContentViewModelImpl extends AbstractContentViewModelImpl implements SubscriptionContentViewModel {
    /**
     * A title exactly equal to this sends a manual recording down the same branch as a missing
     * title: processDetailSubscription rebuilds start time and duration from the repeating source
     * instead of showing the title.
     */
    public static String MANUAL_PREFIX_WITHOUT_PGD = "Manual";
    /**
     * Prefix removed from a manual recording's title before display. Its length, 8, is the
     * substring start, so "Manual: News" is shown as "News".
     */
    public static String MANUAL_PREFIX_WITH_PGD = "Manual: ";
    /**
     * Passed as the tag argument to the season pass and manual recording task models that
     * processDetailSubscription builds.
     */
    public static String TAG = "SubscriptionContentViewModel";
    /**
     * The current selection of each recording option list, captured by processDetailSubscription
     * through getCurrentFilterSelection. Each field stays null when the chosen controller has no
     * list of that type or the list is empty.
     */
    public OptionItemModel mCostOption;
    public OptionItemModel mGetInHdOnePassOption;
    public OptionItemModel mGetInHdWishlistOption;
    public OptionItemModel mIncludeOption;
    public OptionItemModel mKeepAtMostOption;
    public OptionItemModel mKeepUntilOption;
    /**
     * Copied from the sequencer's detail results in processResponse. getSubscriptionContentType,
     * the image methods and computeProgramType branch on which of these, together with
     * mCollectionFields, is non-null.
     */
    public Mix mMix;
    public OptionItemModel mStartFromSeasonOption;
    public OptionItemModel mStartFromYearOption;
    /**
     * Set by createContentSequencer, which also returns the same object to the base class. It
     * keeps the subscription-specific type so offers, counts and the detail subscription can be
     * read without casts. It is null before that call, which the count and image methods check
     * for.
     */
    public SubscriptionContentSequencerInternal mSubContentSequencer;
    public TeamDetail mTeam;

    /**
     * Makes the empty-object super call, then runs the static initialiser below, so direct
     * construction and __hx_create share one path.
     */
    public SubscriptionContentViewModelImpl(Subscription seed, IModelChangeListener modelListener) {
        super(EmptyObject.EMPTY);
        __hx_ctor_com_torvatro_uimodels_model_contentmodel_SubscriptionContentViewModelImpl(this, seed, modelListener);
    }

    /**
     * On a null seed this asserts and returns before the base initialiser runs, so the base class
     * never receives a null seed. Otherwise it passes the seed and listener to the base
     * initialiser, with null as the last argument.
     */
    public static void __hx_ctor_com_torvatro_uimodels_model_contentmodel_SubscriptionContentViewModelImpl(SubscriptionContentViewModelImpl impl,
            Subscription seed, IModelChangeListener modelListener) {
        if (seed == null) {
            Asserts.INTERNAL_fail(false, false, "false",
                    "SubscriptionContentViewModelImpl cannot be constructed with a null seed!",
                    new DynamicObject(new String[]{"className", "fileName", "methodName"},
                    new Object[]{"com.torvatro.uimodels.model.contentmodel.SubscriptionContentViewModelImpl",
                    "SubscriptionContentViewModelImpl.hx", "new"}, new String[]{"lineNumber"}, new double[]{73.0}));
            return;
        }
        AbstractContentViewModelImpl.__hx_ctor_com_torvatro_uimodels_model_contentmodel_AbstractContentViewModelImpl(impl,
                seed, modelListener, null);
    }

    /**
     * The base class calls this with the seed. The cast assumes the seed is a Subscription, which
     * the constructor's parameter type gives for normal construction.
     */
    @Override
    public ICommonContentSequencer createContentSequencer (ITrioObject seed) {
        mSubContentSequencer = new SubscriptionContentSequencer((Subscription) seed);
        return mSubContentSequencer;
    }

    /**
     * Handles the sequencer's response, and the order matters. mTeam must be set before
     * processOfferResponses derives the sport event type from it. mCollectionFields must be set
     * before processDetailSubscription reads the sport event type for the season pass model.
     * addActionItems runs last because it needs the mSubscription and mSportEventType set by the
     * earlier steps.
     */
    @Override
    public void processResponse () {
        SubscriptionContentSequencerInternal sequencer = (SubscriptionContentSequencerInternal) mContentSequencer;

        // The detail collection fields, mix and team each come from the sequencer and any of them
        // may be null; later steps branch on which are present.
        mCollectionFields = sequencer.get_detailCollectionFields();
        mMix = sequencer.get_detailMix();
        mTeam = sequencer.get_detailTeam();
        // The argument is the field that was just assigned, and the override below reads that
        // field, so the two agree here.
        updateModelWithCollectionFields(mCollectionFields);

        processOfferResponses();
        // Season number info is used only by the season pass branch of processDetailSubscription.
        processDetailSubscription(sequencer.get_detailSubscription(), sequencer.get_seasonNumberInfo());

        addActionItems(mCollectionFields);
    }

    /**
     * Uses the stored mCollectionFields, not the argument. The base update is skipped entirely
     * while the field is null, as when the sequencer returned no collection fields.
     */
    @Override
    public void updateModelWithCollectionFields (ICollectionFields fields) {
        if (mCollectionFields != null) {
            super.updateModelWithCollectionFields(mCollectionFields);
        }
    }

    /**
     * Each cancel action ends this subscription. The listener, if any, is told the model changed,
     * and then the model reports itself deleted. Every other action type goes to the base class.
     */
    @Override
    public void actionPassed (ActionType type) {
        switch (type) {
            case CANCEL_ONEPASS:
            case CANCEL_WISHLIST:
            case CANCEL_COLLECTION:
            case CANCEL_REPEAT_MANUAL:
                if (mModelChangeListener != null) {
                    mModelChangeListener.onModelChanged();
                }
                notifyModelDeleted();
                break;
            default:
                super.actionPassed(type);
                break;
        }
    }

    /**
     * With no collection fields but a team, the program type is computed as a sports series, using
     * the sport event type derived from the team. In all other cases the base computation applies.
     */
    @Override
    public ProgramType computeProgramType () {
        if (mCollectionFields == null && mTeam != null) {
            return MdoUtil.computeProgramType(CollectionType.SERIES, mSportEventType, true);
        }
        return super.computeProgramType();
    }

    /**
     * Once the model is ready, a subscription with no collection fields and a repeating-time
     * source gets a fresh action list holding only the modify action, replacing the list
     * addActionItems built. A null listener, or a model that is not yet ready, leaves the list as
     * the base call left it.
     */
    @Override
    public void setScheduleListener (IScheduleFlowListener listener) {
        super.setScheduleListener(listener);
        if (mIsReady && listener != null && mCollectionFields == null) {
            // On these objects each field read is preceded by an auditGetValue call that passes
            // whether the field was requested and whether it exists; the rest of this file follows
            // the same pattern.
            mSubscription.mDescriptor.auditGetValue(271, mSubscription.mHasCalled.exists(271),
                    mSubscription.mFields.exists(271));
            // manual recordings without a collection only offer the modify action
            if (mSubscription.mFields.get(271) instanceof RepeatingTimeChannelSource) {
                mActionListModel = new ActionListModelImpl();
                addModifyAction(null, mSubscription);
            }
        }
    }

    /**
     * Fills title, HD and adult flags, channel, manual timing and category from the detailed
     * subscription. It then builds a recording option controller matching the source type and
     * reads each option's current selection from it. A missing or unsupported source asserts and
     * returns before any controller is built, which leaves every option field unchanged.
     */
    public void processDetailSubscription (Subscription detailSub, EpisodeGuide1Info seasonInfo) {
        mSubscription = detailSub;

        // mSubscription has already been overwritten, but a null detail subscription returns here,
        // so title, flags and option selections keep their earlier values.
        if (mSubscription == null) {
            return;
        }

        // On a device that cannot record, the subscription is converted to streaming only before
        // anything else is read from it.
        if (mDevice != null && !mDevice.canRecord()) {
            MdoUtil.convertRecordingsAndStreamingToStreamingOnlyOnePass(mSubscription);
        }

        // build title and category strings
        mSubscription.mHasCalled.set(271, Boolean.valueOf(true));
        // mHasCalled marks the source field as requested before its null check. The rest of the
        // method relies on a non-null source, so a missing source stops here.
        if (mSubscription.mFields.get(271) == null) {
            Asserts.INTERNAL_fail(false, false, "false", "Expected non-null idSetSource in subscription.",
                    new DynamicObject(new String[]{"className", "fileName", "methodName"},
                    new Object[]{"com.torvatro.uimodels.model.contentmodel.SubscriptionContentViewModelImpl",
                    "SubscriptionContentViewModelImpl.hx", "processDetailSubscription"}, new String[]{"lineNumber"},
                    new double[]{294.0}));
            return;
        }

        // adult if any of the adult flags is set
        Object adultContentOverride = mSubscription.mFields.get(289);
        Object adultFlag = mSubscription.mFields.get(695);
        // Once set, the adult flag stays true: the previous mIsAdult is ORed with both flags, and
        // each null flag counts as false. For example, a previous false, a null first flag and a
        // true second flag give true.
        mIsAdult = haxe.lang.Runtime.toBool(mIsAdult)
                || haxe.lang.Runtime.toBool(adultContentOverride == null ? Boolean.valueOf(false) : adultContentOverride)
                || haxe.lang.Runtime.toBool(adultFlag == null ? Boolean.valueOf(false) : adultFlag);

        mSubscription.mDescriptor.auditGetValue(271, mSubscription.mHasCalled.exists(271),
                mSubscription.mFields.exists(271));
        // From here the source is one of the four handled types. The same four types choose the
        // task model after this chain, so the controller is non-null whenever
        // getCurrentFilterSelection is called below.
        IdSetSource source = (IdSetSource) mSubscription.mFields.get(271);

        // These branches must stay in step with the controller branches below. Any other source
        // type asserts and returns.
        if (source instanceof SeasonPassSource) {
            // season pass title
            Object title = mSubscription.mFields.get(143);
            // A missing title is shown as an empty string rather than null.
            mTitleModel.setTitle(title != null ? haxe.lang.Runtime.toString(title) : "");

            Object highDefinition = mSubscription.mFields.get(507);
            // A missing HD flag counts as false.
            mIsHd = haxe.lang.Runtime.toBool(highDefinition == null ? Boolean.valueOf(false) : highDefinition);

            // channel data
            setChannelDataFromChannel((Channel) ((SeasonPassSource) source).mFields.get(116));
        } else if (source instanceof MixSource) {
            // A mix source sets only the title; the HD flag, channel data and category label keep
            // their previous values.
            Object title = mSubscription.mFields.get(143);
            mTitleModel.setTitle(title != null ? haxe.lang.Runtime.toString(title) : "");
        } else if (source instanceof RepeatingTimeChannelSource) {
            // manual recording
            mIsManualRecording = true;
            RepeatingTimeChannelSource repeatingSource = (RepeatingTimeChannelSource) source;

            Object highDefinition = mSubscription.mFields.get(507);
            mIsHd = haxe.lang.Runtime.toBool(highDefinition == null ? Boolean.valueOf(false) : highDefinition);

            mSubscription.mHasCalled.set(143, Boolean.valueOf(true));
            // hasTitle and prefixWithoutPgd choose the branch. With no title, or a title exactly
            // equal to "Manual", the timing is rebuilt and the title model is left untouched. Any
            // other title is shown after removing "Manual: ", so "Manual" takes the timing branch
            // while "Manual: Evening News" becomes "Evening News".
            boolean hasTitle = mSubscription.mFields.get(143) != null;
            boolean prefixWithoutPgd = false;
            if (hasTitle) {
                mSubscription.mDescriptor.auditGetValue(143, mSubscription.mHasCalled.exists(143),
                        mSubscription.mFields.exists(143));
                prefixWithoutPgd = haxe.lang.Runtime.valEq(haxe.lang.Runtime.toString(mSubscription.mFields.get(143)),
                        MANUAL_PREFIX_WITHOUT_PGD);
            }

            if (!hasTitle || prefixWithoutPgd) {
                // start time is today at the time of the repeating source
                Date todayTime = DateUtilities.getNowTime();
                // When the date has no local calendar, one is filled from the UTC calendar's
                // millis, so the year, month and day below are read in the default time zone.
                if (todayTime.calendar == null) {
                    todayTime.calendar = new GregorianCalendar();
                    todayTime.calendar.setTimeInMillis(todayTime.utcCalendar.getTimeInMillis());
                }
                int year = todayTime.calendar.get(GregorianCalendar.YEAR);
                // GregorianCalendar.MONTH is zero-based, with January as 0, and is passed to the
                // Date constructor as is.
                int month = todayTime.calendar.get(GregorianCalendar.MONTH);
                int day = todayTime.calendar.get(GregorianCalendar.DAY_OF_MONTH);
                repeatingSource.mDescriptor.auditGetValue(1921, repeatingSource.mHasCalled.exists(1921),
                        repeatingSource.mFields.exists(1921));
                // Only the time of day comes from the repeating source. Combined with today's
                // date, a source time of 20:30:00 gives a start of 20:30:00 today.
                Time time = (Time) repeatingSource.mFields.get(1921);
                mStartTime = new Date(year, month, day, Integer.valueOf(time.get_hours()),
                        Integer.valueOf(time.get_minutes()), Integer.valueOf(time.get_seconds()), null);
                // duration
                repeatingSource.mDescriptor.auditGetValue(25, repeatingSource.mHasCalled.exists(25),
                        repeatingSource.mFields.exists(25));
                // The source holds the duration in seconds, so a value of 3600 becomes a one-hour
                // Duration.
                mDuration = Duration.createFromSeconds(haxe.lang.Runtime.toInt(repeatingSource.mFields.get(25)));
            } else {
                // strip the manual prefix from the title
                mSubscription.mDescriptor.auditGetValue(143, mSubscription.mHasCalled.exists(143),
                        mSubscription.mFields.exists(143));
                String currentTitle = haxe.lang.Runtime.toString(mSubscription.mFields.get(143));
                // Only the "Manual: " form is stripped. The stripped value is written back into
                // the subscription, so later readers of its title also see it without the prefix.
                if (currentTitle.startsWith(MANUAL_PREFIX_WITH_PGD)) {
                    String strippedTitle = StringExt.substring(currentTitle, MANUAL_PREFIX_WITH_PGD.length(), null);
                    mSubscription.mDescriptor.auditSetValue(143, strippedTitle);
                    mSubscription.mFields.set(143, strippedTitle);
                }
                mSubscription.mDescriptor.auditGetValue(143, mSubscription.mHasCalled.exists(143),
                        mSubscription.mFields.exists(143));
                // Read again after the possible write, so the title model gets the stripped text.
                String title = haxe.lang.Runtime.toString(mSubscription.mFields.get(143));
                mTitleModel.setTitle(title);
            }

            // Channel data
            repeatingSource.mDescriptor.auditGetValue(116, repeatingSource.mHasCalled.exists(116),
                    repeatingSource.mFields.exists(116));
            // Channel data is set from the repeating source on both manual branches.
            setChannelDataFromChannel((Channel) repeatingSource.mFields.get(116));
        } else if (source instanceof WishListSource) {
            // WL recording
            WishListSource wishlistSource = (WishListSource) source;

            // The title prefers the wishlist source's own title and falls back to the
            // subscription's. It stays empty when both are missing.
            String title = "";
            wishlistSource.mHasCalled.set(143, Boolean.valueOf(true));
            if (wishlistSource.mFields.get(143) != null) {
                wishlistSource.mDescriptor.auditGetValue(143, wishlistSource.mHasCalled.exists(143),
                        wishlistSource.mFields.exists(143));
                title = haxe.lang.Runtime.toString(wishlistSource.mFields.get(143));
            } else {
                mSubscription.mHasCalled.set(143, Boolean.valueOf(true));
                if (mSubscription.mFields.get(143) != null) {
                    mSubscription.mDescriptor.auditGetValue(143, mSubscription.mHasCalled.exists(143),
                            mSubscription.mFields.exists(143));
                    title = haxe.lang.Runtime.toString(mSubscription.mFields.get(143));
                }
            }
            mTitleModel.setTitle(title);

            wishlistSource.mHasCalled.set(759, Boolean.valueOf(true));
            // The category label is built only when the note container is present; otherwise
            // mCategoryLabel keeps its earlier value.
            if (wishlistSource.mFields.get(759) != null) {
                wishlistSource.mDescriptor.auditGetValue(759, wishlistSource.mHasCalled.exists(759),
                        wishlistSource.mFields.exists(759));
                WishlistNoteContainer container = (WishlistNoteContainer) wishlistSource.mFields.get(759);
                container.mDescriptor.auditGetValue(2421, container.mHasCalled.exists(2421),
                        container.mFields.exists(2421));
                // The category string is built from the array held in the note container.
                mCategoryLabel = MdoUtil.createWishListCategoryString((Array) container.mFields.get(2421));
            }
        } else {
            Asserts.INTERNAL_fail(false, false, "false",
                    "SubscriptionContentViewModelImpl does not support subscriptions with idSetSource of "
                    + Std.string(source),
                    new DynamicObject(new String[]{"className", "fileName", "methodName"},
                    new Object[]{"com.torvatro.uimodels.model.contentmodel.SubscriptionContentViewModelImpl",
                    "SubscriptionContentViewModelImpl.hx", "processDetailSubscription"},
                    new String[]{"lineNumber"}, new double[]{372.0}));
            // Returning here means no controller is built and the option fields keep their
            // previous values.
            return;
        }

        // True only when a device is known and supports both cloud and local recordings. The value
        // goes to the season pass and manual task models.
        boolean supportsCloudAndLocal = mDevice != null && mDevice.supportsCloudRecordings()
                && mDevice.supportsLocalRecordings();

        RecordingOptionController recordingController = null;
        if (source instanceof SeasonPassSource) {
            // A runtime switch, read on each call, that is passed to the season pass model as its
            // outside-PGD flag.
            boolean showOutsidePaidProgramming = RuntimeValues.getBool(RuntimeValueEnum.SEASON_PASS_OUTSIDE_PGD_ENABLED, null, null);
            // The sport event type comes from the collection fields when they exist and is null
            // otherwise. mDevice must be non-null here and in the other three branches, since its
            // recording settings model is read without a check.
            SeasonPassTaskModel seasonPassModel = SeasonPassTaskModel.createModelWithCommand(RecordingCommand.MODIFY_SUBSCRIPTION, mSubscription, mDevice.getRecordingSettingsModel(), null, showOutsidePaidProgramming, supportsCloudAndLocal, true, mCollectionFields == null ? null : mCollectionFields.getSportEventTypeOrDefault(null), TAG, null);

            // Season number info is attached after creation, and only when the sequencer supplied
            // it.
            if (seasonInfo != null) {
                seasonPassModel.setSeasonNumberInfo(seasonInfo);
            }
            // Each branch creates its function object lazily the first time and then reuses it
            // through the static __hx_current field for every later controller.
            if (SubscriptionContentViewModelImpl_processDetailSubscription_397__Fun.__hx_current == null) {
                SubscriptionContentViewModelImpl_processDetailSubscription_397__Fun.__hx_current = new SubscriptionContentViewModelImpl_processDetailSubscription_397__Fun();
            }
            recordingController = RecordingOptionController.initWithObject(seasonPassModel,
                    SubscriptionContentViewModelImpl_processDetailSubscription_397__Fun.__hx_current);
        } else if (source instanceof WishListSource) {
            // The wishlist model is created for modifying wishlist options and then filled from
            // the subscription.
            WishListRecordTaskModel wlModel = new WishListRecordTaskModel(RecordingCommand.MODIFY_WISHLIST_OPTIONS, mDevice.getRecordingSettingsModel());
            wlModel.initWithSubscription(mSubscription, null);
            if (SubscriptionContentViewModelImpl_processDetailSubscription_407__Fun.__hx_current == null) {
                SubscriptionContentViewModelImpl_processDetailSubscription_407__Fun.__hx_current = new SubscriptionContentViewModelImpl_processDetailSubscription_407__Fun();
            }
            recordingController = RecordingOptionController.initWithObject(wlModel,
                    SubscriptionContentViewModelImpl_processDetailSubscription_407__Fun.__hx_current);
        } else if (source instanceof RepeatingTimeChannelSource) {
            // manual recordings
            HxObject manualModel = RecordingTaskModel.createModelWithCommand(RecordingCommand.MODIFY_MANUAL_RECORDING, mSubscription, true, mDevice.getRecordingSettingsModel(), supportsCloudAndLocal, this.isPpvSupported(PpvType.IMPULSE), TAG, null);
            if (SubscriptionContentViewModelImpl_processDetailSubscription_420__Fun.__hx_current == null) {
                SubscriptionContentViewModelImpl_processDetailSubscription_420__Fun.__hx_current = new SubscriptionContentViewModelImpl_processDetailSubscription_420__Fun();
            }
            recordingController = RecordingOptionController.initWithObject(manualModel,
                    SubscriptionContentViewModelImpl_processDetailSubscription_420__Fun.__hx_current);
        } else if (source instanceof MixSource) {
            // A mix source is edited through a collection task model built for collection options.
            CollectionTaskModel collectionModel = new CollectionTaskModel(RecordingCommand.MODIFY_COLLECTION_OPTIONS, mSubscription, mDevice.getRecordingSettingsModel());
            if (SubscriptionContentViewModelImpl_processDetailSubscription_427__Fun.__hx_current == null) {
                SubscriptionContentViewModelImpl_processDetailSubscription_427__Fun.__hx_current = new SubscriptionContentViewModelImpl_processDetailSubscription_427__Fun();
            }
            recordingController = RecordingOptionController.initWithObject(collectionModel,
                    SubscriptionContentViewModelImpl_processDetailSubscription_427__Fun.__hx_current);
        }

        // Each option list is looked up by type on the controller's option model. Types the chosen
        // task model does not provide leave the matching field null.
        mStartFromYearOption = getCurrentFilterSelection(recordingController, OptionListType.START_FROM_YEAR);
        mStartFromSeasonOption = getCurrentFilterSelection(recordingController, OptionListType.START_FROM_SEASON);
        mGetInHdOnePassOption = getCurrentFilterSelection(recordingController, OptionListType.GET_IN_HD_ONEPASS);
        mGetInHdWishlistOption = getCurrentFilterSelection(recordingController, OptionListType.GET_IN_HD_WISHLIST);
        mIncludeOption = getCurrentFilterSelection(recordingController, OptionListType.INCLUDE);
        mCostOption = getCurrentFilterSelection(recordingController, OptionListType.COST);
        mKeepUntilOption = getCurrentFilterSelection(recordingController, OptionListType.KEEP_UNTIL);
        mKeepAtMostOption = getCurrentFilterSelection(recordingController, OptionListType.KEEP_AT_MOST);
    }

    /**
     * Returns the option at the list's current index. It returns null when the type is null, the
     * list is absent or the list is empty. The controller must be non-null, which
     * processDetailSubscription ensures by calling this only after one of its four branches has
     * assigned it.
     */
    public OptionItemModel getCurrentFilterSelection (RecordingOptionController controller, OptionListType type) {
        if (type != null) {
            OptionListModel optionList = controller.getOptionModel().getOptionListByTypeOrNull(type, null);
            // The count check keeps getOption from being asked for an index in an empty list.
            if (optionList != null && optionList.getCount() > 0) {
                return optionList.getOption(optionList.getCurrentIndex());
            }
        }
        return null;
    }

    /**
     * there are some items in this model that we only want to show if we have a collection
     * @param fields The collection fields
     */
    @Override
    public void addActionItems (ICollectionFields fields) {
        // The modify action comes first; each entry after it depends on the collection fields or
        // on runtime state.
        addModifyAction(null, mSubscription);

        // The recordings and all-episodes entries are added together, and only when the fields
        // have an episode guide.
        if (MdoUtil.hasEpisodeGuide(fields)) {
            mActionListModel.addAction(ActionType.RECORDINGS, new ActionImpl(ActionType.RECORDINGS, true, null, null));
            mActionListModel.addAction(ActionType.ALL_EPISODES, new ActionImpl(ActionType.ALL_EPISODES, true, null, null));
        }

        if (MdoUtil.containsCast(fields)) {
            mActionListModel.addAction(ActionType.CAST, new ActionImpl(ActionType.CAST, true, null, null));
        }

        if (MdoUtil.containsCrew(fields)) {
            mActionListModel.addAction(ActionType.CREW, new ActionImpl(ActionType.CREW, true, null, null));
        }

        // The recommendation entry needs three things: the runtime switch on, no sport event type,
        // and collection fields present.
        if (RuntimeValues.getBool(RuntimeValueEnum.IF_YOU_LIKE_THIS_ENABLED, null, null) && mSportEventType == null && mCollectionFields != null) {
            mActionListModel.addAction(ActionType.IF_YOU_LIKE_THIS, new ActionImpl(ActionType.IF_YOU_LIKE_THIS, true, null, null));
        }

        addUnHideAdultContentAction();
    }

    /**
     * Runs inside processResponse after mCollectionFields and mTeam are set. The sequencer must
     * exist by now, because its upcoming offers are read without a check. The sport event type is
     * derived only when a team was returned.
     */
    @Override
    public void processOfferResponses () {
        // set broadband offers
        mAvailableBroadbandOffers = MdoUtil.getBroadbandOfferList((ITrioObject) mCollectionFields);

        processUpcomingOffers(mSubContentSequencer.get_upcomingOffers());

        // get sportEventType
        if (mTeam != null) { calculateSportEventType(mTeam); }
    }

    //
    // GET/SET
    //

    @Override
    public ContentViewModelType getContentViewModelType () {
        // Every subscription reports the season pass view type, whatever its source.
        return ContentViewModelType.SEASON_PASS;
    }

    @Override
    public SubscriptionContentViewModel getSubscriptionContentViewModel () { return this; }

    /**
     * Checks team, then mix, then collection fields, so a subscription with both a team and
     * collection fields reports TEAM. The result is null when none of the three was returned.
     */
    @Override
    public SubscriptionContentType getSubscriptionContentType () {
    	if (mTeam != null) {
    		return SubscriptionContentType.TEAM;
    	}
    	else if (mMix != null) {
    		return SubscriptionContentType.MIX;
    	}
    	else if (mCollectionFields != null) {
    		return SubscriptionContentType.COLLECTION;
    	}

	return null;
    }

    @Override
    public boolean hasImage () {
        // Reads the detail subscription from the sequencer rather than from mSubscription, so it
        // can answer before processDetailSubscription runs. With no sequencer or no detail
        // subscription, it reports that an image exists.
        Subscription detailSubscription = mSubContentSequencer != null ? mSubContentSequencer.get_detailSubscription() : null;
        if (detailSubscription == null) {
            return true;
        }
        detailSubscription.mDescriptor.auditGetValue(271, detailSubscription.mHasCalled.exists(271),
                detailSubscription.mFields.exists(271));
        // wishlists have no image
        return !(detailSubscription.mFields.get(271) instanceof WishListSource);
    }

    /**
     * Collection fields are used only when they are also a trio object; otherwise the mix is used.
     * When neither is available, no URL is built and null is returned.
     */
    @Override
    public String getImageUrl (int width, int height, ImageUrlType urlType) {
        ITrioObject trioObject;
        if (mCollectionFields != null && mCollectionFields instanceof ITrioObject) {
            trioObject = (ITrioObject) mCollectionFields;
        } else {
            trioObject = mMix;
        }
        if (trioObject != null) {
            // mDevice must be non-null here, since its image base URL is read without a check.
            String baseUrl = mDevice.getImageBaseUrl();
            return ImageUtils.buildImageUrl(baseUrl, trioObject, width, height, null, null);
        } else {
            return null;
        }
    }

    /**
     * Chooses the trio object the same way getImageUrl does. Only the first fallback URL built for
     * it is returned, or null when the list is null or empty.
     */
    @Override
    public String getFallbackImageUrl (int width, int height) {
        ITrioObject trioObject;
        if (mCollectionFields != null && mCollectionFields instanceof ITrioObject) {
            trioObject = (ITrioObject) mCollectionFields;
        } else {
            trioObject = mMix;
        }

        String baseUrl = mDevice.getImageBaseUrl();
        Array previousFallbackUrls = ImageUtils.buildFallbackImageUrls(baseUrl, trioObject, width, height);
        return (previousFallbackUrls != null && previousFallbackUrls.length > 0) ? (String) previousFallbackUrls.__get(0) : null;
    }

    /**
     * Precedence is collection fields, then mix, then team, then a default image of the requested
     * size. Only the collection and team paths pass the adult flag.
     */
    @Override
    public ContentImageModel getContentImageModel (int width, int height) {
        ContentImageModel imageInfo;

        if (mCollectionFields != null) {
            imageInfo = ContentImageFactory.createImageInfoFromICollectionFields(mCollectionFields, width, height, mIsAdult);
        } else if (mMix != null) {
            imageInfo = ContentImageFactory.createImageInfoFromMixLeaf(mMix, width, height);
        } else if (mTeam != null) {
            // The team image is keyed by the team's id, and the team name is passed alongside.
            Id id = (Id) mTeam.mFields.get(363);
            mTeam.mDescriptor.auditGetValue(178, mTeam.mHasCalled.exists(178), mTeam.mFields.exists(178));
            String teamName = haxe.lang.Runtime.toString(mTeam.mFields.get(178));

            imageInfo = ContentImageFactory.createImageInfoFromTeamId(id, width, height, mIsAdult, teamName);
        } else {
            imageInfo = ContentImageFactory.createImageInfoDefault(width, height);
        }
        return imageInfo;
    }

    @Override
    public int getUpcomingShowingsCount () {
        // Zero before a sequencer exists; after that, the count comes from the sequencer's
        // response.
        return mSubContentSequencer != null ? mSubContentSequencer.getUpcomingOfferCountFromResponse() : 0;
    }

    @Override
    public int getWillRecordCount () {
        // Returns -1 when the subscription has no will-record count, so callers can tell a missing
        // value from a real zero.
        Object willRecordCount = mSubscription.mFields.get(2088);
        return haxe.lang.Runtime.toInt(willRecordCount == null ? Integer.valueOf(-1) : willRecordCount);
    }

    @Override
    public int getConflictsCount () {
        // The same -1 default applies to a missing conflicts count.
        Object conflictsCount = mSubscription.mFields.get(2087);
        return haxe.lang.Runtime.toInt(conflictsCount == null ? Integer.valueOf(-1) : conflictsCount);
    }

    /**
     * These getters return the selections captured in processDetailSubscription. Each is null
     * until that method has run with a supported source, or when the chosen controller lacks that
     * option type.
     */
    @Override
    public OptionItemModel getStartFromYearOption () {
        return mStartFromYearOption;
    }

    @Override
    public OptionItemModel getStartFromSeasonOption () {
        return mStartFromSeasonOption;
    }

    @Override
    public OptionItemModel getInHdOnePassOption () {
        return mGetInHdOnePassOption;
    }

    @Override
    public OptionItemModel getInHdWishlistOption () {
        return mGetInHdWishlistOption;
    }

    @Override
    public OptionItemModel getIncludeOption () {
        return mIncludeOption;
    }

    @Override
    public OptionItemModel getCostOption () {
        return mCostOption;
    }

    @Override
    public OptionItemModel getKeepUntilOption () {
        return mKeepUntilOption;
    }

    @Override
    public OptionItemModel getKeepAtMostOption () {
        return mKeepAtMostOption;
    }

    /**
     * Retrieve the Explore model
     */
    @Override
    public ExploreModel getExploreModel () {
	    // Builds the explore model on the first call and caches it in mExploreModel. Later calls
	    // return the cached model even if the collection fields have changed since.
	    if (mExploreModel == null) {
            Id collectionId = null;
            CollectionType collectionType = null;
            if (mCollectionFields != null) {
                // Type and id are each taken only when present, so partial collection fields give
                // null for the missing part.
                collectionType = mCollectionFields.hasCollectionType() ? mCollectionFields.get_collectionType() : null;
                collectionId = mCollectionFields.hasCollectionId() ? mCollectionFields.get_collectionId() : null;
	    }

            Id seedId = null;
            // The seed id is read only when the seed is a Subscription; for any other seed it
            // stays null.
            if (mSeed instanceof Subscription) {
                seedId = (Id) ((Subscription) mSeed).mFields.get(141);
            }
            // Only the collection id, collection type and seed id are filled; every other argument
            // is null, -1 or false.
            ExploreModelImpl eModel = new ExploreModelImpl(collectionId, null , null, null, collectionType, null, -1, false,
                    null, null, -1, -1, false, false, null,
                    false, false, seedId,  null, null, null,
                    null, null, null, null);
            mExploreModel = eModel;
            // Default selection is switched off on the new model before it is cached and returned.
            eModel.setDefaultSelectionEnabled(false);
	    }
        return mExploreModel;
    }

    //
    // Infrastructure
    //

    public SubscriptionContentViewModelImpl(EmptyObject empty)
    {
		// Skips the static initialiser, so no seed or listener is stored; __hx_createEmpty uses
		// this.
		super(EmptyObject.EMPTY);
    }

    /**
     * Reflection entry point that creates an uninitialised instance.
     */
    public static Object __hx_createEmpty() {
		return new SubscriptionContentViewModelImpl(EmptyObject.EMPTY);
    }

    /**
     * Reflection entry point that expects the seed at index 0 and the listener at index 1 of the
     * argument array.
     */
    public static Object __hx_create(Array arr) {
		return new SubscriptionContentViewModelImpl((Subscription) arr.__get(0), (IModelChangeListener) arr.__get(1) );
    }

    /**
     * Adds this class's field names for reflection, then lets the base class add its own.
     */
    @Override
    public void __hx_getFields(Array<String> baseArr) {
		baseArr.push("mStartFromYearOption");
		baseArr.push("mStartFromSeasonOption");
		baseArr.push("mKeepUntilOption");
		baseArr.push("mKeepAtMostOption");
		baseArr.push("mGetInHdWishlistOption");
		baseArr.push("mGetInHdOnePassOption");
		baseArr.push("mIncludeOption");
		baseArr.push("mCostOption");
		baseArr.push("mSubContentSequencer");
		baseArr.push("mTeam");
		baseArr.push("mMix");
		super.__hx_getFields(baseArr);
    }

    /**
     * Answers reflective reads. A method name returns a Closure bound to this object, a field name
     * returns the field's current value, and any other name goes to the base class.
     */
    @Override
    public Object __hx_getField(String field, boolean throwErrors, boolean fieldIsDynamic, boolean recursive) {
        switch (field) {
            case "addActionItems":
                return new Closure(this, "addActionItems");
            case "updateModelWithCollectionFields":
                return new Closure(this, "updateModelWithCollectionFields");
            case "getStartFromSeasonOption":
                return new Closure(this, "getStartFromSeasonOption");
            case "mStartFromYearOption":
                return this.mStartFromYearOption;
            case "processOfferResponses":
                return new Closure(this, "processOfferResponses");
            case "mKeepAtMostOption":
                return this.mKeepAtMostOption;
            case "getSubscriptionContentType":
                return new Closure(this, "getSubscriptionContentType");
            case "mCostOption":
                return this.mCostOption;
            case "getWillRecordCount":
                return new Closure(this, "getWillRecordCount");
            case "getCostOption":
                return new Closure(this, "getCostOption");
            case "createContentSequencer":
                return new Closure(this, "createContentSequencer");
            case "mIncludeOption":
                return this.mIncludeOption;
            case "getExploreModel":
                return new Closure(this, "getExploreModel");
            case "getContentViewModelType":
                return new Closure(this, "getContentViewModelType");
            case "getInHdOnePassOption":
                return new Closure(this, "getInHdOnePassOption");
            case "mMix":
                return this.mMix;
            case "mKeepUntilOption":
                return this.mKeepUntilOption;
            case "mTeam":
                return this.mTeam;
            case "hasImage":
                return new Closure(this, "hasImage");
            case "mSubContentSequencer":
                return this.mSubContentSequencer;
            case "getSubscriptionContentViewModel":
                return new Closure(this, "getSubscriptionContentViewModel");
            case "getKeepUntilOption":
                return new Closure(this, "getKeepUntilOption");
            case "getFallbackImageUrl":
                return new Closure(this, "getFallbackImageUrl");
            case "getConflictsCount":
                return new Closure(this, "getConflictsCount");
            case "getStartFromYearOption":
                return new Closure(this, "getStartFromYearOption");
            case "setScheduleListener":
                return new Closure(this, "setScheduleListener");
            case "mGetInHdWishlistOption":
                return this.mGetInHdWishlistOption;
            case "getKeepAtMostOption":
                return new Closure(this, "getKeepAtMostOption");
            case "mStartFromSeasonOption":
                return this.mStartFromSeasonOption;
            case "getCurrentFilterSelection":
                return new Closure(this, "getCurrentFilterSelection");
            case "getIncludeOption":
                return new Closure(this, "getIncludeOption");
            case "getContentImageModel":
                return new Closure(this, "getContentImageModel");
            case "getImageUrl":
                return new Closure(this, "getImageUrl");
            case "processResponse":
                return new Closure(this, "processResponse");
            case "computeProgramType":
                return new Closure(this, "computeProgramType");
            case "actionPassed":
                return new Closure(this, "actionPassed");
            case "processDetailSubscription":
                return new Closure(this, "processDetailSubscription");
            case "getUpcomingShowingsCount":
                return new Closure(this, "getUpcomingShowingsCount");
            case "mGetInHdOnePassOption":
                return this.mGetInHdOnePassOption;
            case "getInHdWishlistOption":
                return new Closure(this, "getInHdWishlistOption");
            default:
                break;
        }
        return super.__hx_getField(field, throwErrors, fieldIsDynamic, recursive);
    }

    /**
     * Handles reflective writes to this class's fields by casting the value to the field's type,
     * so a value of the wrong type fails with ClassCastException. Unknown names go to the base
     * class.
     */
    @Override
	public Object __hx_setField(String field, Object value, boolean handleProperties) {
		switch (field) {
            case "mStartFromYearOption":
                this.mStartFromYearOption = (OptionItemModel) value;
                return value;
            case "mKeepAtMostOption":
                this.mKeepAtMostOption = (OptionItemModel) value;
                return value;
            case "mCostOption":
                this.mCostOption = (OptionItemModel) value;
                return value;
            case "mIncludeOption":
                this.mIncludeOption = (OptionItemModel) value;
                return value;
            case "mMix":
                this.mMix = (Mix) value;
                return value;
            case "mKeepUntilOption":
                this.mKeepUntilOption = (OptionItemModel) value;
                return value;
            case "mTeam":
                this.mTeam = (TeamDetail) value;
                return value;
            case "mSubContentSequencer":
                this.mSubContentSequencer = (SubscriptionContentSequencerInternal) value;
                return value;
            case "mGetInHdWishlistOption":
                this.mGetInHdWishlistOption = (OptionItemModel) value;
                return value;
            case "mStartFromSeasonOption":
                this.mStartFromSeasonOption = (OptionItemModel) value;
                return value;
            case "mGetInHdOnePassOption":
                this.mGetInHdOnePassOption = (OptionItemModel) value;
                return value;
            default:
                break;
        }
		return super.__hx_setField(field, value, handleProperties);
	}

    /**
     * The methods in the first group are dispatched through the runtime's slowCallField. The rest
     * are called directly, with arguments cast from positions 0 and 1 of the array.
     * processDetailSubscription has no result, so null is returned for it. Unknown names go to the
     * base class.
     */
    @Override
    public Object __hx_invokeField(String field, Array args) {
    	switch (field) {
            case "getExploreModel":
            case "actionPassed":
            case "addActionItems":
            case "processOfferResponses":
            case "getContentViewModelType":
            case "getSubscriptionContentViewModel":
            case "getContentImageModel":
            case "getFallbackImageUrl":
            case "getImageUrl":
            case "setScheduleListener":
            case "computeProgramType":
            case "updateModelWithCollectionFields":
            case "processResponse":
            case "createContentSequencer":
                return haxe.lang.Runtime.slowCallField(this, field, args);
            case "getStartFromSeasonOption":
                return this.getStartFromSeasonOption();
            case "getSubscriptionContentType":
                return this.getSubscriptionContentType();
            case "getWillRecordCount":
                return this.getWillRecordCount();
            case "getCostOption":
                return this.getCostOption();
            case "getInHdOnePassOption":
                return this.getInHdOnePassOption();
            case "hasImage":
                return this.hasImage();
            case "getKeepUntilOption":
                return this.getKeepUntilOption();
            case "getConflictsCount":
                return this.getConflictsCount();
            case "getStartFromYearOption":
                return this.getStartFromYearOption();
            case "getKeepAtMostOption":
                return this.getKeepAtMostOption();
            case "getCurrentFilterSelection":
                return this.getCurrentFilterSelection((RecordingOptionController) args.__get(0), (OptionListType) args.__get(1));
            case "getIncludeOption":
                return this.getIncludeOption();
            case "processDetailSubscription":
                this.processDetailSubscription((Subscription) args.__get(0), (EpisodeGuide1Info) args.__get(1));
                return null;
            case "getUpcomingShowingsCount":
                return this.getUpcomingShowingsCount();
            case "getInHdWishlistOption":
                return this.getInHdWishlistOption();
            default:
                break;
        }
    	return super.__hx_invokeField(field, args);
    }
}
