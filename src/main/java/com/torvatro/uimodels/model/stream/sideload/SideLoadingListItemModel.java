/*
 * Declares what one row of the side-loading list exposes to the UI: title, subtitle, image and
 * channel-logo URLs, download sizes and progress state, error details, selection state and an
 * express delete. It also takes on the Haxe object, content-provider, adult-content obscuring and
 * orderable-list-item contracts, so one item object serves all four roles.
 */
package com.torvatro.uimodels.model.stream.sideload;

public abstract interface SideLoadingListItemModel
	extends haxe.lang.IHxObject, com.torvatro.uimodels.model.contentmodel.IContentProviderModel, com.torvatro.uimodels.model.parentalcontrol.ParentalControlObscureAdultContent, com.torvatro.uimodels.model.OrderableListItemModel
{
				/**
				 * setSelectedPosition and getSelectedPosition are a pair holding an int position.
				 * This is kept apart from the boolean per-item state of setSelected and
				 * isSelected.
				 */
				public abstract void setSelectedPosition(int selectedPosition);
				public abstract int getSideLoadingListType();
				public abstract boolean hasTitle();
				public abstract com.torvatro.uimodels.common.TivoTitleModel getTitleModel();
				public abstract boolean hasSubtitle();
				public abstract String getSubtitle();
				public abstract int getSelectedPosition();
				public abstract boolean inSelectionMode();
				/**
				 * getTotalSize, getDownloadedSize, getDownloadedPercentsProgress and
				 * getEstimatedRemainingTime are all returned as doubles, not ints.
				 */
				public abstract double getTotalSize();
				public abstract double getDownloadedSize();
				public abstract com.torvatro.uimodels.model.explore.ExploreModel getHydraContentViewModel();
				public abstract com.torvatro.uimodels.model.stream.sideload.SideLoadingContentViewModel getSideLoadContentViewModel();
				public abstract String getImageUrl(int width, int height);
				public abstract double getDisplayTime();
				public abstract boolean hasDisplayTime();
				public abstract boolean isSideLoadingAllowed();
				public abstract void setSelected(boolean state);
				public abstract boolean isSelected();
				public abstract double getDownloadedPercentsProgress();
				public abstract com.torvatro.uimodels.model.stream.sideload.SideLoadingProgressState getSideLoadingProgressState();
				public abstract double getEstimatedRemainingTime();
				public abstract com.torvatro.shim.stream.StreamErrorEnum getErrorType();
				public abstract boolean isNew();
				public abstract String getChannelLogoUrl();
				public abstract boolean isRecordingInProgress();
				public abstract boolean isMovie();
				public abstract boolean isPremiumContent();
				public abstract int getSideLoadErrorCode();
				public abstract int getPercentWatched();
				public abstract com.torvatro.core.util.StatusIndicator getStatusIndicator();
				/**
				 * In the implementation's helper function, this chooses stop-and-delete or plain
				 * delete from the item's progress state.
				 */
				public abstract void expressDelete();
}
