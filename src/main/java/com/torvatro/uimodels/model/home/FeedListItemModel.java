/*
 * Contract for one item in a feed list. It combines content-provider access with feed position,
 * selection and expansion state. An item exposes a typed details view for each detail kind, with
 * getFeedDetailType returning the kind, along with images, category labels and child feeds.
 * Display and interaction are reported through displayItem, hideItem, onItemExpanded and
 * onItemSelected. Actions go to the listener set with setActionListener.
 */
package com.torvatro.uimodels.model.home;

import com.torvatro.shared.image.ContentImageModel;
import com.torvatro.uimodels.model.channel.ChannelItemModel;
import com.torvatro.uimodels.model.contentmodel.IContentProviderModel;
import com.torvatro.uimodels.model.person.PersonModel;

import haxe.lang.IHxObject;

public interface FeedListItemModel extends IHxObject, IContentProviderModel {
    int getFeedItemPos();


    String getFeedName();

    String getFeedItemId();

    boolean isSelected();

    void setSelected(boolean value);

    boolean isExpandable();

    FeedItemDetailType getFeedDetailType();

    FeedItemChannelDetails getChannelDetails();

    FeedItemRecordingDetails getRecordingDetails();

    FeedItemOfferDetails getOfferDetails();

    FeedItemContentDetails getContentDetails();

    FeedItemFeedDetails getFeedDetails();

    FeedItemTeamDetails getTeamDetails();

    FeedItemPersonDetails getPersonDetails();

    FeedItemStationDetails getStationDetails();

    FeedItemCollectionDetails getCollectionDetails();

    FeedItemAdDetails getAdDetails();

    PersonModel getPersonModel();

    boolean canPlay();

    boolean isExpandableToScreenDestination();

    int getCategoryLabelsCount();

    String getCategoryLabelByIndex(int index);

    boolean isMovieFeed();

    String getFeedUiActionFeedContentType();

    String getTitle();

    String getShortReason();

    String getImageUrl(int width, int height, boolean sizeIsFinal);

    ContentImageModel getContentImageModel(int width, int height, boolean background, boolean useLeadingImage);

    String getFallbackImageUrl(int width, int height);

    void displayItem(int feedPos, int totalNumberOfItems, FeedDisplayReason reason);

    void hideItem();

    void onItemExpanded();

    void onItemSelected();

    boolean isExpandableToFeed();

    String getExpandedViewCaption();

    FeedListModel getChildModel();

    String getChildFeedName();

    String getChildExpandedActionFeedName();

    ChannelItemModel getChannelItemModel();

    boolean inSelectionMode();

    /**
     * FeedListItemModelImpl's action callbacks read this listener as mActionListener. The live TV
     * path needs it to also implement IWatchOnTvFlowListener.
     */
    void setActionListener(IUiActionListener listener);

    boolean isDisplayed();

}
