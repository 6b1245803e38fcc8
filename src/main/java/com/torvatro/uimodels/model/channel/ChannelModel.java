/*
 * Channel collection seen through guide filters. A channel filter, a category filter or both can
 * be set. Channels are read by index, by Stb channel id string, or as the nearest entry to a given
 * one moving up or down. Separate readiness checks cover filtered data, all data and search.
 */
package com.torvatro.uimodels.model.channel;

import com.torvatro.uimodels.model.guide.GuideCategoryFilterType;
import com.torvatro.uimodels.model.guide.GuideChannelFilterType;

import haxe.lang.IHxObject;

public interface ChannelModel extends IHxObject
{	abstract public void refresh( ) ;
	abstract public boolean setGuideChannelFilter( GuideChannelFilterType guideChannelFilter ) ;
	abstract public boolean setGuideCategoryAndChannelFilter( GuideCategoryFilterType categoryFilter, GuideChannelFilterType channelFilter ) ;
	abstract public void setGuideCategoryFilter( GuideCategoryFilterType categoryFilter ) ;
	abstract public int getChannelCount( ) ;
	abstract public ChannelItemModel getClosestChannelItemModelByCim( ChannelItemModel cim, boolean increment, boolean nextFilter ) ;
	abstract public ChannelItemModel getChannelItemModel( int index ) ;
	/**
	 * The edit list's deferred start steps call freeze(true) here.
	 */
	abstract public void freeze( boolean freeze ) ;
	abstract public ChannelItemModel getChannelItemModelByStbChannelIdString( String stbChannelIdString ) ;
	abstract public boolean isChannelDataReady( ) ;
	abstract public boolean isAllChannelDataReady( ) ;
	abstract public GuideChannelFilterType getGuideChannelFilter( ) ;
	abstract public GuideChannelFilterType getCurrentChannelFilter( ) ;
	abstract public boolean isReadyForSearch( ) ;
	/**
	 * The edit list calls this right after it registers as listener.
	 */
	abstract public void refreshForSearch( ) ;
}
