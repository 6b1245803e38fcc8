package com.torvatro.uimodels.model.contentmodel;

/**
 * Kind of content a social share link points to.
 */
public enum SocialShareContentType
{
	UNKNOWN

}
