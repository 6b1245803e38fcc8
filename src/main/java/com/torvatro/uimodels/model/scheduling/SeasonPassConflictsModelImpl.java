/*
 * Drives the conflicts dialog for a pass or a repeating recording and holds two outcomes. The
 * as-shown stats and list are built in the constructor; the get-all stats and list are built later
 * by onGetAllDryRunDone. The constructor takes the command, subscription, conflicts and get-all
 * flag from whichever task model type it receives; a task model of neither type leaves these unset
 * and the type UNKNOWN. mGetAllDone and mGetAllFailed keep the dry run's outcome, so
 * notifyConflictModelListener can report it whether the listener arrives before or after. The
 * header, body and button getters derive their types on each call, and the two action methods
 * report progress and forward onDone.
 */
package com.torvatro.uimodels.model.scheduling;

import com.torvatro.core.trio.ICollectionFields;
import com.torvatro.core.trio.ITrioObject;
import com.torvatro.core.trio.Subscription;
import com.torvatro.core.trio.SubscriptionConflicts;
import com.torvatro.shared.record.ConflictOfferInfo;
import com.torvatro.shared.record.IRecordTaskModel;
import com.torvatro.shared.record.ISeasonPassConflictsTaskModelSupport;
import com.torvatro.shared.record.ISeasonPassTaskModel;
import com.torvatro.shared.record.RecordingCommand;
import com.torvatro.shared.record.SubscriptionConflictStats;
import com.torvatro.shared.util.MdoUtil;
import com.torvatro.shared.util.ProgramType;

import haxe.lang.Closure;
import haxe.lang.EmptyObject;
import haxe.lang.Function;
import haxe.lang.HxObject;
import haxe.root.Array;

/**
 * Conflicts of a OnePass (ISeasonPassTaskModel) or of a repeating manual recording
 * (IRecordTaskModel). The user takes the pass as shown, with the conflicting episodes skipped, or,
 * when the pass does not already get all episodes, gets all of them; for that choice a dry run of
 * get-all is started at once, and the conflict model listener hears when its list is ready. The
 * choice made, onDone gets the outcome of the task model's call.
 */
public class SeasonPassConflictsModelImpl extends HxObject implements SeasonPassConflictsModel
{
	public SeasonPassConflictsModelImpl(EmptyObject empty)
	{
	}

	public SeasonPassConflictsModelImpl(ISeasonPassConflictsTaskModelSupport taskModel, Function onDone, IScheduleFlowListener scheduleFlowListener)
	{
		SeasonPassConflictsModelImpl.__hx_ctor_com_torvatro_uimodels_model_scheduling_SeasonPassConflictsModelImpl(this, taskModel, onDone, scheduleFlowListener);
	}

	public static void __hx_ctor_com_torvatro_uimodels_model_scheduling_SeasonPassConflictsModelImpl(SeasonPassConflictsModelImpl __hx_this, ISeasonPassConflictsTaskModelSupport taskModel, Function onDone, IScheduleFlowListener scheduleFlowListener)
	{
		__hx_this.mTaskModel = taskModel;
		__hx_this.mOnDone = onDone;
		__hx_this.mScheduleFlowListener = scheduleFlowListener;
		__hx_this.mItemListBuilder = new ConflictItemListBuilder(new ConflictItemModelCreator());
		SubscriptionConflicts conflicts = null;
		// ISeasonPassTaskModel is tested first, so a task model that implements both interfaces is
		// treated as a pass.
		if (taskModel instanceof ISeasonPassTaskModel)
		{
			ISeasonPassTaskModel spTaskModel = ((ISeasonPassTaskModel) (taskModel) );
			conflicts = spTaskModel.get_conflicts();
			__hx_this.mCommand = spTaskModel.get_command();
			__hx_this.mSubscription = spTaskModel.get_subscription();
			// The flag is the inverse of shouldGetAllEpisodes: a pass that already gets all
			// episodes offers no get-all choice and starts no dry run.
			__hx_this.mAllVisible = !spTaskModel.get_shouldGetAllEpisodes();
			__hx_this.mConflictType = ConflictType.ONEPASS_CONFLICT;
		}
		else if (taskModel instanceof IRecordTaskModel)
		{
			IRecordTaskModel recTaskModel = ((IRecordTaskModel) (taskModel) );
			conflicts = recTaskModel.get_conflicts();
			__hx_this.mCommand = recTaskModel.get_command();
			__hx_this.mSubscription = recTaskModel.get_subscription();
			__hx_this.mAllVisible = !recTaskModel.get_shouldGetAllEpisodes();
			// Only this branch marks the model as being for repeat recordings.
			__hx_this.mIsForRepeatRecordings = true;
			__hx_this.mConflictType = ConflictType.RECORDING_CONFLICT;
		}
		else
		{
			// Command, subscription and conflicts stay null here, and the null conflicts are still
			// passed to the stats and the offer builder below.
			__hx_this.mConflictType = ConflictType.UNKNOWN;
		}
		// The as-shown stats use only the offer info built with the flag false.
		__hx_this.mAsShownStats = new SubscriptionConflictStats(conflicts, ConflictOfferInfoBuilder.build(conflicts, false));
		__hx_this.mAsShownConflictListModel = new ConflictListModelImpl(__hx_this.mItemListBuilder.seasonPassConflictsGetAsShown(__hx_this.mAsShownStats));
		if (__hx_this.mAllVisible)
		{
			// The dry run starts during construction, and its answer arrives through a Closure
			// naming onGetAllDryRunDone. The listener may be set before or after the answer;
			// notifyConflictModelListener handles both orders.
			taskModel.startGetAllEpisodesDryRunQuery(new Closure(__hx_this, "onGetAllDryRunDone"));
		}
	}

	public static Object __hx_createEmpty()
	{
		return new SeasonPassConflictsModelImpl(EmptyObject.EMPTY);
	}

	public static Object __hx_create(Array arr)
	{
		return new SeasonPassConflictsModelImpl(((ISeasonPassConflictsTaskModelSupport) (arr.__get(0)) ), ((Function) (arr.__get(1)) ), ((IScheduleFlowListener) (arr.__get(2)) ));
	}

	public ISeasonPassConflictsTaskModelSupport mTaskModel;
	public Function mOnDone;
	public IScheduleFlowListener mScheduleFlowListener;
	/**
	 * Null until setConflictModelListener is called; notifications are skipped while it is null.
	 */
	public IConflictModelListener mConflictModelListener;
	public IConflictItemListBuilder mItemListBuilder;
	public RecordingCommand mCommand;
	public Subscription mSubscription;
	public ConflictType mConflictType;
	public boolean mAllVisible;
	public boolean mIsForRepeatRecordings;
	public SubscriptionConflictStats mAsShownStats;
	/**
	 * mAllStats and mAllConflictListModel are set only by a successful onGetAllDryRunDone and stay
	 * null before that.
	 */
	public SubscriptionConflictStats mAllStats;
	public ConflictListModel mAsShownConflictListModel;
	public ConflictListModel mAllConflictListModel;
	/**
	 * mGetAllDone marks that the dry run has answered; mGetAllFailed only matters once mGetAllDone
	 * is true.
	 */
	public boolean mGetAllDone;
	public boolean mGetAllFailed;

	/**
	 * Result of the get-all dry run: the conflicts getting all episodes would cause.
	 */
	public void onGetAllDryRunDone(boolean success, SubscriptionConflicts dryRunConflicts)
	{
		this.mGetAllDone = true;
		// On failure, mAllStats and the list are left as they were, null after a first run, so
		// getAllHeaderTextModel returns null.
		this.mGetAllFailed = !success;
		if (success)
		{
			this.mAllStats = new SubscriptionConflictStats(dryRunConflicts, ConflictOfferInfoBuilder.build(dryRunConflicts, false));
			this.mAllConflictListModel = new ConflictListModelImpl(this.mItemListBuilder.seasonPassConflictsGetAll(this.mAllStats));
		}
		// Notifies at once if a listener is already set; otherwise setConflictModelListener does
		// it later.
		this.notifyConflictModelListener();
	}

	public void notifyConflictModelListener()
	{
		// Nothing happens without a listener or before the dry run answers. Each later call
		// notifies again, so a listener that is set twice hears the outcome each time.
		if (this.mConflictModelListener == null || !this.mGetAllDone)
		{
			return;
		}
		if (this.mGetAllFailed)
		{
			this.mConflictModelListener.onGetAllConflictListModelError();
		}
		else
		{
			this.mConflictModelListener.onGetAllConflictListModelReady();
		}
	}

	/**
	 * A listener set after the dry run ended hears its outcome at once.
	 */
	@Override
	public void setConflictModelListener(IConflictModelListener listener)
	{
		this.mConflictModelListener = listener;
		this.notifyConflictModelListener();
	}

	/**
	 * Counts the subscription's episodes in the given sections; with one episode its title and
	 * channel go into the header.
	 */
	public SeasonPassConflictHeaderTextModel createHeaderTextModel(SeasonPassConflictHeaderTextType type, Array<ConflictOfferInfo> episodes)
	{
		String episodeTitle = null;
		String channelInfo = null;
		// Only a single episode names its title and channel. With zero or several episodes both
		// stay null and only the count is passed; for example, 3 episodes gives a count of 3 and a
		// null title.
		if (episodes.length == 1)
		{
			// The cast needs mItemListBuilder to be a ConflictItemListBuilder, as the constructor
			// makes it, because getTitle and the channel formatters are called on it.
			ConflictItemListBuilder builder = ((ConflictItemListBuilder) (this.mItemListBuilder) );
			ConflictOfferInfo info = episodes.__get(0);
			episodeTitle = builder.getTitle(info, true, null);
			// The number and call sign are joined by a space and trimmed, so an empty number
			// leaves just the call sign with no stray space.
			channelInfo = (builder.formatChannelNumber(info) + " " + builder.formatChannelCallSign(info)).trim();
		}
		return new SeasonPassConflictHeaderTextModelImpl(type, episodes.length, episodeTitle, channelInfo, this.mConflictType);
	}

	@Override
	public SeasonPassConflictHeaderTextModel getAllHeaderTextModel()
	{
		// Null until a successful dry run has built mAllStats.
		if (this.mAllStats == null)
		{
			return null;
		}
		// If get-all lacks disk for member or other shows, the header counts the members lacking
		// disk; otherwise it counts the members that will record. For example, 5 recording members
		// and no disk shortage give WILL_RECORD_ALL_EPISODES with a count of 5.
		return this.getHasGetAllDiskConflicts() ? this.createHeaderTextModel(SeasonPassConflictHeaderTextType.NOT_ENOUGH_DISK_SPACE, this.mAllStats.get_willNotRecordDiskMember()) : this.createHeaderTextModel(SeasonPassConflictHeaderTextType.WILL_RECORD_ALL_EPISODES, this.mAllStats.get_willRecordMember());
	}

	@Override
	public SeasonPassConflictButtonModel getAllConflictsButtonModel()
	{
		// Always NEW_GET_ALL, even when modifying.
		return new SeasonPassConflictButtonModelImpl(SeasonPassConflictButtonType.NEW_GET_ALL, this.mConflictType);
	}

	/**
	 * As shown, the header speaks of the subscription's episodes that will not record.
	 */
	@Override
	public SeasonPassConflictHeaderTextModel getAsShownHeaderTextModel()
	{
		// Only member shows count here, and members lacking disk are checked first. If there are
		// none, the count joins members that will not record for other reasons with members that
		// will stop; for example, 2 and 1 give NONE with a count of 3.
		Array<ConflictOfferInfo> diskEpisodes = this.mAsShownStats.get_willNotRecordDiskMember();
		if (diskEpisodes.length > 0)
		{
			return this.createHeaderTextModel(SeasonPassConflictHeaderTextType.NOT_ENOUGH_DISK_SPACE, diskEpisodes);
		}
		return this.createHeaderTextModel(SeasonPassConflictHeaderTextType.NONE, this.mAsShownStats.get_willNotRecordNonDiskMember().concat(this.mAsShownStats.get_willStopRecordingMember()));
	}

	@Override
	public SeasonPassConflictButtonModel getAsShownConflictButtonModel()
	{
		// A modify command gives MODIFY_OK; anything else gives NEW_GET_AS_SHOWN.
		return new SeasonPassConflictButtonModelImpl(this.getIsModifying() ? SeasonPassConflictButtonType.MODIFY_OK : SeasonPassConflictButtonType.NEW_GET_AS_SHOWN, this.mConflictType);
	}

	@Override
	public SeasonPassConflictBodyTextModel getBodyTextModel()
	{
		boolean modify = this.getIsModifying();
		// Unlike the header, the body counts member and other shows alike.
		int cancelled = this.mAsShownStats.get_willNotRecordNonDiskMember().length + this.mAsShownStats.get_willNotRecordNonDiskOther().length + this.mAsShownStats.get_willStopRecordingMember().length + this.mAsShownStats.get_willStopRecordingOther().length;
		int clipped = this.mAsShownStats.get_willClipMember().length + this.mAsShownStats.get_willClipOther().length;
		SeasonPassConflictBodyTextType type;
		// A disk shortage in either group wins; after it come cancel with clip, then clip alone,
		// then cancel, which also covers no conflict at all. For example, 0 disk, 2 cancelled and
		// 0 clipped gives ADD_CANCEL for a new pass.
		if (this.mAsShownStats.get_willNotRecordDiskMember().length + this.mAsShownStats.get_willNotRecordDiskOther().length > 0)
		{
			type = modify ? SeasonPassConflictBodyTextType.MODIFY_DISK : SeasonPassConflictBodyTextType.ADD_DISK;
		}
		else if (cancelled > 0 && clipped > 0)
		{
			type = modify ? SeasonPassConflictBodyTextType.MODIFY_CANCEL_AND_CLIP : SeasonPassConflictBodyTextType.ADD_CANCEL_AND_CLIP;
		}
		else if (clipped > 0)
		{
			type = modify ? SeasonPassConflictBodyTextType.MODIFY_CLIP : SeasonPassConflictBodyTextType.ADD_CLIP;
		}
		else
		{
			type = modify ? SeasonPassConflictBodyTextType.MODIFY_CANCEL : SeasonPassConflictBodyTextType.ADD_CANCEL;
		}
		return new SeasonPassConflictBodyTextModelImpl(type, this.mConflictType);
	}

	@Override
	public boolean getAllVisible()
	{
		return this.mAllVisible;
	}

	@Override
	public boolean getIsModifying()
	{
		// Four commands count as modifying; a null command, as for an UNKNOWN task model, counts
		// as adding.
		return this.mCommand == RecordingCommand.MODIFY_SUBSCRIPTION || this.mCommand == RecordingCommand.MODIFY_WISHLIST_OPTIONS || this.mCommand == RecordingCommand.MODIFY_COLLECTION_OPTIONS || this.mCommand == RecordingCommand.MODIFY_MANUAL_RECORDING;
	}

	@Override
	public boolean getIsForRepeatRecordings()
	{
		return this.mIsForRepeatRecordings;
	}

	@Override
	public boolean getHasGetAllDiskConflicts()
	{
		// False until a successful dry run, because mAllStats is null until then.
		return this.mAllStats != null && (this.mAllStats.get_willNotRecordDiskMember().length + this.mAllStats.get_willNotRecordDiskOther().length) > 0;
	}

	@Override
	public SeasonPassConflictButtonModel getCancelButtonModel()
	{
		// Modifying gives MODIFY_CANCEL; otherwise NEW_DONT_GET.
		return new SeasonPassConflictButtonModelImpl(this.getIsModifying() ? SeasonPassConflictButtonType.MODIFY_CANCEL : SeasonPassConflictButtonType.NEW_DONT_GET, this.mConflictType);
	}

	/**
	 * Field 143 of the subscription is its title.
	 */
	@Override
	public String getTitle()
	{
		// Reads the subscription stored at construction, not the task model's current one; with no
		// subscription or no value under the key, the result is an empty string.
		if (this.mSubscription == null || this.mSubscription.mFields.get(143) == null)
		{
			return "";
		}
		// The descriptor is told of the read, along with whether the key is in mHasCalled and in
		// mFields, before the value is converted to a String.
		this.mSubscription.mDescriptor.auditGetValue(143, this.mSubscription.mHasCalled.exists(143), this.mSubscription.mFields.exists(143));
		return haxe.lang.Runtime.toString(this.mSubscription.mFields.get(143));
	}

	@Override
	public ConflictType getConflictType()
	{
		return this.mConflictType;
	}

	@Override
	public ProgramType getProgramType()
	{
		// Only a pass task model supplies an mdo; a recording task model gets null and so SHOW.
		ITrioObject mdo = (this.mTaskModel instanceof ISeasonPassTaskModel) ? ((ISeasonPassTaskModel) (this.mTaskModel) ).get_mdo() : null;
		if (mdo instanceof ICollectionFields)
		{
			// The collection type, looked up with null as its default, decides the program type;
			// any other mdo, or none, gives SHOW.
			return MdoUtil.computeProgramType(((ICollectionFields) (mdo) ).getCollectionTypeOrDefault(null), null, null);
		}
		return ProgramType.SHOW;
	}

	@Override
	public ConflictListModel getAllConflictListModel()
	{
		return this.mAllConflictListModel;
	}

	@Override
	public ConflictListModel getAsShownConflictListModel()
	{
		return this.mAsShownConflictListModel;
	}

	/**
	 * The conflicts are accepted first, so that onDone does not find them again.
	 */
	@Override
	public void getAllEpisodesOfSeasonPass()
	{
		// Progress is reported before the request, and only when a listener is set.
		if (this.mScheduleFlowListener != null)
		{
			this.mScheduleFlowListener.onShowProgress(ScheduleFlowState.SCHEDULING, -1);
		}
		if (this.mTaskModel instanceof ISeasonPassTaskModel)
		{
			ISeasonPassTaskModel spTaskModel = ((ISeasonPassTaskModel) (this.mTaskModel) );
			spTaskModel.set_conflicts(null);
			spTaskModel.getAllEpisodesOfSeasonPass(this.mOnDone);
		}
		else if (this.mTaskModel instanceof IRecordTaskModel)
		{
			((IRecordTaskModel) (this.mTaskModel) ).getAllEpisodes(this.mOnDone);
		}
	}

	@Override
	public void getSeasonPassAsShown()
	{
		if (this.mScheduleFlowListener != null)
		{
			this.mScheduleFlowListener.onShowProgress(ScheduleFlowState.SCHEDULING, -1);
		}
		// With a task model of neither type nothing further happens, and onDone is not called.
		if (this.mTaskModel instanceof ISeasonPassTaskModel)
		{
			ISeasonPassTaskModel spTaskModel = ((ISeasonPassTaskModel) (this.mTaskModel) );
			// Conflicts are cleared here too, before the as-shown request.
			spTaskModel.set_conflicts(null);
			spTaskModel.getSeasonPassAsShown(this.mOnDone);
		}
		else if (this.mTaskModel instanceof IRecordTaskModel)
		{
			// The repeating recording is already made with its conflicts; taking it as shown keeps it.
			((IRecordTaskModel) (this.mTaskModel) ).set_ignoreConflicts(true);
			// onDone is called directly with 0.0 and true, rather than through a task model
			// request.
			this.mOnDone.__hx_invoke1_o(0.0, true);
		}
	}

	@Override
	public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		// Every stored field is returned by name, and every method as a bound Closure; other names
		// go to HxObject.
		switch (field)
		{
			case "mTaskModel":
				return this.mTaskModel;
			case "mOnDone":
				return this.mOnDone;
			case "mScheduleFlowListener":
				return this.mScheduleFlowListener;
			case "mConflictModelListener":
				return this.mConflictModelListener;
			case "mItemListBuilder":
				return this.mItemListBuilder;
			case "mCommand":
				return this.mCommand;
			case "mSubscription":
				return this.mSubscription;
			case "mConflictType":
				return this.mConflictType;
			case "mAllVisible":
				return this.mAllVisible;
			case "mIsForRepeatRecordings":
				return this.mIsForRepeatRecordings;
			case "mAsShownStats":
				return this.mAsShownStats;
			case "mAllStats":
				return this.mAllStats;
			case "mAsShownConflictListModel":
				return this.mAsShownConflictListModel;
			case "mAllConflictListModel":
				return this.mAllConflictListModel;
			case "mGetAllDone":
				return this.mGetAllDone;
			case "mGetAllFailed":
				return this.mGetAllFailed;
			case "onGetAllDryRunDone":
			case "notifyConflictModelListener":
			case "setConflictModelListener":
			case "createHeaderTextModel":
			case "getAllHeaderTextModel":
			case "getAllConflictsButtonModel":
			case "getAsShownHeaderTextModel":
			case "getAsShownConflictButtonModel":
			case "getBodyTextModel":
			case "getAllVisible":
			case "getIsModifying":
			case "getIsForRepeatRecordings":
			case "getHasGetAllDiskConflicts":
			case "getCancelButtonModel":
			case "getTitle":
			case "getConflictType":
			case "getProgramType":
			case "getAllConflictListModel":
			case "getAsShownConflictListModel":
			case "getAllEpisodesOfSeasonPass":
			case "getSeasonPassAsShown":
				return new Closure(this, field);
			default:
				return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
		}
	}

	@Override
	public Object __hx_invokeField(String field, Array dynargs)
	{
		switch (field)
		{
			case "onGetAllDryRunDone":
				// The first argument is converted to a boolean by the Haxe runtime and the second
				// is cast; the dry-run Closure made in the constructor calls back by this name.
				this.onGetAllDryRunDone(haxe.lang.Runtime.toBool(dynargs.__get(0)), ((SubscriptionConflicts) (dynargs.__get(1)) ));
				return null;
			case "notifyConflictModelListener":
				this.notifyConflictModelListener();
				return null;
			case "setConflictModelListener":
				this.setConflictModelListener(((IConflictModelListener) (dynargs.__get(0)) ));
				return null;
			case "createHeaderTextModel":
				return this.createHeaderTextModel(((SeasonPassConflictHeaderTextType) (dynargs.__get(0)) ), ((Array<ConflictOfferInfo>) (dynargs.__get(1)) ));
			case "getAllHeaderTextModel":
				return this.getAllHeaderTextModel();
			case "getAllConflictsButtonModel":
				return this.getAllConflictsButtonModel();
			case "getAsShownHeaderTextModel":
				return this.getAsShownHeaderTextModel();
			case "getAsShownConflictButtonModel":
				return this.getAsShownConflictButtonModel();
			case "getBodyTextModel":
				return this.getBodyTextModel();
			case "getAllVisible":
				return this.getAllVisible();
			case "getIsModifying":
				return this.getIsModifying();
			case "getIsForRepeatRecordings":
				return this.getIsForRepeatRecordings();
			case "getHasGetAllDiskConflicts":
				return this.getHasGetAllDiskConflicts();
			case "getCancelButtonModel":
				return this.getCancelButtonModel();
			case "getTitle":
				return this.getTitle();
			case "getConflictType":
				return this.getConflictType();
			case "getProgramType":
				return this.getProgramType();
			case "getAllConflictListModel":
				return this.getAllConflictListModel();
			case "getAsShownConflictListModel":
				return this.getAsShownConflictListModel();
			case "getAllEpisodesOfSeasonPass":
				this.getAllEpisodesOfSeasonPass();
				return null;
			case "getSeasonPassAsShown":
				this.getSeasonPassAsShown();
				return null;
			default:
				return super.__hx_invokeField(field, dynargs);
		}
	}

	@Override
	public void __hx_getFields(Array<String> baseArr)
	{
		// Reverse declaration order, then the parent's names.
		baseArr.push("mGetAllFailed");
		baseArr.push("mGetAllDone");
		baseArr.push("mAllConflictListModel");
		baseArr.push("mAsShownConflictListModel");
		baseArr.push("mAllStats");
		baseArr.push("mAsShownStats");
		baseArr.push("mIsForRepeatRecordings");
		baseArr.push("mAllVisible");
		baseArr.push("mConflictType");
		baseArr.push("mSubscription");
		baseArr.push("mCommand");
		baseArr.push("mItemListBuilder");
		baseArr.push("mConflictModelListener");
		baseArr.push("mScheduleFlowListener");
		baseArr.push("mOnDone");
		baseArr.push("mTaskModel");
		super.__hx_getFields(baseArr);
	}
}
