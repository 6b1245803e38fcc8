/*
 * Contract for one channel entry. It covers identity strings such as name, call sign, number and
 * station id, a logo URL for a requested size, and status flags such as favourite, received,
 * entitled, streamable and recordable. It also gives the source and resolution type, and listeners
 * for UI actions, model changes and the watch-on-TV flow can be set.
 */
package com.torvatro.uimodels.model.channel;

import com.torvatro.shared.util.ResolutionType;
import com.torvatro.uimodels.model.IModelChangeListener;
import com.torvatro.uimodels.model.contentmodel.ActionListModel;
import com.torvatro.uimodels.model.home.IUiActionListener;
import com.torvatro.uimodels.model.watchvideo.IWatchOnTvFlowListener;

import haxe.lang.IHxObject;

public interface ChannelItemModel extends IHxObject
{	abstract public String getChannelAffiliate( ) ;
	abstract public String getChannelCallSign( ) ;
	abstract public String getChannelName( ) ;
	abstract public String getChannelLogoUrl( int width, int height ) ;
	abstract public String getPreferredQualityChannelIdString( ) ;
	abstract public ChannelViewModel getChannelViewModel( ) ;
	abstract public boolean isJump( ) ;
	abstract public boolean isFavorite( ) ;
	abstract public boolean isReceived( ) ;
	abstract public String getChannelNumberString( ) ;
	abstract public String getStationIdString( ) ;
	abstract public boolean isWatchableOn3rdPartyApps( ) ;
	abstract public boolean isChannelSubscribed( ) ;
	abstract public boolean isAllChannels( ) ;
	abstract public ChannelGeneralSourceType getChannelSourceType( ) ;
	abstract public ResolutionType getResolutionType( ) ;
	abstract public void setActionListener( IUiActionListener listener ) ;
	/**
	 * Channel edit list items pass themselves here just before they execute a favourite or
	 * received action.
	 */
	abstract public void setModelChangeListener( IModelChangeListener listener ) ;
	abstract public void setWatchOnTvFlowListener( IWatchOnTvFlowListener watchOnTvFlowListener ) ;
	abstract public BoundAppModel getBoundAppModel( ) ;
	abstract public boolean isStreamable( ) ;
	abstract public boolean isRecordable( ) ;
	/**
	 * The favourite and received edit callbacks look up their add and remove actions here and
	 * treat null as no actions available.
	 */
	abstract public ActionListModel getActionListModel( ) ;
	abstract public boolean isEntitled( ) ;
	abstract public boolean hasNotRecordableDecoration( ) ;
	abstract public String getChannelItemModelIdentifier( ) ;
	abstract public boolean isEmergencyAlertInterruptProhibited( ) ;
	abstract public boolean isEqual( ChannelItemModel other ) ;
	abstract public void persistChannelNumber( ) ;
	
}
