package com.torvatro.uimodels.model.home;
import com.torvatro.core.dependencyvalues.RuntimeValues;
import com.torvatro.core.trio.Channel;
import com.torvatro.core.trio.ChannelIdentifier;
import com.torvatro.core.trio.ChannelNumber;
import com.torvatro.core.trio.ChannelSourceType;
import com.torvatro.core.trio.CollectionDetailUiAction;
import com.torvatro.core.trio.CollectionFolderUiAction;
import com.torvatro.core.trio.ContentDetailUiAction;
import com.torvatro.core.trio.FeedContentType;
import com.torvatro.core.trio.FeedItem;
import com.torvatro.core.trio.FeedUiAction;
import com.torvatro.core.trio.Id;
import com.torvatro.core.trio.LiveTvUiAction;
import com.torvatro.core.trio.NoOpUiAction;
import com.torvatro.core.trio.OnDemandOfferPlaybackUiAction;
import com.torvatro.core.trio.PartnerAppUiNavigateAction;
import com.torvatro.core.trio.PersonDetailUiAction;
import com.torvatro.core.trio.PlayUiAction;
import com.torvatro.core.trio.PlaybackUiAction;
import com.torvatro.core.trio.Recording;
import com.torvatro.core.trio.ScreenUiNavigateAction;
import com.torvatro.core.trio.SeekType;
import com.torvatro.core.trio.TeamDetailUiAction;
import com.torvatro.core.trio.TrickPlayUiAction;
import com.torvatro.core.trio.TrioObject;
import com.torvatro.core.trio.UiAction;
import com.torvatro.core.trio.UiDestinationUiAction;
import com.torvatro.core.trio.UiElementUiNavigateAction;
import com.torvatro.core.trio.UiNavigateAction;
import com.torvatro.core.trio.UiTransitionUiAction;
import com.torvatro.core.trio.VoiceFeatureEnablementUiAction;
import com.torvatro.core.trio.WalledGardenBrowseUiAction;
import com.torvatro.core.trio.mindrpc.QueryProperties;
import com.torvatro.core.util.Asserts;
import com.torvatro.shared.common.ContentDetailLevel;
import com.torvatro.shared.util.MdoUtil;
import com.torvatro.shared.util.RuntimeValueEnum;
import com.torvatro.shared.util.UriConstants;
import com.torvatro.shim.net.ShimUtil;
import com.torvatro.uimodels.CoreImpl;
import com.torvatro.uimodels.model.DeviceInternal;
import com.torvatro.uimodels.model.IModelListener;
import com.torvatro.uimodels.model.ListItemModel;
import com.torvatro.uimodels.model.ModelListenerDelegate;
import com.torvatro.uimodels.model.UiActionModelImpl;
import com.torvatro.uimodels.model.channel.ChannelItemModel;
import com.torvatro.uimodels.model.channel.ChannelItemModelImpl;
import com.torvatro.uimodels.model.contentmodel.AbstractContentViewModelImpl;
import com.torvatro.uimodels.model.contentmodel.ActionType;
import com.torvatro.uimodels.model.contentmodel.ContentViewModel;
import com.torvatro.uimodels.model.contentmodel.ExploreActionImpl;
import com.torvatro.uimodels.model.contentmodel.WatchFromProviderItemModelImpl;
import com.torvatro.uimodels.model.infocard.InfoCardModelProvider;
import com.torvatro.uimodels.model.person.PersonModelImpl;
import com.torvatro.uimodels.model.watchvideo.IWatchOnTvFlowListener;
import com.torvatro.uimodels.utils.LiveLogEventDataInternal;
import haxe.lang.DynamicObject;
import haxe.root.Type;

/**
 * Feed item model that turns a feed item's UiAction into a call on mActionListener or into a
 * launched watch, play or app action.
 */
public class FeedListItemModelImpl extends ListItemModel implements InfoCardModelProvider, FeedListItemModel
{
	/**
	 * Supplies the title used when opening a feed biaxial or gallery.
	 */
	public FeedItemBaseDetails mFeedDetailsWrapper;
	/**
	 * Receives navigation, playback and completion callbacks. Most branches of handleAction assert
	 * it is set.
	 */
	public IUiActionListener mActionListener;
	public FeedItem mFeedItem;
	/**
	 * Passed on as the live log query id and to the local watch-on-TV action.
	 */
	public String mFeedItemFindCallId;
	/**
	 * Handles the ui action of a feed item. Most actions need mActionListener
	 * to be set and fail an internal assert when it is not.
	 *
	 * @param uiAction the action of the feed item
	 */
	public void handleAction(UiAction uiAction) {
		// arrays so that the play callbacks can update them
		boolean[] actionSucceeded = new boolean[]{true};
		String[] errorMessage = new String[]{null};
		if (uiAction instanceof ContentDetailUiAction || uiAction instanceof CollectionDetailUiAction
				|| uiAction instanceof CollectionFolderUiAction || uiAction instanceof WalledGardenBrowseUiAction
				|| uiAction instanceof TeamDetailUiAction) {
			if (this.mActionListener == null) {
				Asserts.INTERNAL_fail(false, false, "mActionListener != null",
						"ActionListener was not set prior to calling handleAction for content/collection",
						new DynamicObject(new String[]{"className", "fileName", "methodName"},
						new Object[]{"com.torvatro.uimodels.model.home.FeedListItemModelImpl", "FeedListItemModelImpl.hx",
						"handleAction"}, new String[]{"lineNumber"}, new double[]{1434.0}));
			}
			// The listener assert above runs even when the team action is then rejected because
			// sports pass is disabled.
			if (uiAction instanceof TeamDetailUiAction
					&& !RuntimeValues.getBool(RuntimeValueEnum.SPORTS_PASS_ENABLED, null, null)) {
				actionSucceeded[0] = false;
				errorMessage[0] = "Sports(Team) pass not supported";
			}
			else {
				// Content, collection, folder, walled garden and team actions all open details at
				// ACTIONS level.
				this.mActionListener.onShowContentDetails(getContentViewModelFromUiAction(uiAction, null, ContentDetailLevel.ACTIONS));
			}
		}
		else if (uiAction instanceof ScreenUiNavigateAction) {
			if (this.mActionListener == null) {
				Asserts.INTERNAL_fail(false, false, "mActionListener != null",
						"ActionListener was not set prior to calling handleAction for a screen destination",
						new DynamicObject(new String[]{"className", "fileName", "methodName"},
						new Object[]{"com.torvatro.uimodels.model.home.FeedListItemModelImpl",
						"FeedListItemModelImpl.hx", "handleAction"}, new String[]{"lineNumber"},
						new double[]{1449.0}));
			}
			// Screen navigation is handed over without launch params or title.
			this.mActionListener.onGoUiAction(new UiActionModelImpl(uiAction, null, null));
		}
		else {
			// A UiNavigateAction is checked first for an Android app feed, ahead of the
			// UiDestinationUiAction branch. Other actions never read mFeedItem here.
			boolean isUiNavigateAction = uiAction instanceof UiNavigateAction;
			boolean isAndroidApp = false;
			if (isUiNavigateAction) {
				FeedItem feedItem = this.mFeedItem;
				// mFeedItem must be non-null for any UiNavigateAction. Field 367 of the feed item
				// is what isAndroidAppFeedName tests.
				feedItem.mDescriptor.auditGetValue(367, feedItem.mHasCalled.exists(367), feedItem.mFields.exists(367));
				isAndroidApp = isAndroidAppFeedName(haxe.lang.Runtime.toString(feedItem.mFields.get(367)));
			}
			if (isUiNavigateAction && isAndroidApp) {
				UiNavigateAction feedAction = (UiNavigateAction) uiAction;
				feedAction.mDescriptor.auditGetValue(1369, feedAction.mHasCalled.exists(1369), feedAction.mFields.exists(1369));
				// Launches the app named by field 1369 of the action directly; mActionListener is
				// not used on this path.
				launchAndroidApplication(haxe.lang.Runtime.toString(feedAction.mFields.get(1369)), null);
			}
			else if (uiAction instanceof UiDestinationUiAction) {
				if (this.mActionListener == null) {
					Asserts.INTERNAL_fail(false, false, "mActionListener != null",
							"ActionListener was not set prior to calling handleAction for a app or screen destination",
							new DynamicObject(new String[]{"className", "fileName", "methodName"},
							new Object[]{"com.torvatro.uimodels.model.home.FeedListItemModelImpl",
							"FeedListItemModelImpl.hx", "handleAction"}, new String[]{"lineNumber"},
							new double[]{1461.0}));
				}
				DeviceInternal deviceModel = CoreImpl.getInstanceInternal().getDeviceManagerInternal().getCurrentDeviceInternal();
				UiDestinationUiAction feedAction = (UiDestinationUiAction) uiAction;
				feedAction.mDescriptor.auditGetValue(962, feedAction.mHasCalled.exists(962), feedAction.mFields.exists(962));
				Id destinationId = (Id) feedAction.mFields.get(962);
				// Fails without notifying the listener when there is no current device or the
				// action has no destination id.
				if (deviceModel == null || destinationId == null) {
					actionSucceeded[0] = false;
					errorMessage[0] = "device or uiDestinationid is null";
				}
				else {
					// An empty title is passed as null rather than "".
					String paramsString = getUiActionParamsForAppLaunch().toJsonString(null);
					this.mActionListener.onGoUiAction(new UiActionModelImpl(uiAction, paramsString,
							haxe.lang.Runtime.valEq(getTitle(), "") ? null : getTitle()));
				}
			}
			else if (isUiNavigateAction) {
				if (this.mActionListener == null) {
					Asserts.INTERNAL_fail(false, false, "mActionListener != null",
							"ActionListener was not set prior to calling handleAction for screen navigate from ad",
							new DynamicObject(new String[]{"className", "fileName", "methodName"},
							new Object[]{"com.torvatro.uimodels.model.home.FeedListItemModelImpl",
							"FeedListItemModelImpl.hx", "handleAction"}, new String[]{"lineNumber"},
							new double[]{1549.0}));
				}
				UiNavigateAction uiAdFeedAction = (UiNavigateAction) uiAction;
				uiAdFeedAction.mDescriptor.auditGetValue(1369, uiAdFeedAction.mHasCalled.exists(1369),
						uiAdFeedAction.mFields.exists(1369));
				String url = haxe.lang.Runtime.toString(uiAdFeedAction.mFields.get(1369));
				// A prefix match, so URLs with extra query parameters after the screen name also
				// take the explore path. All other URLs go to onGoUiAction with launch params.
				if (url.startsWith(UriConstants.HDUI_PREFIX + "?screenName=whattowatchnow")) {
					ExploreActionImpl exploreUiActionModel = createExploreActionImpl(this.mFeedItem, true, null);
					exploreUiActionModel.setActionListener(this.mActionListener);
					exploreUiActionModel.executeAction();
				}
				else {
					String paramsString = getUiActionParamsForAppLaunch().toJsonString(null);
					this.mActionListener.onGoUiAction(new UiActionModelImpl(uiAction, paramsString,
							haxe.lang.Runtime.valEq(getTitle(), "") ? null : getTitle()));
				}
			}
			else if (uiAction instanceof PartnerAppUiNavigateAction
					|| uiAction instanceof UiTransitionUiAction
					|| uiAction instanceof UiElementUiNavigateAction) {
				if (this.mActionListener == null) {
					Asserts.INTERNAL_fail(false, false, "mActionListener != null",
							"ActionListener was not set prior to calling handleAction for a app or screen destination",
							new DynamicObject(new String[]{"className", "fileName", "methodName"},
							new Object[]{"com.torvatro.uimodels.model.home.FeedListItemModelImpl",
							"FeedListItemModelImpl.hx", "handleAction"}, new String[]{"lineNumber"},
							new double[]{1571.0}));
				}
				String paramsString = getUiActionParamsForAppLaunch().toJsonString(null);
				this.mActionListener.onGoUiAction(new UiActionModelImpl(uiAction, paramsString,
						haxe.lang.Runtime.valEq(getTitle(), "") ? null : getTitle()));
			}
			// The app handles biaxial and gallery screens.
			else if (uiAction instanceof FeedUiAction) {
				if (this.mActionListener == null) {
					Asserts.INTERNAL_fail(false, false, "mActionListener != null",
							"ActionListener was not set prior to calling handleAction for a biaxial or a gallery screen",
							new DynamicObject(new String[]{"className", "fileName", "methodName"},
							new Object[]{"com.torvatro.uimodels.model.home.FeedListItemModelImpl",
							"FeedListItemModelImpl.hx", "handleAction"}, new String[]{"lineNumber"},
							new double[]{1580.0}));
				}
				FeedUiAction feedUiAction = (FeedUiAction) uiAction;
				Object contentTypeValue = feedUiAction.mFields.get(1233);
				// Only FEED opens a biaxial list (count argument 10). Any other type, including a
				// missing one, opens a gallery (count argument 12) whose movie flag is true only
				// for MOVIE.
				if ((contentTypeValue == null ? null : (FeedContentType) contentTypeValue) == FeedContentType.FEED) {
					feedUiAction.mDescriptor.auditGetValue(367, feedUiAction.mHasCalled.exists(367),
							feedUiAction.mFields.exists(367));
					String feedId = haxe.lang.Runtime.toString(feedUiAction.mFields.get(367));
					Object typeValue = feedUiAction.mFields.get(1233);
					FeedContentType contentType = typeValue == null ? null : (FeedContentType) typeValue;
					this.mActionListener.onShowFeedBiaxial(new FeedListModelImpl(
							feedId,
							QueryProperties.STANDARD_REMOTE_FIVE_MINUTE_CACHEABLE_QUERY,
							Integer.valueOf(10),
							contentType, Boolean.FALSE, Boolean.FALSE, null, null, null, null, null),
							mFeedDetailsWrapper.getTitle());
				}
				else {
					feedUiAction.mDescriptor.auditGetValue(367, feedUiAction.mHasCalled.exists(367),
							feedUiAction.mFields.exists(367));
					String feedId = haxe.lang.Runtime.toString(feedUiAction.mFields.get(367));
					Object typeValue = feedUiAction.mFields.get(1233);
					FeedContentType contentType = typeValue == null ? null : (FeedContentType) typeValue;
					String title = mFeedDetailsWrapper.getTitle();
					Object movieTypeValue = feedUiAction.mFields.get(1233);
					FeedContentType movieType = movieTypeValue == null ? null : (FeedContentType) movieTypeValue;
					this.mActionListener.onShowFeedGallery(new FeedListModelImpl(
							feedId,
							QueryProperties.STANDARD_REMOTE_FIVE_MINUTE_CACHEABLE_QUERY,
							Integer.valueOf(12),
							contentType, Boolean.FALSE, Boolean.FALSE, null, null, null, null, null),
							title,
							movieType == FeedContentType.MOVIE);
				}
			}
			else if (uiAction instanceof LiveTvUiAction) {
				LiveTvUiAction liveTvAction = (LiveTvUiAction) uiAction;
				ChannelIdentifier channelIdentifier = null;
				// Field 948 is read first and is the preferred source. Only when it is null is
				// field 135 resolved through MdoUtil to a channel identifier.
				liveTvAction.mHasCalled.set(948, Boolean.TRUE);
				if (liveTvAction.mFields.get(948) != null) {
					liveTvAction.mDescriptor.auditGetValue(948, liveTvAction.mHasCalled.exists(948),
							liveTvAction.mFields.exists(948));
					channelIdentifier = (ChannelIdentifier) liveTvAction.mFields.get(948);
				}
				else {
					liveTvAction.mHasCalled.set(135, Boolean.TRUE);
					if (liveTvAction.mFields.get(135) != null) {
						liveTvAction.mDescriptor.auditGetValue(135, liveTvAction.mHasCalled.exists(135),
								liveTvAction.mFields.exists(135));
						channelIdentifier = MdoUtil.getChannelIdentifierByOfferId((Id) liveTvAction.mFields.get(135));
					}
				}
				if (channelIdentifier == null) {
					actionSucceeded[0] = false;
					errorMessage[0] = "channelIdentifier should not be null";
				}
				else {
					// A station id is required. Number and source are optional and only decide
					// whether the channel is built here or looked up on the device.
					channelIdentifier.mHasCalled.set(188, Boolean.TRUE);
					if (channelIdentifier.mFields.get(188) == null) {
						actionSucceeded[0] = false;
						errorMessage[0] = "channelIdentifier has no stationId";
					}
					else {
						TrioObject channel = null;
						Object numberValue = channelIdentifier.mFields.get(185);
						ChannelNumber channelNumber = numberValue == null ? null : (ChannelNumber) numberValue;
						Object sourceValue = channelIdentifier.mFields.get(187);
						ChannelSourceType sourceId = sourceValue == null ? null : (ChannelSourceType) sourceValue;
						Object stationValue = channelIdentifier.mFields.get(188);
						Id stationId = stationValue == null ? null : (Id) stationValue;
						// With both number and source present, a Channel is assembled from the
						// three fields without any device lookup.
						if (channelNumber != null && sourceId != null) {
							Channel newChannel = Channel.create();
							newChannel.mDescriptor.auditSetValue(185, channelNumber);
							newChannel.mFields.set(185, channelNumber);
							newChannel.mDescriptor.auditSetValue(187, sourceId);
							newChannel.mFields.set(187, sourceId);
							newChannel.mDescriptor.auditSetValue(188, stationId);
							newChannel.mFields.set(188, stationId);
							channel = newChannel;
						}
						else {
							// Otherwise the channel comes from the current device's channel list
							// by station id. A missing device or an unknown station leaves channel
							// null, so the action fails.
							DeviceInternal deviceModel = CoreImpl.getInstanceInternal().getDeviceManagerInternal()
									.getCurrentDeviceInternal();
							ChannelItemModel channelItem = null;
							if (deviceModel != null) {
								channelItem = deviceModel.getChannelModelInternal().getChannelItemModelByStationId(stationId, null);
							}
							if (channelItem != null)
								channel = ((ChannelItemModelImpl) channelItem).getChannel();
						}
						if (channel == null) {
							actionSucceeded[0] = false;
							errorMessage[0] = "wasn't able to get full definition of channel: number/source/station";
						}
						else if (!ShimUtil.isMobileDevice()) {
							boolean useArgsForWatch = RuntimeValues.getBool(RuntimeValueEnum.USE_SCREEN_ARGUMENTS_FOR_WATCH_ACTIONS, null, null);
							IWatchOnTvFlowListener watchOnTvFlowListener = null;
							if (this.mActionListener instanceof IWatchOnTvFlowListener) {
								watchOnTvFlowListener = (IWatchOnTvFlowListener) this.mActionListener;
							}
							// The screen-argument path needs both the runtime flag and a listener
							// implementing IWatchOnTvFlowListener. If either is missing, the
							// legacy watch action runs.
							if (useArgsForWatch && watchOnTvFlowListener != null) {
								// use screen arguments to pass the model to the listener
								createWatchOnTvLocalActionImpl(ActionType.LIVE_TV, channel, watchOnTvFlowListener, mFeedItemFindCallId).executeAction();
							}
							else { // legacy callback
								createWatchOnTvActionImpl(ActionType.LIVE_TV, true, null, channel, false).executeAction();
							}
						}
					}
				}
			}
			else if (uiAction instanceof PlaybackUiAction) {
				// With the flag on, the fields of the action are not read; the video model comes
				// from this item's own content at ACTIONS detail.
				if (RuntimeValues.getBool(RuntimeValueEnum.USE_SCREEN_ARGUMENTS_FOR_WATCH_ACTIONS, null, null)) {
					if (this.mActionListener == null) {
						Asserts.INTERNAL_fail(false, false, "mActionListener != null",
								"ActionListener was not set prior to calling handleAction for playback",
								new DynamicObject(new String[]{"className", "fileName", "methodName"},
								new Object[]{"com.torvatro.uimodels.model.home.FeedListItemModelImpl",
								"FeedListItemModelImpl.hx", "handleAction"}, new String[]{"lineNumber"},
								new double[]{1683.0}));
					}
					// Only models implementing LiveLogEventDataInternal receive the query id.
					ContentViewModel videoModel = createContentViewModel(ContentDetailLevel.ACTIONS);
					// live log needs the query id of the feed item find call
					if (videoModel instanceof LiveLogEventDataInternal) {
						((LiveLogEventDataInternal) videoModel).setLiveLogQueryId(mFeedItemFindCallId);
					}
					// Playback from a feed item is always reported as WATCH_FROM_MYSHOWS.
					this.mActionListener.onDoPlayVideo(ActionType.WATCH_FROM_MYSHOWS, videoModel);
				}
				else {
					PlaybackUiAction playAction = (PlaybackUiAction) uiAction;
					// When field 1048 is absent, the recording is created from an Id built from
					// "-". Field 199 is then copied onto it.
					Id defaultId = new Id(haxe.lang.Runtime.toString("-"));
					Object recordingIdValue = playAction.mFields.get(1048);
					Recording recording = Recording.create(recordingIdValue != null ? (Id) recordingIdValue : defaultId);
					playAction.mDescriptor.auditGetValue(199, playAction.mHasCalled.exists(199),
							playAction.mFields.exists(199));
					Id playId = (Id) playAction.mFields.get(199);
					recording.mDescriptor.auditSetValue(199, playId);
					recording.mFields.set(199, playId);
					createWatchOnTvActionImpl(ActionType.WATCH_FROM_MYSHOWS, true, null, recording, true).executeAction();
				}
			}
			else if (uiAction instanceof PersonDetailUiAction) {
				if (this.mActionListener == null) {
					Asserts.INTERNAL_fail(false, false, "mActionListener != null",
							"ActionListener was not set prior to calling handleAction for content/collection",
							new DynamicObject(new String[]{"className", "fileName", "methodName"},
							new Object[]{"com.torvatro.uimodels.model.home.FeedListItemModelImpl",
							"FeedListItemModelImpl.hx", "handleAction"}, new String[]{"lineNumber"},
							new double[]{1703.0}));
				}
				PersonDetailUiAction person = (PersonDetailUiAction) uiAction;
				person.mDescriptor.auditGetValue(337, person.mHasCalled.exists(337), person.mFields.exists(337));
				// A null person id is passed straight to PersonModelImpl.
				Id personId = (Id) person.mFields.get(337);
				PersonModelImpl personModel = new PersonModelImpl(personId, null);
				this.mActionListener.onGoPerson(personModel);
			}
			else if (uiAction instanceof OnDemandOfferPlaybackUiAction) {
				OnDemandOfferPlaybackUiAction offerAction = (OnDemandOfferPlaybackUiAction) uiAction;
				// The content model is created without a detail level and is passed on only if it
				// is an AbstractContentViewModelImpl; otherwise null goes in its place.
				ContentViewModel contentModel = createContentViewModel(null);
				offerAction.mDescriptor.auditGetValue(135, offerAction.mHasCalled.exists(135),
						offerAction.mFields.exists(135));
				WatchFromProviderItemModelImpl watchFromProviderModel = createWatchFromProviderItemModel(
						createOffer((Id) offerAction.mFields.get(135), null, null, null), false,
						contentModel instanceof AbstractContentViewModelImpl ? (AbstractContentViewModelImpl) contentModel : null, false);
				// This branch has no listener assert. The launch point and model listener are
				// attached only when the listener provides them.
				if (this.mActionListener != null && this.mActionListener.onGetUiLaunchPoint() != null) {
					watchFromProviderModel.setApplicationFeatureArea(this.mActionListener.onGetUiLaunchPoint());
				}
				if (this.mActionListener instanceof IModelListener)
					watchFromProviderModel.addModelListener((IModelListener) this.mActionListener);
				watchFromProviderModel.executeWatchFromProvider();
			}
			else if (uiAction instanceof TrickPlayUiAction) {
				if (this.mActionListener == null) {
					Asserts.INTERNAL_fail(false, false, "mActionListener != null",
							"ActionListener was not set prior to calling handleAction for trickplay action",
							new DynamicObject(new String[]{"className", "fileName", "methodName"},
							new Object[]{"com.torvatro.uimodels.model.home.FeedListItemModelImpl",
							"FeedListItemModelImpl.hx", "handleAction"}, new String[]{"lineNumber"},
							new double[]{1741.0}));
				}
				TrickPlayUiAction trickPlayAction = (TrickPlayUiAction) uiAction;
				trickPlayAction.mDescriptor.auditGetValue(2274, trickPlayAction.mHasCalled.exists(2274),
						trickPlayAction.mFields.exists(2274));
				SeekType seekType = (SeekType) trickPlayAction.mFields.get(2274);
				Object offsetValue = trickPlayAction.mFields.get(2273);
				// A missing offset is passed as 0.
				int offset = haxe.lang.Runtime.toInt(offsetValue == null ? Integer.valueOf(0) : offsetValue);
				this.mActionListener.onDoVoiceTrickPlayAction(getVoiceTrickPlaySeekType(seekType), offset);
			}
			else if (uiAction instanceof VoiceFeatureEnablementUiAction) {
				// nothing to do here
			}
			else if (uiAction instanceof PlayUiAction) {
				if (this.mActionListener == null) {
					Asserts.INTERNAL_fail(false, false, "mActionListener != null",
							"ActionListener was not set prior to calling handleAction for play",
							new DynamicObject(new String[]{"className", "fileName", "methodName"},
							new Object[]{"com.torvatro.uimodels.model.home.FeedListItemModelImpl",
							"FeedListItemModelImpl.hx", "handleAction"}, new String[]{"lineNumber"},
							new double[]{1791.0}));
				}
				ContentViewModel contentModel = createContentViewModel(ContentDetailLevel.ACTIONS);
				// The first callback receives the content model and this item. The second receives
				// the two result arrays so it can record a failure.
				contentModel.addListener(new ModelListenerDelegate(null,
						new FeedListItemModelImpl_handleAction_1797__Fun(contentModel, this),
						new FeedListItemModelImpl_handleAction_1818__Fun(actionSucceeded, errorMessage)));
				// The listener is attached before start() so it is already in place when the model
				// reports.
				contentModel.start();
			}
			else if (uiAction instanceof NoOpUiAction) {
				// do nothing
			}
			else {
				// Any action type not matched above lands here. actionSucceeded is left true.
				Asserts.INTERNAL_fail(false, false, "false",
						"Unsupported UiAction: " + Type.getClassName(Type.getClass(uiAction)),
						new DynamicObject(new String[]{"className", "fileName", "methodName"},
						new Object[]{"com.torvatro.uimodels.model.home.FeedListItemModelImpl",
						"FeedListItemModelImpl.hx", "handleAction"}, new String[]{"lineNumber"},
						new double[]{1834.0}));
			}
		}
		// Reached by every branch, including the no-op ones and an unsupported action after its
		// assert. onActionDone fires whenever no branch cleared actionSucceeded. On failure the
		// error is set only if a message exists, and every failing branch here sets one.
		if (actionSucceeded[0])
			this.mActionListener.onActionDone();
		else if (errorMessage[0] != null)
			setModelError(errorMessage[0]);
	}
	
}
