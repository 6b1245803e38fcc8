/*
 * Six icon kinds built as Haxe enum values with fixed indexes 0 to 5; getTag turns a value's index
 * back into its name through __hx_constructs.
 */
package com.torvatro.uimodels.model.contentmodel;

/**
 * Source icon shown beside a content item.
 * Each constant's index is its position in __hx_constructs.
 */
public  class SourceIconType extends haxe.lang.Enum
{
	/**
	 * The public constructor takes any index, but only 0 to 5 have a tag; any other index makes
	 * getTag throw ArrayIndexOutOfBoundsException.
	 */
	public SourceIconType(int index)
	{
		super(index);
	}

	public static final com.torvatro.uimodels.model.contentmodel.SourceIconType RECORDING_ICON = new com.torvatro.uimodels.model.contentmodel.SourceIconType(0);

	public static final com.torvatro.uimodels.model.contentmodel.SourceIconType LIVE_TV_ICON = new com.torvatro.uimodels.model.contentmodel.SourceIconType(1);

	public static final com.torvatro.uimodels.model.contentmodel.SourceIconType ON_TV_ICON = new com.torvatro.uimodels.model.contentmodel.SourceIconType(2);

	public static final com.torvatro.uimodels.model.contentmodel.SourceIconType BROADCAST_ICON = new com.torvatro.uimodels.model.contentmodel.SourceIconType(3);

	public static final com.torvatro.uimodels.model.contentmodel.SourceIconType BROADBAND_ICON = new com.torvatro.uimodels.model.contentmodel.SourceIconType(4);

	public static final com.torvatro.uimodels.model.contentmodel.SourceIconType STARTOVER_CATCHUP_ICON = new com.torvatro.uimodels.model.contentmodel.SourceIconType(5);


	@Override public  java.lang.String getTag()
	{
		return com.torvatro.uimodels.model.contentmodel.SourceIconType.__hx_constructs[this.index];
	}

	/**
	 * Adding a value means appending its name here and giving the new constant the next index, 6.
	 */
	public static  final java.lang.String[] __hx_constructs = new java.lang.String[]{"RECORDING_ICON", "LIVE_TV_ICON", "ON_TV_ICON", "BROADCAST_ICON", "BROADBAND_ICON", "STARTOVER_CATCHUP_ICON"};

}
