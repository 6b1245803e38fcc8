package com.torvatro.uimodels.model.option;

/**
 * Kind of object an object option holds.
 * Each constant's index is its position in __hx_constructs.
 */
public  class OptionObjectType extends haxe.lang.Enum
{
	public OptionObjectType(int index)
	{
		super(index);
	}

	public static final com.torvatro.uimodels.model.option.OptionObjectType CHANNEL = new com.torvatro.uimodels.model.option.OptionObjectType(0);

	public static final com.torvatro.uimodels.model.option.OptionObjectType CHANNEL_TIME = new com.torvatro.uimodels.model.option.OptionObjectType(1);


	@Override public  java.lang.String getTag()
	{
		return com.torvatro.uimodels.model.option.OptionObjectType.__hx_constructs[this.index];
	}

	public static  final java.lang.String[] __hx_constructs = new java.lang.String[]{"CHANNEL", "CHANNEL_TIME"};

}
