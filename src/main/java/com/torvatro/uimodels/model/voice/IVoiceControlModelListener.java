/*
 * Callback contract through which voice recognition reports an utterance's progress, failures,
 * smart responses and results. Results arrive either as a whole feed list or as a single feed
 * item, together with a voice action type and a display-help flag.
 */
package com.torvatro.uimodels.model.voice;

import com.torvatro.uimodels.model.IModelListener;
import com.torvatro.uimodels.model.home.FeedListItemModel;

/**
 * This listener is used to get events from Voice recognition.
 */
public interface IVoiceControlModelListener extends IModelListener {

	public abstract void onVoiceLevel(int level) ;

	public abstract void onSpeechStarted() ;

	public abstract void onSpeechEnded() ;

	public abstract void onSpeechCanceled() ;

	public abstract void onTranscription(java.lang.String transcription) ;

	public abstract void onVoiceError(VoiceError reason) ;

	public abstract void onFeedList(NaturalLanguageFeedListModel feedListModel, VoiceActionType actionType, boolean displayHelp) ;

	public abstract void onFeedItem(FeedListItemModel feedListItemModel, VoiceActionType actionType, boolean displayHelp) ;

	public abstract void onSmartResponse(java.lang.String smartResponse) ;

}
