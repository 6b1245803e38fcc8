/*
 * Callbacks a search model uses to report its progress, including the start and end of a search
 * and of a local-recording search, filter changes, the user's choice of a channel, person, program
 * or result, and when a result's detail model is ready.
 */
package com.torvatro.uimodels.model.search;

import com.torvatro.uimodels.model.channel.ChannelItemModel;
import com.torvatro.uimodels.model.explore.ExploreModel;
import com.torvatro.uimodels.model.person.PersonModel;

public interface ISearchModelListener
{
	public void onChannelSelected(ChannelItemModel channelItemModel);
	public void onFilterSettingChanged(FilterSetting filterSetting);
	public void onItemDetailModelReady(SearchListItemModel searchListItemModel);
	public void onLocalRecordingSearchFinished();
	public void onPersonSelected(PersonModel selectedPersonModel);
	public void onProgramSelected(ExploreModel exploreModel);
	public void onSearchFinished();
	public void onSearchListItemSelected(SearchListItemModel searchListItemModel);
	public void onSearchStarted();
}
