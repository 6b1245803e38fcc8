/*
 * Callback interface through which models ask the UI to act. Requests include playing video,
 * showing content details, a person, a UI action, a feed as a gallery or biaxial view, or a
 * what-to-watch feed. It also covers voice caption and trick-play commands and reporting that an
 * action is done. It supplies a launch point string and inherits the watch-on-app flow callbacks.
 */
package com.torvatro.uimodels.model.home;

import com.torvatro.shared.common.VoiceTrickPlaySeekType;
import com.torvatro.uimodels.model.UiActionModel;
import com.torvatro.uimodels.model.contentmodel.ActionType;
import com.torvatro.uimodels.model.contentmodel.ContentViewModel;
import com.torvatro.uimodels.model.contentmodel.IWatchOnAppActionFlowUiListener;
import com.torvatro.uimodels.model.person.PersonModel;
import com.torvatro.uimodels.model.whattowatch.WhatToWatchModel;

public interface IUiActionListener extends IWatchOnAppActionFlowUiListener {
	public void onDoVoiceClosedCaptionAction(boolean  newValue) ;
	public void onDoVoiceTrickPlayAction(VoiceTrickPlaySeekType  type, int  seconds) ;
	public String onGetUiLaunchPoint() ;
	public void onActionDone() ;
	public void onDoPlayVideo(ActionType  actionType, ContentViewModel  contentViewModel) ;
	public void onShowContentDetails(ContentViewModel  contentViewModel) ;
	public void onGoPerson(PersonModel  personModel) ;
	public void onGoUiAction(UiActionModel  uiActionModel) ;
	/**
	 * refreshOnly and instanceId are passed through as given; their handling is up to the
	 * implementer.
	 */
	public void onShowFeedGallery(FeedListModel  feedListModel, String  instanceId, boolean  refreshOnly) ;
	public void onShowFeedBiaxial(FeedListModel  feedListModel, String  feedName) ;
	public void onShowWTWFeed(WhatToWatchModel  model) ;
}
