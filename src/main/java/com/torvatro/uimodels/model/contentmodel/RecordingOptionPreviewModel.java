package com.torvatro.uimodels.model.contentmodel;

import com.torvatro.shared.util.ImageUrlType;
import com.torvatro.shared.util.ProgramType;
import com.torvatro.uimodels.model.SeasonInfo;
import com.torvatro.uimodels.model.option.OptionItemModel;

import haxe.lang.IHxObject;

/**
	Model object which provides display information about preview data for a recording.
	It includes show title, program type, season info.
**/
public interface RecordingOptionPreviewModel extends IHxObject
{
	/**
		The program title.
	*/
	public String getTitle();
	/**
		The program type.
	*/
	public ProgramType getProgramType();
	/**
		Season info.
	*/
	public SeasonInfo getSeasonInfo();
	
	/**
		The url for the program art.
	*/
	public String getImageUrl( int width, int height, ImageUrlType type );
	/**
		Is this item in progress?
	 **/
	public boolean getIsInProgress();
	
	/**
	 * Each getter below returns the option item for one recording setting: time and channel,
	 * keep-until, start padding and end padding.
	 */
	public OptionItemModel getTimeAndChannelOption();
	
	public OptionItemModel getKeepUntilOption();
	
	public OptionItemModel getStartPaddingOption();
	
	public OptionItemModel getEndPaddingOption();
	
}
