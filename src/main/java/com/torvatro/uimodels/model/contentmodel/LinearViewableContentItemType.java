/*
 * Two item kinds, LIVE_OFFER and RECORDING, as haxe enum values; each carries its index, and
 * getTag returns its name.
 */
package com.torvatro.uimodels.model.contentmodel;

/**
 * Kind of a linear viewable content item.
 * Each constant's index is its position in __hx_constructs.
 */
public  class LinearViewableContentItemType extends haxe.lang.Enum
{
	public LinearViewableContentItemType(int index)
	{
		super(index);
	}

	public static final com.torvatro.uimodels.model.contentmodel.LinearViewableContentItemType LIVE_OFFER = new com.torvatro.uimodels.model.contentmodel.LinearViewableContentItemType(0);

	public static final com.torvatro.uimodels.model.contentmodel.LinearViewableContentItemType RECORDING = new com.torvatro.uimodels.model.contentmodel.LinearViewableContentItemType(1);


	@Override public  java.lang.String getTag()
	{
		// The index selects the name: RECORDING has index 1 and so returns "RECORDING".
		return com.torvatro.uimodels.model.contentmodel.LinearViewableContentItemType.__hx_constructs[this.index];
	}

	public static  final java.lang.String[] __hx_constructs = new java.lang.String[]{"LIVE_OFFER", "RECORDING"};

}
