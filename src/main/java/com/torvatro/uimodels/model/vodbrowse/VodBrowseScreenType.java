/*
 * Eight screen layouts as enum values that carry an index, whose name getTag looks up in
 * __hx_constructs. The index given to each constant must equal its position in that array. For
 * example, WALLED_GARDEN_MOVIE is built with 7, and __hx_constructs[7] holds its name.
 */
package com.torvatro.uimodels.model.vodbrowse;

public  class VodBrowseScreenType extends haxe.lang.Enum
{
	/**
	 * Any int is accepted here; an index outside 0 to 7 makes getTag throw
	 * ArrayIndexOutOfBoundsException.
	 */
	public VodBrowseScreenType(int index)
	{
		super(index);
	}
	
	public static final com.torvatro.uimodels.model.vodbrowse.VodBrowseScreenType FILM_STRIP = new com.torvatro.uimodels.model.vodbrowse.VodBrowseScreenType(0);
	
	public static final com.torvatro.uimodels.model.vodbrowse.VodBrowseScreenType LEFT_NAVIGATION = new com.torvatro.uimodels.model.vodbrowse.VodBrowseScreenType(1);
	
	public static final com.torvatro.uimodels.model.vodbrowse.VodBrowseScreenType LEFT_NAVIGATION_MOVIE = new com.torvatro.uimodels.model.vodbrowse.VodBrowseScreenType(2);
	
	public static final com.torvatro.uimodels.model.vodbrowse.VodBrowseScreenType POSTER_BROWSE_MIXED = new com.torvatro.uimodels.model.vodbrowse.VodBrowseScreenType(3);
	
	public static final com.torvatro.uimodels.model.vodbrowse.VodBrowseScreenType POSTER_BROWSE_MOVIE = new com.torvatro.uimodels.model.vodbrowse.VodBrowseScreenType(4);
	
	public static final com.torvatro.uimodels.model.vodbrowse.VodBrowseScreenType TEXT_CURRENT_RENTALS = new com.torvatro.uimodels.model.vodbrowse.VodBrowseScreenType(5);
	
	public static final com.torvatro.uimodels.model.vodbrowse.VodBrowseScreenType WALLED_GARDEN_EPISODE_GUIDE = new com.torvatro.uimodels.model.vodbrowse.VodBrowseScreenType(6);
	
	public static final com.torvatro.uimodels.model.vodbrowse.VodBrowseScreenType WALLED_GARDEN_MOVIE = new com.torvatro.uimodels.model.vodbrowse.VodBrowseScreenType(7);
	
	
	@Override public  java.lang.String getTag()
	{
		return com.torvatro.uimodels.model.vodbrowse.VodBrowseScreenType.__hx_constructs[this.index];
	}
	
	
	/**
	 * Order matters: a new value must be appended with the next index, or getTag returns the wrong
	 * name for the constants whose positions shifted.
	 */
	public static  final java.lang.String[] __hx_constructs = new java.lang.String[]{"FILM_STRIP", "LEFT_NAVIGATION", "LEFT_NAVIGATION_MOVIE", "POSTER_BROWSE_MIXED", "POSTER_BROWSE_MOVIE", "TEXT_CURRENT_RENTALS", "WALLED_GARDEN_EPISODE_GUIDE", "WALLED_GARDEN_MOVIE"};
	
}
