/*
 * A two-valued Haxe enum whose index selects the message set; getTag returns the constant's name
 * by looking that index up in __hx_constructs.
 */
package com.torvatro.uimodels.model;

/**
 * Which message text set a model asks its screen to show.
 */
public  class UiMessageType extends haxe.lang.Enum
{
	public UiMessageType(int index)
	{
		super(index);
	}

	public static final com.torvatro.uimodels.model.UiMessageType DEFAULT_TIVO = new com.torvatro.uimodels.model.UiMessageType(0);
	
	public static final com.torvatro.uimodels.model.UiMessageType NON_TIVO = new com.torvatro.uimodels.model.UiMessageType(1);
	

	@Override public  java.lang.String getTag()
	{
		return com.torvatro.uimodels.model.UiMessageType.__hx_constructs[this.index];
	}

	/**
	 * The order must match the indexes given to the constants, 0 and 1.
	 */
	public static  final java.lang.String[] __hx_constructs = new java.lang.String[]{"DEFAULT_TIVO", "NON_TIVO"};

}
