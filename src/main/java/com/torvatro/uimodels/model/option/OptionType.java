package com.torvatro.uimodels.model.option;

/**
 * Kind of value an option holds.
 * Each constant's index is its position in __hx_constructs.
 */
public  class OptionType extends haxe.lang.Enum
{
	public OptionType(int index)
	{
		super(index);
	}

	public static final com.torvatro.uimodels.model.option.OptionType INT_VALUE = new com.torvatro.uimodels.model.option.OptionType(0);

	public static final com.torvatro.uimodels.model.option.OptionType FLOAT_VALUE = new com.torvatro.uimodels.model.option.OptionType(1);

	public static final com.torvatro.uimodels.model.option.OptionType LABLE_VALUE = new com.torvatro.uimodels.model.option.OptionType(2);

	public static final com.torvatro.uimodels.model.option.OptionType OBJECT = new com.torvatro.uimodels.model.option.OptionType(3);


	@Override public  java.lang.String getTag()
	{
		return com.torvatro.uimodels.model.option.OptionType.__hx_constructs[this.index];
	}

	public static  final java.lang.String[] __hx_constructs = new java.lang.String[]{"INT_VALUE", "FLOAT_VALUE", "LABLE_VALUE", "OBJECT"};

}
