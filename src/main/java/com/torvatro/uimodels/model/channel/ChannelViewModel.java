/*
 * Describes one channel through getters: name, call sign, affiliate, number and descriptions as
 * strings, a logo URL that takes a width and height, a resolution and a source type, and flags for
 * entitlement, reception, favorite, jump and recordability. It also hands out related action-list,
 * content, thumbs and bound-app models, and accepts an action listener and a watch-on-TV flow
 * listener.
 */
package com.torvatro.uimodels.model.channel;

import com.torvatro.shared.util.ResolutionType;
import com.torvatro.uimodels.model.ThumbsModel;
import com.torvatro.uimodels.model.contentmodel.ActionListModel;
import com.torvatro.uimodels.model.contentmodel.ContentViewModel;
import com.torvatro.uimodels.model.home.IUiActionListener;
import com.torvatro.uimodels.model.watchvideo.IWatchOnTvFlowListener;

import haxe.lang.IHxObject;

@SuppressWarnings("unchecked")
public interface ChannelViewModel extends IHxObject
{
	public ActionListModel getActionListModel() ;
	
	public BoundAppModel getBoundAppModel() ;
	
	public String getChannelAffiliate() ;
	
	public String getChannelCallSign() ;
	
	public String getChannelLogoUrl(int width, int height);
	
	public String getChannelName() ;
	
	public String getChannelNumber() ;
	
	public ChannelGeneralSourceType getChannelSourceType() ;
	
	public ContentViewModel getContentViewModel() ;
	
	public String getDescription() ;
	
	public ResolutionType getResolutionType() ;
	
	public String getShortDescription() ;
	
	public ThumbsModel getThumbsModel() ;
	
	public boolean hasBoundApp() ;
	
	public boolean hasNotRecordableDecoration() ;
	
	public boolean isEntitled() ;
	
	public boolean isFavorite() ;
	
	public boolean isJump() ;
	
	
	public boolean isReceived() ;
	
	public boolean isRecordable() ;
	
	public void setActionListener( IUiActionListener listener) ;
	
	public void setWatchOnTvFlowListener( IWatchOnTvFlowListener listener) ;
	
}
