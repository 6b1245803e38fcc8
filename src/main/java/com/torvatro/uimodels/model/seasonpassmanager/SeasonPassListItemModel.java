/*
 * Read-side contract for one row of the season pass list. It gives the title, will-record and
 * conflict counts, start time and duration each paired with a has-method, keep rules, channel and
 * resolution, streaming type and priority index. It also adds selection state on top of the
 * selectable, orderable, adult-obscuring, content provider and opaque data contracts it extends.
 */
package com.torvatro.uimodels.model.seasonpassmanager;

public interface SeasonPassListItemModel extends haxe.lang.IHxObject, com.torvatro.uimodels.model.SelectableListItem, com.torvatro.uimodels.model.parentalcontrol.ParentalControlObscureAdultContent, com.torvatro.uimodels.model.contentmodel.IContentProviderModel, com.torvatro.uimodels.model.OpaqueDataHolder, com.torvatro.uimodels.model.OrderableListItemModel
{
	com.torvatro.uimodels.model.contentmodel.SubscriptionContentViewModel getContentViewModel();
	com.torvatro.uimodels.model.seasonpassmanager.SeasonPassStatusIndicator getStatusIndicator();
	java.lang.String getSeasonPassTitle();
	int getWillRecordCount();
	int getConflictCount();
	double getStartTime();
	boolean hasStartTime();
	int getDuration();
	boolean hasDuration();
	com.torvatro.uimodels.model.contentmodel.SubscriptionPreviewModel getSubscriptionPreviewModel();
	com.torvatro.uimodels.model.channel.ChannelItemModel getChannelItemModelOrNull();
	boolean getIsHD();
	com.torvatro.shared.util.ResolutionType getChannelVideoResolution();
	boolean getIsAdult();
	boolean isNew();
	com.torvatro.uimodels.model.seasonpassmanager.SeasonPassKeepType getKeepType();
	int getKeepAtMostCount();
	boolean hasConflicts();
	boolean isSelected();
	/**
	 * setSelected is the only setter in this contract; every other member reads state.
	 */
	void setSelected(boolean selected);
	boolean isUpdating();
	boolean isLinear();
	com.torvatro.uimodels.model.seasonpassmanager.SeasonPassStreamingType getStreamingType();
	int getPriorityIndex();
	boolean inSelectionMode();
	com.torvatro.uimodels.model.seasonpassmanager.SeasonPassKeepAtMostType getKeepAtMostType();
	boolean isTeam();
	
}
