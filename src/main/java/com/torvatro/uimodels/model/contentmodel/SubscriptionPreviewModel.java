package com.torvatro.uimodels.model.contentmodel;

import com.torvatro.shared.util.ImageUrlType;
import com.torvatro.shared.util.ProgramType;
import com.torvatro.uimodels.model.option.OptionItemModel;
import com.torvatro.uimodels.model.option.OptionListType;

import haxe.lang.IHxObject;

public interface SubscriptionPreviewModel extends IHxObject
{
	/**
	* Returns the title of the model.
	*/
	public abstract String getTitle() ;
	
	/**
	* Returns the type of program.
	*/
	public abstract ProgramType getProgramType() ;
	
	/**
	 * Returns the atmospheric image URL for the given screen width and height and the requested
	 * image type.
	 */
	public abstract String getAtmosphericUrl(int screenWidth, int screenHeight, ImageUrlType imageType) ;
	
	/**
	* Return the number of Option Items.
	*/
	public abstract int getOptionItemCount() ;
	
	/**
	* Return the OptionListType for the specified index.
	*/
	public abstract OptionListType getOptionListTypeAtIndex(int index) ;
	
	/**
	* Return the Option Item for the specified optionListType.
	*/
	public abstract OptionItemModel getOptionByOptionListType(OptionListType optionListType) ;
	
	
}
