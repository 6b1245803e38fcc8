/*
 * Contract for one entry in a My Shows list, which the is-methods classify as folder, movie,
 * series, team, special folder or OnePass. Beyond display data and selection state, an entry can
 * play itself, create child list and OnePass folder models, and delete itself. The extended
 * interfaces add info card, action list and content provider roles.
 */
package com.torvatro.uimodels.model.myshows;

import com.torvatro.shared.image.ContentImageModel;
import com.torvatro.shared.util.ImageUrlType;
import com.torvatro.shared.util.StringList;
import com.torvatro.uimodels.common.TivoTitleModel;
import com.torvatro.uimodels.model.SeasonInfo;
import com.torvatro.uimodels.model.contentmodel.ActionListProvider;
import com.torvatro.uimodels.model.contentmodel.ContentViewModel;
import com.torvatro.uimodels.model.contentmodel.IContentProviderModel;
import com.torvatro.uimodels.model.contentmodel.PartnerInfoModel;
import com.torvatro.uimodels.model.explore.ExploreModel;
import com.torvatro.uimodels.model.ifYouLikeThis.IfYouLikeThisListModel;
import com.torvatro.uimodels.model.infocard.InfoCardModelProvider;
import com.torvatro.uimodels.model.parentalcontrol.ParentalControlObscureAdultContent;
import com.torvatro.uimodels.model.stream.sideload.ISideLoadingActionFlowListener;
import com.torvatro.uimodels.stream.IStreamingFlowListener;

import haxe.lang.IHxObject;

public interface MyShowsListItemModel extends IHxObject, ParentalControlObscureAdultContent, InfoCardModelProvider, ActionListProvider, IContentProviderModel {
	public boolean isFolder();
	public boolean isMovie();
	public boolean isSeries();
	public boolean isTeam();
	public boolean isSpecialFolder();
	public boolean isOnePass();
	public boolean isDeleted();
	public TivoTitleModel getTitleModel();
	/**
	 * The has-methods pair with same-named getters, such as hasSubtitle with getSubtitle and
	 * hasPlayedPercent with getPlayedPercent.
	 */
	public boolean hasSubtitle();
	public String getSubtitle();
	public String getDescription();
	public String getChannelLogoUrl(int width, int height);
	public double getDisplayTime();
	public boolean hasDisplayTime();
	public String getImageUrl(int width, int height, ImageUrlType imageType);
	public String getFallbackImageUrl(int width, int height);
	public boolean hasFolderCount();
	public int getFolderCount();
	public boolean hasTitle();
	public MyShowsFolderType getFolderType();
	public boolean hasRecording();
	public boolean hasSeasonInfo();
	public SeasonInfo getSeasonInfo();
	public boolean hasOriginalAirDate();
	public double getOriginalAirDate();
	public boolean hasPlayedPercent();
	public int getPlayedPercent();
	public boolean isNew();
	public boolean isSelected();
	public void setSelected(boolean selected);
	public boolean inSelectionMode();
	public ContentImageModel getContentImageModel(int width, int height, boolean useSquareUrl);
	public PartnerInfoModel getPartnerInfoModel();
	/**
	 * MyShowsListItemModelImpl gathers these with a mapping callback that takes the Array held in
	 * field 438 of each OnDemandAvailability.
	 */
	public StringList getBroadbandOfferUrls(int start, int numUrls);
	public boolean isStreamingAvailable();
	public double getRecordingStartPosition();
	public double getRecordingEndPosition();
	public MyShowsStatusIndicator getStatusIndicator();
	public boolean isAdSkip();
	/**
	 * Playback reports through three separate listeners: one for streaming, one for side-loading
	 * and one for quick play.
	 */
	public void playOnDevice(IStreamingFlowListener streamingFlowListener, ISideLoadingActionFlowListener sideLoadingFlowListener, IQuickPlayListener quickPlayListener);
	public void logItemSelectedEvent();
	public MyShowsListModel getMyShowsChildListModel();
	/**
	 * Each child model has both a get and a create method: here for list models, and below for
	 * OnePass folder models, which take the same listener, flat and sort arguments.
	 */
	public MyShowsListModel createMyShowsChildListModel();
	public MyShowsListModel getParentListModel();
	public IfYouLikeThisListModel createIfYouLikeThisModel();
	public ContentViewModel createCloudContentViewModel();
	public ContentViewModel createCollectionContentViewModel();
	public ExploreModel getHydraContentViewModel();
	public void logDynamicItemSelect();
	public OnePassFolderModel getOnePassFolderChildModel(IOnePassFolderModelListener listener, boolean flat, OnePassSort sort);
	public OnePassFolderModel createOnePassFolderChildModel(IOnePassFolderModelListener listener, boolean flat, OnePassSort sort);
	public void activateSingleItemFolderMode(boolean flat);
	public void addDeletionListener(IDeletionListener listener);
	public void removeDeletionListener(IDeletionListener listener);
	/**
	 * In MyShowsListItemModelImpl this runs a callback that starts selection on the item's
	 * selection delegate and commits this one item. Default deletion is allowed for folders
	 * holding a recording or OnePass, and for items already deleted.
	 */
	public void expressDelete();
}
