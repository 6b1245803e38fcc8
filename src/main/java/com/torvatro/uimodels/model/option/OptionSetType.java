package com.torvatro.uimodels.model.option;

/**
 * Set of options a recording-options screen edits.
 * Each constant's index is its position in __hx_constructs.
 */
public  class OptionSetType extends haxe.lang.Enum
{
	public OptionSetType(int index)
	{
		super(index);
	}

	public static final com.torvatro.uimodels.model.option.OptionSetType CREATE_RECORDING = new com.torvatro.uimodels.model.option.OptionSetType(0);

	public static final com.torvatro.uimodels.model.option.OptionSetType MODIFY_RECORDING = new com.torvatro.uimodels.model.option.OptionSetType(1);

	public static final com.torvatro.uimodels.model.option.OptionSetType CREATE_ONE_PASS = new com.torvatro.uimodels.model.option.OptionSetType(2);

	public static final com.torvatro.uimodels.model.option.OptionSetType MODIFY_ONE_PASS = new com.torvatro.uimodels.model.option.OptionSetType(3);

	public static final com.torvatro.uimodels.model.option.OptionSetType CREATE_WISHLIST = new com.torvatro.uimodels.model.option.OptionSetType(4);

	public static final com.torvatro.uimodels.model.option.OptionSetType MODIFY_WISHLIST = new com.torvatro.uimodels.model.option.OptionSetType(5);

	public static final com.torvatro.uimodels.model.option.OptionSetType MODIFY_COLLECTION = new com.torvatro.uimodels.model.option.OptionSetType(6);

	public static final com.torvatro.uimodels.model.option.OptionSetType MODIFY_REPEAT_MANUAL = new com.torvatro.uimodels.model.option.OptionSetType(7);

	public static final com.torvatro.uimodels.model.option.OptionSetType MODIFY_KEEP_UNTIL_ONLY = new com.torvatro.uimodels.model.option.OptionSetType(8);


	@Override public  java.lang.String getTag()
	{
		return com.torvatro.uimodels.model.option.OptionSetType.__hx_constructs[this.index];
	}

	public static  final java.lang.String[] __hx_constructs = new java.lang.String[]{"CREATE_RECORDING", "MODIFY_RECORDING", "CREATE_ONE_PASS", "MODIFY_ONE_PASS", "CREATE_WISHLIST", "MODIFY_WISHLIST", "MODIFY_COLLECTION", "MODIFY_REPEAT_MANUAL", "MODIFY_KEEP_UNTIL_ONLY"};

}
