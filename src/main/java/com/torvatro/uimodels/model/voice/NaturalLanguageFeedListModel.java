/*
 * List model for natural-language voice search results. Beyond list access it exposes the
 * transcription and search context, both writable, along with read-only result metadata. That
 * metadata covers the smart response, refinement flag, action type, a known item count and a find
 * call id, and the model also offers a resetModel operation.
 */
package com.torvatro.uimodels.model.voice;

import com.torvatro.uimodels.model.ListModelBase;
import com.torvatro.uimodels.model.home.FeedListItemModel;

import haxe.lang.IHxObject;

public interface NaturalLanguageFeedListModel extends IHxObject, ListModelBase {

	public abstract java.lang.String getTranscription() ;

	public abstract void setTranscription(java.lang.String value) ;

	public abstract java.lang.String getSmartResponse() ;

	public abstract boolean getIsRefinement() ;

	public abstract VoiceActionType getVoiceActionType() ;

	public abstract FeedListItemModel getFeedListItem(int row, boolean get) ;

	public abstract FeedListItemModel getFirstFeedItem() ;

	public abstract java.lang.String getSearchContext() ;

	public abstract void setSearchContext(java.lang.String value) ;

	public abstract void resetModel() ;

	public abstract int getKnownCount() ;

	public abstract java.lang.String getFeedItemFindCallId() ;

}
