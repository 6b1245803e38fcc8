/*
 * Adds setters for the title, subtitle and movie year to the title model, plus an integer accessor
 * for the year.
 */
package com.torvatro.uimodels.model;

import com.torvatro.uimodels.common.TivoTitleModel;

import haxe.lang.IHxObject;

public interface TivoTitleModelInternal extends IHxObject, TivoTitleModel
{
	public void setTitle(String data);
	
	public void setSubtitle(String data);
	
	public void setMovieYear(int movieYear);
	
	public int getMovieYearAsInt();
	
}
