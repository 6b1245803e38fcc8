package com.torvatro.platform.app;

/**
 * What the platform asks the app to do with external (voice assistant) search results; handed to
 * the handler set with AppAndroidJava.setExternalSearchHandlers. No caller in this tree builds
 * one yet, so no constructor is listed.
 */
public  class ExternalSearchResultsAction extends haxe.lang.Enum
{
	public ExternalSearchResultsAction(int index)
	{
		super(index);
	}
	
	
	@Override public  java.lang.String getTag()
	{
		return com.torvatro.platform.app.ExternalSearchResultsAction.__hx_constructs[this.index];
	}
	
	
	public static  final java.lang.String[] __hx_constructs = new java.lang.String[]{};
	
}
