package com.torvatro.uimodels.model;

import haxe.lang.IHxObject;

public interface ThumbsModel extends IHxObject
{
	/**
	* For new ones, the rating should be 0, indicating no thumbs.
	* 1 (or above) indicates thumbs up
	* -1 (or below) indicates thumbs down
	**/
	public int getCurrentRating();
	
	public boolean increment();
	
	public boolean decrement();
	
	public void setDataChangedListener(IThumbsModelListener listener);
	
	public void destroy();
	
}
