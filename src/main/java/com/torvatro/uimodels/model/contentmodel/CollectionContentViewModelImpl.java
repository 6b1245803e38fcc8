/*
 * Builds the content page model for a series collection. createContentSequencer makes a
 * CollectionContentSequencer from the Collection seed and keeps it in mCollectionContentSequencer.
 * processResponse, processOfferResponses, getRecordedEpisodes and addActionItems all read that
 * field with no null check, so the sequencer has to be created first. processResponse copies the
 * conflict flag before the base processing runs, updateModelWithCollectionFields forces the series
 * flag, and addActionItems turns the sequencer's recordings, the next upcoming offer, the
 * subscription and runtime switches into the action list. The __hx_ methods expose the two fields
 * and the overridden methods by name.
 */
package com.torvatro.uimodels.model.contentmodel;

import com.torvatro.core.dependencyvalues.RuntimeValues;
import com.torvatro.core.trio.Collection;
import com.torvatro.core.trio.CollectionType;
import com.torvatro.core.trio.EpisodeGuide1Content;
import com.torvatro.core.trio.EpisodeGuide1ContentList;
import com.torvatro.core.trio.ICollectionFields;
import com.torvatro.core.trio.ITrioObject;
import com.torvatro.core.trio.MyShowsItem;
import com.torvatro.core.trio.Offer;
import com.torvatro.shared.util.MdoUtil;
import com.torvatro.shared.util.RuntimeValueEnum;
import com.torvatro.uimodels.model.IModelChangeListener;
import com.torvatro.uimodels.model.myshows.MyShowsListItemModelImpl;

import haxe.lang.Closure;
import haxe.lang.EmptyObject;
import haxe.root.Array;

/**
 * Content view model of a collection that is a series: a CollectionContentSequencer looks up the
 * series, its upcoming airings, its season pass and the user's recorded episodes; the actions are
 * those of a series (my episodes, live showings, upcoming, available episodes, delete all, record,
 * watch now with the first recorded episode, delete/stop, modify, watch from provider, share,
 * unhide adult content), as for the team page. rootMyShowsItemModel is the My Shows item the page
 * was opened from (for DELETE_ALL), or null. isDemoModel is kept as given.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class CollectionContentViewModelImpl extends BaseSeriesContentViewModelImpl
{
	// Makes an instance without running any setup; __hx_createEmpty uses it.
	public CollectionContentViewModelImpl(EmptyObject empty)
	{
		super(EmptyObject.EMPTY);
	}

	public CollectionContentViewModelImpl(Collection collection, MyShowsListItemModelImpl rootMyShowsItemModel, IModelChangeListener listener, Object isDemoModel)
	{
		super(EmptyObject.EMPTY);
		CollectionContentViewModelImpl.__hx_ctor_com_torvatro_uimodels_model_contentmodel_CollectionContentViewModelImpl(this, collection, rootMyShowsItemModel, listener, isDemoModel);
	}

	// mIsDemoModel is set before the base setup runs, and a null isDemoModel gives false.
	public static void __hx_ctor_com_torvatro_uimodels_model_contentmodel_CollectionContentViewModelImpl(CollectionContentViewModelImpl __hx_this, Collection collection, MyShowsListItemModelImpl rootMyShowsItemModel, IModelChangeListener listener, Object isDemoModel)
	{
		__hx_this.mIsDemoModel = !haxe.lang.Runtime.eq(isDemoModel, null) && haxe.lang.Runtime.toBool(isDemoModel);
		BaseSeriesContentViewModelImpl.__hx_ctor_com_torvatro_uimodels_model_contentmodel_BaseSeriesContentViewModelImpl(__hx_this, collection, rootMyShowsItemModel, listener);
	}

	public static Object __hx_createEmpty()
	{
		return new CollectionContentViewModelImpl(EmptyObject.EMPTY);
	}

	// The argument array is in constructor order: collection, root My Shows item, listener, demo
	// flag.
	public static Object __hx_create(Array arr)
	{
		return new CollectionContentViewModelImpl((Collection) arr.__get(0), (MyShowsListItemModelImpl) arr.__get(1), (IModelChangeListener) arr.__get(2), arr.__get(3));
	}

	// Set by createContentSequencer, or by name through __hx_setField with a cast; every response
	// getter below reads through it.
	public CollectionContentSequencerInternal mCollectionContentSequencer;
	public boolean mIsDemoModel;

	// The seed must be a Collection, or the cast throws ClassCastException; each call replaces any
	// earlier sequencer.
	@Override
	public ICommonContentSequencer createContentSequencer(ITrioObject seed)
	{
		// The user's recordings of the series are looked up too (needRecordings).
		this.mCollectionContentSequencer = new CollectionContentSequencer((Collection) seed, null, null, true, null, null, null, null);
		return this.mCollectionContentSequencer;
	}

	@Override
	public void processResponse()
	{
		// The conflict flag is copied before the base processing runs.
		this.mHasConflicts = this.mCollectionContentSequencer.get_hasConflicts();
		super.processResponse();
	}

	@Override
	public void processOfferResponses()
	{
		// Replaces the base behaviour, so only the sequencer's broadcast offers response goes to
		// the upcoming-offer processing.
		this.processUpcomingOffers(this.mCollectionContentSequencer.get_broadcastOffersResponse());
	}

	@Override
	public void updateModelWithCollectionFields(ICollectionFields collectionFields)
	{
		super.updateModelWithCollectionFields(collectionFields);
		// Set after the base update, so the page is a series whatever the base derived from the
		// fields.
		this.mIsSeries = true;
	}

	@Override
	public ContentViewModelType getContentViewModelType()
	{
		return ContentViewModelType.COLLECTION;
	}

	/**
	 * The user's recorded episodes: the episode guide list of the sequencer (field 1191).
	 */
	public Array<EpisodeGuide1Content> getRecordedEpisodes()
	{
		// A null recordings response and a missing value at field 1191 both give a new empty
		// array, so callers can test length without a null check; for example, no recordings
		// response gives length 0 and no MY_EPISODES action.
		EpisodeGuide1ContentList recordings = this.mCollectionContentSequencer.get_recordingsForCollectionResponse();
		Object episodes = (recordings == null) ? null : recordings.mFields.get(1191);
		return (episodes == null) ? new Array<EpisodeGuide1Content>(new EpisodeGuide1Content[0]) : (Array<EpisodeGuide1Content>) episodes;
	}

	@Override
	public void addActionItems(ICollectionFields collectionFields)
	{
		Array<EpisodeGuide1Content> episodes = this.getRecordedEpisodes();
		if (episodes.length > 0)
		{
			this.mActionListModel.addAction(ActionType.MY_EPISODES, new ActionImpl(ActionType.MY_EPISODES, true, null, null));
		}

		// LIVE_SHOWINGS is added only when MdoUtil reports the next upcoming offer as in progress.
		if (MdoUtil.isOfferInProgress(this.mNextUpcomingOffer, null))
		{
			this.mActionListModel.addAction(ActionType.LIVE_SHOWINGS, new ActionImpl(ActionType.LIVE_SHOWINGS, true, null, null));
		}

		this.addUpcomingAction(this.createCollectionUpcomingListModel());
		this.addAvailableEpisodesAction(this.mSubscription);
		this.addDeleteAllAction();
		// Without an upcoming offer, an offer marked SERIES stands for the series in the record action.
		Offer seriesOffer = this.mNextUpcomingOffer;
		if (seriesOffer == null)
		{
			seriesOffer = Offer.create();
			// The SERIES value is written both through the descriptor's audit and into the field
			// map of the placeholder offer.
			seriesOffer.mDescriptor.auditSetValue(220, CollectionType.SERIES);
			seriesOffer.mFields.set(220, CollectionType.SERIES);
		}

		// The first argument stays the real next offer and may be null; the second is never null
		// after the fallback above.
		this.addRecordAction(this.mNextUpcomingOffer, seriesOffer);
		// Watch now plays the first My Shows item of the episode to play.
		EpisodeGuide1Content playableEpisode = this.mCollectionContentSequencer.getPlayableEpisode();
		Object items = (playableEpisode == null) ? null : playableEpisode.mFields.get(1189);
		// A null playable episode, a missing list or an empty list all give a null item; otherwise
		// element 0 is taken.
		MyShowsItem episodeItem = (items != null && ((Array) items).length > 0) ? (MyShowsItem) ((Array) items).__get(0) : null;
		this.addOrUpdateWatchNowAction(this.getLiveOffer(), episodeItem, null, null);
		// Delete/stop and modify both work from mScheduledRecording, and modify also gets the
		// subscription.
		this.addDeleteOrStopAction(this.mScheduledRecording, null, null);
		this.addModifyAction(this.mScheduledRecording, this.mSubscription);
		// The series provider flag gates both provider actions, and each is then switched on
		// separately, so with the outer flag off neither is added.
		if (RuntimeValues.getBool(RuntimeValueEnum.WATCH_FROM_PROVIDER_ENABLED_FOR_SERIES, null, null))
		{
			if (RuntimeValues.getBool(RuntimeValueEnum.WATCH_FROM_PROVIDER_ON_DEVICE_ACTION_ENABLED, null, null))
			{
				this.addWatchFromProviderOnDeviceAction(null);
			}

			if (RuntimeValues.getBool(RuntimeValueEnum.WATCH_FROM_PROVIDER_ON_TV_ACTION_ENABLED, null, null))
			{
				this.addWatchFromProviderOnTvAction(null);
			}
		}

		this.addShareAction(this.mCollectionFields);
		this.addUnHideAdultContentAction();
	}

	// Method names come back as closures bound to this instance; unknown names fall to the base
	// class.
	@Override
	public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		switch (field)
		{
			case "mCollectionContentSequencer":
				return this.mCollectionContentSequencer;
			case "mIsDemoModel":
				return this.mIsDemoModel;
			case "createContentSequencer":
			case "processResponse":
			case "processOfferResponses":
			case "updateModelWithCollectionFields":
			case "getContentViewModelType":
			case "getRecordedEpisodes":
			case "addActionItems":
				return new Closure(this, field);
			default:
				return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
		}
	}

	@Override
	public Object __hx_setField(String field, Object value, boolean handleProperties)
	{
		switch (field)
		{
			case "mCollectionContentSequencer":
				this.mCollectionContentSequencer = (CollectionContentSequencerInternal) value;
				return value;
			case "mIsDemoModel":
				// The demo flag is stored through Runtime.toBool, while the raw value is returned.
				this.mIsDemoModel = haxe.lang.Runtime.toBool(value);
				return value;
			default:
				return super.__hx_setField(field, value, handleProperties);
		}
	}

	@Override
	public Object __hx_invokeField(String field, Array dynargs)
	{
		switch (field)
		{
			// getRecordedEpisodes takes no arguments, so it is called directly; the others are
			// dispatched by name with the given arguments.
			case "getRecordedEpisodes":
				return this.getRecordedEpisodes();
			case "createContentSequencer":
			case "processResponse":
			case "processOfferResponses":
			case "updateModelWithCollectionFields":
			case "getContentViewModelType":
			case "addActionItems":
				return haxe.lang.Runtime.slowCallField(this, field, dynargs);
			default:
				return super.__hx_invokeField(field, dynargs);
		}
	}

	@Override
	public void __hx_getFields(Array<String> baseArr)
	{
		// This class's field names are appended before the base class adds its own.
		baseArr.push("mIsDemoModel");
		baseArr.push("mCollectionContentSequencer");
		super.__hx_getFields(baseArr);
	}
}
