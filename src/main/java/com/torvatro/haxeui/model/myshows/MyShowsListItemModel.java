/*
 * Interface for one row of a My Shows list, which may be a recording or a folder. It exposes
 * display data: title, subtitle, counts, times, played percent, status and image URLs sized by
 * width and height. It also gives navigation to child models: an inline content view, a nested
 * list model or a One Pass folder model. Rows can be selected, and a row can start playback on the
 * device with streaming and quick-play listeners.
 */
package com.torvatro.haxeui.model.myshows;

import com.torvatro.haxeui.common.TivoTitleModel;
import com.torvatro.haxeui.model.SeasonInfo;
import com.torvatro.haxeui.model.contentmodel.ContentViewModel;
import com.torvatro.haxeui.stream.IStreamingFlowListener;

import haxe.lang.IHxObject;

public interface MyShowsListItemModel extends IHxObject
{
	public TivoTitleModel getTitleModel();
	public String getSubtitle();
	/**
	 * Several getters here come with a has check. For the int and double getters, the primitive
	 * return type cannot itself mark a missing value.
	 */
	public boolean hasSubtitle();
	public int getFolderCount();
	public boolean hasFolderCount();
	public double getDisplayTime();
	public boolean hasDisplayTime();
	public int getPlayedPercent();
	public boolean hasPlayedPercent();
	public MyShowsStatusIndicator getStatusIndicator();
	public boolean isSelected();
	public boolean isAdSkip();
	public boolean isMovie();
	public boolean isNew();
	
	/**
	 * Callers bound index with getFallbackImageUrlsCount, passing the same width and height to
	 * both calls.
	 */
	public String getFallbackImageUrlAt(int index, int versionWidth, int versionHeight);
	public int getFallbackImageUrlsCount(int versionWidth, int versionHeight);
	public String getChannelLogoUrl();
	public String getImageUrl(int versionWidth, int versionHeight);
	
	public ContentViewModel getInlineContentViewModel();
	public MyShowsListModel getMyShowsChildListModel();
	/**
	 * Unlike getMyShowsChildListModel, this one needs a listener handed over when the child model
	 * is created.
	 */
	public OnePassFolderModel getOnePassFolderChildModel(OnePassFolderModelListener listener);
	
	public void setSelected(boolean selected);
	public boolean hasTitle();
	public boolean inSelectionMode();
	
	public boolean isFolder();
	public void playOnDevice(IStreamingFlowListener listener, IQuickPlayListener quickPlayListener);
	public ContentViewModel createContentViewModel();
	
	public SeasonInfo getSeasonInfo();
	public boolean hasSeasonInfo();
}
