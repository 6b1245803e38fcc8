package com.torvatro.uimodels.model.vodbrowse;

import com.torvatro.shared.image.ContentImageModel;
import com.torvatro.shared.util.ResolutionType;
import com.torvatro.uimodels.common.TivoTitleModel;
import com.torvatro.uimodels.model.SeasonInfo;
import com.torvatro.uimodels.model.UiThemeType;
import com.torvatro.uimodels.model.contentmodel.IContentProviderModel;
import com.torvatro.uimodels.model.infocard.InfoCardModelProvider;

import haxe.lang.IHxObject;

/**
 * Model that represents data from an item in a list that can be browsed on
 * TiVo UI devices.
 */
public interface VodBrowseListItemModel extends IHxObject, InfoCardModelProvider, IContentProviderModel
{
	/** Unique identifier for this list item */
	String getId();
	
	/** Get the title model for this list item */
	TivoTitleModel getTitle();
	
	/** Get information about seasons in this series. */
	SeasonInfo getSeasonInfo();
	
	/** Determine if this represents a folder in the UI tree. */
	boolean isFolder();
	
	/** Determine if this represents an application in the UI tree. */
	boolean isApplication();
	
	/** Get the list model this item is associated with. */
	VodBrowseListModel getBrowseListModel();
	
	/** Get the screen type where this item was displayed. */
	VodBrowseScreenType getVodBrowseScreenType();

	/** Get the type of view used to display this item. */
	UiThemeType getUiViewType();

	/**
	 * Get the resolution type associated with this model.  Indicates the resolution
	 * at which the item should be displayed.
	 * @return Resolution in which to show content.
	 */
	ResolutionType getResolutionType();

	/** Return the VOD browse Logo URL for the specified width and height */
	String getVodBrowseLogoUrl(int width, int height);
	
	/**
	 * Indicates that this list item has been selected in the UI.
	 * Send RPC to server to indicate that this was selected.
	 */
	void onItemSelected();

	/**
	 * Used only with the app root folder.  Indicates which category has been opened.
	 * 
	 * @param categoryId currently opened category.  Set to null to indicate that the app root
	 * 	has been closed.
	 */
	void logRootCategoryVisit(String categoryId);
	
	/** Local image url for this item on disk */
	String getImageUrl(int width, int height);
	
	/** Local image url for fallback icon on disk.  Only present for fallback apps. */
	String getFallbackImageUrl(int width, int height);

	/**
	 * Indicates the time in milliseconds before which this app expires. The value will be negative for apps that are already expired.
	 * 
	 * @return the time difference in milliseconds, could be negative.
	 */
	double getExpirationDiffInMSec();

	/**
	 * Get the image model for this content.
	 * @return the image model for this content item or <code>null</code> if not set.
	 */
	ContentImageModel getContentImageModel(int width, int height);
	
	/** Indicates that this media item is a movie */
	boolean isMovie();
	
	/** Indicates that this media item is a series */
	boolean isSeries();
	
	/** Returns true if this node is a 3D content item */
	boolean is3D();

	/**
	 * Check if we're able to return season info for this content.
	 */
	boolean hasSeasonInfo();
}
