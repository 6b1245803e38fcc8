/*
 * Contract for one row of search results. It gives the row's related models, display details and
 * sized images, and the actions that select the row or start its content or person model.
 */
package com.torvatro.uimodels.model.search;

/**
 * Also extends the info-card, live-log, person-provider and content-provider contracts, so a row
 * can be passed wherever any of those is expected.
 */
public interface SearchListItemModel extends haxe.lang.IHxObject, com.torvatro.uimodels.model.infocard.InfoCardModelProvider, com.torvatro.uimodels.utils.LiveLogEventData, com.torvatro.uimodels.model.person.IPersonProviderModel, com.torvatro.uimodels.model.contentmodel.IContentProviderModel
{
	public com.torvatro.uimodels.model.channel.ChannelItemModel getChannelItemModel();
	public java.lang.String getCallId();
	public java.lang.String getCategoryLabel();
	public com.torvatro.shared.image.ContentImageModel getContentImageModel(int width, int height);
	public com.torvatro.uimodels.model.contentmodel.ContentViewModel getContentViewModel();
	public com.torvatro.uimodels.model.contentmodel.ContentViewModel getLimitedContentViewModel();
	public com.torvatro.uimodels.model.explore.ExploreModel getExploreModel();
	public com.torvatro.uimodels.model.person.PersonModel getPersonModel();
	public com.torvatro.uimodels.common.TivoTitleModel getTitleModel();
	public int getCategoryLabelsCount();
	public int getEpisodeNumber();
	public int getSeasonNumber();
	public java.lang.String getCategoryLabelByIndex(int index);
	public java.lang.String getFallbackImageUrl(int width, int height);
	public java.lang.String getImageUrl(int width, int height);
	public java.lang.String getRating();
	public boolean is3D();
	public boolean isHd();
	public com.torvatro.uimodels.model.search.SearchItemType getSearchItemType();
	public void select();
	public void startContentViewModel();
	public void startPersonModel();
}
