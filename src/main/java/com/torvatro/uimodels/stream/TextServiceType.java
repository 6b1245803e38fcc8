package com.torvatro.uimodels.stream;

/**
 * Kind of text track that VideoPlayerModel counts and returns; no caller in the tree names a kind yet.
 */
public enum TextServiceType
{
	

}
