/*
 * Holds an icon and four flags set once by the constructor and read back through getters.
 * ConflictItemImpl keeps a reference to one instance and forwards getIcon, isClipping and
 * hasExplanation to it, so rows built from the same instance always agree on those answers.
 */
package com.torvatro.uimodels.model.scheduling;

/**
 * How one section of a conflict list is shown: its icon, and whether its items carry the episode
 * title, the channel, the winning offer that explains the conflict, and clipping times.
 */
public class ConflictIntermediateItem extends haxe.lang.HxObject
{
	/**
	 * Leaves the icon null and every flag false; __hx_createEmpty uses it, and the runtime must
	 * fill the fields itself afterwards.
	 */
	public ConflictIntermediateItem(haxe.lang.EmptyObject empty)
	{
	}
	
	
	public ConflictIntermediateItem(com.torvatro.uimodels.model.scheduling.ConflictIconType icon, boolean hasEpisodeTitle, boolean hasChannel, boolean hasExplanation, boolean isClipping)
	{
		com.torvatro.uimodels.model.scheduling.ConflictIntermediateItem.__hx_ctor_com_torvatro_uimodels_model_scheduling_ConflictIntermediateItem(this, icon, hasEpisodeTitle, hasChannel, hasExplanation, isClipping);
	}
	
	
	/**
	 * Does the actual initialisation; the public constructor only forwards here with its arguments
	 * unchanged.
	 */
	public static void __hx_ctor_com_torvatro_uimodels_model_scheduling_ConflictIntermediateItem(com.torvatro.uimodels.model.scheduling.ConflictIntermediateItem __hx_this, com.torvatro.uimodels.model.scheduling.ConflictIconType icon, boolean hasEpisodeTitle, boolean hasChannel, boolean hasExplanation, boolean isClipping)
	{
		__hx_this.mIcon = icon;
		__hx_this.mHasEpisodeTitle = hasEpisodeTitle;
		__hx_this.mHasChannel = hasChannel;
		__hx_this.mHasExplanation = hasExplanation;
		__hx_this.mIsClipping = isClipping;
	}
	
	
	public static Object __hx_createEmpty()
	{
		return new com.torvatro.uimodels.model.scheduling.ConflictIntermediateItem(haxe.lang.EmptyObject.EMPTY);
	}
	
	
	public static Object __hx_create(haxe.root.Array arr)
	{
		// Arguments are read by position: index 0 is the icon, and indexes 1 to 4 are the flags in
		// constructor order, each passed through Runtime.toBool.
		return new com.torvatro.uimodels.model.scheduling.ConflictIntermediateItem(((com.torvatro.uimodels.model.scheduling.ConflictIconType) (arr.__get(0)) ), haxe.lang.Runtime.toBool(arr.__get(1)), haxe.lang.Runtime.toBool(arr.__get(2)), haxe.lang.Runtime.toBool(arr.__get(3)), haxe.lang.Runtime.toBool(arr.__get(4)));
	}
	
	
	/**
	 * The fields are public and writable, so changing one later changes what every
	 * ConflictItemImpl sharing this instance reports.
	 */
	public com.torvatro.uimodels.model.scheduling.ConflictIconType mIcon;
	
	public boolean mHasEpisodeTitle;
	
	public boolean mHasChannel;
	
	public boolean mHasExplanation;
	
	public boolean mIsClipping;
	
	public com.torvatro.uimodels.model.scheduling.ConflictIconType getIcon()
	{
		return this.mIcon;
	}
	
	
	public boolean hasEpisodeTitle()
	{
		return this.mHasEpisodeTitle;
	}
	
	
	public boolean hasChannel()
	{
		return this.mHasChannel;
	}
	
	
	public boolean hasExplanation()
	{
		return this.mHasExplanation;
	}
	
	
	public boolean isClipping()
	{
		return this.mIsClipping;
	}
	
	
}
