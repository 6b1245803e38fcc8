/*
 * Content view model for one sports team, built on the series content model from a Team and its
 * id. createContentSequencer makes a TeamContentSequencer, and processResponse,
 * processOfferResponses and addActionItems all read from it, so it must exist before they run.
 * processResponse updates the team from the team detail, and addActionItems builds the action list
 * from sequencer flags, the next upcoming offer and runtime settings. The upcoming, folder,
 * available, explore and linear-content models are keyed by the team id. The Haxe runtime reaches
 * members by name through __hx_getField, __hx_setField and __hx_getFields.
 */
package com.torvatro.uimodels.model.contentmodel;

import com.torvatro.core.dependencyvalues.RuntimeValues;
import com.torvatro.core.trio.CollectionType;
import com.torvatro.core.trio.EpisodeGuide1Content;
import com.torvatro.core.trio.EpisodeGuide1ContentList;
import com.torvatro.core.trio.ICollectionFields;
import com.torvatro.core.trio.ITrioObject;
import com.torvatro.core.trio.Id;
import com.torvatro.core.trio.MyShowsItem;
import com.torvatro.core.trio.Offer;
import com.torvatro.core.trio.Team;
import com.torvatro.core.trio.TeamDetail;
import com.torvatro.core.trio.TeamSportsEventInfo;
import com.torvatro.core.util.Asserts;
import com.torvatro.shared.image.ContentImageFactory;
import com.torvatro.shared.image.ContentImageModel;
import com.torvatro.shared.util.CurrentDevice;
import com.torvatro.shared.util.MdoUtil;
import com.torvatro.shared.util.MindVersionCheck;
import com.torvatro.shared.util.ProgramType;
import com.torvatro.shared.util.RuntimeValueEnum;
import com.torvatro.shared.util.SportsMdoUtil;
import com.torvatro.uimodels.model.explore.ExploreModel;
import com.torvatro.uimodels.model.explore.ExploreModelImpl;
import com.torvatro.uimodels.model.myshows.IOnePassFolderModelListener;
import com.torvatro.uimodels.model.myshows.MyShowsListItemModelImpl;
import com.torvatro.uimodels.model.myshows.OnePassFolderModel;
import com.torvatro.uimodels.model.myshows.OnePassFolderModelImpl;
import com.torvatro.uimodels.model.myshows.OnePassListModel;
import com.torvatro.uimodels.model.myshows.OnePassListModelImpl;
import com.torvatro.uimodels.model.myshows.TeamPassFolderModelImpl;
import com.torvatro.uimodels.model.myshows.TeamPassListModelImpl;
import com.torvatro.uimodels.model.upcoming.UpcomingListModel;
import com.torvatro.uimodels.model.upcoming.UpcomingListModelImpl;

import haxe.lang.Closure;
import haxe.lang.DynamicObject;
import haxe.lang.EmptyObject;
import haxe.root.Array;

/**
* Model implementation for a single team.
*
*/
public class TeamContentViewModelImpl extends BaseSeriesContentViewModelImpl
{
	/**
	 * Passes EmptyObject to the superclass so no base initialisation runs there; the static
	 * constructor below sets the team fields and then runs the base-class constructor.
	 */
	public  TeamContentViewModelImpl(Team team, MyShowsListItemModelImpl myShowsListItemModel) {
		super(EmptyObject.EMPTY);
		TeamContentViewModelImpl.__hx_ctor_com_torvatro_uimodels_model_contentmodel_TeamContentViewModelImpl(this, team, myShowsListItemModel);
	}
	
	
	public static  void __hx_ctor_com_torvatro_uimodels_model_contentmodel_TeamContentViewModelImpl(TeamContentViewModelImpl instance, Team team, MyShowsListItemModelImpl myShowsListItemModel) {
		instance.mTeam = team;
		// A null team is reported through Asserts.INTERNAL_fail along with the class, file and
		// method details.
		if (instance.mTeam == null) {
			Asserts.INTERNAL_fail(false, false, "mTeam != null", "team is null", new DynamicObject(new String []{"className", "fileName", "methodName"}, new Object []{"com.torvatro.uimodels.model.contentmodel.TeamContentViewModelImpl", "TeamContentViewModelImpl.hx", "new"}, new String []{"lineNumber"}, new double []{((double) (59) )}));
		}
		
		// Field 363 holds the team id.
		Object teamIdValue = instance.mTeam.mFields.get(363);
		// A missing field 363 leaves mTeamId null, which the next check reports.
		instance.mTeamId = teamIdValue == null ? null : (Id) teamIdValue;
		if (instance.mTeamId == null) {
			Asserts.INTERNAL_fail(false, false, "mTeamId != null", "team Id is null", new DynamicObject(new String []{"className", "fileName", "methodName"}, new Object []{"com.torvatro.uimodels.model.contentmodel.TeamContentViewModelImpl", "TeamContentViewModelImpl.hx", "new"}, new String []{"lineNumber"}, new double []{((double) (62) )}));
		}
		
		// Runs only after mTeam and mTeamId are assigned, so both already hold their values during
		// base-class initialisation; the team is passed on with the My Shows item model and a null
		// final argument.
		BaseSeriesContentViewModelImpl.__hx_ctor_com_torvatro_uimodels_model_contentmodel_BaseSeriesContentViewModelImpl(instance, instance.mTeam, myShowsListItemModel, null);
	}
	
	
	/**
	 * Builds an instance with no team, id or sequencer for __hx_createEmpty; the fields stay null
	 * until set, for example through __hx_setField.
	 */
	public  TeamContentViewModelImpl(EmptyObject empty) {
		super(EmptyObject.EMPTY);
	}
	
	
	public static  Object __hx_createEmpty() {
		return new TeamContentViewModelImpl(EmptyObject.EMPTY);
	}
	
	
	/**
	 * Expects arr[0] to be a Team and arr[1] a MyShowsListItemModelImpl; values of other types
	 * fail the casts with ClassCastException.
	 */
	public static  Object __hx_create(Array arr) {
		return new TeamContentViewModelImpl(((Team) (arr.__get(0)) ), ((MyShowsListItemModelImpl) (arr.__get(1)) ));
	}
	
	
	/**
	 * Ignores the collection fields it is given: a team is always treated as a series and titled
	 * with SportsMdoUtil.getTeamTitle for the stored team.
	 */
	@Override
	public  void updateModelWithCollectionFields(ICollectionFields collectionFieldsIntf) {
		this.mIsSeries = true;
		this.mTitleModel.setTitle(SportsMdoUtil.getTeamTitle(this.mTeam));
	}
	
	
	/**
	 * The program type depends only on mSportEventType; the other two inputs are null.
	 */
	@Override
	public  ProgramType computeProgramType() {
		return MdoUtil.computeProgramType(null, this.mSportEventType, null);
	}
	
	
	@Override
	public  UpcomingListModel createCollectionUpcomingListModel() {
		return new UpcomingListModelImpl(this.mTeamId);
	}
	
	
	@Override
	public  OnePassFolderModel createMyShowsFolderModelInternal(IOnePassFolderModelListener listener, Object flag) {
		// The flag is coerced to a boolean when present but does not change which model is built.
		if (!haxe.lang.Runtime.eq(flag, null)) {
			haxe.lang.Runtime.toBool(flag);
		}
		
		// The MindVersionCheck version picks the model: below 29, for example 28, a
		// TeamPassFolderModelImpl is built, and 29 or higher builds a OnePassFolderModelImpl for
		// the team id.
		if (MindVersionCheck.getVersion(null, null) < 29) {
			return new TeamPassFolderModelImpl(this.mTeamId, listener, null, this.mScheduleFlowListener);
		}
		OnePassFolderModelImpl folderModel = new OnePassFolderModelImpl(listener, this.mTeamId, null, null, this.mScheduleFlowListener, null, null, null, null, null, null);
		return folderModel;
	}
	
	
	@Override
	public  boolean canScheduleOnePass(CollectionType collectionType) {
		// A current device whose My Shows are cloud-only gets false whatever the base class would
		// allow; with no current device the base class decides.
		if (CurrentDevice.hasCurrentDevice() && CurrentDevice.get().hasOnlyCloudMyShows()) {
			return false;
		}
		
		return super.canScheduleOnePass(collectionType);
	}
	
	
	/**
	 * Adds actions in a fixed sequence: the first three depend on sequencer flags and on whether
	 * the next upcoming offer is in progress, and the rest come from base-class helpers fed with
	 * the offers, subscription and scheduled recording.
	 */
	@Override
	public  void addActionItems(ICollectionFields collectionFieldsIntf) {
		if (this.mTeamContentSequencer.get_hasMyShowsItems()) {
			this.mActionListModel.addAction(ActionType.MY_EPISODES, new ActionImpl(ActionType.MY_EPISODES, true, null, null));
		}
		
		if (MdoUtil.isOfferInProgress(this.mNextUpcomingOffer, null)) {
			this.mActionListModel.addAction(ActionType.LIVE_SHOWINGS, new ActionImpl(ActionType.LIVE_SHOWINGS, true, null, null));
		}
		
		if (this.mTeamContentSequencer.get_hasRecordings()) {
			this.mActionListModel.addAction(ActionType.RECORDINGS, new ActionImpl(ActionType.RECORDINGS, true, null, null));
		}
		
		this.addUpcomingAction(this.createCollectionUpcomingListModel());
		this.addAvailableEpisodesAction(this.mSubscription);
		this.addDeleteAllAction();
		// Without an upcoming offer, a series offer is used for the record action.
		Offer tempOffer;
		// When an upcoming offer exists it is used directly, so the team sports event info set
		// below is written onto mNextUpcomingOffer itself.
		if (this.mNextUpcomingOffer != null) {
			tempOffer = this.mNextUpcomingOffer;
		}
		else {
			// Otherwise a new offer is marked with CollectionType.SERIES in field 220; each write
			// goes to both the audit descriptor and the field map.
			tempOffer = Offer.create();
			CollectionType collectionType = CollectionType.SERIES;
			tempOffer.mDescriptor.auditSetValue(220, collectionType);
			tempOffer.mFields.set(220, collectionType);
		}
		
		TeamSportsEventInfo sportsEventInfo = TeamSportsEventInfo.create(null, this.mTeam, null, null);
		tempOffer.mDescriptor.auditSetValue(312, sportsEventInfo);
		tempOffer.mFields.set(312, sportsEventInfo);
		// The real next offer, which may be null, goes first and the offer carrying the team
		// sports event info second.
		this.addRecordAction(this.mNextUpcomingOffer, tempOffer);
		Array<MyShowsItem> results = new Array<MyShowsItem>(new MyShowsItem[0]);
		boolean hasRecordingsContent = false;
		// Recordings count only when the response exists and its field 1191 list has at least one
		// entry; otherwise results stays empty.
		if (this.mTeamContentSequencer.get_recordingsForTeamResponse() != null) {
			EpisodeGuide1ContentList recordingsResponse = this.mTeamContentSequencer.get_recordingsForTeamResponse();
			recordingsResponse.mDescriptor.auditGetValue(1191, recordingsResponse.mHasCalled.exists(1191), recordingsResponse.mFields.exists(1191));
			hasRecordingsContent = ((Array<EpisodeGuide1Content>) (recordingsResponse.mFields.get(1191))).length > 0;
		}
		
		if (hasRecordingsContent) {
			EpisodeGuide1ContentList recordingsResponse = this.mTeamContentSequencer.get_recordingsForTeamResponse();
			recordingsResponse.mDescriptor.auditGetValue(1191, recordingsResponse.mHasCalled.exists(1191), recordingsResponse.mFields.exists(1191));
			Array<EpisodeGuide1Content> episodeList = (Array<EpisodeGuide1Content>) (recordingsResponse.mFields.get(1191));
			// Only the first recorded episode is used, and its field 1189 replaces results, so
			// with three episodes the other two are ignored.
			EpisodeGuide1Content firstEpisode = episodeList.__get(0);
			firstEpisode.mDescriptor.auditGetValue(1189, firstEpisode.mHasCalled.exists(1189), firstEpisode.mFields.exists(1189));
			results = (Array<MyShowsItem>) (firstEpisode.mFields.get(1189));
		}
		
		// With no recordings, or an empty field 1189 list on the first episode, no episode is
		// passed to the watch-now action.
		MyShowsItem onePassEpisode = results.length > 0 ? results.__get(0) : null;
		this.addOrUpdateWatchNowAction(this.getLiveOffer(), onePassEpisode, null, null);
		this.addDeleteOrStopAction(this.mScheduledRecording, null, null);
		this.addModifyAction(this.mScheduledRecording, this.mSubscription);
		// Provider actions need the series-level runtime flag and then each action's own flag;
		// with the series flag off neither is added.
		if (RuntimeValues.getBool(RuntimeValueEnum.WATCH_FROM_PROVIDER_ENABLED_FOR_SERIES, null, null)) {
			if (RuntimeValues.getBool(RuntimeValueEnum.WATCH_FROM_PROVIDER_ON_DEVICE_ACTION_ENABLED, null, null)) {
				this.addWatchFromProviderOnDeviceAction(null);
			}
			
			if (RuntimeValues.getBool(RuntimeValueEnum.WATCH_FROM_PROVIDER_ON_TV_ACTION_ENABLED, null, null)) {
				this.addWatchFromProviderOnTvAction(null);
			}
			
		}
		
		this.addShareAction(this.mCollectionFields);
		this.addUnHideAdultContentAction();
	}
	
	
	@Override
	public  void processResponse() {
		// Team detail fields are copied onto the team only when the detail exists and its field
		// 178 converts to a non-empty string.
		TeamDetail teamDetailResponse = this.mTeamContentSequencer.getTeamDetail();
		if (teamDetailResponse != null) {
			teamDetailResponse.mDescriptor.auditGetValue(178, teamDetailResponse.mHasCalled.exists(178), teamDetailResponse.mFields.exists(178));
			String name = haxe.lang.Runtime.toString(teamDetailResponse.mFields.get(178));
			// Copy fields 178 and 710 from the team detail onto the team.
			if (name != null && name.length() > 0) {
				this.mTeam.mDescriptor.auditSetValue(178, name);
				this.mTeam.mFields.set(178, name);
				Object rawValue = teamDetailResponse.mFields.get(710);
				// A missing field 710 is stored as null, so copying field 178 also overwrites the
				// team's field 710 even when the detail has none.
				String value = rawValue == null ? null : haxe.lang.Runtime.toString(rawValue);
				this.mTeam.mDescriptor.auditSetValue(710, value);
				this.mTeam.mFields.set(710, value);
			}
			
		}
		
		// mHasConflicts is set before delegating, so it already holds the sequencer's value while
		// base-class processing runs.
		this.mHasConflicts = this.mTeamContentSequencer.get_hasConflicts();
		super.processResponse();
	}
	
	
	@Override
	public  void processOfferResponses() {
		this.processUpcomingOffers(this.mTeamContentSequencer.getUpcomingGames());
		this.calculateSportEventType(this.mTeamContentSequencer.getTeamDetail());
	}
	
	
	@Override
	public  ICommonContentSequencer createContentSequencer(ITrioObject contentSequencerResponseObject) {
		// The response object is ignored, and a new sequencer for the team id replaces any earlier
		// one in mTeamContentSequencer.
		this.mTeamContentSequencer = new TeamContentSequencer(this.mTeamId, null);
		return this.mTeamContentSequencer;
	}
	
	
	@Override
	public  ExploreModel getExploreModel() {
		// Built on the first call and cached, so later calls return the same model with a SPORTS
		// view type.
		if (this.mExploreModel == null) {
			this.mExploreModel = new ExploreModelImpl(this.mTeamId, null, null, null, CollectionType.SERIES, "", 0, Boolean.valueOf(false), null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null);
			this.mExploreModel.setContentViewType(this.getContentViewType());
		}
		
		return this.mExploreModel;
	}
	
	
	@Override
	public  ContentImageModel getContentImageModel(int width, int height) {
		// The image is built from the team object rather than its id, with mIsAdult passed along.
		return ContentImageFactory.createImageInfoFromTeam(this.mTeam, width, height, this.mIsAdult);
	}
	
	
	@Override
	public  OnePassListModel createAvailableListModelInternal() {
		// Same version split as the folder model: below 29 a TeamPassListModelImpl, otherwise a
		// OnePassListModelImpl for the team id.
		if (MindVersionCheck.getVersion(null, null) < 29) {
			return new TeamPassListModelImpl(this.mTeamId, null, this.mScheduleFlowListener);
		}
		
		OnePassListModelImpl listModel = new OnePassListModelImpl(this.mTeamId, null, null, null, null, null);
		return listModel;
	}
	
	
	@Override
	public  ContentViewModelType getContentViewModelType() {
		return ContentViewModelType.TEAM;
	}
	
	
	@Override
	public  ContentViewType getContentViewType() {
		return ContentViewType.SPORTS;
	}
	
	
	@Override
	public  LinearViewableContentListModel createLinearViewableContentListModel() {
		return new TeamLinearViewableContentListModelImpl(this.mTeamId);
	}
	
	
	/**
	 * Methods come back as Closure objects bound to this instance and the three fields as their
	 * current values; any other name falls through to the base class.
	 */
	@Override
	public  Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties) {
		switch (field) {
			case "updateModelWithCollectionFields":
			{
				return new Closure(this, "updateModelWithCollectionFields");
			}
			
			
			case "processOfferResponses":
			{
				return new Closure(this, "processOfferResponses");
			}
			
			
			case "canScheduleOnePass":
			{
				return new Closure(this, "canScheduleOnePass");
			}
			
			
			case "processResponse":
			{
				return new Closure(this, "processResponse");
			}
			
			
			case "mTeam":
			{
				return this.mTeam;
			}
			
			
			case "createAvailableListModelInternal":
			{
				return new Closure(this, "createAvailableListModelInternal");
			}
			
			
			case "mTeamId":
			{
				return this.mTeamId;
			}
			
			
			case "addActionItems":
			{
				return new Closure(this, "addActionItems");
			}
			
			
			case "computeProgramType":
			{
				return new Closure(this, "computeProgramType");
			}
			
			
			case "getContentViewModelType":
			{
				return new Closure(this, "getContentViewModelType");
			}
			
			
			case "getContentImageModel":
			{
				return new Closure(this, "getContentImageModel");
			}
			
			
			case "mTeamContentSequencer":
			{
				return this.mTeamContentSequencer;
			}
			
			
			case "getExploreModel":
			{
				return new Closure(this, "getExploreModel");
			}
			
			
			case "createContentSequencer":
			{
				return new Closure(this, "createContentSequencer");
			}
			
			
			case "createMyShowsFolderModelInternal":
			{
				return new Closure(this, "createMyShowsFolderModelInternal");
			}
			
			
			case "getContentViewType":
			{
				return new Closure(this, "getContentViewType");
			}
			
			
			case "createCollectionUpcomingListModel":
			{
				return new Closure(this, "createCollectionUpcomingListModel");
			}
			
			
			case "createLinearViewableContentListModel":
			{
				return new Closure(this, "createLinearViewableContentListModel");
			}
			
			
			default:
			{
				return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
			}
			
		}
		
	}
	
	
	/**
	 * Only the three team fields are set here; a value of the wrong type fails the cast with
	 * ClassCastException, and other names go to the base class.
	 */
	@Override
	public  Object __hx_setField(String field, Object value, boolean handleProperties) {
		switch (field) {
			case "mTeam":
			{
				this.mTeam = (Team) (value);
				return value;
			}
			
			
			case "mTeamId":
			{
				this.mTeamId = (Id) (value);
				return value;
			}
			
			
			case "mTeamContentSequencer":
			{
				this.mTeamContentSequencer = (TeamContentSequencerInternal) (value);
				return value;
			}
			
			
			default:
			{
				return super.__hx_setField(field, value, handleProperties);
			}
			
		}
		
	}
	
	
	/**
	 * Adds this class's three field names ahead of the base-class names in the same array.
	 */
	@Override
	public  void __hx_getFields(Array<String> baseArr) {
		baseArr.push("mTeamContentSequencer");
		baseArr.push("mTeamId");
		baseArr.push("mTeam");
		{
			super.__hx_getFields(baseArr);
		}
		
	}
	
	
	/**
	 * processResponse writes team detail fields into this team.
	 */
	public  Team mTeam;
	
	/**
	 * Read from the team's field 363 at construction and used to key the sequencer and the team's
	 * list, folder and explore models.
	 */
	public  Id mTeamId;
	
	public  TeamContentSequencerInternal mTeamContentSequencer;
	
	
}
