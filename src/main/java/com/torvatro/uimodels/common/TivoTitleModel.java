/*
 * String accessors for title, subtitle, movie year and a format-driven title-subtitle string.
 */
package com.torvatro.uimodels.common;

public interface TivoTitleModel
{
	String getFormattedTitleSubtitle(String format);

	String getMovieYear();

	String getSubtitle();

	String getTitle();

}
